/*
 * RecyclerView's default item animations, reached through ItemAnimator with no changes.
 */
package animation;

import d2.ItemAnimator;

public class ListItemAnimator extends ItemAnimator {
}
