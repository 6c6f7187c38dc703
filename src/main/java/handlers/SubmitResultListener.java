/*
 * Shows the reply as LoadResultListener does, then shows its message in a toast, passing the
 * negation of status as the flag.
 */
package handlers;

import CynoBex.streambox.activity.TrialAccountActivity;

import androidx.nemosofts.material.Toasty;

public class SubmitResultListener extends LoadResultListener {

    public SubmitResultListener(int id, TrialAccountActivity activity) {
        super(id, activity);
    }

    @Override
    public void accept(Object result) {
        super.accept(result);
        Toasty.makeText(activity, !status, message, 0);
    }
}
