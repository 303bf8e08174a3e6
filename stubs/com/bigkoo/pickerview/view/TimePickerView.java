// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView).
// A small working replacement written from the app's calls: show() opens the platform DatePickerDialog and,
// when hour or minute is asked for, then a TimePickerDialog, and hands the chosen Date to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器：先选日期，再选时间（按setType），未显示的字段取最小值，秒总是0
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private String titleText;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The library shows one wheel picker with every field asked for, including a seconds wheel
        // when type[5] is set. Here a platform date dialog comes first, then a time dialog;
        // type[5] is never read and seconds are always 0.
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                calendar.set(year, type[1] ? month : Calendar.JANUARY, type[2] ? dayOfMonth : 1);
                pickTime(calendar);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (titleText != null) {
                dialog.setTitle(titleText);
            }
            dialog.show();
        } else {
            pickTime(calendar);
        }
    }

    private void pickTime(Calendar calendar) {
        if (type[3] || type[4]) {
            TimePickerDialog dialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, type[3] ? hourOfDay : 0);
                calendar.set(Calendar.MINUTE, type[4] ? minute : 0);
                deliver(calendar);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
            if (titleText != null) {
                dialog.setTitle(titleText);
            }
            dialog.show();
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            deliver(calendar);
        }
    }

    private void deliver(Calendar calendar) {
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
