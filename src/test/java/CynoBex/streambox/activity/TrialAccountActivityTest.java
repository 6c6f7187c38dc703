package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.*;
import android.net.ConnectivityManager;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrialAccountActivityTest {

    @Test
    public void trial() throws Exception {
        TestSupport.startServer();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "ab12");
        var a = Robolectric.setupActivity(TrialAccountActivity.class);
        assertEquals("WIXOSAB12", a.deviceKey);
        TestSupport.waitFor(() -> (a.trialStatusText.getText() + "").startsWith("No trial"));
        a.findViewById(R.id.btn_get_trial).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("Trial requests are refused"));
        Shadows.shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.findViewById(R.id.btn_get_trial).performClick();
        assertEquals(a.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
