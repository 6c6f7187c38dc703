/*
 * Mirrors a web view's load progress in a bar and hides the bar once a page reaches 100.
 */
package views;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class ProgressChromeClient extends WebChromeClient {

    public final ProgressBar bar;

    public ProgressChromeClient(ProgressBar bar, int id) {
        this.bar = bar;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        bar.setProgress(progress);
        // Any value under 100 shows the bar again, so each new page brings it back.
        bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
