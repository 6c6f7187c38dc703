/*
 * The base click listener many screens share; the id decides between opening another screen and
 * closing the current one. Subclasses do their own work first and then call this onClick.
 */
package clicks;

import CynoBex.streambox.activity.SelectPlayerActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 23 opens the sign-in choices; every other id is a back button that closes its screen.
 */
public class ActivityClickListener implements View.OnClickListener {

    public final int id;
    public final Activity activity;

    public ActivityClickListener(int id, Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (id == 23) {
            activity.startActivity(new Intent(activity, SelectPlayerActivity.class));
        } else {
            // finish closes only this screen; the screen beneath it shows again.
            activity.finish();
        }
    }
}
