/*
 * A plain dialog whose whole content is an indeterminate spinner; the caller decides whether back
 * or an outside tap can dismiss it.
 */
package androidx.nemosofts.material;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog that shows only a spinner while work runs.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setContentView(new ProgressBar(context));
    }
}
