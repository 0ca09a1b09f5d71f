/*
 * Loads banner images with Glide: each ImageView gets the white_12_bg background, shows
 * ic_empty_picture while loading, and first displays a thumbnail at a tenth of full size before
 * the full image arrives.
 */
package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanmemex.power_lms.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaders extends ImageLoader {
    boolean isClearHuanCun = true;

    public GlideImageLoaders(boolean isClearHuanCun) {
        this.isClearHuanCun=isClearHuanCun;
    }
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setBackgroundResource(R.drawable.white_12_bg);
        Glide.with(context).load(path)
                .placeholder(R.drawable.ic_empty_picture)
                .thumbnail(0.1f)
                .into(imageView);
    }
}
