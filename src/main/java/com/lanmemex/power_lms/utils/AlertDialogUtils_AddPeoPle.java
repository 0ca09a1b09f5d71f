/*
 * Shows a person entry dialog with name, phone and unit fields, picks its mode from substrings of
 * message, and reports the chosen action through DialogDataListener. showAlertDialog builds and
 * sizes the dialog, then labels the title, both buttons and the checkbox for that mode. Each
 * action first opens a second confirmation through AlertDialogUtils.showAlertDialog, and only that
 * confirmation's callback calls the caller's listener. The listener gets an action label plus the
 * trimmed field text as it reads when the confirmation is answered. setisEdit locks or unlocks a
 * field for the delete modes.
 */
package com.lanmemex.power_lms.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

public class AlertDialogUtils_AddPeoPle {

	public interface DialogDataListener{
		/**
		 * type is one of "新增信息", "完成清空", "恢复信息", "修改信息" or "删除信息"; name, phone and unit are the
		 * trimmed field contents.
		 */
		void ondialogwc(String type,String name,String phone, String unit);
	}
	public static String xiezhuMessage = "";
	public static boolean isFeedBack = true;

	/**
	 * shenqing equal to 10 selects one set of labels and any other value the other set. name,
	 * phone and unit prefill the fields only in the delete and edit modes.
	 */
	public static void showAlertDialog(Context context, final String message ,int shenqing, String name, String phone, String unit, DialogDataListener controlPanelListener) {
		View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sub_addpeople, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(dialogView);
		final AlertDialog mAlertDialog = builder.create();
		mAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        mAlertDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window attributes change; the width is then the screen
        // width less 50dp, centred.
        mAlertDialog.show();
		WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
		lp.width = DisplayUtil.getScreenWidth(context) - Utils.dp2px(context, 50);
		lp.gravity = Gravity.CENTER;
		mAlertDialog.getWindow().setBackgroundDrawable(null);
		mAlertDialog.getWindow().setAttributes(lp);

		LinearLayout lin_all=(LinearLayout) dialogView.findViewById(R.id.lin_dialog_all);
		final EditText edt_jiashiren_yongcheren_xm=(EditText) dialogView.findViewById(R.id.edt_jiashiren_yongcheren_xm);
		final EditText edt_jiashiren_yongcheren_sjh=(EditText) dialogView.findViewById(R.id.edt_jiashiren_yongcheren_sjh);
		final EditText edt_jiashiren_yongcheren_dw=(EditText) dialogView.findViewById(R.id.edt_jiashiren_yongcheren_dw);
		TextView tv_title=(TextView) dialogView.findViewById(R.id.tv_title);
		TextView tv_top=(TextView) dialogView.findViewById(R.id.tv_top);
		TextView tv_bottom=(TextView) dialogView.findViewById(R.id.tv_bottom);
		ImageView img_close=(ImageView) dialogView.findViewById(R.id.img_close);
		final CheckBox cb_moren=(CheckBox) dialogView.findViewById(R.id.cb_moren);

		lin_all.setBackgroundResource(R.drawable.white_12_bg);	//白色背景 

		// message 决定对话框模式：新增/临时、真删除/假删除、或修改
		if(message.contains("新增") ||message.contains("临时")){
			// Add mode leaves the fields empty and makes the bottom button clear them. The checks
			// run in order, so a message holding both "新增" and "真删除" still lands here.
			tv_top.setText("确定");
			tv_bottom.setText("清空");

			tv_title.setText(message);
			// The checkbox is shown only for "临时"; for a plain "新增" it stays hidden and its state
			// never affects the result.
			if(message.contains("临时")){
				if(shenqing==10){
					cb_moren.setText("保存为常用用车人");
				}else{
					cb_moren.setText("保存为常用驾驶员");
				}
				cb_moren.setVisibility(View.VISIBLE);
			}else{
				cb_moren.setVisibility(View.GONE);
			}
		}else if(message.contains("真删除")||message.contains("假删除")){
			// Delete modes prefill the fields. Editing is switched only when shenqing is 10: off
			// for "真删除" and on for "假删除". The other branch leaves the fields' enabled state
			// untouched.
			edt_jiashiren_yongcheren_xm.setText(name);
			edt_jiashiren_yongcheren_sjh.setText(phone);
			edt_jiashiren_yongcheren_dw.setText(unit);
			if(shenqing==10){

				if(message.contains("真删除")){
					tv_top.setText("恢复为常用用车人");
					tv_title.setText("用车人信息");
					setisEdit(edt_jiashiren_yongcheren_dw,false);
					setisEdit(edt_jiashiren_yongcheren_xm,false);
					setisEdit(edt_jiashiren_yongcheren_sjh,false);
				}else{
					tv_title.setText("修改信息");
					tv_top.setText("修改用车人信息");
					setisEdit(edt_jiashiren_yongcheren_dw,true);
					setisEdit(edt_jiashiren_yongcheren_xm,true);
					setisEdit(edt_jiashiren_yongcheren_sjh,true);
				}

				tv_bottom.setText("删除用车人信息");
			}else{
				if(message.contains("真删除")){
					tv_title.setText("驾驶人信息");
					tv_top.setText("恢复为常用驾驶人");
				}else{
					tv_title.setText("修改信息");
					tv_top.setText("修改驾驶人信息");
				}
				tv_bottom.setText("删除驾驶人信息");
			}

		}else{
			// Any other message is edit mode, with prefilled fields left as the layout defines
			// them.
			edt_jiashiren_yongcheren_xm.setText(name);
			edt_jiashiren_yongcheren_sjh.setText(phone);
			edt_jiashiren_yongcheren_dw.setText(unit);
			tv_title.setText("修改信息");
			if(shenqing==10){
				tv_top.setText("修改乘车人信息");
				tv_bottom.setText("删除乘车人信息");
			}else{
				tv_top.setText("修改驾驶人信息");
				tv_bottom.setText("删除驾驶人信息");
			}
		}

		// The checkbox state is read only when the add confirmation fires, so this handler does
		// nothing.
		cb_moren.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		img_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mAlertDialog.dismiss();
			}
		});
		tv_top.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Name and phone must be non-blank after trimming, while unit may stay empty. The
				// check runs before any confirmation opens.
				if(edt_jiashiren_yongcheren_xm.getText().toString().trim().equals("")||
						edt_jiashiren_yongcheren_sjh.getText().toString().trim().equals("")){
					ToastUtil.showToast(context,"轻输入姓名或电话");
					return;
				}

				// With no listener, the button only validates and then closes the dialog.
				if (controlPanelListener != null) {

					if(message.contains("新增") ||message.contains("临时")){

						AlertDialogUtils.showAlertDialog(context,"是否确定新增？", 22, new AlertDialogUtils.DialogDataListener() {
							@Override
							public void ondialogwc(String mtext, String name2, String mphone) {
								// "新增" messages always report "新增信息". A "临时" message reports it
								// only if the checkbox is ticked, and "完成清空" otherwise; for
								// example, "临时" with the box unticked yields "完成清空".
								if(message.contains("新增") ||cb_moren.isChecked()){
									controlPanelListener.ondialogwc("新增信息", edt_jiashiren_yongcheren_xm.getText().toString().trim(),
											edt_jiashiren_yongcheren_sjh.getText().toString().trim(),
											edt_jiashiren_yongcheren_dw.getText().toString().trim());
								}else{
									controlPanelListener.ondialogwc("完成清空", edt_jiashiren_yongcheren_xm.getText().toString().trim(),
											edt_jiashiren_yongcheren_sjh.getText().toString().trim(),
											edt_jiashiren_yongcheren_dw.getText().toString().trim());

									mAlertDialog.dismiss();
								}
							}
						});



					}else if(message.contains("真删除")||message.contains("假删除")){
						if(message.contains("真删除")){
							// The prompt text depends on shenqing.
							String xinxi="是否恢复常用驾驶人?";
							if(shenqing==10){
								xinxi="是否恢复常用乘车人?";
							}

							AlertDialogUtils.showAlertDialog(context,xinxi, 22, new AlertDialogUtils.DialogDataListener() {
								@Override
								public void ondialogwc(String mtext, String name2, String mphone) {
									controlPanelListener.ondialogwc("恢复信息", edt_jiashiren_yongcheren_xm.getText().toString().trim(),
											edt_jiashiren_yongcheren_sjh.getText().toString().trim(),
											edt_jiashiren_yongcheren_dw.getText().toString().trim());
								}
							});

						}else{

							AlertDialogUtils.showAlertDialog(context,"是否确定修改？",22, new AlertDialogUtils.DialogDataListener() {
								@Override
								public void ondialogwc(String mtext, String name2, String mphone) {
									controlPanelListener.ondialogwc("修改信息", edt_jiashiren_yongcheren_xm.getText().toString().trim(),
											edt_jiashiren_yongcheren_sjh.getText().toString().trim(),
											edt_jiashiren_yongcheren_dw.getText().toString().trim());
								}
							});

						}
					}else{


						AlertDialogUtils.showAlertDialog(context,"是否确定修改？",22, new AlertDialogUtils.DialogDataListener() {
							@Override
							public void ondialogwc(String mtext, String name2, String mphone) {
								controlPanelListener.ondialogwc("修改信息", edt_jiashiren_yongcheren_xm.getText().toString().trim(),
										edt_jiashiren_yongcheren_sjh.getText().toString().trim(),
										edt_jiashiren_yongcheren_dw.getText().toString().trim());
							}
						});
					}
				}
				// This runs as soon as the confirmation opens, not after it is answered, so the
				// entry dialog closes first. The callbacks still read the captured EditText
				// references.
				mAlertDialog.dismiss();

			}
		});

		tv_bottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The action comes from the button's current label, set during mode setup; only
				// add mode labels it "清空".
				if(tv_bottom.getText().toString().trim().equals("清空")){
					edt_jiashiren_yongcheren_xm.setText("");
					edt_jiashiren_yongcheren_sjh.setText("");
					edt_jiashiren_yongcheren_dw.setText("");
					return;

				}else{
					if (controlPanelListener != null) {
						// Deletion goes through a confirmation like the top button, reporting
						// "删除信息" with the current field text.
						AlertDialogUtils.showAlertDialog(context,"是否确定删除？", 22, new AlertDialogUtils.DialogDataListener() {
							@Override
							public void ondialogwc(String mtext, String name2, String mphone) {
								controlPanelListener.ondialogwc("删除信息", edt_jiashiren_yongcheren_xm.getText().toString().trim(),
										edt_jiashiren_yongcheren_sjh.getText().toString().trim(),
										edt_jiashiren_yongcheren_dw.getText().toString().trim());
							}
						});
					}
				}
				// Clearing returns above, so clearing keeps the dialog open.
				mAlertDialog.dismiss();
			}
		});
	}

	/**
	 * Sets clickable and enabled together, so a locked field cannot be edited.
	 */
	public static void setisEdit(EditText edt,boolean isedit) {
		edt.setClickable(isedit);
		edt.setEnabled(isedit);
	}

}
