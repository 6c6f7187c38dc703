/*
 * Checks that the YouTube screen loads the stream_id video with the player's own controls off,
 * plays and pauses through its own buttons, and releases the player on destroy.
 */
package CynoBex.streambox.activity;

import static org.junit.Assert.*;

import CynoBex.streambox.R;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import views.EmbeddedPlayerView;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {

    @Test
    public void playsWithOwnControls() throws Exception {
        var screen = Robolectric.buildActivity(YouTubePlayerActivity.class, new Intent().putExtra("stream_id", "abc")).setup();
        EmbeddedPlayerView player = screen.get().playerView.embeddedPlayerView;
        // The iframe player option controls=0 hides its built-in controls.
        assertEquals(0, player.options.json.getInt("controls"));
        assertEquals("abc", player.videoId);
        // EmbeddedPlayerView adds three children of its own, so the activity is expected to leave
        // two.
        assertEquals(2, player.getChildCount());

        // The buttons are looked up inside the player view, so the activity's controls are
        // expected to sit there.
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(player.playing);
        player.findViewById(R.id.btn_pause).performClick();
        assertFalse(player.playing);

        screen.destroy();
        assertTrue(player.released);
    }
}
