/*
 * Lets the image picker load its thumbnails and full images through Glide, and reports no
 * animation support.
 */
package com.dalbenix.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器使用Glide加载图片
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Thumbnails are cropped to a resize-by-resize square, with the picker's placeholder shown
        // while loading; for example, resize 200 gives a 200 by 200 center crop.
        Glide.with(context).load(uri).apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full images load at the requested width and height, with no placeholder and no explicit
        // crop.
        Glide.with(context).load(uri).apply(new RequestOptions().override(resizeX, resizeY)).into(imageView);
    }

    @Override
    public boolean supportAnimation() {
        // Reports to the picker that this engine has no animation support.
        return false;
    }
}
