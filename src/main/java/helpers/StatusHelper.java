/*
 * Answers two kinds of question: whether a network is connected, and which theme the saved
 * settings name.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import prefs.AppPrefs;

public class StatusHelper {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline, as does a network that exists but
        // is not connected.
        return info != null && info.isConnected();
    }

    public static boolean isSkullTheme(Context context) {
        return isTheme(context, "skull");
    }

    public static boolean isXmasTheme(Context context) {
        return isTheme(context, "xmas");
    }

    public static boolean isGirlTheme(Context context) {
        return isTheme(context, "girl");
    }

    private static boolean isTheme(Context context, String theme) {
        // A missing setting reads as empty, which matches none of the three theme names.
        return theme.equals(new AppPrefs(context).sharedPreferences.getString("theme", ""));
    }
}
