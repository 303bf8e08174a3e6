// Stand-in for the Matisse image picker library (com.zhihu.matisse.engine.ImageEngine).
// A small working replacement written from the app's calls: the loader that com.dalbenix.base.GlideImageEngine implements.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 图片加载引擎
 */
public interface ImageEngine {

    /** 加载缩略图，resize为边长（px） */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** 按给定宽高加载大图 */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** 是否支持动图 */
    boolean supportAnimation();
}
