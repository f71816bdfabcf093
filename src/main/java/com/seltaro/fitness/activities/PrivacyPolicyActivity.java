/*
 * Shows the privacy policy page in a WebView at the smallest text size, with a back arrow that
 * returns to the login screen.
 */
package com.seltaro.fitness.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private WebView webView;
    FrameLayout frame_main;
    ImageView backArrow;
    public static Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView= findViewById(R.id.webview);
        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://webservice.example/privacy-policy/");
        webView.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
        frame_main=findViewById(R.id.frame_main);
        backArrow=findViewById(R.id.backArrow);
        backArrow.setOnClickListener(view -> {
            // Starts LoginActivity and finishes this screen, so pressing back later does not come
            // back to the policy page.
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        });

    }
}
