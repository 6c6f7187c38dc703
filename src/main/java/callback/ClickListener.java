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

    public final SeriesActivity a;
    public final int id;

    public ClickListener(SeriesActivity activity, int id) {
        a = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 3) {
            a.finish();
        } else if (!a.selectedItems.isEmpty()) {
            if (id == 0) {
                a.seriesLoader.selected = -1;
                SeriesPlayer.play(a, a.selectedIndex, new ActivityCallback(a, 2));
            } else if (id == 1) {
                a.checkAndPlay();
            } else {
                JSONObject series = a.seriesLoader.pick(a.selectedIndex, a.seriesLoader.selected);
                String key = series.optString("series_id");
                try (DatabaseHelper db = new DatabaseHelper(a)) {
                    if (db.remove("favourites", key) == 0) {
                        db.put("favourites", key, series);
                    }
                }
            }
        }
    }
}
