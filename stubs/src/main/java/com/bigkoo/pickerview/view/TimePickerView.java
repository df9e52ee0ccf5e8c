// Stand-in for Android-PickerView (com.bigkoo.pickerview): a year/month/day picker in a bottom dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Confirm reports the chosen day at 00:00:00.000 local time. */
public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;

    /** start, end and date may be null (no limit / today). */
    public TimePickerView(Context context, final OnTimeSelectListener listener, Calendar start, Calendar end,
                          Calendar date, int cancelColor, int submitColor) {
        super(context);
        datePicker = new DatePicker(context);
        if (start != null) {
            datePicker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTimeInMillis());
        }
        Calendar initial = date != null ? date : Calendar.getInstance();
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        contentView = createDefaultLayout(datePicker, cancelColor, submitColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // DatePicker.updateDate does not clamp in calendar mode: keep the day inside the range
                long millis = chosen.getTimeInMillis();
                if (millis < datePicker.getMinDate() || millis > datePicker.getMaxDate()) {
                    chosen.setTimeInMillis(Math.max(datePicker.getMinDate(), Math.min(datePicker.getMaxDate(), millis)));
                    chosen.set(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    chosen.set(Calendar.MILLISECOND, 0);
                }
                listener.onTimeSelect(chosen.getTime(), v);
                dismiss();
            }
        });
    }
}
