// Stand-in for the Baidu LBS SDK: an icon, kept as what it was made from (resource, bitmap, asset or view).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

import java.io.InputStream;

public class BitmapDescriptor {
    final int resourceId;
    final String assetName;
    final View view;
    Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap, String assetName, View view) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.assetName = assetName;
        this.view = view;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getAssetName() {
        return assetName;
    }

    public View getView() {
        return view;
    }

    /** The image: the bitmap given, or one drawn from the view, resource or asset (null if it can't be had). */
    public Bitmap getBitmap() {
        if (bitmap != null) return bitmap;
        Context ctx = SDKInitializer.getContext();
        try {
            if (view != null) {
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(spec, spec);
                int w = Math.max(1, view.getMeasuredWidth()), h = Math.max(1, view.getMeasuredHeight());
                view.layout(0, 0, w, h);
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            } else if (ctx != null && resourceId != 0) {
                bitmap = BitmapFactory.decodeResource(ctx.getResources(), resourceId);
            } else if (ctx != null && assetName != null) {
                InputStream in = ctx.getAssets().open(assetName);
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }
}
