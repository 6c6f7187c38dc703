/*
 * Plays one YouTube video and wires an overlay's close, play and pause buttons to it. Close works
 * at once. Play and pause are bound only in onReady, because the player object arrives there.
 */
package handlers;

import CynoBex.streambox.R;

import android.app.Activity;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class PlayerStateListener implements YouTubePlayer.Listener {

    public final View controls;
    public final String videoId;

    public PlayerStateListener(Activity activity, View controls, String videoId) {
        this.controls = controls;
        this.videoId = videoId;
        controls.findViewById(R.id.btn_close).setOnClickListener(v -> activity.finish());
    }

    @Override
    public void onReady(YouTubePlayer player) {
        // Starts the given video at 0 seconds.
        player.loadVideo(videoId, 0);
        controls.findViewById(R.id.btn_play).setOnClickListener(v -> player.play());
        controls.findViewById(R.id.btn_pause).setOnClickListener(v -> player.pause());
    }
}
