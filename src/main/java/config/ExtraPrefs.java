package config;

import android.content.Context;
import prefs.AppPrefs;

public class ExtraPrefs extends AppPrefs {

    public ExtraPrefs(Context context, int id) {
        super(context);
    }

    public boolean getSettingBoolean() {
        return sharedPreferences.getBoolean("is_reload", false);
    }
}
