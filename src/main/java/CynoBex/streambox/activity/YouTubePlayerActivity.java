/*
 * Plays one YouTube video in a YouTubePlayerView with a custom controls layout; the video id comes
 * from the stream_id extra. Automatic initialization is turned off, so onCreate can replace the
 * default UI and start the player itself with its own options. PlayerStateListener receives this
 * activity, the inflated controls and the video id. The back key finishes the activity, and the
 * home key goes through ApplicationUtil.goHome.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import display.DisplayHelper;

import handlers.BackPressCallback;
import handlers.PlayerStateListener;

import options.OptionsBuilder;

import playeroptions.PlayerOptions;

import util.ApplicationUtil;

import views.EmbeddedPlayerView;

public class YouTubePlayerActivity extends BaseActivity {

    public YouTubePlayerView playerView;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        DisplayHelper.applyStatusBarColor(this);
        DisplayHelper.applyNavigationBarColor(this);
        DisplayHelper.applyWindowInsets(this);

        String videoId = getIntent().getStringExtra("stream_id");
        playerView = findViewById(R.id.youtube_player_view);
        // Must be false before the manual initialize call below. Otherwise the guard just before
        // that call throws IllegalStateException.
        playerView.setEnableAutomaticInitialization(false);

        PlayerLifecycle.attach(playerView);

        // Replace the default player UI with the custom controls layout
        EmbeddedPlayerView container = playerView.embeddedPlayerView;
        // Keeps only the child at index 0 and removes the rest; with four children, indexes 1 to 3
        // are removed. With a single child the count is zero and nothing is removed.
        container.removeViews(1, container.getChildCount() - 1);
        // Passing container as the root attaches the inflated controls to it directly.
        View controls = View.inflate(container.getContext(), 2131558495, container);
        PlayerStateListener listener = new PlayerStateListener(this, controls, videoId);

        OptionsBuilder builder = new OptionsBuilder(17);
        // The player parameter controls=0 hides YouTube's own controls, so only the inflated
        // layout shows.
        builder.add("controls", 0);
        PlayerOptions options = new PlayerOptions(builder.json);
        if (playerView.enableAutomaticInitialization) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        }
        playerView.embeddedPlayerView.initialize(listener, true, options, null);

        BackPressCallback callback = new BackPressCallback(this, 16);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the player screen. Home is consumed here and routed through goHome, and any
        // other key falls through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if(keyCode == KeyEvent.KEYCODE_HOME) {
                ApplicationUtil.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
