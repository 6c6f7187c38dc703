/*
 * The choice of series comes from the screen's seriesLoader. This class only passes that choice on
 * to the callback.
 */
package player;

import CynoBex.streambox.activity.SeriesActivity;

import callback.ActivityCallback;

public class SeriesPlayer {

    /**
     * Hands the callback the series picked in the category at index, or else its first, to play.
     */
    public static void play(SeriesActivity activity, int index, ActivityCallback callback) {
        callback.accept(activity.seriesLoader.pick(index, activity.seriesLoader.selected));
    }
}
