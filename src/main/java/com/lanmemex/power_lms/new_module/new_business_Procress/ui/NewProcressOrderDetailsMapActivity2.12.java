package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverGoodsDetailsActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderAddressDetailActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OrderNodeLogListAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.testTimePicker.TestTimeSelectBottomControlPanel;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order detail screen with a map, a bottom sheet of node records, a change-car time picker and a
 * fee-type popup that opens the matching record screen.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    String orderId;
    
    /**
     * Device passed to every travel segment request.
     */
    String DeviceId = "";
    BottomSheetBehavior mBehavior;
    int OrderModule;
    List<NodeLogsBean> mcarRecordsBeans = new ArrayList<>();
    List<NodeLogsBean> mAllcarRecordsBeans = new ArrayList<>();
    List<LatLng> list = new ArrayList<>();
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view_ycjl)
    MaxRecyclerView recycler_view_ycjl;
    @Bind(R.id.lin_all_bottom)
    NestedScrollView lin_all_bottom;
    @Bind(R.id.img_bottom)
    ImageView img_bottom;
    @Bind(R.id.lin_show)
    LinearLayout lin_show;
    @Bind(R.id.lin_recycler_view_ycjl)
    LinearLayout lin_recycler_view_ycjl;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_top)
    TextView tv_top;

    OrderNodeLogListAdapter outCarRecordsAdapter;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;

    PopupWindow zhiFuPopupWindow;
    
    /**
     * -1 means no fee type is preselected when the popup opens.
     */
    int zhifuPosition=-1;
    /**
     * Holds the label of the last fee type chosen, or "" after a reset.
     */
    String PayFormat="";
    BaiduMap mBaiduMap;
    String changecartime="";
    Timer timer;
    TimerTask task1;


    /**
     * false shows the full record list and sizes the bottom panel from which sections are visible.
     * true collapses it to the first record and lets the panel wrap its content.
     */
    public void setScrollview(boolean ifscroll){
        if(!ifscroll) {
            tv_top.setVisibility(View.GONE);
            img_bottom.setVisibility(View.VISIBLE);
            // The expanded branch reuses whatever adapter is bound, so outCarRecordsAdapter must
            // already be set, usually by an earlier collapsed call, or this throws.
            outCarRecordsAdapter.replaceAll(mAllcarRecordsBeans);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lin_all_bottom.getLayoutParams();
            if(lin_show.getVisibility() == View.VISIBLE) {
                Log.e("111111111111111","22222222222222222");
                // Integer division runs before the multiply: a 1920 px screen gives 1920/3 = 640,
                // then 1280; a 1000 px screen gives 333, then 666.
                lp.height = (DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) / 3 * 2);
            }else{
                if(mnewProcressMapDetailsBean!=null&&mnewProcressMapDetailsBean.getOrderType()==20){
                    if(lin_recycler_view_ycjl.getVisibility()==View.VISIBLE){
                        // With the record list visible, type 20 gets half the screen plus 20 dp,
                        // e.g. 1920/2 = 960 px plus the converted 20 dp.
                        lp.height = DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) / 2+ DisplayUtil.dip2px(20);
                    }else {
                        lp.height = DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) - DisplayUtil.dip2px(title_bar_layout.getHeight());
                    }
                    // Only order type 20 forces the bottom sheet open here; the other branches
                    // change the height alone.
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    Log.e("111111111111111","33333333333333");
                }else{
                    Log.e("111111111111111","44444444444");
                    lp.height = DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) / 2;
                }

            }

            lin_all_bottom.setLayoutParams(lp);
        }else{

            Log.e("111111111111111","5555555555555");
            tv_top.setVisibility(View.VISIBLE);
            img_bottom.setVisibility(View.GONE);
            mcarRecordsBeans.clear();
            // Needs at least one entry in mAllcarRecordsBeans, or get(0) throws. The collapsed
            // list holds only that first record, and a new adapter is bound to it each time this
            // branch runs.
            mcarRecordsBeans.add(mAllcarRecordsBeans.get(0));
            outCarRecordsAdapter = new OrderNodeLogListAdapter(this,R.layout.gwc_order_loglist_item, mcarRecordsBeans, new OrderNodeLogListAdapter.SendTelListenter() {
                @Override
                public void goAddressDetails(NodeLogsBean simpleOrder) {

                    OrderAddressDetailActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,new Gson().toJson(mnewProcressMapDetailsBean),"操作记录", new Gson().toJson(simpleOrder));
                }

                @Override
                public void goGoodsDetails(String goodsId) {
                    DriverGoodsDetailsActivity.goToPage((Activity) mContext, mnewProcressMapDetailsBean.getOrderId(), goodsId);
                }

                @Override
                public void sendTel(String Tel) {
                    requestPermission(Tel);
                }
            });
            recycler_view_ycjl.setLayoutManager(new LinearLayoutManager(this));
            recycler_view_ycjl.setAdapter(outCarRecordsAdapter);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lin_all_bottom.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lin_all_bottom.setLayoutParams(lp);
        }
    }


    private TestTimeSelectBottomControlPanel  timeSelectBottomControlPanel2;
    public void setTimeBottom2(TextView tv_time, final String textTime){
        // One panel is kept while it is open. textTime is only read when the panel is built, so a
        // second call before it closes shows the panel with its first value.
        if (timeSelectBottomControlPanel2 == null ) {
            timeSelectBottomControlPanel2 = TestTimeSelectBottomControlPanel.newInstance( this,textTime,"", new TestTimeSelectBottomControlPanel.TimeSelectBottomListener() {
                @Override
                public void onDialogClose(String finalTime) {

                    // Clearing the reference on close or on completion makes the next call build a
                    // fresh panel with the current textTime.
                    timeSelectBottomControlPanel2=null;
                }

                @Override
                public void ondialogwc(String result,   String actionTime) {
                    if (actionTime.contains("现在")){
                        tv_time.setText("换车时间："+curTime(2)+" 现在");
                    }else{
                        if (actionTime.contains("年")){
                            // Everything up to and including the first "年" is dropped, so "X年Y"
                            // shows as "Y".
                            tv_time.setText("换车时间："+ actionTime.substring(actionTime.indexOf("年")+1,actionTime.length()));
                        }else {
                            tv_time.setText("换车时间：" + actionTime);
                        }
                    }
                    // The raw picker text is stored here, not the shortened text shown in tv_time.
                    changecartime = actionTime;
                    timeSelectBottomControlPanel2 =null;
                }
            });
        }

        timeSelectBottomControlPanel2.show(getWindow().getDecorView());
    }

    /**
     * Clears the map first, so earlier route drawings are gone before any segment result comes
     * back.
     */
    public void shiJiLuXian(List<NewOrderDetailsBean.OrderMarkListBean> formatBeans, final int userType, final int channel, final String Strmarker){
        mBaiduMap.clear();
        for (int j=0;j<formatBeans.size();j++ ){
          
                // Each request covers one pair of consecutive marks, so n marks give n-1 segments:
                // 4 marks query 0→1, 1→2 and 2→3. The segment index and total count go along with
                // every request. With zero or one mark, nothing is requested, but the map is still
                // cleared.
                if ((j+1)<formatBeans.size()) {
                    mPresenter.getTravelData(DeviceId, formatBeans.get(j).getRealMarkTime(), formatBeans.get(j+1).getRealMarkTime(), j, userType, formatBeans.size(),channel,Strmarker);
                }else{
                    break;
                }

        }
    }

    @Override
    public void showErrorTip(String homebean) {
        // The progress dialog is closed before the error toast, so a failed request does not leave
        // it spinning.
        stopProgressDialog();
        ToastUitl.showToastWithImg(homebean, R.drawable.ic_wrong);
    }

    /**
     * Cancels the timer and its task and clears both references. Calling this again, or before any
     * timer exists, does nothing.
     */
    public void stopCarLocation() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task1 != null) {
            task1.cancel();
            task1 = null;
        }

    }

    public void zhiFuZhangHaopopwindow(final NewProcressMapDetailsBean newsSummary) {

        // The order of this list fixes the tile order in the three-column grid and the index that
        // Done reads back.
        List<EmptyNengHaoBean.PayTypeListBean> mlist = new ArrayList<>();
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("油电费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("维保费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("附加费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("通行费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("路桥费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("停车费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("洗车费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("食宿费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("其他费用",0,""));
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_orderlist_recyleview, null);
        zhiFuPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        final MaxRecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        RelativeLayout rel_idcard = contentView.findViewById(R.id.rel_idcard);
        EditText edit_idcard = contentView.findViewById(R.id.edit_idcard);
        TextView tv_wc = contentView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = contentView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = contentView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = contentView.findViewById(R.id.my_layout);
        ImageView img_close=contentView.findViewById(R.id.img_close);
        TextView tv_title=contentView.findViewById(R.id.tv_title);
        TextView tv_cph=contentView.findViewById(R.id.tv_cph);
        TextView tv_cldj=contentView.findViewById(R.id.tv_cldj);
        TextView tv_orderid=contentView.findViewById(R.id.tv_orderid);
        // setAlpha takes 0–255, so 40 leaves the backdrop about 16% opaque.
        my_layout.getBackground().setAlpha(40);
        rel_idcard.setVisibility(View.GONE);
        tv_title.setText("选择费用类型");
        tv_cph.setText(newsSummary.getPlateNumber());
        tv_cldj.setText(newsSummary.getCarTypeFormat());
        tv_orderid.setText(newsSummary.getOrderCode());
        // zhifuPosition is only the starting selection. After that, the adapter keeps its own
        // position.
        final NengHaoTabSelAdapter_ZhiFu wdclAdapter = new NengHaoTabSelAdapter_ZhiFu(this, R.layout.adapter_zhifu_item, mlist,zhifuPosition,edit_idcard,"","司机费用类型");
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.g.c_2());

        //屏幕是一行三列的显示。
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(wdclAdapter);
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both the adapter's selection and the stored label, so a later Done
                // with nothing selected returns early.
                wdclAdapter.position=-1;
                PayFormat="";
                wdclAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no tile is selected, so Done does nothing until the user picks one.
                if (wdclAdapter.position==-1){
                    return;
                }
                EmptyNengHaoBean.PayTypeListBean  wdclBean=mlist.get(wdclAdapter.position);
                PayFormat=wdclBean.getPayTypeFormat();
                // The popup is dismissed before the chosen record screen is started.
                zhiFuPopupWindow.dismiss();
                // These cases must match the labels added to mlist character for character. A
                // label with no case closes the popup and opens nothing.
                switch (PayFormat) {
                    case "油电费用":
                        NengHaoAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "是新增","加油","",  newsSummary.getOrderId(),newsSummary.getPlateNumber());
                        break;
                    case "维保费用":
                        MaintenanceAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, newsSummary.getPlateNumber());
                        break;
                    case "附加费用":
                        OrderDetailCostActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,newsSummary.getOrderId(),newsSummary.getCarId());
                        break;
                    case "通行费用":
                        // Each record screen gets its own numeric code: 10, 20, 30, 40, 50 and 999
                        // for "其他".
                        TravelRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,10,newsSummary.getPlateNumber(),newsSummary.getOrderId());
                        break;
                    case "路桥费用":
                        RoadBridgeAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,20,newsSummary.getPlateNumber(),newsSummary.getOrderId());
                        break;
                    case "停车费用":
                        ParkingRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,30,newsSummary.getPlateNumber(),newsSummary.getOrderId());

                        break;
                    case "洗车费用":
                    CarWashRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,40,newsSummary.getPlateNumber(),newsSummary.getOrderId());

                        break;
                    case "食宿费用":
                        AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,"食宿记录",50,newsSummary.getPlateNumber(),newsSummary.getOrderId());
                        break;
                    case "其他费用":
                        AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,"其他",999,newsSummary.getPlateNumber(),newsSummary.getOrderId());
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
        zhiFuPopupWindow.setOutsideTouchable(true);
        zhiFuPopupWindow.setFocusable(true);
        zhiFuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        zhiFuPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sticky delivery also hands over the last posted event when this screen registers. Only the
     * "刷新详情" mark triggers a reload; all other marks are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyOrderBean. OrderMarkListBean simpleOrder) {
        if(simpleOrder!=null){
            if (simpleOrder.getMarkTypeFormat().equals("刷新详情")){
                startProgressDialog();
                // Both the node log list and the order detail are requested again for the same
                // orderId.
                mPresenter.getNormal_OrderNodeLogListBean(orderId);
                mPresenter.NormalProcess_OrderDetailSimplePresenter(orderId,"",OrderModule);
            }
        }
    }

}
