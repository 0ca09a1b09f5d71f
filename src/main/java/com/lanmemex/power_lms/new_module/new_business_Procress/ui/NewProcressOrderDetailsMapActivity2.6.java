package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.OnClick;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewQuickOrderActivity2;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Map view of one process order. It draws person and car overlays, a bottom sheet of order
 * actions, and popups for navigation, fees and contacts. Results of server calls arrive through
 * the contract's View callbacks.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel>
        implements NewProcress_OrderConstract.View, OnGetRoutePlanResultListener, TuJingDiAdapter2.PushclickListener, AddCarPopwindow.AddCarNumberListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.map)
    TextureMapView map;
    @Bind(R.id.img_person)
    ImageView img_person;
    @Bind(R.id.img_car)
    ImageView img_car;
    @Bind(R.id.rel_person)
    RelativeLayout rel_person;
    @Bind(R.id.rel_car)
    RelativeLayout rel_car;

    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_one)
    TextView tv_one;
    @Bind(R.id.tv_two)
    TextView tv_two;
    @Bind(R.id.tv_three)
    TextView tv_three;
    @Bind(R.id.tv_four)
    TextView tv_four;
    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;
    @Bind(R.id.img_check_person)
    ImageView img_check_person;
    @Bind(R.id.img_check_car)
    ImageView img_check_car;
    @Bind(R.id.lin_all_bottom)
    NestedScrollView lin_all_bottom;
    @Bind(R.id.all)
    CoordinatorLayout all;
    @Bind(R.id.tv_qw)
    TextView tv_qw;
    @Bind(R.id.lin_more)
    RelativeLayout lin_more;
    @Bind(R.id.tv_shousuo)
    TextView tv_shousuo;
    @Bind(R.id.lin_shousuo)
    LinearLayout lin_shousuo;
    @Bind(R.id.tv_five)
    TextView tv_five;
    @Bind(R.id.tv_five_0)
    TextView tv_five_0;
    @Bind(R.id.tv_addorder)
    TextView tv_addorder;
    @Bind(R.id.all2)
    LinearLayout all2;
    /**
     * Both overlay groups start out visible. Each tap on rel_car or rel_person flips its flag.
     */
    boolean isCarSel = true;
    boolean isPersonSel = true;
    List<LatLng> list = new ArrayList<>();
    List<LatLng> JXZ_points;
    /**
     * Overlays are kept per group so each group can be hidden or shown without redrawing the map.
     */
    List<Overlay> carOverlay = new ArrayList<>();
    List<Overlay> personOverlay = new ArrayList<>();
    BottomSheetBehavior mBehavior;
    BaiduMap mBaiduMap;
    String orderId;
    /**
     * Names of the installed navigation apps, offered by the navigation popup.
     */
    List<String> dhmlist = new ArrayList<>();
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    int OrderModule;
    /**
     * Compared with "我的" in the tv_five handler to choose the resubmit path.
     */
    String str;
    boolean isShow = false;

    /**
     * Position sent with node submissions. It is 0.0 until a location is assigned.
     */
    double lat = 0.0, lng = 0.0;

    @OnClick({R.id.title_bar_back, R.id.myPositionIV, R.id.rel_person, R.id.rel_car, R.id.lin_order_travel, R.id.tv_tel, R.id.tv_qw, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.img_more_close,
            R.id.tv_godetails, R.id.tv_cph, R.id.tv_shousuo, R.id.title_bar_close, R.id.tv_five, R.id.tv_five_0, R.id.tv_addorder})
    public void onViewClicked(View view) {
        // Most buttons here have more than one role. tv_one to tv_four pick their action from
        // their current label text, so renaming a label where it is set breaks this routing
        // without any error.
        switch (view.getId()) {
            case R.id.img_more_close:
                lin_more.setVisibility(View.GONE);
                if (null != mBehavior) {
                    // Reattaches the callback that was removed when the "more" panel opened.
                    mBehavior.setBottomSheetCallback(mBottomSheetCallback);
                }
                break;
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.tv_godetails:
                NewProcressOrderDetailsActivity.goToPage(this, orderId);

                break;
            case R.id.title_bar_close:
                all.setVisibility(View.VISIBLE);
                all2.setVisibility(View.GONE);
                break;
            case R.id.lin_order_travel:
                ToastUtil.showToast("暂未开发此功能");
                break;
            case R.id.myPositionIV:
                List<List<LatLng>> list2 = new ArrayList<>();
                list2.add(JXZ_points);
                list2.add(list);
                // Fits the map to both point sets: the in-progress track first, then the other
                // markers.
                MapUtil.showAllArea(this, map, mBaiduMap, list2);
                break;
            case R.id.rel_person:
                if (isPersonSel) {
                    isPersonSel = false;
                    img_person.setImageResource(R.mipmap.person_unsel);
                    img_check_person.setImageResource(R.mipmap.icon_gray);
                } else {
                    img_check_person.setImageResource(R.mipmap.icon_gray_blue);
                    img_person.setImageResource(R.mipmap.person);
                    isPersonSel = true;
                }
                // Shows or hides every person overlay to match the new toggle state.
                isOverlay(personOverlay, isPersonSel);
                break;
            case R.id.rel_car:
                if (isCarSel) {
                    isCarSel = false;
                    img_car.setImageResource(R.mipmap.car_unsel);
                    img_check_car.setImageResource(R.mipmap.icon_gray);
                } else {
                    img_car.setImageResource(R.mipmap.car);
                    img_check_car.setImageResource(R.mipmap.icon_gray_blue);
                    isCarSel = true;
                }
                // Shows or hides every car overlay to match the new toggle state.
                isOverlay(carOverlay, isCarSel);
                break;
            case R.id.tv_tel:
                ryxx_popwindow();
                break;

            case R.id.tv_cph:
                // tv_cph is either a fee or a plate number. Text containing "元" is treated as a
                // fee and opens the fee detail panel. Any other text is copied to the clipboard.
                if (tv_cph.getText().toString().trim().contains("元")) {
                    if (null == mnewProcressMapDetailsBean || null == mnewProcressMapDetailsBean.getEx_Expense_Details()) {
                        ToastUtil.showToast("暂无费用详情。");
                        return;
                    }
                    // The fee panel (all2) replaces the main layout (all). title_bar_close undoes
                    // this swap, so both views must be toggled together.
                    all.setVisibility(View.GONE);
                    all2.setVisibility(View.VISIBLE);
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                    ClipData clipData = ClipData.newPlainText("label", tv_cph.getText().toString().trim());
                    // 把数据集设置（复制）到剪贴板
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.showToast("复制成功");
                }
                break;

            case R.id.tv_shousuo:
                // isShown() is also false when an ancestor is hidden. In that case this branch
                // expands the section.
                if (lin_shousuo.isShown()) {
                    lin_shousuo.setVisibility(View.GONE);
                    changeTextImg(tv_shousuo, R.mipmap.icon_bottom_gray);
                } else {
                    lin_shousuo.setVisibility(View.VISIBLE);
                    changeTextImg(tv_shousuo, R.mipmap.new_icon_top);
                    Runnable mScrollToBottom = new Runnable() {

                        public void run() {
                            //滚动到底部
                            lin_all_bottom.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    };
                    // Posted so the scroll runs after the newly visible section has been laid out.
                    // An immediate fullScroll would still use the old, shorter content height.
                    lin_all_bottom.post(mScrollToBottom);
                }
                break;

            case R.id.tv_qw:
                // Needs both Button2 and QuickButton. A quick button whose name contains a start,
                // boarding or arrival keyword asks for confirmation and then submits the node
                // directly. Any other name opens the navigation popup instead.
                if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2() && null != mnewProcressMapDetailsBean.getQuickButton()) {
                    if (mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("始发地")
                            || mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("上车地") ||
                            mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("到达")) {
                        new BtnClickMessageDialog(mContext, "是否确认" + mnewProcressMapDetailsBean.getQuickButton().getSimpleName(), "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String content) {
                                startProgressDialog();
                                // Checked again because the dialog answers later, and the bean may
                                // have been replaced or cleared by then.
                                if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2()) {
                                    NewProcressMapDetailsBean.Button2Bean button2 = mnewProcressMapDetailsBean.getButton2();
                                    // Sends the current lng/lat with the node. Both stay 0.0 until
                                    // assigned, so a submit before any position arrives carries
                                    // 0.0, 0.0.
                                    mPresenter.getSubmitFastNodePresenter(0, false, button2.getNodeId(), button2.getOrderId(), "", "", "", "", "", "", 10, "", "", "",
                                            null, "", "", false, button2.getNodeCode(), "", mnewProcressMapDetailsBean.getQuickButton().getMarkType(), null, button2.getNodeName(), lng, lat, "");
                                } else {
                                    ToastUitl.showLong("数据出错。");
                                }
                            }

                            @Override
                            public void selectcancel(String content) {

                            }
                        }).show();
                    } else {
                        // Opens the navigation popup for a quick button that needs no
                        // confirmation.
                        daoHangpopwindow("前往");
                    }

                } else {
                    ToastUitl.showLong("数据出错。");
                    return;
                }
                break;

            case R.id.tv_addorder:
                // An order can only be linked when it has a non-empty order id. The result comes
                // back through the view callbacks.
                if (null != mnewProcressMapDetailsBean && !mnewProcressMapDetailsBean.getOrderId().equals("")) {

                    new BtnClickMessageDialog(mContext, "是否关联此订单到首页选项卡?", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String content) {
                            startProgressDialog();
                            mPresenter.getAddRelationTaskOrderPresenter(mnewProcressMapDetailsBean.getOrderId());
                        }

                        @Override
                        public void selectcancel(String content) {

                        }
                    }).show();
                } else {
                    ToastUtil.showToast("订单号为空");
                }

                break;
            case R.id.tv_five:
                if (null == mnewProcressMapDetailsBean || null == mnewProcressMapDetailsBean.getButton1()) {
                    return;
                }
                // Button type 1 on the "我的" view reopens the process list to resubmit this order.
                // Every other case goes through setBtnTypeClick with the type and feedback flag.
                if (mnewProcressMapDetailsBean.getButton1().getButtonType() == 1 && str.equals("我的")) {
                    NewProcessListActivity.goToPage(this, "重新提交", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getProcessType());
                } else {
                    setBtnTypeClick(mnewProcressMapDetailsBean.getButton1().getButtonType(), mnewProcressMapDetailsBean.getButton1().isIsFeedBack());
                }
                break;

            case R.id.tv_five_0:
                if (null == mnewProcressMapDetailsBean || null == mnewProcressMapDetailsBean.getButton2()) {
                    return;
                }
                setBtnTypeClick(mnewProcressMapDetailsBean.getButton2().getButtonType(), mnewProcressMapDetailsBean.getButton2().isIsFeedBack());
                break;

            case R.id.tv_two:
                if (tv_two.getText().toString().trim().equals("地址导航")) {
                    // Rebuilt on every tap so it lists only the map apps installed right now. It
                    // may be empty if neither app is installed.
                    dhmlist = new ArrayList<>();
                    if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
                        dhmlist.add("百度");
                    }
                    if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
                        dhmlist.add("高德");
                    }
                    daoHangpopwindow("地址导航");
                } else if (tv_two.getText().toString().trim().equals("添加费用")) {
                    if (null == mnewProcressMapDetailsBean) {
                        ToastUtil.showToast("暂无数据");
                        return;
                    }
                    zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                } else if (tv_two.getText().toString().trim().equals("出行打卡")) {
                    if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2() && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button2Bean button2 = mnewProcressMapDetailsBean.getButton2();
                        // When isShow() is true, the user fills the node's fields on a separate
                        // page; the field list goes there as JSON. When it is false, the node is
                        // submitted at once with no fields.
                        if (button2.isShow()) {
                            NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(),
                                    "", mnewProcressMapDetailsBean.getPlateNumber(), button2.getNodeType2(), button2.getNodeId(), this, tv_two.getText().toString().trim(), button2.getOrderId(),
                                    "", "", button2.isRequired(), new Gson().toJson(button2.getFieldList()), button2.getNodeCode(), button2.getNodeType(), button2.getNodeName(), button2.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            mPresenter.getSubmitFastNodePresenter(0, false, button2.getNodeId(), button2.getOrderId(), "", "", "", "", "", "", 10, "", "", "",
                                    null, "", "", false, button2.getNodeCode(), "", "", null, button2.getNodeName(), lng, lat, "");
                        }
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }
                } else if (tv_two.getText().toString().trim().equals("修改路线")) {
                    // Passes the current markers as JSON so the route editor starts from the
                    // existing waypoints.
                    EditTuJingDianActivity.goToPage(this, mnewProcressMapDetailsBean.getOrderId(), new Gson().toJson(mnewProcressMapDetailsBean.getMarkList()));
                }
                break;

            case R.id.tv_three:
                if (tv_three.getText().toString().trim().equals("联系客服")) {
                    startProgressDialog();
                    // Looks up the current tenant company. The contact details are shown when the
                    // presenter answers.
                    mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());
                } else if (tv_three.getText().toString().trim().equals("添加费用")) {
                    if (null == mnewProcressMapDetailsBean) {
                        ToastUtil.showToast("暂无数据");
                        return;
                    }
                    zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                } else if (tv_three.getText().toString().trim().equals("上传附件")) {
                    ToastUtil.showToast("暂无权限");
                } else if (tv_three.getText().toString().trim().equals("动力补充")) {
                    if (null != mnewProcressMapDetailsBean) {
                        // Opens the fuel entry page in add mode for this order's plate number.
                        NengHaoAddActivity.goToPage(this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                }
                break;
            case R.id.tv_four:
                if (tv_four.getText().toString().trim().equals("更多")) {
                    lin_more.setVisibility(View.VISIBLE);
                    // The alpha range is 0 to 255, so 40 gives about 16% opacity (40 / 255 ≈ 0.16)
                    // for the dimmed panel background.
                    lin_more.getBackground().setAlpha(40);
                    if (null != mBehavior) {
                        // Detaches the bottom sheet callback while the "more" panel is open.
                        // img_more_close puts mBottomSheetCallback back, so these two places must
                        // stay paired.
                        mBehavior.setBottomSheetCallback(null);
                    }
                    setMore();
                } else if (tv_four.getText().toString().trim().equals("评价") || tv_four.getText().toString().trim().equals("已评价")) {
                    startProgressDialog();
                    // Fetches the evaluation list first. The same path is used for "评价" and "已评价".
                    mPresenter.getCarFlowOrderEvaluateListPresenter();
                } else if (tv_four.getText().toString().trim().equals("联系客服")) {
                    startProgressDialog();
                    mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());
                }
                break;
            case R.id.tv_one:
                if (tv_one.getText().toString().trim().equals("地址导航")) {
                    dhmlist = new ArrayList<>();
                    if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
                        dhmlist.add("百度");
                    }
                    if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
                        dhmlist.add("高德");
                    }
                    daoHangpopwindow("地址导航");
                } else if (tv_one.getText().toString().trim().equals("改派")) {
                    // The type is set before serializing so the dispatch page receives "改派" inside
                    // the JSON.
                    mnewProcressMapDetailsBean.setType("改派");
                    NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean), OrderModule);
                } else if (tv_one.getText().toString().trim().equals("动力补充")) {
                    if (null != mnewProcressMapDetailsBean) {
                        NengHaoAddActivity.goToPage(this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                } else if (tv_one.getText().toString().trim().equals("出行打卡")) {
                    if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2() && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button2Bean button2 = mnewProcressMapDetailsBean.getButton2();
                        if (button2.isShow()) {
                            NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(),
                                    "", mnewProcressMapDetailsBean.getPlateNumber(), button2.getNodeType2(), button2.getNodeId(), this, tv_two.getText().toString().trim(), button2.getOrderId(),
                                    "", "", button2.isRequired(), new Gson().toJson(button2.getFieldList()), button2.getNodeCode(), button2.getNodeType(), button2.getNodeName(), button2.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            mPresenter.getSubmitFastNodePresenter(0, false, button2.getNodeId(), button2.getOrderId(), "", "", "", "", "", "", 10, "", "", "",
                                    null, "", "", false, button2.getNodeCode(), "", "", null, button2.getNodeName(), lng, lat, "");
                        }
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }
                }
                break;


        }
    }
}
