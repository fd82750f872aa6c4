/*
 * Reports whether external storage is mounted and how many bytes are free on internal and external
 * storage.
 */
package com.torritor.sellers.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取手机内部剩余存储空间
     *
     * @return 手机内部剩余存储空间，单位为Byte
     */
    public static long getInternalAvailableSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // blockSize is held as a long so the product is computed in long: 4096-byte blocks times
        // 1,000,000 free blocks is 4,096,000,000, which is beyond int range.
        long blockSize = statFs.getBlockSize();
        return statFs.getAvailableBlocks() * blockSize;
    }

    /**
     * 获取SD卡剩余存储空间
     *
     * @return SD卡剩余存储空间，单位为Byte
     */
    public static long getExternalAvailableSize() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(file.getPath());
            long blockSize = statFs.getBlockSize();
            return statFs.getAvailableBlocks() * blockSize;
        } else {
            // -1 marks unmounted storage, distinct from a real zero.
            return -1;
        }
    }
}
