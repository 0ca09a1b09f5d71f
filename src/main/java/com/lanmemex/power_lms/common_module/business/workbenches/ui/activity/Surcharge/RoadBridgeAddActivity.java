/*
 * Collects one charge entry for an order and a car and submits it through OrderSurchargePresenter:
 * a numeric amount, entry and exit times, two free-text fields, a remark, up to three photos and a
 * handling person. goToPage passes the order module, plate and order id as extras. initView reads
 * those extras, builds the photo grid and the two-entry person list, then asks the presenter for
 * pre-submit data. returnAddModelAPIBeforeView stores the company and department ids that
 * submission needs. Photos arrive through TakePhoto in takeSuccess. Tapping the submit button
 * validates, confirms, encodes the photos as base64 JSON and calls the presenter;
 * returnAddModelAPIView closes the screen.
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
 * 描述：路桥费新增
 */

public class RoadBridgeAddActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.edt_rkzmc)
    EditText edt_rkzmc;
    @Bind(R.id.edt_ckzmc)
    EditText edt_ckzmc;
    @Bind(R.id.tv_num)
    TextView tv_num;
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Backs the photo grid: photo entries followed by at most one placeholder titled "添加" that
     * starts picking when tapped. For a photo, getTitle supplies the path shown in the image pager
     * and getTitleid the file encoded on submit.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;
    @Bind(R.id.tv_carnumber)
    TextView tvCph;
    @Bind(R.id.tv_company)
    TextView tv_company;
    /**
     * Null until a non-null pre-submit bean arrives; submission is refused while it is null
     * because it supplies the company and department ids.
     */
    OrderSurchargeBeforeBean mOrderSurchargeBeforeBean;
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;
    @Bind(R.id.tv_select_jbry)
    TextView tv_jbry;
    PopupWindow jingBanPopupWindow;
    PopupWindow selPopupWindow;
    @Bind(R.id.tv_srsj)
    TextView tv_srsj;
    @Bind(R.id.tv_scsj)
    TextView tv_scsj;
    @Bind(R.id.tv_jine)
    EditText tv_jine;
    /**
     * Row preselected in the person popup; -1 until some entry's text matches, and it keeps the
     * last match if a later call finds none.
     */
    int jingbanPosition = -1;
    /**
     * Built in initView with exactly two entries: index 0 holds the logged-in user's text, and
     * index 1 (type "他人") holds another person's text once confirmed.
     */
    List<PersonBean> mJBlist;

    /**
     * Set from the platform check in returnValidCarIsInPlatformView; emptied when the car is not
     * found there.
     */
    public String carid = "";
    /**
     * Plate sent on submit: starts as the intent extra, is replaced in onwc, and is reset to the
     * displayed plate if the user declines an unknown car.
     */
    public String carName = "";
    String orderId;
    /**
     * -1 when the extra is missing; it is passed unchanged to both presenter calls.
     */
    int ordermodule;
    /**
     * initView reads these three extras back under the same keys, so the key strings here and
     * there must match.
     */
    public static void goToPage(Activity activity,int ordermodule,String carnumber,String oderId) {
        Intent intent = new Intent(activity, RoadBridgeAddActivity.class);
        intent.putExtra("ordermodule", ordermodule);
        intent.putExtra("carnumber", carnumber);
        intent.putExtra("orderId", oderId);
        activity.startActivity(intent);
    }

    private InvokeParam invokeParam;
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Overload that only delegates; photo picking uses the no-argument requestPermission further
     * down.
     */
    private void requestPermission(String Permissions) {
        PermissionUtil.getTelPermission(this, Permissions);
    }
    /**
     * Builds a fresh popup on each call. jb is the current text of tv_jbry, and the loop
     * preselects the first entry whose trimmed message equals it; for example, with the default
     * text, entry 0 (the user's own name and phone) is preselected.
     */
    public void JingBanpopwindow(String jb) {

        View contentView = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final TextView tvTitle, tv_chongzhi, tv_wc;
        final ImageView iv_cancle;
        MaxRecyclerView recyclerView;
        RelativeLayout relativeLayout;
        EditText edit_idcard;
        recyclerView = (com.lanmemex.power_lms.widget.MaxRecyclerView) contentView.findViewById(R.id.recycler);
        tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        tv_chongzhi = (TextView) contentView.findViewById(R.id.tv_chongzhi);
        iv_cancle = contentView.findViewById(R.id.iv_cancle);
        tvTitle = contentView.findViewById(R.id.tv_title);
        relativeLayout = contentView.findViewById(R.id.my_layout);
        edit_idcard = contentView.findViewById(R.id.edit_idcard);

        // setAlpha takes 0 to 255, so 40 keeps the backdrop only faintly visible.
        relativeLayout.getBackground().setAlpha(40);
        tvTitle.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(jb)) {
                jingbanPosition = i;
                break;
            }
        }
        // The adapter holds the highlighted row in its public position field and the typed name
        // and phone in xm and sjh; the buttons below read all three.
        final NengHaoTabSelAdapter_JingBan wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Tapping a row only moves the highlight; Operator and tv_jbry stay unchanged
                // until the done button.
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
            public void onClick(View v) {
                // Reset selects entry 0, clears entry 1's stored text and writes the user's own
                // text to Operator and tv_jbry right away, leaving the popup open.
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                wdclAdapter.notifyDataSetChanged();
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当选中位置为1时，选择的信息是其他人。要验证其他人的信息不能为空

                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    if (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals("")) {
                        ToastUtil.showToast("请输入姓名或手机号");
                        return;
                    }
                }
                // Operator becomes name and phone joined by one space. It is stored back on the
                // chosen entry, so the next call matches it against tv_jbry and preselects that
                // row again.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人"))
                    Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                else
                    Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();

                mJBlist.get(wdclAdapter.position).setMessage(Operator);
                tv_jbry.setText(Operator);
                jingBanPopupWindow.dismiss();
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jingBanPopupWindow.dismiss();
            }
        });

        // Focusable with the resize soft-input mode so the name and phone fields inside can take
        // keyboard input.
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);

    }
    /**
     * The photo limit; the placeholder is not counted against it.
     */
    int PIC_MAX = 3;
    /**
     * Removes the photo at the grid position and appends a placeholder at the end if the list is
     * below PIC_MAX and does not already contain one. For example, deleting one of three photos
     * leaves two, so the placeholder comes back.
     */
    @Override
    public void del(String url, int position) {
        scrymlist.remove(position);
        WorkBeanchBean workBeanch = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(workBeanch))
            scrymlist.add(workBeanch);
        scryworkBeanchAdapter.notifyDataSetChanged();

    }
    /**
     * Uses the bound views, so it needs binding done first. Order: photo list and adapter, then
     * the person list and Operator, then the intent extras, and last the presenter request whose
     * reply fills mOrderSurchargeBeforeBean.
     */
    @Override
    public void initView() {
        titleBarTitle.setText("信息录入");
        tv_left.setText("取消");
        tv_right.setText("提交");

        // Replaces the list from the field initializer, so the adapter starts with only the
        // placeholder.
        scrymlist = new ArrayList<>();

        scrymlist.add(new WorkBeanchBean("添加"));

        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, "新增打卡", this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // The list never holds more than three items (two photos plus placeholder, or three
        // photos), so one row of four columns fits it.
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                WorkBeanchBean bean = (WorkBeanchBean) o;
                if (bean.getTitle().equals("添加")) {
                    // With the placeholder present, size minus one is the photo count; for
                    // example, one photo plus the placeholder gives 1 < 3, so picking starts.
                    if (scrymlist.size() - 1 < PIC_MAX) {
                        requestPermission();
                    } else {
                        ToastUtil.showToast("最多只能选3张。");
                    }
                } else {
                    // The pager receives only photo titles in list order. The grid position can be
                    // used as the pager index because the placeholder is always kept last.
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            urls.add(scrymlist.get(i).getTitle());
                        }
                    }
                    BigImagePagerActivity.startImagePagerActivity(RoadBridgeAddActivity.this, urls, position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        // The default handler text is the logged-in user's name and phone joined by a space.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        tv_jbry.setText(Operator);

        // The "--:--" suffix marks a time not yet picked; popwindowTime replaces it with the
        // current time, and submission sends null for it.
        tv_srsj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(),"yyyy-MM-dd") + " --:--");
        tv_scsj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(),"yyyy-MM-dd") + " --:--");
        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter updates only while the length is at most 200; longer text leaves the
                // last shown value.
                int number = s.length();
                if (number <= 200) {
                    tv_num.setText(number + "/200");
                }

            }
        });
        ordermodule = this.getIntent().getIntExtra("ordermodule", -1);
        String CarNumber = this.getIntent().getStringExtra("carnumber");
        orderId = this.getIntent().getStringExtra("orderId");
        tvCph.setText(CarNumber);
        carName = CarNumber;
        // Closed again in returnAddModelAPIBeforeView, or in showErrorTip on failure.
        startProgressDialog();
        mPresenter.getAddModelAPIBeforePresenter(orderId, ordermodule);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_bridge_add;
    }
    /**
     * Creates TakePhoto once, wrapped by TakePhotoInvocationHandler so its permission checks go
     * through invoke below. The compression and own-gallery options are built and reapplied on
     * every call.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {

        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig compressConfig = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().setWithOwnGallery(true).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Keeps invokeParam only while the check answers WAIT; any other result is returned
        // without storing it.
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto has to see the result so camera and gallery picks reach takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Also guarantees the takePhoto field is set before requestPermission uses it directly
        // without going through getTakePhoto.
        getTakePhoto().onCreate(savedInstanceState);//在onCreate方法中注册
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its own state in the bundle alongside the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean mOrderSurchargeDetailsBean) {

    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean mOrderSurchargeListBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Every presenter call here opens the progress dialog first, so an error must close it.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void takeSuccess(TResult result) {


        // The new photo is appended after the placeholder, and then the placeholder is moved to
        // the end or dropped. For example, with two photos plus the placeholder, appending gives
        // four items and removing the placeholder leaves three; that is not below PIC_MAX, so it
        // is not re-added.
        scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        WorkBeanchBean workBeanchBean = new WorkBeanchBean();
        //移除"添加"占位项，未达上限时再加回到末尾
        boolean b = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            WorkBeanchBean workBeanch = scrymlist.get(i);
            if (workBeanch.getTitle().equals("添加")) {
                scrymlist.remove(i);
                workBeanchBean = workBeanch;
                b = true;
                break;
            }
        }
        if (b) {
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

    @OnClick({R.id.title_bar_back, R.id.tv_carnumber, R.id.tv_left, R.id.tv_right, R.id.tv_scsj, R.id.tv_select_jbry, R.id.tv_srsj, R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
            case R.id.tv_left:
                finish();
                break;
            // Checks run in order (pre-submit bean, non-empty amount, parsable amount) and stop at
            // the first failure with a toast.
            case R.id.tv_right:
                //提交
                if (mOrderSurchargeBeforeBean == null) {
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                if (tv_jine.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入金额");

                    return;
                }
                // Rejects amount text that is not a number before the confirm dialog opens; the
                // same text is parsed again when building the request.
                try {
                    Double.parseDouble(tv_jine.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }

                //提交前弹窗
                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String btnsure) {
                        JsonArray jsonArray = new JsonArray();
                        // Only photo entries are sent. Each becomes an object with the base64 of
                        // its titleid file, "data:image/" plus the text after the path's last dot,
                        // and the path itself; a path ending ".jpg" gives "data:image/jpg".
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject json = new JsonObject();
                                json.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                                json.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));
                                json.addProperty("FilePath", scrymlist.get(i).getTitleid());
                                jsonArray.add(json);
                            }
                        }
                        startProgressDialog();
                        // The arguments are positional and must follow getAddModelAPIPresenter's
                        // parameter order. Times still showing "--:--" are sent as null.
                        mPresenter.getAddModelAPIPresenter("", carName, orderId, "",
                                mOrderSurchargeBeforeBean.getCompanyId(),
                                mOrderSurchargeBeforeBean.getDepartmentId(),
                                ordermodule,
                                Double.parseDouble(tv_jine.getText().toString().trim()),
                                null,
                                null,
                                null,
                                null,
                                null,
                                Operator,
                                edt_beizhu.getText().toString().trim(),
                                edt_rkzmc.getText().toString().trim(),
                                edt_ckzmc.getText().toString().trim(),
                                tv_srsj.getText().toString().trim().contains("--:--") ? null : tv_srsj.getText().toString().trim(),
                                tv_scsj.getText().toString().trim().contains("--:--") ? null : tv_scsj.getText().toString().trim(),
                                jsonArray);
                    }

                    @Override
                    public void selectcancel(String btncancel) {

                    }
                }).show();
                break;
            // The popup is preloaded with the displayed plate; its result comes back through onwc
            // because this activity is passed as its listener.
            case R.id.tv_carnumber:
                //添加车辆
                new AddCarPopwindow(this, "消失", tvCph.getText().toString().trim()).setmControlPanelListener(this);
                break;
            case R.id.tv_company:
                // Only shows the full company text in a dialog; both buttons do nothing further.
                new BtnClickMessageDialog(this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String btnsure) {
                    }

                    @Override
                    public void selectcancel(String btncancel) {

                    }
                }).show();
                break;
            case R.id.tv_select_jbry:
                String jbry = tv_jbry.getText().toString().trim();
                JingBanpopwindow(jbry);
                break;
            case R.id.tv_srsj:
                String srsj = tv_srsj.getText().toString().trim();
                popwindowTime(tv_srsj, "驶入时间", srsj);
                break;
            case R.id.tv_scsj:
                String scsj = tv_scsj.getText().toString().trim();
                popwindowTime(tv_scsj, "驶出时间", scsj);
                break;
        }
    }

    /**
     * carName changes before the platform check, while tvCph changes only once
     * returnValidCarIsInPlatformView accepts the plate.
     */
    @Override
    public void onwc(String plateNumber) {
        carName = plateNumber;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(carName, 0);
    }

    /**
     * time is either "yyyy-MM-dd HH:mm" or ends in "--:--"; the latter is replaced by the current
     * time before parsing. It is split on the space, then on "-" and ":", so "08:07" after the
     * space yields hour 8 and minute 7.
     */
    public void popwindowTime(TextView textView, String title, String time) {

        View contentView = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final DatimeWheelLayout wheelLayout;
        final RelativeLayout rll_data_time;
        final TextView tv_wc;
        final TextView tv_qx;
        final TextView tv_title;
        wheelLayout = contentView.findViewById(R.id.timewheellayout);
        rll_data_time = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        tv_title = (TextView) contentView.findViewById(R.id.tv_title);

        rll_data_time.getBackground().setAlpha(40);
        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(title );
        if (time.contains("--:--")) {

            time = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        }
        // Integer.valueOf throws on any other shape, so the target TextView must only ever hold
        // one of those two forms.
        int Yq = Integer.valueOf(time.split(" ")[0].split("-")[0]);
        int Mq = Integer.valueOf(time.split(" ")[0].split("-")[1]);
        int Dq = Integer.valueOf(time.split(" ")[0].split("-")[2]);
        int Hq = Integer.valueOf(time.split(" ")[1].split(":")[0]);
        int Fq = Integer.valueOf(time.split(" ")[1].split(":")[1]);

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity current = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        current.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(Yq, Mq, Dq));
        current.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(Hq, Fq, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity bgin = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        // The selectable range runs from 2020-01-01 00:00 to 23:59 on the current day, built from
        // the calendar fields below.
        bgin.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        bgin.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));

        //结束

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity end = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);//获取年份
        // Calendar months start at 0, while the wheel uses 1 to 12.
        int month = c.get(Calendar.MONTH) + 1;//获取月份
        int day = c.get(Calendar.DATE);//获取日
        int hour = c.get(Calendar.HOUR_OF_DAY);//小时
        int minute = c.get(Calendar.MINUTE);//分

        end.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year, month, day));
        end.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));
        wheelLayout.setRange(bgin, end, current);
        //取消
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selPopupWindow.dismiss();
            }
        });
        //完成
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each part below 10 gets a leading zero, so month 3 and minute 5 give "03" and
                // "05". This is the shape this method parses when the popup is opened again.
                String year = String.valueOf(wheelLayout.getSelectedYear());
                String month = String.valueOf(wheelLayout.getSelectedMonth());
                String day = String.valueOf(wheelLayout.getSelectedDay());
                String hour = String.valueOf(wheelLayout.getSelectedHour());
                String minute = String.valueOf(wheelLayout.getSelectedMinute());
                if (wheelLayout.getSelectedMonth() < 10) {
                    month = "0" + wheelLayout.getSelectedMonth();
                }
                if (wheelLayout.getSelectedDay() < 10) {
                    day = "0" + wheelLayout.getSelectedDay();
                }
                if (wheelLayout.getSelectedHour() < 10) {
                    hour = "0" + wheelLayout.getSelectedHour();
                }
                if (wheelLayout.getSelectedMinute() < 10) {
                    minute = "0" + wheelLayout.getSelectedMinute();
                }
                String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                textView.setText(time);

                selPopupWindow.dismiss();
            }
        });


        // Unlike the person popup, this one is not set to be touchable outside; the cancel and
        // done buttons dismiss it.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }
    /**
     * Handler text sent on submit, "name phone"; written by initView and by both buttons of the
     * person popup.
     */
    String Operator = "";
    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean bean) {
        stopProgressDialog();

        // A null reply leaves mOrderSurchargeBeforeBean unset, so submission stays blocked by its
        // null check.
        if (bean == null) {
            return;
        }
        mOrderSurchargeBeforeBean = bean;
        tv_company.setText(mOrderSurchargeBeforeBean.getCompanyName());
    }

    @Override
    public void returnAddModelAPIView(String msg) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean validCarIsInPlatformBean) {
        stopProgressDialog();
        // A known car stores its id and shows the plate. For an unknown car, carid is cleared and
        // the user decides: confirming shows the new plate, and cancelling resets carName to the
        // plate still shown, so the submitted and displayed plates agree.
        if (validCarIsInPlatformBean.isIsExist()) {
            this.carid = validCarIsInPlatformBean.getCarId();

            tvCph.setText(carName);
        } else {
            this.carid = "";
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String btnsure) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String btncancel) {
                    carName = tvCph.getText().toString().trim();
                }
            }).show();
        }
    }

    /**
     * After camera permissions are granted, the user picks camera (0) or gallery (1); either
     * result returns through onActivityResult into takeSuccess.
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean allGranted) {

                if (allGranted) {
                    new SelectPicterPopwindow(RoadBridgeAddActivity.this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                        @Override
                        public void onwc(int i) {
                            switch (i) {
                                case 0://相机
                                    // Each capture goes to a new file named by the current
                                    // milliseconds under "temp" in the app's external files
                                    // directory, which is created when missing.
                                    File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                    Uri imageUri = Uri.fromFile(file);
                                    takePhoto.onPickFromCapture(imageUri);
                                    break;
                                case 1://相册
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
}
