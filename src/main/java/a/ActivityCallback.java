/*
 * A SearchCallback with the id passed through as given; only the constructor's argument order
 * differs.
 */
package a;

import CynoBex.streambox.activity.SearchActivity;

/**
 * Movie results (id 3).
 */
public class ActivityCallback extends SearchCallback {

    public ActivityCallback(int id, SearchActivity activity) {
        super(activity, id);
    }
}
