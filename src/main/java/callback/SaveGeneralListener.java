/*
 * Saves the general settings screen in one edit: the reload, autoplay and splash audio boxes, both
 * limits and the entered url. It then closes the screen.
 */
package callback;

import CynoBex.streambox.activity.SettingGeneralActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import clicks.ActivityClickListener;
import config.ExtraPrefs;

public class SaveGeneralListener extends ActivityClickListener {

    private final EditText episode;
    private final CheckBox auto, reload, splash;

    public SaveGeneralListener(SettingGeneralActivity activity, EditText episode, CheckBox auto, CheckBox reload, CheckBox splash) {
        // With id 0, the inherited click closes the screen after saving.
        super(0, activity);
        this.episode = episode;
        this.auto = auto;
        this.reload = reload;
        this.splash = splash;
    }

    @Override
    public void onClick(View view) {
        SettingGeneralActivity screen = (SettingGeneralActivity) activity;
        // The reload flag uses ExtraPrefs.RELOAD so that this writer and the reader share one key.
        // The limits come from the screen's fields rather than from views.
        screen.generalPreferences.sharedPreferences.edit().putBoolean(ExtraPrefs.RELOAD, reload.isChecked()).putBoolean("is_autoplay_epg", auto.isChecked())
                .putBoolean("splash_audio", splash.isChecked()).putInt("movie_limit", screen.movieLimit).putInt("live_limit", screen.liveLimit)
                .putString("url", episode.getText().toString()).apply();
        super.onClick(view);
    }
}
