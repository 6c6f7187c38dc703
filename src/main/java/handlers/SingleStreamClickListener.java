/*
 * Handles the single-stream screen's buttons, chosen by id. Id 0 opens settings, 1 reloads the
 * saved streams, 2 signs out, and any other id opens a dialog for adding a stream. Reloads go
 * through LoadDataTask, so the list updates once its worker thread reports back on the main
 * thread.
 */
package handlers;

import CynoBex.streambox.R;
import CynoBex.streambox.activity.SettingActivity;
import CynoBex.streambox.activity.SingleStreamActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import clicks.ActivityClickListener;

import org.json.JSONObject;

import session.SessionHelper;

public class SingleStreamClickListener implements View.OnClickListener {

    public final SingleStreamActivity activity;
    public final int id;

    public SingleStreamClickListener(SingleStreamActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else if (id == 1) {
            new LoadDataTask(activity, 8).execute();
        } else if (id == 2) {
            new SessionHelper(activity).signOut();
            // The account is cleared first, then ActivityClickListener acts on the same view, and
            // finally this screen finishes so that back does not return to it.
            new ActivityClickListener(23, activity).onClick(view);
            activity.finish();
        } else {
            EditText name = new EditText(activity), url = new EditText(activity);
            name.setHint(R.string.h_name);
            url.setHint(R.string.h_url);
            LinearLayout fields = new LinearLayout(activity);
            fields.setOrientation(LinearLayout.VERTICAL);
            fields.addView(name);
            fields.addView(url);
            new AlertDialog.Builder(activity).setTitle(R.string.h_add).setView(fields)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        String address = url.getText().toString();
                        // An empty URL adds nothing, but the name may be left empty.
                        if (!address.isEmpty()) {
                            // JSONObject.quote escapes quotes and backslashes, so any typed name
                            // or URL keeps the stored text valid JSON. The URL is also passed as
                            // the key.
                            activity.streamHelper.put("streams", address, "{\"name\":"
                                    + JSONObject.quote(name.getText().toString()) + ",\"url\":" + JSONObject.quote(address) + "}");
                            // Reloads the list so that the new stream shows.
                            new LoadDataTask(activity, 8).execute();
                        }
                    }).show();
        }
    }
}
