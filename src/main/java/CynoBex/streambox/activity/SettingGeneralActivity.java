/*
 * Shows general playback options: three check boxes, a text field filled from AppPrefs.getUrl, and
 * two numeric limits for movies and live. Values come from AppPrefs shared preferences, except the
 * reload box, which comes from ExtraPrefs. The stored player type then hides controls that do not
 * apply. SaveGeneralListener receives the text field and the three check boxes, while each limit
 * row gets its own GeneralClickListener.
 */
package CynoBex.streambox.activity;

import static java.lang.Boolean.TRUE;

import CynoBex.streambox.R;

import config.ExtraPrefs;

import prefs.AppPrefs;

import callback.GeneralClickListener;
import callback.SaveGeneralListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;

import display.ActivityHelper;

import util.ThemeHelper;

public class SettingGeneralActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public ExtraPrefs generalPreferences;
    public AppPrefs preferences;
    public TextView movieLimitText, liveLimitText;
    /**
     * Both limits default to 20 when their keys are missing. The text views are not bound to these
     * fields, so call updateLimitLabels after changing either one.
     */
    public int movieLimit = 0, liveLimit = 0;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.a_setting_general;
    }

    /**
     * Writes both limits as plain numbers; for example, 20 becomes "20". It relies on
     * movieLimitText and liveLimitText, which are assigned in onCreate, so it cannot run earlier.
     */
    public final void updateLimitLabels() {
        movieLimitText.setText(String.valueOf(movieLimit));
        liveLimitText.setText(String.valueOf(liveLimit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(SettingGeneralActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(this);
        ActivityHelper.applyLocale(this);
        ActivityHelper.applyTheme(this);

        View rootView = findViewById(R.id.rootView);
        rootView.setBackgroundResource(ThemeHelper.getBackground(SettingGeneralActivity.this));

        Boolean isTv = ThemeHelper.isTv(SettingGeneralActivity.this);

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new GeneralClickListener(this, 0));
        if (TRUE.equals(isTv)) {
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }

        preferences = new AppPrefs(this);
        generalPreferences = new ExtraPrefs(SettingGeneralActivity.this, 23);

        movieLimitText = findViewById(R.id.tv_movie_limit);
        liveLimitText = findViewById(R.id.tv_live_limit);

        CheckBox auto = findViewById(R.id.cb_autoplay);
        // "is_autoplay_epg" defaults to unchecked, and "splash_audio" below defaults to checked.
        auto.setChecked(preferences.sharedPreferences.getBoolean("is_autoplay_epg", false));

        CheckBox reload = findViewById(R.id.cb_reload);
        reload.setChecked(generalPreferences.getSettingBoolean());

        CheckBox splash = findViewById(R.id.cb_splash);
        splash.setChecked(preferences.sharedPreferences.getBoolean("splash_audio", true));

        EditText episode = findViewById(R.id.et_episode);
        episode.setText(preferences.getUrl());

        movieLimit = preferences.sharedPreferences.getInt("movie_limit", 20);
        liveLimit = preferences.sharedPreferences.getInt("live_limit", 20);

        updateLimitLabels();

        // "playlist" hides both limit rows and the autoplay box. "single_stream" hides those and
        // the reload box as well. Any other player type shows every control.
        if (preferences.getPlayerType().equals("playlist")) {
            findViewById(R.id.color_limit).setVisibility(View.GONE);
            findViewById(R.id.color_limit1).setVisibility(View.GONE);
            auto.setVisibility(View.GONE);
        } else if (preferences.getPlayerType().equals("single_stream")) {
            findViewById(R.id.color_limit).setVisibility(View.GONE);
            findViewById(R.id.color_limit1).setVisibility(View.GONE);
            auto.setVisibility(View.GONE);
            reload.setVisibility(View.GONE);
        }

        // Listeners are attached even to rows hidden above.
        findViewById(R.id.color_limit).setOnClickListener(new GeneralClickListener(SettingGeneralActivity.this, 1));
        findViewById(R.id.color_limit1).setOnClickListener(new GeneralClickListener(SettingGeneralActivity.this, 2));
        findViewById(R.id.btn_action_save).setOnClickListener(new SaveGeneralListener(SettingGeneralActivity.this, episode, auto, reload, splash));

        // On TV, focus starts on the autoplay box because the back arrow is hidden.
        if (TRUE.equals(isTv)) {
            findViewById(R.id.cb_autoplay).requestFocus();
        }
    }

    /**
     * Key-down BACK finishes the screen and key-down HOME calls ThemeHelper.goHome. Everything
     * else is passed to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                ThemeHelper.goHome(SettingGeneralActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
