// Stand-in for TakePhoto 4.x: obfuscated name of TakePhoto (a) and TakePhoto.TakeResultListener (a.a_2).
package com.jph.takephoto.app;

public interface a extends TakePhoto {
    interface a_2 extends TakePhoto.TakeResultListener {
    }
}
