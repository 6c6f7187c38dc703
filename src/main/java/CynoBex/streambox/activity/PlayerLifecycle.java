/*
 * Ties a YouTube player view to the lifecycle of the screen that holds it, and releases the player
 * when that screen is destroyed.
 */
package CynoBex.streambox.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

final class PlayerLifecycle {

    static void attach(YouTubePlayerView view) {
        ((LifecycleOwner) view.getContext()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.release();
            }
        });
    }
}
