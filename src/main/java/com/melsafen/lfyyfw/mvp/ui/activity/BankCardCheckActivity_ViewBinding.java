/*
 * Binds the views of a bank card check screen to fields of the given BankCardCheckActivity and
 * routes their clicks to it. The constructor looks up each view under a root view and stores it in
 * the activity's field. Eight of those views get a click listener that calls the activity's
 * onViewClicked. The same eight views are also kept here, so unbind can remove their listeners and
 * clear every field. unbind may be called only once per binding.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsafen.lfyyfw.R;

public class BankCardCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private BankCardCheckActivity target;

    /**
     * Each of these fields holds one view that was given a click listener, so unbind can detach
     * that listener without looking the view up again.
     */
    private View view7f0800f8;
    private View view7f0802c3;
    private View view7f0800f9;
    private View view7f0800fa;
    private View view7f0800fb;
    private View view7f080109;
    private View view7f0802e6;
    private View view7f0802d3;

    /**
     * Searches the activity's whole window through its decor view, so the activity's content view
     * must be set before this runs.
     */
    @UiThread
    public BankCardCheckActivity_ViewBinding(BankCardCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardCheckActivity_ViewBinding(final BankCardCheckActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0800f8 = view;
        // Every listener forwards the clicked view to the single onViewClicked method, which can
        // tell the views apart by their ids; the Butter Knife debouncing listener suppresses rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views get no listener, so they are found and cast in one step, and no view field
        // is kept for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_openbank, "field 'tvOpenbank' and method 'onViewClicked'");
        target.tvOpenbank = Utils.castView(view, R.id.tv_openbank, "field 'tvOpenbank'", TextView.class);
        view7f0802c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard' and method 'onViewClicked'");
        target.ivBankCard = Utils.castView(view, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
        view7f0800f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bank_paper, "field 'ivBankPaper' and method 'onViewClicked'");
        target.ivBankPaper = Utils.castView(view, R.id.iv_bank_paper, "field 'ivBankPaper'", ImageView.class);
        view7f0800fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bank_pic, "field 'ivBankPic' and method 'onViewClicked'");
        target.ivBankPic = Utils.castView(view, R.id.iv_bank_pic, "field 'ivBankPic'", ImageView.class);
        view7f0800fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_example, "field 'ivExample' and method 'onViewClicked'");
        target.ivExample = Utils.castView(view, R.id.iv_example, "field 'ivExample'", ImageView.class);
        view7f080109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_bank, "field 'tvUploadBank' and method 'onViewClicked'");
        target.tvUploadBank = Utils.castView(view, R.id.tv_upload_bank, "field 'tvUploadBank'", TextView.class);
        view7f0802e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f0802d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A view that exists but is not an EditText makes the cast fail with an exception naming
        // etBankCardNum.
        target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_cardNum, "field 'etBankCardNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second call hits the
        // null check and throws instead of clearing the bindings twice.
        BankCardCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding references to its views after
        // unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.tvOpenbank = null;
        target.ivBankCard = null;
        target.ivBankPaper = null;
        target.ivBankPic = null;
        target.ivExample = null;
        target.tvUploadBank = null;
        target.tvSave = null;
        target.etBankCardNum = null;

        // Each anonymous listener captures the activity, so removing the listeners breaks the
        // reference from each view back to the activity; the view fields are then nulled in turn.
        view7f0800f8.setOnClickListener(null);
        view7f0800f8 = null;
        view7f0802c3.setOnClickListener(null);
        view7f0802c3 = null;
        view7f0800f9.setOnClickListener(null);
        view7f0800f9 = null;
        view7f0800fa.setOnClickListener(null);
        view7f0800fa = null;
        view7f0800fb.setOnClickListener(null);
        view7f0800fb = null;
        view7f080109.setOnClickListener(null);
        view7f080109 = null;
        view7f0802e6.setOnClickListener(null);
        view7f0802e6 = null;
        view7f0802d3.setOnClickListener(null);
        view7f0802d3 = null;
    }
}
