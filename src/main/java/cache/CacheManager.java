/*
 * Keeps server answers in the device database so each distinct request is downloaded once. get
 * looks up the stored answer by type and request. Only on a miss does it fetch from the account's
 * address and store the result.
 */
package cache;

import android.content.Context;

import database.DatabaseHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import prefs.AppPrefs;

/**
 * The lists downloaded from the account's server, kept by type ("live", "vod", "series") until
 * Clear Data empties that type.
 */
public class CacheManager extends DatabaseHelper {

    public final AppPrefs prefs;

    public CacheManager(Context context) {
        super(context);
        prefs = new AppPrefs(context);
    }

    /**
     * The answer of a script of the account's server to a query, fetched first when not stored.
     */
    public String get(String type, String script, String query) throws IOException {
        // The key joins script and query, for example
        // "player_api.php&action=get_series_categories", so each query is cached separately.
        String answer = get(type, script + query);
        if (answer == null) {
            // A failed download throws before anything is stored, so the next call tries again.
            answer = fetch(prefs.account(script) + query);
            put(type, script + query, answer);
        }
        return answer;
    }

    public static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body into memory and decodes it as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
