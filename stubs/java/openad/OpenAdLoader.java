package openad;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

import loading.LoadRequest;

/** Stand-in for the ad SDK, which answers "no ad". */
public class OpenAdLoader {

    public static void load(Context context, String unitId, LoadRequest request, AdLoadCallback callback) {
        callback.onAdFailedToLoad("no ad");
    }
}
