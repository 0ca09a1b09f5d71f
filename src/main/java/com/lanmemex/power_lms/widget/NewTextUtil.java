/*
 * Static helpers that style a group of RadioButtons so the chosen one stands out: the target gets
 * a bold typeface, and in the second helper also the main app color, while all others get the
 * regular typeface and, there, white.
 */
package com.lanmemex.power_lms.widget;

import android.graphics.Typeface;
import android.widget.RadioButton;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;

public class NewTextUtil {
    /**
     * Matches by reference, so a target that is not in the list leaves every button regular;
     * Typeface.create falls back to the default family when a name is unknown and keeps the
     * requested style.
     */
    public static void setTextBOLDTypeface(RadioButton target, RadioButton... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i] == target) {
                Typeface typeface = Typeface.create("pingfang_jian_zhonghei", Typeface.BOLD);
                textViews[i].setTypeface(typeface);
            } else {
                Typeface typeface = Typeface.create("pingfang_jian_changgui", Typeface.NORMAL);
                textViews[i].setTypeface(typeface);
            }
        }
    }


    public static void setTextBOLDTypeface2(RadioButton target, RadioButton... textViews) {
        for (int i = 0; i < textViews.length; i++) {

            if (textViews[i] == target) {
                Typeface typeface = Typeface.create("pingfang_jian_zhonghei",Typeface.BOLD);
                textViews[i].setTypeface(typeface);
                textViews[i].setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.app_main_colors));
                // Size 17 is in sp, and the 16 dp top and 15 dp bottom padding are the same in
                // both branches, so only typeface and color mark the selection.
                textViews[i].setTextSize(17f);
                textViews[i].setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));
            } else {
                Typeface typeface = Typeface.create("pingfang_jian_changgui",Typeface.NORMAL);
                textViews[i].setTypeface(typeface);
                textViews[i].setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.white));
                textViews[i].setTextSize(17f);
                textViews[i].setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));

            }
        }
    }
}
