package com.google.android.gms.ads;

/** Stand-in for the ad SDK, which answers "no ad". */
public abstract class AdLoadCallback {

    /**
     * Gets a String here, where the SDK passes a LoadAdError.
     */
    public void onAdFailedToLoad(String error) {
    }
}
