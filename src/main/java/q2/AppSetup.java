package q2;

import android.app.Activity;

import display.ActivityHelper;

public class AppSetup extends ActivityHelper {

    public static void q(Activity activity) {
        applyWindow(activity);
    }

    public static void r(Activity activity) {
        applyLocale(activity);
    }

    public static void l(Activity activity) {
        applyTheme(activity);
    }
}
