/*
 * Handles the format screen's clicks: id 0 closes the screen, and every other id records a format
 * choice.
 */
package callback;

import CynoBex.streambox.activity.SettingFormatActivity;
import android.view.View;
import clicks.ActivityClickListener;

public class FormatClickListener extends ActivityClickListener {

    public FormatClickListener(SettingFormatActivity activity, int id) {
        super(id, activity);
    }

    @Override
    public void onClick(View view) {
        // The choice index is id - 1, so id 1 picks format 0 and id 2 picks format 1.
        if (id == 0) {
            super.onClick(view);
        } else {
            ((SettingFormatActivity) activity).formatChoice = id - 1;
        }
    }
}
