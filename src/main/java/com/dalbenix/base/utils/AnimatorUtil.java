/*
 * Builds linear integer ValueAnimators for countdowns; the caller adds an update listener and
 * starts the animator.
 */
package com.dalbenix.base.utils;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * 动画工具
 */
public class AnimatorUtil {

    /**
     * 倒计时动画：整数值从from匀速变到to，历时durationMs毫秒（值为Integer）
     */
    public static ValueAnimator getCountDownAnimator(int from, int to, long durationMs) {
        // For example, from 60 to 0 over 60000 ms, the value steps down by one about once a
        // second.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(durationMs);
        valueAnimator.setInterpolator(new LinearInterpolator());
        return valueAnimator;
    }
}
