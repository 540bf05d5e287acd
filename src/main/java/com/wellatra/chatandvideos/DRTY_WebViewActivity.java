/*
 * Loads AdConfig.webViewUrl, which DRTY_SplashActivity fills from the adview table, in a WebView
 * with JavaScript, wide viewport and overview mode turned on. A non-cancelable progress dialog
 * covers each load until its page finishes.
 */
package com.wellatra.chatandvideos;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.AdConfig;

import compat.CompatActivity;

public class DRTY_WebViewActivity extends CompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_activity_web_view);
        // The dialog is shown before the first load; onPageFinished dismisses it, and
        // shouldOverrideUrlLoading shows it again for every link followed inside the view.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);
        webView = findViewById(R.id.WebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override

            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }

            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressDialog.show();
                view.loadUrl(url);

                return true;
            }
        });

        webView.loadUrl(AdConfig.webViewUrl);

    }
}
