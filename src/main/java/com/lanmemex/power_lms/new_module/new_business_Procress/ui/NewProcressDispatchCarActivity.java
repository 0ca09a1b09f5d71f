/*
 * Screen where a dispatcher assigns a car and driver to an order, opened through goToPage with the
 * order as JSON plus a module number. initView parses the order and picks one of two modes: plan
 * mode (order type 40 with an empty parent id) loads a list of child rows from the presenter and
 * shows one row view per child, while the single mode edits one CarId/DriverId pair on the main
 * form. Picker screens send their choices back as sticky EventBus events, which land in the
 * onMessageEvent overloads and update either the row last opened or the main fields. tv_sure leads
 * to a confirm dialog and a presenter call, and each success callback posts refresh events and
 * finishes. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.LinShiCarBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.LinShiDriverBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.KuaDanWeiListActivity;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.needcar.popwindow.OrderSelectBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.MoRenBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 调派车辆
 * */
public class NewProcressDispatchCarActivity extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements NewProcress_OrderConstract.View, OrderSelectBottomControlPanel.ControlPanelListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.img_del)
    ImageView img_del;
    @Bind(R.id.lin_add)
    LinearLayout lin_add;

    @Bind(R.id.tv_carcount)
    TextView tv_carcount;

    @Bind(R.id.view_carcount)
    View view_carcount;
    @Bind(R.id.rel_carcount)
    RelativeLayout rel_carcount;
    @Bind(R.id.rb_qd)
    RadioButton rb_qd;
    @Bind(R.id.rb_zp)
    RadioButton rb_zp;
    @Bind(R.id.rg_zp_qd)
    RadioGroup rg_zp_qd;

    @Bind(R.id.edt_gaipai)
    EditText edt_gaipai;

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Module number from the intent, read only in plan mode and passed to every request for the
     * plan rows; stays 0 in the single mode.
     */
    int OrderModule;
    @Bind(R.id.tv_yclx)
    TextView tv_yclx;
    @Bind(R.id.tv_xzjsr)
    TextView tv_xzjsr;
    @Bind(R.id.tv_xzcl)
    TextView tv_xzcl;

    @Bind(R.id.lin_gaipai)
    LinearLayout lin_gaipai;
    @Bind(R.id.tv_hcyy)
    TextView tv_hcyy;
    @Bind(R.id.lin_sel)
    LinearLayout lin_sel;

    @Bind(R.id.view_hcyy)
    View view_hcyy;
    @Bind(R.id.rel_hcyy)
    RelativeLayout rel_hcyy;


    /**
     * Row view whose picker was opened last; the car, driver and MoRenBean handlers write their
     * text into this view, so it must be set together with mSavePlanDispatchBeforeBean before a
     * picker starts.
     */
    private View mUpdateView;
    @Bind(R.id.tv_sure)
    TextView tv_sure;

    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.lin_cl_jsr)
    LinearLayout lin_cl_jsr;
    @Bind(R.id.lin_paiche_leixing)
    LinearLayout lin_paiche_leixing;
    @Bind(R.id.img_right1)
    ImageView img_right1;
    //用车人
    @Bind(R.id.tv_ycr)
    TextView tv_ycr;
    //司机
    @Bind(R.id.tv_jsr)
    TextView tv_jsr;
    //车牌号
    @Bind(R.id.tv_cph)
    TextView tv_cph;

    //车型
    @Bind(R.id.tv_cx)
    TextView tv_cx;
    @Bind(R.id.lin_addview)
    LinearLayout lin_addview;
    @Bind(R.id.lin_childview)
    LinearLayout lin_childview;
    @Bind(R.id.tv_jdzt)
    TextView tv_jdzt;
    /**
     * These are the plan-dispatch rows. The list starts empty and is replaced in
     * returnPlanDispatchBeforeView, and rows added through lin_add are appended to it. Submitting
     * walks this list, not the views.
     */
    List<PlanDispatchBeforeBean> mplanDispatchBeforeBeans = new ArrayList<>();
    /**
     * Temporary drivers confirmed for plan-dispatch rows, keyed by row.
     */
    private Map<PlanDispatchBeforeBean, LinShiDriverBean> mTempDrivers = new HashMap<>();
    /**
     * Plan row whose picker was opened last, or the row chosen for deletion; incoming picks are
     * stored on this bean and later read when tv_sure builds the request.
     */
    private PlanDispatchBeforeBean mSavePlanDispatchBeforeBean;
    /**
     * Panel created lazily in setMapBottom and reset to null on every click in onViewClicked, so
     * the next setMapBottom builds a fresh one.
     */
    OrderSelectBottomControlPanel bottomControlPanel;
    /**
     * Starts as an empty instance so handlers that read it before or without a parsed order still
     * have an object to call.
     */
    NewProcressMapDetailsBean orderdetailsBean = new NewProcressMapDetailsBean();
    String CheckRule_CheckRuleId = "";
    /**
     * Passed to the single-mode pickers; no code here changes it from 0, and plan rows always pass
     * 0 themselves.
     */
    int TransferState = 0;
    /**
     * Ids of the current car and driver in the single mode; an empty id together with filled Temp_
     * fields means a temporary car or driver is chosen instead.
     */
    String DriverId = "";
    String CarId = "";
    /**
     * Ids the order held before a reassignment ("改派" or "立即改派"), passed to the pickers alongside
     * the current ids.
     */
    String unCarId = "";
    String unDriverId = "";

    BusinessCompany_Tree businessCompanytree;
    LinShiCarBean linShiCarBean;
    LinShiDriverBean linShiDriverBean;
    /**
     * Recomputed on every single-mode submit from the Temp_ fields, so its earlier value never
     * matters.
     */
    boolean IsTemp = false;
    private String CarStyleId = "";
    private String CarStyleLevelId = "";
    /**
     * Temporary car and driver details sent with a single-mode submit; a regular car or driver
     * pick clears the matching fields so the temporary choice no longer counts.
     */
    private String Temp_PlateNumber = "";
    private String Temp_DriverName = "";
    private String Temp_DriverPhone = "";
    private String Temp_CompanyName = "";

    String yclx = "";
    String yclx_lcid = "";

    /**
     * The order travels as a JSON string and is parsed back into NewProcressMapDetailsBean in
     * initView, so the caller must pass a non-null string.
     */
    public static void goToPage(Activity activity, String order_details, int ordermodule) {
        Intent intent = new Intent(activity, NewProcressDispatchCarActivity.class);
        intent.putExtra("order_details", order_details);
        intent.putExtra("OrderModule", ordermodule);
        activity.startActivity(intent);
    }

    /**
     * Shows the message in a dialog whose two buttons both read "返回" and whose listeners do
     * nothing; the isFinishing check avoids showing a dialog on a closing activity, which Android
     * rejects.
     */
    public void errorBtn(final String message) {
        if (!isFinishing()) {
            BtnClickMessageDialog bwcancle = new BtnClickMessageDialog(this, message, "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String cost) {

                }

                @Override
                public void selectcancel(String cost) {

                }
            });
            bwcancle.show();
        }

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Dispatch-type code as a string; "10" selects rb_zp and shows the car/driver row, "20"
     * selects rb_qd and hides it, and a single-mode submit converts it with Integer.valueOf.
     */
    String pclx = "";

    String pcfw = "";

    /**
     * Registers for events, reads the order and sets every view for the chosen mode; the radio
     * listener is attached last, so the setChecked calls above it do not run it and each branch
     * sets pclx itself.
     */
    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("调派车辆");

        String order_details = getIntent().getStringExtra("order_details");

        // An empty extra skips all order setup, leaving the default bean and the layout's initial
        // visibility.
        if (!order_details.equals("")) {
            orderdetailsBean = new Gson().fromJson(order_details, NewProcressMapDetailsBean.class);
            if (orderdetailsBean != null) {
                //用车人
                tv_ycr.setText(orderdetailsBean.getUseUserName().equals("") ? "无意向" : orderdetailsBean.getUseUserName());
                //司机
                tv_jsr.setText(orderdetailsBean.getDriverName().equals("") ? "无意向" : orderdetailsBean.getDriverName() + " " + orderdetailsBean.getDriverPhone());
                //车牌号
                tv_cph.setText(orderdetailsBean.getPlateNumber().equals("") ? "无意向" : orderdetailsBean.getPlateNumber());
                //车型
                tv_cx.setText(orderdetailsBean.getCarTypeFormat().equals("") ? "无意向" : orderdetailsBean.getCarTypeFormat());
                // Plan mode: the main form shows the requested car count and only tv_sure, and the
                // rows arrive later in returnPlanDispatchBeforeView.
                if (orderdetailsBean.getOrderType() == 40 && orderdetailsBean.getParentId().equals("")) {
                    // 1000 is the fallback module when the caller did not put an OrderModule
                    // extra.
                    OrderModule = getIntent().getIntExtra("OrderModule", 1000);
                    tv_carcount.setText(orderdetailsBean.getUseCarCount() + "");
                    pclx = "10";
                    rb_zp.setChecked(true);
                    view_carcount.setVisibility(View.VISIBLE);
                    rel_carcount.setVisibility(View.VISIBLE);
                    tv_cancle.setVisibility(View.GONE);
                    tv_sure.setVisibility(View.VISIBLE);
                    // Only plan type 10 may add rows; the same rule is applied again when the rows
                    // load.
                    if (orderdetailsBean.getOrderPlanType() == 10) {
                        lin_add.setVisibility(View.VISIBLE);
                    } else {
                        lin_add.setVisibility(View.GONE);
                    }
                    tv_sure.setText("立即派车");
                    // The progress dialog is closed by returnPlanDispatchBeforeView on success or
                    // returnErrorView on failure.
                    startProgressDialog();
                    mPresenter.getPlanDispatchBeforePresenter(orderdetailsBean.getOrderId(), OrderModule);
                } else {
                    view_carcount.setVisibility(View.GONE);
                    rel_carcount.setVisibility(View.GONE);
                    tv_jdzt.setText(orderdetailsBean.getOrderStateFormat());
                    img_del.setVisibility(View.GONE);
                    // Button1 preselects the car and driver only when both its plate and driver
                    // name are non-empty; otherwise the car/driver row is hidden, though the
                    // dispatch-model check below may show it again.
                    if (orderdetailsBean.getButton1() == null || orderdetailsBean.getButton1().getPlateNumber().equals("") || orderdetailsBean.getButton1().getDriverName().equals("")) {
                        lin_cl_jsr.setVisibility(View.GONE);
                    } else {
                        lin_cl_jsr.setVisibility(View.VISIBLE);
                        TextOrEditTextUtil.textStyleBoldUtil(tv_xzcl, orderdetailsBean.getButton1().getPlateNumber());
                        // These ids are later replaced by the order's own CarId and DriverStaffId
                        // at the end of this branch, so only the bold text from Button1 can remain
                        // visible.
                        CarId = orderdetailsBean.getButton1().getCarId();
                        TextOrEditTextUtil.textStyleBoldUtil(tv_xzjsr, orderdetailsBean.getButton1().getDriverName());

                        DriverId = orderdetailsBean.getButton1().getDriverId();
                    }
                    // SelfRuleType 0 is treated as 10; 10 checks rb_zp and 20 checks rb_qd, while
                    // any other value keeps pclx as that number and leaves the radios unchanged.
                    if (orderdetailsBean != null && orderdetailsBean.getDispatchModel() != null) {
                        pclx = String.valueOf(orderdetailsBean.getDispatchModel().getSelfRuleType());
                        if (pclx.equals("0")) {
                            pclx = "10";
                            rb_zp.setChecked(true);
                            lin_cl_jsr.setVisibility(View.VISIBLE);
                        }
                        if (orderdetailsBean.getDispatchModel().getSelfRuleType() == 10) {
                            rb_zp.setChecked(true);
                            lin_cl_jsr.setVisibility(View.VISIBLE);
                        } else if (orderdetailsBean.getDispatchModel().getSelfRuleType() == 20) {
                            rb_qd.setChecked(true);
                            lin_cl_jsr.setVisibility(View.GONE);
                        }
                    } else {
                        pclx = "10";
                        rb_zp.setChecked(true);
                        lin_cl_jsr.setVisibility(View.VISIBLE);
                    }

                    // For transfer types 20 and 30 only tv_sure is offered; otherwise tv_cancle
                    // reads "委托派车", which opens KuaDanWeiListActivity when tapped.
                    if (orderdetailsBean.getTransferType() == 20 || orderdetailsBean.getTransferType() == 30) {
                    tv_cancle.setVisibility(View.GONE);
                    tv_sure.setVisibility(View.VISIBLE);
                    tv_sure.setText("立即派车");
                } else {
                    tv_cancle.setVisibility(View.VISIBLE);
                    tv_sure.setVisibility(View.VISIBLE);
                    tv_sure.setText("立即派车");
                    tv_cancle.setText("委托派车");
                }

                    // A plate holding "/" is cut after the first one, so "ab/cd" is shown as "cd";
                    // empty values and values containing "无意向" leave tv_xzcl as it was.
                    if (!orderdetailsBean.getPlateNumber().equals(""))
                        if (!orderdetailsBean.getPlateNumber().contains("无意向")) {
                            if (orderdetailsBean.getPlateNumber().contains("/")) {
                                tv_xzcl.setText(orderdetailsBean.getPlateNumber().substring(orderdetailsBean.getPlateNumber().indexOf("/") + 1, orderdetailsBean.getPlateNumber().length()));
                            } else {
                                tv_xzcl.setText(orderdetailsBean.getPlateNumber());
                            }
                        }
                    // Same rule for the driver: "ab/cd" with phone p is shown as "cd p".
                    if (!orderdetailsBean.getDriverName().equals(""))
                        if (!orderdetailsBean.getDriverName().contains("无意向")) {
                            if (orderdetailsBean.getDriverName().contains("/")) {
                                tv_xzjsr.setText(orderdetailsBean.getDriverName().substring(orderdetailsBean.getDriverName().indexOf("/") + 1, orderdetailsBean.getDriverName().length()) + " " + orderdetailsBean.getDriverPhone());
                            } else {
                                tv_xzjsr.setText(orderdetailsBean.getDriverName() + " " + orderdetailsBean.getDriverPhone());
                            }
                        }

                    CarId = orderdetailsBean.getCarId();
                    DriverId = orderdetailsBean.getDriverStaffId();
                    // For "立即改派" the change reason and reason box are shown, tv_cancle becomes
                    // "拒绝换车", the current ids are kept as the old pair, and CarId switches to the
                    // requested new car while DriverId stays the current driver.
                    if (orderdetailsBean.getType().equals("立即改派")) {
                        rel_hcyy.setVisibility(View.VISIBLE);
                        rel_hcyy.setVisibility(View.VISIBLE);
                        tv_hcyy.setText(orderdetailsBean.getChangeReason());
                        lin_gaipai.setVisibility(View.VISIBLE);
                        tv_cancle.setVisibility(View.VISIBLE);
                        tv_sure.setVisibility(View.VISIBLE);
                        tv_sure.setText("立即改派");
                        tv_cancle.setText("拒绝换车");
                        unDriverId = orderdetailsBean.getDriverStaffId();
                        unCarId = orderdetailsBean.getCarId();

                        CarId = orderdetailsBean.getNewCarId();

                    } else if (orderdetailsBean.getType().equals("改派")) {
                        lin_gaipai.setVisibility(View.VISIBLE);
                        unDriverId = orderdetailsBean.getDriverStaffId();
                        unCarId = orderdetailsBean.getCarId();
                    } else {
                        lin_gaipai.setVisibility(View.GONE);
                        view_hcyy.setVisibility(View.GONE);
                        rel_hcyy.setVisibility(View.GONE);
                    }
                }
            }
        }


        // Switching radios changes pclx and the car/driver row together, so what a submit
        // validates matches what is visible.
        rg_zp_qd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_qd) {
                    pclx = "20";
                    lin_cl_jsr.setVisibility(View.GONE);

                } else if (checkedId == R.id.rb_zp) {
                    pclx = "10";
                    lin_cl_jsr.setVisibility(View.VISIBLE);

                }
            }
        });
    }


    /**
     * Removing all sticky events keeps the last car or driver pick from being replayed to the next
     * subscriber that registers; unregistering stops further deliveries to this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override

    public int getLayoutId() {
        return R.layout.activity_dispatch_car;
    }

    /**
     * A picked car goes to the row last opened in plan mode, where it is stored as the row's new
     * car id and plate; in the single mode it replaces CarId and clears Temp_PlateNumber, so a
     * temporary car stops counting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final CarPositionBean messageEvent) {
        if (orderdetailsBean.getOrderType() == 40 && orderdetailsBean.getParentId().equals("")) {
            if (mSavePlanDispatchBeforeBean != null) {
                mSavePlanDispatchBeforeBean.setNewCheckCarId(messageEvent.getCarId());
                mSavePlanDispatchBeforeBean.setPlateNumber(messageEvent.getPlateNumber());
                if (mUpdateView != null) {
                    TextView tv_xzcl = mUpdateView.findViewById(R.id.tv_xzcl);
                    tv_xzcl.setText(mSavePlanDispatchBeforeBean.getPlateNumber());
                }
            }
        } else {
            CarId = messageEvent.getCarId();
            TextOrEditTextUtil.textStyleBoldUtil(tv_xzcl, messageEvent.getPlateNumber());
            Temp_PlateNumber = "";

        }
    }

    /**
     * In plan mode the picked driver becomes the row's new driver and any temporary driver kept
     * for that row is dropped, so the regular pick is what tv_sure sends; both modes clear the
     * Temp_ driver fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final DispatchDriverListBean messageEvent) {
        if (orderdetailsBean.getOrderType() == 40 && orderdetailsBean.getParentId().equals("")) {
            if (mSavePlanDispatchBeforeBean != null) {
                mSavePlanDispatchBeforeBean.setNewCheckDriverId(messageEvent.getStaffId());
                mSavePlanDispatchBeforeBean.setDriverInfo(messageEvent.getName());
                mTempDrivers.remove(mSavePlanDispatchBeforeBean);
                if (mUpdateView != null) {
                    TextView tv_xzjsr = mUpdateView.findViewById(R.id.tv_xzjsr);
                    tv_xzjsr.setText(mSavePlanDispatchBeforeBean.getDriverInfo());
                }
            }
            Temp_DriverName = "";
            Temp_DriverPhone = "";
            Temp_CompanyName = "";

        } else {
            DriverId = messageEvent.getStaffId();



            TextOrEditTextUtil.textStyleBoldUtil(tv_xzjsr, messageEvent.getName());
            Temp_DriverName = "";
            Temp_DriverPhone = "";
            Temp_CompanyName = "";

        }
    }

    /**
     * This and the other empty overrides below are contract callbacks this screen does not use.
     */
    @Override
    public void ReturnApplyChangeCarView(String message) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean companyDetailsBean) {

    }

    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean result) {

    }

    @Override
    public void returnAddCarBindView(String result) {

    }

    /**
     * Success of the plan-mode submit: posts a refresh string and a MarkListBean so the order list
     * and details reload, then closes the screen.
     */
    @Override
    public void returnAddPlanDispatchView(String result) {
        stopProgressDialog();
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        EventBus.getDefault().post(new NewProcressMapDetailsBean.MarkListBean("刷新新流程订单详情"));
        ToastUtil.showToast("成功调派车辆。");
        finish();
    }

    @Override
    public void onwc(String string, String timeStr, String cause) {


    }

    /**
     * Callback of the bottom panel; only "派车类型" is handled, taking the chosen id as pclx and
     * hiding the car/driver row for "20".
     */
    @Override
    public void onTimeSelectWc(String type, CarPlateTypeListBean CarPlateType) {
        switch (type) {
            case "派车类型":
                pclx = CarPlateType.getCarFlow_CarPlateTypeId();
                if (CarPlateType.getCarFlow_CarPlateTypeId().equals("20")) {
                    lin_cl_jsr.setVisibility(View.GONE);
                } else {
                    lin_cl_jsr.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean costBean) {

    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> result) {

    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean result) {

    }

    @Override
    public void returnCarListView(CarListBean carListBean) {

    }

    @Override
    public void returnConfirmReturnCarView(String result) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> result) {

    }

    @Override
    public void drawTravel(TravelListBean travelListBean, int type, int index, int allListSize) {

    }

    @Override
    public void onTabSelect(String type, CarPlateTypeListBean bean) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean result) {

    }

    @Override
    public void returnMyOrderCancel(String result, String operation) {

    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean result, String type) {

    }

    @Override
    public void returnNormal_OrderNodeLogList(List<NodeLogsBean> result) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean result) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean result) {

    }

    @Override
    public void returnOutCarView(int nodeCode, OutCarBean outCarBean) {

    }

    @Override
    public void returnOrderRouteProjectAdd(String result) {

    }

    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng LatLngStart, LatLng LatLngEnd, List<NewProcressMapDetailsBean.MarkListBean> MarkLists) {

    }

    @Override
    public void returnPostPhoneLocationView(String result) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String response) {

    }

    @Override
    public void returnSetReadedView(String result) {

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean result) {

    }

    @Override
    public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> result, String type) {

    }

    @Override
    public void returnWorkflow_OrderView(NewProcressOrderDetailsBean result) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String result) {

    }

    /**
     * Every success reloads the list and details, but only "调派车辆", which is the type sent from
     * ondialogwc, shows the toast and closes the screen.
     */
    @Override
    public void returnNormalProcess_CheckOrderView(String result, String type) {
        stopProgressDialog();
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        EventBus.getDefault().post(new NewProcressMapDetailsBean.MarkListBean("刷新新流程订单详情"));
        switch (type) {
            case "调派车辆":
                ToastUtil.showToast("成功调派车辆。");
                finish();
                break;
        }
    }

    /**
     * Any failed request closes the progress dialog and shows the server message in the error
     * dialog.
     */
    @Override
    public void returnErrorView(String message, String type) {
        stopProgressDialog();
        errorBtn(message);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Unlike returnErrorView, this shows a toast with an icon rather than a dialog.
     */
    @Override
    public void showErrorTip(String msgStr) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msgStr, R.drawable.ic_wrong);
    }

    /**
     * Handles the main-screen clicks; row views built at runtime use their own listeners instead.
     */
    @OnClick({R.id.title_bar_back, R.id.rel_cl, R.id.rel_jsr, R.id.tv_cancle, R.id.tv_sure, R.id.lin_add})
    public void onViewClicked(View view) {
        bottomControlPanel = null;
        switch (view.getId()) {
            // Adds a local plan row: a new empty bean is appended to mplanDispatchBeforeBeans and
            // its view to lin_addview, so the row is sent with the next submit once a car or
            // driver is picked for it.
            case R.id.lin_add:
                //增加调度目单信息
                View itemView = View.inflate(this, R.layout.activity_dispatch_car_addview, null);
                LinearLayout lin_childview = itemView.findViewById(R.id.lin_childview);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, DisplayUtil.dip2px(10), 0, 0);

                lin_childview.setLayoutParams(lp);
                RelativeLayout rel_cl = itemView.findViewById(R.id.rel_cl);
                RelativeLayout rel_jsr = itemView.findViewById(R.id.rel_jsr);
                FrameLayout fra_right = itemView.findViewById(R.id.fra_right);
                final ImageView img_del = itemView.findViewById(R.id.img_del);
                // fra_right holds the state text, which a new row does not have yet.
                fra_right.setVisibility(View.GONE);
                final PlanDispatchBeforeBean planDispatchBeforeBean = new PlanDispatchBeforeBean();
                mplanDispatchBeforeBeans.add(planDispatchBeforeBean);
                rel_cl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembering the row and its view lets the sticky CarPositionBean handler
                        // write the pick back into this row.
                        mSavePlanDispatchBeforeBean = planDispatchBeforeBean;
                        mUpdateView = itemView;
                        // The picker gets the row's newly picked car id if any, else the row's
                        // current one, and always TransferState 0 and an empty old car id.
                        NewProcressCheckCarActivity.goToPage(NewProcressDispatchCarActivity.this, "调度选车", orderdetailsBean.getOrderId(), orderdetailsBean.getCarTypeName(), CheckRule_CheckRuleId, 0, mSavePlanDispatchBeforeBean.getNewCheckCarId().equals("") ? mSavePlanDispatchBeforeBean.getCarId() : mSavePlanDispatchBeforeBean.getNewCheckCarId(), "");

                    }
                });
                rel_jsr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Driver selection is allowed only when the order permits a driver change.
                        if (orderdetailsBean.isCanChangeDriver()) {
                            mSavePlanDispatchBeforeBean = planDispatchBeforeBean;
                            mUpdateView = itemView;
                            NewProcressCheckDriverActivity.goToPage(NewProcressDispatchCarActivity.this, orderdetailsBean.getOrderId(), orderdetailsBean.getCarTypeName(), CheckRule_CheckRuleId, 0, mSavePlanDispatchBeforeBean.getNewCheckDriverId().equals("") ? mSavePlanDispatchBeforeBean.getDriverId() : mSavePlanDispatchBeforeBean.getNewCheckDriverId(), "");

                        } else {
                            ToastUtil.showToast("不能选择司机。");
                        }
                    }
                });
                // Deleting a local row removes it from the view and the list without any request,
                // unlike loaded rows, whose deletion goes to the server.
                img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lin_addview.removeView(itemView);
                        // 删除的行不再随派车一起提交
                        mplanDispatchBeforeBeans.remove(planDispatchBeforeBean);

                    }
                });
                lin_addview.addView(itemView);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            // The single-mode pickers get TransferState and both the current and the old id, so a
            // reassignment can show what it replaces.
            case R.id.rel_cl:
                NewProcressCheckCarActivity.goToPage(NewProcressDispatchCarActivity.this, "调度选车", orderdetailsBean.getOrderId(), orderdetailsBean.getCarTypeName(), CheckRule_CheckRuleId, TransferState, CarId, unCarId);

                break;
            case R.id.rel_jsr:
                if (orderdetailsBean.isCanChangeDriver()) {
                    NewProcressCheckDriverActivity.goToPage(NewProcressDispatchCarActivity.this, orderdetailsBean.getOrderId(), orderdetailsBean.getCarTypeName(), CheckRule_CheckRuleId, TransferState, DriverId, unDriverId);
                } else {
                    ToastUtil.showToast("不能选择司机。");
                }
                break;
            case R.id.tv_cancle:

                // The action depends on the current text: "拒绝换车" asks for confirmation and reaches
                // ondialogwc, and any other text opens the cross-unit list for the order.
                if (tv_cancle.getText().toString().trim().equals("拒绝换车")) {
                    AlertDialogUtils.showAlertDialog(this, "是否确定拒绝换车？", 0x02, NewProcressDispatchCarActivity.this);
                } else {
                    if (orderdetailsBean != null) {
                        KuaDanWeiListActivity.goToPage(this, orderdetailsBean.getOrderId());
                    }
                }

                break;
            case R.id.tv_sure:

                // Plan mode submits the rows, but only with pclx "10"; any other value just shows
                // "暂未开放".
                if (orderdetailsBean.getOrderType() == 40 && orderdetailsBean.getParentId().equals("")) {


                    if (pclx.equals("10")) {


                        final JsonArray carlist = new JsonArray();
                        for (int i = 0; i < mplanDispatchBeforeBeans.size(); i++) {
                            // A row is sent only if a new car or driver was picked and the pair
                            // differs from what the row already holds. The side that was not
                            // picked falls back to the row's current id. Example: with CarId c1
                            // and DriverId d1, picking car c2 and no driver sends c2 with d1,
                            // while picking c1 and d1 skips the row. A row with a confirmed
                            // temporary driver is always sent with that driver. The list is
                            // fixed at the moment of the tap, and an empty list is still sent
                            // on confirm.
                            final LinShiDriverBean tempDriver = mTempDrivers.get(mplanDispatchBeforeBeans.get(i));
                            if (tempDriver != null || !(mplanDispatchBeforeBeans.get(i).getNewCheckCarId().equals("") && mplanDispatchBeforeBeans.get(i).getNewCheckDriverId().equals(""))) {
                                if (tempDriver != null || !(mplanDispatchBeforeBeans.get(i).getNewCheckCarId().equals(mplanDispatchBeforeBeans.get(i).getCarId()) && mplanDispatchBeforeBeans.get(i).getNewCheckDriverId().equals(mplanDispatchBeforeBeans.get(i).getDriverId()))) {
                                    JsonObject car = new JsonObject();
                                    car.addProperty("ChildOrderId", mplanDispatchBeforeBeans.get(i).getOrderId());
                                    car.addProperty("CarId", mplanDispatchBeforeBeans.get(i).getNewCheckCarId().equals("") ? mplanDispatchBeforeBeans.get(i).getCarId() : mplanDispatchBeforeBeans.get(i).getNewCheckCarId());
                                    // A row with a temporary driver sends an empty DriverId with
                                    // IsTemp true and the driver's name, phone and company; plan
                                    // rows always send an empty TempPlateNumber.
                                    car.addProperty("DriverId", tempDriver != null ? "" : (mplanDispatchBeforeBeans.get(i).getNewCheckDriverId().equals("") ? mplanDispatchBeforeBeans.get(i).getDriverId() : mplanDispatchBeforeBeans.get(i).getNewCheckDriverId()));
                                    car.addProperty("Feedback", "");
                                    car.addProperty("IsTemp", tempDriver != null);
                                    car.addProperty("TempPlateNumber", "");
                                    car.addProperty("TempDriverName", tempDriver != null ? tempDriver.getDriverName() : "");
                                    car.addProperty("TempDriverPhone", tempDriver != null ? tempDriver.getDriverTel() : "");
                                    car.addProperty("TempDriverCompanyName", tempDriver != null ? tempDriver.getDrivercompanyname() : "");

                                    carlist.add(car);

                                }
                            }
                        }
                        // This dialog has its own listener, so the plan submit never goes through
                        // the activity's ondialogwc.
                        AlertDialogUtils.showAlertDialog(this, "确认是否立即派车？", 0x02, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String title, String value, String cblflyc) {
                                startProgressDialog();
                                mPresenter.getAddPlanDispatchPresenter(orderdetailsBean.getOrderId(), carlist);
                            }
                        });


                    } else {
                        ToastUtil.showToast("暂未开放");
                    }
                } else {


                    // Single mode checks the displayed texts, not the ids, and only when pclx is
                    // "10"; for "改派" and "立即改派" the driver is required only if the order allows a
                    // driver change.
                    if (pclx.equals("10")) {
                        if (tv_xzcl.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择车辆。");
                            return;
                        }
                        if (orderdetailsBean.getType().equals("改派") || orderdetailsBean.getType().equals("立即改派")) {
                            if (orderdetailsBean.isCanChangeDriver()) {
                                if (tv_xzjsr.getText().toString().trim().equals("")) {
                                    ToastUtil.showToast("请选择驾驶人。");
                                    return;
                                }
                            }
                        } else {
                            if (tv_xzjsr.getText().toString().trim().equals("")) {
                                ToastUtil.showToast("请选择驾驶人。");
                                return;
                            }
                        }
                    }
                    // The title passed here must match the string ondialogwc compares, or the
                    // confirm does nothing.
                    AlertDialogUtils.showAlertDialog(this, "确认是否立即派车？", 0x02, this);
                }
                break;
        }
    }

    // 派车确认：改派走换车接口，否则提交调派节点；拒绝换车同样走换车接口
    @Override
    public void ondialogwc(String title, String value, String cblflyc) {
        // The listener is chosen by dialog title, so these strings must stay identical to those
        // passed to showAlertDialog.
        if (title.equals("确认是否立即派车？")) {
            if (orderdetailsBean.getType().equals("立即改派") || orderdetailsBean.getType().equals("改派")) {
                if (orderdetailsBean != null) {
                    startProgressDialog();
                    // Reassignment sends the current DriverId and CarId with the reason from
                    // edt_gaipai and true; rejecting the change at "是否确定拒绝换车？" sends the same
                    // values with false.
                    mPresenter.Post_ChangeCarModelPresenter(orderdetailsBean.getId(), orderdetailsBean.getOrderId(),
                            DriverId,
                            CarId,
                            "",
                            "",
                            edt_gaipai.getText().toString().trim(),
                            true);
                }
            } else {
                startProgressDialog();
                JsonArray carlist = new JsonArray();
                // IsTemp is true when any Temp_ field is filled; for example, a temporary car with
                // a regular driver gives IsTemp true, an empty CarId and the regular DriverId.
                if (Temp_PlateNumber.equals("") && Temp_DriverName.equals("") && Temp_DriverPhone.equals("") && Temp_CompanyName.equals("")) {
                    IsTemp = false;
                } else {
                    IsTemp = true;
                }
                JsonObject car = new JsonObject();
                // pclx must hold a number here, since Integer.valueOf throws NumberFormatException
                // on "" or text.
                car.addProperty("SelfRuleType", Integer.valueOf(pclx));
                car.addProperty("CheckState", "10");
                car.addProperty("Feedback", "");
                car.addProperty("DriverId", DriverId);
                car.addProperty("CarId", CarId);
                car.addProperty("IsTemp", IsTemp);
                car.addProperty("TempPlateNumber", Temp_PlateNumber);
                car.addProperty("TempDriverName", Temp_DriverName);
                car.addProperty("TempDriverPhone", Temp_DriverPhone);
                car.addProperty("TempDriverCompanyName", Temp_CompanyName);

                // The type "调派车辆" comes back in returnNormalProcess_CheckOrderView, which then
                // closes the screen.
                mPresenter.NormalProcess_CheckOrderPresenter("调派车辆", orderdetailsBean.getOrderId(), orderdetailsBean.getNodeId(), null, car, null);

            }
        } else if (title.equals("是否确定拒绝换车？")) {
            if (orderdetailsBean != null) {
                startProgressDialog();
                mPresenter.Post_ChangeCarModelPresenter(orderdetailsBean.getId(), orderdetailsBean.getOrderId(),
                        DriverId,
                        CarId,
                        "",
                        "",
                        edt_gaipai.getText().toString().trim(),
                        false);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(LinShiCarBean bean) {
        // A temporary car replaces the regular one: CarId is emptied and its number goes to
        // Temp_PlateNumber, which makes the next single-mode submit send IsTemp true.
        linShiCarBean = bean;
        TextOrEditTextUtil.textStyleBoldUtil(tv_xzcl, linShiCarBean.getXianshiCar());
        CarStyleId = linShiCarBean.getChexing();
        CarStyleLevelId = linShiCarBean.getChexingdengji();
        Temp_PlateNumber = linShiCarBean.getCarNumber();
        CarId = "";
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MoRenBean bean) {
      // Acts only when the type contains "完成清空". On confirm, the bean's fields become a temporary
      // driver: DriverId is cleared and the Temp_ driver fields are filled. In plan mode the text
      // goes into the last opened row view and the driver is kept for that row; otherwise it
      // goes into tv_xzjsr.
      if (!bean.getType().equals("")&&bean.getType().contains("清空")&&bean.getType().contains("完成清空")){
          // The choice takes effect only after the user confirms; cancel leaves every field
          // unchanged.
          BtnClickMessageDialog bwcancleExit = new BtnClickMessageDialog(NewProcressDispatchCarActivity.this,
                  "驾驶人都无法接单",
                  "取消",
                  "确定", new BtnClickMessageDialog.StopCarTimeListener() {
              @Override
              public void selectsure(String yuangong) {
                  // The display text is the label and name joined by a space, and the bean's three
                  // values become the driver's name, phone and company.
                  linShiDriverBean = new LinShiDriverBean(bean.getFieldLabel() + " " + bean.getFieldName(),
                          bean.getFieldLabel(),
                          bean.getFieldName(),
                          bean.getDefaultValue());
                  if (orderdetailsBean.getOrderType() == 40 && orderdetailsBean.getParentId().equals("")) {
                      if (mUpdateView != null) {
                          TextView tv_xzjsr = mUpdateView.findViewById(R.id.tv_xzjsr);
                          tv_xzjsr.setText(linShiDriverBean.getShowDriver());
                          if (mSavePlanDispatchBeforeBean != null) {
                              // The driver is kept for that row only when a row bean is also
                              // remembered; the row's submit reads it back from mTempDrivers.
                              mTempDrivers.put(mSavePlanDispatchBeforeBean, linShiDriverBean);
                          }
                      }
                  } else {
                      TextOrEditTextUtil.textStyleBoldUtil(tv_xzjsr, linShiDriverBean.getShowDriver());
                  }
                  // The Temp_ fields are filled in both modes, though only the single-mode submit
                  // reads them.
                  Temp_DriverName = linShiDriverBean.getDriverName();
                  Temp_DriverPhone = linShiDriverBean.getDriverTel();
                  Temp_CompanyName = linShiDriverBean.getDrivercompanyname();
                  DriverId = "";
              }

              @Override
              public void selectcancel(String yuangong) {

              }
          });
          bwcancleExit.show();
      }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(LinShiDriverBean bean) {
        // This path writes only the main tv_xzjsr and the Temp_ fields, never a plan row, and
        // clears DriverId so the temporary driver is sent instead.
        linShiDriverBean = bean;
        TextOrEditTextUtil.textStyleBoldUtil(tv_xzjsr, linShiDriverBean.getShowDriver());
        Temp_DriverName = linShiDriverBean.getDriverName();
        Temp_DriverPhone = linShiDriverBean.getDriverTel();
        Temp_CompanyName = linShiDriverBean.getDrivercompanyname();
        DriverId = "";

    }

    /**
     * Success of both the reassignment and the rejection calls; both refresh the lists and close
     * the screen with the same toast.
     */
    @Override
    public void returnChangeCarView(String result) {
        stopProgressDialog();
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        EventBus.getDefault().post(new NewProcressMapDetailsBean.MarkListBean("刷新新流程订单详情"));
        ToastUtil.showToast("成功调派车辆。");
        finish();

    }

    @Override
    public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> planDispatchBeforeBeans) {
        stopProgressDialog();
        lin_addview.removeAllViews();
        mplanDispatchBeforeBeans = planDispatchBeforeBeans;
        if (orderdetailsBean != null && orderdetailsBean.getOrderPlanType() == 10) {
            lin_add.setVisibility(View.VISIBLE);
        } else {
            lin_add.setVisibility(View.GONE);
        }
        for (int i = 0; i < planDispatchBeforeBeans.size(); i++) {
            View itemView = View.inflate(this, R.layout.activity_dispatch_car_addview, null);
            LinearLayout lin_childview = itemView.findViewById(R.id.lin_childview);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, DisplayUtil.dip2px(10), 0, 0);

            lin_childview.setLayoutParams(lp);
            RelativeLayout rel_cl = itemView.findViewById(R.id.rel_cl);
            RelativeLayout rel_jsr = itemView.findViewById(R.id.rel_jsr);
            TextView tv_xzcl = itemView.findViewById(R.id.tv_xzcl);
            TextView tv_xzjsr = itemView.findViewById(R.id.tv_xzjsr);
            final ImageView img_del = itemView.findViewById(R.id.img_del);
            TextView tv_jdzt = itemView.findViewById(R.id.tv_jdzt);
            FrameLayout fra_right = itemView.findViewById(R.id.fra_right);
            tv_xzcl.setText(planDispatchBeforeBeans.get(i).getPlateNumber());
            tv_xzjsr.setText(planDispatchBeforeBeans.get(i).getDriverInfo());
            tv_jdzt.setText(planDispatchBeforeBeans.get(i).getOrderStateFormat());
            // isShowClose both shows the delete icon and allows the car and driver pickers; rows
            // without it only show a toast when tapped.
            if (planDispatchBeforeBeans.get(i).isShowClose()) {
                img_del.setVisibility(View.VISIBLE);
            } else {
                img_del.setVisibility(View.GONE);
            }
            // The right-hand state area is shown only when the row has a state text.
            if (planDispatchBeforeBeans.get(i).getOrderStateFormat().equals("")) {
                fra_right.setVisibility(View.GONE);
            } else {
                fra_right.setVisibility(View.VISIBLE);
            }
            // The listeners read the row back by position from the list passed in, so they reach
            // that row's bean even after local rows are appended.
            final int position = i;
            rel_cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (planDispatchBeforeBeans.get(position).isShowClose()) {
                        mSavePlanDispatchBeforeBean = planDispatchBeforeBeans.get(position);
                        mUpdateView = itemView;
                        NewProcressCheckCarActivity.goToPage(NewProcressDispatchCarActivity.this, "调度选车", orderdetailsBean.getOrderId(), orderdetailsBean.getCarTypeName(), CheckRule_CheckRuleId, 0, mSavePlanDispatchBeforeBean.getNewCheckCarId().equals("") ? mSavePlanDispatchBeforeBean.getCarId() : mSavePlanDispatchBeforeBean.getNewCheckCarId(), "");
                    } else {
                        ToastUtil.showToast(NewProcressDispatchCarActivity.this, "当前订单不能修改。");
                    }
                }
            });
            rel_jsr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (planDispatchBeforeBeans.get(position).isShowClose()) {
                        if (orderdetailsBean.isCanChangeDriver()) {
                            mSavePlanDispatchBeforeBean = planDispatchBeforeBeans.get(position);
                            mUpdateView = itemView;
                            NewProcressCheckDriverActivity.goToPage(NewProcressDispatchCarActivity.this, orderdetailsBean.getOrderId(), orderdetailsBean.getCarTypeName(), CheckRule_CheckRuleId, 0, mSavePlanDispatchBeforeBean.getNewCheckDriverId().equals("") ? mSavePlanDispatchBeforeBean.getDriverId() : mSavePlanDispatchBeforeBean.getNewCheckDriverId(), "");

                        } else {
                            ToastUtil.showToast("不能选择司机。");
                        }
                    } else {
                        ToastUtil.showToast(NewProcressDispatchCarActivity.this, "当前订单不能修改。");
                    }
                }
            });
            // Deleting a loaded row asks for confirmation and then calls the server with the child
            // order id; the reply reloads the whole list.
            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogUtils.showAlertDialog(NewProcressDispatchCarActivity.this, "是否确定删除此派单信息? 删除后系统将自动撤销已派单信息，不可恢复。", 0x00DD, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String title, String value, String cblflyc) {
                            mSavePlanDispatchBeforeBean = planDispatchBeforeBeans.get(position);
                            startProgressDialog();
                            mPresenter.getPlanDispatchRemovePresenter(mSavePlanDispatchBeforeBean.getOrderId());
                        }
                    });
                }
            });
            lin_addview.addView(itemView);
        }
    }

    /**
     * After a delete the rows are fetched again, and the next returnPlanDispatchBeforeView
     * replaces all row views and the list.
     */
    @Override
    public void returnPlanDispatchRemoveView(String result) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功。");
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        mPresenter.getPlanDispatchBeforePresenter(orderdetailsBean.getOrderId(), OrderModule);
    }


    /**
     * mtype is a static field of the panel, so it is set before show for the panel to read; an
     * existing panel is reused until onViewClicked resets it, and then its creation argument bstr
     * is not applied.
     */
    public void setMapBottom(String type, String bstr) {
        OrderSelectBottomControlPanel.mtype = type;
        if (bottomControlPanel == null) {
            bottomControlPanel = OrderSelectBottomControlPanel.newInstance(null, bstr, this, this);
        }
        bottomControlPanel.show(lin_sel);
    }
}
