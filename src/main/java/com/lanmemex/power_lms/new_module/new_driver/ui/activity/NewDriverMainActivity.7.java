package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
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
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.NoCompanyPopwindow;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {
    PopupWindow popupWindow_ryxx;
    @Bind(R.id.tv_qymc)
    TextView tvQymc;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.tv_use_name)
    TextView tv_name;
    @Bind(R.id.tv_car_details)
    TextView tv_car_details;
    @Bind(R.id.tv_ms)
    TextView tv_ms;
    @Bind(R.id.tv_zt)
    TextView tv_zt;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_submit_button)
    TextView tv_submit_button;
    @Bind(R.id.tv_num_kjrw)
    TextView tv_num_kjrw;
    @Bind(R.id.tv_num_zxzrw)
    TextView tv_num_zxzrw;
    @Bind(R.id.tv_putcar2)
    TextView tv_putcar2;
    @Bind(R.id.tv_qw)
    TextView tv_qw;
    ChangeCompanyBean mchangeCompanyBean;
    @Bind(R.id.img_new_data)
    ImageView img_new_data;
    List<LatLng> list = new ArrayList<>();
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    private String mOnclickType = "";
    /**
     * Label of the placeholder entry inserted first in the order picker.
     */
    public static String str = "暂不关联订单，选择其他车辆出车";
    FastCurrentNodeBean mmCurOrderBean;
    @Bind(R.id.lin_more)
    RelativeLayout lin_more;

    /**
     * Node code that returnOutCarView compares against to choose how the current node is
     * re-queried.
     */
    public static int endCode = 20;

    NoCompanyPopwindow noCompanyDialog;
    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean newProcressMapDetailsBean) {
        stopProgressDialog();
        stopCarLocation();
        if (newProcressMapDetailsBean != null) {
            mnewProcressMapDetailsBean = newProcressMapDetailsBean;
            tv_name.setText("用车人 | " + newProcressMapDetailsBean.getUseUserName() + ","
                    + newProcressMapDetailsBean.getUseCompanyName());
            tv_company.setText(newProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 暂无" :
                    "驾驶员: " + newProcressMapDetailsBean.getDriverName());
            tv_ms.setText(newProcressMapDetailsBean.getOrderStateDescription());
            tv_zt.setText(newProcressMapDetailsBean.getOrderStateFormat());
            tv_location.setText(newProcressMapDetailsBean.getMarkList() != null && newProcressMapDetailsBean.getMarkList().size() > 0 ? "始发地：" +
                    newProcressMapDetailsBean.getMarkList().get(0).getSimpleAddress() : "始发地：--");
            tv_qw.setText(newProcressMapDetailsBean.getQuickButton() != null ? newProcressMapDetailsBean.getQuickButton().getSimpleName() : "");

            // Grab state 20 or above hides the planned use time.
            if (newProcressMapDetailsBean.getDriverGrabState() >= 20) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
            }
            // The submit button shows only when Button1 exists and has a non-empty label.
            if (newProcressMapDetailsBean.getButton1() != null && !newProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                tv_submit_button.setVisibility(View.VISIBLE);
            } else {
                tv_submit_button.setVisibility(View.GONE);
            }
            tv_submit_button.setText(newProcressMapDetailsBean.getButton1() != null ? newProcressMapDetailsBean.getButton1().getButtonLabel() : "");
            tv_time.setText(newProcressMapDetailsBean.getWillUseStartDateTimeFormat());
            tv_car_details.setText(newProcressMapDetailsBean.getCarTypeFormat() + " | " + newProcressMapDetailsBean.getPlateNumber());
            // Task list is loaded only for grab states 20 through 29; at 25 the time is hidden and
            // tasks load, at 30 the time stays hidden but no tasks load.
            if (newProcressMapDetailsBean.getDriverGrabState() >= 20 && newProcressMapDetailsBean.getDriverGrabState() < 30) {
                initTasks(1);//初始化任务列表
            }
        }
    }
    @Override
    public void returnWorkflow_Order_TaskPageListView(List<NewProcressMyOrderBean> lists, int allOrderSize, String typeString) {
        stopProgressDialog();
        // An empty or null list in the quick-car or big-button flows falls through to car
        // selection for going out; other flows only show a hint.
        if (lists == null || lists.size() == 0) {
            if (typeString.equals("快速车") || typeString.equals("点击中间大按钮")) {
                mOnclickType = "出车";
                startProgressDialog();
                mPresenter.getCarListPresenter();
            } else {
                ToastUtil.showToast(this, "暂无执行中任务，请先接单后在操作。");
            }
        } else {
            if (typeString.equals("快速车") || typeString.equals("点击中间大按钮")) {
                // Puts the "no linked order" choice at the top of the picker in the quick-car and
                // big-button flows; this changes the caller's list, and allOrderSize is not
                // adjusted.
                lists.add(0, new NewProcressMyOrderBean(str));
            }
            selectOrderPopwindow(lists, allOrderSize, typeString);
        }
    }
    @Override
    public void returnWorkflow_Order_TaskCountView(DriverOrderTaskCount driverOrderTaskCount) {
        tv_num_kjrw.setText("可接任务(" + driverOrderTaskCount.getWaitingTaskCount() + ")");
        tv_num_zxzrw.setText("执行中任务(" + driverOrderTaskCount.getRunningTaskCount() + ")");
    }
    @Override
    public void returnPost_MenusView(List<AppModule> data) {
        stopProgressDialog();
        PurviewUtil.saveAllPurview(data);
        // The company name shows only when both the name and the staff id are non-empty.
        if (!mchangeCompanyBean.getCompanyName().equals("")&&!mchangeCompanyBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(mchangeCompanyBean.getCompanyName());
        } else {
            tvQymc.setVisibility(View.GONE);
        }
        if (noCompanyDialog != null) {
            noCompanyDialog.dismiss();
        }
        // When MQTT is connected, the 1010 refresh event is posted only after the car topic
        // unsubscribe finishes in the background; otherwise it is posted at once, so exactly one
        // refresh goes out either way.
        if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
            new DisconnectMqttTask2().execute();

        } else {
            EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        }
        // Calls onResume directly so its logic runs again for the newly selected company.
        onResume();
    }
    @Override
    public void returnSwichTaskOrderView(String orderCode) {
        stopProgressDialog();
        //切换完毕走查询当前状态
        mPresenter.getFast_CurrentNodePresenter("", "");
    }
    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean data) {

        if (data.isIsHaveNew()) {
            img_new_data.setVisibility(View.VISIBLE);
        } else {
            img_new_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnPostSwitchCompanyValidView(String message) {
        Log.d("需要注意事项：", message + "=====================");
        noCompanyDialog.dismiss();
        startProgressDialog();
        if (mchangeCompanyBean != null) {
            // The chosen company must be saved to the tenant/company record before menus are
            // fetched, because the menu callback shows this company and triggers the refresh.
            TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();
            tenComBean.setCompanyId(mchangeCompanyBean.getCompanyId());
            tenComBean.setCompanyName(mchangeCompanyBean.getCompanyName());
            tenComBean.setStaffId(mchangeCompanyBean.getStaffId());
            tenComBean.setTenantId(mchangeCompanyBean.getTenantId());
            tenComBean.setSaveCompany(true);
            UserManager.saveTenComSerialize(tenComBean);
        }
        mPresenter.Post_MenusModelPresenter();
    }
    @Override
    public void returnSubmitFastNodeView(SubmitStartBean submitStartBean) {
        stopProgressDialog();
        // A null result ends here silently, after the progress dialog is already closed.
        if (submitStartBean == null) return;
        if (submitStartBean.isNext()) {
            // Next type 10 opens the delivered popup; every other next type opens the completed
            // popup.
            if (submitStartBean.getNextType() == 10) {
                orderSongDaPopwindow(submitStartBean);//送达
            } else {
                orderCompletedPopwindow();//完成
            }
        } else {
            //查询当前状态，继续操作
            mPresenter.getFast_CurrentNodePresenter(submitStartBean.getOrderId(), "");
        }
    }
    @Override
    public void returnScanCodeView(String code, String qrCode) {
        stopProgressDialog();
        ScanLoginActivity.goToPage(NewDriverMainActivity.this, qrCode);
    }

    @Override
    public void returnOutCarView(int nodeCode, OutCarBean outCarBean) {
        // Both dialog buttons use the same label; only the confirm path re-queries state, cancel
        // does nothing.
        BtnClickMessageDialog dialog = new BtnClickMessageDialog(this, outCarBean.getMessage(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {

            @Override
            public void selectsure(String text) {
                // Reaching endCode queries the current node with no order id; any other node
                // re-queries the known current order, or falls back to an empty id.
                if (nodeCode == endCode) {
                    mPresenter.getFast_CurrentNodePresenter("", "");
                } else {
                    if (mmCurOrderBean != null) {
                        mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
                    } else {
                        mPresenter.getFast_CurrentNodePresenter("", "");
                    }
                }
            }

            @Override
            public void selectcancel(String text) {

            }
        });
        dialog.show();
    }

    @Override
    public void returnIsCanInCarView(String message) {

        //出车按钮显示时进入快速车流程界面，否则提示确认收车
        if (mmCurOrderBean == null || mmCurOrderBean.getButtonOutCar() == null || !mmCurOrderBean.getButtonOutCar().isIsShow()) {
            onclickbtn("是否确认收车？", 0, "", "取消操作", "确认收车");
        } else {
            String info = "";
            // Mileage info is passed as JSON only when present; otherwise an empty string is sent.
            if (mmCurOrderBean.getButtonOutCar().getMileageInfo() != null) {
                info = new Gson().toJson(mmCurOrderBean.getButtonOutCar().getMileageInfo());
            }

            NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), info, mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getButtonOutCar().getNodeType2(), mmCurOrderBean.getButtonOutCar().getNodeId(), this, tv_putcar2.getText().toString().trim(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getButtonOutCar().isIsRequired(), new Gson().toJson(mmCurOrderBean.getButtonOutCar().getFieldList()), mmCurOrderBean.getButtonOutCar().getNodeCode(), mmCurOrderBean.getButtonOutCar().getNodeType(), mmCurOrderBean.getButtonOutCar().getNodeName(), mmCurOrderBean.getButtonOutCar().getSubmitButtonLabel());
        }
    }

    /**
     * Unsubscribes from the car topic off the main thread; any exception is logged and swallowed,
     * so onPostExecute still posts the refresh.
     */
    private class DisconnectMqttTask2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                //取消车辆主题订阅
                AppApplication.mqttHelper.unCarsubscribe();
                Log.e(EventBus.TAG, "==已经成功取消车主题=========");

            } catch (Exception e) {
                Log.e(EventBus.TAG, "==取消车主题异常=========" + e.getMessage().toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void results) {
            super.onPostExecute(results);
            EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        }
    }

    @Override
    public void returnMyOrderCancel(String runState, String message) {
        ToastUtil.showToast("取消成功。");
        lin_more.setVisibility(View.GONE);
        // The more-actions panel is hidden regardless; state is re-queried only when a current
        // order is known.
        if (mmCurOrderBean != null) {
            mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");//取消成功在查询当前状态
        }
    }

    //有权限时进入司机打卡
    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean data, String runState) {
        if (data.isIsHasPrivilege()) {
            SiJi_DaKa_StateActivity.goToPage(this, 0);
        } else {

            ToastUtil.showToast(data.getMessage());
        }
    }

    @Override
    public void returnPost_AddTaskOrderView(List<AddTaskOrderBean> addTaskOrderBeanList) {
        //获取关联订单成功
        stopProgressDialog();
        setTaskOrder(addTaskOrderBeanList);
    }

    //人员信息弹窗：拨打或复制用车人、驾驶员电话
    public void ryxx_popwindow() {
        View view = LinearLayout.inflate(this, R.layout.activity_show_driver_usecar, null);
        popupWindow_ryxx = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = view.findViewById(R.id.my_layout);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_copy2 = view.findViewById(R.id.tv_copy2);
        TextView tv_driver = view.findViewById(R.id.tv_driver);
        TextView tv_usecar = view.findViewById(R.id.tv_usecar);
        TextView tv_usecar_company = view.findViewById(R.id.tv_usecar_company);
        TextView tv_driver_company = view.findViewById(R.id.tv_driver_company);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        tv_driver.setText(mnewProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 暂无"
                : "驾驶员: " + mnewProcressMapDetailsBean.getDriverName() + " " + mnewProcressMapDetailsBean.getDriverPhone());
        tv_driver_company.setVisibility(View.GONE);
        tv_usecar_company.setVisibility(View.GONE);
        tv_usecar.setText("用车人: " + mnewProcressMapDetailsBean.getUseUserName() + " " + mnewProcressMapDetailsBean.getUseUserPhone());
        // Alpha 40 out of 255 leaves the popup backdrop about 16% opaque.
        my_layout.getBackground().setAlpha(40);
        tv_usecar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone number shows a hint instead of opening the dialer; the copy
                // handlers below follow the same rule.
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    Intent intent = new Intent();
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mnewProcressMapDetailsBean.getUseUserPhone()));
                    startActivity(intent);
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mnewProcressMapDetailsBean.getDriverPhone().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mnewProcressMapDetailsBean.getDriverPhone()));
                    startActivity(intent);
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getUseUserPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_copy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mnewProcressMapDetailsBean.getDriverPhone().equals("")) {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getDriverPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_ryxx.dismiss();
            }
        });
        // Together with the focusable constructor flag, this lets a tap outside the popup dismiss
        // it.
        popupWindow_ryxx.setOutsideTouchable(true);
        popupWindow_ryxx.setFocusable(true);
        popupWindow_ryxx.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //当前activity界面的根布局
        View rootview = ((ViewGroup)
                this.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow_ryxx.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
}
