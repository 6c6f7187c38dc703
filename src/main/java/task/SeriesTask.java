/*
 * Builds one page of series on a worker thread for a LoadCallback. The context is the request. It
 * opens a CacheManager, which try-with-resources closes once the list is read. Favourites and
 * history are stored lists; the others come from the player API, with category_id sent only for a
 * category.
 */
package task;

import android.content.Context;

import cache.CacheManager;

import callback.LoadCallback;

import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.FetchTask;

/**
 * A page (10) of series: of a server category (formatType 0), the favourites (1), the recently
 * watched (2), or all the account's, newest first (3: recently added).
 */
public class SeriesTask extends FetchTask {

    public final int page, formatType;
    public final String categoryId;

    public SeriesTask(Context context, int page, String categoryId, int formatType, LoadCallback callback) {
        super(callback, context);
        this.page = page;
        this.categoryId = categoryId;
        this.formatType = formatType;
    }

    @Override
    protected Object run() throws Exception {
        ArrayList<JSONObject> series = new ArrayList<>();
        try (CacheManager cache = new CacheManager((Context) request)) {
            if (formatType == 1 || formatType == 2) {
                series = cache.list(formatType == 1 ? "favourites" : "history");
            } else {
                JSONArray all = new JSONArray(cache.get("series", "player_api.php",
                        "&action=get_series" + (formatType == 0 ? "&category_id=" + categoryId : "")));
                for (int i = 0; i < all.length(); i++) {
                    series.add(all.getJSONObject(i));
                }
            }
        }
        if (formatType == 3) {
            // Negating the time sorts the newest first. Entries without last_modified read 0 and
            // go after every positive time.
            series.sort(Comparator.comparingLong(s -> -s.optLong("last_modified")));
        }
        // Pages start at 1. With 25 entries, page 2 is entries 10 to 19, page 3 is 20 to 24, and
        // page 4 gives an empty list. Page 0 gives a negative start and throws.
        int from = Math.min(page * 10 - 10, series.size());
        return series.subList(from, Math.min(from + 10, series.size()));
    }
}
