/*
 * Acts on the series screen's buttons by id. Each button works on the category at selectedIndex
 * and on the series picked in seriesLoader.
 */
package callback;

import CynoBex.streambox.activity.SeriesActivity;

import android.view.View;

import database.DatabaseHelper;

import org.json.JSONObject;

import player.SeriesPlayer;

/**
 * 0 (season) plays the category from its first series, 1 (episode) the picked one, 2 adds it to
 * the favourites or takes it out; 3 closes the screen.
 */
public class ClickListener implements View.OnClickListener {

    public final SeriesActivity activity;
    public final int id;

    public ClickListener(SeriesActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 3) {
            activity.finish();
        } else if (!activity.selectedItems.isEmpty()) {
            if (id == 0) {
                // After this reset to -1, a later pick falls back to position 0.
                activity.seriesLoader.selected = -1;
                SeriesPlayer.play(activity, activity.selectedIndex, new ActivityCallback(activity, 2));
            } else if (id == 1) {
                activity.checkAndPlay();
            } else {
                // pick returns the selected series, or the first one when none is chosen, and
                // refreshes the category's cover as it goes.
                JSONObject series = activity.seriesLoader.pick(activity.selectedIndex, activity.seriesLoader.selected);
                String key = series.optString("series_id");
                try (DatabaseHelper db = new DatabaseHelper(activity)) {
                    // Removing first works as a toggle. If nothing was removed, the series was not
                    // a favourite and is added; otherwise it stays removed.
                    if (db.remove("favourites", key) == 0) {
                        db.put("favourites", key, series);
                    }
                }
            }
        }
    }
}
