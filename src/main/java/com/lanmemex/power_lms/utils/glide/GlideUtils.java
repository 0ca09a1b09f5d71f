/*
 * Loads images into ImageViews with Glide in three ways. Uncached loads suit images that change on
 * every request, circle-cropped loads are for head portraits, and plain loads handle local paths.
 * Every method first skips the load when the context is gone or the view is null.
 */
package com.lanmemex.power_lms.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into ImageViews through Glide: captcha images (never cached, they change on each
 * request), round head portraits and picked photos.
 */
public class GlideUtils {

    /**
     * True for a null context or an Activity that is finishing or destroyed, because Glide will
     * not start a load for a destroyed activity. Any other context passes.
     */
    private static boolean gone(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static void displayimg(Context context, ImageView imageView, String url, int placeholder, int error) {
        if (gone(context) || imageView == null) {
            return;
        }
        // Skipping both the memory and disk caches makes every call fetch the URL again instead of
        // showing an earlier copy.
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(error)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    public static void displayHead(Context context, ImageView imageView, String url, int placeholder, int error) {
        if (gone(context) || imageView == null) {
            return;
        }
        // Circle-cropped and cached as usual. The placeholder and error images are not cropped by
        // this transform.
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(error)
                        .circleCrop())
                .into(imageView);
    }

    public static void displayAdd(Context context, ImageView imageView, String path) {
        if (gone(context) || imageView == null) {
            return;
        }
        // No placeholder or error image, so the view keeps its current content until the load
        // finishes.
        Glide.with(context).load(path).into(imageView);
    }
}
