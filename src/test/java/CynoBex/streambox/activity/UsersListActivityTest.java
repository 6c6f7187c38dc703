package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.*;
import adapter.SettingsAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UsersListActivityTest {

    @Test
    public void users() throws Exception {
        var a = Robolectric.setupActivity(UsersListActivity.class);
        TestSupport.waitFor(() -> !a.usersList.isShown());
        a.findViewById(R.id.btn_add_user).performClick();
        assertTrue((Shadows.shadowOf(a).getNextStartedActivity() + "").contains("SelectPlayer"));
        a.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        TestSupport.signIn(a, "single_stream");
        a.userHelper.put("users", "B", "{}");
        var screen = Robolectric.buildActivity(UsersListActivity.class).setup();
        var b = screen.get();
        TestSupport.waitFor(() -> b.users.size() == 2);
        ((SettingsAdapter) b.usersList.getAdapter()).listener.accept(1);
        assertTrue((Shadows.shadowOf(b).getNextStartedActivity() + "").contains("SingleStream"));
        var db = b.userHelper.getReadableDatabase();
        screen.destroy();
        assertFalse(db.isOpen());
    }
}
