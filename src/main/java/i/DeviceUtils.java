package i;

import android.app.Activity;
import android.content.Context;

import util.ThemeHelper;

public class DeviceUtils extends ThemeHelper {

    public static int t(Context context) {
        return getBackground(context);
    }

    public static boolean q(Context context) {
        return isTv(context);
    }

    public static void r(Activity activity) {
        goHome(activity);
    }
}
