/*
 * Static helpers that put an error message on empty text views; the list form also clears errors
 * on filled views and reports whether every field passed.
 */
package com.lanmemex.power_lms.widget.edittext;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

public class ErrorEditText {
    public static boolean seterror(List<EdittextBean> list){
        boolean judge = true;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getTextView().getText().toString())) {
                list.get(i).getTextView().setError(list.get(i).getStr());
            }else {
                list.get(i).getTextView().setError(null);
            }

            // Checked after the error is set or cleared, so the result is false if any view is
            // left with an error; an empty list returns true.
            if (list.get(i).getTextView().getError() != null) {
                judge = false;
            }
        }
        return judge;
    }

    /**
     * Only sets the error and never clears it, so a filled view keeps any error it already had.
     */
    public static void seterror(TextView editText, String string){
        if (editText.getText().toString().equals("")){
            editText.setError(string);
        }
    }

}
