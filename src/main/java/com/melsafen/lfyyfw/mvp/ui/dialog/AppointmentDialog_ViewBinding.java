/*
 * Fills each view field of an AppointmentDialog by id from a source view, and nulls the fields
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so it
 * only succeeds once the content view is set. Every lookup is required and typed. A missing id, or
 * a view that is not a TextView, throws an error whose message holds the field description string.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsafen.lfyyfw.R;

public class AppointmentDialog_ViewBinding implements Unbinder {
  private AppointmentDialog target;

  @UiThread
  public AppointmentDialog_ViewBinding(AppointmentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDialog_ViewBinding(AppointmentDialog target, View source) {
    this.target = target;

    target.tvQingqueren = Utils.findRequiredViewAsType(source, R.id.tv_qingqueren, "field 'tvQingqueren'", TextView.class);
    target.tvHanler = Utils.findRequiredViewAsType(source, R.id.tv_hanler, "field 'tvHanler'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvHandleTime = Utils.findRequiredViewAsType(source, R.id.tv_handle_time, "field 'tvHandleTime'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvCntent3 = Utils.findRequiredViewAsType(source, R.id.tv_cntent3, "field 'tvCntent3'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDialog target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQingqueren = null;
    target.tvHanler = null;
    target.tvIdcard = null;
    target.tvHandleTime = null;
    target.tvContent2 = null;
    target.tvCntent3 = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
