/*
 * Forwards to ThemeHelper's background and TV checks under other names.
 */
package util;

import android.content.Context;

public class ApplicationUtil extends ThemeHelper {

    public static int getBackgroundResource(Context context) {
        return getBackground(context);
    }

    public static boolean isTvBox(Context context) {
        return isTv(context);
    }
}
