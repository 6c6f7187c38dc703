/*
 * Loads the next page of series as the list nears its end. It checks the screen's isLoading and
 * isEmpty flags so it makes no duplicate requests and none after the last page.
 */
package callback;

import CynoBex.streambox.activity.SeriesActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final SeriesActivity activity;
    public final LinearLayoutManager layout;
    public final int threshold;

    public PaginationScrollListener(SeriesActivity activity, LinearLayoutManager layout, int threshold) {
        this.activity = activity;
        this.layout = layout;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // With threshold 5 and 30 items, reaching row 25 starts a load. isLoading stays true until
        // LoadCallback clears it, so further scrolling waits.
        if (!activity.isLoading && !activity.isEmpty && layout.findLastVisibleItemPosition() >= layout.getItemCount() - threshold) {
            activity.page++;
            activity.isLoading = true;
            activity.loadSeries();
        }
    }
}
