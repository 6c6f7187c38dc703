package a;

import CynoBex.streambox.activity.SearchActivity;

import android.app.Activity;

/**
 * Movie results (id 3); SelectPlayerActivity makes one (27) and drops it.
 */
public class ActivityCallback extends SearchCallback {

    public ActivityCallback(int id, SearchActivity activity) {
        super(activity, id);
    }

    public ActivityCallback(Activity activity, int id) {
        super(activity, id);
    }
}
