/*
 * Acts as the home page's ButterKnife binding. The constructor looks up each view by id in the
 * inflated source and stores it in the fragment's field. It also gives the five tappable views a
 * debouncing listener that calls onViewClicked with the tapped view. The clickViews array is kept
 * so that unbind can remove those listeners again. unbind runs once: afterwards the fragment's
 * view fields are null, and a second call throws.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.rabbitapp.R;

/**
 * Binds the home page's views and routes taps on its buttons and tips to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View[] clickViews;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is not in the
    // layout, so a layout change that drops one of these views fails here rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layoutVideoVerifyTip = Utils.findRequiredView(source, R.id.layout_video_verify_tip, "field 'layoutVideoVerifyTip' and method 'onViewClicked'");
    target.btnSearch = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnRank = Utils.findRequiredView(source, R.id.btn_rank, "field 'btnRank' and method 'onViewClicked'");
    target.tv_fail_tips = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    target.rl_video_setting = Utils.findRequiredViewAsType(source, R.id.rl_video_setting, "field 'rl_video_setting' and method 'onViewClicked'", RelativeLayout.class);
    // This array holds the same views as the fields. A view removed from the layout must be
    // removed here, in the field lookups and in unbind.
    clickViews = new View[] {
        target.btnSearch, target.btnRank, target.layoutVideoVerifyTip, target.tv_fail_tips, target.rl_video_setting
    };
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further taps that come in quick succession, so a fast
      // double tap calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Setting target to null marks the binding as cleared, which is why this check makes a second
    // unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed before the fields are cleared, because each listener holds the
    // fragment.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.layoutVideoVerifyTip = null;
    target.btnSearch = null;
    target.btnRank = null;
    target.tv_fail_tips = null;
    target.rl_video_setting = null;
  }
}
