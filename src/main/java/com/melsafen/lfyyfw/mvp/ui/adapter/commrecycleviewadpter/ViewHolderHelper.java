/*
 * Wraps one row view and caches child views by id. Each lookup searches the row only the first
 * time, and later binds of a recycled row reuse the cached view. Every setter fetches its view
 * through getView and returns this, so calls can be chained.
 */
package com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter;

import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的ViewHolder: finds a row's views by id once and sets them.
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {
    /**
     * One cache per holder, so its entries live as long as this row view.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolderHelper(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A missing id stores null, so the next call searches again instead of hitting the cache.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: if the caller's target type does not match the real view, a
        // ClassCastException is thrown at the assignment.
        return (V) view;
    }

    public ViewHolderHelper setText(int viewId, String text) {
        // The id must be a TextView or a subclass such as Button or EditText.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolderHelper setSpannableStringText(int viewId, SpannableString text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolderHelper setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        // colorRes is a resource id, turned into a color value through the row's context.
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        // false uses GONE, which also frees the view's space, not INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        // Setting it on each bind replaces the listener from the row's previous item.
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
