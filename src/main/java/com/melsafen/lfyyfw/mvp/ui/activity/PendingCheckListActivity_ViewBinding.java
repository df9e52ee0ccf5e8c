/*
 * Binds the activity's view fields to views found by id in a source view, which defaults to the
 * window's decor view. It also sends clicks on the back view and the pending-check view to the
 * activity's onViewClicked. The fields can be used only once the constructor has run; unbind
 * clears every field and both click listeners, and it may be called only once.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melsafen.lfyyfw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PendingCheckListActivity_ViewBinding implements Unbinder {
  private PendingCheckListActivity target;

  private View ivBackView;

  private View tvPendingCheckView;

  @UiThread
  public PendingCheckListActivity_ViewBinding(PendingCheckListActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingCheckListActivity_ViewBinding(final PendingCheckListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive in the same frame, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds the view and checks its class, throwing if the view is missing or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pending_check, "field 'tvPendingCheck' and method 'onViewClicked'");
    target.tvPendingCheck = Utils.castView(view, R.id.tv_pending_check, "field 'tvPendingCheck'", TextView.class);
    tvPendingCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    // mEmpty is a plain View, so it needs only the lookup and no type check.
    target.mEmpty = Utils.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.tvHeadContent = Utils.findRequiredViewAsType(source, R.id.tv_head_content, "field 'tvHeadContent'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
  }

  /**
   * Clears target first, so a second call hits the null check and throws. Nulling every field and
   * removing both listeners stops the views and the binding from holding references to the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PendingCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.tvPendingCheck = null;
    target.rvContent = null;
    target.emptyImage = null;
    target.mEmpty = null;
    target.emptyText = null;
    target.tvHeadContent = null;
    target.refreshLayout = null;
    target.tlTab = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPendingCheckView.setOnClickListener(null);
    tvPendingCheckView = null;
  }
}
