/*
 * Sets up each screen in onCreate in a fixed order: the content view from getContentView or the
 * layout id, an optional TitleLayout above it, ButterKnife binding, initView, init, and finally
 * the status bar style. The activity is also the click listener that subclasses hand to their
 * views. Its onClick only handles the title bar's back button, so subclasses call super for ids
 * they do not handle.
 */
package com.pingan.baselibs.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pingan.baselibs.R;
import com.pingan.baselibs.widget.TitleLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lib.base.common.utils.StatusBarUtils;

/**
 * Base of the app's activities: sets the content (under a title bar when {@link #showTitleBar()}),
 * binds the views, then calls {@link #initView()} and {@link #init()}.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read by refreshStatusBar; subclasses change it before that runs, for example in init.
     */
    protected boolean isStatusBarTextBlack = true;
    protected TitleLayout titleBar;
    private Unbinder unbinder;

    public abstract int getContentViewId();

    public View getContentView() {
        return null;
    }

    protected boolean showTitleBar() {
        return true;
    }

    public abstract void initView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getContentView();
        if (content == null) {
            // Inflated without a parent, because the view is placed either directly or inside the
            // title bar's layout below.
            content = getLayoutInflater().inflate(getContentViewId(), null);
        }
        if (showTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleLayout(this);
            root.addView(titleBar);
            // Zero height with weight 1 makes the content fill all the space under the title bar.
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content = root;
        }
        setContentView(content);
        // Binding needs the views to be in the window, so it must come after setContentView.
        unbinder = ButterKnife.bind(this);
        initView();
        init();
        // Runs last, so a value of isStatusBarTextBlack set in initView or init takes effect.
        refreshStatusBar();
    }

    /** Applies the status bar text colour that {@link #isStatusBarTextBlack} asks for. */
    protected void refreshStatusBar() {
        StatusBarUtils.setTextBlack(this, isStatusBarTextBlack);
    }

    /** The title bar's back button closes the page. */
    protected void setBack() {
        if (titleBar != null) {
            // Without a title bar there is no back button. onClick finishes the page on a click
            // with id tv_title_back.
            titleBar.setLeftButton(R.string.back, 0, this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreate; the check keeps onDestroy from failing when onCreate
        // stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
