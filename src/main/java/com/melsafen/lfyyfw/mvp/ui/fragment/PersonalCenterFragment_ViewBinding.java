/*
 * Binds the views of a PersonalCenterFragment layout to the fragment's fields and click handler,
 * and later removes that binding. The constructor finds each view by id inside source and casts it
 * into the matching target field where there is one. For clickable views it also attaches a
 * debouncing listener that sends the click to target.onViewClicked, and it keeps its own reference
 * to that view. unbind runs once after the constructor: it nulls the target's fields, detaches
 * every listener it set and drops its references, and it throws if called a second time.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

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

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound fields; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private PersonalCenterFragment target;

  /**
   * Each view field below holds one view that was given a click listener, so unbind can detach
   * exactly those listeners; the views for ll_mybutie, ll_yinsizhengce and ll_yijianfankui are
   * held only here, not in target fields.
   */
  private View view7f0800f7;

  private View view7f0802b9;

  private View view7f0801e1;

  private View view7f0801e0;

  private View view7f08014a;

  private View view7f080151;

  private View view7f080150;

  private View view7f08015e;

  private View view7f080152;

  private View view7f080153;

  private View view7f080165;

  private View view7f080164;

  /**
   * Must run on the UI thread with source as the fragment's inflated root; findRequiredView throws
   * if an id is missing, and the description string names the field and method in that error.
   */
  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, stored in the target field, kept for unbind and given
    // its listener, so the field and the click source are the same View instance.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view7f0800f7 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick; all twelve
    // listeners call the single onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f0802b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound only as fields get no listener, so no reference is kept for unbind.
    target.ivMyreservation = Utils.findRequiredViewAsType(source, R.id.iv_myreservation, "field 'ivMyreservation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_myreservation, "field 'rlMyreservation' and method 'onViewClicked'");
    target.rlMyreservation = Utils.castView(view, R.id.rl_myreservation, "field 'rlMyreservation'", RelativeLayout.class);
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMydocument = Utils.findRequiredViewAsType(source, R.id.iv_mydocument, "field 'ivMydocument'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mydocument, "field 'rlMydocument' and method 'onViewClicked'");
    target.rlMydocument = Utils.castView(view, R.id.rl_mydocument, "field 'rlMydocument'", RelativeLayout.class);
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_verify, "field 'llIdentityVerify' and method 'onViewClicked'");
    target.llIdentityVerify = Utils.castView(view, R.id.ll_identity_verify, "field 'llIdentityVerify'", LinearLayout.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_consultation, "field 'llMyConsultation' and method 'onViewClicked'");
    target.llMyConsultation = Utils.castView(view, R.id.ll_my_consultation, "field 'llMyConsultation'", LinearLayout.class);
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "field 'llMyCollection' and method 'onViewClicked'");
    target.llMyCollection = Utils.castView(view, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view7f08015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvUsername and tvPhone are display-only fields with no click handling.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_request, "field 'llMyRequest' and method 'onViewClicked'");
    target.llMyRequest = Utils.castView(view, R.id.ll_my_request, "field 'llMyRequest'", LinearLayout.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // This view is bound for clicks only: the target has no field for it, so view7f080153 is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.ll_mybutie, "method 'onViewClicked'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsizhengce, "method 'onViewClicked'");
    view7f080165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijianfankui, "method 'onViewClicked'");
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields read null, so code running after unbind must not use
    // them.
    target.ivAvatar = null;
    target.tvName = null;
    target.ivMyreservation = null;
    target.rlMyreservation = null;
    target.ivMydocument = null;
    target.rlMydocument = null;
    target.llIdentityVerify = null;
    target.llMyConsultation = null;
    target.llMyCollection = null;
    target.llSetting = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.llMyRequest = null;
    target.tvCheck = null;

    // Detaching the listeners removes the links from the views to the anonymous listeners, which
    // capture target.
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f0802b9.setOnClickListener(null);
    view7f0802b9 = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080165.setOnClickListener(null);
    view7f080165 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
  }
}
