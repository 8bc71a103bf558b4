/*
 * Binds PersonalDetailsActivity's views: the constructor looks up each required view by id in the
 * given root, casts it and stores it in the activity's field. It also wires the chat and follow
 * views to the activity's onClick through debouncing listeners. Those two views are kept here so
 * unbind can detach their listeners, and unbind clears every field and may run only once.
 */
package com.dalretec.rabbitapp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalretec.rabbitapp.R;

public class PersonalDetailsActivity_ViewBinding<T extends PersonalDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View personalSlView;

  private View personalGzView;

  @UiThread
  public PersonalDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the text names the field in that error.
    target.personal_head = Utils.findRequiredViewAsType(source, R.id.personal_head, "field 'personal_head'", RoundedImageView.class);
    target.personal_name = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personal_name'", TextView.class);
    target.personal_age = Utils.findRequiredViewAsType(source, R.id.personal_age, "field 'personal_age'", TextView.class);
    target.personal_layout = Utils.findRequiredViewAsType(source, R.id.personal_layout, "field 'personal_layout'", LinearLayout.class);
    target.personal_autograph = Utils.findRequiredViewAsType(source, R.id.personal_autograph, "field 'personal_autograph'", TextView.class);
    target.personal_recly = Utils.findRequiredViewAsType(source, R.id.personal_recly, "field 'personal_recly'", RecyclerView.class);
    target.persnoal_recycler_view = Utils.findRequiredViewAsType(source, R.id.persnoal_recycler_view, "field 'persnoal_recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.personal_sl, "field 'personal_sl' and method 'onClick'");
    target.personal_sl = Utils.castView(view, R.id.personal_sl, "field 'personal_sl'", TextView.class);
    personalSlView = view;
    // Both listeners pass the clicked view, so the activity's onClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_gz, "field 'personal_gz' and method 'onClick'");
    target.personal_gz = Utils.castView(view, R.id.personal_gz, "field 'personal_gz'", TextView.class);
    personalGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personal_head = null;
    target.personal_name = null;
    target.personal_age = null;
    target.personal_layout = null;
    target.personal_autograph = null;
    target.personal_recly = null;
    target.persnoal_recycler_view = null;
    target.personal_sl = null;
    target.personal_gz = null;

    // Removing the listeners drops their references to the activity.
    personalSlView.setOnClickListener(null);
    personalSlView = null;
    personalGzView.setOnClickListener(null);
    personalGzView = null;

    this.target = null;
  }
}
