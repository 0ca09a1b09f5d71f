// Stand-in for azhon AppUpdate's DownloadManager (obfuscated name a, Builder b_2): an app-update download
// service, so the builder keeps its settings and the download is a no-op.
package com.azhon.appupdate.c;

import android.app.Activity;

public class a {
    private final b_2 settings;

    private a(b_2 settings) {
        this.settings = settings;
    }

    /** download: no-op. */
    public void g() {
    }

    public static class b_2 {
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

        public b_2(Activity activity) {
            this.activity = activity;
        }

        /** apkUrl. */
        public b_2 d(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        /** apkName. */
        public b_2 b(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** smallIcon. */
        public b_2 Q(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        /** apkVersionCode. */
        public b_2 e(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        /** apkVersionName. */
        public b_2 f(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        /** apkDescription. */
        public b_2 a(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public b_2 N(boolean value) {
            flags[0] = value;
            return this;
        }

        public b_2 m(boolean value) {
            flags[1] = value;
            return this;
        }

        public b_2 O(boolean value) {
            flags[2] = value;
            return this;
        }

        public b_2 P(boolean value) {
            flags[3] = value;
            return this;
        }

        public b_2 l(boolean value) {
            flags[4] = value;
            return this;
        }

        public b_2 M(boolean value) {
            flags[5] = value;
            return this;
        }

        /** dialogImage. */
        public b_2 j(int dialogImage) {
            this.dialogImage = dialogImage;
            return this;
        }

        /** dialog colours. */
        public b_2 h(int color) {
            dialogColors[0] = color;
            return this;
        }

        public b_2 k(int color) {
            dialogColors[1] = color;
            return this;
        }

        public b_2 i(int color) {
            dialogColors[2] = color;
            return this;
        }

        /** build. */
        public a g() {
            return new a(this);
        }
    }
}
