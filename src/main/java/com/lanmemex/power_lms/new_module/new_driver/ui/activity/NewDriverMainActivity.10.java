package com.lanmemex.power_lms.new_module.new_driver.ui.activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.testTimePicker.TestTimeSelectBottomControlPanel;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.greenrobot.eventbus.EventBus;

public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {

    private TestTimeSelectBottomControlPanel timeSelectBottomControlPanel2;


    boolean isLocationClientStop = false;
    boolean isFirstLoc = true;  //第一次进来

    double photolat = 0.0, photolng = 0.0;
    String photoName = "";     //用于保存当前界面拍照定位 获取到的 地址


    int zhifuPosition = -1; //选择支付账号的 position
    String PayFormat = ""; //选择的费用类型


    public  void setTimeBottom2(final TextView txttime, final String initTime){

        // The panel is built only when none is open, so initTime takes effect only on a fresh
        // panel. Both callbacks clear the field, so the next call rebuilds it.
        if (timeSelectBottomControlPanel2 == null){
            timeSelectBottomControlPanel2 = TestTimeSelectBottomControlPanel.newInstance(NewDriverMainActivity.this, initTime, "", new TestTimeSelectBottomControlPanel.TimeSelectBottomListener() {
                @Override
                public void onDialogClose(String msg) {
                    timeSelectBottomControlPanel2 = null;
                }

                @Override
                public void ondialogwc(String monthDayHourMinute, String starttime) {
                    // A pick containing "现在" is shown as the current time, and one containing "年"
                    // keeps only the text after the first "年"; the untrimmed value is what goes
                    // into changecartime.
                    if (starttime.contains("现在")){
                        txttime.setText("换车时间："+curTime(2)+" 现在");
                    }else if (starttime.contains("年")){
                       String time =  starttime.substring(starttime.indexOf("年")+1,starttime.length());
                        txttime.setText("换车时间："+time);
                    }else {
                        txttime.setText("换车时间："+starttime);
                    }

                    changecartime = starttime;

                    timeSelectBottomControlPanel2 = null;
                }
            });
        }

        timeSelectBottomControlPanel2.show(getWindow().getDecorView());
    }

    String changecartime = "";

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // The progress dialog always closes, but any error whose text contains "选择企业" is not shown
        // to the user.
        if (!msg.contains("选择企业")){
            errorBtn(msg);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }





    @Override
    public void returnDefaultValueView(FildBean mbean, String authorityLetter) {


    }

    @Override
    public void returnToReturnCarView(String carId) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String orderId) {

    }

    @Override
    public void returnDefaultOrderCarTypeView(String msg) {

    }

    @Override
    public void returnFailBean(String msg, String type) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean mBean) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> list) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_gwc_driver_main;
    }


    FastCurrentNodeBean mmCurOrderBean;

    @Override
    public void returnOtherUserIdBean(OtherUserId mBean) {

    }


    Timer timer;
    TimerTask task1;



        /**--------------------------------------车辆轨迹刷新地址---------------------------------------------------*/


    class CarLocationTimerTask1 extends TimerTask {
        /**
         * This runs on the Timer thread. It polls the car position only while the activity is
         * alive and the driver grab state is in [20, 30); any other state, a missing bean, or a
         * finishing activity stops the polling.
         */
        @Override
        public void run() {
            // 司机抢单状态在 [20, 30) 内时定时获取车辆位置，否则停止定时器
            if (!isFinishing() && mnewProcressMapDetailsBean != null
                    && mnewProcressMapDetailsBean.getDriverGrabState() >= 20
                    && mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                // An empty car id skips this tick's request, but the timer keeps running and tries
                // again on the next tick.
                if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getCarId().equals("")) {
                    mPresenter.getCarFlowPositionBean(mnewProcressMapDetailsBean.getCarId(), mnewProcressMapDetailsBean.getDataOrigin());
                }
                return;
            }
            stopCarLocation();
        }
    }


    /**
     * This can be called from inside the running task. Cancelling there lets the current run
     * finish and prevents later ones. Nulling both fields lets a new timer and task be created
     * afterwards.
     */
    public void stopCarLocation(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        if (task1 != null){
            task1.cancel();
            task1 = null;
        }

    }

    /**
    *   ---------------------------------------------- Mqtt--------------------------------------------------
    */

    private class DisconnectMqttTask2 extends AsyncTask<Void, Void, Void> {
        /**
         * The unsubscribe runs off the main thread. Its exceptions are caught, so onPostExecute
         * posts event 1010 whether or not it succeeded.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                AppApplication.mqttHelper.unCarsubscribe();
                Log.e(EventBus.TAG, "==已经成功取消车主题=========");
            }catch (Exception e){
                Log.e(EventBus.TAG, "==取消车主题异常========="+e.getMessage().toString());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            EventBus.getDefault().post(new MessageEvent(1010, "刷新"));
        }
    }


    /**
     *  ---------------------------------------------- 地图相关--------------------------------------------------
     */

    BaiduMap mBaiduMap;



    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {


        /**
         * Every fix updates the marker and the stored photo position and address. Setting
         * isLocationClientStop drops fixes that arrive after location is stopped.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 定位停止后不再处理新接收的位置
            if (location == null || isLocationClientStop) {
                return;
            }

            MyLocationData locData = new MyLocationData.Builder().accuracy(0).direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);


            photolat = location.getLatitude();
            photolng = location.getLongitude();
            photoName = location.getAddrStr();


            // Only the first fix centres the map at zoom 18 and requests the current node. The
            // request uses the known order id, or an empty id when there is no current order.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(photolat, photolng);
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 18);
                mBaiduMap.setMapStatus(u);

                if (mmCurOrderBean!=null&&!mmCurOrderBean.getOrderId().equals("")){
                    mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
                }else {
                    mPresenter.getFast_CurrentNodePresenter("","");
                }


            }

        }



    }



    List<LatLng> list = new ArrayList<>();


    NewProcressMapDetailsBean mnewProcressMapDetailsBean;




    PopupWindow zhiFuPopupWindow;

    public void zhiFuZhangHaopopwindow(final NewProcressMapDetailsBean mmBean) {
        List<EmptyNengHaoBean.PayTypeListBean> mlist = new ArrayList<>();
        // The switch in the confirm handler matches these exact labels. Renaming one here without
        // changing its case makes that choice close the popup and open nothing.
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("油电费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("维保费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("附加费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("通行费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("路桥费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("停车费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("洗车费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("食宿费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("其他费用", 0, ""));



        View view = LinearLayout.inflate(this, R.layout.popwindow_orderlist_recyleview, null);

        zhiFuPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        MaxRecyclerView mr_recyleview = view.findViewById(R.id.recycler);

        RelativeLayout rel_idcard = view.findViewById(R.id.rel_idcard);
        final EditText edit_idcard = view.findViewById(R.id.edit_idcard);
        TextView tv_wc = view.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = view.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);


        RelativeLayout linear = view.findViewById(R.id.my_layout);
        ImageView img_close = view.findViewById(R.id.img_close);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择费用类型");


        TextView tv_cph = view.findViewById(R.id.tv_cph);
        TextView tv_cldj = view.findViewById(R.id.tv_cldj);
        TextView tv_orderid = view.findViewById(R.id.tv_orderid);
        tv_cph.setText(mmBean.getPlateNumber());
        tv_cldj.setText(mmBean.getCarTypeFormat());
        tv_orderid.setText(mmBean.getOrderCode());


        // Drawable alpha runs from 0 to 255, so 40 leaves the backdrop about 16% opaque.
        linear.getBackground().setAlpha(40);

        // The ID-card input is hidden here but is still handed to the adapter.
        rel_idcard.setVisibility(View.GONE);





        // The adapter starts with zhifuPosition as the selection, where -1 means none. The
        // 3-column grid lays the nine types out as 3 rows.
        final NengHaoTabSelAdapter_ZhiFu wdclAdapter = new NengHaoTabSelAdapter_ZhiFu(this, R.layout.adapter_zhifu_item, mlist, zhifuPosition, edit_idcard, "", "司机费用类型");

        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.g.c_2());
        mr_recyleview.setLayoutManager(new GridLayoutManager(this, 3));
        mr_recyleview.setAdapter(wdclAdapter);


        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both the adapter's selection and PayFormat, so a later confirm
                // without a new pick does nothing.
                wdclAdapter.position = -1;

                PayFormat = "";

                wdclAdapter.notifyDataSetChanged();


            }
        });


        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pos = wdclAdapter.position;

                // With nothing selected, the popup stays open and no page is opened.
                if (pos == -1) {
                    return;
                }
                EmptyNengHaoBean.PayTypeListBean payTypeListBean = mlist.get(pos);

                PayFormat = payTypeListBean.getPayTypeFormat();

                // The popup is dismissed before navigating, so it is not left over this activity
                // when the user returns.
                zhiFuPopupWindow.dismiss();
                switch (PayFormat){
                    case "油电费用":

                        NengHaoAddActivity.goToPage(NewDriverMainActivity.this,"是新增","加油","",mmBean.getOrderId(),mmBean.getPlateNumber());

                        break;
                    case "维保费用":

                        MaintenanceAddActivity.goToPage(NewDriverMainActivity.this,mmBean.getPlateNumber());



                        break;
                    case "附加费用":

                        OrderDetailCostActivity.goToPage(NewDriverMainActivity.this,mmBean.getOrderId(),mmBean.getCarId());



                        break;
                    case "通行费用":
                        // Each surcharge page receives its own numeric code along with the plate
                        // number and order id. The "其他" entry shares the accommodation page and
                        // differs only by its title and code.
                        TravelRecordAddActivity.goToPage(NewDriverMainActivity.this,10,mmBean.getPlateNumber(),mmBean.getOrderId());

                        break;
                    case "路桥费用":

                        RoadBridgeAddActivity.goToPage(NewDriverMainActivity.this,20,mmBean.getPlateNumber(),mmBean.getOrderId());

                        break;
                    case "停车费用":

                        ParkingRecordAddActivity.goToPage(NewDriverMainActivity.this,30,mmBean.getPlateNumber(),mmBean.getOrderId());



                        break;
                    case "洗车费用":
                        CarWashRecordAddActivity.goToPage(NewDriverMainActivity.this,40,mmBean.getPlateNumber(),mmBean.getOrderId());
                        break;
                    case "食宿费用":
                        AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"食宿记录",50,mmBean.getPlateNumber(),mmBean.getOrderId());

                        break;
                    case "其他费用":
                        AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"其他",999,mmBean.getPlateNumber(),mmBean.getOrderId());
                        break;

                }

            }
        });

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhiFuPopupWindow.dismiss();
            }
        });

        // A touch outside the popup dismisses it. ADJUST_RESIZE lets the window shrink when the
        // keyboard opens instead of being covered by it.
        zhiFuPopupWindow.setOutsideTouchable(true);
        zhiFuPopupWindow.setFocusable(true);
        zhiFuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        zhiFuPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }



}
