/*
 * Small helpers: one compares a stored boolean with an expected value, and one appends a number
 * and a suffix to a builder.
 */
package common;

import android.content.SharedPreferences;

public class Utils {

    /**
     * True when the stored flag, or the default where none is stored, equals the expected value.
     */
    public static boolean getBooleanPref(SharedPreferences preferences, String key, boolean defaultValue, Boolean expected) {
        // expected must not be null, because equals is called on it.
        return expected.equals(preferences.getBoolean(key, defaultValue));
    }

    public static String buildLabel(StringBuilder builder, int value, String suffix) {
        // The builder is changed in place. For example, a builder holding "Max " with 50 and "%"
        // gives "Max 50%".
        return builder.append(value).append(suffix).toString();
    }
}
