/*
 * Connects HandleCheckActivity's widget fields to the views under a root view and sends clicks on
 * seven of them to the activity's onViewClicked, then undoes both in unbind. The constructor looks
 * up each id, casts it to the field's widget type and, for clickable views, keeps the view in a
 * private field so unbind can later remove its listener. The activity must already have its
 * content laid out when the constructor runs, and unbind may run only once per binding.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsafen.lfyyfw.R;

public class HandleCheckActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between the constructor and unbind; a null value is the sign that unbind
   * has already run.
   */
  private HandleCheckActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can detach its listener; this one
   * holds the back button, and the six below hold the phone, identity, face, account, contact and
   * submit views in that order.
   */
  private View view7f0800f8;

  private View view7f080158;

  private View view7f080149;

  private View view7f080146;

  private View view7f08013a;

  private View view7f080143;

  private View view7f0802db;

  @UiThread
  public HandleCheckActivity_ViewBinding(HandleCheckActivity target) {
    // Uses the window's decor view as the root, so the lookups below search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleCheckActivity_ViewBinding(final HandleCheckActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first and cast separately, so the uncast view
    // can be stored and given a listener; the text names the field and method in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800f8 = view;
    // Every click listener forwards the tapped view to the one onViewClicked method, which tells
    // the sources apart by id; the debouncing base class drops a repeat click that arrives while
    // an earlier one is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and get no stored reference,
    // since unbind only has to null the activity field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view7f080158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity, "field 'llIdentity' and method 'onViewClicked'");
    target.llIdentity = Utils.castView(view, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face, "field 'llFace' and method 'onViewClicked'");
    target.llFace = Utils.castView(view, R.id.ll_face, "field 'llFace'", LinearLayout.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneState = Utils.findRequiredViewAsType(source, R.id.tv_phone_state, "field 'tvPhoneState'", TextView.class);
    target.tvIdcardState = Utils.findRequiredViewAsType(source, R.id.tv_idcard_state, "field 'tvIdcardState'", TextView.class);
    target.tvFaceState = Utils.findRequiredViewAsType(source, R.id.tv_face_state, "field 'tvFaceState'", TextView.class);
    target.tvAccountState = Utils.findRequiredViewAsType(source, R.id.tv_account_state, "field 'tvAccountState'", TextView.class);
    target.tvContactState = Utils.findRequiredViewAsType(source, R.id.tv_contact_state, "field 'tvContactState'", TextView.class);
    target.tvHandleFor = Utils.findRequiredViewAsType(source, R.id.tv_handle_for, "field 'tvHandleFor'", TextView.class);
    target.tvHandleForContent = Utils.findRequiredViewAsType(source, R.id.tv_handle_for_content, "field 'tvHandleForContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleCheckActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail at once
    // with IllegalStateException instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its references to the layout's views after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.llPhone = null;
    target.llIdentity = null;
    target.llFace = null;
    target.llAccount = null;
    target.llContact = null;
    target.tvSubmit = null;
    target.tvPhoneState = null;
    target.tvIdcardState = null;
    target.tvFaceState = null;
    target.tvAccountState = null;
    target.tvContactState = null;
    target.tvHandleFor = null;
    target.tvHandleForContent = null;

    // Removes each stored listener before dropping the view, so a click arriving later no longer
    // reaches the unbound activity.
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
  }
}
