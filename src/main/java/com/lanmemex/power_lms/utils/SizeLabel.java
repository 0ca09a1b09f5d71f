/*
 * Gives the text inside a size tag of Html.fromHtml output one fixed size. The opening tag records
 * where that text begins in the output, and the closing tag spans from there to the current end.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

/**
 * Html tag handler for Html.fromHtml: text inside &lt;size&gt;…&lt;/size&gt; is drawn at the given
 * size in dp.
 */
public class SizeLabel implements Html.TagHandler {
    private final int size;
    private int start;

    public SizeLabel(int size, Context context) {
        this.size = size;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"size".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (output.length() > start) {
            output.setSpan(new AbsoluteSizeSpan(size, true), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
