// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary.MNImageBrowser).
// A small working replacement written from the app's calls: a full-screen Dialog with a ViewPager of the
// images, each page loaded through the ImageEngine the caller passes, starting at the current position.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.listeners.OnClickListener;

import java.util.ArrayList;

/**
 * 图片浏览：with(context).setImageList(..).setCurrentPosition(..).setImageEngine(..).show()
 */
public final class MNImageBrowser {
    private final Context context;
    private ArrayList<String> imageList = new ArrayList<>();
    private int currentPosition;
    private ImageEngine imageEngine;
    private boolean fullScreenMode;
    private OnClickListener onClickListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : imageList;
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
        return this;
    }

    public MNImageBrowser setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /** 列表为空时不显示；位置越界时取最近的一张 */
    public void show() {
        if (imageList.isEmpty()) {
            return;
        }
        // A Dialog over the caller's screen leaves the caller's Activity resumed, so none of its
        // onPause or onResume calls run around the browsing, as they would when the library starts
        // its own browser Activity.
        final Dialog dialog = new Dialog(context, fullScreenMode
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        final TextView indicator = new TextView(context);
        ViewPager viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = imageList.get(position);
                imageView.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        // The library hands the listener its running browser Activity. This one is
                        // never started, and finish() is its only overridden method.
                        onClickListener.onClick(new BrowserActivity(dialog), imageView, position, url);
                    } else {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (imageEngine != null) {
                    imageEngine.loadImage(context, url, imageView, null, null);
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + imageList.size());
            }
        });
        int position = Math.max(0, Math.min(currentPosition, imageList.size() - 1));
        viewPager.setCurrentItem(position, false);
        indicator.setText((position + 1) + "/" + imageList.size());
        indicator.setTextColor(Color.WHITE);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (32 * context.getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * The browser is a Dialog, not an Activity of its own: the click listener gets this stand-in
     * Activity, whose finish() closes the browser instead of the caller's screen.
     */
    static final class BrowserActivity extends Activity {
        private final Dialog dialog;

        BrowserActivity(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void finish() {
            dialog.dismiss();
        }
    }
}
