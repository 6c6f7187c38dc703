/*
 * Lets the user pick the live stream format from three radio buttons, preselected from the
 * "live_format" preference. onCreate maps the stored int to a button and gives each button its own
 * FormatClickListener. The save button gets a SaveFormatListener that receives the same AppPrefs
 * instance used to read the stored value.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import prefs.AppPrefs;

import callback.FormatClickListener;
import callback.SaveFormatListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;

import display.ActivityHelper;

import util.ThemeHelper;

public class SettingFormatActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Starts at DEFAULT_MODE and is overwritten with the stored "live_format" value in onCreate.
     */
    public int formatChoice = DEFAULT_MODE;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.a_setting_format;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(SettingFormatActivity.this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(this);
        ActivityHelper.applyLocale(this);
        ActivityHelper.applyTheme(this);

        View rootView = findViewById(R.id.rootView);
        rootView.setBackgroundResource(ThemeHelper.getBackground(SettingFormatActivity.this));

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new FormatClickListener(SettingFormatActivity.this, 0));
        // On TV the back arrow is hidden, and hardware back is handled in onKeyDown.
        if (ThemeHelper.isTv(SettingFormatActivity.this)) {
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }

        AppPrefs preferences = new AppPrefs(this);
        RadioGroup format = findViewById(R.id.rg_format);
        formatChoice = preferences.sharedPreferences.getInt("live_format", DEFAULT_MODE);
        // 1 checks rb_m3u8 and 2 checks rb_ts. 0, or any other stored value such as 7, falls back
        // to rb_auto.
        if (formatChoice == 1) {
            format.check(R.id.rb_m3u8);
        } else if (formatChoice == 2) {
            format.check(R.id.rb_ts);
        } else {
            format.check(R.id.rb_auto);
        }
        findViewById(R.id.rb_auto).setOnClickListener(new FormatClickListener(SettingFormatActivity.this, 1));
        findViewById(R.id.rb_m3u8).setOnClickListener(new FormatClickListener(SettingFormatActivity.this,2));
        findViewById(R.id.rb_ts).setOnClickListener(new FormatClickListener(SettingFormatActivity.this, 3));
        // The save listener shares this AppPrefs object rather than opening its own.
        findViewById(R.id.btn_action_save).setOnClickListener(new SaveFormatListener(1, this, preferences));
    }

    /**
     * Only key-down events are handled. BACK finishes and HOME goes through ThemeHelper.goHome,
     * and both consume the event.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                ThemeHelper.goHome(SettingFormatActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
