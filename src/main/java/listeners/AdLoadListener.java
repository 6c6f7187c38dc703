/*
 * An ad load callback that keeps all of the base class's default behaviour.
 */
package listeners;

import com.google.android.gms.ads.AdLoadCallback;

public class AdLoadListener extends AdLoadCallback {
}
