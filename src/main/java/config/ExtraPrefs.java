/*
 * Reads the reload flag from the app's shared preferences and returns false when nothing has been
 * saved.
 */
package config;

import android.content.Context;
import prefs.AppPrefs;

public class ExtraPrefs extends AppPrefs {

    /** The reload flag's key, read here and written by the general settings' save. */
    public static final String RELOAD = "is_reload";

    public ExtraPrefs(Context context, int id) {
        super(context);
    }

    public boolean getSettingBoolean() {
        return sharedPreferences.getBoolean(RELOAD, false);
    }
}
