package views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import playeroptions.PlayerOptions;

/**
 * Stand-in for the YouTube player library's embedded player (its web player can't run here), and
 * its player: ready at once, it keeps what it is told.
 */
public class EmbeddedPlayerView extends FrameLayout implements YouTubePlayer {

    public PlayerOptions options;
    public String videoId;
    public boolean playing, released;

    public EmbeddedPlayerView(Context context) {
        super(context);
        // Its own UI: web player, two default controls.
        for (int i = 0; i < 3; i++) {
            addView(new View(context));
        }
    }

    public void initialize(Listener listener, boolean network, PlayerOptions options, String playlist) {
        this.options = options;
        listener.onReady(this);
    }

    @Override
    public void loadVideo(String videoId, float start) {
        this.videoId = videoId;
    }

    @Override
    public void play() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    public void release() {
        released = true;
    }
}
