/*
 * Builds the tip dialog entirely in code: a white panel with rounded corners holding a centered
 * message, a one-pixel divider and a row of two equal-width buttons. The window has a transparent
 * background and is sized to 80% of the screen width. The message and button texts are filled in
 * after construction, and each button click goes through onButtonClick, which calls the stored
 * listener and then dismisses. The getters expose the three TextViews for extra styling.
 */
package com.dalbenix.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：一段提示文字，下面左右两个按钮。点按钮先回调监听(dialog, BUTTON_NEGATIVE/BUTTON_POSITIVE)再关闭，
 * 监听为null时只关闭；按钮文字为空时不显示该按钮。布局用代码搭建
 */
public class BaseDialog extends Dialog {
    private final TextView messageView;
    private final TextView leftButton;
    private final TextView rightButton;
    /**
     * Read when the button is clicked, so a listener set after construction still applies.
     */
    private DialogInterface.OnClickListener leftListener;
    private DialogInterface.OnClickListener rightListener;

    public BaseDialog(Context context) {
        super(context);
        // A window feature has to be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // dp uses getContext, which works here because super(context) has already run.
        background.setCornerRadius(dp(8));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(background);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.parseColor("#333333"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setPadding(dp(24), dp(28), dp(24), dp(28));
        root.addView(messageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        leftButton = createButton(context, Color.parseColor("#999999"));
        rightButton = createButton(context, Color.parseColor("#1E88E5"));
        // Width 0 with weight 1 splits the row evenly; when one button is GONE, the other takes
        // the full width.
        buttons.addView(leftButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(rightButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The listener fields are read inside the lambdas, so later setLeftButton and
        // setRightButton calls take effect without rebinding.
        leftButton.setOnClickListener(v -> onButtonClick(leftListener, DialogInterface.BUTTON_NEGATIVE));
        rightButton.setOnClickListener(v -> onButtonClick(rightListener, DialogInterface.BUTTON_POSITIVE));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The default window background is replaced by transparency so the rounded corners of
            // the panel show through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, a 1080 px wide screen gives a dialog 864 px wide.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    /** 左边按钮（取消类），回调which为BUTTON_NEGATIVE */
    public void setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) {
        leftButton.setText(text);
        // isEmpty is true for both null and "", so either value hides the button.
        leftButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        leftListener = listener;
    }

    /** 右边按钮（确认类），回调which为BUTTON_POSITIVE */
    public void setRightButton(CharSequence text, DialogInterface.OnClickListener listener) {
        rightButton.setText(text);
        rightButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        rightListener = listener;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getLeftButton() {
        return leftButton;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    /**
     * The listener runs first, while the dialog is still showing; a null listener means the click
     * only dismisses.
     */
    private void onButtonClick(DialogInterface.OnClickListener listener, int which) {
        if (listener != null) {
            listener.onClick(this, which);
        }
        dismiss();
    }

    private TextView createButton(Context context, int textColor) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: for example, 28 dp at density 2.625 gives 73.5 + 0.5 = 74
        // px.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
