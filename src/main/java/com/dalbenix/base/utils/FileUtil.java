package com.dalbenix.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选中图片的文件：FileUtil.getFile(context, uri)，供上传
 */
public class FileUtil {

    /**
     * The picked Uri's file: the path in the provider's DATA column where it gives one, else a copy of its
     * content in the cache (a camera shot through a FileProvider has no DATA column). A Uri that can't be
     * read gives an empty file, which the server refuses as any other failed upload.
     */
    public static File getFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            int index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst() && cursor.getString(index) != null) {
                return new File(cursor.getString(index));
            }
        }
        File copy = new File(context.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            try {
                new FileOutputStream(copy).close();
            } catch (IOException ignored) {
            }
        }
        return copy;
    }
}
