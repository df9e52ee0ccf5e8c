/*
 * Gives fragment dialogs a shared lifecycle. A subclass names its layout through intLayoutId.
 * onCreateView inflates that layout, binds ButterKnife views to this fragment, then passes a
 * BaseDialogViewHolder over the root to convertView so the subclass can wire its views. onStart
 * sizes the dialog window each time it becomes visible, according to showBottom, so setShowBottom
 * must be called before show to affect the first display. The unbinder made in onCreateView is
 * released in onDestroyView.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melsafen.lfyyfw.R;

/**
 * Base of the fragment dialogs: the subclass gives its layout (intLayoutId) and fills it in
 * convertView; its @BindView/@OnClick are bound before that. setShowBottom(true) shows it at the
 * bottom, full width.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Read only in onStart: when true the window sits at the bottom at full width; when false it
     * wraps its content in width and keeps the gravity the style gives.
     */
    private boolean showBottom;
    private Unbinder baseUnbinder;

    public abstract int intLayoutId();

    public abstract void convertView(BaseDialogViewHolder holder, BaseDialogFragment dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the dialog has no title bar and takes
        // the loading_dialog2 theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.loading_dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        // Binding comes before convertView, so a subclass's bound fields and click handlers are
        // already in place while it fills the view.
        baseUnbinder = ButterKnife.bind(this, view);
        convertView(BaseDialogViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Either the dialog or its window can be null; in that case the window layout is left as
        // it is.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // Height wraps its content in both modes. setAttributes is needed so the changed
            // params reach the window.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers an onDestroyView with no earlier bind, and clearing the field
        // keeps a second call from unbinding twice.
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
    }

    public BaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public void show(FragmentManager manager) {
        // The simple class name becomes the fragment tag, so findFragmentByTag with that name
        // finds the shown dialog; two dialogs of one class shown at once share the same tag.
        show(manager, getClass().getSimpleName());
    }
}
