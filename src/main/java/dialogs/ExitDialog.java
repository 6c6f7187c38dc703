/*
 * A two-button alert built on the given screen; cancel only dismisses it.
 */
package dialogs;

import CynoBex.streambox.R;

import android.app.Activity;
import android.app.AlertDialog;

public class ExitDialog {

    /**
     * Asks before leaving the app; yes closes all of its screens.
     */
    public static void show(Activity activity) {
        // finishAffinity closes this screen and all the screens below it in the same task.
        new AlertDialog.Builder(activity).setMessage(R.string.exit_question)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finishAffinity())
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
