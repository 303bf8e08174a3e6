/*
 * Singleton that clears both of Glide's image caches, each on the thread Glide requires.
 */
package com.dalbenix.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import timber.log.Timber;

/**
 * Glide图片缓存清理
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 清除内存缓存（主线程）和磁盘缓存（后台线程）
     */
    public void clearImageAllCache(Context context) {
        // The application context keeps the posted runnable and the worker thread from holding the
        // caller's Activity.
        final Context appContext = context.getApplicationContext();
        // Glide's clearMemory has to run on the main thread, so calls from other threads are
        // posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Glide.get(appContext).clearMemory());
        }
        // clearDiskCache must not run on the main thread, so each call starts its own thread, and
        // failures are only logged.
        new Thread(() -> {
            try {
                Glide.get(appContext).clearDiskCache();
            } catch (Exception e) {
                Timber.e(e);
            }
        }, "glide-clear-disk-cache").start();
    }
}
