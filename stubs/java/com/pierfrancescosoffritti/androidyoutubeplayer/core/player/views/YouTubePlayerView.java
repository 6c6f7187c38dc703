package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import views.EmbeddedPlayerView;

/**
 * Stand-in for the YouTube player library's view (its web player can't run here).
 */
public class YouTubePlayerView extends FrameLayout {

    public final EmbeddedPlayerView embeddedPlayerView;
    /**
     * Nothing here reads this flag; the library's view initializes itself when it is true.
     */
    public boolean enableAutomaticInitialization = true;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        embeddedPlayerView = new EmbeddedPlayerView(context);
        addView(embeddedPlayerView);
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        enableAutomaticInitialization = enable;
    }

    public void release() {
        embeddedPlayerView.release();
    }
}
