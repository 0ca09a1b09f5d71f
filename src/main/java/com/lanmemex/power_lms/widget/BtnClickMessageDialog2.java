/*
 * Builds and immediately shows a fixed copy-or-call prompt from its constructor, using the same
 * layout as BtnClickMessageDialog without subclassing Dialog. The heading is always 提示 and the
 * message is plain text. Whatever labels are passed, the cancel button copies the message to the
 * clipboard and the sure button hands it to PermissionUtil's phone permission request, both after
 * dismissing. Nothing is reported back to the caller.
 */
package com.lanmemex.power_lms.widget;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

public class BtnClickMessageDialog2 {
    private StopCarTimeListener StopCarTimeListener;
    private String mmessage;
    private String title = "";
    private String mcancle, msure;
    private Context context;

    public BtnClickMessageDialog2(Context context, String message, String cancle, String sure, StopCarTimeListener StopCarTimeListener2) {
        this.context = context;
        this.mcancle = cancle;
        this.msure = sure;
        this.mmessage = message;
        View v = LayoutInflater.from(context).inflate(R.layout.btn_onclick_message_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // show() comes before the size changes; the 340 dp width and wrap-content height are then
        // written to the window that is already showing.
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        //获取dialog 窗口
        //设置dialog的 宽和高
        params.width = DisplayUtil.dip2px(340);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Replaces the transparent background set before show(), leaving the window with no
        // background drawable.
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
        //最后把属性添加到这个窗口
        TextView tv_message = (TextView) v.findViewById(R.id.tv_message);
        EditText edt_name = (EditText) v.findViewById(R.id.edt_name);
        TextView tv_title = (TextView) v.findViewById(R.id.txt);
        ImageView img_close = (ImageView) v.findViewById(R.id.img_close);
        tv_message.setTextColor(context.getResources().getColor(R.color.work_item_txt_color));
        tv_title.setText("提示");
        tv_message.setVisibility(View.VISIBLE);
        edt_name.setVisibility(View.GONE);
        tv_message.setText(mmessage);


        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
        tv_cancel.setText(mcancle);
        tv_sure.setText(msure);
        // The close icon shows only for the 拨打电话/复制 pair; with other labels the buttons still copy
        // and call.
        if (msure.equals("拨打电话") && mcancle.equals("复制")) {
            img_close.setVisibility(View.VISIBLE);
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        } else {
            img_close.setVisibility(View.GONE);
        }
        alertDialog.setCanceledOnTouchOutside(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Copies whatever the cancel label says.
                copy(mmessage);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Needs the context to be a FragmentActivity, because requestPermission casts it.
                requestPermission(mmessage);
            }
        });


    }


    private void requestPermission(String message) {
        PermissionUtil.getTelPermission((FragmentActivity) context, message);

    }

    /**
     * An empty message is skipped with no toast; a null message throws on equals.
     */
    public void copy(String message) {
        if (message.equals("")) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", message);
        cm.setPrimaryClip(cd);
        ToastUtil.showToast("复制成功！");
    }


    public interface StopCarTimeListener {
        void selectcancel(String message);

        void selectsure(String message);
    }
}
