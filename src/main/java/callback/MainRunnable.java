package callback;

import CynoBex.streambox.activity.SeriesActivity;

import player.SeriesPlayer;

/**
 * 0: plays the picked series; 1: loads the categories; 2: loads the selected category afresh.
 */
public class MainRunnable implements Runnable {

    public final SeriesActivity a;
    public final int id;

    public MainRunnable(SeriesActivity activity, int id) {
        a = activity;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0) {
            SeriesPlayer.play(a, a.selectedIndex, new ActivityCallback(a, 2));
        } else if (id == 1) {
            a.progressDialog.show();
            a.apiClient.loadCategories();
        } else {
            a.page = 1;
            a.isEmpty = false;
            if (a.seriesLoader != null) {
                a.seriesLoader.selected = -1;
            }
            a.loadSeries();
        }
    }
}
