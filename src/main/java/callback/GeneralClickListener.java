/*
 * Steps the movie or live limit on the general settings screen, or closes the screen for any other
 * id, and then refreshes the labels.
 */
package callback;

import CynoBex.streambox.activity.SettingGeneralActivity;
import android.view.View;
import clicks.ActivityClickListener;

public class GeneralClickListener extends ActivityClickListener {

    public GeneralClickListener(SettingGeneralActivity activity, int id) {
        super(id, activity);
    }

    @Override
    public void onClick(View view) {
        SettingGeneralActivity screen = (SettingGeneralActivity) activity;
        if (id == 1) {
            // Cycles from 10 to 100 in steps of 10: 90 becomes 100, and 100 wraps back to 10.
            screen.movieLimit = screen.movieLimit % 100 + 10;
        } else if (id == 2) {
            screen.liveLimit = screen.liveLimit % 100 + 10;
        } else {
            super.onClick(view);
        }
        // The labels are refreshed even after a close click.
        screen.updateLimitLabels();
    }
}
