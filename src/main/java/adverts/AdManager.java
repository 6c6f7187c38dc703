/*
 * Requests an ad load for AppConfig.adUnitId only when the interstitial, rewarded or
 * rewarded-interstitial switch is on.
 */
package adverts;

import android.app.Activity;

import com.google.android.gms.internal.ads.nc;

import config.AppConfig;

import listeners.AdLoadListener;

import loading.LoadRequest;

import request.RequestBuilder;

public class AdManager {

    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAds() {
        // The banner, native and open-ad switches play no part in this check.
        if (AppConfig.isInterstitialAd || AppConfig.isRewardedAd || AppConfig.isRewardedInterstitialAd) {
            nc.a(activity, AppConfig.adUnitId, new LoadRequest(new RequestBuilder(14)), new AdLoadListener());
        }
    }
}
