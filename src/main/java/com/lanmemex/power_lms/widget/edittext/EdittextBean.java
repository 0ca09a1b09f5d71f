/*
 * Pairs a TextView with the error message that ErrorEditText.seterror(List) shows on it when its
 * text is empty; both fields can be replaced through the setters.
 */
package com.lanmemex.power_lms.widget.edittext;

import android.widget.TextView;

public class EdittextBean {
    private TextView textView;
    private String str;

    public EdittextBean(TextView textView, String str){
        this.textView = textView;
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
