/*
 * Callback for a long press on a RecyclerView item, passing its holder, position and pressed child
 * view.
 */
package com.melsafen.lfyyfw.mvp.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item长按回调
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder baseViewHolder, int position,
                         View childView);
}
