// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener).
// A small working replacement written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选中回调
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
