package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.common_module.driver.order.popwindow.DrivingRouteOverlay;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel>
        implements AddCarPopwindow.AddCarNumberListener,
        NewProcress_OrderConstract.View,
        TuJingDiAdapter2.PushclickListener,OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.map)
    TextureMapView map;

    BaiduMap mBaiduMap;

    List<OverlayOptions> options = new ArrayList<>();
    List<LatLng> list = new ArrayList<>();
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;//途径地

    PopupWindow selPopupWindow;
    private CarListBean.DataBean selectCarBrand;
    List<CarListBean.DataBean> mcarListBeanList;

    PPointAnsyTry anys2 = null;
    List<Overlay> mPlist = new ArrayList<>();
    List<MapMarkerBean> mAllMarkerList=new ArrayList<>();
    PopupWindow popupWindow_huanche;

    /**
     * Builds the full-screen car picker; type is passed unchanged to every SelectCarData call. The
     * tv_gl label text doubles as the mode flag, "编辑" for picking and "取消" for managing, so both
     * branches must keep setting it.
     */
    public void popwindow(final String type) {
        View inflate = LinearLayout.inflate(NewProcressOrderDetailsMapActivity2.this, R.layout.popwindow_driver_carsel, null);

        selPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ListView listview = (ListView) inflate.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);

        RelativeLayout rel_search = (RelativeLayout) inflate.findViewById(R.id.rel_search);

        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        TextView tv_gl = (TextView) inflate.findViewById(R.id.tv_gl);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        LinearLayout lin_bottom = (LinearLayout) inflate.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = (LinearLayout) inflate.findViewById(R.id.lin_add_car_all);
        LinearLayout lin_add_car = (LinearLayout) inflate.findViewById(R.id.lin_add_car);
        TextView tv_txt = (TextView) inflate.findViewById(R.id.tv_txt);

        // Alpha ranges over 0 to 255, so 40 gives the backdrop about 16% opacity (40 / 255 ≈
        // 0.16).
        my_layout.getBackground().setAlpha(40);
        rel_search.setVisibility(View.GONE);

        // A null or empty car list hides the list and shows tv_txt instead. The same check runs
        // again when leaving management mode.
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
            SelectCarData(listview, true, type, tv_gl.getText().toString().trim());
        } else {
            listview.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
        }

        // Opens in pick mode, with the confirm bar shown and the add-car row hidden.
        lin_bottom.setVisibility(View.VISIBLE);
        lin_add_car_all.setVisibility(View.GONE);
        tv_sure.setVisibility(View.VISIBLE);
        tv_title.setText("选择车辆");
        tv_sure.setText("确认");
        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode is read back from the label text, so changing either wording here or in the
                // layout breaks the toggle.
                if (tv_gl.getText().toString().trim().equals("编辑")) {
                    tv_txt.setVisibility(View.GONE);

                    tv_title.setText("车辆管理");
                    tv_gl.setText("取消");
                    tv_gl.setCompoundDrawables(null, null, null, null);
                    lin_bottom.setVisibility(View.GONE);
                    lin_add_car_all.setVisibility(View.VISIBLE);
                    // The label has already been switched to "取消" above, so SelectCarData receives
                    // the new mode with the false flag.
                    SelectCarData(listview, false, type, tv_gl.getText().toString().trim());
                } else {
                    lin_bottom.setVisibility(View.VISIBLE);
                    lin_add_car_all.setVisibility(View.GONE);
                    tv_title.setText("选择车辆");
                    tv_gl.setText("编辑");

                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_myperson_edit);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_gl.setCompoundDrawables(drawable, null, null, null);

                    if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
                        listview.setVisibility(View.VISIBLE);
                        tv_txt.setVisibility(View.GONE);
                        SelectCarData(listview, true, type, tv_gl.getText().toString().trim());
                    } else {
                        listview.setVisibility(View.GONE);
                        tv_txt.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        //添加车辆
        lin_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first so the add-car popup is not stacked on this one. Its result comes
                // back through this activity as AddCarNumberListener.
                selPopupWindow.dismiss();
                new AddCarPopwindow(NewProcressOrderDetailsMapActivity2.this.mContext, "").setmControlPanelListener(NewProcressOrderDetailsMapActivity2.this);
            }
        });

        //确认选择的车辆
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing selected shows a toast and leaves the picker open.
                if (selectCarBrand == null) {
                    ToastUtil.showToast("请选择车辆后在出车");
                    return;
                }
                selPopupWindow.dismiss();

                // These stay "" until a car is confirmed, and each confirmation overwrites them.
                mChangeCarId = selectCarBrand.getCarId();
                mChangeCarNumber = selectCarBrand.getPlateNumber();

                // Precondition: popupWindow_huanche must already be built, because the chosen
                // plate is written into its tv_newcar view.
                TextView textView = (TextView) popupWindow_huanche.getContentView().findViewById(R.id.tv_newcar);
                textView.setText(mChangeCarNumber);

            }
        });

        //取消
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });

        setListViewHeight(listview,10,0);

        // Outside taps do not dismiss, so the popup closes only through confirm, cancel or
        // add-car.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the decor view at the bottom. With MATCH_PARENT in both directions it covers
        // the whole window.
        selPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private String mChangeCarId = "";
    private String mChangeCarNumber = "";

    @Override
    public void del(int position) {

    }

    @Override
    public void returnAddPlanDispatchView(String backInfo) {

    }

    @Override
    public void returnChangeCarView(String backInfo) {

    }

    @Override
    public void returnConfirmReturnCarView(String backInfo) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean backInfo) {

    }

    @Override
    public void returnOrderRouteProjectAdd(String backInfo) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean orderStateListBean) {

    }

    @Override
    public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> planDispatchBeforeBeanList) {

    }

    @Override
    public void returnPlanDispatchRemoveView(String backInfo) {

    }

    @Override
    public void returnPostPhoneLocationView(String backInfo) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String backInfo) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBeanList) {

    }

    @Override
    public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> backInfo, String total) {

    }

    @Override
    public void returnWorkflow_OrderView(NewProcressOrderDetailsBean newProcressOrderDetailsBean) {

    }


    /**
     * Redraws parking markers. params[0] must be a List<TingCheBean> and params[1] the format
     * string for TimeUtil.isCompareToTime; other types fail the casts.
     */
    class PPointAnsyTry extends AsyncTask<Object, Void, Void> {
        public PPointAnsyTry() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Object... params) {
            List<TingCheBean> par = (List<TingCheBean>) params[0];
            String format = (String) params[1];

            //移除停车点
            mBaiduMap.removeOverLays(mPlist);

            for (int k = 0; k < par.size(); k++) {
                boolean compareToTime = TimeUtil.isCompareToTime(par.get(k).getTingCheTime(), format);

                // Points failing the time comparison get no marker. Those that pass use
                // icon_parking_red when isACCKai() is true and icon_parking otherwise.
                if (compareToTime && par.get(k).isACCKai()) {
                    Bundle bundleP = new Bundle();
                    // Marker click handling can read the bean under "P_bean" and the tag "P" under
                    // "type" from extraInfo, so these keys must stay the same in both branches.
                    bundleP.putSerializable("P_bean", par.get(k));
                    bundleP.putString("type", "P");

                    MarkerOptions ooP = new MarkerOptions().position(BDMapUtils.convert(par.get(k).getLatlng()))
                            .extraInfo(bundleP)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking_red)).zIndex(9).draggable(true);

                    Overlay mMarker = mBaiduMap.addOverlay(ooP);
                    // Kept so the next run can remove this overlay.
                    mPlist.add(mMarker);

                    // This task only appends to mAllMarkerList and never clears it, so repeated
                    // runs add entries for the same points again.
                    mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking_red,bundleP,BDMapUtils.convert(par.get(k).getLatlng())));

                } else if (compareToTime && !par.get(k).isACCKai()) {
                    Bundle bundleP = new Bundle();
                    bundleP.putSerializable("P_bean", par.get(k));
                    bundleP.putString("type", "P");

                    MarkerOptions ooP = new MarkerOptions().position(BDMapUtils.convert(par.get(k).getLatlng()))
                            .extraInfo(bundleP)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking)).zIndex(9).draggable(true);

                    Overlay mMarker = mBaiduMap.addOverlay(ooP);
                    mPlist.add(mMarker);

                    mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking,bundleP,BDMapUtils.convert(par.get(k).getLatlng())));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Clearing the field on completion lets a non-null anys2 mean a run is still in
            // progress.
            anys2 = null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        private MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Both end markers return null instead of a descriptor. Any icon shown is then up to
         * DrivingRouteOverlay.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }
    }

    public int getLineColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newprocress_order_mapdetails3;
    }


    class AnsyTry extends AsyncTask<Object, String, String> {
        public AnsyTry() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
}
