/*
 * Connects FriendInfoView to its layout. The constructor looks up each view by id under a source
 * view, casts it and stores it in the target's public fields. It also gives the posts block and
 * the guard bar debounced click listeners that call target.onClick. unbind reverses this by
 * nulling each field and removing both listeners; a second call finds the target cleared and
 * throws.
 */
package com.galdevan.shan.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdevan.shan.R;

public class FriendInfoView_ViewBinding implements Unbinder {

  /**
   * The bound view; unbind clears it, which marks the binding as spent.
   */
  public FriendInfoView target;

  /**
   * Kept so that unbind can detach the click listeners set on these views.
   */
  public View blogsClickView;
  public View guardClickView;

  /**
   * Uses the view itself as the root to search, since FriendInfoView is a View.
   */
  @UiThread
  public FriendInfoView_ViewBinding(FriendInfoView target) {
    this(target, target);
  }

  @UiThread
  public FriendInfoView_ViewBinding(final FriendInfoView target, View source) {
    this.target = target;

    // Each required lookup throws if no view has that id or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tvNumBlogs = Utils.findRequiredViewAsType(source, R.id.tv_num_blogs, "field 'tvNumBlogs'", TextView.class);
    target.rvBlogs = Utils.findRequiredViewAsType(source, R.id.rv_blogs, "field 'rvBlogs'", RecyclerView.class);
    // Looked up once as a plain View, so the same instance serves as the llBlogs field, the
    // listener holder and the view kept for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_blogs, "field 'llBlogs' and method 'onClick'");
    target.llBlogs = Utils.castView(view, R.id.ll_blogs, "field 'llBlogs'", LinearLayout.class);
    blogsClickView = view;
    // The debouncing listener drops repeat clicks that come too quickly and forwards the rest to
    // onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.idBar = Utils.findRequiredViewAsType(source, R.id.id_bar, "field 'idBar'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.vipBar = Utils.findRequiredView(source, R.id.vip_bar, "field 'vipBar'");
    target.vipBarDivider = Utils.findRequiredView(source, R.id.vip_bar_divider, "field 'vipBarDivider'");
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // guardBar is declared as a plain View, so no cast is needed.
    View view2 = Utils.findRequiredView(source, R.id.guard_bar, "field 'guardBar' and method 'onClick'");
    target.guardBar = view2;
    guardClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivGuard = Utils.findRequiredViewAsType(source,R.id.iv_guard, "field 'ivGuard'", RoundedImageView.class);
    target.tvGuardTitle = Utils.findRequiredViewAsType(source,R.id.tv_guard_title, "field 'tvGuardTitle'", TextView.class);
    target.tvGuardSubtitle = Utils.findRequiredViewAsType(source,R.id.tv_guard_subtitle, "field 'tvGuardSubtitle'", TextView.class);
    target.tvGuardScore = Utils.findRequiredViewAsType(source,R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
    target.ivGuardIcon = Utils.findRequiredViewAsType(source,R.id.iv_guard_icon, "field 'ivGuardIcon'", ImageView.class);

    target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
    target.medalSubtitle = Utils.findRequiredViewAsType(source, R.id.medal_subtitle, "field 'medalSubtitle'", TextView.class);
    target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
    target.ll_medal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.ll_album = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'll_album'", LinearLayout.class);
    target.tv_num_photo = Utils.findRequiredViewAsType(source, R.id.tv_num_photo, "field 'tv_num_photo'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);

    // FriendInfoView.init reads tags_rv, so it relies on this lookup having succeeded.
    target.tags_rv = Utils.findRequiredViewAsType(source, R.id.tags_rv, "field 'tags_rv'", RecyclerView.class);
    target.usertags_ll = Utils.findRequiredView(source, R.id.usertags_ll, "field 'usertags_ll'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
  }

  /**
   * May be called at most once. Afterwards the target's view fields are null and the two clickable
   * views no longer reach onClick.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call throw.
    this.target = null;

    target.tvNumBlogs = null;
    target.rvBlogs = null;
    target.llBlogs = null;
    target.idBar = null;
    target.tvId = null;
    target.tvSignature = null;
    target.vipBar = null;
    target.vipBarDivider = null;
    target.tvVip = null;
    target.guardBar = null;
    target.ivGuard = null;
    target.tvGuardTitle = null;
    target.tvGuardSubtitle = null;
    target.tvGuardScore = null;
    target.ivGuardIcon = null;


    target.medalTitle = null;
    target.medalSubtitle = null;
    target.rvMedals = null;
    target.ll_medal = null;
    target.rv_label = null;
    target.tvGiftSum = null;
    target.ll_album = null;
    target.tv_num_photo = null;
    target.rv_photo = null;

    target.tags_rv = null;
    target.usertags_ll = null;
    target.divider2 = null;

    // Removing the listeners drops their references to the target, together with these saved
    // views.
    blogsClickView.setOnClickListener(null);
    blogsClickView = null;
    guardClickView.setOnClickListener(null);
    guardClickView = null;
  }
}
