/*
 * A web view with JavaScript turned on and a plain WebViewClient, so links followed inside the
 * page load in this view rather than in an external browser.
 */
package com.dalretec.rabbitapp.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a web page inside the app.
 */
public class BrowserView extends WebView {
    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void load(String url) {
        loadUrl(url);
    }
}
