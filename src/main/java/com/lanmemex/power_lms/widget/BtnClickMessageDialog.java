/*
 * Shows a centered, titleless confirmation dialog whose content and buttons change with the
 * message, title and button labels given to the constructor. onCreate inflates the shared layout
 * and picks one of five message modes: an editable name field, a notice with two tappable links, a
 * red password warning, HTML text, or plain text. It then decides which of the two buttons stay
 * visible. Button taps always dismiss first and then copy the message, start a phone permission
 * request through PermissionUtil, or report back through StopCarTimeListener with a fixed word or
 * the edited text. The link spans and the permission request cast the hosting context, so it must
 * be an Activity (a FragmentActivity for the call path).
 */
package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us.ProtocolActivity;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

public class BtnClickMessageDialog extends Dialog {
    /**
     * Receives the button results; it is called without a null check, so callers pass a non-null
     * listener whenever a tap can reach selectcancel or selectsure.
     */
    private StopCarTimeListener StopCarTimeListener;
    private String mmessage;
    /**
     * Defaults to empty so the equals checks in onCreate work with the five-argument constructor;
     * the empty value is shown as the heading 提示 but still selects the plain-text branch below.
     */
    private String title = "";
    private String mcancle, msure;
    private Context mContext;

    /**
     * Leaves title empty; message and both labels must be non-null because onCreate and the click
     * handlers call equals on them.
     */
    public BtnClickMessageDialog(Context context, String message, String cancle, String sure, StopCarTimeListener StopCarTimeListener2) {
        super(context);
        this.StopCarTimeListener = StopCarTimeListener2;
        this.mmessage = message;
        this.mContext = context;
        this.mcancle = cancle;
        this.msure = sure;
    }

    public BtnClickMessageDialog(Context context, String message, String cancle, String sure, String title1, StopCarTimeListener StopCarTimeListener2) {
        super(context);
        this.StopCarTimeListener = StopCarTimeListener2;
        this.mmessage = message;
        this.mContext = context;
        this.mcancle = cancle;
        this.msure = sure;
        this.title = title1;
    }

    /**
     * The cast requires the dialog's context to be a FragmentActivity; the message is passed on
     * unchanged, so with the 拨打电话 label it is what PermissionUtil receives.
     */
    private void requestPermission(String message) {
        PermissionUtil.getTelPermission((FragmentActivity) mContext, message);

    }

    /**
     * Puts the message on the clipboard as plain text and shows a toast; an empty message is
     * ignored silently, and a null one throws on equals.
     */
    public void copy(String message) {
        if (message.equals("")) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", message);
        cm.setPrimaryClip(cd);
        ToastUtil.showToast("复制成功！");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.btn_onclick_message_dialog, null);
        v.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(v);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is a fixed 1000 pixels, not scaled by density, so the share of the screen it takes
        // depends on the device.
        lp.width = 1000;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        TextView tv_message = (TextView) v.findViewById(R.id.tv_message);
        EditText edt_name = (EditText) v.findViewById(R.id.edt_name);
        TextView tv_title = (TextView) v.findViewById(R.id.txt);
        ImageView img_close = (ImageView) v.findViewById(R.id.img_close);
        tv_message.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
        // The heading falls back to 提示 but the field keeps its empty value, so the title checks
        // below only see titles that were passed in.
        if (!title.equals("")) {
            tv_title.setText(title);
        } else {
            tv_title.setText("提示");
        }


        // The message is checked before the title, so 新增临时用户 always shows the edit field prefilled
        // with 暂无地址, whatever the title; the sure button then returns that field's trimmed text.
        if (mmessage.equals("新增临时用户")) {
            tv_message.setVisibility(View.GONE);
            edt_name.setVisibility(View.VISIBLE);
            edt_name.setText("暂无地址");
        } else if (title.equals("用户须知")) {
            tv_message.setVisibility(View.VISIBLE);
            edt_name.setVisibility(View.GONE);
            // The shown text comes from two string resources around a fixed name, not from the
            // message, and must contain 可阅读《隐私政策》和《使用协议》 for the span offsets below to land on the
            // link titles.
            String allString = mContext.getResources().getString(R.string.splash_yzxy) + "公务车管理" + mContext.getResources().getString(R.string.splash_yzxy1);
            SpannableString spannableString = new SpannableString(allString);
            // 分别给《隐私政策》和《使用协议》设置点击跳转
            spannableString.setSpan(clickableSpan, allString.indexOf("可阅读《隐私政策》和《使用协议》") + 3, allString.indexOf("可阅读《隐私政策》和《使用协议》") + 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Offsets count from the phrase start p: 可阅读 is p to p+2, 《隐私政策》 p+3 to p+8 (end p+9
            // exclusive), 和 p+9, and 《使用协议》 p+10 to p+15 (end p+16), so the first span covers the
            // privacy title and this one the agreement title.
            spannableString.setSpan(clickableSpan1, allString.indexOf("可阅读《隐私政策》和《使用协议》") + 10, allString.indexOf("可阅读《隐私政策》和《使用协议》") + 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the links are drawn
            // but do nothing.
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            tv_message.setText(spannableString);
        } else if (title.equals("密码不达标")) {
            tv_message.setVisibility(View.VISIBLE);
            edt_name.setVisibility(View.GONE);
            if (mmessage.contains("特殊符号为")) {
                SpannableString textSpan = new SpannableString(mmessage);
                // The underline starts six characters after the phrase begins, skipping the five
                // characters of 特殊符号为 and one more, and runs to the end; e.g. the phrase at index
                // 10 starts the underline at 16.
                int start = mmessage.indexOf("特殊符号为") + 6;
                int end = mmessage.length();
                UnderlineSpan underlineSpan = new UnderlineSpan();
                textSpan.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_message.setText(textSpan);
            } else {
                tv_message.setText(mmessage);
            }
            // Red replaces the default text color set above, for this title only.
            tv_message.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (title.equals("提示")) {
            tv_message.setVisibility(View.VISIBLE);
            edt_name.setVisibility(View.GONE);
            // Only an explicitly passed 提示 title reaches this branch, where the message is parsed
            // as HTML; the default empty title shows plain text instead.
            tv_message.setText(Html.fromHtml(mmessage));
        } else {
            tv_message.setVisibility(View.VISIBLE);
            edt_name.setVisibility(View.GONE);
            tv_message.setText(mmessage);
        }

        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);

        // Equal labels give a single-button dialog: 立即修改 keeps only the sure button, any other
        // shared label keeps only cancel, so e.g. (确定, 确定) reports through selectcancel, not
        // selectsure.
        if (mcancle.equals(msure)) {
            if (mcancle.equals("立即修改")) {
                tv_cancel.setVisibility(View.GONE);
            } else {
                tv_sure.setVisibility(View.GONE);
            }
        } else {
            // With distinct labels the cancel button keeps whatever visibility the layout gives
            // it.
            tv_sure.setVisibility(View.VISIBLE);
        }
        tv_cancel.setText(mcancle);
        tv_sure.setText(msure);
        // The close icon appears only for the copy/call pair, where neither button closes the
        // dialog without acting.
        if (msure.equals("拨打电话")&&mcancle.equals("复制")){
            img_close.setVisibility(View.VISIBLE);
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }else {
            img_close.setVisibility(View.GONE);
        }
        // Outside taps are ignored, so the dialog closes through a button, the close icon or the
        // back key.
        setCanceledOnTouchOutside(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the dialog is gone before the copy or the callback runs.
                dismiss();
                if (mcancle.equals("复制")) {
                    copy(mmessage);
                } else {
                    // Any cancel label other than 复制 reports the fixed word 取消, not the label
                    // text.
                    StopCarTimeListener.selectcancel("取消");
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mmessage.equals("新增临时用户")) {
                    StopCarTimeListener.selectsure(edt_name.getText().toString().trim());
                } else {
                    // 拨打电话 starts the permission request instead of calling the listener; every
                    // other label reports 确认.
                    if (msure.equals("拨打电话")) {
                        requestPermission(mmessage);
                    } else {
                        StopCarTimeListener.selectsure("确认");
                    }
                }
            }
        });


    }

    /**
     * First link span: opens ProtocolActivity with page 1, casting the context to Activity when
     * tapped.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            ProtocolActivity.goToPage((Activity) mContext, 1, true);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2A78FE"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };
    /**
     * Second link span: same styling, but opens page 0.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            ProtocolActivity.goToPage((Activity) mContext, 0, true);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2A78FE"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };

    /**
     * selectcancel receives 取消; selectsure receives 确认 or the trimmed name typed in the edit
     * field.
     */
    public interface StopCarTimeListener {
        void selectcancel(String message);

        void selectsure(String message);
    }
}
