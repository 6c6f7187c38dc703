/*
 * The grid of the selected category's series. Its clicks go back through the screen's own loader,
 * which picks a series and copies its cover onto the category.
 */
package adapter;

import CynoBex.streambox.activity.SeriesActivity;

import org.json.JSONObject;

/**
 * The selected category's series as a grid; a click picks the one the buttons act on.
 */
public class SeriesLoader extends SettingsAdapter {

    public final SeriesActivity activity;

    public SeriesLoader(SeriesActivity activity) {
        // The click lambda reads activity.seriesLoader only when a row is tapped, so it works once
        // the screen has stored this adapter in that field.
        super(activity, activity.selectedItems, position -> activity.seriesLoader.pick(activity.selectedIndex, position));
        this.activity = activity;
    }

    /**
     * Picks the series at position (the first for -1); the category at index keeps its cover.
     */
    public JSONObject pick(int index, int position) {
        // Math.max turns -1 into 0, so a category with nothing picked acts on its first series. On
        // an empty list items.get throws.
        setSelected(Math.max(position, 0));
        JSONObject series = (JSONObject) items.get(selected);
        activity.seriesItems.get(index).coverUrl = series.optString("cover");
        return series;
    }
}
