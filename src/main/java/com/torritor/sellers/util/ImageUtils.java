package com.torritor.sellers.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * 图片工具类: loading through Glide and the encodings the uploads and shares need.
 */
public class ImageUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows placeholderRes while the image loads and errorRes when it fails or the url is empty.
     */
    public static void loadImageWithCallback(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes).fallback(errorRes))
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        loadImageWithCallback(context, url, placeholderRes, errorRes, imageView);
    }

    /**
     * The placeholder also stands for a failed or empty load.
     */
    public static void loadImageWithPlaceholder(Context context, String url, int placeholderRes, ImageView imageView) {
        loadImageWithCallback(context, url, placeholderRes, placeholderRes, imageView);
    }

    public static void loadPhoto(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        loadImageWithCallback(context, url, placeholderRes, errorRes, imageView);
    }

    public static void setImageBgListener(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        loadImageWithCallback(context, url, placeholderRes, errorRes, imageView);
    }

    public static void loadImageResource(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * JPEG bytes of the bitmap, lowering the quality until they fit in maxKb kilobytes (or the
     * quality reaches 10).
     */
    public static byte[] compressToSize(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * The file's bytes in Base64 without line breaks; "" when it cannot be read.
     */
    public static String fileToBase64(String path) {
        if (StringUtils.isBlank(path)) return "";
        File file = new File(path);
        if (!file.isFile()) return "";
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String randomImageName() {
        return UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }
}
