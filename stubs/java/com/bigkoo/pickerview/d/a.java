// Stand-in for Android-PickerView: obfuscated name of CustomListener.
package com.bigkoo.pickerview.d;

import com.bigkoo.pickerview.listener.CustomListener;

public interface a extends CustomListener {
}
