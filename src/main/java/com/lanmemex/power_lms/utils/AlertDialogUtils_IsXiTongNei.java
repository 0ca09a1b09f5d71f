/*
 * Shows a two-button confirmation dialog and reports which button was pressed through
 * DialogDataListener. Both showAlertDialog overloads store their arguments in static fields and
 * call setMessage. setMessage takes the listener and context from those fields, clears them, and
 * builds and sizes the dialog. It then labels the confirm button from mtype.
 */
package com.lanmemex.power_lms.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;

/**
 * Confirmation dialog whose state lives in static fields. Handlers read mtype at click time,
 * so showing another dialog first changes the type the earlier dialog's confirm button reports.
 */
public class AlertDialogUtils_IsXiTongNei {

	/**
	 * Receives "消失" from the cancel button, otherwise the value of mtype at the moment confirm is
	 * pressed.
	 */
	public interface DialogDataListener{
		void ondialogwc(String type);

	}

	public static DialogDataListener mcontrolPanelListener;
	public static String mtype,mmessage;
	public static Context mcontext;

	/**
	 * This overload leaves mmessage as the last four-argument call set it, which is shown only
	 * when message is "当前人员是否是系统内人员".
	 */
	public static void showAlertDialog(Context context, final String message , DialogDataListener controlPanelListener) {
		mcontrolPanelListener = controlPanelListener;
		mtype=message;
		mcontext=context;
		setMessage();
	}
	public static void showAlertDialog(Context context, final String message ,String mess, DialogDataListener controlPanelListener) {
		mcontrolPanelListener = controlPanelListener;
		mtype=message;
		mcontext=context;
		mmessage=mess;
		setMessage();
	}
	
	/**
	 * Expects showAlertDialog to have set mcontext, mtype and mcontrolPanelListener first. Both
	 * the listener and the context are cleared here, so each dialog needs its own showAlertDialog
	 * call.
	 */
	public static void setMessage() {
		final DialogDataListener listener = mcontrolPanelListener;
		mcontrolPanelListener = null;
		//加载自定义布局
		View dialogView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_sub_xitongnei, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
		builder.setView(dialogView);
		final AlertDialog mAlertDialog = builder.create();
		mAlertDialog.setCanceledOnTouchOutside(false);

		mAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
		mAlertDialog.show();
		WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
		// Sizing uses mcontext, so it runs before mcontext is cleared.
		lp.width = DisplayUtil.getScreenWidth(mcontext) - DisplayUtil.dip2px(36f);
		lp.height = DisplayUtil.dip2px( 215f);
		mcontext = null;
				
		lp.gravity = Gravity.CENTER;
		//加上透明颜色
		mAlertDialog.getWindow().setBackgroundDrawable(null);
		mAlertDialog.getWindow().setAttributes(lp);
		//视图
		final TextView tv_dismiss = (TextView)dialogView.findViewById(R.id.tv_dismiss);
		final TextView tv_next = (TextView)dialogView.findViewById(R.id.tv_next);
		final TextView txt_message = (TextView)dialogView.findViewById(R.id.txt_message);
		// "快速单" and "当前人员是否是系统内人员" both get "确定", and only the latter replaces the message text;
		// any other type shows "提交订单".
		if(mtype.equals("快速单")){
			tv_next.setText("确定");
		}else if(mtype.equals("当前人员是否是系统内人员")){
			txt_message.setText(mmessage);
			tv_next.setText("确定");
		}else{
			tv_next.setText("提交订单");
		}

		tv_dismiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.ondialogwc("消失");
				mAlertDialog.dismiss();
			}
		});
		
		tv_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.ondialogwc(mtype);
				mAlertDialog.dismiss();
			}
		});

    }
}
