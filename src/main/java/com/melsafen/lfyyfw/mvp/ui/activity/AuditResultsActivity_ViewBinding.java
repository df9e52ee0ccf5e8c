/*
 * Binds an AuditResultsActivity to the views of its layout. The constructor finds each required
 * view by resource id, stores it in the matching activity field, and gives the clickable ones
 * debounced listeners that all forward to the activity's onViewClicked. Views with a listener are
 * also kept in this object's own fields so that unbind can detach those listeners later. unbind
 * then nulls every bound activity field, drops the activity reference and removes the listeners;
 * it can succeed only once per instance.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsafen.lfyyfw.R;

public class AuditResultsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
     * that the bindings were already cleared.
     */
    private AuditResultsActivity target;
    /**
     * These seven fields hold the views that received click listeners, so unbind can call
     * setOnClickListener(null) on each one even after the activity's own fields are nulled.
     */
    private View view2131755399;
    private View view2131755495;
    private View view2131755874;
    private View view2131756213;
    private View view2131756214;
    private View view2131756223;
    private View view2131756224;

    @UiThread
    public AuditResultsActivity_ViewBinding(AuditResultsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs, or the required lookups will not find their ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditResultsActivity_ViewBinding(final AuditResultsActivity target, View source) {
        // Stored before any lookup so that unbind has a target even though every later step writes
        // straight into the activity's fields.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string is used
        // only to build that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and fails with the field
        // description otherwise, rather than with a bare ClassCastException.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131755399 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, which guards against double taps opening things twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this class calls the same onViewClicked, so the activity
                // has to tell the sources apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does lookup and type check in one step; no reference is kept here
        // because a view without a listener has nothing to detach.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view2131755495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgShenhejieguo = Utils.findRequiredViewAsType(source, R.id.img_shenhejieguo, "field 'imgShenhejieguo'", ImageView.class);
        target.txtShenhejieguo = Utils.findRequiredViewAsType(source, R.id.txt_shenhejieguo, "field 'txtShenhejieguo'", TextView.class);
        target.txtShenheyuanyin = Utils.findRequiredViewAsType(source, R.id.txt_shenheyuanyin, "field 'txtShenheyuanyin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_idcard_zheng, "field 'imgIdcardZheng' and method 'onViewClicked'");
        target.imgIdcardZheng = Utils.castView(view, R.id.img_idcard_zheng, "field 'imgIdcardZheng'", ImageView.class);
        view2131756213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_idcard_fan, "field 'imgIdcardFan' and method 'onViewClicked'");
        target.imgIdcardFan = Utils.castView(view, R.id.img_idcard_fan, "field 'imgIdcardFan'", ImageView.class);
        view2131756214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtIdcardno = Utils.findRequiredViewAsType(source, R.id.txt_idcardno, "field 'txtIdcardno'", TextView.class);
        target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
        target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
        target.txtRenyuanleixing = Utils.findRequiredViewAsType(source, R.id.txt_renyuanleixing, "field 'txtRenyuanleixing'", TextView.class);
        target.txtAdd = Utils.findRequiredViewAsType(source, R.id.txt_add, "field 'txtAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_person, "field 'imgPerson' and method 'onViewClicked'");
        target.imgPerson = Utils.castView(view, R.id.img_person, "field 'imgPerson'", ImageView.class);
        view2131756223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bankcard, "field 'imgBankcard' and method 'onViewClicked'");
        target.imgBankcard = Utils.castView(view, R.id.img_bankcard, "field 'imgBankcard'", ImageView.class);
        view2131756224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtKaihuhang = Utils.findRequiredViewAsType(source, R.id.txt_kaihuhang, "field 'txtKaihuhang'", TextView.class);
        target.txtBankno = Utils.findRequiredViewAsType(source, R.id.txt_bankno, "field 'txtBankno'", TextView.class);
        target.txtLianxirenname = Utils.findRequiredViewAsType(source, R.id.txt_lianxirenname, "field 'txtLianxirenname'", TextView.class);
        target.txtLianxirenphone = Utils.findRequiredViewAsType(source, R.id.txt_lianxirenphone, "field 'txtLianxirenphone'", TextView.class);
        target.txtLianxirenguanxi = Utils.findRequiredViewAsType(source, R.id.txt_lianxirenguanxi, "field 'txtLianxirenguanxi'", TextView.class);
        target.txtBeizhu = Utils.findRequiredViewAsType(source, R.id.txt_beizhu, "field 'txtBeizhu'", TextView.class);
        // Typed as NestedScrollView despite the ll prefix, so the layout must have a
        // NestedScrollView at this id or the cast check fails.
        target.llJieguo = Utils.findRequiredViewAsType(source, R.id.ll_jieguo, "field 'llJieguo'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_xiugai, "field 'llXiugai' and method 'onViewClicked'");
        target.llXiugai = Utils.castView(view, R.id.ll_xiugai, "field 'llXiugai'", LinearLayout.class);
        // The field numbers do not follow binding order; each one is simply paired with the view
        // it was assigned in this block.
        view2131755874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtTongxunxinxi = Utils.findRequiredViewAsType(source, R.id.txt_tongxunxinxi, "field 'txtTongxunxinxi'", TextView.class);
        target.txtAddDetails = Utils.findRequiredViewAsType(source, R.id.txt_add_Details, "field 'txtAddDetails'", TextView.class);
        target.txtNuitname = Utils.findRequiredViewAsType(source, R.id.txt_nuitname, "field 'txtNuitname'", TextView.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.llAddDetails = Utils.findRequiredViewAsType(source, R.id.ll_add_Details, "field 'llAddDetails'", LinearLayout.class);
        target.llNuitname = Utils.findRequiredViewAsType(source, R.id.ll_nuitname, "field 'llNuitname'", LinearLayout.class);
        target.txtBankcard = Utils.findRequiredViewAsType(source, R.id.txt_bankcard, "field 'txtBankcard'", TextView.class);
        // tvChange gets no listener here, so any click handling for it is outside this binding.
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditResultsActivity target = this.target;
        // A second unbind, or one after a failed construction that never set target, ends here
        // with an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that a repeated call fails at the check above, not
        // partway through.
        this.target = null;

        // Nulling each field leaves the activity without references to the views after unbinding;
        // code that reads these fields afterwards will see null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.imgShenhejieguo = null;
        target.txtShenhejieguo = null;
        target.txtShenheyuanyin = null;
        target.imgIdcardZheng = null;
        target.imgIdcardFan = null;
        target.txtName = null;
        target.txtIdcardno = null;
        target.txtSex = null;
        target.txtAge = null;
        target.txtRenyuanleixing = null;
        target.txtAdd = null;
        target.imgPerson = null;
        target.imgBankcard = null;
        target.txtKaihuhang = null;
        target.txtBankno = null;
        target.txtLianxirenname = null;
        target.txtLianxirenphone = null;
        target.txtLianxirenguanxi = null;
        target.txtBeizhu = null;
        target.llJieguo = null;
        target.llXiugai = null;
        target.txtTongxunxinxi = null;
        target.txtAddDetails = null;
        target.txtNuitname = null;
        target.llAdd = null;
        target.llAddDetails = null;
        target.llNuitname = null;
        target.txtBankcard = null;
        target.tvChange = null;

        // Each anonymous listener captured the final target parameter, so removing it breaks the
        // link from the view back to the activity; nulling the field then releases the view from
        // this object as well.
        view2131755399.setOnClickListener(null);
        view2131755399 = null;
        view2131755495.setOnClickListener(null);
        view2131755495 = null;
        view2131756213.setOnClickListener(null);
        view2131756213 = null;
        view2131756214.setOnClickListener(null);
        view2131756214 = null;
        view2131756223.setOnClickListener(null);
        view2131756223 = null;
        view2131756224.setOnClickListener(null);
        view2131756224 = null;
        view2131755874.setOnClickListener(null);
        view2131755874 = null;
    }
}
