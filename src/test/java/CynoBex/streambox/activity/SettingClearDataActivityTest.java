/*
 * Checks that the clear-data screen shows the cache directory's size, empties it, and clears one
 * cache section while keeping another.
 */
package CynoBex.streambox.activity;

import static CynoBex.streambox.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingClearDataActivityTest {

    @Test
    public void clears() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "f");
        // 1536 bytes is 1536 / 1024 = 1.5 KB, the size the first entry is expected to show.
        Files.write(file.toPath(), new byte[1536]);
        signIn(app, "stream");
        var cache = new cache.CacheManager(app);
        cache.put("live", "a", 1);
        cache.put("vod", "b", 2);
        var activity = Robolectric.setupActivity(SettingClearDataActivity.class);
        assertEquals("Clear cache 1.5 KB", activity.items.get(0) + "");
        // Position 0 is expected to clear the cache directory, position 1 the "live" entries put
        // above, leaving "vod".
        activity.adapter.listener.accept(0);
        activity.adapter.listener.accept(1);
        // Runs the tasks queued on the main looper so work posted by both clicks ends before the
        // checks.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // the size is measured again, so the file is gone
        assertEquals("Clear cache 0.0 MB", activity.items.get(0) + "");
        assertEquals(null, cache.get("live", "a"));
        // The value put as the number 2 is expected back as the string "2".
        assertEquals("2", cache.get("vod", "b"));
    }
}
