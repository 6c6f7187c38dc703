package options;

import org.json.JSONObject;

/**
 * Stand-in for the YouTube player library's options builder (its web player can't run here).
 */
public class OptionsBuilder {

    public final JSONObject json = new JSONObject();

    public OptionsBuilder(int flags) {
    }

    public void add(String key, int value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
