/*
 * Runs a data-entry screen for a car-wash surcharge record: car number, handler, wash time,
 * amount, receipt choice, remark, wash-shop name and up to three photos. goToPage passes the order
 * module, car number and order id; initView fills the defaults and asks the presenter for the
 * order's company data, which returnAddModelAPIBeforeView keeps in mOrderSurchargeBeforeBean. The
 * submit button checks that data and the amount, maps the receipt choice to a code, asks for
 * confirmation, turns the photos into Base64 JSON and calls the presenter, and
 * returnAddModelAPIView closes the screen. Popups and photo callbacks all write into shared
 * fields: scrymlist (photos plus a trailing "添加" placeholder), Operator, carName and piaoju.
 * TakePhoto must be created in onCreate before the camera or gallery is used.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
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
 * Serves as the presenter's view, receives TakePhoto results and permission checks, gets photo
 * deletions from WorkBeanchAdapter, and gets car numbers from AddCarPopwindow.
 */
public class CarWashRecordAddActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements
        OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener,WorkBeanchAdapter.DelListener ,

        AddCarPopwindow.AddCarNumberListener{


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    //车牌号
    @Bind(R.id.tv_carnumber)
    TextView tvCph;
    //单位名称
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;
    //经办人员
    @Bind(R.id.tv_select_jbry)
    TextView tv_jbry;
    @Bind(R.id.tv_xcsj)
    TextView tv_xcsj;
    //上传图片控件
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.tv_company)
    TextView tv_company;
    /**
     * The amount is typed here and read as a double both when it is checked and when it is sent.
     */
    @Bind(R.id.tv_jine)
    EditText tv_jine;
    @Bind(R.id.edt_xccmc)
    EditText edt_xccmc;
    @Bind(R.id.tv_piaoju)
    TextView tv_piaoju;

    /**
     * This adapter draws scrymlist as a grid and calls del when a photo's delete control is used.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Holds the picked photos followed by at most one "添加" placeholder item. The placeholder is
     * always kept last, and it is dropped once PIC_MAX photos are present.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();

    PopupWindow selPopupWindow;
    /**
     * Read from the intent in initView; it is -1 when the extra is missing. It is passed to both
     * presenter calls.
     */
    int ordermodule;
    String orderId;
    /**
     * Stays null until the before-call returns data, and submit is refused while it is null.
     */
    OrderSurchargeBeforeBean mOrderSurchargeBeforeBean;
    PopupWindow jingBanPopupWindow;
    /**
     * Always has two rows: index 0 is the logged-in user ("本人") and index 1 is another person
     * ("他人"), whose message starts empty.
     */
    List<PersonBean> mJBlist;
    /**
     * The preselected handler row; -1 means none.
     */
    int jingbanPosition = -1;
    /**
     * The three extras put here are read back under the same keys in initView.
     */
    public static void goToPage(Activity mActivity, int ordermodule, String carnumber, String orderId) {
        Intent intent = new Intent(mActivity, CarWashRecordAddActivity.class);
        intent.putExtra("ordermodule", ordermodule);
        intent.putExtra("carnumber", carnumber);
        intent.putExtra("orderId", orderId);
        mActivity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Must run before any presenter request so responses can reach this view.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carwash_record_add;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("信息录入");
        tv_left.setText("取消");
        tv_right.setText("提交");
        // The list starts with only the placeholder, so scrymlist.size() - 1 is the photo count
        // whenever the placeholder is present.
        scrymlist = new ArrayList<>();
        scrymlist.add(new WorkBeanchBean("添加"));
        scryworkBeanchAdapter = new WorkBeanchAdapter(CarWashRecordAddActivity.this, R.layout.pic_item,
                scrymlist, "新增打卡" , CarWashRecordAddActivity.this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // Thumbnails are laid out four per row.
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // When the placeholder is tapped, a new photo is allowed only while the count is
                // below PIC_MAX. For example, two photos plus the placeholder gives 3 - 1 = 2,
                // which is less than 3, so the permission flow starts.
                if (((WorkBeanchBean) o).getTitle().equals("添加")) {
                    if (scrymlist.size() - 1 < PIC_MAX)
                        requestPermission();
                    else
                        ToastUtil.showToast("最多只能选3张。");

                } else {
                    // Collects the photo entries without the placeholder. Because the placeholder
                    // is always last, the tapped position points to the same photo in this list.
                    ArrayList<String> list=new ArrayList<>();
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if(!scrymlist.get(i).getTitle().equals("添加"))
                            list.add(scrymlist.get(i).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(CarWashRecordAddActivity.this, list
                            ,  position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // The handler text is "realName phone" for the logged-in user; it is the default and is
        // sent on submit.
        Operator= UserManager.getLoginBean().getUserRealName()+" "+UserManager.getLoginBean().getUserPhone();
        //初始化经办人员
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        tv_jbry.setText(Operator);
        // Shows today's date with "--:--" as the time. That marker means no time has been chosen:
        // submit sends null while it is present, and popwindowTime starts from the current time
        // instead.
        tv_xcsj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(),"yyyy-MM-dd")+" --:--");

        //initListener
        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only updates up to 200 characters; past that it keeps its last
                // value.
                int son = s.length();
                if (son <= 200) {
                    tv_num.setText(son + "/200");
                }
            }
        });

        // -1 is the fallback when the extra is absent.
        ordermodule=getIntent().getIntExtra("ordermodule",-1);
        String carnumber=getIntent().getStringExtra("carnumber");
        orderId=getIntent().getStringExtra("orderId");

        tvCph.setText(carnumber);
        // carName is set from the start, so submit sends the passed number even if the car popup
        // is never used.
        carName=carnumber;
        // The progress dialog is closed by returnAddModelAPIBeforeView on success or by
        // showErrorTip on failure.
        startProgressDialog();
        mPresenter.getAddModelAPIBeforePresenter(orderId,ordermodule);

    }
    /**
     * Builds and shows the handler picker over mJBlist. A row tap only moves the adapter's
     * highlight; the chosen value is committed to Operator and tv_jbry only by the confirm button
     * or, for the self row, by reset.
     */
    public void JingBanpopwindow(String initvalue) {
        //得到View
        View rootView = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        MaxRecyclerView data_recycler = rootView.findViewById(R.id.recycler);
        EditText edit = rootView.findViewById(R.id.edit_idcard);
        TextView tv_wc = rootView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = rootView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = rootView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = rootView.findViewById(R.id.my_layout);
        tv_title.setText("经办人员");
        my_layout.getBackground().setAlpha(40);
        edit.setVisibility(View.GONE);

        // Preselects the row whose stored message matches the current label. If no row matches,
        // jingbanPosition keeps its earlier value, which starts at -1.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(initvalue)) {
                jingbanPosition = i;
                break;
            }
        }
        NengHaoTabSelAdapter_JingBan wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        data_recycler.setLayoutManager(new LinearLayoutManager(CarWashRecordAddActivity.this));
        data_recycler.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The selection lives in the adapter's position field, and the confirm handler
                // reads it from there.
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
                // Reset selects the self row, clears the other person's saved text, and puts
                // Operator and the label back to the self value at once without closing the popup.
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(Operator);
                wdclAdapter.notifyDataSetChanged();

            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "他人" row needs both the name (xm) and the phone (sjh) from the adapter
                // before it can be confirmed.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人") && (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals(""))) {
                    ToastUtil.showToast("请输入姓名或手机号");
                    return;
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    // Other person: Operator becomes "name phone".
                    Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                } else {
                    // Self row: the value is read again from the login data in the same "name
                    // phone" form.
                    Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                // The chosen text is saved into the row so the match loop preselects this row the
                // next time the popup opens.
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

        //设置点击PopupWindow外边可以取消
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored below the title bar, and outside touches dismiss it.
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }


    /**
     * The receipt picker's state is rebuilt on each open, except shoujuPosition, which keeps its
     * last matched index.
     */
    PopupWindow shoujuPopupWindow;
    ShouJUAdapter shoujuAdapter;
    List<String> mShouJulist;
    int shoujuPosition = -1;
    /**
     * Shows a two-option receipt picker ("有" and "没有") in the same popup layout as the handler
     * picker. Confirming copies the highlighted option into tv_piaoju, which submit later maps to
     * a code.
     */
    public void ShouJupopwindow(String initvalue) {
        //得到View
        mShouJulist = new ArrayList<>();
        mShouJulist.add("有");
        mShouJulist.add("没有");

        View rootView = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        shoujuPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        MaxRecyclerView data_recycler = rootView.findViewById(R.id.recycler);
        EditText edit = rootView.findViewById(R.id.edit_idcard);
        TextView tv_wc = rootView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = rootView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = rootView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = rootView.findViewById(R.id.my_layout);
        tv_title.setText("收据");
        my_layout.getBackground().setAlpha(40);
        edit.setVisibility(View.GONE);

        for (int i = 0; i < mShouJulist.size(); i++) {
            if (mShouJulist.get(i).equals(initvalue)) {
                shoujuPosition = i;
                break;
            }
        }

        // An empty label means no receipt choice has been made yet, so no option is preselected.
        if(initvalue.equals("")){
            shoujuPosition=-1;
        }

        shoujuAdapter = new ShouJUAdapter(mContext, R.layout.adapter_jingban_item, mShouJulist, shoujuPosition);
        shoujuAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        data_recycler.setLayoutManager(new LinearLayoutManager(CarWashRecordAddActivity.this));
        data_recycler.setAdapter(shoujuAdapter);
        shoujuAdapter.setOnItemClickListener(new OnItemClickListener() {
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
            public void onClick(View v) {
                // Reset only highlights the first option; the label changes only when the choice
                // is confirmed.
                shoujuAdapter.position = 0;
                shoujuAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing selected yet: keep the current text
                if (shoujuAdapter.position >= 0) {
                    tv_piaoju.setText(mShouJulist.get(shoujuAdapter.position));
                }
                shoujuPopupWindow.dismiss();
            }
        });

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoujuPopupWindow.dismiss();
            }
        });

        //设置点击PopupWindow外边可以取消
        shoujuPopupWindow.setOutsideTouchable(true);
        shoujuPopupWindow.setFocusable(true);
        shoujuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shoujuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }

    String Operator = "";

    /**
     * Called by the adapter with the position of a removed photo. After a removal there is always
     * room, so the placeholder is added back when the size is below PIC_MAX and it is not already
     * in the list. For example, deleting one of three photos leaves two, and 2 < 3 puts the
     * placeholder back.
     */
    @Override
    public void del(String url, int position) {
        scrymlist.remove(position);

        WorkBeanchBean model = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX)
            if (!scrymlist.contains(model))
                scrymlist.add(model);
        scryworkBeanchAdapter.notifyDataSetChanged();
    }
    //----------------------------------------------------Contract---------------------------------------------
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Closes the progress dialog started by any presenter request before showing the error.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean WashRecordEdtInfoBean) {

    }

    /**
     * A null result leaves mOrderSurchargeBeforeBean null, so submit stays blocked.
     */
    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean modelMessage) {
        stopProgressDialog();
        if(modelMessage==null){
            return;
        }
        this.mOrderSurchargeBeforeBean=modelMessage;
        // The company label is also what the company dialog shows when tapped.
        tv_company.setText(modelMessage.getCompanyName());

    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean modelMessage) {
    }
    /**
     * The receipt code sent on submit: null when no choice was made, 20 for "没有" and 10 for any
     * other non-empty choice. It is set each time submit is pressed.
     */
    Integer piaoju=null;
    @Override
    public void returnAddModelAPIView(String message) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();
    }
    /**
     * Appends the new photo, then moves the placeholder to the end by removing it and adding it
     * back only while the list is below PIC_MAX. For example, [A, 添加] plus B becomes [A, 添加, B],
     * then [A, B], and since 2 < 3 ends as [A, B, 添加]. From [A, B, 添加], adding C leaves [A, B, C]
     * with no placeholder.
     */
    @Override
    public void takeSuccess(TResult result) {
        scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        boolean isContain = false;
        WorkBeanchBean moudel = new WorkBeanchBean();
        for (int i = 0; i < scrymlist.size(); i++) {
            WorkBeanchBean mm = scrymlist.get(i);
            if (mm.getTitle().equals("添加")) {
                moudel = mm;
                scrymlist.remove(i);
                isContain = true;
                break;
            }
        }
        if (isContain)
            if (scrymlist.size() < PIC_MAX)
                scrymlist.add(moudel);
        scryworkBeanchAdapter.notifyDataSetChanged();
    }



    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    //-------------------------------------------------------权限-----------------------------------------
    private InvokeParam invokeParam;

    /**
     * TakePhoto asks here whether its method may run. A WAIT result means a permission request is
     * pending, and the parameter is kept for when that request returns.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionResult = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this),
                invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionResult)) {
            this.invokeParam = invokeParam;
        }
        return permissionResult;
    }

    private void requestPermission(String tel) {
        PermissionUtil.getTelPermission(this, tel);
    }

    private com.jph.takephoto.app.TakePhoto takePhoto;


    /**
     * Creates the TakePhoto instance once through the permission proxy, so its calls go through
     * invoke. Compression (200000 max size, 2999 max pixel) and the library's own gallery option
     * are applied again on every call.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this)
                    .bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(200000)
                .setMaxPixel(2999)
                .create();
        TakePhotoOptions options = new TakePhotoOptions.Builder()
                .setWithOwnGallery(true)
                .create();
        takePhoto.setTakePhotoOptions(options);
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }
    /**
     * The maximum number of photos; scrymlist may hold this many photos plus no placeholder.
     */
    int PIC_MAX = 3;
    /**
     * Asks for camera permission through PermissionUtil. On a grant it opens a source chooser
     * where 0 means capture with the camera and 1 means pick from the gallery. The result comes
     * back through onActivityResult and takeSuccess.
     */
    private void requestPermission() {
        new PermissionUtil(CarWashRecordAddActivity.this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isPermission) {
                //鲁棒性补充。如若权被用户拒绝，将提示用户无法使用相机上传图片。
                if (isPermission) {
                    new SelectPicterPopwindow(CarWashRecordAddActivity.this)
                            .setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                                @Override
                                public void onwc(int sourceType) {
                                    switch (sourceType) {
                                        case 0:
                                            // Each capture goes to a new file named by the current
                                            // milliseconds under the app's external files temp
                                            // folder, and the folder is created first if needed.
                                            File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                            Uri imageUri = Uri.fromFile(file);
                                            // This uses the takePhoto field directly, which relies
                                            // on onCreate having already called getTakePhoto.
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
    //----------------------------------------------------------监听------------------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the result first so it can call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and its saved state restored before the base activity sets up the
        // screen.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's pending capture state so a capture can finish after the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * One handler for every clickable view; the ids listed here match the listeners set by the
     * view binder.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_carnumber, R.id.tv_piaoju, R.id.tv_select_jbry, R.id.tv_xcsj, R.id.tv_left, R.id.tv_right, R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_carnumber:
                // The popup reports the entered number back through onwc, which then checks it
                // with the presenter.
                AddCarPopwindow addCarPopwindow = new AddCarPopwindow(CarWashRecordAddActivity.this, "消失",tvCph.getText().toString().trim());
                addCarPopwindow.setmControlPanelListener(this);
                break;
            case R.id.tv_company:
                // Shows the company name in a dialog whose two buttons do nothing.
                new BtnClickMessageDialog(this,  tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String time) {
                    }

                    @Override
                    public void selectcancel(String time) {
                    }
                }).show();
                break;
            case R.id.tv_piaoju:
                ShouJupopwindow(tv_piaoju.getText().toString().trim());
                break;
            case R.id.tv_select_jbry:
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_xcsj:
                popwindowTime(tv_xcsj, "洗车时间", tv_xcsj.getText().toString().trim());
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Submit needs the company and department ids from the before-call.
                if(mOrderSurchargeBeforeBean==null){
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                // The amount must be present and readable as a double. It is parsed again when
                // the confirm dialog is accepted.
                if(tv_jine.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                try {
                    Double.parseDouble(tv_jine.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // Maps the receipt label to a code: "" gives null, "没有" gives 20, and "有" gives
                // 10.
                if(tv_piaoju.getText().toString().trim().equals("")){
                    piaoju=null;
                }else if(tv_piaoju.getText().toString().trim().equals("没有")){
                    piaoju=20;
                }else{
                    piaoju=10;
                }
                BtnClickMessageDialog  BtnClickMessageDialog=  new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String time) {
                        // Each photo other than the placeholder becomes an object with its Base64
                        // content, a format built from the file extension ("a.jpg" becomes
                        // "data:image/jpg"), and its path.
                        JsonArray Photos=new JsonArray();
                        for (int i = 0; i <scrymlist.size() ; i++) {
                            if(!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject bean=new JsonObject();
                                bean.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                                bean.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));
                                bean.addProperty("FilePath", scrymlist.get(i).getTitleid());
                                Photos.add(bean);
                            }
                        }
                        startProgressDialog();
                        // The arguments are positional; the empty strings and nulls fill fields
                        // this screen does not collect. The car sent is carName rather than the
                        // label text, and the wash time is null while the "--:--" marker is shown.
                        mPresenter.getAddModelAPIPresenter("",carName,orderId,"",
                                mOrderSurchargeBeforeBean.getCompanyId(),mOrderSurchargeBeforeBean.getDepartmentId(),ordermodule,Double.parseDouble(tv_jine.getText().toString().trim()),
                                null,null,null,piaoju,null,Operator,edt_beizhu.getText().toString().trim(),edt_xccmc.getText().toString().trim(),null,
                                tv_xcsj.getText().toString().trim().contains("--:--")?null: tv_xcsj.getText().toString().trim()
                                ,null,Photos);
                    }

                    @Override
                    public void selectcancel(String time) {
                    }
                });
                BtnClickMessageDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * carName is the car number to submit; carid is filled only when the platform check finds the
     * car.
     */
    public String carName = "";
    public  String carid="";
    @Override
    public void onwc(String carNumber) {
        carName = carNumber;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(carNumber, 0);
    }

    /**
     * Opens a date-time wheel seeded from the given "yyyy-MM-dd HH:mm" text and writes the choice
     * back to view in the same format. If the text holds the "--:--" marker, the current time is
     * used as the seed.
     */
    public void popwindowTime(TextView view, String title, String time) {
        View rootView = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatimeWheelLayout timeWheelLayout = rootView.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = rootView.findViewById(R.id.my_layout);
        TextView tv_wc = rootView.findViewById(R.id.tv_wc);
        TextView tv_qx = rootView.findViewById(R.id.tv_qx);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);
        timeWheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        timeWheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());

        tv_title.setText(title);
        if (time.contains("--:--"))
            time = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        // Splits the text on the space into date and time, then on "-" and ":". The text must have
        // both parts or the parsing below fails.
        String date = time.split(" ")[0];
        int year = Integer.valueOf(date.split("-")[0]);
        int month = Integer.valueOf(date.split("-")[1]);
        int day = Integer.valueOf(date.split("-")[2]);

        String time2 = time.split(" ")[1];
        // Despite the names, minutes holds the hour and seconds holds the minute; both go into
        // TimeEntity as hour and minute.
        int minutes = Integer.valueOf(time2.split(":")[0]);
        int seconds = Integer.valueOf(time2.split(":")[1]);

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity selectedValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        selectedValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year, month, day));
        selectedValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(minutes, seconds, 0));

        // The selectable range runs from 2020-01-01 00:00 to 23:59 of today, so future days cannot
        // be picked.
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity minDateTimeRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        minDateTimeRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        minDateTimeRange.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity maxDateTimeRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        int yearr = calendar.get(Calendar.YEAR);
        int monthr = calendar.get(Calendar.MONTH) + 1;
        int dayr = calendar.get(Calendar.DATE);
        int minutesr = calendar.get(Calendar.HOUR_OF_DAY);
        int secondsr = calendar.get(Calendar.MINUTE);
        maxDateTimeRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(yearr, monthr, dayr));
        maxDateTimeRange.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));
        timeWheelLayout.setRange(minDateTimeRange, maxDateTimeRange, selectedValue);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pads month, day, hour and minute to two digits so the text can be parsed again
                // on the next open and matches the format sent on submit. For example, month 3,
                // day 7 and 9:05 become "-03-07 09:05".
                String year1 = String.valueOf(timeWheelLayout.getSelectedYear());
                String month1 = String.valueOf(timeWheelLayout.getSelectedMonth());
                String day1 = String.valueOf(timeWheelLayout.getSelectedDay());
                String minutes1 = String.valueOf(timeWheelLayout.getSelectedHour());
                String seconds1 = String.valueOf(timeWheelLayout.getSelectedMinute());
                if (timeWheelLayout.getSelectedMonth() < 10) {
                    month1 = "0" + timeWheelLayout.getSelectedMonth();
                }
                if (timeWheelLayout.getSelectedDay() < 10) {
                    day1 = "0" + timeWheelLayout.getSelectedDay();
                }
                if (timeWheelLayout.getSelectedHour() < 10) {
                    minutes1 = "0" + timeWheelLayout.getSelectedHour();
                }
                if (timeWheelLayout.getSelectedMinute() < 10) {
                    seconds1 = "0" + timeWheelLayout.getSelectedMinute();
                }
                view.setText(year1 + "-" + month1 + "-" + day1 + " " + minutes1 + ":" + seconds1);
                selPopupWindow.dismiss();
            }
        });
        // Unlike the other popups, this one is not dismissed by an outside touch; it closes only
        // through its own buttons.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean model) {
        stopProgressDialog();
        if (model.isIsExist()) {
            tvCph.setText(carName);
            carid=model.getCarId();
        } else {
            carid="";
            BtnClickMessageDialog aa = new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String time) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String time) {
                    carName = tvCph.getText().toString();
                }
            });
            aa.show();
        }
    }
}
