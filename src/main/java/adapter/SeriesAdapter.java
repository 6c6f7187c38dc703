/*
 * The settings row adapter under another name; the context, items and click listener pass straight
 * through.
 */
package adapter;

import android.content.Context;

import java.util.List;
import java.util.function.IntConsumer;

public class SeriesAdapter extends SettingsAdapter {

    public SeriesAdapter(Context context, List<?> items, IntConsumer listener) {
        super(context, items, listener);
    }
}
