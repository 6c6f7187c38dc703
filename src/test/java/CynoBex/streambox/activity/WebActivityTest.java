/*
 * Checks that the web screen loads the URL and shows the title from its extras, reports load
 * progress on its bar, and finishes on back.
 */
package CynoBex.streambox.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import CynoBex.streambox.R;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsPageAndCloses() {
        String url = "http://127.0.0.1:8089/privacy.html";
        // web_url and page_title are the same extra keys the settings screen sends.
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("web_url", url).putExtra("page_title", "Privacy")).setup().get();
        assertEquals("Privacy", ((TextView) web.findViewById(R.id.page_title)).getText().toString());
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());

        ProgressBar bar = web.findViewById(R.id.progress_bar);
        WebChromeClient client = shadowOf(web.webView).getWebChromeClient();
        // Progress below 100 is expected on the bar; at 100 the bar is expected to be hidden.
        client.onProgressChanged(web.webView, 50);
        assertEquals(50, bar.getProgress());
        client.onProgressChanged(web.webView, 100);
        assertFalse(bar.isShown());

        // The back button is expected to finish the activity.
        web.findViewById(R.id.btn_back).performClick();
        assertTrue(web.isFinishing());
    }
}
