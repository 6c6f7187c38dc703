/*
 * Checks the users list: hidden when empty, add and back actions, opening a stored user, and
 * closing the database when the activity is destroyed.
 */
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
        var first = Robolectric.setupActivity(UsersListActivity.class);
        // With no users stored, the list is expected to be hidden.
        TestSupport.waitFor(() -> !first.usersList.isShown());
        first.findViewById(R.id.btn_add_user).performClick();
        assertTrue((Shadows.shadowOf(first).getNextStartedActivity() + "").contains("SelectPlayer"));
        // Back is expected to show an alert dialog.
        first.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        TestSupport.signIn(first, "single_stream");
        // With this put under "users", the new activity is expected to list two users.
        first.userHelper.put("users", "B", "{}");
        var controller = Robolectric.buildActivity(UsersListActivity.class).setup();
        var second = controller.get();
        TestSupport.waitFor(() -> second.users.size() == 2);
        ((SettingsAdapter) second.usersList.getAdapter()).listener.accept(1);
        assertTrue((Shadows.shadowOf(second).getNextStartedActivity() + "").contains("SingleStream"));
        // The database is opened before destroy so the test can check that destroying the activity
        // closes it.
        var db = second.userHelper.getReadableDatabase();
        controller.destroy();
        assertFalse(db.isOpen());
    }
}
