package handlers;

import android.webkit.WebViewClient;

/**
 * Keeps links in the view: a client's default shouldOverrideUrlLoading answers false.
 */
public class AppWebViewClient extends WebViewClient {
}
