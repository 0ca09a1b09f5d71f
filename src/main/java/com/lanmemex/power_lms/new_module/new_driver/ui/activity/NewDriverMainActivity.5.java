package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

/**
 * Driver home screen. It confirms actions through message dialogs and shows two full-screen
 * popups: one after an order completes, and one after a document is delivered to pick the next
 * workflow step.
 */
public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel>
        implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {
    /**
     * Both coordinates stay 0 unless set elsewhere. Every request below passes them as longitude
     * first, then latitude.
     */
    double photolat = 0;
    double photolng = 0;

    PopupWindow orderCompletedWindow;


    PopupWindow orderSongDaWindow;

    private CarListBean.DataBean selectCarBrand;

    FastCurrentNodeBean mmCurOrderBean;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;

    /**
     * Index of the delivery-popup button the user picked. It is -1 until one of the three buttons
     * is tapped, and it is not reset when a new delivery popup opens.
     */
    int selectPosition = -1;

    /**
     * Shows a confirm dialog and runs the action for type only when the user confirms. Types 0, 1,
     * 4 and 5 are handled; any other type does nothing on confirm, and cancelling does nothing.
     */
    public void onclickbtn(String s, int type, String cutUserId, String text, String text1) {
        new BtnClickMessageDialog(NewDriverMainActivity.this, s, text, text1, new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String selectTime) {
                switch (type) {
                    case 0:
                        // Without a current order there is nothing to send, so confirming is
                        // silently ignored here.
                        if (mmCurOrderBean != null) {

                            mPresenter.getOutCarPresenter(s, mmCurOrderBean.getOrderId(),
                                    mmCurOrderBean.getNodeCode(),
                                    mmCurOrderBean.getNodeName(),
                                    false
                                    ,
                                    cutUserId,
                                    mmCurOrderBean.getNodeId(),
                                    mmCurOrderBean.getOutCarId(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    10,
                                    "",
                                    "", "", null, "",
                                    "",
                                    false, photolng
                                    , photolat, "",
                                    "",
                                    null
                            );
                        }
                        break;
                    case 1:
                        startProgressDialog();

                        mPresenter.getAddCarBindPresenter(cutUserId);

                        break;
                    // Types 1 and 4 show the progress dialog before the request; type 0 does not.
                    case 4:
                        startProgressDialog();
                        mPresenter.getDeleteCarBindPresenter(cutUserId);


                        break;
                    case 5:

                        // Type 5 only opens a second confirmation as type 0, so leaving the car
                        // takes two confirmations. It is skipped if no car is selected or the car
                        // cannot proceed.
                        if (selectCarBrand != null && selectCarBrand.isIsCanNext()) {
                            onclickbtn("是否确认出车？", 0, cutUserId, "取消操作", "确认出车");


                        }
                        break;
                }

            }

            @Override
            public void selectcancel(String selectTime) {

            }
        }).show();
    }


    /**
     * The plate number travels in onclickbtn's cutUserId slot and reaches getAddCarBindPresenter
     * as its argument.
     */
    @Override
    public void onwc(String plateNumber) {
        onclickbtn("确认要新增车辆吗？", 1, plateNumber, "取消", "确定");
    }

    /**
     * The delivery popup declares its own local tv_message, so that popup's message never goes to
     * this bound view.
     */
    @Bind(R.id.tv_message)
    TextView tv_message;

    /**
     * 订单完成后的操作弹窗
     */
    public void orderCompletedPopwindow() {
        // Each call inflates a fresh window and stores it in the field. The click handlers dismiss
        // whatever the field holds when they run.
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_order_completed, null);
        orderCompletedWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);
        TextView tv_button = (TextView) inflate.findViewById(R.id.tv_button);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        TextView tv_3 = (TextView) inflate.findViewById(R.id.tv_3);
        ImageView img_close = (ImageView) inflate.findViewById(R.id.img_close);
        //背景变灰透明度
        my_layout.getBackground().setAlpha(40);


        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewDriverMainActivity.this, 0);


            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewDriverMainActivity.this, 1);

            }
        });


        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes even when no map details exist, in which case nothing is sent.
                orderCompletedWindow.dismiss();
                if (mnewProcressMapDetailsBean != null) {
                    //收车
                    startProgressDialog();
                    mPresenter.getOutCarPresenter(
                            "收车",
                            mnewProcressMapDetailsBean.getOrderId(), 0,
                            "",
                            false
                            ,
                            mnewProcressMapDetailsBean.getCarId(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            10,
                            "",
                            "", "", null, "",
                            "",
                            false, photolng
                            , photolat, "",
                            "",
                            null
                    );
                }
            }
        });


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
            }
        });
        // Outside touches are turned off, so the window's own buttons are meant to close it.
        orderCompletedWindow.setOutsideTouchable(false);
        orderCompletedWindow.setFocusable(true);
        orderCompletedWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With MATCH_PARENT in both directions the popup covers the whole decor view, so the
        // bottom gravity has no visible offset.
        orderCompletedWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 单据送达弹窗，选择下一步节点操作后提交
     */


    public void orderSongDaPopwindow(SubmitStartBean submitStartBean) {
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_order_songda, null);
        orderSongDaWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);


        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);
        TextView tv_button1 = (TextView) inflate.findViewById(R.id.tv_button1);
        TextView tv_button2 = (TextView) inflate.findViewById(R.id.tv_button2);
        TextView tv_button3 = (TextView) inflate.findViewById(R.id.tv_button3);
        // This local shadows the bound field, so the message goes into the popup's own view.
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        LinearLayout lin_bottom = (LinearLayout) inflate.findViewById(R.id.lin_bottom);
        //背景变灰透明度
        my_layout.getBackground().setAlpha(40);
        tv_message.setText(submitStartBean.getSuccessMessage());
        // With a null or empty list all three buttons keep their layout text. Otherwise any slot
        // beyond the list size, or holding a null entry, gets an empty label.
        if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {
            tv_button1.setText(submitStartBean.getButtonList().get(0) != null
                    && !submitStartBean.getButtonList().get(0).getButtonLabel().equals("") ? submitStartBean.getButtonList().get(0).getButtonLabel() : "");
            tv_button2.setText(submitStartBean.getButtonList().size() > 1 && submitStartBean.getButtonList().get(1) != null
                    && !submitStartBean.getButtonList().get(1).getButtonLabel().equals("") ? submitStartBean.getButtonList().get(1).getButtonLabel() : "");
            tv_button3.setText(submitStartBean.getButtonList().size() > 2 && submitStartBean.getButtonList().get(2) != null
                    && !submitStartBean.getButtonList().get(2).getButtonLabel().equals("") ? submitStartBean.getButtonList().get(2).getButtonLabel() : "");
        }

        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped button gets the bg_8_015_00c background, and the bottom bar with the
                // confirm button becomes visible.
                selectPosition = 0;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button2.setTextColor(getResources().getColor(R.color.new_206));
                tv_button3.setTextColor(getResources().getColor(R.color.blue));

                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.new_border_8_339df1));
                tv_button3.setBackground(null);
                // The confirm button shows the chosen entry's confirm label. If the list is too
                // short, it keeps whatever text it had before.
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {

                    tv_sure.setText(
                            submitStartBean.getButtonList().get(0) != null
                                    && !submitStartBean.getButtonList().get(0).getConfirmButtonLabel().equals("") ? submitStartBean.getButtonList().get(0).getConfirmButtonLabel() : ""

                    );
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
                    tv_sure.setText(submitStartBean.getButtonList().get(1) != null
                            && !submitStartBean.getButtonList().get(1).getConfirmButtonLabel().equals("") ? submitStartBean.getButtonList().get(1).getConfirmButtonLabel() : "");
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
                    tv_sure.setText(submitStartBean.getButtonList().get(2) != null
                            && !submitStartBean.getButtonList().get(2).getConfirmButtonLabel().equals("") ?
                            submitStartBean.getButtonList().get(2).getConfirmButtonLabel() : ""
                    );
                }
            }
        });


        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSongDaWindow.dismiss();


            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected entry is read at confirm time from selectPosition. That is only
                // reachable after a button tap reveals lin_bottom.
                orderSongDaWindow.dismiss();
                startProgressDialog();
                // Only button type 940 sets the flag. Type 950 and every other type leave it
                // false.
                boolean isoutorgdo = false;
                SubmitStartBean.Ex_Workflow_Order_NormalButton ex_workflow_order_normalButton = submitStartBean.getButtonList().get(selectPosition);
                if (ex_workflow_order_normalButton.getButtonType() == 940) {
                    isoutorgdo = true;
                } else if (ex_workflow_order_normalButton.getButtonType() == 950) {
                    isoutorgdo = false;
                }


                // Node id, order id, node code and node name all come from the chosen button
                // entry. Coordinates come last, longitude first.
                mPresenter.getSubmitFastNodePresenter(ex_workflow_order_normalButton.getButtonType(),
                        isoutorgdo,
                        ex_workflow_order_normalButton.getNodeId(),
                        ex_workflow_order_normalButton.getOrderId(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        10,
                        "",
                        "", "", null, "",
                        "",
                        false, ex_workflow_order_normalButton.getNodeCode()
                        , "",
                        "", null, ex_workflow_order_normalButton.getNodeName()
                        , photolng,
                        photolat, "");


            }
        });
        orderSongDaWindow.setOutsideTouchable(false);
        orderSongDaWindow.setFocusable(true);
        orderSongDaWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderSongDaWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }


}
