/*
 * A PopupWindow whose Builder inflates a layout, applies size, animation and outside-touch
 * settings, then lets a ViewInterface wire the inflated views. The dim level is copied into the
 * popup. Showing sets the host activity window's alpha to that level, and dismissing sets it back
 * to 1. Only the Builder's create can make one.
 */
package com.lanmemex.power_lms.utils.dialog_photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by its Builder from a layout: the ViewInterface wires up the layout's views,
 * and while it shows, the activity behind it is dimmed to the given level.
 */
public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context context;
    /**
     * A value of 1 leaves the window fully bright. For example, 0.5f halves the window's alpha
     * while the popup shows.
     */
    private float backGroundLevel = 1f;

    private CommonPopupWindow(Context context, View view, int width, int height) {
        // The true flag makes the popup focusable, so it takes key events such as Back.
        super(view, width, height, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is dimmed before the popup appears, so both show together.
        dim(backGroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The window goes back to full brightness on every dismiss, whatever level was used.
        dim(1f);
    }

    private void dim(float level) {
        // The window is only dimmed when the context is an Activity. With any other context the
        // popup shows without dimming.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = level;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * -1 is the sentinel for "not set", so create keeps PopupWindow's default animation.
         */
        private int animationStyle = -1;
        private float backGroundLevel = 1f;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface viewInterface;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** How bright the activity stays behind the popup, 0 (dark) to 1. */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // The layout is inflated with no parent, so its root's layout params are dropped. The
            // size comes from width and height instead.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popup = new CommonPopupWindow(context, view, width, height);
            popup.backGroundLevel = backGroundLevel;
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            popup.setOutsideTouchable(outsideTouchable);
            if (viewInterface != null) {
                // The callback runs on the inflated view before create returns, so listeners are
                // attached before the popup can show. It gets the layout id so one interface can
                // serve several layouts.
                viewInterface.getChildView(view, layoutResId);
            }
            return popup;
        }
    }
}
