/*
 * Runs one Android form for a 加油 (fuel) or 充电 (charging) record in three modes chosen by the type
 * extra: "是详情" shows a saved record read-only, "是新增" starts an empty form, and "是编辑" unlocks a
 * loaded record for saving. initView sets the labels through changetab and the mode through
 * isDetails, and these ask the presenter for the form options (emptyNengHaoBean) or for the
 * record; results and errors come back through the return...View callbacks and showErrorTip.
 * Popups, TakePhoto results and EventBus events from picker screens fill shared fields such as the
 * car id, fuel ids, station, payment, operator and six photo slots, while dispatchTouchEvent keeps
 * quantity, unit price and total in step. The submit click validates those fields, encodes the
 * photos and sends them through the presenter after a confirmation dialog, and a successful save
 * or revoke posts a refresh event and closes the screen.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoListAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_JingBan;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SelectRanLiaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.NengHaoContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.NengHaoModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.SelectPicterPopwindow;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.NengHaoPresenter;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderAddressDetailActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 能耗信息录入、编辑与详情
 */
public class NengHaoAddActivity extends BaseActivity<NengHaoPresenter, NengHaoModel> implements NengHaoContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, AddCarPopwindow.AddCarNumberListener{
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.edit_beizhu)
    EditText edit_beizhu;
    @Bind(R.id.lin_details)
    LinearLayout lin_details;
    @Bind(R.id.rel_gldd)
    RelativeLayout rel_gldd;
    @Bind(R.id.lin_top_sel)
    LinearLayout lin_top_sel;

    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    private int mStartPage = 1;


    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    /**
     * Built lazily by getTakePhoto, which onCreate calls before anything else, so
     * requestPermission can use this field directly.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Record id passed to the details request when the page opens in "是详情" mode.
     */
    String detailsId = "";
    String type = "";//页面类型
    String title = "";//顶部类型 加油/充电
    String OrderId = "";//工单ID
    String carNumber = ""; //车牌号码
    /**
     * True only in "是新增" and "是编辑". isDetails recomputes it from type and uses it to enable or
     * disable every editable field in one place.
     */
    boolean isEdit = false;
    /**
     * Remark length cap, enforced by the remark TextWatcher in isDetails and shown as the
     * denominator of the (n/100) counter.
     */
    int maxSize = 100;
    /**
     * Filled only from the details response. While it is empty, a tap on the linked order row
     * shows a toast instead of opening the order.
     */
    String OrderId_code = "";//关联工单ID
    /**
     * Time picker popup; its cancel and done listeners dismiss it through this field.
     */
    PopupWindow selPopupWindow;
    /**
     * Card or account number split from the record's PayTypeFormat. The payment popup receives it
     * so it can echo the number into the matching pay type.
     */
    String PayCode = "";
    /**
     * Sent with edit saves and with the revoke request. It stays empty for a new record because
     * only the details response sets it.
     */
    String ID = "";//记录ID

    /**
     * Platform car id from the details response or from the plate check. It is left empty when the
     * user keeps a plate that the platform does not know.
     */
    public String carid = "";//车辆id
    public String carName = "";//车辆名称
    /**
     * Set from title just before submit; nothing else reads it.
     */
    int EnergyType = 0;//10：加油,20：充电
    /**
     * Which of the six photo slots (1 to 6) the next TakePhoto result fills. The slot click
     * handlers set it before the permission request, and takeSuccess switches on it.
     */
    int photoTag = 1;//拍照的标记
    /**
     * Parking fee sent on submit. It is parsed from edit_tingche only for 充电 and forced to 0 for
     * 加油.
     */
    double tingchefei = 0;
    /**
     * These flags are set when the clear icon of the matching amount field is touched, so
     * dispatchTouchEvent does not immediately refill a field the user just emptied. Touching
     * either of the other two amount fields re-arms the recomputation.
     */
    boolean isClear2 = false;
    boolean isClear3 = false;
    boolean isClear4 = false;
    @Bind(R.id.lin_tingchefei)
    LinearLayout lin_tingchefei;//停车费 加油的时候隐藏
    int selChongDian = 0;
    /**
     * Required non-empty by submit. Only the details response or the map picker event set it, and
     * the same applies to Address.
     */
    String StationName = "";//加油站 充电站名字
    String Address = "";//地址
    @Bind(R.id.img_close1)
    ImageView img_close1;
    @Bind(R.id.img_close2)
    ImageView img_close2;
    @Bind(R.id.img_close3)
    ImageView img_close3;
    @Bind(R.id.img_close4)
    ImageView img_close4;
    @Bind(R.id.img_close5)
    ImageView img_close5;
    @Bind(R.id.img_close6)
    ImageView img_close6;
    @Bind(R.id.fra_gs)
    FrameLayout fra_gs;
    @Bind(R.id.fra_lq)
    FrameLayout fra_lq;
    @Bind(R.id.fra_tc)
    FrameLayout fra_tc;
    @Bind(R.id.fra_xc)
    FrameLayout fra_xc;
    @Bind(R.id.fra_ss)
    FrameLayout fra_ss;
    @Bind(R.id.fra_qt)
    FrameLayout fra_qt;
    @Bind(R.id.tv_gs)
    TextView tv_gs;
    @Bind(R.id.tv_lq)
    TextView tv_lq;
    @Bind(R.id.tv_tc)
    TextView tv_tc;
    @Bind(R.id.tv_xc)
    TextView tv_xc;
    @Bind(R.id.tv_ss)
    TextView tv_ss;
    @Bind(R.id.tv_qt)
    TextView tv_qt;
    /**
     * First- and second-level ids of the chosen fuel type. For 充电, the first holds the id of the
     * entry picked in popwindow_sel. changetab clears both, and submit requires the first to be
     * non-empty.
     */
    String FuelTypeId1 = "";//燃料类型ID
    String FuelTypeId2 = "";//燃料类型ID

    @Bind(R.id.img_close_tab2)
    ImageView img_close_tab2;
    @Bind(R.id.img_close_tab3)
    ImageView img_close_tab3;
    @Bind(R.id.img_close_tab4)
    ImageView img_close_tab4;
    /**
     * Index of the selected pay type in the pay type list of emptyNengHaoBean. The payment popup
     * moves it to the entry whose format matches the current one.
     */
    int zhifuPosition = 0;
    /**
     * Selected entry in mJBlist. It is -1 until the operator popup matches the current label to an
     * entry, and the done button ignores a negative position.
     */
    int jingbanPosition = -1;
    int PayType = 0;//支付类型
    String PayTypeCode = "";//支付账号
    String Operator = "";//经办人名称+经办人手机号
    /**
     * Pay type label without the card number. Together with PayTypeCode it forms the "format code"
     * text shown in tv_select_zfzh.
     */
    String PayFormat = "";//支付格式
    /**
     * Starts the form with all five strings as extras. initView calls equals on type and
     * carNumber, so they must not be null. type is expected to be "是详情", "是新增" or "是编辑", and title
     * selects "加油" or "充电".
     */
    public static void goToPage(Activity activity, String type,String title, String detailsId,String OrderId, String carNumber) {
        Intent intent = new Intent(activity, NengHaoAddActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("detailsId", detailsId);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("carNumber", carNumber);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_nenghaoadd;
    }

    @Override
    public void initPresenter() {
        // Hands this activity and the model to the presenter, so request results arrive in the
        // return...View callbacks of this class.
        mPresenter.setVM(this, mModel);
    }
    @Bind(R.id.edt_licheng)
    EditText edt_licheng;
    @Bind(R.id.edit_tingche)
    EditText edit_tingche;
    @Bind(R.id.lin_tab1)
    LinearLayout lin_tab1;
    @Bind(R.id.tab1)
    TextView tab1;
    @Bind(R.id.tab2)
    EditText tab2;
    @Bind(R.id.tab3)
    EditText tab3;
    @Bind(R.id.tab4)
    EditText tab4;
    @Bind(R.id.tab5)
    TextView tab5;
    @Bind(R.id.tv_tab2_right)
    TextView tv_tab2_right;
    @Bind(R.id.tv_gldd_value)
    TextView tv_gldd_value;
    @Bind(R.id.tv_select_jbry)
    TextView tv_select_jbry;
    @Bind(R.id.tv_select_zfzh)
    TextView tv_select_zfzh;
    @Bind(R.id.tv_addcarnumber)
    TextView tv_addcarnumber;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.tv_jysj)
    TextView tv_jysj;
    @Bind(R.id.tv_licheng)
    TextView tv_licheng;
    @Bind(R.id.tv_select_time)
    TextView tv_select_time;
    @Bind(R.id.tv_select_lrry)
    TextView tv_select_lrry;
    @Bind(R.id.tv_select_lrsj)
    TextView tv_select_lrsj;
    @Bind(R.id.tv_select_shry)
    TextView tv_select_shry;
    @Bind(R.id.tv_select_shsj)
    TextView tv_select_shsj;

    /**
     * Operator choices for the popup: entry 0 is the logged-in user ("本人"), and entry 1 is another
     * person ("他人"), whose message holds "name phone" once chosen.
     */
    List<PersonBean> mJBlist;

    PopupWindow jingBanPopupWindow;
    /**
     * Form options from the empty-form request. It is null until that request returns, and the
     * fuel picker, payment popup and submit all depend on it.
     */
    EmptyNengHaoBean emptyNengHaoBean;
    /**
     * Record from the details response. It is serialised to JSON when the station row is opened in
     * detail or edit mode.
     */
    NengHaoDetailsBean mdetailsBean;//详情bean
    NengHaoListAdapter wdclAdapter;
    /**
     * Reads the launch extras, prepares the operator list and applies title and mode. It registers
     * for EventBus results from the picker screens.
     */
    @Override
    public void initView() {
        // Clears the title bar background so the transparent status bar set below shows the page
        // behind it.
        title_bar_layout.setBackground(null);
        // Moves the title bar below the status bar, since the flags below draw the layout under
        // it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(45f));
        params.setMargins(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        title_bar_layout.setLayoutParams(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The check keeps a second registration from throwing, and the registration is paired with
        // the unregister in onDestroy. If a sticky event of a subscribed type was posted with
        // postSticky earlier, EventBus delivers it during this registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Extras are used as given. detailsId matters only in detail mode, and OrderId is only
        // forwarded to the add request.
        detailsId = getIntent().getStringExtra("detailsId");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");

        OrderId = getIntent().getStringExtra("OrderId");
        carNumber = getIntent().getStringExtra("carNumber");
        // Default operator label is "realName phone" of the logged-in user. The operator popup
        // rebuilds the same format when the user is chosen again.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        tv_select_jbry.setText(Operator);

        if (type.equals("是详情")) {
            titleBarTitle.setText("录入详情");
        }else
            titleBarTitle.setText("信息录入");
        // changetab runs first to set the labels and reset amounts, fuel ids and photo slots for
        // the current title. isDetails then sets editability and starts the detail or form-option
        // request, whose asynchronous results refill the fields.
        changetab();
        isDetails();

        // Prefills the plate passed by the caller. In detail mode the details response later
        // overwrites it with the stored plate.
        if (!carNumber.equals("")){
            tv_addcarnumber.setText(carNumber);
        }
    }
    /**
     * Held while TakePhoto waits for the user to answer a runtime permission request.
     */
    private com.jph.takephoto.model.InvokeParam invokeParam;
    /**
     * TakePhoto calls this through the proxy built in getTakePhoto before a camera or gallery
     * action. A WAIT result means a permission request is pending, so the pending call is kept in
     * invokeParam.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(com.jph.takephoto.model.InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    /**
     * Applies the current type to the whole form, and it is re-run whenever type changes (edit
     * icon, cancel button). Detail mode hides the action bar and fetches the record. New and edit
     * modes show the 取消/提交 bar, the remark counter and the amount field watchers.
     */
    public void isDetails() {
        if (type.equals("是详情")) {
            isEdit = false;
            bottom.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            lin_details.setVisibility(View.VISIBLE);
            rel_gldd.setVisibility(View.VISIBLE);
            img_close_tab2.setVisibility(View.GONE);
            img_close_tab3.setVisibility(View.GONE);
            img_close_tab4.setVisibility(View.GONE);
            // The progress dialog is closed by returnNengHaoDetailsView on success or by
            // showErrorTip on failure.
            startProgressDialog();
            mPresenter.getNengHaoDetailsPresenter(detailsId);
        } else if (type.equals("是新增")||type.equals("是编辑")) {
            isEdit = true;
            rel_gldd.setVisibility(View.GONE);
            lin_details.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
            tv_left.setText("取消");
            tv_right.setText("提交");
            tv_num.setVisibility(View.VISIBLE);
            // Edit mode counts remark text that is already present and shows the clear icons,
            // because the amounts were filled from the details. New mode starts the time as
            // today's date followed by "--:--". Submit sends null for that placeholder, and
            // popwindowTime replaces it with the current time.
            if (type.equals("是编辑")) {
                tv_num.setText("(" + edit_beizhu.getText().length() + "/100)");
                img_close_tab2.setVisibility(View.VISIBLE);
                img_close_tab3.setVisibility(View.VISIBLE);
                img_close_tab4.setVisibility(View.VISIBLE);
            }else
                tv_select_time.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(),"yyyy-MM-dd")+" --:--");
            // Each call attaches a watcher that limits the amount to two decimals and toggles its
            // clear icon.
            isEditClose(tab2,img_close_tab2);
            isEditClose(tab3,img_close_tab3);
            isEditClose(tab4,img_close_tab4);
            // Caps remarks at maxSize. Typing the 101st character shows a toast and deletes it.
            // The delete re-enters this watcher, which then prints (100/100).
            edit_beizhu.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > maxSize) {
                        ToastUtil.showToast("已超过最大长度限制");
                        s.delete(maxSize, s.length());
                    } else {
                        tv_num.setText("(" + s.length() + "/" + maxSize + ")");
                    }
                }
            });
        }

        //判断右侧是否显示图标
        isShowRight(tv_addcarnumber, R.mipmap.right_hui);
        isShowRight(tv_select_time, R.mipmap.right_hui);
        isShowRight(tv_select_jbry, R.mipmap.right_hui);
        isShowRight(tv_select_zfzh, R.mipmap.right_hui);
        isShowRight(tab1, R.mipmap.car_manager_open);

        // Fields are disabled in detail mode, but tv_select_jbry stays enabled so that a tap there
        // can start a phone call to the operator.
        edit_tingche.setEnabled(isEdit);//停车费
        edit_tingche.setClickable(isEdit);
        tv_addcarnumber.setEnabled(isEdit);//车牌号码
        tv_addcarnumber.setClickable(isEdit);
        edt_licheng.setEnabled(isEdit);//仪表里程
        edt_licheng.setClickable(isEdit);
        tv_select_time.setEnabled(isEdit);//加油时间
        tv_select_time.setClickable(isEdit);
        lin_tab1.setEnabled(isEdit);//燃料类型
        lin_tab1.setClickable(isEdit);
        tab2.setEnabled(isEdit);//总计升数
        tab2.setClickable(isEdit);
        tab3.setEnabled(isEdit);//燃料单价
        tab3.setClickable(isEdit);
        tab4.setEnabled(isEdit);//总计金额
        tab4.setClickable(isEdit);
        edit_beizhu.setEnabled(isEdit);//备注
        edit_beizhu.setClickable(isEdit);
        tv_select_jbry.setEnabled(true);//经办人员
        tv_select_jbry.setClickable(true);
        tv_select_zfzh.setEnabled(isEdit);//支付账号
        tv_select_zfzh.setClickable(isEdit);

        // Edit mode needs the form options, because submit reads the department id from them and
        // the fuel and payment pickers read their lists.
        if (type.equals("是编辑")) {
            mPresenter.getNengHaoEmptyPresenter(title.equals("充电") ? 20 : 10);
            if (title.equals("加油")) {
                mPresenter.getNengHaoEmptyPresenter(10);
            } else if (title.equals("充电")) {
                mPresenter.getNengHaoEmptyPresenter(20);
            }

            // In edit mode, slots without a photo get back the grey label and add icon that
            // returnNengHaoDetailsView removed from all six labels. Filled slots show their close
            // icon.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            if (!mCarImg1.equals("")) {
                img_close1.setVisibility(View.VISIBLE);
            }else {
                img_close1.setVisibility(View.GONE);
                tv_gs.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_gs.setCompoundDrawables(null, drawable, null, null);
            }

            if (!mCarImg2.equals("")) {
                img_close2.setVisibility(View.VISIBLE);
            }else {
                img_close2.setVisibility(View.GONE);
                tv_lq.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_lq.setCompoundDrawables(null, drawable, null, null);
            }

            if (!mCarImg3.equals("")) {
                img_close3.setVisibility(View.VISIBLE);
            }else {
                img_close3.setVisibility(View.GONE);
                tv_tc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_tc.setCompoundDrawables(null, drawable, null, null);
            }

            if (!mCarImg4.equals("")) {
                img_close4.setVisibility(View.VISIBLE);
            }else {
                img_close4.setVisibility(View.GONE);
                tv_xc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_xc.setCompoundDrawables(null, drawable, null, null);
            }

            if (!mCarImg5.equals("")) {
                img_close5.setVisibility(View.VISIBLE);
            }else {
                img_close5.setVisibility(View.GONE);
                tv_ss.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_ss.setCompoundDrawables(null, drawable, null, null);
            }

            if (!mCarImg6.equals("")) {
                img_close6.setVisibility(View.VISIBLE);
            }else {
                img_close6.setVisibility(View.GONE);
                tv_qt.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_qt.setCompoundDrawables(null, drawable, null, null);
            }


        }
    }

    /**
     * Detail mode removes the trailing icon. New and edit modes set it at its intrinsic size,
     * because setCompoundDrawables draws with whatever bounds the drawable already has.
     */
    public void isShowRight(TextView textView, int reourceId) {
        if (type.equals("是详情")) {
            textView.setCompoundDrawables(null, null, null, null);
        } else if (type.equals("是新增")||type.equals("是编辑")) {
            Drawable drawable = getResources().getDrawable(reourceId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }
    /**
     * Hit test against the view's on-screen rectangle with inclusive edges. A null view never
     * matches.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }
    /**
     * On every finger-down the three number fields are filled from each other: touching quantity
     * (tab2), unit price (tab3) or total (tab4) recomputes that field from the other two, if both
     * hold text and the divisor is not zero. Example: 40 at 7.5 gives a total of 300.00 when tab4 is
     * touched, and a total of 300 at price 7.5 gives 40.00 when tab2 is touched.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View imgCloseTab2 = findViewById(R.id.img_close_tab2);
            View tab2View = findViewById(R.id.tab2);
            View imgCloseTab3 = findViewById(R.id.img_close_tab3);
            View tab3View = findViewById(R.id.tab3);
            View imgCloseTab4 = findViewById(R.id.img_close_tab4);
            View tab4View = findViewById(R.id.tab4);
            // The finger-down arrives here before the clear icon's click fires. Arming the flag
            // now means a later tap on the emptied field does not refill it, until one of the
            // other amount fields is touched and resets the flag.
            if (isTouchPointInView(imgCloseTab2, (int) ev.getX(), (int) ev.getY())) {
                isClear2 = true;
            }
            if (isTouchPointInView(tab2View, (int) ev.getX(), (int) ev.getY())) {
                isClear3 = false;
                isClear4 = false;
                if (!isClear2) {//不是清除数据
                    if (tab3.getText().toString().length() > 0 && tab4.getText().toString().length() > 0 && Double.parseDouble(tab3.getText().toString().trim()) != 0) {
                        // Quantity is total divided by price, printed with %.2f. A price of zero
                        // leaves the quantity as it is, and text that is not a number throws
                        // NumberFormatException here.
                        Double n = Double.parseDouble(tab4.getText().toString().trim()) / Double.parseDouble(tab3.getText().toString().trim());
                        tab2.setText(String.format("%.2f", n));
                    }
                }
            }
            if (isTouchPointInView(imgCloseTab3, (int) ev.getX(), (int) ev.getY())) {
                isClear3 = true;
            }
            // Unit price is total divided by quantity, and it is skipped when quantity is zero.
            // For example, a total of 300 and a quantity of 40 give 7.50.
            if (isTouchPointInView(tab3View, (int) ev.getX(), (int) ev.getY())) {
                isClear2 = false;
                isClear4 = false;
                if (!isClear3) {
                    if (tab2.getText().toString().length() > 0 && tab4.getText().toString().length() > 0 && Double.parseDouble(tab2.getText().toString().trim()) != 0) {
                        Double n = Double.parseDouble(tab4.getText().toString().trim()) / Double.parseDouble(tab2.getText().toString().trim());
                        tab3.setText(String.format("%.2f", n));
                    }
                }
            }
            if (isTouchPointInView(imgCloseTab4, (int) ev.getX(), (int) ev.getY())) {
                isClear4 = true;
            }
            // Total is quantity times price, with no zero check. For example, 40 and 7.5 give
            // 300.00.
            if (isTouchPointInView(tab4View, (int) ev.getX(), (int) ev.getY())) {
                isClear2 = false;
                isClear3 = false;
                if (!isClear4) {
                    if (tab2.getText().toString().length() > 0 && tab3.getText().toString().length() > 0) {
                        Double n = Double.parseDouble(tab2.getText().toString().trim()) * Double.parseDouble(tab3.getText().toString().trim());
                        tab4.setText(String.format("%.2f", n));
                    }
                }
            }
            // Every finger-down, wherever it lands, reformats all three amounts to two decimals
            // with a smaller fractional part. So text typed as 40 shows as 40.00 after the next
            // touch anywhere.
            isSmall(tab4);
            isSmall(tab2);
            isSmall(tab3);
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Empty text stays empty. Otherwise ensureDecimalPointWithPrecision pads or cuts the text to
     * two places (40 becomes 40.00, 7.567 becomes 7.56), and the digits after the last dot are
     * drawn at 80% size. Both setText calls re-run any TextWatcher attached to the field.
     */
    public void isSmall(EditText tab) {
        if (!tab.getText().toString().trim().equals(""))
        tab.setText(ensureDecimalPointWithPrecision(tab.getText().toString().trim(), 2));

        SpannableString spannableString = new SpannableString(tab.getText().toString().trim());
        // For "40.00" the span covers indexes 3 to 5. For empty text lastIndexOf gives -1, so both
        // ends are 0.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), spannableString.toString().lastIndexOf(".") + 1, tab.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }
    /**
     * Attaches a watcher that shows the clear icon for non-empty numeric text in new or edit mode.
     * It also rejects a leading dot and cuts input past two decimals.
     */
    private void isEditClose(EditText editText, ImageView imageView){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // Empty text hides the icon and skips the remaining checks.
                if (inputText.length() == 0) {
                    imageView.setVisibility(View.GONE);
                    return;
                }
                try {
                    // Parsing only gates the checks. Text that is not a number, such as "7.5."
                    // while typing, goes to the catch and stays as typed.
                    double number = Double.parseDouble(inputText);
                    // ".5" parses as a number, so the leading dot is caught here. Clearing the
                    // text re-enters this watcher with empty text, which hides the icon.
                    if (String.valueOf(inputText.charAt(0)).equals(".")){
                        editText.setError("不允许小数点开头");
                        editText.setText("");
                    }else {
                        if (inputText.length()>0){
                            if (type.equals("是新增")||type.equals("是编辑")){
                                imageView.setVisibility(View.VISIBLE);
                            }

                        }else {
                            imageView.setVisibility(View.GONE);
                        }
                        if (inputText.contains(".")) {
                            int decimalIndex = inputText.indexOf(".");
                            // Example: "7.567" has its dot at index 1 and a length of 5, so 5 - 1
                            // = 4 > 3 and the text becomes "7.56". The cursor is moved to the end
                            // because setText resets it, and the re-entered watcher accepts
                            // "7.56".
                            if (inputText.length() - decimalIndex > 3) {
                                editText.setText(inputText.substring(0,decimalIndex + 3)); // 最多保留两位小数
                                editText.setSelection(editText.getText().toString().trim().length());
                            }
                        }
                    }

                } catch (NumberFormatException e) {
                    // 如果文本无法转换为数字（文本为空或非数字），不进行处理
                }
            }
        });
    }


    /**
     * Switches all labels and hints between the 加油 and 充电 variants. Only for a new record, it also
     * fetches form options with code 10 or 20. It then discards amounts, fuel ids and all six
     * photos, so switching tabs loses what was entered.
     */
    public void changetab() {
        if (title.equals("加油")) {
            tv_gs.setText("加油站照片");
            tv_lq.setText("加油机照片");
            tv_xc.setText("加油小票");
            tv_ss.setText("加油发票");
            tv_licheng.setText("加油里程");
            tv_jysj.setText("加油时间");
            tab1.setText("燃料类型");
            tab2.setHint("总计升数");
            tv_tab2_right.setText("升");
            tab3.setHint("燃料单价");
            tab5.setText("请输入当前加油站名称");
            // The parking fee row is shown only for 充电, and submit likewise validates and parses
            // the fee only there.
            lin_tingchefei.setVisibility(View.GONE);
            lin_top_sel.setBackgroundResource(R.drawable.tab);

            if (type.equals("是新增"))
            {startProgressDialog();
                mPresenter.getNengHaoEmptyPresenter(10);
            }

        } else if (title.equals("充电")) {
            tv_gs.setText("充电站照片");
            tv_lq.setText("充电机照片");
            tv_xc.setText("充电小票");
            tv_ss.setText("充电发票");

            tv_licheng.setText("充电里程");
            tv_jysj.setText("充电时间");
            tab1.setText("充电站");
            tab2.setHint("总计度数");
            tv_tab2_right.setText("度");
            tab3.setHint("充电单价");
            tab5.setText("请输入当前充电站名称");
            lin_tingchefei.setVisibility(View.VISIBLE);
            lin_top_sel.setBackgroundResource(R.drawable.tab1);
            if (type.equals("是新增"))
            {
                startProgressDialog();
                mPresenter.getNengHaoEmptyPresenter(20);

            }

        }

        tab2.setText("");
        tab3.setText("");
        tab4.setText("");

        img_close_tab2.setVisibility(View.GONE);
        img_close_tab3.setVisibility(View.GONE);
        img_close_tab4.setVisibility(View.GONE);

        // The ids are cleared but tab1 keeps the label set above, so submit still demands a new
        // fuel or station choice after a switch.
        FuelTypeId1 = "";
        FuelTypeId2 = "";


        // Each slot is reset to empty: path "", grey label with the add icon on top, no close icon
        // and the default border background.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_add);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCarImg1 = "";
        tv_gs.setTextColor(getResources().getColor(R.color.gray_bg));
        tv_gs.setCompoundDrawables(null, drawable, null, null);
        img_close1.setVisibility(View.GONE);
        fra_gs.setBackgroundResource(R.drawable.border_ccc_fcf_6);
        mCarImg2 = "";
        tv_lq.setTextColor(getResources().getColor(R.color.gray_bg));
        tv_lq.setCompoundDrawables(null, drawable, null, null);
        img_close2.setVisibility(View.GONE);
        fra_lq.setBackgroundResource(R.drawable.border_ccc_fcf_6);
        mCarImg3 = "";
        tv_tc.setTextColor(getResources().getColor(R.color.gray_bg));
        tv_tc.setCompoundDrawables(null, drawable, null, null);
        img_close3.setVisibility(View.GONE);
        fra_tc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
        mCarImg4 = "";
        tv_xc.setTextColor(getResources().getColor(R.color.gray_bg));
        tv_xc.setCompoundDrawables(null, drawable, null, null);
        img_close4.setVisibility(View.GONE);
        fra_xc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
        mCarImg5 = "";
        tv_ss.setTextColor(getResources().getColor(R.color.gray_bg));
        tv_ss.setCompoundDrawables(null, drawable, null, null);
        img_close5.setVisibility(View.GONE);
        fra_ss.setBackgroundResource(R.drawable.border_ccc_fcf_6);
        mCarImg6 = "";
        tv_qt.setTextColor(getResources().getColor(R.color.gray_bg));
        tv_qt.setCompoundDrawables(null, drawable, null, null);
        img_close6.setVisibility(View.GONE);
        fra_qt.setBackgroundResource(R.drawable.border_ccc_fcf_6);
    }

    /**
     * Local file path or server URL of each photo slot, "" when empty. Slot N is sent and received
     * as ImageType N*10 (10 to 60). A non-empty value makes a tap on the slot open the viewer
     * instead of the camera.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";
    String mCarImg3 = "";
    String mCarImg4 = "";
    String mCarImg5 = "";
    String mCarImg6 = "";

    /**
     * Single click handler for all bound controls. The chosen action depends on the current type
     * and title.
     */
    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.lin_jiayou, R.id.lin_chongdian, R.id.img_close1, R.id.img_close2, R.id.img_close3, R.id.img_close4, R.id.img_close5, R.id.img_close6, R.id.img_close_tab2, R.id.img_close_tab3, R.id.img_close_tab4, R.id.tv_gs, R.id.tv_lq, R.id.tv_tc, R.id.tv_xc, R.id.tv_ss, R.id.tv_qt, R.id.tab5, R.id.tv_select_time, R.id.tv_select_jbry, R.id.tv_select_lrry, R.id.lin_tab1, R.id.tv_select_zfzh, R.id.tv_left, R.id.tv_right, R.id.tv_gldd_value, R.id.tv_addcarnumber, R.id.tv_company})
    public void onViewClicked(View view) {
        // The add icon is built up front because several branches restore an emptied photo slot
        // with it.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_add);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // The edit icon turns the detail view into edit mode in place. The bottom bar shows
            // 取消/确定, and isDetails re-runs with type "是编辑", which also requests the form options.
            case R.id.iv_right://编辑
                iv_right.setVisibility(View.GONE);
                bottom.setVisibility(View.VISIBLE);
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("取消");
                tv_right.setText("确定");
                type = "是编辑";
                isDetails();

                break;
            // Switching between 加油 and 充电 is refused in detail mode. Otherwise changetab resets
            // the form for the new title.
            case R.id.lin_jiayou:
                if (type.equals("是详情"))
                    ToastUtil.showToast("不能切换");
                else {
                    title = "加油";
                    changetab();
                }
                break;
            case R.id.lin_chongdian:
                if (type.equals("是详情"))
                    ToastUtil.showToast("不能切换");
                else {
                    title = "充电";
                    changetab();
                }
                break;
            case R.id.img_close2:
                mCarImg2 = "";
                tv_lq.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_lq.setCompoundDrawables(null, drawable, null, null);
                img_close2.setVisibility(View.GONE);
                fra_lq.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close3:
                mCarImg3 = "";
                tv_tc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_tc.setCompoundDrawables(null, drawable, null, null);
                img_close3.setVisibility(View.GONE);
                fra_tc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close4:
                mCarImg4 = "";
                tv_xc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_xc.setCompoundDrawables(null, drawable, null, null);
                img_close4.setVisibility(View.GONE);
                fra_xc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close5:
                mCarImg5 = "";
                tv_ss.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_ss.setCompoundDrawables(null, drawable, null, null);
                img_close5.setVisibility(View.GONE);
                fra_ss.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close6:
                mCarImg6 = "";
                tv_qt.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_qt.setCompoundDrawables(null, drawable, null, null);
                img_close6.setVisibility(View.GONE);
                fra_qt.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            // Clearing an amount hides its icon. The matching isClear flag was already set by
            // dispatchTouchEvent on the same gesture.
            case R.id.img_close_tab2:
                tab2.setText("");
                img_close_tab2.setVisibility(View.GONE);
                break;
            case R.id.img_close_tab3:
                tab3.setText("");
                img_close_tab3.setVisibility(View.GONE);
                break;
            case R.id.img_close_tab4:
                tab4.setText("");
                img_close_tab4.setVisibility(View.GONE);
                break;
            // In detail or edit mode, the station row opens the address detail screen with the
            // record as JSON, and it shows a toast if the details have not loaded. In new mode it
            // opens the map picker, passing the previous pick as JSON or "". The result arrives
            // through onMessageEvent(ProcessAddressBean).
            case R.id.tab5://燃料地址
                if (type.equals("是详情") || type.equals("是编辑")) {
                    if (mdetailsBean!=null)
                    OrderAddressDetailActivity.goToPage(this, "", "能耗管理", new Gson().toJson(mdetailsBean));
                    else
                        ToastUtil.showToast("详情为空");
                } else {
                    NewProcessMapAddressActivity.goToPage(this, "", mtuJingDiBean!=null?new Gson().toJson(mtuJingDiBean):"", "添加路线", -1);
                }
                break;

            case R.id.tv_select_time://操作时间
                // The time row's label text becomes the popup title, and the current value
                // preselects the wheels.
                popwindowTime(tv_select_time, tv_jysj.getText().toString().trim(), tv_select_time.getText().toString().trim());
                break;
            case R.id.tv_select_jbry: //经办人员
                // In detail mode the operator text goes to the phone permission helper. Otherwise
                // the operator popup opens, with the current label used to find the preselected
                // entry.
                if (type.equals("是详情")) {
                    requestPermission(tv_select_jbry.getText().toString().trim());
                } else
                    JingBanpopwindow(tv_select_jbry.getText().toString().trim());
                break;
            case R.id.tv_select_lrry://录入人员
                requestPermission(tv_select_lrry.getText().toString().trim());
                break;
            case R.id.lin_tab1://油料类型或充电站

                // For 加油, the two-level picker screen opens with the option list as JSON. An empty
                // tab1 preselects the first type and its first child and stores their ids.
                // Otherwise the label is split at spaces into type and grade, and a label with no
                // space preselects only the type. The choice returns through
                // onMessageEvent(SelectRanLiaoBean).
                if (title.equals("加油")) {
                    if (emptyNengHaoBean != null) {
                        String str1 = "";
                        String str2 = "";
                        if (tab1.getText().toString().equals("")) {
                            str1 = emptyNengHaoBean.getFuelTypeList().get(0).getTitle();
                            str2 = emptyNengHaoBean.getFuelTypeList().get(0).getChildren().get(0).getTitle();
                            FuelTypeId1 = emptyNengHaoBean.getFuelTypeList().get(0).getId();
                            FuelTypeId2 = emptyNengHaoBean.getFuelTypeList().get(0).getChildren().get(0).getId();
                        }else {
                            if (tab1.getText().toString().contains(" ")){
                                str1 = tab1.getText().toString().trim().split(" ")[0];
                                str2 = tab1.getText().toString().trim().split(" ")[1];
                            }else {
                                str1 = tab1.getText().toString().trim();
                            }
                        }
                        NengHaoTabSelectActivity.goToPage(NengHaoAddActivity.this, new Gson().toJson(emptyNengHaoBean.getFuelTypeList()), str1, str2, FuelTypeId1, FuelTypeId2);
                    }else ToastUtil.showToast("数据为空");
                } else if (title.equals("充电")) {
                    // For 充电, a popup list built from the same option list sets tab1 and
                    // FuelTypeId1 directly.
                    if (emptyNengHaoBean != null)
                        popwindow_sel(tab1.getText().toString().trim());
                    else ToastUtil.showToast("数据为空");
                }
                break;

            case R.id.tv_select_zfzh://支付账号
                // The payment popup needs the form options. The current format and code preselect
                // and echo the saved choice.
                if (emptyNengHaoBean != null)
                    zhiFuZhangHaopopwindow(PayFormat, PayCode);
                else
                    ToastUtil.showToast("数据为空");
                break;
            case R.id.tv_gldd_value://关联工单
                if (OrderId_code.equals(""))
                    ToastUitl.showLong("暂无关联订单");
                else
                    NewProcressOrderDetailsMapActivity2.goToPage(this, OrderId_code, "", "");
                break;

            // In edit mode the left button reads 取消 and returns to detail mode, which reloads the
            // record and discards edits. Otherwise it is the 撤销 button set by
            // returnNengHaoDetailsView. It asks for a reason and sends the revoke request with the
            // record ID, code 10 and the dialog's third callback value.
            case R.id.tv_left:
                if (tv_left.getText().toString().trim().equals("取消")) {
                    type = "是详情";
                    isDetails();
                    iv_right.setVisibility(View.VISIBLE);
                } else {
                    AlertDialogUtils.showAlertDialog(this, "撤销原因", 410, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String title, String message, String time) {
                            if (title.equals("撤销原因")) {
                                startProgressDialog();
                                mPresenter.getPostCheckPresenter(ID, 10, time, "能耗撤销");
                            }

                        }
                    });
                }
                break;
            // Validation runs top to bottom and stops at the first empty field with a toast. The
            // order is plate, mileage, then the title-specific fields (choice id, quantity, price,
            // parking fee for 充电, station name), then total, operator and payment account.
            case R.id.tv_right://确认提交
                if (tv_addcarnumber.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车牌号码");
                    return;
                } else if (edt_licheng.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入仪表里程");
                    return;
                } else if (title.equals("充电")) {
                    if (FuelTypeId1.equals("")) {
                        ToastUtil.showToast("请选择充电站");
                        return;
                    } else if (tab2.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入总计度数");
                        return;
                    } else if (tab3.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入充电单价");
                        return;
                    } else if (edit_tingche.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入停车费用");
                        return;
                    } else if (StationName.equals("")) {
                        ToastUtil.showToast("请输入当前充电站名称");
                        return;
                    }

                } else if (title.equals("加油")) {
                    if (FuelTypeId1.equals("")) {
                        ToastUtil.showToast("请选择燃料类型");
                        return;
                    } else if (tab2.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入总计升数");
                        return;
                    } else if (tab3.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入燃料单价");
                        return;
                    } else if (StationName.equals("")) {
                        ToastUtil.showToast("请输入当前加油站名称");
                        return;
                    }
                }
                if (tab4.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入总计金额");
                    return;
                } else if (tv_select_jbry.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择经办人员");
                    return;
                } else if (tv_select_zfzh.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择支付账号");
                    return;
                }
                // The parking fee is parsed only for 充电. Text that is not a number throws
                // NumberFormatException at this point.
                if (title.equals("充电")){
                    EnergyType = 20;
                    tingchefei = Double.parseDouble(edit_tingche.getText().toString().trim());}else if (title.equals("加油")){
                    EnergyType = 10;
                    tingchefei = 0;
                }

                // Filled slots become (path, ImageType) pairs in slot order. Empty slots are
                // skipped, so the list holds 0 to 6 entries.
                List<PersonBean> list = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    list.add(new PersonBean(mCarImg1, 10));
                }
                if (!mCarImg2.equals("")) {
                    list.add(new PersonBean(mCarImg2, 20));
                }
                if (!mCarImg3.equals("")) {
                    list.add(new PersonBean(mCarImg3, 30));
                }
                if (!mCarImg4.equals("")) {
                    list.add(new PersonBean(mCarImg4, 40));
                }
                if (!mCarImg5.equals("")) {
                    list.add(new PersonBean(mCarImg5, 50));
                }
                if (!mCarImg6.equals("")) {
                    list.add(new PersonBean(mCarImg6, 60));
                }
                JsonArray MarkImgUrlList = new JsonArray();
                for (int i = 0; i < list.size(); i++) {
                    JsonObject object = new JsonObject();
                    JsonObject object1 = new JsonObject();
                    object1.addProperty("FileBase64", ImageUtil.createBase64(list.get(i).getMessage()));
                    // The format is "data:image/" plus the text after the last dot of the path, so
                    // ".../123.jpg" gives "data:image/jpg". With no dot, lastIndexOf gives -1 and
                    // the whole path is appended.
                    object1.addProperty("FileBaseFormat", "data:image/" + list.get(i).getMessage().substring(list.get(i).getMessage().lastIndexOf(".") + 1, list.get(i).getMessage().length()));
                    object1.addProperty("FilePath", list.get(i).getMessage());
                    object.addProperty("ImageType", list.get(i).getType());
                    object.add("UploadFile", object1);
                    MarkImgUrlList.add(object);
                }
                // Sends only after confirmation. Edit mode passes "编辑保存" as the first argument and
                // new mode passes "". Both read the department id from emptyNengHaoBean, so the
                // form options must have loaded. Both parse mileage as an integer and the amounts
                // as doubles, and they send null for a time still showing "--:--". The operator is
                // read from the label rather than the Operator field.
                new BtnClickMessageDialog(this, "是否确定提交?", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String cause) {
                        startProgressDialog();
                        if (type.equals("是编辑")) {
                            mPresenter.getNengHaoAddPresenter("编辑保存"
                                    , ID, OrderId, EnergyType, carid, emptyNengHaoBean.getDepartmentId()
                                    , tv_addcarnumber.getText().toString().trim(), Integer.valueOf(edt_licheng.getText().toString().trim()), tv_select_time.getText().toString().trim().contains("--:--")?null: tv_select_time.getText().toString().trim(),FuelTypeId1, FuelTypeId2,Double.parseDouble(tab3.getText().toString().trim()),Double.parseDouble(tab2.getText().toString().trim()),Double.parseDouble(tab4.getText().toString().trim())
                                    , StationName,lng,lat,Address
                                    ,edit_beizhu.getText().toString().trim(),tv_select_jbry.getText().toString().trim(),tingchefei,PayType,PayTypeCode,MarkImgUrlList);
                        } else {
                            mPresenter.getNengHaoAddPresenter("",
                                    ID, OrderId, EnergyType, carid, emptyNengHaoBean.getDepartmentId()
                                    , tv_addcarnumber.getText().toString().trim(), Integer.valueOf(edt_licheng.getText().toString().trim()), tv_select_time.getText().toString().trim().contains("--:--")?null: tv_select_time.getText().toString().trim(),FuelTypeId1, FuelTypeId2,Double.parseDouble(tab3.getText().toString().trim()),Double.parseDouble(tab2.getText().toString().trim()),Double.parseDouble(tab4.getText().toString().trim())
                                    , StationName,lng,lat,Address
                                    ,edit_beizhu.getText().toString().trim(),tv_select_jbry.getText().toString().trim(),tingchefei,PayType,PayTypeCode,MarkImgUrlList);
                        }
                    }

                    @Override
                    public void selectcancel(String cause) {

                    }
                }).show();
                break;
            // Photo slot tap: a filled slot opens the viewer at this slot's index. In new or edit
            // mode, an empty slot records its number in photoTag and asks for the camera
            // permission. In detail mode an empty slot does nothing.
            case R.id.tv_gs:
                if (!mCarImg1.equals("")) {
                    lookPic(0);
                } else if (type.equals("是新增") || type.equals("是编辑")) {
                    photoTag = 1;
                    requestPermission();
                }
                break;
            case R.id.tv_lq:
                if (!mCarImg2.equals("")) {
                    lookPic(1);
                } else if (type.equals("是新增") || type.equals("是编辑")) {
                    photoTag = 2;
                    requestPermission();
                }
                break;
            case R.id.tv_tc:
                if (!mCarImg3.equals("")) {
                    lookPic(2);
                } else if (type.equals("是新增") || type.equals("是编辑")) {
                    photoTag = 3;
                    requestPermission();
                }
                break;
            case R.id.tv_xc:
                if (!mCarImg4.equals("")) {
                    lookPic(3);
                } else if (type.equals("是新增") || type.equals("是编辑")) {
                    photoTag = 4;
                    requestPermission();
                }
                break;
            case R.id.tv_ss:
                if (!mCarImg5.equals("")) {
                    lookPic(4);
                } else if (type.equals("是新增") || type.equals("是编辑")) {
                    photoTag = 5;
                    requestPermission();
                }
                break;
            case R.id.tv_qt:
                if (!mCarImg6.equals("")) {
                    lookPic(5);
                } else if (type.equals("是新增") || type.equals("是编辑")) {
                    photoTag = 6;
                    requestPermission();
                }
                break;
            case R.id.img_close1:
                mCarImg1 = "";
                tv_gs.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_gs.setCompoundDrawables(null, drawable, null, null);
                img_close1.setVisibility(View.GONE);
                fra_gs.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            // Shows the full company name in a dialog whose two buttons both just close it.
            case R.id.tv_company:
                new BtnClickMessageDialog(this, tv_company.getText().toString().trim(), "返回", "返回"
                        , new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String cause) {
                    }

                    @Override
                    public void selectcancel(String cause) {
                    }
                }).show();
                break;
            case R.id.tv_addcarnumber:

                // Plate entry popup seeded with the current plate. Its result arrives in onwc
                // because this activity is set as its listener.
                AddCarPopwindow popwindow = new AddCarPopwindow(NengHaoAddActivity.this,"消失",tv_addcarnumber.getText().toString().trim());
                popwindow.setmControlPanelListener(NengHaoAddActivity.this);

                break;

        }
    }
    /**
     * Keeps the typed plate in carName and asks the platform whether it knows the car.
     * returnValidCarIsInPlatformView then decides whether the plate is written to the form.
     */
    @Override
    public void onwc(String carName) {
        this.carName = carName;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(carName,0);
    }
    /**
     * Shared error path for every request. It closes the progress dialog unless the activity is
     * finishing, then shows the message with an error icon.
     */
    @Override
    public void showErrorTip(String msg) {
        if (!isFinishing())
            stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * List results are not used on this screen beyond closing the progress dialog.
     */
    @Override
    public void returnNengHaoListView(NengHaoListBean nengHaoListBean) {
        stopProgressDialog();
    }

    /**
     * Fills the visible form and the hidden state used by edit, submit and revoke from one record.
     * A null record only closes the progress dialog and leaves the form as it is.
     */
    @Override
    public void returnNengHaoDetailsView(final NengHaoDetailsBean bean) {
        stopProgressDialog();
        if (bean==null)
            return;
        // An editable record shows the edit icon and a bottom bar with only the 撤销 button.
        if (bean.isCanEdit()) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_myperson_edit);
            bottom.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            tv_left.setText("撤销");
        }
        mdetailsBean = bean;
        // PayTypeFormat holds "format code". For example, "A 123" gives PayFormat "A" and PayCode
        // "123". Without a space, both keep their earlier values.
        if (bean.getPayTypeFormat().trim().contains(" ")){
            PayFormat = bean.getPayTypeFormat().split(" ")[0];
            PayCode = bean.getPayTypeFormat().split(" ")[1];
        }


        // These fields, not the labels, carry the ids, station, payment and coordinates into a
        // later edit submit.
        carid = bean.getCarId();
        FuelTypeId1 = bean.getFuelTypeId1();
        FuelTypeId2 = bean.getFuelTypeId2();
        PayType = bean.getPayType();
        PayTypeCode = bean.getPayTypeCode();
        StationName = bean.getStationName();
        Address = bean.getAddress();
        // OrderId_code is the order linked to the saved record and drives the linked-order row.
        // OrderId from the launch extras is what submit sends.
        OrderId_code = bean.getOrderId();//关联工单ID
        ID = bean.getID();
        Operator = bean.getOperator();
        lat = bean.getLat();
        lng = bean.getLng();
        // The checker, creator and linked-order rows are visible only in detail mode, through
        // lin_details and rel_gldd.
        tv_select_shsj.setText(bean.getCheckTimeFormat());
        tv_select_shry.setText(bean.getCheckerName());
        tv_gldd_value.setText(bean.getOrderCode());
        tv_select_lrry.setText(bean.getCreateByName());
        tv_select_lrsj.setText(bean.getCreateTime());
        tv_addcarnumber.setText(bean.getPlateNumber());
        edt_licheng.setText(bean.getMileage()+"");
        tv_select_time.setText(bean.getOperationDate());
        tab1.setText(bean.getFuelType() + " " + bean.getFuelGrade());
        // Amounts are written as raw text and then reformatted to two decimals with a small
        // fractional part by isSmall.
        tab2.setText(bean.getQuantity() + "");
        tab3.setText(bean.getOilPrice() + "");
        tab4.setText(bean.getMoney() + "");
        isSmall(tab2);
        isSmall(tab3);
        isSmall(tab4);
        // Station name and address on two lines, with the address at 80% size. The span starts one
        // character past the name to skip the newline.
        SpannableString spannableString = new SpannableString(bean.getStationName() + "\n" + bean.getAddress());
        // 设置较小的文本大小
        spannableString.setSpan(new RelativeSizeSpan(0.8f), bean.getStationName().length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab5.setText(spannableString);//地址


        edit_beizhu.setText(bean.getRemark());
        tv_company.setText(bean.getCompanyName());
        tv_select_jbry.setText(bean.getOperator());
        tv_select_zfzh.setText(bean.getPayTypeFormat());
        edit_tingche.setText(bean.getParkFee() + "");

        // Each uploaded file fills the slot for its ImageType 10 to 50, and any other type fills
        // the sixth slot. Glide loads the URL asynchronously and sets it as that slot's
        // background.
        for (int i = 0; i < bean.getUploadFiles().size(); i++) {
            if (bean.getUploadFiles().get(i).getImageType() == 10) {
                mCarImg1 = bean.getUploadFiles().get(i).getImageUrl();
                Glide.with(this).asDrawable().load(mCarImg1).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource==null){
                            fra_gs.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                        }else
                            fra_gs.setBackground(resource);

                    }
                });
            } else if (bean.getUploadFiles().get(i).getImageType() == 20) {
                mCarImg2 = bean.getUploadFiles().get(i).getImageUrl();
                Glide.with(this).asDrawable().load(mCarImg2).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource==null){
                            fra_lq.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                        }else
                            fra_lq.setBackground(resource);

                    }
                });

            } else if (bean.getUploadFiles().get(i).getImageType() == 30) {
                mCarImg3 = bean.getUploadFiles().get(i).getImageUrl();
                Glide.with(this).asDrawable().load(mCarImg3).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource==null){
                            fra_tc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                        }else
                            fra_tc.setBackground(resource);

                    }
                });
            } else if (bean.getUploadFiles().get(i).getImageType() == 40) {
                mCarImg4 = bean.getUploadFiles().get(i).getImageUrl();
                Glide.with(this).asDrawable().load(mCarImg4).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource==null){
                            fra_xc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                        }else
                            fra_xc.setBackground(resource);

                    }
                });
            } else if (bean.getUploadFiles().get(i).getImageType() == 50) {
                mCarImg5 = bean.getUploadFiles().get(i).getImageUrl();
                Glide.with(this).asDrawable().load(mCarImg5).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource==null){
                            fra_ss.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                        }else
                            fra_ss.setBackground(resource);

                    }
                });
            } else {
                mCarImg6 = bean.getUploadFiles().get(i).getImageUrl();
                Glide.with(this).asDrawable().load(mCarImg6).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource==null){
                            fra_qt.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                        }else
                            fra_qt.setBackground(resource);

                    }
                });
            }
        }
        // All six labels turn dark and lose their add icon, even when a slot stayed empty. In edit
        // mode, isDetails restores the icon for the empty slots.
        tv_gs.setTextColor(getResources().getColor(R.color.color_66));
        tv_gs.setCompoundDrawables(null, null, null, null);
        tv_lq.setTextColor(getResources().getColor(R.color.color_66));
        tv_lq.setCompoundDrawables(null, null, null, null);
        tv_tc.setTextColor(getResources().getColor(R.color.color_66));
        tv_tc.setCompoundDrawables(null, null, null, null);
        tv_xc.setTextColor(getResources().getColor(R.color.color_66));
        tv_xc.setCompoundDrawables(null, null, null, null);
        tv_ss.setTextColor(getResources().getColor(R.color.color_66));
        tv_ss.setCompoundDrawables(null, null, null, null);
        tv_qt.setTextColor(getResources().getColor(R.color.color_66));
        tv_qt.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Stores the form options used by the pickers, the payment popup and submit. A null result
     * keeps the previous options. The company label comes from here for new records.
     */
    @Override
    public void returnNengHaoEmptyView(EmptyNengHaoBean bean) {
        stopProgressDialog();
        if (bean== null) {
            return;
        }
        emptyNengHaoBean = bean;
        tv_company.setText(emptyNengHaoBean.getCompanyName());

    }
    /**
     * A successful save closes the progress dialog, confirms with a toast and ends the screen.
     */
    @Override
    public void returnNengHaoAddView(String msg) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功");
        // Both the save and revoke handlers post the string "刷新能耗" on the default EventBus, so
        // subscribers to String events can reload, before finishing.
        EventBus.getDefault().post("刷新能耗");
        finish();
    }

    @Override
    public void returnPostCheckView(String msg) {
        stopProgressDialog();
        ToastUtil.showToast("撤销成功");
        EventBus.getDefault().post("刷新能耗");
        finish();
    }

    /**
     * For a known car, the handler stores its id and writes the plate. For an unknown car it
     * clears the id and writes the plate only after the user confirms, so a confirmed unknown
     * plate is submitted with an empty car id.
     */
    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {
        stopProgressDialog();
        if (bean.isIsExist()) {
            carid = bean.getCarId();
            tv_addcarnumber.setText(carName);
        } else {
            carid = "";
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String cause) {
                    tv_addcarnumber.setText(carName);
                }

                @Override
                public void selectcancel(String cause) {

                }
            }).show();
        }
    }

    /**
     * Puts the picked or captured image into the slot chosen by photoTag. Its original path
     * becomes the slot value and the file is drawn as the slot background. If the file is missing,
     * the background is set to null but the path is still stored.
     */
    @Override
    public void takeSuccess(com.jph.takephoto.model.TResult result) {

        Drawable bitmap = null;
        if (new File(result.getImage().getOriginalPath()).exists()) {
            bitmap = Drawable.createFromPath(result.getImage().getOriginalPath());
        }
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getOriginalPath();
                fra_gs.setBackground(bitmap);
                tv_gs.setTextColor(getResources().getColor(R.color.color_66));
                tv_gs.setCompoundDrawables(null, null, null, null);
                img_close1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getOriginalPath();
                fra_lq.setBackground(bitmap);
                tv_lq.setTextColor(getResources().getColor(R.color.color_66));
                tv_lq.setCompoundDrawables(null, null, null, null);
                img_close2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCarImg3 = result.getImage().getOriginalPath();
                fra_tc.setBackground(bitmap);
                tv_tc.setTextColor(getResources().getColor(R.color.color_66));
                tv_tc.setCompoundDrawables(null, null, null, null);
                img_close3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mCarImg4 = result.getImage().getOriginalPath();
                fra_xc.setBackground(bitmap);
                tv_xc.setTextColor(getResources().getColor(R.color.color_66));
                tv_xc.setCompoundDrawables(null, null, null, null);
                img_close4.setVisibility(View.VISIBLE);
                break;
            case 5:
                mCarImg5 = result.getImage().getOriginalPath();
                fra_ss.setBackground(bitmap);
                tv_ss.setTextColor(getResources().getColor(R.color.color_66));
                tv_ss.setCompoundDrawables(null, null, null, null);
                img_close5.setVisibility(View.VISIBLE);
                break;
            case 6:
                mCarImg6 = result.getImage().getOriginalPath();
                fra_qt.setBackground(bitmap);
                tv_qt.setTextColor(getResources().getColor(R.color.color_66));
                tv_qt.setCompoundDrawables(null, null, null, null);
                img_close6.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void takeFail(com.jph.takephoto.model.TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so TakePhoto can read camera and gallery results before the base class
        // handles the result.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending capture state together with the activity state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto runs before super.onCreate, so the TakePhoto instance exists and restores
        // its state from savedInstanceState before the rest of the activity setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

    }
    /**
     * Lazily builds TakePhoto wrapped by TakePhotoInvocationHandler, which routes permission
     * checks through invoke. Every call reapplies the built-in gallery option and the compression
     * settings, with a size limit of 200000 and a pixel limit of 2999.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig options = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new com.jph.takephoto.model.TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(options, true);

        return takePhoto;
    }

    /**
     * Hands the label text, expected to hold a phone number, to the telephone permission helper.
     * It is used for the operator and creator rows.
     */
    private void requestPermission(String phone) {
        PermissionUtil.getTelPermission(this, phone);
    }

    /**
     * Asks for the camera permission and then offers a source choice. Index 0 captures to a new
     * file named by the current time in the temp folder under the app's external files directory,
     * creating the folder first. Index 1 opens the gallery, and other indexes do nothing. A denial
     * only shows a toast.
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean granted) {
                if (granted) {
                    new SelectPicterPopwindow(NengHaoAddActivity.this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                        @Override
                        public void onwc(int index) {
                            if (index != 0) {
                                if (index == 1) {
                                    takePhoto.onPickFromGallery();
                                }
                            } else {
                                // 拍照结果保存到临时文件
                                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                if (!file.getParentFile().exists()) {
                                    file.getParentFile().mkdirs();
                                }
                                Uri uri = Uri.fromFile(file);
                                takePhoto.onPickFromCapture(uri);
                            }
                        }
                    });
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }


    PopupWindow chongdian_popupWindow;
    PopupWindow zhiFuPopupWindow;

    /**
     * Payment picker: a three-column grid of pay types with a card number box. zfzh is the
     * previously chosen format and cardNumber the saved number. The matching pay type becomes the
     * selection and gets the number echoed into it.
     */
    public void zhiFuZhangHaopopwindow(String zfzh , String cardNumber) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        zhiFuPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        MaxRecyclerView recycler = (MaxRecyclerView) view.findViewById(R.id.recycler);
        RelativeLayout rel_idcard = (RelativeLayout) view.findViewById(R.id.rel_idcard);
        EditText edit_idcard = (EditText) view.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = (ImageView) view.findViewById(R.id.iv_cancle);
        RelativeLayout rel_color = (RelativeLayout) view.findViewById(R.id.my_layout);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        rel_color.getBackground().setAlpha(40); // 设置背景透明度 范围：0-255
        rel_idcard.setVisibility(View.VISIBLE);
        img_close.setVisibility(View.GONE);
        edit_idcard.setHint(emptyNengHaoBean.getPayTypeList().get(zhifuPosition).getPlaceholder());
        // Matching uses the exact format text against trimmed zfzh. With no match, zhifuPosition
        // keeps its last value.
        for (int i = 0; i <emptyNengHaoBean.getPayTypeList().size() ; i++) {
            if (emptyNengHaoBean.getPayTypeList().get(i).getPayTypeFormat().equals(zfzh.trim())) {
                zhifuPosition = i;
                if (!cardNumber.equals("")){//回显卡号
                    emptyNengHaoBean.getPayTypeList().get(i).setIdCard(cardNumber);
                }
                break;
            }
        }

        // The adapter receives the list, the selected index, the card box and the current format.
        // The done button later reads the adapter's position field and the buttons update it.
        NengHaoTabSelAdapter_ZhiFu wdclAdapter = new NengHaoTabSelAdapter_ZhiFu(mContext, R.layout.adapter_zhifu_item, emptyNengHaoBean.getPayTypeList(), zhifuPosition, edit_idcard,zfzh,"能耗");
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.setAdapter(wdclAdapter);
        edit_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    img_close.setVisibility(View.VISIBLE);
                } else {
                    img_close.setVisibility(View.GONE);
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_idcard.setText("");
            }
        });
        // Reset clears every stored card number, selects the first pay type and writes its format
        // with an empty code to the label at once, without closing the popup.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i <emptyNengHaoBean.getPayTypeList().size() ; i++) {
                    emptyNengHaoBean.getPayTypeList().get(i).setIdCard("");
                }
                wdclAdapter.position = 0;
                PayType = emptyNengHaoBean.getPayTypeList().get(0).getPayType();
                PayTypeCode = "";
                PayFormat= emptyNengHaoBean.getPayTypeList().get(0).getPayTypeFormat();
                tv_select_zfzh.setText(PayFormat +" "+PayTypeCode);
                wdclAdapter.notifyDataSetChanged();
            }
        });
        // Done takes the adapter's current selection. A pay type marked required needs a card
        // number, otherwise its placeholder is shown as a toast. On success the type, code and
        // format fields and the "format code" label are set, and the number is kept on the bean
        // for the next opening.
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmptyNengHaoBean.PayTypeListBean bean = emptyNengHaoBean.getPayTypeList().get(wdclAdapter.position);
                if (bean.isIsRequired()&&edit_idcard.getText().toString().trim().equals("")){
                    ToastUtil.showToast(bean.getPlaceholder());
                }else {
                    PayType = bean.getPayType();
                    PayTypeCode = edit_idcard.getText().toString().trim();
                    PayFormat= bean.getPayTypeFormat();
                    tv_select_zfzh.setText(bean.getPayTypeFormat() +" "+PayTypeCode);
                    bean.setIdCard(PayTypeCode);
                    zhiFuPopupWindow.dismiss();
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
        // Like the other popups of this screen, it drops down from the title bar and can be closed
        // by tapping outside.
        zhiFuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean setbean) {
        if (setbean.getNumber().equals("刷新啦")) {
        }
    }

    /**
     * Result of the map picker, which posts it with post(), not postSticky(), so an address picked
     * before this form opened is not delivered to it. It sets the station name and address that
     * submit requires.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProcessAddressBean bean) {
        mtuJingDiBean = bean;
        StationName = bean.getNeedMarkSimpleAddress();
        Address= bean.getNeedMarkFullAddress();
        SpannableString spannableString = new SpannableString(bean.getNeedMarkSimpleAddress() + "\n" + bean.getNeedMarkFullAddress());
        // 设置较小的文本大小
        spannableString.setSpan(new RelativeSizeSpan(0.8f), bean.getNeedMarkSimpleAddress().length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab5.setText(spannableString);

        lat = bean.getNeedMarkLat();
        lng = bean.getNeedMarkLng();
    }
    /**
     * Coordinates of the chosen station from the details response or the map picker, sent with
     * StationName and Address on submit. They stay 0 until one of those sets them.
     */
    double lng;
    double lat;
    /**
     * Last map pick, passed back to the map picker so it reopens at the previous choice.
     */
    ProcessAddressBean mtuJingDiBean;
    /**
     * Operator picker over mJBlist; its card number box is hidden because only a choice is needed.
     * confirm is the current label, and the entry with equal text becomes preselected.
     */
    public void JingBanpopwindow(String confirm) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        MaxRecyclerView recycler = (MaxRecyclerView) view.findViewById(R.id.recycler);
        EditText edit_idcard = (EditText) view.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = (ImageView) view.findViewById(R.id.iv_cancle);
        RelativeLayout rel_color = (RelativeLayout) view.findViewById(R.id.my_layout);
        rel_color.getBackground().setAlpha(40); // 设置背景透明度 范围：0-255
        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        // If no entry matches, jingbanPosition keeps its previous value, which is -1 on the first
        // opening.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(confirm)) {
                jingbanPosition = i;
                break;
            }
        }
        NengHaoTabSelAdapter_JingBan wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(wdclAdapter);
        // Item taps only move the adapter's selection and redraw it. Nothing reaches the form
        // until the done button.
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object ywItemBean, int position) {
                wdclAdapter.position = position;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object ywItemBean, int i) {
                return false;
            }
        });

        // Reset selects the logged-in user, clears the stored text of the other person and shows
        // the user in the label, while the popup stays open.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                tv_select_jbry.setText(mJBlist.get(0).getMessage());
                wdclAdapter.notifyDataSetChanged();
            }
        });
        // With no selection nothing happens. Choosing "他人" needs both the name and the phone from
        // the adapter, and the label then becomes "name phone"; otherwise it becomes the logged-in
        // user's "realName phone". The text is saved on the chosen entry so that reopening
        // preselects it.
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wdclAdapter.position < 0) {
                    return;
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")&&(wdclAdapter.xm.equals("")||wdclAdapter.sjh.toString().trim().equals(""))){
                    ToastUtil.showToast("请输入姓名或手机号");
                }else {
                    if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                        Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                    } else {
                        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                    }
                    mJBlist.get(wdclAdapter.position).setMessage(Operator);
                    tv_select_jbry.setText(Operator);
                    jingBanPopupWindow.dismiss();
                }
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jingBanPopupWindow.dismiss();
            }
        });
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }
    /**
     * Half-screen-wide list of the options for 充电, marked with the current tab1 text. A tap writes
     * the entry's title and id and closes the list. FuelTypeId2 keeps whatever changetab or the
     * details set.
     */
    public void popwindow_sel(String fuelType) {
        View view = LinearLayout.inflate(this, R.layout.nenghaorecyleview, null);
        // Width is half the screen width in pixels, and the height wraps the list.
        chongdian_popupWindow = new PopupWindow(view, DisplayUtil.getScreenWidth(this) / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        MaxRecyclerView recycler = (MaxRecyclerView) view.findViewById(R.id.recycler);
        NengHaoTabSelAdapter wdclAdapter = new NengHaoTabSelAdapter(this, R.layout.new_activity_nenghaotab_chongdianl, emptyNengHaoBean.getFuelTypeList(), fuelType,"","",""
        );
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object ywItemBean, int position) {
                EmptyNengHaoBean.FuelTypeListBean bean = (EmptyNengHaoBean.FuelTypeListBean) ywItemBean;
                tab1.setText(bean.getTitle());
                FuelTypeId1 = bean.getId();
                chongdian_popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object ywItemBean, int i) {
                return false;
            }
        });
        chongdian_popupWindow.setOutsideTouchable(true);
        chongdian_popupWindow.setFocusable(true);
        chongdian_popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Drops down from the fuel row, shifted 30 pixels to the left.
        chongdian_popupWindow.showAsDropDown(lin_tab1, -30, 0);
    }

    /**
     * Collects the filled slots in slot order and opens the image pager at position. With no
     * filled slot it only shows a toast.
     */
    public void lookPic(int position) {
        ArrayList<String> strings = new ArrayList<>();
        if (!mCarImg1.equals("")) {
            strings.add(mCarImg1);
        }
        if (!mCarImg2.equals("")) {
            strings.add(mCarImg2);
        }
        if (!mCarImg3.equals("")) {
            strings.add(mCarImg3);
        }
        if (!mCarImg4.equals("")) {
            strings.add(mCarImg4);
        }
        if (!mCarImg5.equals("")) {
            strings.add(mCarImg5);
        }
        if (!mCarImg6.equals("")) {
            strings.add(mCarImg6);
        }
        if (strings.size() == 0) {
            ToastUtil.showToast("暂无图片");
            return;
        }
        BigImagePagerActivity.startImagePagerActivity(this, strings, position);
    }




    /**
     * Normalises a number string to exactly desiredDecimalPrecision places without rounding. "40"
     * gives "40.00", "7.5" gives "7.50", "7." gives "7.00" and "7.567" gives "7.56". Text with
     * more than one dot is returned unchanged.
     */
    private String ensureDecimalPointWithPrecision(String input, int desiredDecimalPrecision) {
        if (!input.contains(".")) {

            // With a precision of 2 the pattern is "%s.%02d", so the added zero prints as "00"
            // after the new dot.
            return String.format("%s.%0" + desiredDecimalPrecision + "d", input, 0);
        } else {

            int occurrenceCount = countOccurrences(input, '.');
            if (occurrenceCount == 1) {
                int decimalIndex = input.indexOf('.');
                int decimalPlaces = input.length() - decimalIndex - 1;

                if (decimalPlaces < desiredDecimalPrecision) {

                    String formatString = "%s%0" + (desiredDecimalPrecision - decimalPlaces) + "d";
                    return String.format(formatString, input, 0);
                } else {

                    String truncatedNumber = input.substring(0, decimalIndex + desiredDecimalPrecision + 1);
                    return truncatedNumber;
                }
            } else {

                return input;
            }
        }
    }


    /**
     * Counts the characters equal to ch. It is used to tell a single dot from several.
     */
    private int countOccurrences(String str, char ch) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ch) {
                count++;
            }
        }
        return count;
    }

    /**
     * Date-time wheel popup that writes the pick into textView as "yyyy-MM-dd HH:mm". time must be
     * in that format or contain "--:--"; anything else makes the parsing below throw.
     */
    public void popwindowTime(TextView textView, String title, String time) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatimeWheelLayout timewheellayout = (DatimeWheelLayout) view.findViewById(R.id.timewheellayout);
        RelativeLayout rel_color = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        rel_color.getBackground().setAlpha(40); // 设置背景透明度 范围：0-255
        timewheellayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        timewheellayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());

        tv_title.setText(title);
        // The "--:--" placeholder from new mode is replaced by the current time, so the wheels
        // open at now.
        if (time.contains("--:--"))
        time = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm");
        // The code splits at the space, then at "-" and ":". For example, a time part of "08:05"
        // gives hour 8 and minute 5.
        int startYear = Integer.valueOf(time.split(" ")[0].split("-")[0]);
        int startMonth = Integer.valueOf(time.split(" ")[0].split("-")[1]);
        int startDay = Integer.valueOf(time.split(" ")[0].split("-")[2]);
        int startHour = Integer.valueOf(time.split(" ")[1].split(":")[0]);
        int startMinute = Integer.valueOf(time.split(" ")[1].split(":")[1]);


        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity dialog_start_DateTimeRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        dialog_start_DateTimeRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(startYear, startMonth, startDay));
        dialog_start_DateTimeRange.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(startHour, startMinute, 0));


        // The selectable range runs from a fixed start at midnight to 23:59 of today, so later
        // days cannot be picked.
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity dateTimeRange1 = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        dateTimeRange1.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        dateTimeRange1.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));


        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity dateTimeRange2 = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，所以需要+1
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        dateTimeRange2.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(currentYear, currentMonth, currentDay));
        dateTimeRange2.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));

        // The third argument preselects the time parsed from the current label.
        timewheellayout.setRange(dateTimeRange1, dateTimeRange2, dialog_start_DateTimeRange);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String year = String.valueOf(timewheellayout.getSelectedYear());
                String month = String.valueOf(timewheellayout.getSelectedMonth());
                String day = String.valueOf(timewheellayout.getSelectedDay());
                String hour = String.valueOf(timewheellayout.getSelectedHour());
                String minute = String.valueOf(timewheellayout.getSelectedMinute());

                // Single-digit parts get a leading zero, so minute 5 becomes "05". This keeps the
                // label in the format that this popup parses on its next opening.
                if (timewheellayout.getSelectedMonth() < 10)
                    month = "0" + timewheellayout.getSelectedMonth();
                if (timewheellayout.getSelectedDay() < 10)
                    day = "0" + timewheellayout.getSelectedDay();
                if (timewheellayout.getSelectedHour() < 10)
                    hour = "0" + timewheellayout.getSelectedHour();
                if (timewheellayout.getSelectedMinute() < 10)
                    minute = "0" + timewheellayout.getSelectedMinute();

                textView.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                selPopupWindow.dismiss();
            }
        });
        // Outside taps do not dismiss this popup; only its cancel and done buttons close it.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    /**
     * Result of the two-level picker; both ids are taken as given. The label is the first title
     * alone when there is no second, or "first second" when both exist, the same form the fuel row
     * click splits at the space. A second title with an empty first leaves the label unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectRanLiaoBean bean) {
        FuelTypeId1 = bean.getStrID1();
        FuelTypeId2 = bean.getStrID2();
        if (bean.getStr2()==null||bean.getStr2().equals("")){
            tab1.setText(bean.getStr1());

        }else if (!(bean.getStr2()==null||bean.getStr2().equals(""))){
            if (bean.getStr1()!=null&&!bean.getStr1().equals("")){
                tab1.setText(bean.getStr1()+" "+bean.getStr2());

            }
        }

    }


    /**
     * Ends the EventBus registration made in initView, after the base class has torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
