/*
 * Adds two stream URLs through the add dialog, checks that a new screen lists them and opens one,
 * then checks that logout leads to the player selection screen.
 */
package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.*;
import adapter.SettingsAdapter;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import config.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SingleStreamActivityTest {

    @Test
    public void streams() throws Exception {
        var first = Robolectric.setupActivity(SingleStreamActivity.class);
        // A new screen with no streams is expected to show one child in its empty container.
        TestSupport.waitFor(() -> first.emptyContainer.getChildCount() == 1);
        for (int i = 1; i < 3; i++) {
            first.findViewById(R.id.btn_add).performClick();
            var dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) ((ViewGroup) Shadows.shadowOf(dialog).getView()).getChildAt(1)).setText("http://x/" + i);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The lambda needs an effectively final copy of i.
            int count = i;
            TestSupport.waitFor(() -> first.streams.size() == count);
        }
        // The static flag is on only while the second screen is set up, then reset so later tests
        // see false.
        AppConfig.isBannerAd = true;
        var second = Robolectric.setupActivity(SingleStreamActivity.class);
        AppConfig.isBannerAd = false;
        TestSupport.waitFor(() -> second.streams.size() == 2);
        ((SettingsAdapter) second.streamList.getAdapter()).listener.accept(1);
        assertEquals("http://x/1", Shadows.shadowOf(second).getNextStartedActivity().getDataString());
        second.findViewById(R.id.btn_logout).performClick();
        assertTrue((Shadows.shadowOf(second).getNextStartedActivity() + "").contains("SelectPlayer"));
    }
}
