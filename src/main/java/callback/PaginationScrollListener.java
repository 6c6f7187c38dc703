package callback;

import CynoBex.streambox.activity.SeriesActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final SeriesActivity a;
    public final LinearLayoutManager layout;
    public final int threshold;

    public PaginationScrollListener(SeriesActivity activity, LinearLayoutManager layout, int threshold) {
        a = activity;
        this.layout = layout;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (!a.isLoading && !a.isEmpty && layout.findLastVisibleItemPosition() >= layout.getItemCount() - threshold) {
            a.page++;
            a.isLoading = true;
            a.loadSeries();
        }
    }
}
