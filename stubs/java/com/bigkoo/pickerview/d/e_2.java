// Stand-in for Android-PickerView: obfuscated name of OnTimeSelectListener.
package com.bigkoo.pickerview.d;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public interface e_2 extends OnTimeSelectListener {
}
