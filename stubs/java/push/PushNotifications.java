/*
 * Reports the current POST_NOTIFICATIONS grant without prompting; fallback is ignored.
 */
package push;

import android.Manifest;
import android.app.ActivityThread;

import androidx.core.content.ContextCompat;

/** Stand-in for the push service: answers the app's POST_NOTIFICATIONS state. */
public class PushNotifications {

    public static PushNotifications getInstance() {
        return new PushNotifications();
    }

    public void requestPermission(boolean fallback, PermissionCallback callback) {
        callback.onResult(ContextCompat.checkSelfPermission(ActivityThread.currentApplication(),
                Manifest.permission.POST_NOTIFICATIONS) == 0);
    }
}
