/*
 * RecyclerView's default animations for adding, removing and moving rows, unchanged.
 */
package d2;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class ItemAnimator extends DefaultItemAnimator {
}
