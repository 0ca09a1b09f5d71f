// Stand-in for TakePhoto 4.x (com.jph.takephoto): the photo-taking interface, under its real and its obfuscated method names.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** onPickFromCapture. */
    void b(Uri outPutUri);

    /** onPickFromGallery. */
    void g();

    /** onEnableCompress. */
    void c(CompressConfig config, boolean showCompressDialog);

    /** setTakePhotoOptions. */
    void e(TakePhotoOptions options);

    /** onCreate. */
    void h(Bundle savedInstanceState);

    /** onSaveInstanceState. */
    void f(Bundle outState);

    /** onActivityResult. */
    void a(int requestCode, int resultCode, Intent data);

    /**
     * Receives the outcome of a pick. Listeners override the form with the result type they name
     * (TResult or its obfuscated name j); the other form hands on to it.
     */
    interface TakeResultListener {
        default void takeSuccess(TResult result) {
        }

        default void takeSuccess(com.jph.takephoto.b.j result) {
            takeSuccess((TResult) result);
        }

        default void takeFail(TResult result, String msg) {
        }

        default void takeFail(com.jph.takephoto.b.j result, String msg) {
            takeFail((TResult) result, msg);
        }

        void takeCancel();
    }
}
