/*
 * Shows one web page inside the app, under a toolbar whose up arrow closes the screen. onCreate
 * sets the toolbar title from a title extra and then calls initView, which configures the WebView,
 * reads a URL extra and starts the load. A WebViewClient shows a progress bar and a covering view
 * while each page loads, and hides both when it finishes. The activity forwards its resume, pause
 * and destroy callbacks to the WebView.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import jp.lorvavo.evredex.mangapf.Const;
import jp.lorvavo.evredex.mangapf.R;

public class WebViewActivity extends AppCompatActivity {

    private WebView mWebView;
    private Toolbar toolbar;

    private ProgressBar mProgress;
    private View mScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_webview);

        Intent intent = getIntent();
        String actionBarTitle = intent.getStringExtra(Const.Companion.getTITLE());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null or empty title extra falls back to the app name.
        if (actionBarTitle != null && !actionBarTitle.isEmpty()) {
            getSupportActionBar().setTitle(actionBarTitle);
        } else {
            getSupportActionBar().setTitle(R.string.app_name);
        }

        initView();
    }

    @Override
    public void onResume() {

        super.onResume();

        mWebView.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();

        mWebView.onPause();
    }

    @Override
    protected void onStop() {

        super.onStop();

    }

    @Override
    protected void onDestroy() {

        // The WebView is destroyed before super.onDestroy. initView assigns mWebView before its
        // URL check, so the field is set here even when no page was loaded.
        mWebView.destroy();

        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow, enabled in onCreate, closes this activity and consumes the
            // event.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {

        mWebView = (WebView) findViewById(R.id.feature_web_view);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is enabled for every page this WebView loads.
        webSettings.setJavaScriptEnabled(true);

        Intent intent = getIntent();
        String url = intent.getStringExtra(Const.Companion.getURL());

        // With no URL extra the method returns before the progress views are looked up and before
        // the client is set, so the WebView stays blank and those two fields stay null.
        if (TextUtils.isEmpty(url)) return;

        mProgress = findViewById(R.id.web_progress);
        mScreen   = findViewById(R.id.web_screen);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner and overlay appear together at each page start and are hidden
                // together in onPageFinished.
                mProgress.setVisibility(View.VISIBLE);
                mScreen.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgress.setVisibility(View.GONE);
                mScreen.setVisibility(View.GONE);
            }
        });

        loadUrl(url);
    }

    /**
     * Protected so a subclass can change how the URL is loaded. initView calls it once, with the
     * URL extra.
     */
    protected void loadUrl(final String url) {
        mWebView.loadUrl(url);
    }
}
