/*
 * Shows the terms page from the app's assets in a WebView and records the user's acceptance.
 * Accept works only when both checkboxes are ticked: it stores "Privacy"="accept" in "MyPrefs",
 * which DRTY_SplashActivity reads to choose between this screen and DRTY_MainActivity, then starts
 * DRTY_MainActivity and finishes. Back needs two presses within 2000 ms to exit.
 */
package com.wellatra.chatandvideos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import compat.CompatActivity;

import prefs.PrefsStore;

public class DRTY_PrivacyActivity extends CompatActivity {
    public SharedPreferences.Editor prefsEditor;
    public WebView termsWebView;
    public Button acceptButton;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    /**
     * Time of the last back press in milliseconds; 0 makes the first press only show the toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            ExitHelper.beforeExit();
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }

        // Updated on both branches, so every press starts a new two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_activity_privacy);



        PrefsStore.preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = PrefsStore.preferences.edit();

        termsWebView = findViewById(R.id.termsweb);
        acceptButton = findViewById(R.id.accept_button);
        firstCheckBox = findViewById(R.id.first_check);
        secondCheckBox = findViewById(R.id.second_check);

        termsWebView.loadUrl("file:///android_asset/ppandtu.html");

        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.getSettings().setSaveFormData(true);
        termsWebView.getSettings().setBuiltInZoomControls(false);
        // PrivacyWebViewClient keeps links that are followed inside this WebView.
        termsWebView.setWebViewClient(new PrivacyWebViewClient());

        acceptButton.setOnClickListener(new AcceptClickListener());
    }

    /**
     * Only shouldOverrideUrlLoading changes behavior; the other three overrides just call super.
     */
    public class PrivacyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the URL in the same view and returns true, so the page stays in the WebView
            // and is not handed to another app.
            view.loadUrl(url);
            return true;
        }
    }

    public class AcceptClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both boxes are required; if either is unchecked, nothing is saved and the screen
            // stays.
            if (firstCheckBox.isChecked() && secondCheckBox.isChecked()) {
                prefsEditor.putString("Privacy", "accept");
                // apply() writes in the background; the value is read back when
                // DRTY_SplashActivity.onResume runs.
                prefsEditor.apply();
                startActivity(new Intent(DRTY_PrivacyActivity.this, DRTY_MainActivity.class));
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
