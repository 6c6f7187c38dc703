/*
 * Gives the helpers of Utils a second name and adds nothing.
 */
package Q5;

import common.Utils;

public class PrefsHelper extends Utils {
}
