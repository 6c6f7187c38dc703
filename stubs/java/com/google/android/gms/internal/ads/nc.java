package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

import loading.LoadRequest;

/** Stand-in for the ad SDK, which answers "no ad". */
public class nc {

    public static void a(Context context, String unitId, LoadRequest request, AdLoadCallback callback) {
        callback.onAdFailedToLoad("no ad");
    }
}
