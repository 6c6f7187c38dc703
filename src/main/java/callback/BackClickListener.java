/*
 * A click that closes its screen, which ActivityClickListener does for every id except 23; only
 * the argument order differs.
 */
package callback;

import android.app.Activity;

import clicks.ActivityClickListener;

/**
 * The back arrow and the cancel button: both close the screen.
 */
public class BackClickListener extends ActivityClickListener {

    public BackClickListener(Activity activity, int id) {
        super(id, activity);
    }
}
