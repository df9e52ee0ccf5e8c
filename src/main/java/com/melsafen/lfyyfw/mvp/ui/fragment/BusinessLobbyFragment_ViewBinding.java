/*
 * Binds the fragment's layout views to its fields and sends clicks on nine of them to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each required view by
 * id and casts it to the field's type. For clickable views it also keeps a private reference and
 * attaches a debouncing listener. unbind clears the fragment fields and uses those references to
 * detach the listeners, and it may run only once after the constructor.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsafen.lfyyfw.R;

public class BusinessLobbyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private BusinessLobbyFragment target;

  /**
   * Each view field here keeps one clickable view so unbind can still remove its listener after
   * the fragment's own fields are nulled.
   */
  private View view7f0802aa;

  private View view7f080115;

  private View view7f0800f5;

  private View view7f080155;

  private View view7f080157;

  private View view7f080147;

  private View view7f080140;

  private View view7f080156;

  private View view7f080159;

  @UiThread
  public BusinessLobbyFragment_ViewBinding(final BusinessLobbyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in its
    // message, so a layout without one of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0802aa = view;
    // Every click listener forwards to the same onViewClicked, which tells the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAvatar and tvPhone are bound without listeners, so no private reference is kept for them.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_old_age_allowance, "field 'llOldAgeAllowance' and method 'onViewClicked'");
    target.llOldAgeAllowance = Utils.castView(view, R.id.ll_old_age_allowance, "field 'llOldAgeAllowance'", LinearLayout.class);
    view7f080155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pension_service_subsidies, "field 'llPensionServiceSubsidies' and method 'onViewClicked'");
    target.llPensionServiceSubsidies = Utils.castView(view, R.id.ll_pension_service_subsidies, "field 'llPensionServiceSubsidies'", LinearLayout.class);
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_handling_guideline, "field 'llHandlingGuideline' and method 'onViewClicked'");
    target.llHandlingGuideline = Utils.castView(view, R.id.ll_handling_guideline, "field 'llHandlingGuideline'", LinearLayout.class);
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_announcement, "field 'llAnnouncement' and method 'onViewClicked'");
    target.llAnnouncement = Utils.castView(view, R.id.ll_announcement, "field 'llAnnouncement'", LinearLayout.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pension_consultation, "field 'llPensionConsultation' and method 'onViewClicked'");
    target.llPensionConsultation = Utils.castView(view, R.id.ll_pension_consultation, "field 'llPensionConsultation'", LinearLayout.class);
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policies_and_regulations, "field 'llPoliciesAndRegulations' and method 'onViewClicked'");
    target.llPoliciesAndRegulations = Utils.castView(view, R.id.ll_policies_and_regulations, "field 'llPoliciesAndRegulations'", LinearLayout.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewPoint is a plain View, so the lookup needs no cast.
    target.viewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'viewPoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLobbyFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.ivAvatar = null;
    target.tvPhone = null;
    target.ivMessage = null;
    target.ivAd = null;
    target.llOldAgeAllowance = null;
    target.llPensionServiceSubsidies = null;
    target.llHandlingGuideline = null;
    target.llAnnouncement = null;
    target.llPensionConsultation = null;
    target.llPoliciesAndRegulations = null;
    target.viewPoint = null;

    // The anonymous listeners hold the fragment through the captured target, so removing them
    // stops the views from keeping the fragment reachable.
    view7f0802aa.setOnClickListener(null);
    view7f0802aa = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
