package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMyActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Driver home screen. It shows the current order node, the map with the car and the driver's own
 * position, and the shortcuts in the "more" panel. Clicks go through onViewClicked. Network work
 * goes through NewDriverMainPresenter.
 */
public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {

    Bitmap bitmap;
    private Marker carMarker;
    @Bind(R.id.lin_dd)
    LinearLayout lin_dd;
    @Bind(R.id.lin_jia)
    LinearLayout lin_jia;
    @Bind(R.id.lin_more)
    RelativeLayout lin_more;
    int mAngle;
    BaiduMap mBaiduMap;
    CompanyDetailsBean mcompanyDetailsBean;
    FastCurrentNodeBean mmCurOrderBean;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;

    @Bind(R.id.tv_one)//关联订单
            TextView tv_one;
    @Bind(R.id.tv_my)
    TextView tv_my;
    @Bind(R.id.tv_submit_button)//点的那个确认按钮
            TextView tv_submit_button;
    @Bind(R.id.tv_putcar)//入堆
            TextView tv_putcar;
    @Bind(R.id.tv_putcar2)//销账
            TextView tv_putcar2;
    @Bind(R.id.tv_addrw)//添加任务
            TextView tv_addrw;
    @Bind(R.id.tv_class_name)
    TextView tv_class_name;
    @Bind(R.id.tv_kq)
    TextView tv_kq;
    @Bind(R.id.tv_outcar_record)
    TextView tv_outcar_record;
    @Bind(R.id.tv_qw)
    TextView tv_qw;

    /***
     * type  0是关联订单的扫码，1是任务管理中添加任务的扫描 2添加车
     */
    private int type = 0;


    boolean isMapShow = false;
    @Bind(R.id.rel_showmap) RelativeLayout rel_showmap;
    @Bind(R.id.rel_close_map) RelativeLayout rel_close_map;



    /**
     * Page size for the task list that tv_addrw asks for. The page number is always 1, so at most
     * this many orders come back.
     */
    int MaxOrderSize = 3;
    private String mOnclickType = "";
    /**
     * A value of 0 in photolat or photolng means no location fix yet. onViewClicked checks this
     * before it runs any button action.
     */
    double photolat = 0.0;
    double photolng = 0.0;
    boolean isShow = false;
    /**
     * A value of 0 in carlng or catlat means no car position. The rel_car button checks this
     * before it draws the marker.
     */
    double carlng = 0.0;
    double catlat = 0.0;
    List<OverlayOptions> options = new ArrayList<>();
    float zoom = 0.0F;

    @OnClick({2131364066, 2131363024, 2131363487, 2131363845, 2131364086, 2131362373, 2131363674, 2131363902,
            2131362582, 2131363889, 2131363386, 2131364044, 2131362593, 2131362871, 2131363573, 2131362641, 2131363867,
            2131362548, 2131362392, 2131362401, 2131363809, 2131362453, 2131362275, 2131362283, 2131363666, 2131363587,
            2131363820, 2131363582, 2131363866, 2131363855})
    public void onViewClicked(View view) {
        // This gate covers every click, including closing the panel and the message centre.
        // Without a fix, the tapped action never runs. The driver is only asked for location
        // permission. On success initLocation starts, and the driver must tap again once
        // coordinates arrive.
        if (photolat == 0 || photolng == 0) {
            new PermissionUtil(this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isAgree) {
                    // Stores 1 when location permission is granted and 2 when it is refused, so
                    // the choice can be read later.
                    SPDefaultHelper.saveInt("isDriverDingWei",isAgree? 1:2);
                    if (isAgree) {
                        initLocation();
                    } else {
                        new BtnClickMessageDialog(NewDriverMainActivity.this, "系统检测到您未授权定位权限，暂时无法使用该功能，如使用该功能，请前往设置界面开启定位权限。", "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String confirmation) {
                                // Opens this app's details page in the system settings, where the
                                // driver can grant location permission by hand.
                                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(localIntent);
                            }

                            @Override
                            public void selectcancel(String cancel) {

                            }
                        }).show();
                    }
                }
            });
        } else {
            switch (view.getId()) {
                case R.id.tv_clock://出车管理
                    mOnclickType = "出车管理";
                    startProgressDialog();
                    mPresenter.getCarListPresenter();
                    break;
                case R.id.id_kjrw://快件任务
                    DriverJieDan_ProgressOrderActivity.goToPage(this, 0);
                    break;
                case R.id.id_zxzrw://在线执行任务2
                    DriverJieDan_ProgressOrderActivity.goToPage(this, 1);
                    break;
                case R.id.tv_putcar2://销账
                    // A non-empty OutCarId means the driver is currently out with a car. Without
                    // it, the action stops and the driver is told to go out first.
                    if (mmCurOrderBean!= null && !mmCurOrderBean.getOutCarId().equals("")){
                        startProgressDialog();
                        mPresenter.PostIsCanInCarPresenter(mmCurOrderBean.getOutCarId());
                    }else {
                        ToastUtil.showToast("请先出车。");
                    }
                    break;
                case R.id.tv_changebusiness://切换主体
                    startProgressDialog();
                    mPresenter.getChangeCompany("获取可切换列表");
                    break;
                case R.id.img_more_close:
                    lin_more.setVisibility(View.GONE);
                    break;
                case R.id.img_scan_login:
                    // The type must be set before the scan starts, so the result is handled as
                    // linking an order (0) and not as adding a task (1) or a car (2).
                    type = 0;
                    requestPermission("扫描");
                    break;
                case R.id.img_xx:
                    MessageCenterActivity.goToPage(this);
                    break;
                case R.id.lin_right_person:
                    // An empty staff id means no company has been chosen yet. The privilege check
                    // for "8000" is only sent once one has.
                    if (UserManager.getTenComBean().getStaffId().equals("")) {
                        ToastUtil.showToast("请先选择企业。");
                        return;
                    }
                    mPresenter.IsHasPrivilegePresenter("8000");
                    break;
                case R.id.myPositionIV:
                    // Moves the map to the driver's last fix and keeps the zoom level.
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(photolat, photolng));
                    if (mBaiduMap != null) {
                        if (update != null) {
                            mBaiduMap.animateMapStatus(update);
                        }
                    }
                    break;
                case R.id.tv_class_name:
                    // Sends the same caller tag either way. Only the order id changes, and it is
                    // empty when no current order is known.
                    if ((mmCurOrderBean != null && !mmCurOrderBean.getOrderId().equals(""))) {
                        mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "点击中间大按钮");
                    } else {
                        mPresenter.getFast_CurrentNodePresenter("", "点击中间大按钮");
                    }
                    break;
                case R.id.rel_car:
                    if (carlng == 0 || catlat == 0) {
                        ToastUtil.showToast(this, "暂无车辆位置");
                        return;
                    }
                    LatLng point2 = new LatLng(catlat, carlng);
                    LatLng point = BDMapUtils.convert(point2);//百度坐标系这一步必须要有
                    // The icon is anchored at its centre, so it turns about the car's position.
                    // flat keeps it lying on the map. The angle is written as 360 - mAngle, so a
                    // heading of 90 becomes a rotation of 270.
                    OverlayOptions ooA = new MarkerOptions().flat(true).anchor(0.5f, 0.5f)
                            .rotate(360 - mAngle)//旋转
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(point);
                    carMarker = (Marker) mBaiduMap.addOverlay(ooA);
                    // Centres on the car and reuses the current zoom, so the driver's chosen scale
                    // is kept.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, mBaiduMap.getMapStatus().zoom);
                    mBaiduMap.setMapStatus(msu);
                    break;
                case R.id.lin_kq:
                    // The dialog text follows the current state. isMapShow, the visible layout and
                    // the tv_kq label only change when the driver confirms, and cancel leaves them
                    // as they are.
                    String name = isMapShow ? "是否关闭定位？" : "是否开启定位？";
                    new BtnClickMessageDialog(mContext, name, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String confirmation) {
                            if (isMapShow) {
                                isMapShow = !isMapShow;
                                rel_showmap.setVisibility(View.GONE);
                                rel_close_map.setVisibility(View.VISIBLE);
                                tv_kq.setText("关闭");
                            } else {
                                isMapShow = !isMapShow;
                                rel_showmap.setVisibility(View.VISIBLE);
                                rel_close_map.setVisibility(View.GONE);
                                tv_kq.setText("开启");
                            }


                        }

                        @Override
                        public void selectcancel(String cancel) {

                        }
                    }).show();
                    break;
                case R.id.tv_right://修改订单
                    if (mnewProcressMapDetailsBean != null) {
                        NewProcressOrderDetailsMapActivity2.goToPage(this, mnewProcressMapDetailsBean.getOrderId(), "司机", "");
                    }
                    break;
                case R.id.tv_escalation:
                    WorkBeanchActivity.goToPage(this);
                    break;
                case R.id.telTV:
                    ryxx_popwindow();
                    break;
                case R.id.tv_outcar_record:
                    if (mmCurOrderBean != null) {
                        if (mmCurOrderBean != null) {
                            NewOrderNodeLogListActivity.goToPage(this, mmCurOrderBean.getOutCarId());
                        } else {
                            ToastUtil.showToast("当前订单没有操作记录。");
                        }
                    } else {
                        ToastUtil.showToast("暂无订单。");
                    }
                    break;
                case R.id.tv_putcar://入堆
                    if (mmCurOrderBean != null) {
                        // When button2 is marked to show, the node has a form, so the form page
                        // opens. Otherwise the node is submitted directly with no input.
                        if (mmCurOrderBean != null && mmCurOrderBean.getButton2() != null && mmCurOrderBean.getButton2().isIsShow()) {
                            String mileageinfo = "";
                            // Mileage info is passed on as a JSON string. It is an empty string
                            // when there is none.
                            if (mmCurOrderBean.getButton2().getMileageInfo() != null)
                                mileageinfo = new Gson().toJson(mmCurOrderBean.getButton2().getMileageInfo());
                            NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), mileageinfo, mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getButton2().getNodeType2(),
                                    mmCurOrderBean.getButton2().getNodeId(), this, tv_putcar.getText().toString().trim(), mmCurOrderBean.getOrderId(),
                                    mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getButton2().isIsRequired(), new Gson().toJson(mmCurOrderBean.getButton2().getFieldList()), mmCurOrderBean.getButton2().getNodeCode()
                                    , mmCurOrderBean.getButton2().getNodeType(), mmCurOrderBean.getButton2().getNodeName(), mmCurOrderBean.getButton2().getSubmitButtonLabel());
                        } else if (mmCurOrderBean != null && mmCurOrderBean.getButton2() != null) {
                            //没有动态表单直接提交
                            SubmitFastNode(mmCurOrderBean.getButton2().getNodeId(),
                                    mmCurOrderBean.getOrderId(),
                                    mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getButton2().getNodeCode(), mmCurOrderBean.getButton2().getNodeName());
                        } else {
                            ToastUtil.showToast("数据为空。");
                        }

                    } else {
                        ToastUtil.showToast("请先出车。");
                    }
                    break;
                case R.id.tv_my:
                    DriverMyActivity.goToPage(this);
                    break;
                case R.id.tv_qw://去往
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && mnewProcressMapDetailsBean.getQuickButton() != null) {

                        // Nodes whose short name mentions the origin, the pick-up point or arrival
                        // are confirmed and submitted on the spot. Any other name opens the
                        // navigation app chooser.
                        if (!mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("始发地") && !mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("上车地") && !mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("到达")) {
                            getMapListApp("前往");
                        } else {
                            new BtnClickMessageDialog(mContext, "是否确认" + mnewProcressMapDetailsBean.getQuickButton().getSimpleName(), "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String confirmation) {
                                    startProgressDialog();
                                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null) {
                                        NewProcressMapDetailsBean.Button2Bean buttonBean = mnewProcressMapDetailsBean.getButton2();
                                        // Submits with empty or default values for every form
                                        // field. Only the node, the order, the quick button's mark
                                        // type and the current position are filled in. Longitude
                                        // is passed before latitude.
                                        mPresenter.getSubmitFastNodePresenter(0, false,
                                                buttonBean.getNodeId(),
                                                buttonBean.getOrderId(),
                                                "",
                                                "", "", "", "", "", 10,
                                                "",
                                                "",
                                                "",
                                                null
                                                , "", "", false, buttonBean.getNodeCode(), "", mnewProcressMapDetailsBean.getQuickButton().getMarkType(), null, buttonBean.getNodeName(), photolng, photolat, "");

                                    } else {
                                        ToastUitl.showLong("数据出错。");
                                    }
                                }

                                @Override
                                public void selectcancel(String cancel) {
                                }
                            }).show();
                        }
                    } else {
                        ToastUitl.showLong("数据出错。");
                    }
                    break;
                case R.id.tv_one://关联订单=====卸料（装料）
                    // An empty button label means this node offers no action, so nothing opens and
                    // a toast is shown.
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button2Bean buttonBean = mnewProcressMapDetailsBean.getButton2();
                        if (buttonBean.isShow()) {
                            String mileageinfo = "";
                            if (buttonBean.getMileageInfo() != null) {
                                mileageinfo = new Gson().toJson(buttonBean.getMileageInfo());
                            }
                            // Only the order id from the node is passed. The car and out-car ids
                            // stay empty here, unlike the tv_putcar path.
                            NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(), mileageinfo, mnewProcressMapDetailsBean.getPlateNumber(),
                                    buttonBean.getNodeType2(),
                                    buttonBean.getNodeId(), this, tv_one.getText().toString().trim(),
                                    buttonBean.getOrderId(), "",
                                    "", buttonBean.isRequired(), new Gson().toJson(buttonBean.getFieldList()), buttonBean.getNodeCode(), buttonBean.getNodeType(),
                                    buttonBean.getNodeName(), buttonBean.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            mPresenter.getSubmitFastNodePresenter(0, false,
                                    buttonBean.getNodeId(),
                                    buttonBean.getOrderId(), "",
                                    "", "", "", "", "", 10,
                                    "",
                                    "",
                                    "",
                                    null
                                    , "", "", false, buttonBean.getNodeCode(),
                                    "", "", null, buttonBean.getNodeName(), photolng, photolat, "");
                        }

                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                    break;
                case R.id.tv_two://导航管理
                    getMapListApp("导航");
                    break;
                case R.id.lin_jia:
                    startProgressDialog();
                    mPresenter.getFast_CurrentNodePresenter("", "关联订单");
                    break;
                case R.id.lin_dd:
                    // Industry type 20 (boxed vehicles, per the comment) opens the out-car list.
                    // Every other type, and a missing company, opens the general order list.
                    if (mcompanyDetailsBean != null && mcompanyDetailsBean.getIndustryType() == 20) {//厢式的去
                        NewOutCarApiListChildActivity.goToPage(this, "", "首页进入");
                    } else {
                        NewProcressMyOrderListActivity.goToPage(this, "订单列表", "司机", 4100, -1);
                    }
                    break;
                case R.id.tv_three://燃（润）滑
                    if (mnewProcressMapDetailsBean != null) {
                        NengHaoAddActivity.goToPage(this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }
                    break;
                case R.id.tv_addrw://添加任务
                    startProgressDialog();
                    // Asks for page 1 with MaxOrderSize rows. The result is handled under the
                    // "关联订单" tag.
                    mPresenter.getWorkflow_Order_TaskPageListPresenter(20, "", 1, MaxOrderSize, "关联订单", false);
                    break;
                case R.id.tv_four://更多功能
                    lin_more.setVisibility(View.VISIBLE);
                    // Drawable alpha runs from 0 to 255, so 40 makes the panel background about
                    // 16% opaque. The content behind it stays visible.
                    lin_more.getBackground().setAlpha(40);
                    setMore();
                    break;
                case R.id.tv_submit_button://确定按钮
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button1Bean buttonBean = mnewProcressMapDetailsBean.getButton1();
                        if (buttonBean.isShow()) {
                            String mileageinfo = "";
                            if (buttonBean.getMileageInfo() != null) {
                                mileageinfo = new Gson().toJson(buttonBean.getMileageInfo());
                            }
                            // The order code and car type are read from mmCurOrderBean, so it must
                            // be loaded too whenever button1 is shown.
                            NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), mileageinfo, mnewProcressMapDetailsBean.getPlateNumber(),
                                    buttonBean.getNodeType2(),
                                    buttonBean.getNodeId(), this, tv_submit_button.getText().toString().trim(),
                                    buttonBean.getOrderId(),
                                    "", "", buttonBean.isRequired(), new Gson().toJson(buttonBean.getFieldList()), buttonBean.getNodeCode(),
                                    buttonBean.getNodeType(), buttonBean.getNodeName(), buttonBean.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            // In the direct submit, node and order values come from
                            // mmCurOrderBean, not from button1, together with the current
                            // position.
                            mPresenter.getSubmitFastNodePresenter(0, false,
                                    mmCurOrderBean.getNodeId(),
                                    mmCurOrderBean.getOrderId(),
                                    "",
                                    "", "", "", "", "", 10,
                                    "",
                                    "", "", null,
                                    "", "", false, mmCurOrderBean.getNodeCode(),
                                    "", "", null
                                    , mmCurOrderBean.getNodeName(), photolng, photolat, "");
                        }

                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
