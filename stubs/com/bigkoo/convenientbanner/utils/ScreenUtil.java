// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.utils.ScreenUtil).
// A small working replacement written from the app's calls.
package com.bigkoo.convenientbanner.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtil {

    /** dp转px，四舍五入 */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
