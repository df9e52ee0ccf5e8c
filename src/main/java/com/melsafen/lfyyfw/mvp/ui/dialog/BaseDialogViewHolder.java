/*
 * Caches the child views of one root view by id in a SparseArray, so a found id costs one
 * findViewById call at most. Each setter fetches its view through getView and sets one property.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseDialogViewHolder {
    private SparseArray<View> views;
    private View convertView;

    private BaseDialogViewHolder(View itemView) {
        this.convertView = itemView;
        views = new SparseArray<>();
    }

    public static BaseDialogViewHolder create(View itemView) {
        return new BaseDialogViewHolder(itemView);
    }

    /**
     * This is an unchecked cast. T comes from the caller's assignment, so asking for the wrong
     * view type fails there with a ClassCastException. An id that is not under convertView yields
     * null; it is stored but reads back as a miss, so it is searched again on each call.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }


    public void setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    /**
     * strId is a string resource id handed to TextView.setText(int), not a number to display.
     */
    public void setText(int viewId, int strId) {
        TextView textView = getView(viewId);
        textView.setText(strId);
    }

    /**
     * color is a packed ARGB value, not a color resource id.
     */
    public void setTextColor(int viewId,int color){
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        view.setOnClickListener(onClickListener);
    }


    public void setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

}
