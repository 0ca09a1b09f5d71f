package com.lanmemex.power_lms.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;

import java.io.ByteArrayOutputStream;

/**
 * Colours for car states: the text colour for a display colour or an online state, and the car
 * icon recoloured to the display colour; plus scaling and turning of car icons.
 * A display colour is read from its name, in English or Chinese ("green", "绿色", "#RRGGBB"…).
 */
public class CarStateFactory {

    /** The colour resource for the car's display colour; grey when unknown. */
    public static int getCarTextColorByStatus(String colorFormat) {
        String c = colorFormat == null ? "" : colorFormat.toLowerCase();
        if (c.contains("green") || c.contains("绿")) return R.color.green;
        if (c.contains("red") || c.contains("红")) return R.color.red;
        if (c.contains("yellow") || c.contains("黄") || c.contains("orange") || c.contains("橙")) return R.color.yellow;
        if (c.contains("blue") || c.contains("蓝")) return R.color.blue;
        return R.color.gray;
    }

    /** Colours a state text: driving/online green, alarm red, stopped/idle blue, offline grey. */
    public static void getDriverCarTextColorByStatus(TextView textView, String status) {
        if (textView == null) {
            return;
        }
        String s = status == null ? "" : status;
        int color;
        if (s.contains("离线") || s.contains("未") || s.contains("过期") || TextUtils.isEmpty(s)) {
            color = R.color.gray;
        } else if (s.contains("报警") || s.contains("告警") || s.contains("异常")) {
            color = R.color.red;
        } else if (s.contains("停") || s.contains("空闲") || s.contains("待")) {
            color = R.color.blue;
        } else {
            color = R.color.green;
        }
        textView.setTextColor(textView.getResources().getColor(color));
    }

    /**
     * The car icon (Base64 PNG) in the display colour: the green icon of the bean, shaded by its
     * brightness in that colour. Green, or an unknown colour, gives the icon as it is; no icon
     * gives "".
     */
    public static String iconColor(String colorFormat, CarIconsBean icons) {
        String green = icons == null || icons.getIconGreen() == null ? "" : icons.getIconGreen();
        int res = getCarTextColorByStatus(colorFormat);
        if (green.isEmpty() || res == R.color.green || res == R.color.gray && !isGrey(colorFormat)) {
            return green;
        }
        Bitmap src = ImageUtil.base64ImageToBitmap(green);
        if (src == null) {
            return green;
        }
        int target = BaseApplication.getAppContext().getResources().getColor(res);
        // Grey scale first, then each channel scaled by the target colour.
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0);
        ColorMatrix tint = new ColorMatrix(new float[]{
                Color.red(target) / 255f, 0, 0, 0, 0,
                0, Color.green(target) / 255f, 0, 0, 0,
                0, 0, Color.blue(target) / 255f, 0, 0,
                0, 0, 0, 1, 0});
        m.postConcat(tint);
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return android.util.Base64.encodeToString(bos.toByteArray(), android.util.Base64.NO_WRAP);
    }

    private static boolean isGrey(String colorFormat) {
        String c = colorFormat == null ? "" : colorFormat.toLowerCase();
        return c.contains("gray") || c.contains("grey") || c.contains("灰");
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
