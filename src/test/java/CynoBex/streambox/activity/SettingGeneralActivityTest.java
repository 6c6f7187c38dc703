package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.R;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingGeneralActivityTest {

    @Test
    public void savesAll() {
        var form = Robolectric.setupActivity(SettingGeneralActivity.class);
        form.<TextView>findViewById(R.id.et_episode).setText("x");
        // color_limit1 is clicked twice and save is last, so every change precedes saving; "30 40"
        // is what these clicks must give from the screen's starting limits.
        for (int id : new int[] {R.id.color_limit, R.id.color_limit1, R.id.color_limit1, R.id.cb_autoplay, R.id.btn_action_save}) {
            form.findViewById(id).performClick();
        }
        form = Robolectric.setupActivity(SettingGeneralActivity.class);
        // cb_autoplay is expected checked after one click, so it must start unchecked.
        assertEquals("30 40 x true", form.movieLimitText.getText() + " " + form.liveLimitText.getText() + " "
                + form.<TextView>findViewById(R.id.et_episode).getText() + " " + form.<CheckBox>findViewById(R.id.cb_autoplay).isChecked());
    }
}
