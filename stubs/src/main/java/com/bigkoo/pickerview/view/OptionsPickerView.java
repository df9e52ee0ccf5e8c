// Stand-in for Android-PickerView (com.bigkoo.pickerview): one to three linked option wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Level 2 shows the children of the chosen level-1 item, level 3 the children of the chosen
 * level-2 item. A level that was not given, or has no children at the current choice, reports 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    /** The wheels in layout order; levels beyond their count are not shown. */
    private final List<WheelView> wheels = new ArrayList<>();
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    /**
     * With layoutRes 0 the default layout is built in code; otherwise that layout is inflated, its
     * WheelViews are used in layout order and customListener gets its root.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor, int submitColor,
                             int layoutRes, CustomListener customListener) {
        super(context);
        this.listener = listener;
        if (layoutRes == 0) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                WheelView wheel = new WheelView(context, null);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            contentView = createDefaultLayout(row, cancelColor, submitColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v);
                    dismiss();
                }
            });
        } else {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
            collectWheels(contentView);
            if (customListener != null) {
                customListener.customLayout(contentView);
            }
        }
        for (int i = 0; i < wheels.size(); i++) {
            final int level = i;
            wheels.get(i).setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fill(level + 1);
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i == 0 || (i == 1 && options2Items != null) || (i == 2 && options3Items != null)
                    ? View.VISIBLE : View.GONE);
        }
        fill(0);
    }

    /** Reports the current choice to the listener (what the confirm button does). */
    public void returnData() {
        select(contentView);
    }

    private void select(View v) {
        listener.onOptionsSelect(current(0), current(1), current(2), v);
    }

    /** Refills the wheels from the given level down, each starting at its first item. */
    private void fill(int fromLevel) {
        if (fromLevel <= 0) {
            setWheel(0, options1Items);
        }
        if (fromLevel <= 1 && options2Items != null) {
            setWheel(1, at(options2Items, current(0)));
        }
        if (fromLevel <= 2 && options3Items != null) {
            setWheel(2, at(at(options3Items, current(0)), current(1)));
        }
    }

    private void setWheel(int level, List<?> items) {
        if (level >= wheels.size()) {
            return;
        }
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        WheelView wheel = wheels.get(level);
        wheel.setItems(texts);
        // an empty level keeps its place but shows nothing
        wheel.setVisibility(texts.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private int current(int level) {
        return level < wheels.size() && wheels.get(level).getVisibility() == View.VISIBLE
                ? wheels.get(level).getCurrentItem() : 0;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }
}
