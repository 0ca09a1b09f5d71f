/*
 * Screen for entering a surcharge record against an order: vehicle, handler, time, amount, receipt
 * choice, remarks, name and up to three photos. On start it reads the order id, module and plate
 * from the intent, then asks the presenter for pre-submission data that supplies the company and
 * department. The handler, receipt and time pickers are popup windows that write their choice back
 * into text views. Photos come through TakePhoto into scrymlist, which always ends with an "添加"
 * placeholder while there is room. Submitting requires that pre-data and a parseable amount, then
 * builds a JSON array of Base64 images and sends every field through the presenter.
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
 * Acts as the presenter's view, TakePhoto's result and permission listener, the photo adapter's
 * delete callback and the plate popup's listener, so all of these callbacks land on this activity.
 */
public class AccommodationOtherAddActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener{
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_carnumber)
    TextView tvCph;
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;
    @Bind(R.id.tv_select_jbry)
    TextView tv_jbry;
    @Bind(R.id.tv_sj)
    TextView tv_sj;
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
    @Bind(R.id.tv_jine)
    EditText tv_jine;
    @Bind(R.id.tv_piaoju)
    TextView tv_piaoju;
    @Bind(R.id.edt_mc)
    EditText edt_mc;
    /**
     * Set only by returnAddModelAPIBeforeView. Submission is blocked while it is null, because it
     * supplies the company and department ids.
     */
    OrderSurchargeBeforeBean mOrderSurchargeBeforeBean;
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Photo grid data: one entry per picked image plus a trailing "添加" placeholder item. The grid
     * and the submit loop skip the placeholder by its title.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();
    PopupWindow selPopupWindow, jingBanPopupWindow,shoujuPopupWindow;
    /**
     * Holds two choices: index 0 is the logged-in user ("本人") and index 1 is another person
     * ("他人"). The popup's reset and confirm buttons index into it directly.
     */
    List<PersonBean> mJBlist;
    int jingbanPosition = -1;
    /**
     * Passes the title, module, plate and order id as extras. initView reads them back under the
     * same keys, so the keys must match on both sides.
     */
    public static void goToPage(Activity context, String title, int ordermodule, String carnumber,String orderId) {
        Intent intent = new Intent(context, AccommodationOtherAddActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ordermodule", ordermodule);
        intent.putExtra("carnumber", carnumber);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_accommodation_other_add;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
    String title;
    @Override
    public void initView() {
        titleBarTitle.setText("信息录入");
        title = getIntent().getStringExtra("title");
        tv_left.setText("取消");
        tv_right.setText("提交");
        scrymlist = new ArrayList<>();
        scrymlist.add(new WorkBeanchBean("添加"));
        // The list starts as the placeholder alone. This means PIC_MAX photos can be added before
        // the placeholder is dropped.
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, "新增打卡", this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // A tap on the placeholder opens the picker only while the real photo count (size
                // minus the placeholder) is below PIC_MAX. For example, two photos give size 3,
                // and 3 - 1 = 2 < 3, so one more may be added.
                if (((WorkBeanchBean) o).getTitle().equals("添加")) {
                    if (scrymlist.size() - 1 < PIC_MAX) {
                        requestPermission();
                    } else {
                        ToastUtil.showToast("最多只能选" + PIC_MAX + "张。");
                    }
                } else {
                    // The preview list omits the placeholder. The tapped position still lines up
                    // with it, because takeSuccess and del only ever add the placeholder at the
                    // end.
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加"))
                            images.add(scrymlist.get(i).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(AccommodationOtherAddActivity.this, images, position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // 默认上传经办人为自己
        Operator=UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator,"本人"));
        mJBlist.add(new PersonBean("","他人"));
        tv_jbry.setText(Operator);
        // The date shows today with "--:--" as the time. That marker means no time has been
        // chosen: the picker swaps it for the current time, and submission sends null while it is
        // present.
        tv_sj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd")+" --:--");
        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int curNumber = s.length();
                // Past 200 characters the counter stops updating and keeps its last value. Nothing
                // in this watcher truncates the text.
                if (curNumber <= 200) {
                    tv_num.setText(curNumber + "/" + "200");
                }
            }
        });
        ordermodule=getIntent().getIntExtra("ordermodule",-1);
        String carnumber=getIntent().getStringExtra("carnumber");
        orderId=getIntent().getStringExtra("orderId");
        tvCph.setText(carnumber);
        carName = carnumber;
        // The dialog stays up until returnAddModelAPIBeforeView or showErrorTip stops it.
        startProgressDialog();
        mPresenter.getAddModelAPIBeforePresenter(orderId,ordermodule);
    }
    /**
     * Builds a fresh popup on each call. status is the handler text shown now, and it preselects
     * whichever entry's message matches it.
     */
    public void JingBanpopwindow(String status) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        MaxRecyclerView lv_pop = (MaxRecyclerView) view.findViewById(R.id.recycler);
        EditText edit_idcard = (EditText) view.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = (ImageView) view.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        // If no entry matches, jingbanPosition keeps its value from an earlier call, or -1 on
        // first use.
        for(int i=0;i<mJBlist.size();i++){
            if(mJBlist.get(i).getMessage().trim().equals(status)){
                jingbanPosition=i;
                break;
            }
        }
        final NengHaoTabSelAdapter_JingBan wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist,jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        lv_pop.setLayoutManager(new LinearLayoutManager(this));
        lv_pop.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // A tap only moves the adapter's selection. Operator and tv_jbry change only on
                // reset or confirm.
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
                // Reset selects the user entry, clears the stored "他人" text and shows the user
                // again, without closing the popup.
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
                // Choosing "他人" requires both a name and a phone number from the adapter's fields.
                // A blank in either keeps the popup open.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    if (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals("")) {
                        ToastUtil.showToast("请输入姓名或手机号");
                        return;
                    }
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    Operator=wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                } else {
                    Operator=UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                // The chosen text is written back to the entry, so reopening the popup finds and
                // preselects this entry by its message.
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
     * Receipt picker state: the two options are rebuilt on each call, and shoujuPosition follows
     * the text in tv_piaoju.
     */
    List<String> mShouJulist;
    ShouJUAdapter shoujuAdapter;
    int shoujuPosition=-1;
    public void ShouJupopwindow(String status) {
        mShouJulist=new ArrayList<>();
        mShouJulist.add("有");
        mShouJulist.add("没有");
        View view = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        shoujuPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        MaxRecyclerView lv_pop = (MaxRecyclerView) view.findViewById(R.id.recycler);
        EditText edit_idcard = (EditText) view.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = (ImageView) view.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("收据");
        edit_idcard.setVisibility(View.GONE);
        for(int i=0;i<mShouJulist.size();i++){
            if(mShouJulist.get(i).equals(status)){
                shoujuPosition=i;
                break;
            }
        }
        // An empty tv_piaoju means nothing is chosen yet, so no option is preselected.
        if(status.equals("")){
            shoujuPosition=-1;
        }
        shoujuAdapter = new ShouJUAdapter(mContext, R.layout.adapter_jingban_item, mShouJulist,shoujuPosition);
        shoujuAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        lv_pop.setLayoutManager(new LinearLayoutManager(this));
        lv_pop.setAdapter(shoujuAdapter);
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
                // Reset selects "有" in the adapter only. tv_piaoju changes only when confirmed.
                shoujuAdapter.position = 0;
                shoujuAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming with nothing selected just closes the popup and leaves tv_piaoju
                // empty. The submission then sends null for the receipt flag.
                if (shoujuAdapter.position < 0) {
                    shoujuPopupWindow.dismiss();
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
    private InvokeParam invokeParam;

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's proxy calls this before each pick. When the check returns WAIT, the invoke
        // parameters are kept in invokeParam.
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionResult = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionResult)) {
            this.invokeParam = invokeParam;
        }
        return permissionResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto receives camera and gallery results first, so takeSuccess can fire before the
        // base class handles the result.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling getTakePhoto here creates the takePhoto field before any picker runs.
        // requestPermission later uses the field directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        getTakePhoto().onSaveInstanceState(out);
        super.onSaveInstanceState(out);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // The new photo is appended after the placeholder, so the placeholder is taken out and
        // re-added at the end. With one photo, [p1, 添加] becomes [p1, 添加, p2], then [p1, p2], then
        // [p1, p2, 添加]. With two photos the list stops at three photos and has no placeholder.
        scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        //先移除添加按钮，后续做判断，再进行添加
        boolean removeFlage = false;
        WorkBeanchBean workBears = new WorkBeanchBean();
        for (int i = 0; i < scrymlist.size(); i++) {
            WorkBeanchBean workBeanchBean = scrymlist.get(i);
            if (workBeanchBean.getTitle().equals("添加")) {
                workBears = workBeanchBean;
                removeFlage = true;
                scrymlist.remove(i);
                break;
            }
        }
        if (removeFlage) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(workBears);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void del(String title, int position) {
        // position is the adapter index, which equals the list index. After a removal the
        // placeholder comes back if there is room; the contains check relies on WorkBeanchBean's
        // equals to avoid adding it twice.
        scrymlist.remove(position);
        WorkBeanchBean workBean = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(workBean)) {
            scrymlist.add(workBean);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    private com.jph.takephoto.app.TakePhoto takePhoto;

    /**
     * Creates the instance once, through TakePhotoInvocationHandler, so that calls pass through
     * invoke for permission checks. Every call re-applies the compression settings (max size
     * 200000, max pixel 2999) and the own-gallery option.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig cropOptions = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(cropOptions, true);
        return takePhoto;
    }
    private void requestPermission(String permission) {
        PermissionUtil.getTelPermission(this, permission);
    }

    int PIC_MAX = 3;

    /**
     * 请求使用相机权限
     */
    private void requestPermission() {
        // Only when camera permission is granted does the camera-or-gallery popup open. Otherwise
        // a toast explains the function is unavailable.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean hasPermission) {
                if (hasPermission) {
                    SelectPicterPopwindow selectPicterPopwindow = new SelectPicterPopwindow(AccommodationOtherAddActivity.this);
                    selectPicterPopwindow
                            .setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                                @Override
                                public void onwc(int type) {
                                    switch (type) {
                                        case 0:
                                            //选择了拍照
                                            File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                            if (!file.getParentFile().exists()) {
                                                file.getParentFile().mkdirs();
                                            }
                                            Uri uri = Uri.fromFile(file);
                                            takePhoto.onPickFromCapture(uri);
                                            break;
                                        case 1:
                                            //选择了图库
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
    public void returOrderSurchargeView(OrderSurchargeDetailsBean obj) {

    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean obj) {

    }

    @Override
    public void returnAddModelAPIView(String OrderSurchargeId) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();
    }

    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean obj) {
        stopProgressDialog();
        // On a null result the dialog is still stopped, but mOrderSurchargeBeforeBean stays null,
        // so submit keeps showing the empty enterprise id toast.
        if(obj==null){
            return;
        }
        mOrderSurchargeBeforeBean=obj;
        tv_company.setText(mOrderSurchargeBeforeBean.getCompanyName());
    }
    @OnClick({R.id.title_bar_back, R.id.tv_select_jbry, R.id.tv_sj, R.id.tv_left, R.id.tv_right, R.id.tv_company, R.id.tv_carnumber,R.id.tv_piaoju})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_carnumber:
                // Opens the plate editor prefilled with the current plate. The result comes back
                // through onwc.
                new AddCarPopwindow(AccommodationOtherAddActivity.this, "消失", tvCph.getText().toString().trim())
                        .setmControlPanelListener(AccommodationOtherAddActivity.this);
                break;
            case R.id.tv_company:
                // Shows the company name read-only: both buttons say "返回" and neither callback
                // acts.
                BtnClickMessageDialog dialog2 = new BtnClickMessageDialog(AccommodationOtherAddActivity.this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String message) {

                    }

                    @Override
                    public void selectcancel(String message) {

                    }
                });
                dialog2.show();
                break;
            case R.id.tv_select_jbry:
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_sj:
                popwindowTime(tv_sj, "时间", tv_sj.getText().toString().trim());
                break;
            case R.id.tv_piaoju:
                ShouJupopwindow( tv_piaoju.getText().toString().trim());
                break;
            case R.id.tv_right:
                if(mOrderSurchargeBeforeBean==null){
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                // The amount must be non-empty and readable as a double. It is parsed again when
                // the confirm button is pressed.
                if( tv_jine.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                try {
                    Double.parseDouble(tv_jine.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // The receipt text maps to the integer sent: empty gives null, "没有" gives 20, and
                // any other text ("有") gives 10.
                if(tv_piaoju.getText().toString().trim().equals("")){
                    piaoju=null;
                }else if(tv_piaoju.getText().toString().trim().equals("没有")){
                    piaoju=20;
                }else{
                    piaoju=10;
                }
                BtnClickMessageDialog dialog = new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String message) {
                        // Only real photos are sent. Each gets its Base64 content, a format taken
                        // from the extension after the last dot ("x.jpg" gives "data:image/jpg")
                        // and its path.
                        JsonArray jsonArray = new JsonArray();
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                                jsonObject.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));
                                jsonObject.addProperty("FilePath", scrymlist.get(i).getTitleid());
                                jsonArray.add(jsonObject);
                            }
                        }
                        startProgressDialog();
                        // carName is sent as the plate and Operator as the handler. The time is
                        // null while tv_sj still holds the "--:--" marker.
                        mPresenter.getAddModelAPIPresenter( "",  carName,  orderId,  "",  mOrderSurchargeBeforeBean.getCompanyId(),  mOrderSurchargeBeforeBean.getDepartmentId(),  ordermodule,
                                Double.parseDouble(tv_jine.getText().toString().trim()),  null,  null,  null,  piaoju,
                                null,  Operator,  edt_beizhu.getText().toString().trim(),  edt_mc.getText().toString().trim(),  null, tv_sj.getText().toString().trim().contains("--:--")?null:tv_sj.getText().toString().trim(),  null, jsonArray);
                    }

                    @Override
                    public void selectcancel(String message) {

                    }
                });
                dialog.show();
                break;
        }
    }
    /**
     * Filled from the intent in initView and reused unchanged by the submit call.
     */
    int ordermodule;
    String orderId;
    /**
     * carName is the plate being validated or submitted. carid is set from the validation result.
     */
    public String carid = "", carName = "";
    String Operator = "";
    Integer piaoju=null;
    /**
     * 滚轮时间
     */
    public void popwindowTime(final TextView view2, String message, String date) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final DatimeWheelLayout wheelDoubleDayLayout = (DatimeWheelLayout) view.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);
        wheelDoubleDayLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelDoubleDayLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(message);

        // The "--:--" marker cannot be parsed, so the current time stands in. For example,
        // "yyyy-MM-dd --:--" becomes the date plus the current hours and minutes.
        if (date.contains("--:--")) {
            date = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        }
        // The text is split on the space, then on "-" and ":". The wheel opens at that value;
        // seconds are always 0.
        String data = date.split(" ")[0];
        int year = Integer.valueOf(data.split("-")[0]);
        int month = Integer.valueOf(data.split("-")[1]);
        int day = Integer.valueOf(data.split("-")[2]);
        String time = date.split(" ")[1];
        int hour = Integer.valueOf(time.split(":")[0]);
        int minute = Integer.valueOf(time.split(":")[1]);
            int second = 0;
            final com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity selectRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
            selectRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year, month, day));
            selectRange.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(hour, minute, second));
            // The selectable range runs from 2020-01-01 00:00 to 23:59 of today, so future days
            // cannot be picked.
            com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity startRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
            startRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
            startRange.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));
            com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity endRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
            Calendar calendar=Calendar.getInstance();
            int yearz=calendar.get(calendar.YEAR);
            int month0=calendar.get(calendar.MONTH)+1;
            int day0=calendar.get(calendar.DAY_OF_MONTH);
            int hour0=calendar.get(calendar.HOUR_OF_DAY );
            int minute0=calendar.get(calendar.MINUTE);
            endRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(yearz, month0, day0));
                endRange.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));
            wheelDoubleDayLayout.setRange(startRange, endRange, selectRange);

            tv_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selPopupWindow.dismiss();
                        }
                    }
            );
            tv_wc.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             String year = String.valueOf(wheelDoubleDayLayout.getSelectedYear());
                                             String month = String.valueOf(wheelDoubleDayLayout.getSelectedMonth());
                                             String day = String.valueOf(wheelDoubleDayLayout.getSelectedDay());
                                             String hour = String.valueOf(wheelDoubleDayLayout.getSelectedHour());
                                             String minute = String.valueOf(wheelDoubleDayLayout.getSelectedMinute());
                                             // Values below 10 get a leading zero so the text
                                             // matches "yyyy-MM-dd HH:mm" and parses again on the
                                             // next open. For example, month 3, day 7, hour 9 and
                                             // minute 5 give "-03-07 09:05".
                                             if (wheelDoubleDayLayout.getSelectedMonth() <10) {
                                                 month = "0" + wheelDoubleDayLayout.getSelectedMonth();
                                             }
                                             if (wheelDoubleDayLayout.getSelectedDay() < 10) {
                                                 day = "0" + wheelDoubleDayLayout.getSelectedDay();
                                             }
                                             if (wheelDoubleDayLayout.getSelectedHour() < 10) {
                                                 hour = "0" + wheelDoubleDayLayout.getSelectedHour();
                                             }
                                             if (wheelDoubleDayLayout.getSelectedMinute() < 10) {
                                                 minute = "0" + wheelDoubleDayLayout.getSelectedMinute();
                                             }
                                             view2.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                                             selPopupWindow.dismiss();
                                         }
                                     }
            );

        // Unlike the other popups, touching outside does not dismiss this one. It closes only
        // through its own buttons.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }


    @Override
    public void onwc(String  number) {
        // carName takes the new plate before validation. tvCph keeps the old plate until
        // returnValidCarIsInPlatformView accepts it.
        carName = number;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(number, 0);
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean obj) {
        stopProgressDialog();
        // A known vehicle is shown at once with its id. An unknown one clears carid and asks for
        // confirmation. Confirming shows the new plate, while cancelling sets carName back to the
        // plate still displayed.
        if (obj.isIsExist()) {
            carid = obj.getCarId();
            tvCph.setText(carName);
        } else {
            carid = "";
            BtnClickMessageDialog dialog = new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String message) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String message) {
                    carName = tvCph.getText().toString().trim();
                }
            });
            dialog.show();
        }
    }

}
