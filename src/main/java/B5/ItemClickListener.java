/*
 * Turns a tap on a sign-in choice into the matching screen by comparing the row's text with two
 * string resources. The stream-key choice records a session and then opens the single-stream
 * player, and the device-id choice opens the trial account screen.
 */
package B5;

import CynoBex.streambox.R;
import CynoBex.streambox.activity.SingleStreamActivity;
import CynoBex.streambox.activity.TrialAccountActivity;
import android.app.Activity;
import android.content.Intent;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;
import org.json.JSONObject;
import session.SessionHelper;

public class ItemClickListener implements IntConsumer {

    final Activity activity;
    final List<?> list;

    public ItemClickListener(int id, Activity activity, List<?> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void accept(int position) {
        String title = list.get(position).toString();
        if (title.equals(activity.getString(R.string.stream_key_player))) {
            // The session is recorded before the player screen is started. A title that matches
            // neither resource falls through and does nothing.
            new SessionHelper(activity).signIn(new JSONObject(Map.of("name", title, "player_type", "single_stream")));
            activity.startActivity(new Intent(activity, SingleStreamActivity.class));
        } else if (title.equals(activity.getString(R.string.device_id_player))) {
            activity.startActivity(new Intent(activity, TrialAccountActivity.class));
        }
    }
}
