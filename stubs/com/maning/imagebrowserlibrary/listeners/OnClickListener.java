// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary.listeners.OnClickListener).
// A small working replacement written from the app's calls.
package com.maning.imagebrowserlibrary.listeners;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 点击大图；activity.finish()关闭浏览
 */
public interface OnClickListener {
    void onClick(Activity activity, ImageView view, int position, String url);
}
