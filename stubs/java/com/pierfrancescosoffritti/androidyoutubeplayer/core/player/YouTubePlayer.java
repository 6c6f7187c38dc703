package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/**
 * Stand-in for the YouTube player library's player and listener (its web player can't run here).
 */
public interface YouTubePlayer {

    /**
     * The library's player also seeks, cues and takes listeners; this one only loads, plays and
     * pauses.
     */
    void loadVideo(String videoId, float startSeconds);

    void play();

    void pause();

    interface Listener {
        void onReady(YouTubePlayer player);
    }
}
