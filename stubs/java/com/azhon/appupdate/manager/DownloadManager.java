// Stand-in for azhon AppUpdate's DownloadManager: an app-update download service, so the builder keeps its
// settings and the download is a no-op.
package com.azhon.appupdate.manager;

import android.app.Activity;

public class DownloadManager {
    private final Builder settings;

    private DownloadManager(Builder settings) {
        this.settings = settings;
    }

    /** No-op. */
    public void download() {
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkDescription;
        private final boolean[] flags = new boolean[6];
        private int dialogImage;
        private final int[] dialogColors = new int[3];

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder N(boolean value) {
            flags[0] = value;
            return this;
        }

        public Builder forcedUpgrade(boolean value) {
            flags[1] = value;
            return this;
        }

        public Builder O(boolean value) {
            flags[2] = value;
            return this;
        }

        public Builder P(boolean value) {
            flags[3] = value;
            return this;
        }

        public Builder l(boolean value) {
            flags[4] = value;
            return this;
        }

        public Builder M(boolean value) {
            flags[5] = value;
            return this;
        }

        public Builder dialogImage(int dialogImage) {
            this.dialogImage = dialogImage;
            return this;
        }

        /** dialog colours. */
        public Builder h(int color) {
            dialogColors[0] = color;
            return this;
        }

        public Builder k(int color) {
            dialogColors[1] = color;
            return this;
        }

        public Builder i(int color) {
            dialogColors[2] = color;
            return this;
        }

        /**
         * The result keeps these settings but its download() does nothing in this stub, whereas
         * azhon AppUpdate's DownloadManager starts the update download with them.
         */
        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
