/*
 * Converts images between Base64 text and Android Bitmaps. It decodes strings, optionally carrying
 * a data-URI prefix, into bitmaps, optionally scaled and rotated. It also encodes a local file or
 * an image fetched over HTTP as Base64, and loads a resource bitmap at the resource's own density.
 * The methods are static and independent of one another, and most report failure by printing the
 * exception and returning null.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

public class ImageUtil {
    private int cacheSize;
    private LruCache<String, Bitmap> mMemoryCache;

    public static Bitmap base64ImageToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        if (string.equals("")) return null;
        Bitmap bitmap = null;
        // For a data URI this keeps the part after the first comma, the Base64 payload; any other
        // string is decoded as it is.
        string = string.contains("data:image")?string.split(",")[1]:string;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    // 根据缩放比例和角度缩放
    public static Bitmap base64ImageToScaledRotatedBitmap(String string, float scale, float degrees) {
        // 将字符串转换成Bitmap类型
        if (string.equals("")) return null;
        Bitmap bitmap = null;
        Bitmap bitmapzoom = null;
        string = string.contains("data:image")?string.split(",")[1]:string;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            Matrix m = new Matrix();
            // postRotate followed by preScale makes the matrix scale first and rotate second. With
            // scale 0.5 and 90 degrees, a 1000x800 image becomes 500x400 and then 400x500.
            m.postRotate(degrees);//输入的角度
            m.preScale(scale, scale);//输入的是缩放比例
            bitmapzoom = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            // createBitmap can return the source itself when the matrix changes nothing, so the
            // source is recycled only when a new bitmap was made.
            if (bitmapzoom != bitmap) bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("1111111111111111", "555555555555555555555");

        }
        return bitmapzoom;
    }

    /*
     * 读取本地资源的图片
     */
    public static Bitmap getBitmap(Context context, int vResId) {
        Bitmap vBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // 只用于取得资源的密度信息
        InputStream rawStream = context.getResources().openRawResource(vResId, value);
        try {
            rawStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        options.inTargetDensity = value.density;
        // Targeting the resource's own density with scaling off keeps the bitmap at its stored
        // pixel size rather than scaling it to the screen density.
        options.inScaled = false;
        vBitmap = BitmapFactory.decodeResource(context.getResources(), vResId, options);
        return vBitmap;
    }


    /**
     * 把图片文件转换成base64
     */
    public static String createBase64(String filePath) {
        // 转base64
        FileInputStream fis = null;
        String encodedImageData = null;
        try {
            fis = new FileInputStream(new File(filePath));
            // available() is taken as the file size and a single read fills the buffer; len is how
            // many bytes that read returned, and only those are encoded.
            byte[] buffer = new byte[fis.available()];
            int len = fis.read(buffer);//将图片转化成字节
            // Base64.DEFAULT inserts a line break every 76 output characters.
            encodedImageData = Base64.encodeToString(buffer, 0, len, Base64.DEFAULT);
            encodedImageData = encodedImageData.replace("data:image/jpeg;base64,", "");//去掉data:image前缀
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encodedImageData;
    }
    /*
     * Base64转为Bitmap图片
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Unlike base64ImageToBitmap, this strips no data-URI prefix and catches no decode error;
        // bytes that are not an image make BitmapFactory return null.
        if(base64Data.equals("")) return null;
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    //网络图片转base64
    public static String convertNetworkImageToBase64(String imageUrl) {
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            // 从网络URL获取图片输入流
            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            inputStream = conn.getInputStream();

            // 读取输入流数据到字节数组输出流
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Reads 1024-byte chunks until read returns -1 at the end of the stream.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byte[] imageBytes = byteArrayOutputStream.toByteArray();

            // 将字节数组转换为Base64字符串
            String base64Image = java.util.Base64.getEncoder().encodeToString(imageBytes);

            // 关闭流
            byteArrayOutputStream.close();
            inputStream.close();

            return base64Image;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on every path and releases the HTTP connection.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
    public static CompletableFuture<String> convertNetworkImageToBase64Async(String imageUrl) {
        // supplyAsync without an executor runs the blocking download on the common ForkJoinPool. A
        // failed download completes the future normally with null, not exceptionally.
        return CompletableFuture.supplyAsync(() -> convertNetworkImageToBase64(imageUrl));
    }

}
