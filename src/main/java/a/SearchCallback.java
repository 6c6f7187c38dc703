/*
 * Fills the search screen's list with the results of a lookup, and turns a tapped result into a
 * video request that any app able to play video can take.
 */
package a;

import CynoBex.streambox.activity.SearchActivity;

import adapter.SettingsAdapter;

import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;

import prefs.AppPrefs;

/**
 * Shows search results: live (id 1), series (0, not playable), movies (ActivityCallback, 3). A
 * click plays the playlist's URL, else <url>/live/U/P/<id>.ts or <url>/movie/U/P/<id>.<ext>.
 */
public class SearchCallback implements Consumer<Object> {

    public final SearchActivity activity;
    public final int id;

    public SearchCallback(SearchActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void accept(Object result) {
        // Anything that is not a List counts as no results, so the adapter and the empty state are
        // still set.
        List<?> list = result instanceof List<?> found ? found : List.of();
        activity.recyclerView.setAdapter(new SettingsAdapter(activity, list, position -> {
            JSONObject entry = (JSONObject) list.get(position);
            // With no url of its own, the address comes from the account's base for "live" or
            // "movie". For example, base?username=U&password=P becomes base/U/P, and stream 42
            // with no container_extension then ends in /42.ts.
            String url = entry.optString("url", new AppPrefs(activity).account(id == 1 ? "live" : "movie").replaceAll("\\?username=|&password=", "/")
                    + "/" + entry.optString("stream_id") + "." + entry.optString("container_extension", "ts"));
            // For id 0 the address is built but no player is started, so those rows are display
            // only.
            if (id != 0) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
            }
        }));
        // Passes true when there are no results.
        activity.updateLoadingState(list.isEmpty());
    }
}
