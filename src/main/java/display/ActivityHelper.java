/*
 * Window setup shared by screens: keeping the display awake, a layout direction that follows the
 * device language, and the bar colours from DisplayHelper.
 */
package display;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.Locale;

public class ActivityHelper extends DisplayHelper {

    /**
     * A player screen keeps the display on.
     */
    public static void applyWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void applyLocale(Activity activity) {
        // A right-to-left language such as Arabic mirrors the layout. The default locale is read
        // on each call, so a later language change takes effect the next time this runs.
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }

    public static void applyTheme(Activity activity) {
        applyStatusBarColor(activity);
        applyNavigationBarColor(activity);
    }
}
