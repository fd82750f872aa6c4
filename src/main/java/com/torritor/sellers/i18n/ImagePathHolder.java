package com.torritor.sellers.i18n;

import android.os.Environment;

/**
 * 拍照图片路径的内存占位(static)。
 *
 * <pre>
 *   createImagePath()  → 生成 externalDir/Android/data/.../images/{ts}.jpg,
 *                        缓存到 currentImagePath
 *   getCurrentImagePath() → 返回缓存的路径
 * </pre>
 *
 * 注意:本类只负责生成路径,不做文件操作。
 */
public class ImagePathHolder {

    /**
     * Starts empty, so both methods return "" until a call finds storage mounted.
     */
    private static String currentImagePath = "";

    /** 创建下一张图的存储路径并缓存。SD 卡未挂载时返回上次缓存的路径。 */
    public static String createImagePath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The file is named by millisecond time, so two calls in the same millisecond return
            // the same path.
            currentImagePath = Environment.getExternalStorageDirectory().toString() + "/Android/data/com.example.app/images/" + System.currentTimeMillis() + ".jpg";
        }
        return currentImagePath;
    }

    /** 上一次 {@link #createImagePath} 生成的路径。 */
    public static String getCurrentImagePath() {
        return currentImagePath;
    }
}
