/*
 * A single factory that creates a BaseDialog with a message and up to two buttons, without showing
 * it.
 */
package com.dalbenix.base.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.dalbenix.base.ui.dialog.BaseDialog;

/**
 * 对话框工具
 */
public class DialogUtil {

    /**
     * 提示对话框：一段提示和左右两个按钮。点按钮先回调(dialog, BUTTON_NEGATIVE/BUTTON_POSITIVE)再关闭；
     * 监听为null时只关闭。返回的对话框由调用方show()
     */
    public static BaseDialog initTipDialog(Context context, String message,
                                           String leftText, DialogInterface.OnClickListener leftListener,
                                           String rightText, DialogInterface.OnClickListener rightListener) {
        BaseDialog dialog = new BaseDialog(context);
        dialog.setMessage(message);
        // A null or empty text hides that button, so passing null for leftText gives a dialog
        // whose right button fills the row.
        dialog.setLeftButton(leftText, leftListener);
        dialog.setRightButton(rightText, rightListener);
        return dialog;
    }
}
