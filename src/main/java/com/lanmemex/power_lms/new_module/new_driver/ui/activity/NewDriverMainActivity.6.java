package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Driver home screen. It receives presenter callbacks and drives the car picker popup, the order
 * node flow and the car marker.
 */
public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {

    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_class_name)
    TextView tv_class_name;
    @Bind(R.id.lin_center)
    FrameLayout lin_center;

    /**
     * Kept so returnCarListView can reopen the picker with the same type.
     */
    private String mOnclickType = "";//点击操作类型
    /**
     * Set only by the "确认" branch of the picker.
     */
    private String mChangeCarId = "";
    private String mChangeCarNumber = "";


    PopupWindow selPopupWindow;
    PopupWindow popupWindow_huanche;
    List<CarListBean.DataBean> mcarListBeanList;
    CarListBean.ExtendInfoBean mExtendInfoBean;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    public void popwindow(String type) {
        View mMenuView = LinearLayout.inflate(this, R.layout.popwindow_driver_carsel, null);
        selPopupWindow = new PopupWindow(mMenuView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, true);
        ListView listview = mMenuView.findViewById(R.id.recycler_view);
        RelativeLayout myLayout = mMenuView.findViewById(R.id.my_layout);
        RelativeLayout relSearch = mMenuView.findViewById(R.id.rel_search);
        TextView tv_sure = mMenuView.findViewById(R.id.tv_sure);
        TextView tvQx = mMenuView.findViewById(R.id.tv_qx);
        TextView tv_gl = mMenuView.findViewById(R.id.tv_gl);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        LinearLayout lin_bottom = mMenuView.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = mMenuView.findViewById(R.id.lin_add_car_all);
        LinearLayout lin_add_car = mMenuView.findViewById(R.id.lin_add_car);
        TextView tv_txt = mMenuView.findViewById(R.id.tv_txt);
        // Alpha 40 of 255 leaves the backdrop mostly see-through.
        myLayout.getBackground().setAlpha(40);
        relSearch.setVisibility(View.GONE);
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
            SelectCarData(listview, true, type, tv_gl.getText().toString().trim());
        } else {
            listview.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
        }
        lin_bottom.setVisibility(View.VISIBLE);
        lin_add_car_all.setVisibility(View.GONE);
        if (type.equals("出车管理")) {
            tv_sure.setVisibility(View.GONE);
            tv_title.setText("车辆管理");

        } else if (type.equals("申请换车")) {
            tv_sure.setVisibility(View.VISIBLE);
            tv_title.setText("选择车辆");
            tv_sure.setText("确认");
        } else {
            tv_title.setText("选择车辆");
            if (mmCurOrderBean != null && mmCurOrderBean.isIsShow()) {
                tv_sure.setText("下一步");
            } else {
                tv_sure.setText("确认出车");
            }
            tv_sure.setVisibility(View.VISIBLE);
        }
        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text holds the mode: "编辑" means selection mode is active, and a tap
                // switches to edit mode.
                if (tv_gl.getText().toString().trim().equals("编辑")) {
                    tv_txt.setVisibility(View.GONE);
                    tv_title.setText("车辆管理");
                    tv_gl.setText("取消");
                    tv_gl.setCompoundDrawables(null, null, null, null);
                    lin_bottom.setVisibility(View.GONE);
                    lin_add_car_all.setVisibility(View.VISIBLE);
                    // Passing false lists the cars for editing. Selection mode passes true.
                    SelectCarData(listview, false, type, tv_gl.getText().toString().trim());
                } else {
                    lin_bottom.setVisibility(View.VISIBLE);
                    lin_add_car_all.setVisibility(View.GONE);
                    tv_title.setText("选择车辆");
                    tv_gl.setText("编辑");
                    Drawable drawable = mContext.getResources().getDrawable(
                            R.mipmap.icon_myperson_edit);
                    // setCompoundDrawables draws nothing unless the bounds are set, so they are
                    // set to the drawable's own size.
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
        lin_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker closes first. The add popup then reports back through
                // AddCarNumberListener.
                selPopupWindow.dismiss();
                AddCarPopwindow pw = new AddCarPopwindow(mContext, "");
                pw.setmControlPanelListener(NewDriverMainActivity.this);
            }
        });
        // Every branch below depends on the button text set in popwindow: "下一步" when the current
        // node must be shown, "确认" for a car change, otherwise a direct dispatch.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked before dismissing, so the picker stays open when no car is chosen.
                if (selectCarBrand == null) {
                    ToastUtil.showToast("请选择车辆后在出车");
                    return;
                }
                selPopupWindow.dismiss();
                // The car picked here replaces the node's own car id, which is what the middle
                // button path sends.
                if (tv_sure.getText().toString().trim().equals("下一步")) {
                    if (!mExtendInfoBean.isIsCanOutCar()) {
                        errorBtn(mExtendInfoBean.getFailMessage());
                        return;
                    }
                    if (mmCurOrderBean != null) {
                        String json = "";
                        if (mmCurOrderBean.getMileageInfo() != null) {
                            json = new Gson().toJson(mmCurOrderBean.getMileageInfo());
                        }
                        NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), json,
                                mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getNodeType2(), mmCurOrderBean.getNodeId(),
                                NewDriverMainActivity.this, tv_class_name.getText().toString().trim(), mmCurOrderBean.getOrderId(),
                                selectCarBrand.getCarId(),//车辆Id
                                mmCurOrderBean.getOutCarId(),//出车Id
                                mmCurOrderBean.isIsRequired(), new Gson().toJson(mmCurOrderBean.getFieldList()),
                                mmCurOrderBean.getNodeCode(), mmCurOrderBean.getNodeType(),
                                mmCurOrderBean.getNodeName(), mmCurOrderBean.getSubmitButtonLabel());
                    }
                } else if (tv_sure.getText().toString().trim().equals("确认")) {
                    // Writes into the car change popup, which must already exist when the picker
                    // is opened in "申请换车" mode.
                    mChangeCarId = selectCarBrand.getCarId();
                    mChangeCarNumber = selectCarBrand.getPlateNumber();
                    TextView tv_newcar = popupWindow_huanche.getContentView().findViewById(R.id.tv_newcar);
                    tv_newcar.setText(mChangeCarNumber);
                } else {
                    // A car that is not OK shows its own tip text and asks the driver to continue
                    // instead of a plain confirmation.
                    if (selectCarBrand.isIsOK()) {
                        onclickbtn("是否确认出车？", 0, selectCarBrand.getCarId(), "取消操作", "确认出车");
                    } else {
                        onclickbtn(selectCarBrand.getTipMessage(), 5, selectCarBrand.getCarId(), "取消操作", "继续进行");
                    }
                }
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });

        setListViewHeight(listview, 10, 0);


        // A touch outside does not close the picker. Only the cancel and confirm buttons do.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    List<WorkBeanchBean> mlist = new ArrayList<>();

    public List<WorkBeanchBean> recyclerViewData2() {
        // clear() also empties a list returned by an earlier call before the new list replaces it.
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.change_car, "申请换车"));
        mlist.add(new WorkBeanchBean(R.mipmap.surcharge, "添加费用"));
        mlist.add(new WorkBeanchBean(R.mipmap.upload_file, "上传附件"));
        mlist.add(new WorkBeanchBean(R.mipmap.contact_service, "联系客服"));
        // A grab state of 20 offers termination and a state below 20 offers cancellation. A higher
        // state or a missing detail offers neither.
        if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() == 20) {
            mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "终止订单"));
        } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() < 20) {
            mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "取消订单"));

        }
        return mlist;
    }


    PopupWindow addCarPopupWindow;
    private CarListBean.DataBean selectCarBrand;

    private Marker carMarker;
    /**
     * Both stay 0 until the first position callback arrives.
     */
    double carlng = 0, catlat = 0;
    String GpsTime = "";
    List<LatLng> list = new ArrayList<>();
    int mAngle ;





    @Override
    public void returnCarListView(CarListBean carListBean) {
        stopProgressDialog();
        mcarListBeanList = carListBean.getData();
        mExtendInfoBean = carListBean.getExtendInfo();
        if (addCarPopupWindow != null && addCarPopupWindow.isShowing()) {
            addCarPopupWindow.dismiss();
        }
        if (selPopupWindow != null && selPopupWindow.isShowing()) {
            selPopupWindow.dismiss();
        }

        // Clears the old pick so the confirm button asks for a fresh choice from the reloaded
        // list.
        selectCarBrand = null;
        // Rebuilds the picker in the mode that opened it, so an add or delete refresh comes back
        // to the same screen.
        popwindow(mOnclickType);

    }

    @Override
    public void returnDeleteCarBindView(String notice) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        mPresenter.getCarListPresenter();
    }

    @Override
    public void returnAddCarBindView(String notice) {
        stopProgressDialog();
        ToastUtil.showToast("添加成功");
        // The dialog is started again for the list reload, because returnCarListView stops it.
        startProgressDialog();
        mPresenter.getCarListPresenter();
    }

    @Override
    public void returnCurStateView(CurStateBean curStateBean) {
        if (curStateBean.getSignType() == 10) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("当前在线");
            tv_state.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("当前离线");
            tv_state.setTextColor(getResources().getColor(R.color.ccd9));
        }
    }


    @Override
    public void returnErrorView(String message, String fromType) {
        stopProgressDialog();

        // An "IsOutCar" error saying a company must be chosen turns into a request for the
        // switchable companies.
        if (fromType.equals("IsOutCar")) {

            if (message.contains("选择企业")) {
                lin_center.setVisibility(View.GONE);
                startProgressDialog();
                mPresenter.getChangeCompany("获取可切换列表");
            } else {
                errorBtn(message);
            }
        } else {
            errorBtn(message);
            if (message.contains("未配置")) {
                lin_center.setVisibility(View.GONE);
            } else {
                lin_center.setVisibility(View.VISIBLE);
                // The big button stays disabled until the availability check (returnIsCanFastView)
                // turns it back on.
                tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg_onenable);
                tv_class_name.setEnabled(false);
                tv_class_name.setClickable(false);
                // The wait runs off the main thread so the UI stays live. Message 0 is still sent
                // when the sleep is interrupted.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                }.start();

            }
        }
    }

    FastCurrentNodeBean mmCurOrderBean;

    @Override
    public void returnFast_CurrentNodeView(FastCurrentNodeBean curOrderBean, String onclickType) {
        // A null result is ignored and the previous node stays in mmCurOrderBean.
        if (curOrderBean == null) {
            return;
        }
        mmCurOrderBean = curOrderBean;
        if (onclickType.equals("关联订单")) {
            if (curOrderBean.getTaskOrders() != null) {
                // Asks only for the slots left. With MaxOrderSize 3 and 1 linked order, the page
                // size is 2.
                mPresenter.getWorkflow_Order_TaskPageListPresenter(20, "", 1, MaxOrderSize - curOrderBean.getTaskOrders().size(), onclickType, false);
            }
        } else if (onclickType.equals("点击中间大按钮")) {
            // Existing linked orders take priority over moving the node forward.
            if (curOrderBean.isExsitTask()) {
                //关联订单
                if (curOrderBean.getTaskOrders() != null && curOrderBean.getTaskOrders().size() > 0) {
                    setTaskOrder(curOrderBean.getTaskOrders());
                } else {
                    ToastUtil.showToast("暂无关联订单。");
                }
            } else {
                // At the start node, up to MaxOrderSize orders are loaded for the quick car flow.
                if (mmCurOrderBean.getNodeCode() == StartCode) {
                    mPresenter.getWorkflow_Order_TaskPageListPresenter(20, "", 1, MaxOrderSize, "快速车", false);
                } else {
                    // Nodes with isIsShow set open the form page. Other nodes are submitted
                    // directly.
                    if (mmCurOrderBean != null && mmCurOrderBean.isIsShow()) {
                        String json = "";
                        if (mmCurOrderBean.getMileageInfo() != null) {
                            json = new Gson().toJson(mmCurOrderBean.getMileageInfo());
                        }
                        NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), json,
                                mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getNodeType2(), mmCurOrderBean.getNodeId(),
                                NewDriverMainActivity.this, tv_class_name.getText().toString().trim(), mmCurOrderBean.getOrderId(),
                                mmCurOrderBean.getCarId(),//车辆Id
                                mmCurOrderBean.getOutCarId(),//出车Id
                                mmCurOrderBean.isIsRequired(), new Gson().toJson(mmCurOrderBean.getFieldList()),
                                mmCurOrderBean.getNodeCode(), mmCurOrderBean.getNodeType(),
                                mmCurOrderBean.getNodeName(),mmCurOrderBean.getSubmitButtonLabel());
                    } else {
                        SubmitFastNode(mmCurOrderBean.getNodeId(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getNodeCode(),mmCurOrderBean.getNodeName());
                    }
                }
            }
        } else {
            if (curOrderBean.isExsitTask()) {
                //关联订单
                if (curOrderBean.getTaskOrders() != null && curOrderBean.getTaskOrders().size() > 0) {
                    setTaskOrder(curOrderBean.getTaskOrders());
                } else {
                    ToastUtil.showToast("暂无关联订单。");
                }
            } else {
                setFastcar(curOrderBean);
            }
        }
    }

    @Override
    public void returnIsCanFastView(IsCanFastBean isCanFastBean) {
        if (isCanFastBean.isIsCanFast()) {
            tv_class_name.setEnabled(true);
            tv_class_name.setClickable(true);
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
            startProgressDialog();

            // The known order id is reused so the node query stays on the same order. Without one,
            // it sends empty ids.
            if (mmCurOrderBean != null && !mmCurOrderBean.getOrderId().equals("")) {
                mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
            } else {
                mPresenter.getFast_CurrentNodePresenter("", "");
            }
        } else {
            tv_class_name.setEnabled(false);
            tv_class_name.setClickable(false);
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg_onenable);
            ToastUtil.showToast("当前企业暂未开通快速用车。");
        }
    }

    @Override


    public void returnIsCanInCarErrorView(String message) {

        errorBtn(message);
    }


    @Override
    public void returnCloseTaskOrderView(List<AddTaskOrderBean> addTaskOrderBean) {
        stopProgressDialog();
        // After closing linked orders, the node is fetched again with no order id.
        mPresenter.getFast_CurrentNodePresenter("", "");

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean carLatLngBean) {
        carlng = carLatLngBean.getLng();
        catlat = carLatLngBean.getLat();
        GpsTime = carLatLngBean.getGpsTime();
        mAngle=carLatLngBean.getAngle();
        // The old marker is removed first so only one car marker is on the map.
        if (carMarker != null) {
            carMarker.remove();
        }
        // An empty color format means no device, so tracking stops instead of drawing an icon.
        if (carLatLngBean.getCarDisplayColorFormat() != null && !carLatLngBean.getCarDisplayColorFormat().equals("")) {
            getCarIcon(carLatLngBean);
        } else {
            ToastUtil.showToast("此车辆暂无设备！");
            stopCarLocation();
        }
    }

    /**
     * Node code compared with the current node to tell whether car use has not started yet.
     */
    public static int StartCode = 10;//当前是否开始用车

    /**
     * Upper limit on linked orders. Requests ask for this value minus the orders already linked.
     */
    int MaxOrderSize = 3;

}
