/*
 * Hosts the home page: the layout has no title bar, and its container fl_container holds a single
 * HomeFragment.
 */
package com.dalretec.rabbitapp.module;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.home.HomeFragment;
import com.pingan.baselibs.base.BaseActivity;

/**
 * The home page, holding {@link HomeFragment}.
 */
public class MainActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        // When the activity is recreated, the fragment manager has already restored the fragment
        // into the container, so adding one every time would stack a second HomeFragment on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new HomeFragment()).commit();
        }
    }

    /** Re-applies the status bar style of the page shown. */
    public void refreshStatus() {
        // A public wrapper so callers outside the activity can re-run the protected
        // refreshStatusBar.
        refreshStatusBar();
    }
}
