/*
 * Binds the views of a FriendInfoView layout to its fields and releases them again. The
 * constructor looks up each view by id under the given source view and stores it in the matching
 * field of the target. unbind clears those fields and the held target. A binding is meant to be
 * created once and unbound once, since a second unbind call throws.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalretec.rabbitapp.R;

/**
 * The type parameter lets the same binding fill a FriendInfoView subclass, because it only touches
 * fields declared on FriendInfoView.
 */
public class FriendInfoView_ViewBinding<T extends FriendInfoView> implements Unbinder {
  /**
   * Holds the bound view until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Every lookup throws if its id is missing from source or the view has the wrong class, so the
   * layout must contain all of these ids; the quoted field name is used only in that error
   * message.
   */
  @UiThread
  public FriendInfoView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // These bars and the divider are bound as plain View with no cast, so any view class under
    // those ids is accepted.
    target.vipBar = Utils.findRequiredView(source, R.id.vip_bar, "field 'vipBar'");
    target.vipBarDivider = Utils.findRequiredView(source, R.id.vip_bar_divider, "field 'vipBarDivider'");
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.guardBar = Utils.findRequiredView(source, R.id.guard_bar, "field 'guardBar'");
    target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", RoundedImageView.class);
    target.tvGuardTitle = Utils.findRequiredViewAsType(source, R.id.tv_guard_title, "field 'tvGuardTitle'", TextView.class);
    target.tvGuardSubtitle =
        Utils.findRequiredViewAsType(source, R.id.tv_guard_subtitle, "field 'tvGuardSubtitle'", TextView.class);
    target.tvGuardScore = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
    target.ivGuardIcon = Utils.findRequiredViewAsType(source, R.id.iv_guard_icon, "field 'ivGuardIcon'", ImageView.class);
    target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
    target.medalSubtitle = Utils.findRequiredViewAsType(source, R.id.medal_subtitle, "field 'medalSubtitle'", TextView.class);
    target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
    target.ll_medal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Clearing the target is what makes a repeated unbind call fail at the null check above
    // instead of clearing the fields twice.
    this.target = null;
  }
}
