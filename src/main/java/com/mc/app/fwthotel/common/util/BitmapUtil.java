/*
 * Image helpers: encode a bitmap as JPEG Base64, resize it, download it over HTTP, and convert dp
 * to pixels. getZoomWidthImage keeps the aspect ratio by deriving the height and handing both
 * sizes to zoomImg.
 */
package com.mc.app.fwthotel.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具
 */
public class BitmapUtil {

    //Bitmap -> JPEG 的Base64串(不换行)，bitmap为null返回null
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG output; NO_WRAP produces one line with no newline
        // characters, and a failed compress returns null.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)) {
            return null;
        }
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    //按宽度等比缩放
    public static Bitmap getZoomWidthImage(Bitmap bitmap, double newWidth) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return bitmap;
        }
        double scale = newWidth / bitmap.getWidth();
        // For example, 400x300 with newWidth 200 gives a scale of 0.5 and a height of 150; the max
        // keeps a very thin image at least 1 pixel high.
        int newHeight = Math.max(1, (int) Math.round(bitmap.getHeight() * scale));
        return zoomImg(bitmap, (int) Math.round(newWidth), newHeight);
    }

    //下载网络图片，失败返回null（需在子线程调用）
    public static Bitmap getBitmap(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            conn.setDoInput(true);
            // Any failure ends in null, including an 8-second connect or read timeout and an error
            // status that makes getInputStream throw; decodeStream also returns null for data it
            // cannot decode.
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    //缩放到指定宽高
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        if (bm == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / bm.getWidth(), ((float) newHeight) / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    //dp -> px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 1.5 is 15, and 3dp at 1.5 is
        // 4.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
