package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.MoreAdapter;
import com.lanmemex.power_lms.common_module.business.main.adapter.SpaceItemDecoration;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.KeFuBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Driver home screen. It shows the open task orders as tabs and offers a grid of fee and order
 * actions for the current order.
 */
public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {
    double photolat = 0.0;
    double photolng = 0.0;
    @Bind(R.id.lin_more)
    RelativeLayout lin_more;
    boolean isShow = false;//是否已添加列表间距
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;

    CompanyDetailsBean mcompanyDetailsBean;//公司客服
    List<LatLng> list = new ArrayList<>();
    List<KeFuBean> mKFlist = new ArrayList<>();
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;//当前订单数据

    @Bind(R.id.lin_center)
    FrameLayout lin_center;
    @Bind(R.id.lin_jia)
    LinearLayout lin_jia;
    @Bind(R.id.lin_add_order)
    LinearLayout lin_add_order;
    @Bind(R.id.lin_center_order)
    RelativeLayout lin_center_order;


    /**
     * Builds the three-column action grid and routes each tapped title to its screen or dialog.
     */
    public void setMore() {
        com.aspsine.irecyclerview.universaladapter.recyclerview.a<WorkBeanchBean> commonAdapter = new MoreAdapter(
                mContext, R.layout.item_orderdetails_more, recyclerViewData2());
        commonAdapter.openLoadAnimation(new com.aspsine.irecyclerview.g.c_2());
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));//设置为3列

        recycler_view.setAdapter(commonAdapter);

        // addItemDecoration stacks decorations on repeated calls, so without this guard every
        // setMore call would add more spacing. The adapter, by contrast, is replaced on each call.
        if (!isShow) {
            recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, 5f), 4));
            isShow = true;
        }
        commonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Actions are matched by their exact title text, so a title missing from these
                // cases is ignored silently.
                switch (((WorkBeanchBean) o).getTitle()) {
                    case "高速费":
                        // Without a current order, these fee entries do nothing at all; only 附加费用
                        // tells the user that no data is available.
                        if (mnewProcressMapDetailsBean!=null){
                            TravelRecordAddActivity.goToPage(NewDriverMainActivity.this,10,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }


                        break;
                    case "路桥费":
                        if (mnewProcressMapDetailsBean!=null){
                            RoadBridgeAddActivity.goToPage(NewDriverMainActivity.this,20,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "食宿费":
                        if (mnewProcressMapDetailsBean!=null){
                            AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"食宿记录",50,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "洗车费":
                        if (mnewProcressMapDetailsBean!=null){
                            CarWashRecordAddActivity.goToPage(NewDriverMainActivity.this,40,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "停车费":
                        if (mnewProcressMapDetailsBean!=null){
                            ParkingRecordAddActivity.goToPage(NewDriverMainActivity.this,30,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "其他":
                        if (mnewProcressMapDetailsBean!=null){
                            AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"其他",999,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }
                        break;
                    case "上传附件":
                        // This entry only ever shows a toast, whatever the order state is.
                        ToastUtil.showToast("暂无权限");
                        break;
                    case "添加费用":
                        if (mnewProcressMapDetailsBean!=null){
                            zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                        }
                        break;
                    case "附加费用":
                        if (mnewProcressMapDetailsBean==null){
                            ToastUtil.showToast("暂无数据");
                        }else {
                            OrderDetailCostActivity.goToPage(NewDriverMainActivity.this,mnewProcressMapDetailsBean.getOrderId(),mnewProcressMapDetailsBean.getCarId());
                        }
                        break;
                    case "联系客服":
                        if (mcompanyDetailsBean != null) {
                            // Cleared first so that repeated taps rebuild the list instead of
                            // appending duplicates.
                            mKFlist.clear();
                            // equals is called on each getter result, so every contact name and
                            // phone must be non-null. A pair is listed only when both its name and
                            // its phone are non-empty.
                            if (!mcompanyDetailsBean.getContactPerson().equals("") && !mcompanyDetailsBean.getContactPhone().equals("")) {
                                mKFlist.add(new KeFuBean("企业联系人：", mcompanyDetailsBean.getContactPerson(), mcompanyDetailsBean.getContactPhone()));
                            }
                            if (!mcompanyDetailsBean.getDepartmentPerson().equals("") && !mcompanyDetailsBean.getDepartmentPhone().equals("")) {
                                mKFlist.add(new KeFuBean("车队联系人：", mcompanyDetailsBean.getDepartmentPerson(), mcompanyDetailsBean.getDepartmentPhone()));
                            }
                            if (!mcompanyDetailsBean.getHardwarePerson().equals("") && !mcompanyDetailsBean.getHardwarePhone().equals("")) {
                                mKFlist.add(new KeFuBean("硬件技术支持联系人：", mcompanyDetailsBean.getHardwarePerson(), mcompanyDetailsBean.getHardwarePhone()));
                            }
                            if (!mcompanyDetailsBean.getPlatformPerson().equals("") && !mcompanyDetailsBean.getPlatformPhone().equals("")) {
                                mKFlist.add(new KeFuBean("平台技术支持联系人：", mcompanyDetailsBean.getPlatformPerson(), mcompanyDetailsBean.getPlatformPhone()));
                            }
                            // The popup opens even when no pair qualified and the list is empty.
                            daoHangpopwindow("联系客服");
                        } else {
                            ToastUitl.showLong("暂无客服。");
                        }
                        break;
                    case "终止订单":
                        if (mnewProcressMapDetailsBean != null) {
                            // An empty order id counts the same as having no order at all. Both
                            // show the same prompt, so only a non-empty id reaches the presenter.
                            if (!mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                AlertDialogUtils.showAlertDialog(NewDriverMainActivity.this, "司机终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String s1, String s2, String s3) {
                                        startProgressDialog();
                                        // This differs from the cancel case only in the first
                                        // argument (30 here, 20 there) and the dialog title. The
                                        // lat/lng fields start at 0.0, which is what gets sent if
                                        // nothing has set them.
                                        mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), s3, "司机取消订单", photolat, photolng);
                                    }
                                });
                            } else {
                                ToastUtil.showToast("请先出车。");
                            }
                        } else {
                            ToastUtil.showToast("请先出车。");
                        }
                        break;
                    case "取消订单":
                        if (mnewProcressMapDetailsBean != null) {
                            if (!mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                AlertDialogUtils.showAlertDialog(NewDriverMainActivity.this, "司机取消说明", 31, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String s1, String s2, String s3) {
                                        startProgressDialog();
                                        mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), s3, "司机取消订单", photolat, photolng);
                                    }
                                });
                            } else {
                                ToastUtil.showToast("请先出车。");
                            }
                        } else {
                            ToastUtil.showToast("请先出车。");
                        }
                        break;
                    case "申请换车":
                        if (mnewProcressMapDetailsBean != null) {
                            if (!mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                huanche_popwindow(mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                            } else {
                                ToastUtil.showToast("请先出车。");
                            }
                        } else {
                            ToastUtil.showToast("请先出车。");
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Long clicks are not consumed.
                return false;
            }
        });


        // Returning true consumes every touch on the panel, so touches never reach the views
        // underneath it.
        lin_more.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

        });
    }

    /**
     * Rebuilds the task tabs from the list, highlights the current order and loads its details.
     */
    public void setTaskOrder(List<AddTaskOrderBean> orderBeanList) {
        // A null or empty list returns without touching any view, so the previous order bar stays
        // visible.
        if (orderBeanList != null && orderBeanList.size() != 0) {
            lin_center_order.setVisibility(View.VISIBLE);
            lin_center.setVisibility(View.GONE);
            // Old tabs are removed before the rebuild, so calling this again replaces the tabs
            // instead of adding to them.
            lin_add_order.removeAllViews();

            for (int i = 0; i < orderBeanList.size(); i++) {
                View view = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.drivermain_order_child, null);
                TextView tv_rw1 = view.findViewById(R.id.tv_rw1);
                ImageView img_close = view.findViewById(R.id.img_close);
                if (orderBeanList.get(i).isIsCurrent()) {
                    // Each entry marked current starts its own progress dialog and detail request.
                    // If several entries are current, several requests go out.
                    startProgressDialog();
                    mPresenter.NormalProcess_OrderDetailSimplePresenter(orderBeanList.get(i).getOrderId());
                    tv_rw1.setTextColor(getResources().getColor(R.color.new_232));
                    img_close.setImageResource(R.mipmap.close_gray);
                } else {
                    tv_rw1.setTextColor(getResources().getColor(R.color.white));
                    img_close.setImageResource(R.mipmap.close_white);
                }
                if (!orderBeanList.get(i).isCanClose()) {
                    img_close.setVisibility(View.GONE);
                } else {
                    img_close.setVisibility(View.VISIBLE);
                }
                tv_rw1.setText(orderBeanList.get(i).getTitle());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                layoutParams.setMargins(0, DisplayUtil.dip2px(5), 0, 0);
                tv_rw1.setLayoutParams(layoutParams);
                // Zero width with weight 1 makes every tab take an equal share of the row.
                view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // Only list sizes 1 to 3 have a layout here. Any other size matches no case, so
                // lin_jia visibility and the lin_center_order background stay as they were before
                // this call.
                switch (orderBeanList.size()) {
                    case 1:
                        img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(20), 0);
                        lin_jia.setVisibility(View.VISIBLE);
                        // With one order, the background depends only on the count. With two or
                        // three, it is set only in the current entry's pass, so if no entry is
                        // current the previous background stays.
                        lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect1);
                        break;
                    case 2:
                        lin_jia.setVisibility(View.VISIBLE);
                        if (orderBeanList.get(i).isIsCurrent()) {
                            img_close.setPadding(0, DisplayUtil.dip2px(10), DisplayUtil.dip2px(20), 0);
                            if (i == 0) {
                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect2_1);
                            } else {
                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect2_2);
                            }
                        } else {
                            img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(30), 0);
                        }
                        break;
                    case 3:
                        // The add entry is hidden once three orders are shown and visible for one
                        // or two.
                        lin_jia.setVisibility(View.GONE);
                        if (orderBeanList.get(i).isIsCurrent()) {
                            img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(5), 0);
                            if (i == 0) {
                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect3_1);
                            } else if (i == 1) {
                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                                layoutParams1.setMargins(0, DisplayUtil.dip2px(8), 0, 0);
                                tv_rw1.setLayoutParams(layoutParams1);

                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect3_2);
                            } else {
                                // In the three-order layout, every tab except a current first tab
                                // gets an 8dp top margin instead of the 5dp set above.
                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                                layoutParams1.setMargins(0, DisplayUtil.dip2px(8), 0, 0);
                                tv_rw1.setLayoutParams(layoutParams1);

                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect3_3);
                            }
                        } else {
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                            layoutParams1.setMargins(0, DisplayUtil.dip2px(8), 0, 0);
                            tv_rw1.setLayoutParams(layoutParams1);

                            img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(15), 0);
                        }
                        break;
                }
                // Kept in a local so each tab's listeners act on their own entry rather than on
                // the loop index.
                AddTaskOrderBean addTaskOrderBean = orderBeanList.get(i);
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming closes this tab's own order, whether or not it is the current
                        // one.
                        new BtnClickMessageDialog(mContext, "是否关闭当前任务？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String strDate) {
                                startProgressDialog();
                                mPresenter.getCloseTaskOrderPresenter(addTaskOrderBean.getOrderId());
                            }

                            @Override
                            public void selectcancel(String str) {

                            }
                        }).show();
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the current tab only shows a toast. Any other tab asks for
                        // confirmation before requesting the switch.
                        if (addTaskOrderBean.isIsCurrent()) {
                            ToastUtil.showToast("当前任务不能切换。");
                        } else {
                            new BtnClickMessageDialog(mContext, "是否切换当前任务？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String strDate) {
                                    startProgressDialog();
                                    mPresenter.getSwichTaskOrderPresenter(addTaskOrderBean.getOrderId());
                                }

                                @Override
                                public void selectcancel(String str) {

                                }
                            }).show();
                        }
                    }
                });
                lin_add_order.addView(view);
            }
        }
    }


}
