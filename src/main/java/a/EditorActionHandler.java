/*
 * Starts a search on the search screen when the keyboard's search key is pressed, and leaves every
 * other editor action to the default handling.
 */
package a;

import CynoBex.streambox.activity.SearchActivity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionHandler implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public EditorActionHandler(SearchActivity activity, int id) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
        }
        // Only the search action returns true and so counts as consumed; other actions, such as
        // done or next, stay with the system.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
