/*
 * Saves which content types update automatically, one flag each for live, movies and series, and
 * then lets the inherited click act on its id.
 */
package click;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import clicks.ActivityClickListener;
import prefs.AppPrefs;

public class SaveClickListener extends ActivityClickListener {

    private final CheckBox live, movies, series;

    public SaveClickListener(Activity activity, CheckBox live, CheckBox movies, CheckBox series, int id) {
        super(id, activity);
        this.live = live;
        this.movies = movies;
        this.series = series;
    }

    @Override
    public void onClick(View view) {
        // A fresh AppPrefs is made on each click, and all three flags are written in one apply.
        new AppPrefs(activity).sharedPreferences.edit().putBoolean("auto_update_live", live.isChecked())
                .putBoolean("auto_update_movies", movies.isChecked()).putBoolean("auto_update_series", series.isChecked()).apply();
        super.onClick(view);
    }
}
