/*
 * Base RecyclerView adapter that inflates one layout for every row and passes each row's
 * ViewHolderHelper and item to the subclass's convert. It keeps a reference to the caller's list,
 * so row count and contents follow whatever the caller last changed and notified.
 */
package com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用的RecyclerView适配器: one row layout for every item. It keeps the caller's list itself, so the
 * caller changes the list and then notifies; convert fills one row.
 */
public abstract class CommonRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {
    protected Context mContext;
    protected int mLayoutId;
    /**
     * The caller's own list object, assigned without copying.
     */
    protected List<T> mDatas;

    public CommonRecycleViewAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolderHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ViewHolderHelper(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderHelper holder, int position) {
        // position is always below getItemCount, so get is in range while the list matches the
        // last notify.
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 当前条目在列表中的位置
     */
    protected int getPosition(ViewHolderHelper holder) {
        // May be RecyclerView.NO_POSITION (-1) while an adapter update is pending.
        return holder.getAdapterPosition();
    }

    public abstract void convert(ViewHolderHelper helper, T item);
}
