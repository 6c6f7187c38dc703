/*
 * Shows a standard platform toast with the given text and duration.
 */
package androidx.nemosofts.material;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static void makeText(Context context, boolean isError, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
