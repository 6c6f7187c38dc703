package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import views.EmbeddedPlayerView;

/**
 * Stand-in for the YouTube player library's view (its web player can't run here).
 * E: automatic initialization (never done here).
 */
public class YouTubePlayerView extends FrameLayout {

    public final EmbeddedPlayerView D;
    public boolean E = true;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        D = new EmbeddedPlayerView(context);
        addView(D);
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        E = enable;
    }

    public void release() {
        D.release();
    }
}
