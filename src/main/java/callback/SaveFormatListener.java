/*
 * Stores the chosen format under live_format and then closes the screen.
 */
package callback;

import CynoBex.streambox.activity.SettingFormatActivity;
import android.view.View;
import clicks.ActivityClickListener;
import prefs.AppPrefs;

public class SaveFormatListener extends ActivityClickListener {

    private final AppPrefs prefs;

    public SaveFormatListener(int id, SettingFormatActivity activity, AppPrefs prefs) {
        super(id, activity);
        this.prefs = prefs;
    }

    @Override
    public void onClick(View view) {
        // apply writes in the background, so the screen can close right after without waiting.
        prefs.sharedPreferences.edit().putInt("live_format", ((SettingFormatActivity) activity).formatChoice).apply();
        super.onClick(view);
    }
}
