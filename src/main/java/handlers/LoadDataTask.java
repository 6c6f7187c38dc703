/*
 * Reads the saved streams or users on a worker thread, then shows them in the screen's list with a
 * tap action. The activity itself is the request. A SingleStreamActivity reads streamHelper's
 * streams list; any other activity is treated as a UsersListActivity and reads its users. The
 * screen's list field, adapter and empty-state view are then updated on the main thread.
 */
package handlers;

import CynoBex.streambox.activity.SingleStreamActivity;
import CynoBex.streambox.activity.UsersListActivity;

import adapter.SettingsAdapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import org.json.JSONObject;

import session.SessionHelper;

import tasks.FetchTask;

/** Lists the saved streams (8) or users (9). */
public class LoadDataTask extends FetchTask {

    public LoadDataTask(Activity activity, int id) {
        // FetchTask delivers the result on the main thread, so show may set adapters and views.
        super(result -> show(activity, (ArrayList<JSONObject>) result), activity);
    }

    @Override
    protected Object run() {
        return request instanceof SingleStreamActivity screen ? screen.streamHelper.list("streams")
                : ((UsersListActivity) request).userHelper.list("users");
    }

    private static void show(Activity activity, ArrayList<JSONObject> list) {
        if (activity instanceof SingleStreamActivity screen) {
            screen.streams = list;
            // Tapping a stream hands its URL to any installed video player through ACTION_VIEW
            // with a video type.
            screen.streamList.setAdapter(new SettingsAdapter(screen, list, i -> screen.startActivity(new Intent(
                    Intent.ACTION_VIEW).setDataAndType(Uri.parse(list.get(i).optString("url")), "video/*"))));
            screen.updateEmptyState();
        } else {
            UsersListActivity screen = (UsersListActivity) activity;
            screen.users = list;
            // Tapping a user makes it the signed-in account. Only the single_stream player type
            // opens a screen from here.
            screen.usersList.setAdapter(new SettingsAdapter(screen, list, i -> {
                new SessionHelper(screen).signIn(list.get(i));
                if (list.get(i).optString("player_type").equals("single_stream")) {
                    screen.startActivity(new Intent(screen, SingleStreamActivity.class));
                }
            }));
            screen.updateListVisibility();
        }
    }
}
