package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow.EvaluateOrderBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.Ex_Workflow_ChangeCarRes;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewQuickOrderActivity2;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.AlertDialogUtils_IsAppLocation;
import com.lanmemex.power_lms.utils.ToastUtil;

/**
 * Order details screen with a map. It acts as the listener for the car popup, the order presenter,
 * the waypoint adapter, route planning and its own dialogs.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel>
        implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.tv_five)
    TextView tv_five;
    String orderId;
    @Bind(R.id.lin_all_top)
    ConstraintLayout lin_all_top;
    EvaluateOrderBottomControlPanel myPhotoBottomControlPanel;
    /**
     * Stay 0 until a position is assigned, so requests sent before that carry 0,0.
     */
    double lat = 0;
    double lng = 0;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    boolean isShow = false;
    int OrderModule;

    /**
     * Shows the view with the drawable resource index placed above the text. Bounds must be set
     * first, because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    public void setBottomText(TextView t, String text, int index) {
        t.setText(text);
        t.setVisibility(View.VISIBLE);
        Drawable nav_up = mContext.getResources().getDrawable(index);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        t.setCompoundDrawables(null, nav_up, null, null);
    }

    /**
     * Maps a button code from the order data to its action. Every case except 100 reads
     * mnewProcressMapDetailsBean without a null check, so the bean must be loaded first.
     */
    public void setBtnTypeClick(int code, boolean isFeedBack) {
        switch (code) {
            case 1:
                //重新提交
                NewProcessActivity.goToPage(this, "重新提交", mnewProcressMapDetailsBean.getOrderId(),
                        mnewProcressMapDetailsBean.getProcessType());
                break;
            // Cancel types used here are 20 for admin cancel, 30 for admin terminate and 10 for
            // driver refusal. The third dialog value, s3, is sent as the explanation.
            case 41:
                //管理员取消说明
                AlertDialogUtils.showAlertDialog(this, "管理员取消说明", 31, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String s1, String s2, String s3) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), s3, "管理员取消订单", lat, lng);
                    }
                });
                break;
            case 42:
                //管理员终止订单说明
                AlertDialogUtils.showAlertDialog(this, "管理员终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String s1, String s2, String s3) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), s3, "管理员取消订单", lat, lng);
                    }
                });
                break;
            case 31:
                //接单
                AlertDialogUtils.showAlertDialog(this, "是否立即接单？", 22, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String d, String daa, String sada) {
                        // SelfRuleType 10 grabs the order with the car already on it, and 20 opens
                        // car selection. Any other value does nothing after the user confirms.
                        if (mnewProcressMapDetailsBean.getSelfRuleType() == 10) {
                            // DataOrigin 20 means the car has no onboard locator. The grab request
                            // only goes out after the user accepts the keep-the-app-open warning.
                            if (mnewProcressMapDetailsBean.getDataOrigin() == 20) {
                                AlertDialogUtils_IsAppLocation.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "该车辆无车载定位，驾驶期间禁止关闭APP及手机设备。（关闭后无法记录订单行程路线）", new AlertDialogUtils_IsAppLocation.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String s) {
                                        startProgressDialog();
                                        mPresenter.getWorkflow_Order_Driver_GrabPresenter(mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getCarId(),
                                                lat, lng);
                                    }
                                });
                            } else {
                                startProgressDialog();
                                mPresenter.getWorkflow_Order_Driver_GrabPresenter(mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getCarId(),
                                        lat, lng);
                            }

                        } else if (mnewProcressMapDetailsBean.getSelfRuleType() == 20) {
                            NewProcressCheckCarActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "司机选车", mnewProcressMapDetailsBean.getOrderId(), "", "", 0, "", "");
                        }
                    }
                });
                break;
            case 32:
                //拒绝接单
                AlertDialogUtils.showAlertDialog(this, "司机拒绝接单说明", 31, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String s1, String s2, String s3) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(10, mnewProcressMapDetailsBean.getOrderId(), s3, "司机拒绝接单", lat, lng);
                    }
                });
                break;
            case 100:
                // Stops when there is no bean, no Button1, or an empty button label.
                if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getButton1() == null || mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                    ToastUtil.showToast("暂无对应数据");
                    return;
                }
                NewProcressMapDetailsBean.Button1Bean button1 = mnewProcressMapDetailsBean.getButton1();
                // A shown button opens a form page, with the node's field list passed as JSON.
                // Otherwise the node is submitted at once with empty form values.
                if (button1.isShow()) {
                    NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(), "",
                            mnewProcressMapDetailsBean.getPlateNumber(), button1.getNodeType2(),
                            button1.getNodeId(), NewProcressOrderDetailsMapActivity2.this, tv_five.getText().toString().trim(),
                            button1.getOrderId(), "", "", button1.isRequired(), new Gson().toJson(button1.getFieldList()), button1.getNodeCode(),
                            button1.getNodeType(), button1.getNodeName(), button1.getSubmitButtonLabel());
                } else {
                    startProgressDialog();
                    // This call receives lng before lat, the reverse of the other presenter calls
                    // here. Keep the order matching the presenter's parameters when editing.
                    mPresenter.getSubmitFastNodePresenter(0,
                            false,
                            button1.getNodeId(),
                            button1.getOrderId(),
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
                            button1.getNodeCode(),
                            "",
                            "",
                            null,
                            button1.getNodeName(),
                            lng,
                            lat,
                            "");
                }
                break;
            case 11:
                // Dialog results for codes 11, 12, 165 and 22 come back to this activity's own
                // ondialogwc.
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_2), 2, this);
                break;
            case 12:
                // The dialog reads this static flag, so it must be set before showing.
                AlertDialogUtils.isFeedBack = isFeedBack;
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_3_1), 4, this);
                break;
            case 165:
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_6), 2, this);
                break;
            case 22:
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_4), 4, this);
                break;
            case 21:
                NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean), OrderModule);
                break;
            case 23:
                ToastUtil.showToast("暂未开发此功能");
                break;
            case 29:
                // Rewrites the displayed bean in place before serializing it. After returning,
                // this screen's plate number, type and id hold the change-car values.
                Ex_Workflow_ChangeCarRes changeCar = mnewProcressMapDetailsBean.getButton1().getChangeCar();
                mnewProcressMapDetailsBean.setPlateNumber("原车牌：" + changeCar.getOldPlateNumber() + ",新车牌：" + changeCar.getNewPlateNumber());
                mnewProcressMapDetailsBean.setCanChangeDriver(changeCar.isCanChangeDriver());
                mnewProcressMapDetailsBean.setChangeReason(changeCar.getChangeReason());
                mnewProcressMapDetailsBean.setType("立即改派");
                mnewProcressMapDetailsBean.setId(changeCar.getID());
                mnewProcressMapDetailsBean.setNewCarId(changeCar.getNewCarId());
                NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean), OrderModule);
                break;
        }
    }


    /**
     * Shows the bottom evaluation panel.
     */
    public void setMapBottom(String text, boolean booleans) {
        // The panel is built once. Later calls reuse it, so their text and booleans are ignored.
        // The submit listener reads orderId at submit time.
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = EvaluateOrderBottomControlPanel.newInstance(this, text, booleans, new EvaluateOrderBottomControlPanel.ControlPanelListener() {
                @Override
                public void onPhotoSelectWc(int i, int i1, String s, String s1, String s2) {
                    startProgressDialog();
                    mPresenter.getCarFlowOrderEvaluateAddPresenter(orderId, i, i1, s, s1, s2);
                }
            });
        }
        // Static fields feed the panel's initial rating and must be set before show. With no bean,
        // values from an earlier order stay in place.
        if (mnewProcressMapDetailsBean != null) {
            EvaluateOrderBottomControlPanel.StarLevel = mnewProcressMapDetailsBean.getStarLevel();
            EvaluateOrderBottomControlPanel.LevelDesc = mnewProcressMapDetailsBean.getLevelDesc();
            EvaluateOrderBottomControlPanel.Comment = mnewProcressMapDetailsBean.getComment();
            EvaluateOrderBottomControlPanel.Contents = mnewProcressMapDetailsBean.getContents();
        }

        myPhotoBottomControlPanel.show(lin_all_top);
    }
}
