package com.dalretec.rabbitapp.module;

import com.dalretec.rabbitapp.R;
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
        // TEMP: HomeFragment joins with the Home issue
    }

    /** Re-applies the status bar style of the page shown. */
    public void refreshStatus() {
        refreshStatusBar();
    }
}
