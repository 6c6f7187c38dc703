/*
 * Checks that the automation checkboxes are saved: after one click on cb_movies and a save, a new
 * screen is expected to show live and series checked and movies unchecked.
 */
package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.R;
import android.widget.CheckBox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingAutomationActivityTest {

    @Test
    public void savesBoxes() {
        var form = Robolectric.setupActivity(SettingAutomationActivity.class);
        form.findViewById(R.id.cb_movies).performClick();
        form.findViewById(R.id.btn_action_save).performClick();
        // A second activity reads the saved state back, so the checks fail if save only changes
        // the views.
        form = Robolectric.setupActivity(SettingAutomationActivity.class);
        assertTrue(form.<CheckBox>findViewById(R.id.cb_live).isChecked() && form.<CheckBox>findViewById(R.id.cb_series).isChecked());
        assertFalse(form.<CheckBox>findViewById(R.id.cb_movies).isChecked());
    }
}
