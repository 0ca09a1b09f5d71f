/*
 * Builds the app's confirmation and reason-entry dialogs from one inflated layout, choosing the
 * title, text, button labels and click behavior by an integer type. showAlertDialog shows the
 * dialog first, then resizes its window, then sets up the shared views for the chosen type.
 * Results go back through DialogDataListener.ondialogwc, and some branches also post plain String
 * events on the default EventBus. Two static fields, isFeedBack and xiezhuMessage, carry state in
 * from callers and are read when a matching dialog is built or clicked, so callers must set them
 * before the call.
 */
package com.lanmemex.power_lms.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Has only static members, so callers use it without an instance and every dialog reads the same
 * two static fields.
 */
public class AlertDialogUtils {

    /**
     * Receives the result of a button that passes data on. The three arguments are filled
     * differently by branch: the plain confirm types pass message three times, the reason types
     * pass message, a code string and the trimmed input, and types 3 and 33 pass the literal "111"
     * twice followed by the typed text.
     */
    public interface DialogDataListener {
        void ondialogwc(String msg, String code, String messageText);
    }

    /**
     * Types 4 and 410 read this both when the dialog is built, to choose between the reason field
     * and plain text, and again on confirm, to decide whether an empty reason is refused; a change
     * made while such a dialog is open therefore affects the confirm check but not the layout
     * already shown.
     */
    public static boolean isFeedBack = true;//是否默认显示驳回输入框
    /**
     * Copied into the read-only field only when type 411 builds its dialog, so later changes do
     * not reach a dialog that is already showing.
     */
    public static String xiezhuMessage = "";//协助原因

    // type 决定弹框的内容与按钮行为
    public static void showAlertDialog(Context context, String message, int type, DialogDataListener controlPanelListener) {
        // Builds and shows one dialog whose text, buttons and callback depend on type. The
        // callback fires only from the buttons that pass data on. Closing the dialog any other way
        // reports nothing.
        // Inflated with no parent, because the dialog supplies its own container through setView.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_sub, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setView(v);//设置布局
        final AlertDialog alertDialog = mBuilder.create();
        // A transparent window background lets the drawable set on lin_dialog_all below be the
        // visible frame instead of the default dialog background.
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Only taps outside are blocked; the builder keeps its default cancelable state, so the
        // back key can still close the dialog, and no listener hears about that.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        // The window attributes are changed after show(), so the width set below replaces whatever
        // size the dialog chose when it was shown.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // The width is the screen width from DisplayUtil minus the value dp2px returns for 50;
        // with CENTER gravity that difference is split into equal margins on the left and right.
        params.width = DisplayUtil.getScreenWidth(context) - Utils.dp2px(context, 50);//设置宽度
        params.gravity = Gravity.CENTER;
        // Clears the window background that was set before show(), so nothing draws behind the
        // inflated layout.
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
        // Every type shares these views from the one layout, and each branch sets only the text
        // and visibility it needs, so a view a branch leaves alone keeps its layout default.
        LinearLayout linDialogAll = v.findViewById(R.id.lin_dialog_all);//所有布局
        RelativeLayout relBhyy = v.findViewById(R.id.rel_bhyy);//驳回原因布局
        EditText edtBh = v.findViewById(R.id.edt_bh);//驳回原因
        TextView txtNum = v.findViewById(R.id.txt_num);//原因字数
        TextView txtMessage = v.findViewById(R.id.txt);//提示文本
        TextView tvTitle = v.findViewById(R.id.tv_title);//标题
        TextView txtLeft = v.findViewById(R.id.txt_left);//左边
        TextView txtRight = v.findViewById(R.id.txt_right);//右边
        TextView txtHint2 = v.findViewById(R.id.txt2);//提示2
        EditText edt = v.findViewById(R.id.edt);//自定义
        // Every branch that sets this view's visibility gives it the same visibility as txtLeft.
        View view = v.findViewById(R.id.view);

        linDialogAll.setBackgroundResource(R.drawable.white_12_bg);

        // A type that is not listed attaches no button listeners, so the dialog shows the layout
        // defaults and neither button does anything.
        switch (type) {
            // Fixed text with two buttons that both only dismiss; the listener is never touched
            // here or in type 1, so it may be null for those two types.
            case 0:
                txtMessage.setText(context.getString(R.string.dialog_ts1));
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtMessage.setVisibility(View.VISIBLE);
                edt.setVisibility(View.GONE);
                txtLeft.setText(context.getString(R.string.dialog_ts2));
                txtRight.setText(context.getString(R.string.dialog_ts3));
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                break;
            // Single-button notice: the left button and the divider view are hidden and the right
            // button only closes the dialog.
            case 1:
                txtMessage.setText(message);
                txtLeft.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                txtMessage.setVisibility(View.VISIBLE);
                edt.setVisibility(View.GONE);
                txtRight.setText(context.getString(R.string.dialog_ts2));
                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                break;
            // Cancel posts the String event "取消弹框" on the default EventBus before closing, so any
            // subscriber to String events can react; confirm calls the listener first and only
            // then dismisses.
            case 2:
                txtMessage.setText(message);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtMessage.setVisibility(View.VISIBLE);
                edt.setVisibility(View.GONE);
                txtLeft.setText(context.getString(R.string.dialog_ts6));
                txtRight.setText(context.getString(R.string.dialog_ts7));
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post("取消弹框");
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        controlPanelListener.ondialogwc(message, message, message);
                        alertDialog.dismiss();
                    }
                });
                break;
            // Single editable field; message must not be null because equals is called on it, and
            // an empty message leaves edt at its layout default instead of clearing it.
            case 3:
                tvTitle.setText(context.getString(R.string.dialog_ts8));
                txtMessage.setVisibility(View.GONE);
                edt.setVisibility(View.VISIBLE);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                if (!message.equals("")) {
                    edt.setText(message);
                }
                txtLeft.setText(context.getString(R.string.dialog_ts6));
                txtRight.setText(context.getString(R.string.dialog_ts9));
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // Sends the literal "111" as both msg and code with the trimmed text, so
                        // an empty field still reports an empty string rather than being refused.
                        controlPanelListener.ondialogwc("111", "111", edt.getText().toString().trim());
                    }
                });
                break;
            // Reject dialog whose reason field, visible text and confirm rule all depend on
            // isFeedBack.
            case 4:
                tvTitle.setText(context.getString(R.string.dialog_ts10));
                txtLeft.setText(context.getString(R.string.dialog_ts6));
                txtRight.setText(context.getString(R.string.dialog_ts9));
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The trimmed input decides, so "   " counts as empty, shows a toast and
                        // leaves the dialog open; with isFeedBack false no reason is required and
                        // "" is sent.
                        if (isFeedBack) {
                            if (!edtBh.getText().toString().trim().equals("")) {
                                controlPanelListener.ondialogwc(message, "111", edtBh.getText().toString().trim());
                                alertDialog.dismiss();
                            } else {
                                ToastUitl.showLong("请输入驳回原因。");
                            }
                        } else {
                            controlPanelListener.ondialogwc(message, "111", "");
                            alertDialog.dismiss();
                        }
                    }
                });

                // With isFeedBack false the reason field is hidden and message is shown as plain
                // text, matching the confirm branch that sends an empty reason.
                if (isFeedBack) {
                    relBhyy.setVisibility(View.VISIBLE);
                    txtMessage.setVisibility(View.GONE);
                } else {
                    relBhyy.setVisibility(View.GONE);
                    txtMessage.setVisibility(View.VISIBLE);
                    txtMessage.setText(message);
                }

                // Shows the typed length out of 100, so 37 characters show "37/100"; at 101 or
                // more the text is not updated and stays at the last value of 100 or less.
                edtBh.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int number = s.length();
                        if (number <= 100) {
                            txtNum.setText(number + "/100");
                        }
                    }
                });
                break;
            // The title is cut from message at fixed indexes, so message must be long enough or
            // substring throws StringIndexOutOfBoundsException.
            case 31:
                String AddTitle;
                // When message contains 司机 the title is characters 2 to 5, and this test wins over
                // 制单人 or 管理员 when both appear; with 制单人 or 管理员 the title is characters 3 to 6;
                // otherwise the title is empty.
                if (message.contains("司机")) {
                    AddTitle = message.substring(2, 6);
                } else if (message.contains("制单人") || message.contains("管理员")) {
                    AddTitle = message.substring(3, 7);
                } else {
                    AddTitle = "";
                }
                tvTitle.setText(AddTitle);
                txtMessage.setVisibility(View.GONE);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtHint2.setVisibility(View.VISIBLE);
                // 司机 without 终止订单 always gets the in-progress hint; 制单人 without 终止订单 parses an
                // amount; any other message, including one with 管理员, hides the hint.
                if (message.contains("司机") && !message.contains("终止订单")) {
                    txtHint2.setText("提示：当前为执行中订单，请与用车人或调度员协商后取消订单。");
                } else if (message.contains("制单人") && !message.contains("终止订单")) {
                    // Everything from index 7 to the end must be an integer, or Integer.valueOf
                    // throws NumberFormatException; a 7-character prefix followed by "200" gives
                    // 200, which is at least 150 and shows the in-progress hint, while "80" shows
                    // the no-charge hint.
                    int money = Integer.valueOf(message.substring(7, message.length()));
                    if (money >= 150) {
                        txtHint2.setText("提示：当前为执行中订单，请与用车人或调度员协商后取消订单。");
                    } else {
                        txtHint2.setText("提示：司机未接单，用车人可根据用车需求变化随时取消订单，订单无费用。");
                    }
                } else {
                    txtHint2.setVisibility(View.GONE);
                }
                txtLeft.setText(context.getString(R.string.dialog_ts6));
                txtRight.setText("确认");
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Emptiness is checked on the untrimmed text but the trimmed text is sent,
                        // so input made only of spaces passes the check and the listener receives
                        // an empty string.
                        if (!edtBh.getText().toString().equals("")) {
                            alertDialog.dismiss();
                            controlPanelListener.ondialogwc(message, "111", edtBh.getText().toString().trim());
                        } else {
                            ToastUtil.showToast("请输入内容");
                        }
                    }
                });
                relBhyy.setVisibility(View.VISIBLE);
                edtBh.setHint("请输入原因...");
                // Same 100-character counter as in type 4, now tied to the reason field this type
                // always shows.
                edtBh.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int number = s.length();
                        if (number <= 100) {
                            txtNum.setText(number + "/100");
                        }
                    }
                });
                break;
            // Same flow as type 3 but with a fixed title and no prefill, so message is not read
            // here and may be null.
            case 33:
                tvTitle.setText("自定义");
                txtMessage.setVisibility(View.GONE);
                edt.setVisibility(View.VISIBLE);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtLeft.setText(context.getString(R.string.dialog_ts6));
                txtRight.setText(context.getString(R.string.dialog_ts9));
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        controlPanelListener.ondialogwc("111", "111", edt.getText().toString().trim());
                    }
                });
                break;
            // Receive-car dialog titled with message: the code argument, "拒绝收车" or "确认收车", tells
            // the listener which button was used.
            case 41:
                tvTitle.setText(message);
                txtMessage.setVisibility(View.GONE);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtHint2.setVisibility(View.GONE);
                txtLeft.setText("拒绝收车");
                txtRight.setText("确认收车");
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // Rejecting needs no text and dismisses at once, whereas confirming below
                        // refuses an untrimmed-empty field with a toast.
                        controlPanelListener.ondialogwc(message, "拒绝收车", edtBh.getText().toString().trim());
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!edtBh.getText().toString().equals("")) {
                            alertDialog.dismiss();
                            controlPanelListener.ondialogwc(message, "确认收车", edtBh.getText().toString().trim());
                        } else {
                            ToastUtil.showToast("请输入内容");
                        }
                    }
                });
                relBhyy.setVisibility(View.VISIBLE);
                edtBh.setHint("请输入...");
                edtBh.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int number = s.length();
                        if (number <= 100) {
                            txtNum.setText(number + "/100");
                        }
                    }
                });
                break;
            // Delete confirmation: the left label becomes "取消操作" only when message contains the
            // exact phrase checked, and the right label is colored red.
            case 221:
                txtMessage.setText(message);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtMessage.setVisibility(View.VISIBLE);
                edt.setVisibility(View.GONE);
                if (message.contains("是否确定删除此派单信息")) {
                    txtLeft.setText("取消操作");
                } else {
                    txtLeft.setText(context.getString(R.string.dialog_ts6));
                }
                txtRight.setText("确认删除");
                txtRight.setTextColor(context.getResources().getColor(R.color.red));

                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        controlPanelListener.ondialogwc(message, message, message);
                        alertDialog.dismiss();
                    }
                });
                break;
            case 21:
                txtMessage.setText(message);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtMessage.setVisibility(View.VISIBLE);
                edt.setVisibility(View.GONE);
                txtLeft.setText("否");
                txtRight.setText("是");
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts "刷新列表" and then finishes the activity by casting context to
                        // MyOrderDetailsActivity, so any other Context makes this click throw
                        // ClassCastException; this type only works from that screen.
                        EventBus.getDefault().post("刷新列表");
                        ((MyOrderDetailsActivity) context).finish();
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        controlPanelListener.ondialogwc(message, message, message);
                        alertDialog.dismiss();
                    }
                });
                break;
            // Text after the first newline is drawn in opaque red; for "ab\ncd" indexOf returns 2,
            // so the span covers indexes 3 to 5, which is "cd", and any later newline stays inside
            // the red span.
            case 22:
                if (message.contains("\n")) {
                    // 换行之后的文字标红
                    SpannableString spannableString = new SpannableString(message);
                    // 0xffff0000 is an ARGB value with full alpha and full red.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff0000);
                    spannableString.setSpan(colorSpan, message.indexOf("\n") + 1, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMessage.setText(spannableString);
                } else {
                    txtMessage.setText(message);
                }
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtMessage.setVisibility(View.VISIBLE);
                edt.setVisibility(View.GONE);
                txtLeft.setText(context.getString(R.string.dialog_ts6));
                txtRight.setText("确认");
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        controlPanelListener.ondialogwc(message, message, message);
                        alertDialog.dismiss();

                    }
                });
                break;
            // Same flow as type 4 with revoke wording: isFeedBack is read when the dialog is built
            // and again on confirm, and a missing reason shows its own toast.
            case 410://撤销
                tvTitle.setText("撤销原因");
                txtLeft.setText(context.getString(R.string.dialog_ts6));
                txtRight.setText(context.getString(R.string.dialog_ts9));
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isFeedBack) {
                            if (!edtBh.getText().toString().trim().equals("")) {
                                controlPanelListener.ondialogwc(message, "111", edtBh.getText().toString().trim());
                                alertDialog.dismiss();
                            } else {
                                ToastUitl.showLong("请输入撤销原因。");
                            }
                        } else {
                            controlPanelListener.ondialogwc(message, "111", "");
                            alertDialog.dismiss();
                        }
                    }
                });

                if (isFeedBack) {
                    relBhyy.setVisibility(View.VISIBLE);
                    txtMessage.setVisibility(View.GONE);
                } else {
                    relBhyy.setVisibility(View.GONE);
                    txtMessage.setVisibility(View.VISIBLE);
                    txtMessage.setText(message);
                }
                edtBh.setHint("请输入撤销原因...");
                edtBh.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int number = s.length();
                        if (number <= 100) {
                            txtNum.setText(number + "/100");
                        }
                    }
                });
                break;
            // Read-only display of xiezhuMessage: the field is filled, loses its background and is
            // disabled, the counter is hidden, and no TextWatcher is added.
            case 411: //同意协助
                tvTitle.setText(message);
                txtMessage.setVisibility(View.GONE);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtHint2.setVisibility(View.GONE);
                txtLeft.setText("取消操作");
                txtRight.setText("同意协助");
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // Both buttons dismiss first and then report, told apart by the code
                        // "取消协助" or "确认协助"; the field's text is sent even though it cannot have
                        // been edited.
                        controlPanelListener.ondialogwc(message, "取消协助", edtBh.getText().toString().trim());
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        controlPanelListener.ondialogwc(message, "确认协助", edtBh.getText().toString().trim());
                    }
                });
                relBhyy.setVisibility(View.VISIBLE);
                edtBh.setText(xiezhuMessage);
                edtBh.setBackground(null);
                edtBh.setEnabled(false);
                edtBh.setClickable(false);
                txtNum.setVisibility(View.GONE);
                break;
            // Editable counterpart of type 411: cancel reports "取消协助" with whatever was typed and
            // needs no text, while confirm must pass the emptiness check below.
            case 412:
                tvTitle.setText(message);
                txtMessage.setVisibility(View.GONE);
                txtLeft.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                txtHint2.setVisibility(View.GONE);
                txtLeft.setText("取消");
                txtRight.setText("确认");
                txtLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        controlPanelListener.ondialogwc(message, "取消协助", edtBh.getText().toString().trim());
                    }
                });

                txtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As in type 31, the untrimmed text is checked, so spaces alone pass and
                        // "确认协助" is reported with an empty string.
                        if (!edtBh.getText().toString().equals("")) {
                            alertDialog.dismiss();
                            controlPanelListener.ondialogwc(message, "确认协助", edtBh.getText().toString().trim());
                        } else {
                            ToastUtil.showToast("请输入内容");
                        }
                    }
                });
                relBhyy.setVisibility(View.VISIBLE);
                edtBh.setHint("请输入...");
                edtBh.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int number = s.length();
                        if (number <= 100) {
                            txtNum.setText(number + "/100");
                        }
                    }
                });
                break;
        }
    }
}
