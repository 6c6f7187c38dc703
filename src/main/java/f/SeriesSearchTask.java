/*
 * Searches series through the player API by setting type before execute.
 */
package f;

import android.content.Context;

import java.util.function.Consumer;

public class SeriesSearchTask extends SearchTask {

    public SeriesSearchTask(Context context, String query, Consumer<?> listener) {
        super(context, false, query, listener);
        type = "series";
    }
}
