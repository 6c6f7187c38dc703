/*
 * Checks the trial screen: the device key built from android_id, the "No trial" status from the
 * server, a refused trial request, and the no-internet toast when there is no network.
 */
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
        // The expected key WIXOSAB12 ends with this android_id in upper case.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "ab12");
        var screen = Robolectric.setupActivity(TrialAccountActivity.class);
        assertEquals("WIXOSAB12", screen.deviceKey);
        // The status is fetched from the server, so the test polls until it arrives.
        TestSupport.waitFor(() -> (screen.trialStatusText.getText() + "").startsWith("No trial"));
        screen.findViewById(R.id.btn_get_trial).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("Trial requests are refused"));
        // With no active network the toast is checked right after the click, without waiting, so
        // it must be shown before any request is made.
        Shadows.shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.btn_get_trial).performClick();
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
