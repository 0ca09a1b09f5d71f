// Stand-in for TakePhoto 4.x: pick options (own gallery, image rotation correction), kept as set.
package com.jph.takephoto.model;

import com.jph.takephoto.b.k;

public class TakePhotoOptions {
    private boolean withOwnGallery;
    private boolean correctImage;

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final k options = new k();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            ((TakePhotoOptions) options).withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            ((TakePhotoOptions) options).correctImage = correctImage;
            return this;
        }

        /** setWithOwnGallery. */
        public Builder b(boolean withOwnGallery) {
            return setWithOwnGallery(withOwnGallery);
        }

        public TakePhotoOptions create() {
            return options;
        }

        /** create. */
        public k a() {
            return options;
        }
    }
}
