package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.GuiHuaLatlngBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail screen for the new process flow. It is the presenter's view, and it also receives
 * callbacks from the add-car popup, the waypoint adapter, route planning and alert dialogs.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements  AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_ycr)
    TextView tv_ycr;
    @Bind(R.id.tv_states)
    TextView tv_states;
    @Bind(R.id.tv_yjtime)
    TextView tv_yjtime;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_car_zlc2)
    TextView tv_car_zlc2;
    @Bind(R.id.tv_qw)
    TextView tv_qw;
    @Bind(R.id.tv_one)
    TextView tv_one;
    @Bind(R.id.tv_two)
    TextView tv_two;
    @Bind(R.id.tv_three)
    TextView tv_three;
    @Bind(R.id.tv_four)
    TextView tv_four;
    @Bind(R.id.tv_five)
    TextView tv_five;
    @Bind(R.id.tv_five_0)
    TextView tv_five_0;
    @Bind(R.id.tv_amount)
    TextView tv_amount;
    @Bind(R.id.tv_addorder)
    TextView tv_addorder;


    @Bind(R.id.lin_show)
    LinearLayout lin_show;

    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    PopupWindow popupWindow_ryxx;


    String str;
    int OrderModule;
    List<LatLng> list = new ArrayList<>();


    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng mStartLatLng, LatLng mEndLatLng, List<NewProcressMapDetailsBean.MarkListBean> markListBeanList) {

        // A non-empty cached route string is parsed and drawn directly, so no new route plan is
        // requested. A null bean or an empty string falls back to planning from start, end and the
        // mark list.
        if (returnRouteBean != null && !returnRouteBean.getRouteFormat().equals("")) {
            GuiHuaLatlngBean guiHuaLatlngBean = new Gson().fromJson(returnRouteBean.getRouteFormat(), GuiHuaLatlngBean.class);
            huanCunguiHuaLuXian(guiHuaLatlngBean);
        } else {
            guiHuaLuXian(mStartLatLng, mEndLatLng, markListBeanList);
        }
    }


    @Override
    public void returnOutCarView(int code, OutCarBean outCarBean) {
        // The result code and bean are ignored, so this always closes the screen once the request
        // returns.
        stopProgressDialog();
        finish();

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> addTaskOrderBeans) {
        ToastUtil.showToast("订单添加成功");

        stopProgressDialog();
        // Reloads the order detail after task orders are linked, so the bottom panel is rebuilt
        // from the new state.
        mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "", OrderModule);
    }

    @Override
    public void returnSetReadedView(String s) {
        stopProgressDialog();

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean submitStartbean) {
        stopProgressDialog();
        // With a null result the progress dialog is already gone and the screen stays open.
        if (submitStartbean == null) {
            return;
        }
        if (submitStartbean.isNext()) {
            // When there is a next step, nextType 10 opens the delivery popup and any other
            // nextType opens the completion popup. With no next step the screen closes.
            if (submitStartbean.getNextType() == 10) {//送达弹窗
                orderSongDaPopwindow(submitStartbean);
            } else {
                orderCompletedPopwindow(submitStartbean);
            }
        } else {
            finish();
        }
    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String s) {
        ToastUtil.showToast("接单成功。");
        // The payload is a plain String, so any subscriber that tells String events apart must
        // compare this exact text.
        EventBus.getDefault().post("刷新可接任务列表");

        finish();
    }

    /**
     * 弹窗
     */
    public void ryxx_popwindow() {
        final View view = View.inflate(this, R.layout.activity_show_driver_usecar, null);
        // Focusable, so key events go to the popup while it is open.
        popupWindow_ryxx = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);

        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tvCopy2 = (TextView) view.findViewById(R.id.tv_copy2);
        TextView tv_driver = (TextView) view.findViewById(R.id.tv_driver);
        TextView tv_usecar = (TextView) view.findViewById(R.id.tv_usecar);
        TextView tv_usecar_company = (TextView) view.findViewById(R.id.tv_usecar_company);
        TextView tv_driver_company = (TextView) view.findViewById(R.id.tv_driver_company);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);

        // An empty driver name shows the no-intent label without a phone. Otherwise name and phone
        // are shown together.
        tv_driver.setText(mnewProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 无意向" : "驾驶员: " + mnewProcressMapDetailsBean.getDriverName() + " " + mnewProcressMapDetailsBean.getDriverPhone());
        tv_driver_company.setVisibility(View.GONE);
        tv_usecar_company.setVisibility(View.GONE);
        tv_usecar.setText("用车人: " + mnewProcressMapDetailsBean.getUseUserName() + " " + mnewProcressMapDetailsBean.getUseUserPhone());
        // Drawable alpha runs from 0 to 255, so 40 gives a backdrop about 16% opaque.
        my_layout.getBackground().setAlpha(40);

        //点击打电话
        tv_usecar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call,
                // so no call permission is needed.
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    Intent intent = new Intent();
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
            public void onClick(View view) {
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

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getUseUserPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });


        tvCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mnewProcressMapDetailsBean.getDriverPhone().equals("")) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getDriverPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("手机号");
                }
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow_ryxx.dismiss();
            }
        });


        // Taps outside do not dismiss the popup. tv_qx is the close button.
        popupWindow_ryxx.setOutsideTouchable(false);
        popupWindow_ryxx.setFocusable(true);
        popupWindow_ryxx.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored to the first child of the content view, which needs this
        // activity's layout to be attached already.
        View mView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        popupWindow_ryxx.showAtLocation(mView, Gravity.CENTER, 0, 0);


    }


    public BitmapDescriptor setBitMap(int drawId) {
        return BitmapDescriptorFactory.fromResource(drawId);
    }


    /**
     * Builds the bottom panel from the role string str and the driver grab state. Roles handled
     * here are 司机, 我的, 调度, 审批, 管理 and 可接任务. Any other str leaves lin_show as it was.
     */
    public void setBottomData2() {
        //司机添加订单
        if (str.equals("司机") && mnewProcressMapDetailsBean.getDriverGrabState() != 30 && !mnewProcressMapDetailsBean.isDriverTask()) {
            tv_addorder.setVisibility(View.VISIBLE);
        } else {
            tv_addorder.setVisibility(View.GONE);
        }

        tv_name.setText(mnewProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 无意向"   : "驾驶员: " + mnewProcressMapDetailsBean.getDriverName());
        tv_ycr.setText("用车人 | " + mnewProcressMapDetailsBean.getUseUserName() + "," + mnewProcressMapDetailsBean.getUseCompanyName());
        tv_ycr.setSelected(true);

        tv_states.setText(mnewProcressMapDetailsBean.getOrderStateFormat());
        // The expected time is hidden from grab state 20 upward. The branch for 30 and above hides
        // it again.
        if (mnewProcressMapDetailsBean.getDriverGrabState() >= 20) {
            tv_yjtime.setVisibility(View.GONE);
        } else {
            tv_yjtime.setVisibility(View.VISIBLE);
        }


        tv_location.setText(mnewProcressMapDetailsBean.getMarkList() != null && mnewProcressMapDetailsBean.getMarkList().size() > 0 ? ("始发地：" + mnewProcressMapDetailsBean.getMarkList().get(0).getSimpleAddress()) : "始发地：--");
        tv_yjtime.setText(mnewProcressMapDetailsBean.getWillUseStartDateTimeFormat());
        tv_cph.setText(mnewProcressMapDetailsBean.getCarTypeFormat() + " | " + (mnewProcressMapDetailsBean.getPlateNumber().equals("") ? "无意向" : mnewProcressMapDetailsBean.getPlateNumber()));
        tv_qw.setText(mnewProcressMapDetailsBean.getQuickButton() != null ? mnewProcressMapDetailsBean.getQuickButton().getSimpleName() : "");
        // At grab state 30 or above, mileage and time span are shown at 12sp in place of the state
        // description at 20sp.
        if (mnewProcressMapDetailsBean.getDriverGrabState() >= 30) {
            tv_cph.setVisibility(View.VISIBLE);


            tv_car_zlc2.setText(mnewProcressMapDetailsBean.getMileageFormat() + "丨" + mnewProcressMapDetailsBean.getTimeSpanStr());
            tv_car_zlc2.setTextSize(12);

            tv_qw.setVisibility(View.GONE);
            tv_location.setVisibility(View.GONE);
            tv_yjtime.setVisibility(View.GONE);

            if (mnewProcressMapDetailsBean.isIsAmount()) {//订单交易金额信息
                tv_amount.setVisibility(View.VISIBLE);
                tv_amount.setText(mnewProcressMapDetailsBean.getAmount() + "元");
            } else {
                tv_amount.setVisibility(View.GONE);
            }

        } else {
            if (str.equals("司机")) {
                tv_qw.setVisibility(View.VISIBLE);
            } else {
                tv_qw.setVisibility(View.GONE);
            }
            tv_car_zlc2.setText(mnewProcressMapDetailsBean.getOrderStateDescription());
            tv_car_zlc2.setTextSize(20);
        }


        // Every action button is reset to hidden first, so the branches below only turn on what
        // applies and nothing from an earlier call stays visible.
        tv_one.setVisibility(View.GONE);
        tv_two.setVisibility(View.GONE);
        tv_three.setVisibility(View.GONE);
        tv_four.setVisibility(View.GONE);

        tv_five.setVisibility(View.GONE);
        tv_five_0.setVisibility(View.GONE);
        //添加文字控制 我的司机
        if (str.equals("我的") || str.equals("司机")) {
            lin_show.setVisibility(View.VISIBLE);
            if (mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                if (str.equals("我的")) {
                    setBottomText(tv_one, "地址导航", R.mipmap.daohang);
                    setBottomText(tv_two, "修改路线", R.mipmap.icon_gj);
                    setBottomText(tv_three, "添加费用", R.mipmap.surcharge);
                    setBottomText(tv_four, "更多", R.mipmap.new_hor_more);
                    // An empty label from the server means no button. A button1 of type 1 also
                    // hides the first three actions.
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                        tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                        tv_five.setVisibility(View.VISIBLE);
                        if (mnewProcressMapDetailsBean.getButton1().getButtonType() == 1) {
                            tv_one.setVisibility(View.GONE);
                            tv_two.setVisibility(View.GONE);
                            tv_three.setVisibility(View.GONE);
                        }
                    }

                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        tv_five_0.setVisibility(View.VISIBLE);
                        tv_five_0.setText(mnewProcressMapDetailsBean.getButton2().getButtonLabel());
                    }

                    // tv_three gives way whenever either server button is shown.
                    if ((tv_five.getVisibility() == View.VISIBLE) || (tv_five_0.getVisibility() == View.VISIBLE)) {
                        tv_three.setVisibility(View.GONE);
                    }

                } else {
                    setBottomText(tv_one, "出行打卡", R.mipmap.daka);
                    setBottomText(tv_two, "地址导航", R.mipmap.daohang);
                    setBottomText(tv_three, "添加费用", R.mipmap.surcharge);
                    setBottomText(tv_four, "更多", R.mipmap.new_hor_more);
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                        tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                        tv_five.setVisibility(View.VISIBLE);
                    }

                    // The driver layout checks only button1. button2 is not shown for this role.
                    if ((tv_five.getVisibility() == View.VISIBLE)) {
                        tv_three.setVisibility(View.GONE);
                    }
                }
            } else {
                setBottomText(tv_two, "添加费用", R.mipmap.surcharge);
                if (str.equals("我的")) {
                    setBottomText(tv_three, "联系客服", R.mipmap.lianxikefu);
                    // Only comment states 30 and 20 set tv_four. Any other value leaves it hidden
                    // from the reset above.
                    if (mnewProcressMapDetailsBean.getCommentState() == 30) {

                        setBottomText(tv_four, "已评价", R.mipmap.new_pj);
                    } else if (mnewProcressMapDetailsBean.getCommentState() == 20) {


                        setBottomText(tv_four, "评价", R.mipmap.new_pj);

                    }


                } else {
                    setBottomText(tv_three, "上传附件", R.mipmap.scfj);
                    setBottomText(tv_four, "联系客服", R.mipmap.lianxikefu);
                }
            }

        } else {
            // For these roles the panel is hidden at grab state 30 or above. Server buttons can
            // still be set visible inside it.
            if (str.equals("调度") || str.equals("审批") || str.equals("管理")) {
                if (mnewProcressMapDetailsBean.getDriverGrabState() >= 30) {
                    lin_show.setVisibility(View.GONE);

                } else {
                    lin_show.setVisibility(View.VISIBLE);
                }
                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                    tv_five.setVisibility(View.VISIBLE);
                    tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                }

                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                    tv_five_0.setVisibility(View.VISIBLE);
                    tv_five_0.setText(mnewProcressMapDetailsBean.getButton2().getButtonLabel());
                }

                // For dispatch, a change-car button forces the panel visible again, even at grab
                // state 30 or above.
                if (str.equals("调度")) {
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButtonChangeCar() != null) {
                        lin_show.setVisibility(View.VISIBLE);
                        setBottomText(tv_one, "改派", R.mipmap.gaipai);
                    }
                }

            } else if (str.equals("可接任务")) {//  可接任务

                // For 可接任务 only a labelled server button turns the panel on. Without one, lin_show
                // keeps its earlier visibility.
                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                    tv_five.setVisibility(View.VISIBLE);
                    tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                    lin_show.setVisibility(View.VISIBLE);

                }
                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                    tv_five_0.setVisibility(View.VISIBLE);
                    tv_five_0.setText(mnewProcressMapDetailsBean.getButton2().getButtonLabel());
                    lin_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
