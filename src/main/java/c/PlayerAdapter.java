/*
 * The settings row adapter under another name, built without a context from the caller's items and
 * click listener.
 */
package c;

import adapter.SettingsAdapter;

import java.util.List;
import java.util.function.IntConsumer;

public class PlayerAdapter extends SettingsAdapter {

    public PlayerAdapter(List<?> items, IntConsumer listener, int id) {
        super(null, items, listener);
    }
}
