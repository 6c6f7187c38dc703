/*
 * Reads the app's private preferences, which SessionHelper writes, and builds server addresses
 * from them. Every missing value reads as an empty string, so an account that is not signed in
 * yields an address with no server part.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The app's settings and the signed-in account: player type, server URL, user and password.
 */
public class AppPrefs {

    public final SharedPreferences sharedPreferences;

    public AppPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("APPLICATION_ID_sp_helper", Context.MODE_PRIVATE);
    }

    public String getPlayerType() {
        return sharedPreferences.getString("player_type", "");
    }

    public String getUrl() {
        return sharedPreferences.getString("url", "");
    }

    /**
     * The address of a script on the account's server, with the account's credentials.
     */
    public String account(String script) {
        // The user and password are URL-encoded, so spaces or an & cannot break the query. For
        // example, url U, script get.php, user "a b" and pass 1 give
        // U/get.php?username=a%20b&password=1.
        return getUrl() + "/" + script + "?username=" + Uri.encode(sharedPreferences.getString("user", ""))
                + "&password=" + Uri.encode(sharedPreferences.getString("pass", ""));
    }
}
