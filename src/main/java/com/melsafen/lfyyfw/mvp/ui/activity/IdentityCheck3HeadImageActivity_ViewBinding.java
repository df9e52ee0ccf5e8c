/*
 * Looks up the layout's four views, assigns them to the activity's fields and sends back and
 * submit clicks to onViewClicked; unbind undoes both.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsafen.lfyyfw.R;

public class IdentityCheck3HeadImageActivity_ViewBinding implements Unbinder {
  private IdentityCheck3HeadImageActivity target;

  private View ivBackClickView;

  private View tvBeginCheckClickView;

  @UiThread
  public IdentityCheck3HeadImageActivity_ViewBinding(IdentityCheck3HeadImageActivity target) {
    // Uses the window's decor view as the root for lookups, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityCheck3HeadImageActivity_ViewBinding(final IdentityCheck3HeadImageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a click that follows another in the same main-thread cycle,
    // so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_begin_check, "field 'tvBeginCheck' and method 'onViewClicked'");
    target.tvBeginCheck = Utils.castView(view, R.id.tv_begin_check, "field 'tvBeginCheck'", TextView.class);
    tvBeginCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityCheck3HeadImageActivity target = this.target;
    // A second unbind throws because target is cleared the first time. Removing the listeners
    // stops the views from holding onto the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBeginCheck = null;
    target.ivHead = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvBeginCheckClickView.setOnClickListener(null);
    tvBeginCheckClickView = null;
  }
}
