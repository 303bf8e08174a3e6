// Stand-in for the Matisse image picker library (com.zhihu.matisse.internal.entity.CaptureStrategy).
// A small working replacement written from the app's calls: holds where a captured photo would be shared.
package com.zhihu.matisse.internal.entity;

/**
 * 拍照保存策略：是否公共目录，以及FileProvider的authority
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
