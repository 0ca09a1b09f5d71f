// Stand-in for TakePhoto 4.x: camera and gallery are a device, so a pick takes the image file named by the
// system property "takephoto.file", compresses a copy as configured and reports it at once to the listener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    /** System property that names the image file a pick returns. */
    public static final String SOURCE_PROPERTY = "takephoto.file";

    private final Activity activity;
    private final TakePhoto.TakeResultListener listener;
    private TakePhotoOptions options;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakePhoto.TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        pick(outPutUri);
    }

    @Override
    public void onPickFromGallery() {
        pick(null);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog flag is ignored here, while the library shows a progress dialog
        // during compression when it is true.
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // The options are stored but never read here, unlike the library, which applies them to
        // later picks.
        this.options = options;
    }

    /**
     * Does nothing here, while the library restores its pending pick state from the bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Saves nothing, unlike the library, which writes its pending pick state into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Ignores the result, while in the library this is where the camera or gallery reply arrives
     * and reaches the listener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** A capture writes the photo to outPutUri when that is a file; a gallery pick keeps the source path. */
    private void pick(Uri outPutUri) {
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty() || !new File(source).isFile()) {
            listener.takeFail(new TResult(null), "No image file is set");
            return;
        }
        try {
            String original = source;
            if (outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
                File target = new File(outPutUri.getPath());
                if (!target.getAbsolutePath().equals(new File(source).getAbsolutePath())) {
                    copy(new File(source), target);
                }
                original = target.getPath();
            }
            String compressed = compressConfig == null ? original : compress(original);
            listener.takeSuccess(new TResult(new TImage(original, compressed)));
        } catch (IOException e) {
            listener.takeFail(new TResult(null), e.getMessage());
        }
    }

    /** Writes a copy no larger than maxPixel on its long side and, where it can, maxSize in bytes. */
    private String compress(String path) throws IOException {
        File src = new File(path);
        File dir = new File(activity.getCacheDir(), "takephoto");
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + src.getName());
        int maxPixel = compressConfig.getMaxPixel();
        int maxSize = compressConfig.getMaxSize();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0 || (longSide <= maxPixel && src.length() <= maxSize)) {
            copy(src, out);
            return out.getPath();
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (longSide / decode.inSampleSize > maxPixel) decode.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            copy(src, out);
            return out.getPath();
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out.getPath();
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        }
    }
}
