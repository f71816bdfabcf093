/*
 * Loads the agreement page named by the intent extra "brochure" into a WebView with JavaScript on,
 * the same way VideoPlayer loads a video page.
 */
package com.seltaro.fitness.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;

/** Shows an agreement: the URL in the extra "brochure". */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        // Keeps link navigation inside the WebView rather than opening a browser app; unlike
        // VideoPlayer, no WebChromeClient is set.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("brochure"));
    }
}
