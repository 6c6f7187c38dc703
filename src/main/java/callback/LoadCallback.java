package callback;

import CynoBex.streambox.activity.SeriesActivity;

import adapter.SeriesLoader;

import java.util.List;
import java.util.function.Consumer;

/**
 * Adds a page of series to the grid; a short page, or an error, ends the category.
 */
public class LoadCallback implements Consumer<Object> {

    public final SeriesActivity a;

    public LoadCallback(int id, SeriesActivity activity) {
        a = activity;
    }

    @Override
    public void accept(Object result) {
        List<?> page = result instanceof List<?> list ? list : List.of();
        a.selectedItems.addAll(page);
        if (a.seriesLoader == null) {
            a.seriesLoader = new SeriesLoader(a);
            a.seriesList.setAdapter(a.seriesLoader);
        } else {
            a.seriesLoader.refresh();
        }
        a.isLoading = false;
        a.isEmpty = page.size() < 10;
        a.updateEmptyState();
    }
}
