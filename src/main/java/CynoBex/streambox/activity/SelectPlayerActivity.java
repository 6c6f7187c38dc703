/*
 * Builds a landscape screen listing the ways a user can connect a player, shown as a two-column
 * grid. onCreate reads feature flags from a private preferences file, appends one PlayerItem per
 * enabled option in a fixed order, and hands the same list to both the PlayerAdapter and the
 * ItemClickListener, so a clicked position maps to the entry at that index. Back is handled both
 * by a registered BackCallback and by onKeyDown, which closes the screen through Navigation.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import B5.ItemClickListener;

import Q5.PrefsHelper;

import a.BackCallback;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.PlayerAdapter;

import d2.ItemAnimator;

import display.ActivityHelper;

import e.Navigation;

import h.PlayerItem;

import java.util.ArrayList;

import util.ThemeHelper;

public class SelectPlayerActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_select_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        SelectPlayerActivity mActivity = SelectPlayerActivity.this;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(mActivity);
        ActivityHelper.applyLocale(mActivity);
        ActivityHelper.applyTheme(mActivity);

        findViewById(R.id.main_layout).setBackgroundResource(ThemeHelper.getBackground(mActivity));

        findViewById(R.id.image_back).setOnClickListener(v -> Navigation.close(mActivity));

        // Computed once and reused for the local-player rule and for initial focus.
        boolean isTV = ThemeHelper.isTv(mActivity);

        SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_sp_helper", MODE_PRIVATE);
        RecyclerView recyclerPlayer = findViewById(R.id.recycler_player);

        // The span count of 2 is given both in the constructor and explicitly; either way each row
        // holds two entries.
        GridLayoutManager layoutManagerHistory = new GridLayoutManager(mActivity, 2);
        layoutManagerHistory.setSpanCount(2);

        recyclerPlayer.setLayoutManager(layoutManagerHistory);
        recyclerPlayer.setItemAnimator(new ItemAnimator());

        // Six entries depend on their preference checks; M3U and external link are always added,
        // and local player needs is_local_storage plus a non-TV device. With every check passing
        // off TV the list holds nine items; on a TV with all six checks failing it holds two.
        ArrayList<PlayerItem> list = new ArrayList<>();
        Boolean enabled = Boolean.TRUE;
        if(PrefsHelper.getBooleanPref(sharedPreferences, "select_xui", true, enabled)) {
            list.add(new PlayerItem(getString(R.string.xtream_player_api), R.drawable.baseline_api_24, false));
        }
        if(PrefsHelper.getBooleanPref(sharedPreferences, "select_stream", true, enabled)) {
            list.add(new PlayerItem(getString(R.string.server_player), R.drawable.baseline_important_devices_24, false));
        }
        if(PrefsHelper.getBooleanPref(sharedPreferences, "select_playlist", true, enabled)) {
            list.add(new PlayerItem(getString(R.string.external_file_player), R.drawable.baseline_find_in_page_24, false));
        }
        if(PrefsHelper.getBooleanPref(sharedPreferences, "select_device_id", true, enabled)) {
            list.add(new PlayerItem(getString(R.string.device_id_player), R.drawable.baseline_add_to_home_screen_24, false));
        }
        if(PrefsHelper.getBooleanPref(sharedPreferences, "select_activation_code", true, enabled)) {
            list.add(new PlayerItem(getString(R.string.activate_code_player), R.drawable.ic_active, false));
        }
        if(PrefsHelper.getBooleanPref(sharedPreferences, "select_single", true, enabled)) {
            list.add(new PlayerItem(getString(R.string.stream_key_player), R.drawable.baseline_image_aspect_ratio_24, false));
        }
        // The last argument is true only for these always-present entries and the local player,
        // and false for the flag-controlled ones.
        list.add(new PlayerItem(getString(R.string.m3u_player), R.drawable.baseline_local_file_24, true));

        list.add(new PlayerItem(getString(R.string.external_link), R.drawable.ic_web, true));

        // The stored value is autoboxed and compared with TRUE; its default of true means a
        // missing key still shows the entry unless the device is a TV.
        if(enabled.equals(sharedPreferences.getBoolean("is_local_storage", true)) && !isTV) {
            list.add(new PlayerItem(getString(R.string.local_player), R.drawable.baseline_save_alt_24, true));
        }

        // The same list instance goes to the adapter and the click listener, keeping displayed
        // positions and click lookups aligned.
        recyclerPlayer.setAdapter(new PlayerAdapter(list, new ItemClickListener(28, this, list), 3));

        if(isTV){
            recyclerPlayer.requestFocus();
        }

        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        BackCallback callback = new BackCallback(this, 9);
        this.getOnBackPressedDispatcher().addCallback(SelectPlayerActivity.this, callback);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware Back calls Navigation.close, like the back icon, while Home goes to the home
        // screen; other keys and key-up events go to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Navigation.close(this);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                ThemeHelper.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
