/*
 * Binds LimitFriendDetailActivity's view fields and its onClick handler to views found under a
 * given root. The constructor looks up each required id and stores the view in the activity's
 * field. It gives the five clickable views debouncing listeners that all call the activity's
 * onClick with the clicked view, and keeps those five views so unbind can detach their listeners.
 * unbind clears the activity's fields and the listeners, and can succeed only once.
 */
package com.galdevan.shan.module.limit.limit_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.rabbitapp.R;
import com.galdevan.shan.module.home.JudgeNestedScrollView;

public class LimitFriendDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, which is how a second unbind is detected.
     */
    public LimitFriendDetailActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    public View viewLike;
    public View viewDislike;
    public View viewTitleRightIcon;
    public View viewTitleBack;
    public View viewTitleRightText;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window.
     */
    @UiThread
    public LimitFriendDetailActivity_ViewBinding(LimitFriendDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimitFriendDetailActivity_ViewBinding(final LimitFriendDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description when the id is absent or
        // the view is of another type, so a layout missing any of these views stops binding at
        // once.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleLayout.class);
        target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        // tv_dislike and tv_like serve both as fields and as click targets, so each view is found
        // once, cast for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_dislike, "field 'tvDislike' and method 'onClick'");
        target.tvDislike = Utils.castView(view, R.id.tv_dislike, "field 'tvDislike'", TextView.class);
        viewDislike = view;
        // The debouncing listener ignores further clicks until the main thread re-enables them, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
        target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        viewLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });


        target.rlDislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rlDislike'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The two title-right ids and the back id are click targets only, with no activity field.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        viewTitleRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
        viewTitleRightIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onClick'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LimitFriendDetailActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the activity's own checks, such as unFollowSuccess testing
        // tvLike, see the views as gone.
        target.mTitleBar = null;
        target.rvHead = null;
        target.tvNick = null;
        target.tvAge = null;
        target.tvFocusNum = null;
        target.tvFansNum = null;
        target.tvSign = null;
        target.ivVip = null;
        target.llTag = null;
        target.rvInfo = null;
        target.rvGift = null;
        target.tvDislike = null;
        target.tvLike = null;
        target.rlDislike = null;
        target.scrollView = null;
        target.appbar_layout = null;
        target.toolbar = null;

        // Detaching each listener drops its reference to the activity before the held view is
        // cleared.
        viewDislike.setOnClickListener(null);
        viewDislike = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewTitleRightText.setOnClickListener(null);
        viewTitleRightText = null;
        viewTitleRightIcon.setOnClickListener(null);
        viewTitleRightIcon = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
