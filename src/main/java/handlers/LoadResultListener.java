/*
 * Shows a trial-status reply on the trial screen and keeps its status and message for subclasses.
 * The reply is parsed as JSON. Anything unparsable becomes an empty object, so status reads false
 * and the message falls back to the h_failed string.
 */
package handlers;

import CynoBex.streambox.R;
import CynoBex.streambox.activity.TrialAccountActivity;

import android.view.View;

import java.util.function.Consumer;

import org.json.JSONObject;

/** Status false: the device has no trial yet, so it may ask for one. */
public class LoadResultListener implements Consumer<Object> {

    public final TrialAccountActivity activity;
    public boolean status;
    public String message;

    public LoadResultListener(int id, TrialAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        JSONObject json = new JSONObject();
        try {
            json = new JSONObject(result.toString());
        } catch (Exception failed) {
        }
        status = json.optBoolean("status");
        message = json.optString("message", activity.getString(R.string.h_failed));
        activity.trialStatusText.setText(message);
        activity.trialExpiryText.setText(json.optString("expiry", "-"));
        activity.trialDaysText.setText(json.optString("days_left", "-"));
        // The request box shows only when the reply has a status and that status is false. An
        // unparsable reply therefore hides it.
        activity.trialContainer.setVisibility(json.has("status") && !status ? View.VISIBLE : View.GONE);
    }
}
