package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.KeyEvent;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyNeedCarFragment;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.GuiHuaLatlngBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.SelectOrderModuleList;
import com.lanmemex.power_lms.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View,
        TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {
    int OrderModule;

    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    String orderId;
    DrivingRouteResult result;
    String str;
    String Sys_Notice_InfoId = "";
    List<LatLng> list = new ArrayList<>();
    double lng = 0.0;

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // The null check comes first, so a null result skips this branch and is handled by the
        // next check.
        if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义，通过以下接口获取建议查询信息
            //result.getSuggestAddrInfo()
            ToastUtil.showToast("起终点或途经点地址有岐义,通过" +
                    "" +
                    "result.getSuggestAddrInfo()接口获取建议查询信息");
            return;
        }
        // A null result and a not-found result both end here with the same message.
        if (result == null ||
                result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            ToastUtil.showToast("暂未找到规划路线。");
            return;
        }
        // Only a clean result builds a plan. Any other error code leaves the method without
        // action.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {


            List<GuiHuaLatlngBean.HalfwayPointBean> mlist = new ArrayList<>();
            // Only the first route line is used. Each step with an entrance adds a halfway point
            // whose heading is 360 minus the step direction, so a direction of 90 gives 270.
            for (DrivingRouteLine.DrivingStep l : result.getRouteLines().get(0).getAllStep()) {
                if (l.getEntrance() != null) {
                    List<GuiHuaLatlngBean.HalfCenterwayPointBean> wayPoints = new ArrayList<>();
                    for (LatLng latLng : l.getWayPoints()) {
                        GuiHuaLatlngBean.HalfCenterwayPointBean h = new GuiHuaLatlngBean.HalfCenterwayPointBean(latLng);
                        wayPoints.add(h);
                    }
                    mlist.add(new GuiHuaLatlngBean.HalfwayPointBean(l.getEntrance().getLocation(), 360 - l.getDirection(), wayPoints));
                }
                // The last step also adds its exit as a halfway point, with heading 0 and that
                // step's way points.
                if (result.getRouteLines().get(0).getAllStep().indexOf(l) == (result.getRouteLines().get(0).getAllStep().size() - 1)) {
                    if (l.getExit() != null) {
                        List<GuiHuaLatlngBean.HalfCenterwayPointBean> wayPoints = new ArrayList<>();
                        for (LatLng latLng : l.getWayPoints()) {
                            GuiHuaLatlngBean.HalfCenterwayPointBean h = new GuiHuaLatlngBean.HalfCenterwayPointBean(latLng);
                            wayPoints.add(h);
                        }
                        mlist.add(new GuiHuaLatlngBean.HalfwayPointBean(l.getExit().getLocation(), 0, wayPoints));
                    }
                }

            }
            List<GuiHuaLatlngBean.CentrePointBean> listcenter = new ArrayList<>();
            // Route way points become centre points. A null or empty list leaves the centre list
            // empty.
            if (result.getRouteLines().get(0).getWayPoints() != null && result.getRouteLines().get(0).getWayPoints().size() > 0) {
                for (RouteNode r : result.getRouteLines().get(0).getWayPoints()) {
                    listcenter.add(new GuiHuaLatlngBean.CentrePointBean(r.getLocation(), 0));
                }
            }

            GuiHuaLatlngBean guiHuaLatlngBean = new GuiHuaLatlngBean();
            guiHuaLatlngBean.setCentrePoint(listcenter);
            guiHuaLatlngBean.setHalfwayPoint(mlist);
            guiHuaLatlngBean.setStartPoint(new GuiHuaLatlngBean.StartPointBean(result.getRouteLines().get(0).getStarting().getLocation(), 0));
            guiHuaLatlngBean.setEndPoint(new GuiHuaLatlngBean.EndPointBean(result.getRouteLines().get(0).getTerminal().getLocation(), 0));

            // The whole plan goes to the server as one JSON string under this order id.
            mPresenter.getOrderRouteProjectAddPresenter(orderId, new Gson().toJson(guiHuaLatlngBean));


            // The result is stored in the field before the thread starts.
            this.result = result;
            new MyThread().start();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key flags the list for refresh and stops car location, then still goes to
        // super, so normal back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyNeedCarFragment.isRef = true;
            stopCarLocation();

        }

        return super.onKeyDown(keyCode, event);
    }

    //收到指定消息处理
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewProcressMapDetailsBean.MarkListBean markListBean) {
        // The subscription is sticky, so the last posted event also arrives on registration. It
        // always runs on the main thread.
        if (markListBean != null) {
            if (markListBean.getFieldName() != null && !markListBean.getFieldName().equals("")) {
                // Field name "20" reloads the detail for the bean's order, but only when a bean
                // with an order id is present.
                if (markListBean.getFieldName().equals("20")) {
                    if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {

                        mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "", OrderModule);
                    } else {
                        ToastUtil.showToast("订单id为空。");
                    }
                    return;
                }

                if (markListBean.getFieldName().equals("刷新新流程订单详情")) {

                    mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "", OrderModule);

                    return;
                }

            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

        stopCarLocation();

    }

    @Override
    protected void onResume() {
        super.onResume();


        // Extras are read again on every resume, so each return to the screen reloads the node log
        // and the detail.
        orderId = getIntent().getStringExtra("orderId");
        str = getIntent().getStringExtra("str");
        Sys_Notice_InfoId = getIntent().getStringExtra("Sys_Notice_InfoId");
        //根据str判断订单模块
        OrderModule = SelectOrderModuleList.getordermodule(str);
        startProgressDialog();
        //修改通知id状态
        if (!Sys_Notice_InfoId.equals("")) {
            mPresenter.SetReadedPresenter(Sys_Notice_InfoId);
        }

        mPresenter.getNormal_OrderNodeLogListBean(orderId);
        mPresenter.NormalProcess_OrderDetailSimplePresenter(orderId, "", OrderModule);

    }


}
