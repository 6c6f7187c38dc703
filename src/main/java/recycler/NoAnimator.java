/*
 * A DefaultItemAnimator that still animates adds, removes and moves.
 */
package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Rows that change are redrawn in place, without the cross-fade that makes a reloaded grid blink.
 */
public class NoAnimator extends DefaultItemAnimator {

    public NoAnimator() {
        setSupportsChangeAnimations(false);
    }
}
