/*
 * Any click on the bound view asks the trial screen to request a trial.
 */
package handlers;

import CynoBex.streambox.activity.TrialAccountActivity;

import android.view.View;

public class TrialClickListener implements View.OnClickListener {

    public final TrialAccountActivity activity;

    public TrialClickListener(TrialAccountActivity activity, int id) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestTrial();
    }
}
