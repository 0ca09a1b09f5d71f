package com.lanmemex.power_lms.new_module.new_business_Procress.ui;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.DriverJieDan_ProgressOrderActivity;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

/**
 * Order detail map screen for a process order. It shows the confirmation dialogs and bottom popups
 * and passes the user's choices to NewProcress_OrderPresenter.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    /**
     * Null until the details are loaded. Most dialog branches check it before use.
     */
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    String orderId;
    /**
     * Passed through unchanged to the transfer-to-dispatch request.
     */
    int OrderModule;
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;

    /*
     * type==1 是否确认新增车辆
     * */
    public void onclickbtn(String text,int type,String plateNumber,String negativeName,String positiveName) {
        // Only type 1 does anything on confirm: it starts the progress dialog and binds
        // plateNumber. Cancel always does nothing.
        new BtnClickMessageDialog(this, text, negativeName, positiveName,new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String time) {
                if (type == 1) {
                    startProgressDialog();
                    mPresenter.getAddCarBindPresenter(plateNumber);
                }
            }

            @Override
            public void selectcancel(String time) {

            }

        }).show();
    }

    @Override
    public void ondialogwc(String title, String content, String text) {
        // The branch is picked by comparing the dialog title with string resources, so the dialog
        // must be opened with exactly the same resource text. This branch reads the bean without a
        // null check, so the bean must already be loaded.
        if (title.equals(getResources().getString(R.string.dialog_ts5_12))) {
            //转调度
            mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "转调度", OrderModule);
        } else if (title.equals(getString(R.string.dialog_ts5_6))) {
            // If the order id is empty, only a toast is shown and no request is sent. The same
            // holds in the branches below.
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                //乘客 情况 上车确认
                mPresenter.getConfirm_UseUserPresenter(mnewProcressMapDetailsBean.getOrderId(), lat, lng, "乘客上车确认");
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        } else if (title.equals(getString(R.string.dialog_ts5_2))) {
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                JsonObject mJsonObject_submit = new JsonObject();
                // The approval branch sends CheckState 10 with an empty Feedback. Both rejection
                // branches send 20 with the text typed in the dialog.
                mJsonObject_submit.addProperty("CheckState", "10");
                mJsonObject_submit.addProperty("Feedback", "");
                //审批通过
                mPresenter.NormalProcess_CheckOrderPresenter("订单审批", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getNodeId(), mJsonObject_submit, null, null);
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        } else if (title.equals(getResources().getString(R.string.dialog_ts5_3_1))) {
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                JsonObject mJsonObject_submit = new JsonObject();
                mJsonObject_submit.addProperty("CheckState", "20");
                mJsonObject_submit.addProperty("Feedback", text);
                mPresenter.NormalProcess_CheckOrderPresenter("订单驳回",mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getNodeId(), mJsonObject_submit, null, null);
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        }else if (title.equals(getResources().getString(R.string.dialog_ts5_4))){
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                JsonObject mJsonObject_submit2 = new JsonObject();
                mJsonObject_submit2.addProperty("CheckState", "20");
                mJsonObject_submit2.addProperty("Feedback", text);
                mJsonObject_submit2.addProperty("DriverId", "");
                mJsonObject_submit2.addProperty("CarId", "");
                // The scheduling rejection puts its JSON in the fifth argument, not the fourth,
                // and sends DriverId and CarId as empty strings.
                mPresenter.NormalProcess_CheckOrderPresenter("调度驳回", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getNodeId(), null,mJsonObject_submit2, null);
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        }
    }

    @Override
    public void onwc(String plateNumber) {
        // Called by AddCarPopwindow with the entered plate number. Binding waits for this
        // confirmation.
        onclickbtn("确认要新增车辆吗？",1,plateNumber,"取消","确定");
    }

    /*
     * 3*.订单完成po
     * */
    PopupWindow orderCompletedWindow;
    /**
     * Popup shown when an order is completed. Two buttons open the driver order list, one submits
     * a car-out for the same order and car, and close just finishes the activity.
     */
    public void orderCompletedPopwindow(SubmitStartBean submitStartBean) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_order_completed, null);
        // Width and height are MATCH_PARENT and focusable is true, so the popup covers the window
        // and takes input until it is dismissed.
        orderCompletedWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_button = (TextView) view.findViewById(R.id.tv_button);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        // 40 out of 255 is about 16% opacity, so the screen behind shows through a light dim.
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                // tv_button opens the driver order list with 0 and tv_qx with 1. Both then close
                // this activity.
                DriverJieDan_ProgressOrderActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 0);
                finish();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 1);
                finish();
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                //出车
                if (submitStartBean != null) {
                    startProgressDialog();
                    mPresenter.getOutCarPresenter(
                            submitStartBean.getOrderId(),
                            0,
                            "",
                            false,
                            submitStartBean.getCarId(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            10,
                            "",
                            "",
                            "",
                            null,
                            "",
                            "",
                            false,
                            lng,
                            lat
                            , "", "", null);
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                finish();
            }
        });
        orderCompletedWindow.setOutsideTouchable(false);
        orderCompletedWindow.setFocusable(true);
        orderCompletedWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderCompletedWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*
     * 4*.订单送大po
     * */
    int selectPosition = -1;
    PopupWindow orderSongDaWindow;
    /**
     * Popup built from the server's button list, with up to three choices. A choice must be picked
     * before the confirm row appears, and confirm submits that choice's node with its own ids.
     */
    public void orderSongDaPopwindow(SubmitStartBean submitStartBean) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_order_songda, null);
        orderSongDaWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_button1 = (TextView) view.findViewById(R.id.tv_button1);
        TextView tv_button2 = (TextView) view.findViewById(R.id.tv_button2);
        TextView tv_button3 = (TextView) view.findViewById(R.id.tv_button3);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        LinearLayout lin_bottom = (LinearLayout) view.findViewById(R.id.lin_bottom);
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        // submitStartBean is dereferenced without a check, so callers must pass a non-null bean.
        tv_message.setText(submitStartBean.getSuccessMessage());
        if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {
            // A null entry gives an empty label. With fewer than three entries, the remaining
            // buttons keep the text from the layout and stay clickable.
            tv_button1.setText(submitStartBean.getButtonList().get(0) == null ? "" :
                    (submitStartBean.getButtonList().get(0).getButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(0).getButtonLabel()));
            if (submitStartBean.getButtonList().size() > 1) {
                tv_button2.setText(submitStartBean.getButtonList().get(1) == null ? "" :
                        (submitStartBean.getButtonList().get(1).getButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(1).getButtonLabel()));
            }
            if (submitStartBean.getButtonList().size() > 2) {
                tv_button3.setText(submitStartBean.getButtonList().get(2) == null ? "" :
                        (submitStartBean.getButtonList().get(2).getButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(2).getButtonLabel()));
            }
        }
        // Each handler restyles all three buttons, so only the last one clicked looks selected. It
        // also sets tv_sure to that entry's confirm label.
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 0;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button2.setTextColor(getResources().getColor(R.color.new_206));
                tv_button3.setTextColor(getResources().getColor(R.color.blue));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.new_border_8_339df1));
                tv_button3.setBackground(null);
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {
                    tv_sure.setText(submitStartBean.getButtonList().get(0) == null ? "" :
                            (submitStartBean.getButtonList().get(0).getConfirmButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(0).getConfirmButtonLabel()));
                }
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 1;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button2.setTextColor(getResources().getColor(R.color.white));
                tv_button3.setTextColor(getResources().getColor(R.color.blue));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_7ac_ccf));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                tv_button3.setBackground(null);
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 1) {
                    tv_sure.setText(submitStartBean.getButtonList().get(1) == null ? "" :
                            (submitStartBean.getButtonList().get(1).getConfirmButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(1).getConfirmButtonLabel()));
                }
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 2;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button3.setTextColor(getResources().getColor(R.color.white));
                tv_button2.setTextColor(getResources().getColor(R.color.new_206));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_7ac_ccf));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.new_border_8_339df1));
                tv_button3.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 2) {
                    tv_sure.setText(submitStartBean.getButtonList().get(2) == null ? "" :
                            (submitStartBean.getButtonList().get(2).getConfirmButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(2).getConfirmButtonLabel()));
                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the activity as well as the popup.
                orderSongDaWindow.dismiss();
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the progress dialog starts, so the two are never
                // shown together.
                orderSongDaWindow.dismiss();
                startProgressDialog();
                // selectPosition must already hold 0, 1 or 2 here. Only a click on one of the
                // three buttons sets it, and that same click makes lin_bottom visible. The field
                // starts at -1 and is shared by every popup built by this method.
                SubmitStartBean.Ex_Workflow_Order_NormalButton normalButton = submitStartBean.getButtonList().get(selectPosition);
                boolean NeedReportFaultToDriver = false;
                // Type 940 sets NeedReportFaultToDriver to true. 950 and every other type leave it
                // false.
                switch (normalButton.getButtonType()) {
                    case 940:
                        NeedReportFaultToDriver = true;
                        break;
                    case 950:
                        NeedReportFaultToDriver = false;
                        break;
                    default:
                        break;
                }
                mPresenter.getSubmitFastNodePresenter(
                        normalButton.getButtonType(),
                        NeedReportFaultToDriver,
                        normalButton.getNodeId(),
                        normalButton.getOrderId(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        10,
                        "",
                        "",
                        "",
                        null,
                        "",
                        "",
                        false,
                        normalButton.getNodeCode(),
                        "",
                        "",
                        null,
                        normalButton.getNodeName(),
                        lng,
                        lat,
                        "");
            }
        });
        orderSongDaWindow.setOutsideTouchable(false);
        orderSongDaWindow.setFocusable(true);
        orderSongDaWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderSongDaWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*
     *  地图导航 底部 po
     * */
    PopupWindow popupWindow;
    View popupWindow_view;
    /**
     * Bottom popup that lets the user pick which map app to navigate to the given destination
     * with. The start comes from the fields below.
     */
    public void popwindow(String returnLocationInfo,
                          double endLatitude,
                          double endLongitude) {
        popupWindow_view = LinearLayout.inflate(this, R.layout.popwindow_ditu, null);
        // This constructor does not pass focusable. It is set at the end, before showAsDropDown,
        // because focus changes apply on the next show.
        popupWindow = new PopupWindow(popupWindow_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        RelativeLayout my_layout = (RelativeLayout) popupWindow_view.findViewById(R.id.my_layout);
        TextView tv_gaode = (TextView) popupWindow_view.findViewById(R.id.tv_gaode);
        TextView tv_baidu = (TextView) popupWindow_view.findViewById(R.id.tv_baidu);
        TextView tv_qx = (TextView) popupWindow_view.findViewById(R.id.tv_qx);
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // startName, startLat and startLng are read when the button is clicked, not when
                // the popup is built. Any later update to them is picked up; until then they are
                // "" and 0.
                goGaodeNav(
                        startName,
                        startLat,
                        startLng,
                        returnLocationInfo,
                        endLatitude,
                        endLongitude);

            }
        });
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                goBaiduNav(
                        startName,
                        startLat,
                        startLng,
                        returnLocationInfo,
                        endLatitude,
                        endLongitude
                );
            }
        });
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored below the title bar instead of the decor view. The last argument
        // is the drop-down gravity, given as a raw int.
        popupWindow.showAsDropDown(title_bar_layout, 0, 0, 5);
    }

    private String startName = "";
    private double startLat = 0;
    private double startLng = 0;

    double lat = 0;
    double lng = 0;
}
