package com.lanmemex.power_lms.widget.TabLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab bar: the Material TabLayout (tabs, ViewPager link, selection listener) under the
 * app's own name, so layouts and screens can refer to it.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
