// Stand-in for the jaydenxiao common base module: toasts on the main thread.
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaydenxiao.common.baseapp.BaseApplication;

public class ToastUitl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    /** A centred toast with an icon above the text. */
    public static void showToastWithImg(final String tvStr, final int imageResource) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = BaseApplication.getAppContext();
                if (context == null) {
                    return;
                }
                float density = context.getResources().getDisplayMetrics().density;
                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                int pad = (int) (16 * density);
                box.setPadding(pad, pad, pad, pad);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(0xCC000000);
                bg.setCornerRadius(8 * density);
                box.setBackground(bg);
                ImageView image = new ImageView(context);
                image.setImageResource(imageResource);
                int size = (int) (40 * density);
                box.addView(image, new LinearLayout.LayoutParams(size, size));
                TextView text = new TextView(context);
                text.setText(tvStr == null ? "" : tvStr);
                text.setTextColor(Color.WHITE);
                text.setGravity(Gravity.CENTER);
                box.addView(text);
                Toast toast = new Toast(context);
                toast.setView(box);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    private static void show(final CharSequence message, final int duration) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = BaseApplication.getAppContext();
                if (context != null) {
                    Toast.makeText(context, message, duration).show();
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
