/*
 * Checks that choosing TS is stored only when the form is saved.
 */
package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.R;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingFormatActivityTest {

    /**
     * Picks TS, presses the given button, then opens a fresh activity so its state comes from what
     * was stored.
     */
    SettingFormatActivity chooseTs(int button) {
        var form = Robolectric.setupActivity(SettingFormatActivity.class);
        form.findViewById(R.id.rb_ts).performClick();
        form.findViewById(button).performClick();
        return Robolectric.setupActivity(SettingFormatActivity.class);
    }

    @Test
    public void savesTs() {
        // Back after picking TS must store nothing; the same preferences are checked again after
        // the save below.
        var prefs = new AppPrefs(chooseTs(R.id.iv_back)).sharedPreferences;
        assertFalse(prefs.contains("live_format"));
        assertTrue(chooseTs(R.id.btn_action_save).<RadioButton>findViewById(R.id.rb_ts).isChecked());
        assertEquals(2, prefs.getInt("live_format", 0));
    }
}
