package com.lanmemex.power_lms.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanmemex.power_lms.R;

/**
 * Masks personal data for display (name, id card number, phone number) and switches a password
 * field between hidden and shown.
 */
public class OtherUtil {

    /** Keeps the first character of a name and stars the rest: "张三" gives "张*". */
    public static String setName(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name == null ? "" : name;
        }
        return name.charAt(0) + stars(name.length() - 1);
    }

    /** Keeps the first four and the last four characters of an id card number. */
    public static String setIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() <= 8) {
            return idCard == null ? "" : idCard;
        }
        return idCard.substring(0, 4) + stars(idCard.length() - 8) + idCard.substring(idCard.length() - 4);
    }

    /** Keeps the first three and the last four digits of a phone number. */
    public static String setNumber(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() <= 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + stars(phone.length() - 7) + phone.substring(phone.length() - 4);
    }

    private static String stars(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * Hides the password (hidden true) or shows it, with the matching eye icon.
     */
    public static void setHidePassword(Activity activity, final EditText editText, final ImageView imageView, final boolean hidden) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (editText == null || imageView == null) return;
                if (hidden) {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imageView.setImageResource(R.mipmap.pwd_gone_blue);
                } else {
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imageView.setImageResource(R.mipmap.pwd_show_blue);
                }
            }
        });
    }
}
