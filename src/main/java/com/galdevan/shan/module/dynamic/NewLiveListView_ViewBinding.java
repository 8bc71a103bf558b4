/*
 * Binds the two views of NewLiveListView by id. The constructor looks up each id under the source
 * view and assigns it to the matching public field. unbind clears both fields and drops the
 * target, so a second unbind throws.
 */
package com.galdevan.shan.module.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdevan.shan.R;

public class NewLiveListView_ViewBinding implements Unbinder {
    public NewLiveListView target;

    @UiThread
    public NewLiveListView_ViewBinding(NewLiveListView target) {
        // Uses the target itself as the root to search when no separate source view is given.
        this(target, target);
    }

    @UiThread
    public NewLiveListView_ViewBinding(NewLiveListView target, View source) {
        this.target = target;

        // Throws, naming the field, when the id is missing or the view has a different type.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewLiveListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind hit the exception above.
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
    }
}
