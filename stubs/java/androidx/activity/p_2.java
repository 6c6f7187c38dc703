package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for the edge-to-edge call that activity 1.2.4 lacks: lays the window out behind the
 * system bars.
 */
public class p_2 {

    public static void a(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
