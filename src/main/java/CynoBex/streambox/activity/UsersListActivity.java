/*
 * Lists stored users in a horizontal row with an add-user button. onCreate creates the empty users
 * list and the layout manager before starting LoadDataTask with code 9. updateListVisibility shows
 * or hides the row depending on whether users has entries, and on TV boxes it also gives the row
 * focus. The userHelper opened in onCreate is closed in onDestroy. The back key opens the exit
 * dialog.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.ListItemAnimator;

import clicks.ActivityClickListener;

import database.DatabaseHelper;

import dialogs.ExitDialog;

import display.DisplayHelper;

import handlers.BackPressCallback;
import handlers.LoadDataTask;

import java.util.ArrayList;

import session.SessionHelper;

import util.ApplicationUtil;

public class UsersListActivity extends BaseActivity {

    public RecyclerView usersList;
    /**
     * Raw list, assigned in onCreate before the load task starts, so updateListVisibility never
     * sees null.
     */
    public ArrayList users;
    public DatabaseHelper userHelper;
    public SessionHelper sessionHelper;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_users_list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        DisplayHelper.applyStatusBarColor(this);
        DisplayHelper.applyNavigationBarColor(this);
        DisplayHelper.applyWindowInsets(this);
        findViewById(R.id.main_all).setBackgroundResource(ApplicationUtil.getBackgroundResource(this));
        sessionHelper = new SessionHelper(this);
        userHelper = new DatabaseHelper(this);

        users = new ArrayList<>();
        findViewById(R.id.btn_add_user).setOnClickListener(new ActivityClickListener(23, this));

        usersList = findViewById(R.id.frag_server_list);
        // Horizontal and not reversed, so users run left to right in a single scrolling row.
        LinearLayoutManager list = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        usersList.setLayoutManager(list);
        usersList.setItemAnimator(new ListItemAnimator());
        new LoadDataTask(this, 9).execute();


        // Registered against this activity's lifecycle, so it is removed automatically on destroy;
        // code 14 is passed through to the callback.
        BackPressCallback callback = new BackPressCallback(this, 14);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * An empty list only hides the row and shows no placeholder. On TV boxes a non-empty row takes
     * focus so the remote can move through it.
     */
    public final void updateListVisibility() {
        if (!users.isEmpty()) {
            usersList.setVisibility(View.VISIBLE);
            if (ApplicationUtil.isTvBox(this)) {
                usersList.requestFocus();
            }
        } else {
            usersList.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press shows the exit dialog and consumes the event; other keys use the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ExitDialog.show(UsersListActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // Pairs with the helper opened in onCreate.
        userHelper.close();
        super.onDestroy();
    }
    public static final int defaultPosition = 0;
}
