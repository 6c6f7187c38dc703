/*
 * Passes the activity and id straight to BackPressCallback and adds no behaviour of its own.
 */
package a;

import android.app.Activity;

import handlers.BackPressCallback;

public class BackCallback extends BackPressCallback {

    public BackCallback(Activity activity, int id) {
        super(activity, id);
    }
}
