/*
 * Moves focus into the stream list, but only on a TV, where the remote needs a focused view to
 * start from; elsewhere it does nothing.
 */
package handlers;

import CynoBex.streambox.activity.SingleStreamActivity;

import util.ApplicationUtil;

/** 22: on a TV, the remote starts in the grid once laid out. */
public class ActivityRunnable implements Runnable {

    public final SingleStreamActivity activity;

    public ActivityRunnable(int id, SingleStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ApplicationUtil.isTvBox(activity)) {
            activity.streamList.requestFocus();
        }
    }
}
