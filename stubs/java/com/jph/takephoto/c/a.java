// Stand-in for TakePhoto 4.x: obfuscated name of permission.InvokeListener.
package com.jph.takephoto.c;

import com.jph.takephoto.permission.InvokeListener;

public interface a extends InvokeListener {
}
