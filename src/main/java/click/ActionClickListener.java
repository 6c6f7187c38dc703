/*
 * Adds nothing to ActivityClickListener; the id alone decides what a click does.
 */
package click;

import android.app.Activity;

import clicks.ActivityClickListener;

public class ActionClickListener extends ActivityClickListener {

    public ActionClickListener(int id, Activity activity) {
        super(id, activity);
    }
}
