package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.*;
import adapter.SettingsAdapter;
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
        var a = Robolectric.setupActivity(SingleStreamActivity.class);
        TestSupport.waitFor(() -> a.emptyContainer.getChildCount() == 1);
        for (int i = 1; i < 3; i++) {
            a.findViewById(R.id.btn_add).performClick();
            var d = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) ((ViewGroup) Shadows.shadowOf(d).getView()).getChildAt(1)).setText("http://x/" + i);
            d.getButton(-1).performClick();
            int n = i;
            TestSupport.waitFor(() -> a.streams.size() == n);
        }
        AppConfig.isBannerAd = true;
        var b = Robolectric.setupActivity(SingleStreamActivity.class);
        AppConfig.isBannerAd = false;
        TestSupport.waitFor(() -> b.streams.size() == 2);
        ((SettingsAdapter) b.streamList.getAdapter()).listener.accept(1);
        assertEquals("http://x/1", Shadows.shadowOf(b).getNextStartedActivity().getDataString());
        b.findViewById(R.id.btn_logout).performClick();
        assertTrue((Shadows.shadowOf(b).getNextStartedActivity() + "").contains("SelectPlayer"));
    }
}
