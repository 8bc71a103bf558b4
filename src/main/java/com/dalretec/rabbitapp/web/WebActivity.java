/*
 * Shows a web page whose view is built in code. getContentView creates the BrowserView, which
 * BaseActivity uses instead of inflating a layout, and init loads EXTRA_URL into it.
 */
package com.dalretec.rabbitapp.web;

import android.view.View;

import com.pingan.baselibs.base.BaseActivity;

/**
 * Shows the page at EXTRA_URL, under a title bar with EXTRA_TITLE when EXTRA_SHOW_TITLE is set.
 */
public class WebActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_TITLE = "showTitle";

    private BrowserView browserView;

    @Override
    public int getContentViewId() {
        // No layout resource is needed, because BaseActivity inflates one only when getContentView
        // returns null.
        return 0;
    }

    @Override
    public View getContentView() {
        browserView = new BrowserView(this);
        return browserView;
    }

    @Override
    protected boolean showTitleBar() {
        // Read in BaseActivity.onCreate; when false, no title bar is built and titleBar stays
        // null.
        return getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, false);
    }

    @Override
    public void initView() {
        // The check is needed because titleBar exists only when showTitleBar returned true.
        if (titleBar != null) {
            setBack();
            titleBar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }
    }

    @Override
    public void init() {
        browserView.load(getIntent().getStringExtra(EXTRA_URL));
    }
}
