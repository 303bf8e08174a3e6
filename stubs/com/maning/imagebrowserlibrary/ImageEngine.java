// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary.ImageEngine).
// A small working replacement written from the app's calls: the caller's loader for one page of the browser.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * 大图加载引擎；这里progressView和customImageView总是null
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView, View customImageView);
}
