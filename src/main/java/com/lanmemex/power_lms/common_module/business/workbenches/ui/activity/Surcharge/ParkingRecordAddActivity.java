/*
 * Collects one parking-fee record: plate number, entry and exit times, amount, duration, receipt
 * flag, handling person, remarks, parking-lot name and up to three photos. The record is submitted
 * through OrderSurchargePresenter. initView fills defaults and asks the presenter for the order's
 * company data. That reply, returnAddModelAPIBeforeView, is required before submit is allowed.
 * Popups for time, handler, receipt and plate each write their choice back into a text view, and
 * the submit branch of onViewClicked reads those text views. Photos come from TakePhoto through
 * takeSuccess and are held in scrymlist, which ends with an "添加" placeholder tile while fewer than
 * PIC_MAX images are stored.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_JingBan;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.ShouJUAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderSurchargeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.OrderSurchargeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.SelectPicterPopwindow;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.OrderSurchargePresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 停车费
 */
public class ParkingRecordAddActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_scsj)
    TextView tv_scsj;
    @Bind(R.id.tv_carnumber)
    TextView tvCph;
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;
    @Bind(R.id.tv_select_jbry)
    TextView tv_jbry;
    @Bind(R.id.tv_srsj)
    TextView tv_srsj;
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;
    /**
     * scrymlist is the adapter's backing list and is edited in place by takeSuccess and del. It
     * must only be replaced before the adapter is built, as initView does.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    List<WorkBeanchBean> scrymlist = new ArrayList<>();
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.edt_tccmc)
    EditText edt_tccmc;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.tv_jine)
    EditText tv_jine;
    @Bind(R.id.tv_shichang)
    EditText tv_shichang;
    @Bind(R.id.tv_piaoju)
    TextView tv_piaoju;
    /**
     * Only the latest time picker is kept here. Its confirm and cancel handlers dismiss whatever
     * this field holds at click time.
     */
    PopupWindow selPopupWindow;
    private InvokeParam invokeParam;
    private com.jph.takephoto.app.TakePhoto takePhoto;
    PopupWindow jingBanPopupWindow, shoujuPopupWindow;
    /**
     * jingbanPosition survives between popup openings. If the current text matches no entry, the
     * last position found is reused.
     */
    int jingbanPosition = -1;
    List<PersonBean> mJBlist;
    /**
     * carid is set from the platform check: the platform's id for a known car, or an empty string
     * for an unknown one. carName is the plate that submit sends.
     */
    public String carid = "",carName="";
    /**
     * Operator holds the handler as "name phone". It defaults to the logged-in user and is
     * replaced when the handler popup is confirmed or reset.
     */
    String orderId, Operator = "";
    int ordermodule;
    /**
     * PIC_MAX caps stored photos at 3. The placeholder tile is not counted.
     */
    int PIC_MAX = 3;

    /**
     * Starts the screen with the order module, plate and order id that initView reads back under
     * the same extra keys.
     */
    public static void goToPage(Activity activity, int ordermodule, String carname,String orderId) {
        Intent intent = new Intent(activity, ParkingRecordAddActivity.class);
        intent.putExtra("ordermodule",ordermodule);
        intent.putExtra("carnumber",carname);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }

    /**
     * 请求权限
     */
    private void requestPermission(String pass) {

        PermissionUtil.getTelPermission(this, pass);
    }



    /**
     * 经办人员
     */
    public void JingBanpopwindow(String operator) {
        // Builds a bottom-sheet-style list popup from a shared layout. The id-card field in that
        // layout is hidden because this picker only chooses between the two entries created in
        // initView.
        View mMenuView = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        MaxRecyclerView recycler = mMenuView.findViewById(R.id.recycler);
        EditText edit_idcard = mMenuView.findViewById(R.id.edit_idcard);
        TextView tv_wc = mMenuView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = mMenuView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = mMenuView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = mMenuView.findViewById(R.id.my_layout);
        // setAlpha takes 0 to 255, so 40 makes the backdrop mostly transparent.
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);

        // Preselects the entry whose stored message equals the shown handler text. Index 0 holds
        // the logged-in user's "name phone" and index 1 holds the last confirmed other person, so
        // reopening the popup highlights the earlier choice. mJBlist must already be filled by
        // initView.
        for (int i = 0; i < mJBlist.size(); i++) {

            if (mJBlist.get(i).getMessage().trim().equals(operator)) {
                jingbanPosition = i;
                break;
            }
        }
        NengHaoTabSelAdapter_JingBan wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // A tap only moves the adapter's highlight. Nothing is written to Operator until
                // the confirm button is pressed.
                wdclAdapter.position = position;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reset selects the self entry, forgets any saved other person and applies the
                // self handler to the screen at once, while leaving the popup open.
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                wdclAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Choosing the other-person entry requires both the name and the phone typed in
                // the adapter. An empty name or a blank phone shows a toast and keeps the popup
                // open.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人") && (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals(""))) {
                    ToastUtil.showToast("请输入姓名或手机号");
                    return;
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    // For example, name "A" and phone "123" give Operator "A 123". Storing it back
                    // in the entry's message lets the next opening preselect this row.
                    Operator= wdclAdapter.xm.trim()+ " " + wdclAdapter.sjh.trim();
                } else {
                    // The self entry always takes the current login data rather than the text
                    // stored in the list.
                    Operator=UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                mJBlist.get(wdclAdapter.position).setMessage(Operator);
                tv_jbry.setText(Operator);

                jingBanPopupWindow.dismiss();

            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jingBanPopupWindow.dismiss();
            }
        });
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    /**
     * 收据
     */
    int shoujuPosition = -1;
    List<String> mShouJulist;
    ShouJUAdapter shoujuAdapter;

    /**
     * The receipt list is rebuilt on every opening with "有" at index 0 and "没有" at index 1. Those
     * texts are what submit later maps to 10 and 20.
     */
    public void ShouJupopwindow(String shouju) {
        mShouJulist = new ArrayList<>();
        mShouJulist.add("有");
        mShouJulist.add("没有");

        View mMenuView = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        shoujuPopupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        MaxRecyclerView recycler = mMenuView.findViewById(R.id.recycler);
        EditText edit_idcard = mMenuView.findViewById(R.id.edit_idcard);
        TextView tv_wc = mMenuView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = mMenuView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = mMenuView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = mMenuView.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("收据");
        edit_idcard.setVisibility(View.GONE);

        // Matches the shown receipt text to a row. "没有" gives 1 and "有" gives 0.
        for (int i = 0; i < mShouJulist.size(); i++) {

            if (mShouJulist.get(i).equals(shouju)) {
                shoujuPosition = i;
                break;
            }
        }
        // An empty text forces no selection, which lets confirm reject the popup until a row is
        // tapped.
        if (shouju.equals("")) {//有没有收据，有为10
            shoujuPosition = -1;
        }
        shoujuAdapter = new ShouJUAdapter(mContext, R.layout.adapter_jingban_item, mShouJulist, shoujuPosition);
        shoujuAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(shoujuAdapter);
        shoujuAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                shoujuAdapter.position = position;
                shoujuAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reset here selects "有" rather than clearing the choice, and does not change
                // tv_piaoju until confirm.
                shoujuAdapter.position = 0;
                shoujuAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A position below zero only remains when the popup opened with no receipt chosen
                // and no row was tapped.
                if (shoujuAdapter.position < 0) {
                    ToastUtil.showToast("请选择收据");
                    return;
                }
                tv_piaoju.setText(mShouJulist.get(shoujuAdapter.position));

                shoujuPopupWindow.dismiss();

            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoujuPopupWindow.dismiss();
            }
        });
        shoujuPopupWindow.setOutsideTouchable(true);
        shoujuPopupWindow.setFocusable(true);
        shoujuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shoujuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    @Override
    public void del(String imgpath, int pos) {
        scrymlist.remove(pos);
        WorkBeanchBean workBeanchBean = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX) {
            if (!scrymlist.contains(workBeanchBean)) {
                scrymlist.add(workBeanchBean);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    /**
     * 权限，初始化图片
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // The first call wraps TakePhotoImpl in TakePhotoInvocationHandler, so capture and gallery
        // calls pass through invoke() for permission checks. onCreate calls this before super, so
        // the takePhoto field is set before any picker uses it directly.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }

        // Each call re-applies compression: at most 200000 bytes and 2999 pixels on the long side.
        // It also selects the library's own gallery.
        com.jph.takephoto.compress.CompressConfig cropOptions = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(cropOptions, true);
        return takePhoto;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_record_add;
    }

    /**
     * Receipt code sent on submit: null when nothing is chosen, 10 for "有", 20 for "没有".
     */
    Integer piaoju = null;

    @Override
    public void initView() {
        titleBarTitle.setText("信息录入");
        tv_left.setText("取消");
        tv_right.setText("提交");
        scrymlist = new ArrayList<>();
        WorkBeanchBean workBeanchBean = new WorkBeanchBean("添加");
        scrymlist.add(workBeanchBean);
        // The grid starts with only the "添加" tile. Four columns fit the three photos plus the tile
        // on one row.
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, "新增打卡", this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);

        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                WorkBeanchBean workBeanchBean = (WorkBeanchBean) o;
                if (workBeanchBean.getTitle().equals("添加")) {
                    // With the tile present, size - 1 is the number of stored photos. Once three
                    // are stored the tile is gone, so this branch is reached only below the cap.
                    if (scrymlist.size() - 1 < PIC_MAX) {
                        requestPermission();
                    } else {
                        ToastUtil.showToast("最多只能选3张。");

                    }
                } else {
                    // Passes only real image paths to the full-screen pager. The tile is always
                    // last, so the tapped adapter position also indexes this list.
                    ArrayList<String> imgaeList = new ArrayList<>();
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            imgaeList.add(scrymlist.get(i).getTitle());
                        }
                    }
                    BigImagePagerActivity.startImagePagerActivity(ParkingRecordAddActivity.this, imgaeList, position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        Operator = UserManager.getLoginBean().getUserRealName()+" "+UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        // Fixed order matters: index 0 is the self entry and index 1 the other-person entry, which
        // the handler popup's reset and confirm rely on.
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        tv_jbry.setText(Operator);

        // "--:--" marks a time not yet chosen. The picker replaces it with the current time, and
        // submit sends null while it remains.
        tv_srsj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd") + " --:--");
        tv_scsj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd") + " --:--");

        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows up to 200 characters and stops updating once the text is
                // longer than 200.
                int result = s.length();
                if (result > 200) {
                } else {
                    tv_num.setText(result + "/" + 200);
                }
            }
        });
        // Reads the extras written by goToPage. ordermodule falls back to -1 when it is absent.
        ordermodule = getIntent().getIntExtra("ordermodule", -1);
        String carnumber = getIntent().getStringExtra("carnumber");
        orderId =getIntent().getStringExtra("orderId");
        tvCph.setText(carnumber);
        carName = carnumber;
        // The progress dialog stays until returnAddModelAPIBeforeView or showErrorTip stops it.
        startProgressDialog();
        mPresenter.getAddModelAPIBeforePresenter(orderId, ordermodule);
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks TakePhoto's PermissionManager whether the requested method may run. On WAIT the
        // parameters are kept in invokeParam while permission is pending.
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionResult = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionResult)) {
            this.invokeParam = invokeParam;
        }
        return permissionResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to TakePhoto first, so camera and gallery results reach
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // TakePhoto is created and restored before BaseActivity's onCreate runs.
        getTakePhoto().onCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens a date-time wheel limited to the range from the fixed start to today at 23:59. On
     * confirm it writes "yyyy-MM-dd HH:mm" into the given text view.
     */
    public void popwindowTime(TextView textView, String titlename, String oldtime) {
        View mMenuView = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatimeWheelLayout timewheellayout = mMenuView.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = mMenuView.findViewById(R.id.my_layout);
        TextView tv_wc = mMenuView.findViewById(R.id.tv_wc);
        TextView tv_qx = mMenuView.findViewById(R.id.tv_qx);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);

        timewheellayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        timewheellayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());

        tv_title.setText(titlename);
        // A placeholder text cannot be parsed, so the wheel starts at the current minute instead.
        if (oldtime.contains("--:--")) {
            oldtime = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        }
        // Splits "yyyy-MM-dd HH:mm" on the space, then on "-" and ":", into five integers. Any
        // other format throws here.
        int year = Integer.valueOf(oldtime.split(" ")[0].split("-")[0]), month = Integer.valueOf(oldtime.split(" ")[0].split("-")[1]), day = Integer.valueOf(oldtime.split(" ")[0].split("-")[2]), hour = Integer.valueOf(oldtime.split(" ")[1].split(":")[0]), minute = Integer.valueOf(oldtime.split(" ")[1].split(":")[1]);
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity selected = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        selected.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year, month, day));
        selected.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(hour, minute, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity start = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        // 起始时间为：2020年1月1日 00:00:00
        start.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 01, 01));
        start.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity end = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        // 结束时间为：今天 23:59:00
        Calendar instance = Calendar.getInstance();
        int iyear = instance.get(Calendar.YEAR);// 当前的时间
        int imouth = instance.get(Calendar.MONTH) + 1;
        int iday = instance.get(Calendar.DAY_OF_MONTH);
        int ihour = instance.get(Calendar.HOUR_OF_DAY);
        int iMinute = instance.get(Calendar.MINUTE);

        end.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(iyear, imouth, iday));
        // The end is today at 23:59, so times later today can be picked but no later day.
        end.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));


        timewheellayout.setRange(start, end, selected);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String year = timewheellayout.getSelectedYear() + "";
                String month = timewheellayout.getSelectedMonth() + "";
                String day = timewheellayout.getSelectedDay() + "";
                String hour = timewheellayout.getSelectedHour() + "";
                String minute = timewheellayout.getSelectedMinute() + "";

                if (timewheellayout.getSelectedMonth() < 10) {
                    month = "0" + timewheellayout.getSelectedMonth();
                }
                if (timewheellayout.getSelectedDay() < 10) {
                    day = "0" + timewheellayout.getSelectedDay();
                }
                if (timewheellayout.getSelectedHour() < 10) {
                    hour = "0" + timewheellayout.getSelectedHour();
                }
                if (timewheellayout.getSelectedMinute() < 10) {
                    minute = "0" + timewheellayout.getSelectedMinute();
                }
                String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                textView.setText(date);
                selPopupWindow.dismiss();
            }
        });
        // Outside touches do not close this picker. Only its cancel or confirm buttons do.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    OrderSurchargeBeforeBean mOrderSurchargeBeforeBean;

    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean orderSurchargeBeforeBean) {
        stopProgressDialog();
        if (orderSurchargeBeforeBean == null) {
            return;
        }
        // Kept for submit, which reads the company and department ids from it and refuses to
        // submit while it is null.
        mOrderSurchargeBeforeBean = orderSurchargeBeforeBean;
        tv_company.setText(orderSurchargeBeforeBean.getCompanyName());
    }

    @Override
    public void returnAddModelAPIView(String s) {
        // Called after the presenter reports a successful submit. The screen closes.
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {
        stopProgressDialog();
        // A known car keeps its platform id and shows the new plate.
        if (bean.isIsExist()==true) {
            carid=bean.getCarId();
            tvCph.setText(carName);
        } else {
            // For an unknown car, confirm shows the new plate. Cancel restores carName from tvCph,
            // which still shows the previous plate because onwc did not change it.
            carid="";
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String time) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String time) {
                    carName = tvCph.getText().toString().trim();
                }
            }).show();
        }
    }

    /**
     * 车牌号输入完成后，校验车辆是否在平台内
     *
     * @param plateNumber
     */
    @Override
    public void onwc(String plateNumber) {
        // carName takes the new plate before validation, so submit already uses it. The view text
        // updates only when returnValidCarIsInPlatformView accepts it.
        carName = plateNumber;
        startProgressDialog();
        // The second argument is passed as 0.
        mPresenter.getValidCarIsInPlatformPresenter(plateNumber,0);
    }


    private void requestPermission() {
        // Only after the camera permission is granted does a source chooser open. Source 0
        // captures into a file named by the current millisecond under the app's external files
        // "temp" folder, creating the folder if needed. Source 1 opens the gallery.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSuccess) {
                if (isSuccess) {
                    new SelectPicterPopwindow(ParkingRecordAddActivity.this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                        @Override
                        public void onwc(int source) {
                            switch (source) {
                                case 0:
                                    File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                    Uri imageUri = Uri.fromFile(file);
                                    takePhoto.onPickFromCapture(imageUri);
                                    break;
                                case 1:
                                    takePhoto.onPickFromGallery();
                                    break;
                            }
                        }
                    });
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");

                }
            }
        });
    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean orderSurchargeDetailsBean) {

    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean orderSurchargeListBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is stopped for any failed request, whether it was the initial load,
        // the plate check or the submit.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Appends the new photo, then removes the "添加" tile and re-adds it at the end only if
        // fewer than PIC_MAX entries remain. For example, [img1, 添加] plus img2 becomes [img1,
        // img2, 添加]. [img1, img2, 添加] plus img3 becomes [img1, img2, img3] with no tile.
        scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        WorkBeanchBean workBeanchBean = new WorkBeanchBean();
        boolean isHas = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            workBeanchBean = scrymlist.get(i);
            if (workBeanchBean.getTitle().equals("添加")) {
                scrymlist.remove(i);
                isHas = true;
                break;
            }
        }
        if (isHas) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(workBeanchBean);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_scsj, R.id.tv_srsj, R.id.tv_carnumber, R.id.tv_select_jbry,R.id.tv_left,R.id.tv_right,R.id.tv_company,R.id.tv_piaoju})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_carnumber:
                // Opens the plate popup with the current plate. Its completion calls onwc on this
                // activity.
                AddCarPopwindow addCarNumber = new AddCarPopwindow(this, "消失", tvCph.getText().toString().trim());
                addCarNumber.setmControlPanelListener(this);
                break;
            case R.id.tv_select_jbry:
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_scsj:
                popwindowTime(tv_scsj, "驶出时间", tv_scsj.getText().toString().trim());
                break;
            case R.id.tv_srsj:
                popwindowTime(tv_srsj, "驶入时间", tv_srsj.getText().toString().trim());
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Submit requires the company data loaded in initView.
                if(mOrderSurchargeBeforeBean==null){
                    ToastUtil.showToast("企业id为空。");
                return;
                }

                if(tv_jine.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // Amount must parse as a double. Duration may be empty, but if it is filled it
                // must parse as an int. For example, "1.5" is rejected as a duration.
                try {
                    Double.parseDouble(tv_jine.getText().toString().trim());
                    if (!tv_shichang.getText().toString().trim().equals("")) {
                        Integer.valueOf(tv_shichang.getText().toString().trim());
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入正确的金额或时长");
                    return;
                }
                // Maps the receipt text to its code: empty gives null, "没有" gives 20, anything
                // else gives 10.
                if(tv_piaoju.getText().toString().trim().equals("")){
                    piaoju=null;
                }else  if(tv_piaoju.getText().toString().trim().equals("没有")){
                    piaoju=20;
                }else {
                    piaoju=10;
                }

                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String time) {
                        // Each photo is sent as base64 with a "data:image/<extension>" format and
                        // its path, all taken from getTitleid. For example, ".../123.jpg" gives
                        // "data:image/jpg". The placeholder tile is skipped.
                        JsonArray jsonArray = new JsonArray();
                        for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            JsonObject Enclosurejson = new JsonObject();
                            Enclosurejson.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                            Enclosurejson.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));
                            Enclosurejson.addProperty("FilePath", scrymlist.get(i).getTitleid());
                            jsonArray.add(Enclosurejson);
                        }
                    }
                    startProgressDialog();
                        // Values are read again when the dialog is confirmed. An empty duration
                        // becomes null, and a time still showing "--:--" is sent as null. The
                        // result arrives in returnAddModelAPIView or showErrorTip.
                        mPresenter.getAddModelAPIPresenter( "",carName, orderId, "", mOrderSurchargeBeforeBean.getCompanyId(), mOrderSurchargeBeforeBean.getDepartmentId(), ordermodule,
                                Double.parseDouble(tv_jine.getText().toString().trim()), null, null, null,   piaoju,
                                tv_shichang.getText().toString().trim().equals("") ? null : Integer.valueOf(tv_shichang.getText().toString().trim()), Operator,edt_beizhu.getText().toString().trim() , edt_tccmc.getText().toString().trim(), null, tv_srsj.getText().toString().trim().contains("--:--") ? null : tv_srsj.getText().toString().trim(),tv_scsj.getText().toString().trim().contains("--:--") ? null : tv_scsj.getText().toString().trim(),jsonArray);
                    }

                    @Override
                    public void selectcancel(String time) {

                    }
                }).show();

                break;
            case R.id.tv_company:
                String companyname =  tv_company .getText().toString().trim();
                // Shows the full company name in a dialog whose two buttons both do nothing beyond
                // closing.
                new BtnClickMessageDialog(this,companyname, "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String time) {

                    }
                    @Override
                    public void selectcancel(String time) {

                    }
                }).show();
                break;
            case R.id.tv_piaoju:
                // The current receipt text decides which row the popup preselects.
                String shouju =  tv_piaoju .getText().toString().trim();
                ShouJupopwindow(shouju);
                break;
        }
    }
}
