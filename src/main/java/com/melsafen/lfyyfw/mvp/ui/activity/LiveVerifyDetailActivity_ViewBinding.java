/*
 * Connects LiveVerifyDetailActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id under the given root and assigns it to the activity. It
 * also attaches debounced click listeners to the back icon and the back layout, and both listeners
 * call onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run
 * only once per binding.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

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

public class LiveVerifyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private LiveVerifyDetailActivity target;

    /**
     * Kept so that unbind can remove the listener attached to the back icon.
     */
    private View view7f0800f8;

    /**
     * Kept so that unbind can remove the listener attached to the back layout.
     */
    private View view7f080141;

    @UiThread
    public LiveVerifyDetailActivity_ViewBinding(LiveVerifyDetailActivity target) {
        // Without an explicit root, views are searched under the window's decor view, which holds
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveVerifyDetailActivity_ViewBinding(final LiveVerifyDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0800f8 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.imgTouxiang = Utils.findRequiredViewAsType(source, R.id.img_touxiang, "field 'imgTouxiang'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f080141 = view;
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
        LiveVerifyDetailActivity target = this.target;
        // Guards against a second unbind, because by then the fields below have already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtName = null;
        target.txtTime = null;
        target.imgTouxiang = null;
        target.llBack = null;

        // Listeners are detached so the views no longer hold references back to the activity.
        view7f0800f8.setOnClickListener(null);
        view7f0800f8 = null;
        view7f080141.setOnClickListener(null);
        view7f080141 = null;
    }
}
