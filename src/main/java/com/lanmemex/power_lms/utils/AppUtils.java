/*
 * Looks up the app's own package record to get the version code and name, and looks up its label,
 * each falling back to 0 or "" when the lookup fails. It also gives the launcher icon as a
 * resource id and as a decoded bitmap.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanmemex.power_lms.R;

/**
 * Facts about the installed app: version, name, package and icon.
 */
public class AppUtils {

    /**
     * Reads the package record with flags 0. It returns null when the system cannot find the
     * package, and both version getters turn that null into their fallback.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName may itself be null in the record, so both a missing record and a missing
        // name give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        try {
            // Any failure while reading the label gives "" rather than an exception.
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The launcher icon, as a resource id.
     */
    public static int getAppIcon() {
        return R.mipmap.gwc_ic_launcher;
    }

    /**
     * The launcher icon as a bitmap, for large notification icons.
     */
    public static Bitmap getBitmap(Context context) {
        // Decodes the same resource that getAppIcon names, so the two always show the same
        // picture.
        return BitmapFactory.decodeResource(context.getResources(), getAppIcon());
    }
}
