/*
 * Static helpers shared by screens, keeping no state of their own.
 */
package util;

import CynoBex.streambox.R;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The app's background, the TV check and the home key, for every screen.
 */
public class ThemeHelper {

    public static int getBackground(Context context) {
        // The background is the same drawable whatever the context.
        return R.drawable.bg_main;
    }

    public static boolean isTv(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // True only in television UI mode. Phones and tablets give false.
        return manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isBlank(String text) {
        // Null, empty and whitespace-only text all count as blank.
        return text == null || text.trim().isEmpty();
    }

    public static void goHome(Activity activity) {
        // NEW_TASK is needed because the home screen runs in another task. The app goes to the
        // background rather than finishing.
        activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
