/*
 * Lets the user pick a driver for an order from a list loaded through the presenter, with keyword
 * search, a temporary-driver dialog and a hand-off to a cross-unit transfer screen. goToPage packs
 * the order id, rule id, transfer state and driver ids into the intent, and initView reads them
 * back, sets up the buttons and requests the list. returnDriverList turns each
 * DispatchDriverListBean into a CarPlateTypeListBean row, restores any preselected driver and
 * rebuilds the adapter. The selection lives in driverselectBrand and driverselectPosition; item
 * clicks update it, and the confirm handler reads it before posting the choice on EventBus and
 * closing.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.NeedCarTabTypeAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.KuaDanWeiListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.MoRenBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcressDispatchCarContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcressDispatchCarModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewprocressDispatchCarPresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils_AddPeoPle;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewProcressCheckDriverActivity extends BaseActivity<NewprocressDispatchCarPresenter, NewProcressDispatchCarModel>
        implements NewProcressDispatchCarContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    NeedCarTabTypeAdapter myAdapter;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    /**
     * Filled from the intent in initView; order_id is later handed to the cross-unit screen.
     */
    String order_id= "";
    String processName= "";
    String check_RuleId= "";
    @Bind(R.id.et_search)
    EditText edt_search;
    @Bind(R.id.rel_search)
    RelativeLayout rel_search;
    /**
     * The value 20 hides the delegation button in initView; any other value shows it.
     */
    int TransferState=0;
    /**
     * Names the driver to preselect when the list arrives, compared with each row's getUpdateBy.
     */
    String driverId="";
    /**
     * The last search term sent to the presenter; empty on the first load.
     */
    String Keyword="";
    /**
     * Passed unchanged to the adapter each time the list is rebuilt.
     */
    String unDriverId="";
    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter so its results come back through contract
        // callbacks such as returnDriverList.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.recyleview;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("选择驾驶人");
        title_bar_right_text.setTextColor(getResources().getColor(R.color.app_main_colors));
        title_bar_right_text.setText("临时司机");
        title_bar_right_text.setVisibility(View.VISIBLE);
        // These keys must match the ones goToPage writes.
        order_id=getIntent().getStringExtra("order_id");
        processName=getIntent().getStringExtra("UseCarTypeName");
        check_RuleId=getIntent().getStringExtra("CheckRule_CheckRuleId");
        TransferState=getIntent().getIntExtra("TransferState",0);
        driverId=getIntent().getStringExtra("driverId");
        unDriverId=getIntent().getStringExtra("unDriverId");
        // With state 20 only the confirm button shows; otherwise the delegation button beside it
        // is shown with its own label.
        if(TransferState==20){
            tv_cancle.setVisibility(View.GONE);
            tv_sure.setVisibility(View.VISIBLE);
            tv_sure.setText("确定");
        }else {
            tv_cancle.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.VISIBLE);
            tv_sure.setText("确定");
            tv_cancle.setText("委托派车");
        }
        tv_cancle.setBackground(getResources().getDrawable(R.drawable.border_blue_bg_8));

        // The first request uses the empty Keyword; the progress dialog started here is closed in
        // returnDriverList.
        startProgressDialog();//获取驾驶人列表
        mPresenter.getDriverBeanPresenter(Keyword);

        rel_search.setVisibility(View.VISIBLE);
    }

    /**
     * Starts this screen for an order; the extra keys written here are the ones initView reads,
     * and processName is stored under UseCarTypeName.
     */
    public static void goToPage(Activity activity, String order_id, String processName, String check_RuleId,int TransferState,String driverId, String unDriverId) {
        Intent it = new Intent(activity, NewProcressCheckDriverActivity.class);
        it.putExtra("order_id", order_id);
        it.putExtra("UseCarTypeName", processName);
        it.putExtra("CheckRule_CheckRuleId", check_RuleId);
        it.putExtra("TransferState", TransferState);
        it.putExtra("driverId", driverId);
        it.putExtra("unDriverId", unDriverId);
        activity.startActivity(it);
    }
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Loading is shown through startProgressDialog and stopProgressDialog instead, so these
     * contract hooks do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * One handler for every clickable view, dispatched on view id; the generated binder routes
     * each view's click here.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_sure, R.id.tv_cancle, R.id.title_bar_right_text,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_search:
                // The trimmed text becomes the new Keyword, and the reload arrives in
                // returnDriverList, which resets the selection.
                Keyword=edt_search.getText().toString().trim();
                startProgressDialog();//获取驾驶人列表
                mPresenter.getDriverBeanPresenter(Keyword);
                break;
            case R.id.title_bar_right_text:
                // The dialog opens with type 20 and empty starting name, phone and car type.
                AlertDialogUtils_AddPeoPle.showAlertDialog(NewProcressCheckDriverActivity.this,"临时司机",20,"","","", new AlertDialogUtils_AddPeoPle.DialogDataListener() {
                    @Override
                    public void ondialogwc(String action,String name,String phone,String cartype) {
                        //添加司机
                        EventBus.getDefault().post(new MoRenBean(name,phone,cartype,action,""));
                        // The MoRenBean event is posted before this check, so subscribers receive
                        // the entered data in both branches. Only the add action also saves the
                        // user through the presenter and closes later, in
                        // returnWorkflowCommonUserAdd; any other action closes at once.
                        if(action.equals("新增信息")){
                            startProgressDialog();
                            mPresenter.getWorkflowCommonUserAddPresenter(20,name,phone,cartype);

                        }else {
                            finish();
                        }
                    }
                });

                break;
            case R.id.tv_sure:

                // Confirm needs a row chosen either by tapping or by preselection in
                // returnDriverList. The chosen row's fields are then posted as a
                // DispatchDriverListBean and this screen closes.
                if (driverselectBrand == null) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                EventBus.getDefault().post(new DispatchDriverListBean(driverselectBrand.getName(), driverselectBrand.getCarFlow_CarPlateTypeId(),
                        driverselectBrand.getId(), driverselectBrand.getUpdateByUserName(),driverselectBrand.getUpdateBy()));
                finish();

                break;
            // Delegation opens the cross-unit list with only the order id and leaves this screen
            // open beneath it.
            case R.id.tv_cancle:
                //跳转到跨单位转办
               KuaDanWeiListActivity.goToPage(NewProcressCheckDriverActivity.this,order_id);
                break;
        }
    }

    /**
     * The row the confirm button will send, or null; driverselectPosition is its index and is
     * handed to the adapter when the list is rebuilt.
     */
    private CarPlateTypeListBean driverselectBrand;
    private int driverselectPosition = 0;

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String data) {

    }

    // 获取调度司机列表
    @Override
    public void returnDriverList(List<DispatchDriverListBean> data) {
        stopProgressDialog();
        // An empty or null result dims the confirm button to 40% opacity and makes it unclickable.
        if (data != null && data.size() != 0) {
            tv_sure.setAlpha(1.0f);
            tv_sure.setClickable(true);
        } else {
            tv_sure.setAlpha(0.4f);
            tv_sure.setClickable(false);
        }
        String carclasss="";
        List<CarPlateTypeListBean> typeNumberList = new ArrayList<>();

        // A null list is treated as empty, so it produces no rows and the no-data view is shown.
        for (DispatchDriverListBean bean : data != null ? data : new ArrayList<DispatchDriverListBean>()) {
            // The staff text is the name, then the car class in brackets when present, then the
            // phone: name A, class C1 and phone 123 give "A (C1) 123", and an empty class gives "A
            // 123".
            if(bean.getCarClass().equals("")){
                carclasss=" ";
            }else {
                carclasss=" ("+bean.getCarClass()+") ";
            }
            String staff=bean.getName()+carclasss+bean.getPhone();
            String  orderStatusName =" "+bean.getTaskStateFormat();
            // The status is the task state with a leading space, plus the order count when it is
            // positive: state Idle with 2 orders gives " Idle (2单)".
            if(bean.getOrderCount()>0){
                orderStatusName  =orderStatusName+" (" + bean.getOrderCount()+"单)";
            }
            int listCount=bean.getOrderCount();
            typeNumberList.add(new CarPlateTypeListBean(orderStatusName, staff, bean.getCompanyId(), bean.getDepartmentId(), bean.getUserId(),bean.getStaffId(),
                    listCount));
        }
        if (typeNumberList.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            lin_no_data.setVisibility(View.GONE);
            // Every reload, including a search, clears the selection.
            driverselectBrand = null;
            driverselectPosition = -1;
            // The loop does not stop at a match, so if several rows share the same getUpdateBy
            // value the last one is selected; with no match the position stays -1.
            if(!driverId.equals("")){
                //遍历找出匹配项
                for(int i=0;i<typeNumberList.size();i++){
                    if(typeNumberList.get(i).getUpdateBy().equals(driverId)){
                        driverselectBrand = typeNumberList.get(i);
                        driverselectPosition = i;
                    }
                }
            }
        } else {
            lin_no_data.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }

        // A new adapter is built for every result, so the listener below is set again each time;
        // it only records the tapped row for the confirm handler.
        myAdapter = new NeedCarTabTypeAdapter(NewProcressCheckDriverActivity.this, typeNumberList, driverselectPosition,"选择驾驶人",unDriverId);
        listview.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CarPlateTypeListBean brand, int position) {
                driverselectBrand = brand;
                driverselectPosition = position;
            }

            @Override
            public void onMRClick(CarPlateTypeListBean bean, boolean isDefault) {
            }
        });
    }

    @Override
    public void returnOrderCarList(List<CarPositionBean> data) {}

    @Override
    public void returnWorkflowCommonUserAdd(String data) {
        // Reached after a temporary driver is added through the dialog; the screen closes without
        // posting a DispatchDriverListBean.
        stopProgressDialog();
        ToastUtil.showToast("新增成功");
        finish();
    }


}
