/*
 * Checks the player-type menu: its nine choices, and that choosing one saves the player type and
 * opens its screen. It also checks that turning off the select_xui and select_single settings
 * removes their rows.
 */
package CynoBex.streambox.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CynoBex.streambox.R;
import adapter.SettingsAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SelectPlayerActivityTest {

    SelectPlayerActivity screen;

    SettingsAdapter open() {
        screen = Robolectric.setupActivity(SelectPlayerActivity.class);
        return (SettingsAdapter) ((RecyclerView) screen.findViewById(R.id.recycler_player)).getAdapter();
    }

    String tap(SettingsAdapter adapter, int position) {
        // Calls the adapter's click consumer directly, as a tap would, then reads the short class
        // name of the activity the screen started.
        adapter.listener.accept(position);
        // getNextStartedActivity consumes the intent, so each tap sees only its own start. A tap
        // that starts nothing makes this throw.
        return shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void choices() {
        SettingsAdapter adapter = open();
        assertEquals("[Xtream API, Server, External file, Device ID, Activation code, Stream key, M3U playlist, External link, Local]", adapter.items + "");
        assertEquals(".activity.SingleStreamActivity", tap(adapter, 5));
        assertEquals("single_stream", new AppPrefs(screen).getPlayerType());
        assertEquals(".activity.TrialAccountActivity", tap(adapter, 3));
        new AppPrefs(screen).sharedPreferences.edit().putBoolean("select_xui", false).putBoolean("select_single", false).commit();
        // Removing index 5 first keeps index 0 on Xtream API. The other order would shift Stream
        // key to index 4.
        adapter.items.remove(5);
        adapter.items.remove(0);
        // The reopened screen must list the same seven rows, so the two settings hide Xtream API
        // and Stream key.
        assertEquals(adapter.items + "", open().items + "");
    }
}
