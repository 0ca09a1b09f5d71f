/*
 * Shows a full-screen, bottom-anchored popup for entering a vehicle plate and reports the trimmed
 * text through AddCarNumberListener.onwc. The constructor builds and shows the first popup at
 * once. That popup hides the system input method and drives a custom KeyboardView through
 * KeyboardUtil2, configured by mtype. The "other plate" link swaps to a second popup that uses the
 * system soft keyboard, and that popup's link swaps back, rebuilding the first popup each time. A
 * non-empty carName switches both popups to the edit title. The Context must be an Activity,
 * because it is cast to reach the decor view.
 */
package com.lanmemex.power_lms.new_module.new_driver.popwindow;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.KeyboardUtil2;

public class AddCarPopwindow {
    private Context mcontext;
    public AddCarPopwindow instance;
    private PopupWindow addCarPopupWindow;
    /**
     * Created only when the user switches to the other-plate entry, and closed only by its own
     * buttons.
     */
    private PopupWindow addCarPopupWindow2;
    //字母键盘
    private KeyboardUtil2 keyboardUtil;
    /**
     * Called without a null check on confirm, so setmControlPanelListener must run before the user
     * taps the confirm button.
     */
    private AddCarNumberListener mAddCarNumberListener;
    /**
     * An empty value means add mode and a non-empty value means edit mode. It must not be null,
     * because carName.equals("") is evaluated during setup and on touch.
     */
    private String carName = "";
    /**
     * Once switched to the edit title, the new title stays in this field, so the second popup
     * shows the same heading.
     */
    private String title = "新增车辆";
    /**
     * Passed to KeyboardUtil2 and compared with "选填车牌" on confirm. That value skips the length
     * check.
     */
    private String mtype;

    /**
     * Constructing the object already shows the popup. Attach the listener right after
     * construction.
     */
    public AddCarPopwindow(Context context, String type) {
        mcontext = context;
        mtype = type;
        addCarPopwindow();
    }
    public AddCarPopwindow(Context context, String type, String carName) {
        mcontext = context;
        mtype = type;
        this.carName = carName;
        addCarPopwindow();
    }
    /**
     * 新增车辆
     */
    public void addCarPopwindow() {
        View view = LinearLayout.inflate(mcontext, R.layout.popwindow_driver_carsel_addcar, null);
        addCarPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Together with SOFT_INPUT_ADJUST_RESIZE, this lets the window resize rather than be
        // covered if an input method appears.
        addCarPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final KeyboardView keyboard_view = view.findViewById(R.id.keyboard_view);
        EditText edt_cphm = view.findViewById(R.id.edt_cphm);
        TextView tv_qtcp = view.findViewById(R.id.tv_qtcp);
        TextView tv_title = view.findViewById(R.id.tv_title);
        if (!carName.equals("")) {
            title = "编辑车辆";
        }
        edt_cphm.setText(carName);
        tv_title.setText(title);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        // Creates the keyboard helper lazily, bound to this popup's edit field and keyboard view.
        // hideSoftInputMethod keeps the system keyboard from competing with the custom one.
        // Returning false lets the EditText still handle the touch.
        edt_cphm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil2((Activity) mcontext, edt_cphm, keyboard_view, mtype);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.showKeyboard();
                    if (!carName.equals("")) {
                        keyboardUtil.changeKeyWord();
                    }
                }
                return false;
            }
        });
        // The watcher only logs and never changes or validates the text.
        edt_cphm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("字符变换前", s + "-" + start + "-" + count + "-" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("字符变换中", s + "--" + start + "-" + before + "-" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("字符变换后", "afterTextChanged");
            }
        });
        //其他车牌
        tv_qtcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss also releases keyboardUtil, so a later return to this popup builds a
                // fresh helper for the newly inflated views.
                dismiss();
                addCarPopwindow2();
            }
        });
        //确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In optional mode any text, including an empty string, is passed to onwc.
                // Otherwise at least 7 characters are required: "京A12345" (7) is accepted, while a
                // 6-character entry only shows the toast. Both branches close the popup.
                if (mtype.equals("选填车牌")) {
                    mAddCarNumberListener.onwc(edt_cphm.getText().toString().trim());
                    dismiss();
                } else {
                    if (edt_cphm.getText().toString().trim().length() >= 7) {
                        mAddCarNumberListener.onwc(edt_cphm.getText().toString().trim());
                    } else {
                        ToastUtil.showToast("请输入正确的车牌号");
                    }
                    dismiss();
                }
            }
        });
        //取消
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Touches outside the window do not close it, so only the confirm button, the cancel
        // button or the other-plate link close it.
        addCarPopupWindow.setOutsideTouchable(false);
        addCarPopupWindow.setFocusable(true);
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the Activity's decor view, so this is where the cast on mContext must
        // succeed.
        addCarPopupWindow.showAtLocation(((Activity) mcontext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //透明度
        addCarPopupWindow.getContentView().getBackground().setAlpha(40);
        // Posting defers focus and keyboard setup until the popup's views are attached. The else
        // branch runs if a touch has already created the helper.
        edt_cphm.post(new Runnable() {
            @Override
            public void run() {
                edt_cphm.requestFocus();
                // 进页面调用键盘
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil2((Activity) mcontext, edt_cphm, keyboard_view, mtype);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                }
                // keyboardUtil is non-null at this point on both branches, so this block always
                // runs when editing.
                if (keyboardUtil != null) {
                    if (!carName.equals("")) {
                        keyboardUtil.changeKeyWord();
                    }
                }
            }
        });
    }

    /**
     * 新增车辆—其他车辆
     */
    public void addCarPopwindow2() {
        View view = LinearLayout.inflate(mcontext, R.layout.popwindow_driver_carsel_addcar2, null);
        // This popup sets no input-method mode and relies on the system soft keyboard rather than
        // KeyboardView.
        addCarPopupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        EditText edt_cphm = view.findViewById(R.id.edt_cphm);
        TextView tv_qtcp = view.findViewById(R.id.tv_qtcp);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        TextView tv_title = view.findViewById(R.id.tv_title);

        tv_title.setText(title);

        edt_cphm.requestFocus();
        edt_cphm.setFocusable(true);
        edt_cphm.setFocusableInTouchMode(true);
        //其他车牌
        tv_qtcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addCarPopwindow inflates a new first popup and overwrites addCarPopupWindow.
                // carName is kept, so edit mode carries over.
                addCarPopupWindow2.dismiss();
                addCarPopwindow();
            }
        });
        //确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is looser here, at more than 1 character. For example, "AB" is
                // accepted but "A" only shows the toast. The popup closes either way.
                if (edt_cphm.getText().toString().trim().length() > 1) {
                    mAddCarNumberListener.onwc(edt_cphm.getText().toString().trim());
                } else {
                    ToastUtil.showToast("请输入正确的车牌号");
                }
                addCarPopupWindow2.dismiss();
            }
        });
        //取消
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCarPopupWindow2.dismiss();
            }
        });
        addCarPopupWindow2.setOutsideTouchable(false);
        //设置弹窗的软键盘模式
        addCarPopupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addCarPopupWindow2.showAtLocation(((Activity) mcontext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //透明度
        addCarPopupWindow2.getContentView().getBackground().setAlpha(40);

        // After the popup is attached, focus moves to the field and the system input method is
        // toggled, which brings it up when it is hidden.
        edt_cphm.post(new Runnable() {
            @Override
            public void run() {
                edt_cphm.requestFocus();
                InputMethodManager imm = (InputMethodManager) edt_cphm.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // 显示或者隐藏输入法
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Closes only the first popup; the second closes itself. keyboardUtil is hidden if showing and
     * always released, since it is bound to this popup's views.
     */
    public void dismiss() {
        addCarPopupWindow.dismiss();
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            }
            keyboardUtil = null;
        }

    }

    //设置车牌号回调
    public void setmControlPanelListener(AddCarNumberListener mControlPanelListener) {
        // Stores the single receiver of confirmed plate text. A later call replaces the earlier
        // listener.
        this.mAddCarNumberListener = mControlPanelListener;
    }

    //车牌号输入完成回调
    public interface AddCarNumberListener {
        /**
         * Receives the trimmed plate text, despite the parameter name. In "选填车牌" mode the text may
         * be empty.
         */
        void onwc(String title);
    }
}
