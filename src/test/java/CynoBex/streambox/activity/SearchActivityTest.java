/*
 * Checks that the search screen lists only entries whose names contain the query. It checks once
 * for a live page through the search button and once for a movie playlist page through the
 * keyboard's search action, both against the local server's account.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;
import CynoBex.streambox.TestSupport;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void listsOnlyMatchingEntriesOfThePage() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "stream");
        SearchActivity live = start("Live", "news");
        live.findViewById(R.id.image_search).performClick();
        // The count is -1 until an adapter is set, so waiting for 2 waits for the search result
        // itself.
        TestSupport.waitFor(() -> count(live.recyclerView) == 2);
        // "n" is in four channels' names but two movies'; here by the keyboard's search key
        SearchActivity movies = start("MoviePlaylist", "n");
        movies.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> count(movies.recyclerView) == 2);
    }

    private static SearchActivity start(String page, String query) {
        // The page extra picks what the screen searches. The query is typed only after setup has
        // run the activity to resumed.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("page", page)).setup().get();
        activity.searchEditText.setText(query);
        return activity;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
