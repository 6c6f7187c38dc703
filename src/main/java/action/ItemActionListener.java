/*
 * Routes a tap on a settings row by matching the row's text against string resources. Four
 * settings pages open directly, and the privacy entry opens the web screen with an address and a
 * title. The clear-history entry empties the stored history list and confirms with a toast.
 */
package action;

import CynoBex.streambox.R;
import CynoBex.streambox.activity.SettingAutomationActivity;
import CynoBex.streambox.activity.SettingClearDataActivity;
import CynoBex.streambox.activity.SettingFormatActivity;
import CynoBex.streambox.activity.SettingGeneralActivity;
import CynoBex.streambox.activity.WebActivity;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;
import database.DatabaseHelper;
import java.util.List;
import java.util.function.IntConsumer;

public class ItemActionListener implements IntConsumer {

    final Activity activity;
    final List<?> list;

    public ItemActionListener(int id, Activity activity, List<?> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void accept(int position) {
        String title = list.get(position).toString();
        // The two arrays are parallel, so names[i] opens screens[i]. An entry added to one must go
        // into the other at the same index, and the privacy page must stay at index 4 for the web
        // extras to attach.
        int[] names = {R.string.action_format, R.string.action_auto_refresh, R.string.tv_cog_general, R.string.clear_data, R.string.action_privacy};
        Class<?>[] screens = {SettingFormatActivity.class, SettingAutomationActivity.class, SettingGeneralActivity.class, SettingClearDataActivity.class, WebActivity.class};
        // The loop does not stop at a match, so two resources with the same text would start two
        // screens.
        for (int i = 0; i < names.length; i++) {
            if (title.equals(activity.getString(names[i]))) {
                Intent intent = new Intent(activity, screens[i]);
                // Only the privacy page (last) is a web address.
                activity.startActivity(i < 4 ? intent : intent.putExtra("web_url", activity.getString(R.string.privacy_url))
                        .putExtra("page_title", title));
            }
        }
        if (title.equals(activity.getString(R.string.action_clear_history))) {
            DatabaseHelper db = new DatabaseHelper(activity);
            // A null id removes the whole history list rather than one entry.
            db.remove("history", null);
            // The helper is closed at once, because it is opened only for this one delete.
            db.close();
            // The toast shows the row's own title as the confirmation.
            Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
        }
    }
}
