/*
 * Clears one kind of stored data for the clear-data screen. It then closes the screen's progress
 * dialog, shows the title as a toast and rebuilds the items. Type cache empties both cache
 * folders. Type all removes five cached lists. Any other type removes the list with that name.
 * Because it touches the dialog and views, it must run on the main thread.
 */
package runner;

import CynoBex.streambox.activity.SettingClearDataActivity;
import android.widget.Toast;
import format.FormatUtils;
import java.io.File;

public class DeleteRunnable implements Runnable {

    final SettingClearDataActivity activity;
    final String type, title;

    public DeleteRunnable(SettingClearDataActivity activity, String type, String title, int id) {
        this.activity = activity;
        this.type = type;
        this.title = title;
    }

    @Override
    public void run() {
        File cache = activity.getCacheDir(), external = activity.getExternalCacheDir();
        if (type.equals("cache")) {
            empty(cache);
            empty(external);
            // The size is measured after deleting, so anything that could not be deleted is still
            // counted.
            activity.cacheSize = FormatUtils.formatSize(SettingClearDataActivity.sizeOf(cache) + SettingClearDataActivity.sizeOf(external));
        } else {
            for (String list : (type.equals("all") ? "live vod series epg playlist" : type).split(" ")) {
                activity.cacheManager.remove(list, null);
            }
        }
        activity.progressDialog.dismiss();
        Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
        activity.populateItems();
    }

    /**
     * Works depth first: a folder's contents are deleted before the folder itself, since a
     * non-empty folder cannot be deleted. The folder passed in is kept. A null folder, or a plain
     * file, gives no listing and is skipped.
     */
    static void empty(File folder) {
        File[] files = folder == null ? null : folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            empty(files[i]);
            files[i].delete();
        }
    }
}
