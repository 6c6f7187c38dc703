/*
 * Receives each page of series for the selected category. It appends the page to the screen's
 * shared list and updates the paging flags that the scroll listener reads.
 */
package callback;

import CynoBex.streambox.activity.SeriesActivity;

import adapter.SeriesLoader;

import java.util.List;
import java.util.function.Consumer;

/**
 * Adds a page of series to the grid; a short page, or an error, ends the category.
 */
public class LoadCallback implements Consumer<Object> {

    public final SeriesActivity activity;

    public LoadCallback(int id, SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        // A failed load arrives as something other than a List and counts as an empty page.
        List<?> page = result instanceof List<?> list ? list : List.of();
        activity.selectedItems.addAll(page);
        // The first page creates the grid's adapter; later pages only redraw it, since it holds
        // the same list.
        if (activity.seriesLoader == null) {
            activity.seriesLoader = new SeriesLoader(activity);
            activity.seriesList.setAdapter(activity.seriesLoader);
        } else {
            activity.seriesLoader.refresh();
        }
        activity.isLoading = false;
        // A full page is taken to be ten items. A page of 7 marks the category as fully loaded,
        // while a page of 10 lets scrolling ask for more.
        activity.isEmpty = page.size() < 10;
        activity.updateEmptyState();
    }
}
