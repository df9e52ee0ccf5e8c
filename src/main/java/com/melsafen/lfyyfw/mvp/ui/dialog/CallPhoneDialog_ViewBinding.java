/*
 * Binds CallPhoneDialog's three view fields from a given root view and routes taps on the call row
 * and the cancel text to onViewClicked. Both listeners are DebouncingOnClickListener, which drops
 * repeat taps that arrive before it re-enables itself on the main thread. The two clickable views
 * are kept in their own fields so unbind can remove their listeners. Only this two-argument
 * constructor exists, so the caller supplies the root view.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsafen.lfyyfw.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  private View llCallViewRef;
  private View tvCancelViewRef;

  @UiThread
  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The view is fetched untyped first because it serves both as a field and as a click source.
    // The message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.llCall = null;
    target.tvCancel = null;

    // Removing the listeners drops their hidden reference to the dialog, so the views no longer
    // keep it reachable.
    llCallViewRef.setOnClickListener(null);
    llCallViewRef = null;
    tvCancelViewRef.setOnClickListener(null);
    tvCancelViewRef = null;
  }
}
