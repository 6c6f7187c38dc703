/*
 * Builds the settings hub: a four-column grid of SettingItem tiles whose entries depend on the
 * stored player type, the TV check and the "is_oven" preference. onCreate applies the common
 * landscape, window, locale and theme setup and fills the tile list in display order. It then
 * passes that list both to SettingsAdapter and to the ItemActionListener that handles taps, so
 * both work from the same entries. onResume checks the shared AppState.pendingRecreate flag; when
 * it is set, the flag is cleared, recreateRequested is raised and the activity is recreated, so
 * onCreate runs again.
 */
package CynoBex.streambox.activity;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import CynoBex.streambox.R;

import prefs.AppPrefs;

import common.Utils;

import click.ActionClickListener;

import action.ItemActionListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SettingsAdapter;

import item.SettingItem;

import java.util.ArrayList;

import display.ActivityHelper;

import util.ThemeHelper;

import state.AppState;

public class SettingActivity extends BaseActivity {

    public AppPrefs preferences;
    public RecyclerView settingsList;
    /**
     * Read once in onCreate, then used to hide the back arrow and to move focus to the grid.
     */
    public Boolean isTv;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.a_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(SettingActivity.this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(this);
        ActivityHelper.applyLocale(this);
        ActivityHelper.applyTheme(this);

        View rootView = findViewById(R.id.rootView);
        rootView.setBackgroundResource(ThemeHelper.getBackground(this));

        isTv = ThemeHelper.isTv(this);

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new ActionClickListener(21, this));
        if (TRUE.equals(isTv)) {
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }

        preferences = new AppPrefs(this);
        settingsList = findViewById(R.id.rv);

        // Built with 4 spans and set to 4 again, so the grid has four columns on every device.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mLayoutManager.setSpanCount(4);
        settingsList.setLayoutManager(mLayoutManager);
        settingsList.setNestedScrollingEnabled(false);

        // The order of the add calls is the on-screen order. Because several tiles are
        // conditional, a position does not always mean the same setting. For example, with
        // "playlist" the player_action tile is skipped, so pro_player_action lands at index 2
        // instead of 3.
        ArrayList<SettingItem> settingItems = new ArrayList<>();
        settingItems.add(new SettingItem(getResources().getString(R.string.menu_account), R.drawable.ic_profile));
        settingItems.add(new SettingItem(getResources().getString(R.string.action_format), R.drawable.ic_select));

        // player_action is added only for the "stream" and "one_ui" player types.
        if (preferences.getPlayerType().equals("stream") || preferences.getPlayerType().equals("one_ui")){
            settingItems.add(new SettingItem(getResources().getString(R.string.player_action), R.drawable.ic_player_vlc));
        }
        // pro_player_action is also shown for "playlist", unlike the tile above.
        if (preferences.getPlayerType().equals("stream") || preferences.getPlayerType().equals("one_ui") || preferences.getPlayerType().equals("playlist")) {
            settingItems.add(new SettingItem(getResources().getString(R.string.pro_player_action), R.drawable.ic_player_exo));
        }
        settingItems.add(new SettingItem(getResources().getString(R.string.langauge_name), R.drawable.ic_settings_home));
        if (preferences.getPlayerType().equals("stream") || preferences.getPlayerType().equals("one_ui")) {
            settingItems.add(new SettingItem(getResources().getString(R.string.menu_manage_sources), R.drawable.ic_manage_sources));
        }
        settingItems.add(new SettingItem(getResources().getString(R.string.action_screen), R.drawable.ic_ratio));
        settingItems.add(new SettingItem(getResources().getString(R.string.buffering), R.drawable.ic_buffer));
        settingItems.add(new SettingItem(getResources().getString(R.string.action_decode), R.drawable.ic_decode));
        // The download tile is left out on TV.
        if (!ThemeHelper.isTv(this)) {
            settingItems.add(new SettingItem(getResources().getString(R.string.download), R.drawable.ic_download));
        }
        settingItems.add(new SettingItem(getResources().getString(R.string.ui_mode_action), R.drawable.ic_mode));
        settingItems.add(new SettingItem(getResources().getString(R.string.action_auto_refresh), R.drawable.ic_auto_refresh));
        if (preferences.getPlayerType().equals("stream") || preferences.getPlayerType().equals("one_ui")) {
            settingItems.add(new SettingItem(getResources().getString(R.string.menu_auto_backup), R.drawable.ic_backup));
        }
        // Added only when Utils.getBooleanPref returns true for the "is_oven" key.
        if (Utils.getBooleanPref(preferences.sharedPreferences, "is_oven", false, TRUE)) {
            settingItems.add(new SettingItem(getResources().getString(R.string.menu_oven_mode), R.drawable.ic_oven));
        }
        settingItems.add(new SettingItem(getResources().getString(R.string.tv_cog_general), R.drawable.ic_general));
        // The clear-history tile appears for every player type except "single_stream".
        if (!preferences.getPlayerType().equals("single_stream")) {
            settingItems.add(new SettingItem(getResources().getString(R.string.action_clear_history), R.drawable.ic_clear_watch_history));
        }
        settingItems.add(new SettingItem(getResources().getString(R.string.action_privacy), R.drawable.ic_privacy));
        settingItems.add(new SettingItem(getResources().getString(R.string.clear_data), R.drawable.ic_clear_data));
        settingItems.add(new SettingItem(getResources().getString(R.string.menu_about), R.drawable.ic_about));

        SettingsAdapter adapter = new SettingsAdapter(this, settingItems, new ItemActionListener(29, this, settingItems));
        settingsList.setAdapter(adapter);

        // On TV the back arrow is hidden, so focus is placed on the grid for D-pad navigation.
        if (TRUE.equals(isTv)) {
            settingsList.requestFocus();
        }
    }

    /**
     * Acts on key-down only. BACK finishes the screen and HOME goes through ThemeHelper.goHome;
     * other keys fall through to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                ThemeHelper.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // TRUE.equals also treats a null flag as false. The flag is cleared before recreate() so
        // the rebuilt instance's onResume does not see it and recreate again in a loop. This check
        // runs before super.onResume.
        if (TRUE.equals(AppState.pendingRecreate)) {
            AppState.pendingRecreate = FALSE;
            AppState.recreateRequested = TRUE;
            recreate();
        }
        super.onResume();
    }

}
