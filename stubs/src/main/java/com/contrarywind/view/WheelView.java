// Stand-in for Android-PickerView's wheel (com.contrarywind): a NumberPicker showing a list of strings.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/** Usable in XML. The selected index is reported by getCurrentItem and to the item listener. */
public class WheelView extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private OnItemSelectedListener itemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the wheel is only scrolled, never typed into
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifySelected();
            }
        });
    }

    /** Replaces the shown strings and selects the first one, without notifying the listener. */
    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            setDisplayedValues(items.toArray(new String[0]));
        }
        setValue(0);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Selects an index (clamped to the list) and notifies the listener, as scrolling does. */
    public void setCurrentItem(int index) {
        setValue(index);
        notifySelected();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    private void notifySelected() {
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(getValue());
        }
    }
}
