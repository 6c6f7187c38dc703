/*
 * Shows three check boxes bound to the "auto_update_live", "auto_update_movies" and
 * "auto_update_series" preferences, plus an hour count read from "add_data". Missing keys leave
 * all three boxes checked and the hours at 5. The save button's SaveClickListener receives the
 * three check boxes, and cancel and back each use a BackClickListener.
 */
package CynoBex.streambox.activity;

import static java.lang.Boolean.TRUE;

import CynoBex.streambox.R;

import prefs.AppPrefs;

import common.Utils;

import click.SaveClickListener;

import callback.BackClickListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;

import display.ActivityHelper;

import util.ThemeHelper;

public class SettingAutomationActivity extends BaseActivity {

    public AppPrefs preferences;
    public TextView hoursText;
    /**
     * Loaded from "add_data" in onCreate and passed with " Hours" to Utils.buildLabel for the
     * label text.
     */
    public int hours = 0;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.a_setting_automation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(SettingAutomationActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(this);
        ActivityHelper.applyLocale(this);
        ActivityHelper.applyTheme(this);

        View rootView = findViewById(R.id.rootView);
        rootView.setBackgroundResource(ThemeHelper.getBackground(SettingAutomationActivity.this));

        Boolean isTv = ThemeHelper.isTv(SettingAutomationActivity.this);

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new BackClickListener(this, 0));
        // On TV the back arrow is hidden, and hardware back is handled in onKeyDown.
        if (TRUE.equals(isTv)) {
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }

        preferences = new AppPrefs(this);
        hoursText = findViewById(R.id.tv_hours);
        CheckBox cbLive = findViewById(R.id.cb_live);
        // Each box defaults to checked when its key has never been stored.
        cbLive.setChecked(preferences.sharedPreferences.getBoolean("auto_update_live", true));

        CheckBox cbMovies = findViewById(R.id.cb_movies);
        cbMovies.setChecked(preferences.sharedPreferences.getBoolean("auto_update_movies", true));

        CheckBox cbSeries = findViewById(R.id.cb_series);
        cbSeries.setChecked(preferences.sharedPreferences.getBoolean("auto_update_series", true));

        hours = preferences.sharedPreferences.getInt("add_data", 5);

        // Cancel and back share the BackClickListener class but use different index arguments.
        findViewById(R.id.btn_cancel).setOnClickListener(new BackClickListener(SettingAutomationActivity.this, 1));
        findViewById(R.id.btn_action_save).setOnClickListener(new SaveClickListener(SettingAutomationActivity.this, cbLive, cbMovies, cbSeries, 1));

        hoursText.setText(Utils.buildLabel(new StringBuilder(), hours, " Hours"));

        // On TV, focus starts on the live check box because the back arrow is gone.
        if (TRUE.equals(isTv)) {
            findViewById(R.id.cb_live).requestFocus();
        }
    }

    /**
     * Handles key-down only. BACK finishes the screen and HOME calls ThemeHelper.goHome, and both
     * return true. Other keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                ThemeHelper.goHome(SettingAutomationActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
