/*
 * Displays a web page in a WebView, taking the URL and the header text from the intent extras
 * web_url and page_title. onCreate wires an on-screen back button, which is hidden on TV boxes, a
 * progress bar driven by the chrome client, and JavaScript support. It then loads the URL if one
 * was given. The back key steps back through WebView history and finishes the activity only when
 * no history is left.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;

import clicks.ActivityClickListener;

import display.DisplayHelper;

import handlers.AppWebViewClient;
import handlers.BackPressCallback;

import util.ApplicationUtil;

import views.ProgressChromeClient;

public class WebActivity extends BaseActivity {

    public WebView webView;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        DisplayHelper.applyStatusBarColor(this);
        DisplayHelper.applyNavigationBarColor(this);
        DisplayHelper.applyWindowInsets(this);

        findViewById(R.id.main_all).setBackgroundResource(ApplicationUtil.getBackgroundResource(this));

        Intent intent = getIntent();
        // Either extra may be missing. A null url skips loading and leaves the WebView blank, and
        // a null title leaves the header text empty.
        String url = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("page_title");

        findViewById(R.id.btn_back).setOnClickListener(new ActivityClickListener(24, this));
        // On TV boxes the on-screen back button is hidden, and the remote's back key in onKeyDown
        // handles navigation instead.
        if (ApplicationUtil.isTvBox(this)) {
            findViewById(R.id.btn_back).setVisibility(View.GONE);
        }

        ((TextView)findViewById(R.id.page_title)).setText(title);

        ProgressBar progressBar = findViewById(R.id.progress_bar);

        webView = findViewById(R.id.webView);
        // Set a WebViewClient to enable handling of page navigation
        webView.setWebViewClient(new AppWebViewClient());
        // Set a WebChromeClient to show progress while loading
        webView.setWebChromeClient(new ProgressChromeClient(progressBar, 1));
        // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        if (url != null) {
            webView.loadUrl(url);
        }
        // On TV boxes focus is given to the WebView so the remote's directional keys reach the
        // page.
        if (ApplicationUtil.isTvBox(this)) {
            webView.requestFocus();
        }
        BackPressCallback callback = new BackPressCallback(this, 15);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Example: after following two links, two back presses return to the first page
                // and a third finishes the activity. The null check covers a key event that
                // arrives before webView is assigned.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static final int defaultPosition = 0;
}
