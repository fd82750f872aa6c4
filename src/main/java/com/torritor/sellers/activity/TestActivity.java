/*
 * Opens a single WebView with JavaScript and file access enabled and loads a fixed HTTP address on
 * the local network. A base WebChromeClient is attached, which leaves each of its callbacks at its
 * default behaviour.
 */
package com.torritor.sellers.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torritor.sellers.R;

public class TestActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);

        webView = findViewById(R.id.web);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("http://192.168.0.117:8000");
    }
}
