/*
 * Checks which entries the settings screen lists for each account type, and where the
 * privacy-policy entry leads.
 */
package CynoBex.streambox.activity;

import static CynoBex.streambox.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adapter.SettingsAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Signs in before building the activity, because the entries asserted differ by account type.
     */
    SettingsAdapter open(String type) throws Exception {
        signIn(RuntimeEnvironment.getApplication(), type);
        return (SettingsAdapter) Robolectric.setupActivity(SettingActivity.class).settingsList.getAdapter();
    }

    @Test
    public void entries() throws Exception {
        // A single_stream account gets 13 entries; a stream account gets 18, adding Player, Pro
        // player, Sources, Auto backup and Clear history.
        assertEquals("[Account, Format, Language, Screen ratio, Buffering, Decoder, Downloads, UI mode, Auto refresh, General, Privacy policy, Clear data, About]", open("single_stream").items + "");
        SettingsAdapter adapter = open("stream");
        assertEquals("[Account, Format, Player, Pro player, Language, Sources, Screen ratio, Buffering, Decoder, Downloads, UI mode, Auto refresh, Auto backup, General, Clear history, Privacy policy, Clear data, About]", adapter.items + "");
        // The listener takes a position; 15 in the stream list is Privacy policy, expected to
        // start WebActivity with the URL and title as extras.
        adapter.listener.accept(15);
        var intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(".activity.WebActivity", intent.getComponent().getShortClassName());
        assertEquals("http://127.0.0.1:8089/privacy.html", intent.getStringExtra("web_url"));
        assertEquals("Privacy policy", intent.getStringExtra("page_title"));
    }
}
