// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder).
// A small working replacement written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 时间选择器构建
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    /** 年、月、日、时、分、秒是否显示 */
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // Here a null array, or one not six long, is ignored; the library's builder stores any
        // array as given, without copying it.
        if (type != null && type.length == 6) {
            this.type = type.clone();
        }
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type);
    }
}
