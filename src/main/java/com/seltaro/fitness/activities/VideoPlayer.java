/*
 * Loads the page named by the intent extra "videoURL" into a WebView, with JavaScript on and a
 * WebChromeClient attached to handle browser-UI callbacks, such as full-screen video, that a bare
 * WebView ignores.
 */
package com.seltaro.fitness.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;

/** Plays a video: the URL in the extra "videoURL". */
public class VideoPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_video_player);
        WebView webView = findViewById(R.id.webView);
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to an
        // external browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("videoURL"));
    }
}
