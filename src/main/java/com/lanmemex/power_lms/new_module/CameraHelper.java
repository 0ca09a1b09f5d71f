/*
 * Draws three lines of semi-transparent white bold text (current time, driver info, location) onto
 * a copy of a photo, and separately launches the system camera app. MyActivity runs each decoded
 * capture through addTimestampWatermark before showing it. takePhoto sends the camera result back
 * to the calling activity tagged with request code 1.
 */
package com.lanmemex.power_lms.new_module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.provider.MediaStore;

import com.jaydenxiao.common.commonutils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照工具类
 */
public class CameraHelper {

    /**
     * Passed to startActivityForResult, so the caller's onActivityResult can recognise this
     * capture by the value 1.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 1; // 请求码

    //img 原图, format 时间格式, location 位置, driverInfo 司机信息
    public static Bitmap addTimestampWatermark(Bitmap img, String format, String location, String driverInfo) {
        // format must be a valid SimpleDateFormat pattern, or the constructor throws. All three
        // strings must be non-null, because their length() is read for the text bounds.
        String timestamp = "当前时间：" + new SimpleDateFormat(format).format(new Date());
        // 复制一个可修改的 Bitmap 以便在其上绘制
        Bitmap watermarkBitmap = img.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE); // 设置水印颜色
        // Set after setColor because setColor also replaces the alpha, which would undo this
        // value.
        paint.setAlpha(150);         // 设置透明度 (0-255)
        paint.setTextSize(DisplayUtil.dip2px(15.0F));
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置粗体
        paint.setAntiAlias(true);    // 设置抗锯齿

        Rect bounds = new Rect();
        // 获取文本尺寸
        paint.getTextBounds(timestamp, 0, timestamp.length(), bounds);

        int x = 0; // 水印 x 坐标
        // drawText takes the baseline, so placing it at the text height keeps the first line from
        // being cut off at the top edge.
        int y = bounds.height(); // 水印 y 坐标
        // 在 Bitmap 上绘制水印
        Canvas canvas = new Canvas(watermarkBitmap);
        canvas.drawText(timestamp, x, y, paint);

        Rect bounds1 = new Rect();
        // 获取文本尺寸
        paint.getTextBounds(driverInfo, 0, driverInfo.length(), bounds1);
        // 在 Bitmap 上绘制水印
        Canvas canvas1 = new Canvas(watermarkBitmap);
        // Baseline is y plus one and a half line heights; with a timestamp height of 40 px this
        // gives 40 + 20 + 40 = 100.
        canvas1.drawText(driverInfo, x, y + bounds.height() / 2 + bounds.height(), paint);

        Rect bounds2 = new Rect();
        // 获取文本尺寸
        paint.getTextBounds(location, 0, location.length(), bounds2);
        // 在 Bitmap 上绘制水印
        Canvas canvas2 = new Canvas(watermarkBitmap);
        // With both heights at 40 px the baseline is (40 + 40) * 2 = 160, below the driver line at
        // 100.
        canvas2.drawText(location, x, (y + bounds1.height()) * 2, paint);


        return watermarkBitmap;
    }


    public void takePhoto(Activity cameraActivity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture, and then
        // nothing is started.
        if (takePictureIntent.resolveActivity(cameraActivity.getPackageManager()) != null) {
            cameraActivity.startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
        }
    }
}
