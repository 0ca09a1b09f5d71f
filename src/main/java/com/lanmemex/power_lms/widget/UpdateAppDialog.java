/*
 * Shows a centered update prompt that either compares the installed version with a new one or
 * renders a supplied HTML message, and reports the pressed button through BtnSelectClick. The
 * constructor stores the texts and listener, and onCreate builds the views when the dialog is
 * first shown. Each button dismisses the dialog before calling the listener.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.AppUtils;

/**
 * 更新app自定义提醒框
 */
public class UpdateAppDialog extends Dialog {

    private TextView txt;
    private TextView tv_cancel;
    private TextView tv_message;
    private TextView tv_message2;
    private TextView tv_sure;

    private String title = "";
    private String message = "";
    private Context mContext;
    private String newVersion;
    /**
     * Labels for the cancel and sure buttons, set on them as given.
     */
    private String mcancle;
    private String msure;
    /**
     * Must be non-null, as every button click calls it.
     */
    private BtnSelectClick StopCarTimeListener;

    public UpdateAppDialog(Context context, String message, String newVersion, String mcancle, String msure, BtnSelectClick StopCarTimeListener) {
        super(context);
        this.StopCarTimeListener = StopCarTimeListener;
        this.newVersion = newVersion;
        this.message = message;
        mContext = context;
        this.mcancle = mcancle;
        this.msure = msure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View srcollViewer = inflater.inflate(R.layout.btn_updateapp_dialog, null);
        srcollViewer.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(srcollViewer);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fixed width of 1000 pixels, not scaled to the screen; the height keeps the window's
        // default.
        lp.width = 1000;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        tv_message = (TextView) srcollViewer.findViewById(R.id.tv_message);
        tv_message2 = (TextView) srcollViewer.findViewById(R.id.tv_message2);
        txt = (TextView) srcollViewer.findViewById(R.id.txt);
        RelativeLayout rel_newversion=srcollViewer.findViewById(R.id.rel_newversion);
        txt.setText("提示");
        // message must be non-null. An empty one selects version mode, showing "V" plus the
        // installed version name and "V" plus newVersion. Any other text hides the version row and
        // is rendered through Html.fromHtml.
        if (message.equals("")) {
            tv_message.setVisibility(View.VISIBLE);
            tv_message2.setVisibility(View.VISIBLE);
            tv_message.setText("当前版本：V" + AppUtils.getVersionName(mContext));
            tv_message2.setText("最新版本：V" + newVersion);
        } else {
            rel_newversion.setVisibility(View.GONE);
            tv_message.setText(Html.fromHtml(message));
        }
        tv_cancel = (TextView) srcollViewer.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) srcollViewer.findViewById(R.id.tv_sure);
        TextView tv_update=(TextView) srcollViewer.findViewById(R.id.tv_update);

        tv_cancel.setText(mcancle);
        tv_sure.setText(msure);
        // tv_update and tv_sure both call selectsure with the same text, so the listener cannot
        // tell them apart by argument.
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                StopCarTimeListener.selectsure("确认");
            }
        });

        // Dismisses first, then calls selectcancel; the fixed text argument adds nothing beyond
        // which method runs.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                StopCarTimeListener.selectcancel("取消");
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                StopCarTimeListener.selectsure("确认");
            }
        });
    }

    /**
     * 按钮事件监听
     */
    public interface BtnSelectClick {

        /**
         * 按钮选择
         *
         * @param txt 返回的内容
         */
        void selectcancel(String txt);

        /**
         * Called for both the sure button and the update button.
         */
        void selectsure(String txt);
    }

}
