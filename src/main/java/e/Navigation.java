/*
 * Ends the given screen by finishing its activity.
 */
package e;

import android.app.Activity;

public class Navigation {

    public static void close(Activity activity) {
        activity.finish();
    }
}
