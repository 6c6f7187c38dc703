package playeroptions;

import org.json.JSONObject;

/**
 * Stand-in for the YouTube player library's player options (its web player can't run here).
 */
public class PlayerOptions {

    public final JSONObject json;

    public PlayerOptions(JSONObject json) {
        this.json = json;
    }
}
