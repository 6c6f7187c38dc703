/*
 * Handles three steps of the series screen, chosen by id. As an ActivityResultCallback it runs
 * when the launched player closes. As a Consumer it receives either a loaded series to play as a
 * trailer or the loaded category list.
 */
package callback;

import CynoBex.streambox.R;
import CynoBex.streambox.activity.SeriesActivity;
import CynoBex.streambox.activity.YouTubePlayerActivity;

import adapter.SeriesAdapter;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import database.DatabaseHelper;

import item.SeriesItem;

import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 0: back from the player, the picked series heads the recently watched; 2: plays a series'
 * trailer; 3: lists the device's lists and the server's categories.
 */
public class ActivityCallback implements ActivityResultCallback<ActivityResult>, Consumer<Object> {

    public final SeriesActivity activity;
    public final int id;

    public ActivityCallback(SeriesActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Picking again with the current selection returns the series that was played, or the
        // first series when none was picked, and refreshes the category's cover.
        JSONObject series = activity.seriesLoader.pick(activity.selectedIndex, activity.seriesLoader.selected);
        try (DatabaseHelper db = new DatabaseHelper(activity)) {
            // The entry is keyed by series_id, so watching the same series again replaces the old
            // entry and moves it to the top of the history instead of adding a duplicate.
            db.put("history", series.optString("series_id"), series);
        }
    }

    @Override
    public void accept(Object result) {
        if (id == 2) {
            // Starting the player through the screen's result launcher lets a result callback run
            // when the player closes.
            activity.resultLauncher.launch(new Intent(activity, YouTubePlayerActivity.class)
                    .putExtra("stream_id", ((JSONObject) result).optString("youtube_trailer")));
            return;
        }
        // The first three items of s_lists head the list with the ids 01, 02 and 03, ahead of any
        // server categories. The array needs at least three items.
        String[] lists = activity.getResources().getStringArray(R.array.s_lists);
        for (int i = 0; i < 3; i++) {
            activity.seriesItems.add(new SeriesItem(lists[i], "0" + (i + 1)));
        }
        try {
            // The result is raw JSON text. If it is not a String or not a JSON array, the catch
            // leaves only the three device lists.
            JSONArray categories = new JSONArray((String) result);
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                // getString throws when a category has no name or id, which ends the loop there
                // but keeps the categories already added.
                activity.seriesItems.add(new SeriesItem(category.getString("category_name"), category.getString("category_id")));
            }
        } catch (Exception e) {
            // Refused or unreadable: no categories.
        }
        // The dialog is dismissed whether or not any categories arrived.
        activity.progressDialog.dismiss();
        // A tap on a category passes its position to selectSeries.
        activity.seriesAdapter = new SeriesAdapter(activity, activity.seriesItems, activity::selectSeries);
        activity.episodeList.setAdapter(activity.seriesAdapter);
        // Position 0 is the first device list, which is selected at once.
        activity.selectSeries(0);
    }
}
