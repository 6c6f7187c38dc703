/*
 * Robolectric tests for the series screen, run against a server started and signed in as a
 * "stream" account before each test. Both tests go through open, which picks a category only after
 * seriesLoader exists and returns once loading ends. One test checks the category list, one
 * category's rows and another's empty message; the other uses a short screen to check paging.
 */
package CynoBex.streambox.activity;

import static CynoBex.streambox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import CynoBex.streambox.R;
import CynoBex.streambox.TestSupport;

import android.view.View;
import android.widget.TextView;

import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    @Before
    public void signIn() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "stream");
    }

    /**
     * Opens the screen and chooses the category at position once the list is there.
     */
    static SeriesActivity open(int position) throws Exception {
        SeriesActivity activity = Robolectric.setupActivity(SeriesActivity.class);
        // The condition guards selectSeries, which is never called here before seriesLoader is
        // set.
        waitFor(() -> activity.seriesLoader != null);
        activity.selectSeries(position);
        waitFor(() -> !activity.isLoading);
        return activity;
    }

    @Test
    public void browsesCategories() throws Exception {
        // Position 4 in the six-entry list asserted below is Comedy, so the grid is expected to
        // show its two rows, the first titled Comedy Nights.
        SeriesActivity activity = open(4);
        assertEquals("[Favourites, Recently watched, Recently added, Drama, Comedy, Documentary]", activity.seriesItems.toString());
        waitFor(() -> activity.seriesList.getChildCount() == 2);
        TextView first = activity.seriesList.getChildAt(0).findViewById(R.id.row_title);
        assertEquals("Comedy Nights", first.getText().toString());

        // Position 5 is Documentary, which is expected to have no rows: the empty container shows
        // with "No data" as its first child.
        activity.selectSeries(5);
        waitFor(() -> !activity.isLoading);
        assertEquals(View.VISIBLE, activity.emptyContainer.getVisibility());
        assertEquals("No data", ((TextView) activity.emptyContainer.getChildAt(0)).getText().toString());
    }

    /**
     * The screen is short enough that the grid shows one row, so only scrolling asks for more.
     */
    @Test
    @Config(qualifiers = "h160dp")
    public void pagesInSeriesAsTheGridScrolls() throws Exception {
        // Position 3 is Drama, whose first page is expected to hold 10 rows.
        SeriesActivity activity = open(3);
        waitFor(() -> activity.seriesList.getChildCount() > 0);
        assertEquals(10, activity.seriesLoader.getItemCount());

        // Scrolling to the last of the first 10 rows should fetch one more page, taking the count
        // from 10 to 12; scrolling to 11 afterwards must add nothing more.
        activity.seriesList.scrollToPosition(9);
        waitFor(() -> activity.seriesLoader.getItemCount() == 12 && !activity.isLoading);
        activity.seriesList.scrollToPosition(11);
        waitFor(() -> !activity.isLoading);
        // Collecting series_id values catches duplicates: a page fetched twice would give 12 items
        // but fewer than 12 ids.
        HashSet<String> ids = new HashSet<>();
        for (Object series : activity.selectedItems) {
            ids.add(((JSONObject) series).getString("series_id"));
        }
        assertEquals(12, activity.selectedItems.size());
        assertEquals(12, ids.size());
    }
}
