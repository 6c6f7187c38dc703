/*
 * A client for the app's API and the account's server. One method loads series categories through
 * the cache on a FetchTask, and the other builds a request URL from the api_url string.
 */
package com.google.android.gms.internal.measurement;

import CynoBex.streambox.R;

import android.content.Context;
import android.net.Uri;

import cache.CacheManager;

import java.util.function.Consumer;

import tasks.FetchTask;

/**
 * The app's own API: builds its requests to the address the app's settings give.
 */
public class D1_2 {

    public Context context;
    /**
     * Set only by the three-argument constructor.
     */
    public Consumer<?> callback;

    public D1_2(Context context, int id) {
        this.context = context;
    }

    public D1_2(int id, Context context, Consumer<?> callback) {
        this(context, id);
        this.callback = callback;
    }

    /**
     * Hands the callback the account's series categories, read off the main thread.
     */
    public void loadCategories() {
        new FetchTask(callback, null) {
            @Override
            protected Object run() throws Exception {
                // The cache is closed when run returns. A stored answer is reused, so the
                // categories are downloaded once until the series data is cleared.
                try (CacheManager cache = new CacheManager(context)) {
                    // The answer is raw JSON text, which callback.ActivityCallback parses as an
                    // array.
                    return cache.get("series", "player_api.php", "&action=get_series_categories");
                }
            }
        }.execute();
    }

    /**
     * The request for an API method on behalf of a device, as the URL that asks it.
     */
    public String f(String method, String deviceId, String username, String password, String code) {
        // appendQueryParameter encodes each value, so a password that contains & or = stays a
        // single parameter.
        return Uri.parse(context.getString(R.string.api_url)).buildUpon().appendQueryParameter("method", method)
                .appendQueryParameter("device_id", deviceId).appendQueryParameter("username", username)
                .appendQueryParameter("password", password).appendQueryParameter("code", code).toString();
    }
}
