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

    SelectPlayerActivity a;

    SettingsAdapter open() {
        a = Robolectric.setupActivity(SelectPlayerActivity.class);
        return (SettingsAdapter) ((RecyclerView) a.findViewById(R.id.recycler_player)).getAdapter();
    }

    String tap(SettingsAdapter s, int position) {
        s.listener.accept(position);
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void choices() {
        SettingsAdapter s = open();
        assertEquals("[Xtream API, Server, External file, Device ID, Activation code, Stream key, M3U playlist, External link, Local]", s.items + "");
        assertEquals(".activity.SingleStreamActivity", tap(s, 5));
        assertEquals("single_stream", new AppPrefs(a).getPlayerType());
        assertEquals(".activity.TrialAccountActivity", tap(s, 3));
        new AppPrefs(a).sharedPreferences.edit().putBoolean("select_xui", false).putBoolean("select_single", false).commit();
        s.items.remove(5);
        s.items.remove(0);
        assertEquals(s.items + "", open().items + "");
    }
}
