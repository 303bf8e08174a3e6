/*
 * Title bar built in code as a FrameLayout with four children placed by gravity: a 48 dp left
 * image that shows a back icon by default, a centered single-line title, and on the right a 48 dp
 * image and a text button, both hidden until set. Every setter returns this so calls can be
 * chained. setTheme recolors the background and both texts, and setRightOnClickListener gives one
 * listener to both right-hand views so whichever one is shown handles the tap.
 */
package com.dalbenix.base.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalbenix.base.R;

/**
 * 页面顶部标题栏：左侧按钮（默认返回）、标题、右侧图片或文字按钮
 */
public class TitleBar extends FrameLayout {
    /**
     * 主题：0为白底深色字，1为透明底白色字
     */
    public static final int THEME_DEFAULT = 0;
    /**
     * Passed to setTheme; any other value, including THEME_DEFAULT, selects the default colors.
     */
    public static final int THEME_LIGHT = 1;

    private final AppCompatImageView aivLeft;
    private final AppCompatTextView atvTitle;
    private final AppCompatImageView aivRight;
    private final AppCompatTextView atvRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One size serves for the square image buttons and the bar height; for example, at density
        // 3 it is 144 px.
        int size = dp(48);
        aivLeft = new AppCompatImageView(context);
        // Fixed ids let code that holds the bar look these views up with findViewById.
        aivLeft.setId(R.id.aiv_title_left);
        aivLeft.setScaleType(AppCompatImageView.ScaleType.CENTER);
        aivLeft.setImageResource(R.mipmap.ic_back);
        addView(aivLeft, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        atvTitle = new AppCompatTextView(context);
        atvTitle.setId(R.id.atv_title_bar);
        atvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        atvTitle.setSingleLine();
        atvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Centered on the whole bar rather than between the buttons; a title too long for one line
        // ends in an ellipsis.
        addView(atvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        aivRight = new AppCompatImageView(context);
        aivRight.setScaleType(AppCompatImageView.ScaleType.CENTER);
        // Both right-hand views start GONE; setRightImage or setRightText makes one visible.
        aivRight.setVisibility(GONE);
        addView(aivRight, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        atvRight = new AppCompatTextView(context);
        atvRight.setId(R.id.atv_title_right);
        atvRight.setGravity(Gravity.CENTER);
        atvRight.setPadding(dp(12), 0, dp(12), 0);
        atvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        atvRight.setVisibility(GONE);
        addView(atvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END | Gravity.CENTER_VERTICAL));
        // Applies the default colors at construction, so a bar is styled even if setTheme is never
        // called.
        setTheme(THEME_DEFAULT);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: for example, 12 dp at density 2.75 gives 33 + 0.5, which
        // truncates to 33 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TitleBar setTitle(int resId) {
        atvTitle.setText(resId);
        return this;
    }

    public TitleBar setTitle(String title) {
        atvTitle.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return atvTitle.getText();
    }

    public TitleBar setTheme(int theme) {
        // Any theme other than THEME_LIGHT, for example 5, falls through to the default resource
        // colors.
        int textColor = theme == THEME_LIGHT ? Color.WHITE : getResources().getColor(R.color.title_bar_text);
        setBackgroundColor(theme == THEME_LIGHT ? Color.TRANSPARENT : getResources().getColor(R.color.title_bar_bg));
        atvTitle.setTextColor(textColor);
        atvRight.setTextColor(textColor);
        return this;
    }

    public TitleBar isShowLeft(boolean isShow) {
        // GONE leaves the title centered, because FrameLayout places each child independently.
        aivLeft.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }

    public TitleBar setLeftImage(int resId) {
        aivLeft.setImageResource(resId);
        return this;
    }

    public TitleBar setRightImage(int resId) {
        aivRight.setImageResource(resId);
        // Setting an image also makes the view visible; nothing here hides it again.
        aivRight.setVisibility(VISIBLE);
        return this;
    }

    public TitleBar setRightText(String text) {
        atvRight.setText(text);
        atvRight.setVisibility(VISIBLE);
        return this;
    }

    public TitleBar setLeftOnClickListener(View.OnClickListener listener) {
        aivLeft.setOnClickListener(listener);
        return this;
    }

    /**
     * 右侧按钮（图片或文字）点击
     */
    public TitleBar setRightOnClickListener(View.OnClickListener listener) {
        // Both right-hand views share the listener, so it works whichever one was made visible.
        aivRight.setOnClickListener(listener);
        atvRight.setOnClickListener(listener);
        return this;
    }
}
