/*
 * These are static fields that any code can change, so their values last for the life of the
 * process.
 */
package config;

/**
 * Ad switches and unit ids, all off until the app's configuration turns them on, and the flag
 * that asks the home screen to rebuild itself.
 */
public class AppConfig {

    public static Boolean isBannerAd = false, isInterstitialAd = false, isRewardedAd = false, isNativeAd = false,
            isRewardedInterstitialAd = false, isOpenAd = false, isRecreate = false;
    public static String adUnitId = "", openAdUnitId = "";
}
