/*
 * Turns a tapped clear-data row into a type of data to clear, plus the row's title to show when
 * done.
 */
package select;

import CynoBex.streambox.activity.SettingClearDataActivity;
import java.util.function.IntConsumer;

public class ItemClickListener implements IntConsumer {

    final SettingClearDataActivity activity;

    public ItemClickListener(int id, SettingClearDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(int position) {
        // The row order must match this list: position 0 is cache and 5 is all. A position past 5
        // throws.
        activity.clearCache("cache live vod series epg all".split(" ")[position], activity.items.get(position).title);
    }
}
