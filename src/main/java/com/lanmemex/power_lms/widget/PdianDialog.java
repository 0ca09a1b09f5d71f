/*
 * Builds a centered, titleless dialog that shows details of a TingCheBean, choosing the text
 * format by the type string given at construction. The constructor only stores the context, bean
 * and type, and onCreate inflates and fills the views when the dialog is first shown. Types not
 * matched by name hand the coordinates and the text view to BDMapUtils.LatToAddress3 instead of
 * formatting text here.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.utils.BDMapUtils;

/**
 * 自定义提醒框
 */
public class PdianDialog extends Dialog {

    private ImageView ivClose;
    private TextView tv_carNumber;
    private TextView tv_other;

    private Context mContext;
    private String mtype;
    private TingCheBean TingCheBean;

    /**
     * type must be non-null, because onCreate calls equals on it.
     */
    public PdianDialog(Context context, TingCheBean bean, String type) {
        super(context);
        mContext = context;
        this.TingCheBean = bean;
        mtype = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View srcollViewer = inflater.inflate(R.layout.p_dialog, null);
        srcollViewer.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(srcollViewer);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dividing before multiplying is integer math: a 1080-pixel screen gives 1080 / 4 = 270,
        // then 270 * 3 = 810 pixels.
        lp.width = DisplayUtil.getScreenWidth(getContext()) / 4 * 3;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // A transparent window background means only the content's own drawable shows.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        ivClose = srcollViewer.findViewById(R.id.iv_close);
        tv_carNumber = (TextView) srcollViewer.findViewById(R.id.tv_carNumber);
        tv_other = (TextView) srcollViewer.findViewById(R.id.tv_other);
        tv_carNumber.setText(TingCheBean.getCarNumber());
        // Each recognised type formats tv_other differently. The OutLine case fills a string
        // resource's placeholders with current time, address, stop time and second address, in
        // that order.
        if (mtype.equals("OutLine")) {
            tv_other.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_olutline), TingCheBean.getCurTime(), TingCheBean.getAddress(), TingCheBean.getStopTime(), TingCheBean.getAddress2()));
        } else if (mtype.equals("订单点")) {
            tv_other.setText(TingCheBean.getAddress2() + "时间：" + TingCheBean.getCurTime() + "\n" + TingCheBean.getAddress2() + "地点：" + TingCheBean.getAddress());
        } else if (mtype.equals("车载位置")||mtype.equals("手机位置")) {
            tv_other.setText("节点名称：" + TingCheBean.getWeilanName() + "\n节点时间：" + TingCheBean.getCurTime() + "\n节点位置：" + TingCheBean.getAddress());
        } else if (mtype.equals("换车位置")) {
            tv_other.setText("车牌号：" + TingCheBean.getCarNumber() + "\n换车时间：" + TingCheBean.getCurTime() + "\n换车位置：" + TingCheBean.getAddress() + "\n审核人：" + TingCheBean.getWeilanName());
        } else if (mtype.equals("标注点")) {
            // isACCKai picks the sync label, and this type also replaces the heading text set
            // above with a prefixed car number.
            String syncState="不同步下级";
            if(TingCheBean.isACCKai()){
                syncState="同步下级";
            }
            tv_carNumber.setText("位置点：" + TingCheBean.getCarNumber() );
            tv_other.setText("名称：" + TingCheBean.getCarNumber() + "\n分类：" + TingCheBean.getWeilanType() + "\n时间：" + TingCheBean.getCurTime() + "\n同步：" + syncState + "\n联系人：" + TingCheBean.getWeilanName()+ "\n位置：" + TingCheBean.getAddress());
        } else {
            // Any unmatched type passes latitude, longitude, tv_other, the type and the bean to
            // the map utility; getLatlng must be non-null here.
            BDMapUtils.LatToAddress3(TingCheBean.getLatlng().latitude, TingCheBean.getLatlng().longitude, tv_other, mtype, TingCheBean);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
