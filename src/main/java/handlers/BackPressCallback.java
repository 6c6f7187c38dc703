/*
 * Routes the system back press through the screen's own onKeyDown, so any Back handling there
 * runs.
 */
package handlers;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;

/**
 * The system back of a screen does what that screen's Back key does.
 */
public class BackPressCallback extends OnBackPressedCallback {

    public final Activity activity;

    public BackPressCallback(Activity activity, int id) {
        // Passing true enables the callback at once, so it takes every back press while it is
        // registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
