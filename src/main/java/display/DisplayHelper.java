/*
 * Sets an activity's window up for content drawn behind the system bars. It paints both bars
 * black, resizes the window for the soft keyboard, and pads the content view by the bars' insets.
 * Each method acts alone on the given activity, so a screen calls only the ones it needs.
 */
package display;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Window set-up for screens laid out behind the system bars.
 */
public class DisplayHelper {

    public static void applyStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    public static void applyNavigationBarColor(Activity activity) {
        activity.getWindow().setNavigationBarColor(Color.BLACK);
    }

    /**
     * Keeps the content clear of the system bars it is laid out behind.
     */
    public static void applyWindowInsets(Activity activity) {
        // This listener replaces any earlier one on the content view. It pads again each time
        // insets are dispatched, so a rotation or a change in bar size re-pads the content.
        activity.findViewById(android.R.id.content).setOnApplyWindowInsetsListener((view, insets) -> {
            Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so the content's children still receive them.
            return insets;
        });
    }

    public static void applySoftInputMode(Activity activity) {
        // ADJUST_RESIZE shrinks the window while the keyboard shows, so a focused field is not
        // hidden under it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
