/*
 * Collects one travel-cost record for an order and submits it through OrderSurchargePresenter.
 * initView reads ordermodule, carnumber and orderId from the launching Intent and fills in
 * defaults. It then asks the presenter for the order's company data, which
 * returnAddModelAPIBeforeView keeps in mOrderSurchargeBeforeBean; the tv_right submit path stops
 * while that bean is null. Photos live in scrymlist, where an entry titled 添加 acts as the add
 * tile; takeSuccess and del rebuild that list around the PIC_MAX limit. Popup pickers write the
 * chosen times into the bound text views and the chosen operator into Operator, and those are the
 * values that get submitted.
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
 * 行车费用信息录入类
 */
public class TravelRecordAddActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {

    /**
     * Besides showing the title, this view is the anchor that both the time picker and the
     * operator popup drop down from.
     */
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_scsj)
    TextView tv_scsj;//驶出时间
    @Bind(R.id.tv_carnumber)
    TextView tvCph;//车牌号
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;//单位名称
    @Bind(R.id.tv_select_jbry)
    TextView tv_jbry;//经办人
    @Bind(R.id.tv_srsj)
    TextView tv_srsj;//驶入时间
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;//图片
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.tv_num)
    TextView tv_num;//数量
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.tv_gsf)
    EditText tv_gsf;
    @Bind(R.id.tv_csf)
    EditText tv_csf;
    @Bind(R.id.tv_select_zfzh)
    EditText tv_select_zfzh;
    @Bind(R.id.edt_kyje)
    EditText edt_kyje;
    @Bind(R.id.edt_rkzmc)
    EditText edt_rkzmc;
    @Bind(R.id.edt_ckzmc)
    EditText edt_ckzmc;
    /**
     * Created lazily by getTakePhoto. onCreate calls getTakePhoto first, so the photo-source
     * callbacks in requestPermission can use this field directly.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto call whenever invoke receives a WAIT answer from the permission
     * check.
     */
    private com.jph.takephoto.model.InvokeParam invokeParam;

    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Backing list for recycler_view_child. A picture entry is built from the original and the
     * compressed path of a taken image: getTitle supplies the path shown in the image viewer, and
     * getTitleid supplies the file that is encoded on submit.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();


    PopupWindow selPopupWindow;//时间选择器
    PopupWindow jingBanPopupWindow;//经办人选择

    /**
     * Filled in initView with two fixed entries. Index 0 is the logged-in user, labelled 本人. Index
     * 1 is a blank entry, labelled 他人, whose message the popup fills with another person's name
     * and phone.
     */
    List<PersonBean> mJBlist;
    /**
     * Starts at -1 and is set only when the popup finds an entry whose message equals the current
     * tv_jbry text. It is not reset between popups.
     */
    int jingbanPosition = -1;
    /**
     * 传来的参数
     */
    String orderId;//订单编号
    int ordermodule;//业务模块

    /**
     * Assigned only in returnValidCarIsInPlatformView. Submission sends carName, not carid.
     */
    public String carid = "";//车牌id
    public String carName = "";//车牌名称
    /**
     * The operator's name and phone joined by one space. Submission sends this string, not the
     * text of tv_jbry.
     */
    String Operator = "";//操作人

    /**
     * Stays null until the pre-submit request returns a non-null bean. tv_right refuses to submit
     * while it is null, and its company and department ids are the ones submission sends.
     */
    OrderSurchargeBeforeBean mOrderSurchargeBeforeBean;//请求的默认数据

    /**
     * @param activity    当前activity
     * @param module      业务模块
     * @param carnumber   车牌
     * @param orderId     订单id
     */
    public static void goToPage(Activity activity, int module, String carnumber, String orderId) {
        // These extra keys must match the names initView reads back. An Intent without ordermodule
        // leaves that value at -1 there.
        Intent intent = new Intent(activity, TravelRecordAddActivity.class);
        intent.putExtra("ordermodule", module);
        intent.putExtra("carnumber", carnumber);//车牌号
        intent.putExtra("orderId", orderId);//车辆订单id
        activity.startActivity(intent);
    }

    private void requestPermission(String s) {
        // Passes the given string and this activity to PermissionUtil.getTelPermission.
        PermissionUtil.getTelPermission(this, s);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter. Its results come back through the
        // return...View callbacks and showErrorTip below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_travelrecord_add;
    }

    /**
     * Maximum number of photos. The add tile is not counted, so a full list holds PIC_MAX pictures
     * and no tile.
     */
    int PIC_MAX = 3;

    @Override
    public void initView() {
        // The fields must already be bound when this runs, because its first line writes to
        // titleBarTitle.
        titleBarTitle.setText("信息录入");//行程费用信息录入
        tv_left.setText("取消");
        tv_right.setText("提交");
        // The list starts with only the add tile, so the first tap on the grid always opens the
        // photo flow.
        scrymlist = new ArrayList<>();
        scrymlist.add(new WorkBeanchBean("添加"));
        scryworkBeanchAdapter = new WorkBeanchAdapter(TravelRecordAddActivity.this, R.layout.pic_item, scrymlist, "新增打卡", this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // Four columns, so with PIC_MAX of 3 every photo and the add tile fit on one row.
        recycler_view_child.setLayoutManager(new GridLayoutManager(TravelRecordAddActivity.this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if (((WorkBeanchBean) o).getTitle().equals("添加")) {
                    //点击按钮跳转
                    if (scrymlist.size() - 1 < PIC_MAX) {
                        requestPermission();
                    } else {
                        ToastUtil.showToast("最多只能选" + PIC_MAX + "张。");
                    }
                } else {
                    // Collects every entry except the tile as viewer paths. The tapped position
                    // from scrymlist is passed on unchanged as the starting index.
                    ArrayList<String> mImageUrlList = new ArrayList<>();
                    for (int i = 0; i < scrymlist.size(); i++)
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            mImageUrlList.add(scrymlist.get(i).getTitle());
                        }
                    BigImagePagerActivity.startImagePagerActivity(TravelRecordAddActivity.this, mImageUrlList, position);
                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // The same string fills mJBlist's first entry and tv_jbry, so the operator popup can
        // preselect 本人 by exact text match.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        tv_jbry.setText(Operator);
        // Both time fields start as today's date followed by the --:-- placeholder. popwindowTime
        // and submission both read that placeholder as "no time chosen yet".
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
                // Shows the current length out of 200 while the text is 200 characters or fewer;
                // 57 characters, for example, shows 57/200.
                int len = s.length();
                if (len <= 200) {
                    tv_num.setText(len + "/200");
                }
            }
        });
        // carnumber fills both the plate view and carName, and carName is the value submission
        // sends.
        ordermodule = getIntent().getIntExtra("ordermodule", -1);
        String carnumber = getIntent().getStringExtra("carnumber");
        orderId = getIntent().getStringExtra("orderId");
        tvCph.setText(carnumber);
        carName = carnumber;
        // The dialog stays open until returnAddModelAPIBeforeView or showErrorTip closes it.
        startProgressDialog();
        mPresenter.getAddModelAPIBeforePresenter(
                orderId,
                ordermodule
        );
    }

    @OnClick({R.id.title_bar_back, R.id.tv_carnumber, R.id.tv_select_jbry, R.id.tv_left, R.id.tv_right, R.id.tv_scsj, R.id.tv_srsj, R.id.tv_company})
    public void onViewClicked(View view) {

        // Only the ids listed in @OnClick arrive here. Each is handled by its getId() case, and an
        // id with no case does nothing.
        switch (view.getId()) {
            case R.id.tv_scsj://驶出时间
                popwindowTime(tv_scsj, "驶出时间", tv_scsj.getText().toString().trim());
                break;
            case R.id.tv_carnumber://车牌
                // The popup reports the entered plate back through onwc, which starts a platform
                // check. tvCph itself is changed only after that check returns.
                new AddCarPopwindow(TravelRecordAddActivity.this, "消失", tvCph.getText().toString().trim()).setmControlPanelListener(TravelRecordAddActivity.this);
                break;
            case R.id.tv_select_jbry://经办人
                // Passes the current operator text so the popup can preselect the matching entry.
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_srsj://驶入时间
                popwindowTime(tv_srsj, "驶入时间", tv_srsj.getText().toString().trim());
                break;
            case R.id.tv_company://请求的默认数据

                // Shows the full company name from the pre-submit data in a dialog whose two
                // callbacks do nothing.
                new BtnClickMessageDialog(TravelRecordAddActivity.this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String text) {

                    }

                    @Override
                    public void selectcancel(String text) {

                    }
                }).show();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right://提交
                // Checks run in a fixed order: first the pre-submit data, then a non-empty tv_gsf,
                // then every non-empty amount must parse as a double. The first failed check shows
                // a toast and returns before any dialog appears.
                if (mOrderSurchargeBeforeBean == null) {
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                if (tv_gsf.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入高速费");
                    return;
                }
                // These parses only test the format. selectsure parses the values again, sending
                // tv_csf and edt_kyje as null when they are empty; tv_gsf is always required.
                try {
                    Double.parseDouble(tv_gsf.getText().toString().trim());
                    if (!tv_csf.getText().toString().trim().equals("")) {
                        Double.parseDouble(tv_csf.getText().toString().trim());
                    }
                    if (!edt_kyje.getText().toString().trim().equals("")) {
                        Double.parseDouble(edt_kyje.getText().toString().trim());
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入正确的金额");
                    return;
                }
                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String text) {
                        //文件集合
                        JsonArray mfileinformation = new JsonArray();
                        // Encodes each picture's getTitleid file. The format is the text after the
                        // last dot, so /x/a.jpg gives data:image/jpg; a path with no dot puts the
                        // whole path after data:image/.
                        for (int i = 0; i < scrymlist.size(); i++)
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                                jsonObject.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));//jpg
                                jsonObject.addProperty("FilePath", scrymlist.get(i).getTitleid());//图片路径
                                mfileinformation.add(jsonObject);
                            }
                        startProgressDialog();
                        // The arguments are positional. Time fields still showing --:-- are sent
                        // as null, other texts are sent trimmed, and the two empty strings and two
                        // nulls are fixed values.
                        mPresenter.getAddModelAPIPresenter(
                                "",
                                carName,
                                orderId,
                                "",
                                mOrderSurchargeBeforeBean.getCompanyId(),
                                mOrderSurchargeBeforeBean.getDepartmentId(),
                                ordermodule,
                                Double.parseDouble(tv_gsf.getText().toString().trim()),
                                tv_csf.getText().toString().trim().equals("") ? null : Double.parseDouble(tv_csf.getText().toString().trim()),
                                tv_select_zfzh.getText().toString().trim(),
                                edt_kyje.getText().toString().trim().equals("") ? null : Double.parseDouble(edt_kyje.getText().toString().trim()),
                                null,
                                null,
                                Operator,
                                edt_beizhu.getText().toString().trim(),
                                edt_rkzmc.getText().toString().trim(),
                                edt_ckzmc.getText().toString().trim(),
                                tv_srsj.getText().toString().trim().contains("--:--") ? null : tv_srsj.getText().toString().trim(),
                                tv_scsj.getText().toString().trim().contains("--:--") ? null : tv_scsj.getText().toString().trim(),
                                mfileinformation
                        );
                    }

                    @Override
                    public void selectcancel(String text) {

                    }
                }).show();


                break;
        }
    }

    public void JingBanpopwindow(String jingbanren) {
        // Builds a new popup on every call from popwindow_recyleview, hides its edit_idcard box
        // and lists mJBlist with the matching entry preselected.
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        MaxRecyclerView recyleview = (MaxRecyclerView) contentView.findViewById(R.id.recycler);
        EditText edit_idcard = contentView.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) contentView.findViewById(R.id.tv_chongzhi);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = contentView.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        // Compares each entry's trimmed message with the passed text. When tv_jbry shows the
        // logged-in user's own name and phone, index 0 matches; when nothing matches,
        // jingbanPosition keeps its earlier value.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(jingbanren)) {
                jingbanPosition = i;
                break;
            }
        }
        NengHaoTabSelAdapter_JingBan adapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recyleview.setLayoutManager(new LinearLayoutManager(TravelRecordAddActivity.this));
        recyleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The current selection is kept in the adapter's position field, and the finish
                // button reads that field rather than jingbanPosition.
                adapter.position = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects the first entry, blanks the 他人 message, and updates Operator and
                // tv_jbry at once without closing the popup.
                adapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                adapter.notifyDataSetChanged();

            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 他人, both the adapter's xm and sjh must be non-empty; they are joined with
                // one space. The result is also stored in the selected entry, so the next popup
                // preselects it by text match.
                if (mJBlist.get(adapter.position).getTypename().equals("他人")) {
                    if (adapter.xm.equals("") || adapter.sjh.toString().trim().equals("")) {
                        ToastUtil.showToast("请输入姓名或手机号");
                        return;
                    }
                    Operator = adapter.xm.trim() + " " + adapter.sjh.trim();
                } else {
                    Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                mJBlist.get(adapter.position).setMessage(Operator);
                tv_jbry.setText(Operator);
                jingBanPopupWindow.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jingBanPopupWindow.dismiss();
            }
        });
        // 设置好参数之后再show
        jingBanPopupWindow.setOutsideTouchable(true);

        // 如果使用PopupWindow中得EditText，必须设置该参数，否则无法弹输入法。
        jingBanPopupWindow.setFocusable(true);
        // Resizes the popup for the soft keyboard, so focused input fields inside it stay
        // reachable.
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    @Override
    public void del(String urls, int position) {
        // The adapter calls this with the position of the removed picture. The add tile is
        // appended again only when the list is below PIC_MAX and contains no entry equal to a new
        // 添加 bean. For example, removing one of three pictures leaves two, so a tile is added.
        scrymlist.remove(position);
        WorkBeanchBean wb = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(wb))
            scrymlist.add(wb);
        scryworkBeanchAdapter.notifyDataSetChanged();

    }


    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // Creates the TakePhoto instance once, wrapped by TakePhotoInvocationHandler with this
        // activity as its InvokeListener. Each call then reapplies the compression limits (max
        // size 200000, max pixel 2999) and the own-gallery option.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig cropOptions = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new com.jph.takephoto.model.TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(cropOptions, true);
        return takePhoto;
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(com.jph.takephoto.model.InvokeParam invokeParam) {
        // Returns the permission result to TakePhoto. On WAIT, the pending call is kept in
        // invokeParam.
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionResult = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionResult)) {
            this.invokeParam = invokeParam;
        }
        return permissionResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // TakePhoto must see the activity result in order to report takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling this before super.onCreate means takePhoto already exists when the rest of the
        // activity starts using the field.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its own state in the same bundle as the activity's state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onwc(String current) {
        //车牌号
        carName = current;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(
                current,
                0
        );
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Used for every presenter failure, so it closes whichever progress dialog is open before
        // showing the message.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void takeSuccess(com.jph.takephoto.model.TResult result) {
        // Appends the picture, then moves the add tile to the end, dropping it once PIC_MAX
        // pictures exist. For example, [p1, p2, tile] plus p3 becomes [p1, p2, tile, p3]; removing
        // the tile leaves three pictures, and because 3 is not below 3 the tile is not added back.
        scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        WorkBeanchBean wb = new WorkBeanchBean(), wb1 = null;
        boolean issuc = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            wb1 = scrymlist.get(i);
            if (wb1.getTitle().equals("添加")) {
                issuc = true;
                wb = wb1;
                scrymlist.remove(i);//移除
                break;
            }
        }
        if (issuc) {
            if (scrymlist.size() < PIC_MAX)
                scrymlist.add(wb);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(com.jph.takephoto.model.TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    /**
     * 选择时间
     *
     * @param textview
     * @param title
     * @param nowdate
     */
    public void popwindowTime(TextView textview, String title, String nowdate) {
        // Shows a date-time wheel limited to 2020-01-01 00:00 through 23:59 today and preset from
        // nowdate. On completion it writes the choice into textview in the same yyyy-MM-dd HH:mm
        // shape it parses.
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatimeWheelLayout timewheellayout = contentView.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = contentView.findViewById(R.id.my_layout);
        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        TextView tittle = contentView.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);
        timewheellayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        timewheellayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tittle.setText(title);
        // The placeholder has no hour or minute to parse, so the current time is used as the
        // preset instead.
        if (nowdate.contains("--:--")) {
            nowdate = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        }
        //设置当前年份月份日期
        int cyear = Integer.valueOf(nowdate.split(" ")[0].split("-")[0]);
        int cmonth = Integer.valueOf(nowdate.split(" ")[0].split("-")[1]);
        int cday = Integer.valueOf(nowdate.split(" ")[0].split("-")[2]);
        int chour = Integer.valueOf(nowdate.split(" ")[1].split(":")[0]);
        int cminute = Integer.valueOf(nowdate.split(" ")[1].split(":")[1]);
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity mcurve = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        mcurve.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(
                cyear,
                cmonth,
                cday));
        mcurve.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(
                chour,
                cminute,
                0
        ));//秒数默认为零
        //设置开始时间
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity start = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        //设置最小时间
        start.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        //设置开始时分秒
        start.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));

        //设置结束时间
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity end = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        //设置最大时间
        // 实例化一个默认的Calendar（当前时间）
        Calendar mycalendar = Calendar.getInstance();
        // 获取年份
        int myyear = mycalendar.get(Calendar.YEAR);
        // Calendar months count from zero, so one is added to match the wheel's 1-based months.
        int mymonth = mycalendar.get(Calendar.MONTH) + 1;
        int mydata = mycalendar.get(Calendar.DATE);
        int myhour = mycalendar.get(Calendar.HOUR_OF_DAY);
        int myminute = mycalendar.get(Calendar.MINUTE);
        end.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(
                myyear,
                mymonth,
                mydata));//设置结束年月日
        //结束时分秒
        end.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));
        //设置范围 开始、结束与当前选中时间
        timewheellayout.setRange(start, end, mcurve);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each part gets a leading zero when it is below 10; month 3 and minute 5, for
                // example, become -03- and 05, so popwindowTime can parse the text again later.
                String m = "0" + timewheellayout.getSelectedYear() + "-";
                String a = timewheellayout.getSelectedYear() + "-";
                String b = "0" + timewheellayout.getSelectedMonth() + "-";
                String c = timewheellayout.getSelectedMonth() + "-";
                String d = "0" + timewheellayout.getSelectedDay() + " ";
                String e = timewheellayout.getSelectedDay() + " ";
                String f = "0" + timewheellayout.getSelectedHour() + ":";
                String g = timewheellayout.getSelectedHour() + ":";
                String h = "0" + timewheellayout.getSelectedMinute();
                String i = timewheellayout.getSelectedMinute() + "";

                textview.setText((timewheellayout.getSelectedYear() >= 10 ? a : m) + (timewheellayout.getSelectedMonth() >= 10 ? c : b) + (timewheellayout.getSelectedDay() >= 10 ? e : d) + (timewheellayout.getSelectedHour() >= 10 ? g : f) + (timewheellayout.getSelectedMinute() >= 10 ? i : h));
                selPopupWindow.dismiss();
            }
        });
        // 设置好参数之后再show
        selPopupWindow.setOutsideTouchable(false);
        // 如果使用PopupWindow中得EditText，必须设置该参数，否则无法弹输入法。
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    private void requestPermission() {
        // After camera permission is granted, the source popup's choice 0 captures into a
        // timestamped jpg under temp in the app's external files directory, choice 1 opens the
        // gallery, and any other value does nothing.
        PermissionUtil util = new PermissionUtil(TravelRecordAddActivity.this,
                PermissionUtil.cameraMessage, PermissionUtil.cameraPermission,
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean isAllow) {
                        if (isAllow) {
                            SelectPicterPopwindow selectPicterPopwindow = new SelectPicterPopwindow(TravelRecordAddActivity.this);
                            selectPicterPopwindow.setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                                @Override
                                public void onwc(int source) {
                                    switch (source) {
                                        case 0 :
                                            File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                            // Creates the temp folder on first use so the capture
                                            // has a place to write its file.
                                            if (!file.getParentFile().exists()) {
                                                file.getParentFile().mkdirs();
                                            }
                                            Uri imageUri = Uri.fromFile(file);
                                            takePhoto.onPickFromCapture(imageUri);
                                            break;
                                        case 1 :
                                            takePhoto.onPickFromGallery();
                                            break;
                                        default:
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
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean orderSurchargeBeforeBean) {
        stopProgressDialog();
        // A null result leaves mOrderSurchargeBeforeBean null, which keeps submission blocked with
        // the 企业id为空 toast.
        if (orderSurchargeBeforeBean == null) return;
        mOrderSurchargeBeforeBean = orderSurchargeBeforeBean;
        tv_company.setText(orderSurchargeBeforeBean.getCompanyName());
    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean orderSurchargeDetailsBean) {

    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean orderSurchargeListBean) {

    }

    @Override
    public void returnAddModelAPIView(String str) {
        // Success closes the progress dialog and then finishes the activity, so the record is
        // entered at most once per screen.
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean validCarIsInPlatformBean) {
        // For a plate already in the system, carid is stored and carName is shown. Otherwise carid
        // is cleared and the user is asked: confirming shows carName, while cancelling copies the
        // old tvCph text back into carName so the shown plate and the submitted plate match again.
        stopProgressDialog();
        if (validCarIsInPlatformBean.isIsExist()) {//是车队车辆
            carid = validCarIsInPlatformBean.getCarId();
            tvCph.setText(carName);
        } else {
            carid = "";
            new BtnClickMessageDialog(
                    mContext,
                    "当前车辆非系统内车辆，请确认是否添加？",
                    "取消",
                    "确定",
                    new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String str) {
                            tvCph.setText(carName);
                        }

                        @Override
                        public void selectcancel(String cancel) {
                            carName = tvCph.getText().toString().trim();
                        }
                    }).show();
        }
    }
}
