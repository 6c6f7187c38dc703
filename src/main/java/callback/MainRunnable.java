/*
 * Runs one of three series-screen steps chosen by id, so the same class can be handed to anything
 * that takes a Runnable.
 */
package callback;

import CynoBex.streambox.activity.SeriesActivity;

import player.SeriesPlayer;

/**
 * 0: plays the picked series; 1: loads the categories; 2: loads the selected category afresh.
 */
public class MainRunnable implements Runnable {

    public final SeriesActivity activity;
    public final int id;

    public MainRunnable(SeriesActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0) {
            SeriesPlayer.play(activity, activity.selectedIndex, new ActivityCallback(activity, 2));
        } else if (id == 1) {
            // The dialog is shown before the request, and the category callback dismisses it.
            activity.progressDialog.show();
            activity.apiClient.loadCategories();
        } else {
            // Paging restarts at page 1 and the end flag is cleared, so scrolling can load further
            // pages again.
            activity.page = 1;
            activity.isEmpty = false;
            // The loader exists only after the first page has arrived, hence the null check.
            if (activity.seriesLoader != null) {
                activity.seriesLoader.selected = -1;
            }
            activity.loadSeries();
        }
    }
}
