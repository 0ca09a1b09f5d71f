// Stand-in for TakePhoto 4.x: compression limits, in bytes (maxSize) and pixels on the long side (maxPixel).
package com.jph.takephoto.compress;

import com.jph.takephoto.a.a;

public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final a config = new a();

        public Builder setMaxSize(int maxSize) {
            ((CompressConfig) config).maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            ((CompressConfig) config).maxPixel = maxPixel;
            return this;
        }

        /** setMaxSize. */
        public Builder c(int maxSize) {
            return setMaxSize(maxSize);
        }

        /** setMaxPixel. */
        public Builder b(int maxPixel) {
            return setMaxPixel(maxPixel);
        }

        public CompressConfig create() {
            return config;
        }

        /** create. */
        public a a() {
            return config;
        }
    }
}
