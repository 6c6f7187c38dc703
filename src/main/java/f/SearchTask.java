/*
 * Finds catalogue entries whose name contains the query in any case, and runs on FetchTask's
 * worker thread. The entries come through CacheManager: either a playlist text matched by a regex
 * when isPlaylist is set, or else the player API's JSON array for type. A subclass may change type
 * after this constructor runs, as long as it does so before execute.
 */
package f;

import a.ActivityCallback;

import android.content.Context;

import cache.CacheManager;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.FetchTask;

/**
 * Finds by name, in any case: movies for a movie listener, else live channels (or series).
 */
public class SearchTask extends FetchTask {

    public final CacheManager cache;
    public final boolean isPlaylist;
    public String type;

    public SearchTask(Context context, boolean isPlaylist, String query, Consumer<?> listener) {
        // The query is lowercased once here and kept as the request, so the filter only has to
        // lowercase each name.
        super(listener, query.toLowerCase());
        cache = new CacheManager(context);
        this.isPlaylist = isPlaylist;
        type = listener instanceof ActivityCallback ? "vod" : "live";
    }

    @Override
    protected Object run() throws Exception {
        ArrayList<JSONObject> found = new ArrayList<>();
        try (cache) {
            if (isPlaylist) {
                // "#EXTINF:...,<name>" then its URL
                Matcher m = Pattern.compile(",([^,\r\n]*)\\s+(\\S+/" + type.replace("vod", "movie") + "/\\S+)")
                        .matcher(cache.get("playlist", "get.php", "&type=m3u_plus"));
                // Group 1 is the text after the last comma before the URL, and group 2 is a URL
                // containing a /<type>/ segment, where vod becomes movie. For example, ",News One"
                // followed by a URL with /live/ yields the name News One.
                while (m.find()) {
                    found.add(new JSONObject().put("name", m.group(1)).put("url", m.group(2)));
                }
            } else {
                // Series use get_series, while the other types use get_<type>_streams.
                JSONArray entries = new JSONArray(cache.get(type, "player_api.php", "&action=get_" + type + (type.equals("series") ? "" : "_streams")));
                for (int i = 0; i < entries.length(); i++) {
                    found.add(entries.getJSONObject(i));
                }
            }
        }
        // A missing name reads as empty, so such an entry only matches an empty query.
        found.removeIf(entry -> !entry.optString("name").toLowerCase().contains(request.toString()));
        return found;
    }
}
