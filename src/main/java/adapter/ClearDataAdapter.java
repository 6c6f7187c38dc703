/*
 * The settings row adapter under another name, built without a context from the caller's items and
 * click listener.
 */
package adapter;

import java.util.List;
import java.util.function.IntConsumer;

public class ClearDataAdapter extends SettingsAdapter {

    public ClearDataAdapter(List<?> items, IntConsumer listener, int id) {
        super(null, items, listener);
    }
}
