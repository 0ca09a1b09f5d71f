/*
 * Shows one surcharge travel record and lets the user edit and resubmit it. initView reads the
 * record id from the intent and asks the presenter for the details. returOrderSurchargeView stores
 * the result and details() fills every view in read-only mode. The edit icon switches to edit mode
 * through isEnable(true). The confirm button validates the amounts, collects the photos into a
 * JSON array and submits them through the presenter, and a successful reply closes the screen. The
 * photo list scrymlist, the handler list mJBlist and the handler string Operator are shared by the
 * popups, details() and the submit step, so each of them reads what the others last wrote.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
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
 * 附加费 修改
 */
public class TravelRecordDetailsActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {
    /**
     * These fields are filled by the generated ViewBinder's bind() and are null before that runs.
     */
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.tv_cph)
    TextView tvCph;
    @Bind(R.id.tv_cldj)
    TextView tv_cldj;
    @Bind(R.id.tv_glddh)
    TextView tv_glddh;
    @Bind(R.id.edt_rkzmc)
    EditText edt_rkzmc;
    /**
     * Each lin_right_* container is hidden in read-only mode and shown in edit mode by isEnable.
     */
    @Bind(R.id.lin_right_rkzmc)
    LinearLayout lin_right_rkzmc;
    @Bind(R.id.edt_ckzmc)
    EditText edt_ckzmc;
    @Bind(R.id.lin_right_ckzmc)
    LinearLayout lin_right_ckzmc;
    @Bind(R.id.tv_srsj)
    TextView tv_srsj;
    @Bind(R.id.lin_right_srsj)
    LinearLayout lin_right_srsj;
    @Bind(R.id.tv_scsj)
    TextView tv_scsj;
    @Bind(R.id.lin_right_scsj)
    LinearLayout lin_right_scsj;
    @Bind(R.id.edt_gsf)
    EditText edt_gsf;
    @Bind(R.id.lin_right_gsf)
    LinearLayout lin_right_gsf;
    @Bind(R.id.edt_csf)
    EditText edt_csf;
    @Bind(R.id.lin_right_csf)
    LinearLayout lin_right_csf;
    @Bind(R.id.edt_etc)
    EditText edt_etc;
    @Bind(R.id.lin_right_etc)
    LinearLayout lin_right_etc;
    @Bind(R.id.edt_kyje)
    EditText edt_kyje;
    @Bind(R.id.lin_right_kyje)
    LinearLayout lin_right_kyje;
    @Bind(R.id.tv_jbry)
    TextView tv_jbry;
    @Bind(R.id.lin_right_jbry)
    LinearLayout lin_right_jbry;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    /**
     * Bottom bar with the cancel and confirm buttons. The edit icon shows it and the cancel button
     * hides it again.
     */
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.tv_value_lrsj)
    TextView tv_value_lrsj;
    @Bind(R.id.tv_value_lrry)
    TextView tv_value_lrry;

    @Bind(R.id.tv_num)
    TextView tv_num;
    /**
     * Total amount text. After details() sets it, isSmall shrinks the digits after its last dot.
     */
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    //图片
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;
    //经办人员、照片适配器
    NengHaoTabSelAdapter_JingBan wdclAdapter;
    /**
     * A new photo adapter replaces this one on every tuPianData call, so it always wraps the
     * current scrymlist.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Time-picker popup. popwindowTime replaces it on each call, and its own buttons dismiss it.
     */
    PopupWindow selPopupWindow;
    //经办人员数据弹框
    PopupWindow jingBanPopupWindow;
    //附加费详情
    OrderSurchargeDetailsBean validCarIsInPlatformBean;
    //用户修改的图片
    List<WorkBeanchBean> scrymlist;
    //经办人员集合
    List<PersonBean> mJBlist;
    /**
     * Index in mJBlist of the handler entry chosen when JingBanpopwindow opens, or -1 for none. It
     * keeps its value between popup openings unless a match is found or the text is empty.
     */
    int jingbanPosition = -1;

    /**
     * Saved by invoke() when the permission check has to wait, so the pending TakePhoto request is
     * known later.
     */
    private InvokeParam invokeParam;
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Set from the platform check in returnValidCarIsInPlatformView. It is cleared when the plate
     * is not a platform car.
     */
    public String carid = "";
    /**
     * Plate number sent on submit. details() fills it from the record and onwc overwrites it with
     * typed input.
     */
    public String carName = "";

    //经办人员
    String Operator = "";

    /**
     * Limits real photos to 3. The "添加" placeholder is appended only while the list has fewer than
     * 3 items, so with 3 photos no add tile is shown.
     */
    int PIC_MAX = 3;//允许选择的图片总数

    //跳转
    public static void goToPage(Activity activity, String id) {
        Intent intent = new Intent(activity, TravelRecordDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    private void requestPermission(String tel) {
        PermissionUtil.getTelPermission(this, tel);
    }

    //图片数据
    private void tuPianData(List<WorkBeanchBean> scrymlist, String type) {
        // Builds a 4-column grid over the given list. A type of "详情" gives read-only viewing, and
        // any other type gives the editable grid with delete callbacks routed to this activity's
        // del().
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, type, this);
        //添加动画
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        //点击事件
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                ArrayList list = new ArrayList();
                // In read-only mode every item is a real photo, so the clicked position can index
                // the full list of paths directly.
                if (type.equals("详情")) {
                    for (int i = 0; i < scrymlist.size(); i++) {
                        list.add(scrymlist.get(i).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(TravelRecordDetailsActivity.this, list, position);

                } else {
                    // Tapping the placeholder tile starts the camera permission check and then the
                    // source picker.
                    if (((WorkBeanchBean) o).getTitle().equals("添加")) {
                        //权限
                        requestPermission();
                    } else {
                        // The placeholder is always appended last by isEnable, del and
                        // takeSuccess. Filtering it out therefore leaves every real photo at its
                        // original index, so the clicked position still points to the right image.
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                list.add(scrymlist.get(i).getTitle());
                            }
                        }
                        BigImagePagerActivity.startImagePagerActivity(TravelRecordDetailsActivity.this, list, position);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * 经办人员信息：信息弹框
     */
    public void JingBanpopwindow(String message) {
        // Opens the handler chooser over mJBlist. Entry 0 is the logged-in user and entry 1 is
        // "他人", whose name and phone are typed inside the adapter. Pressing 完成 writes the choice
        // into Operator and tv_jbry.
        View contentview = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //控件
        TextView tv_title = contentview.findViewById(R.id.tv_title);
        //RecyclerView
        MaxRecyclerView recycler = contentview.findViewById(R.id.recycler);
        //编辑框
        EditText edt_xm = contentview.findViewById(R.id.edit_idcard);
        //完成
        TextView tv_wc = contentview.findViewById(R.id.tv_wc);
        //重置
        TextView tv_chongzhi = contentview.findViewById(R.id.tv_chongzhi);
        //关闭弹框
        ImageView iv_cancle = contentview.findViewById(R.id.iv_cancle);
        //半透明
        RelativeLayout my_layout = contentview.findViewById(R.id.my_layout);
        // An alpha of 40 out of 255 makes the outer layout's background mostly transparent, which
        // gives a dimmed backdrop.
        my_layout.getBackground().setAlpha(40);

        //标题
        tv_title.setText("经办人员");
        //姓名编辑框（隐藏）
        edt_xm.setVisibility(View.GONE);

        // Preselects the entry whose trimmed message equals the current handler text. For example,
        // text equal to "name phone" of the logged-in user matches index 0 first. If nothing
        // matches, jingbanPosition keeps its previous value.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(message)) {
                jingbanPosition = i;
                break;
            }
        }

        //判断是否为编辑
        if (message.equals("")) {//清空默认值
            jingbanPosition = -1;
            if (wdclAdapter != null) {
                wdclAdapter.position = -1;
            }
        }
        //配置适配器
        wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        //添加默认动画
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        //设置 RecyclerView 管理器
        recycler.setLayoutManager(new LinearLayoutManager(this));
        //绑定适配器
        recycler.setAdapter(wdclAdapter);
        //点击事件
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                wdclAdapter.position = i;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
        //重置按钮
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects entry 0 and clears the typed "他人" message. It also commits the
                // logged-in user as handler at once, so tv_jbry changes even if the popup is then
                // closed without pressing 完成.
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                wdclAdapter.notifyDataSetChanged();
            }
        });

        //完成
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A negative position means no entry was ever tapped or preselected.
                if (wdclAdapter.position < 0) {
                    ToastUtil.showToast("请选择经办人员");
                    return;
                }
                // Choosing the "他人" entry requires both of the adapter's xm and sjh values to be
                // non-empty before anything is committed.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    if (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals("")) {
                        ToastUtil.showToast("请输入姓名或手机号");
                        return;
                    }
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    // Both branches build the same "name phone" shape, separated by one space.
                    // That matching format is what lets the loop above find the entry again on the
                    // next opening.
                    Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                } else {
                    Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                // Storing the string in the chosen entry lets the next opening preselect it
                // through the matching loop.
                mJBlist.get(wdclAdapter.position).setMessage(Operator);//保存所选经办人员（姓名 手机号）
                tv_jbry.setText(Operator);
                jingBanPopupWindow.dismiss();
            }
        });
        //退出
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
     * 删除照片
     *
     * @param imgpath
     */
    @Override
    public void del(String imgpath, int position) {
        // Removes the photo at the tapped position. It then re-adds the placeholder when fewer
        // than 3 items remain and the list does not already contain one, with presence decided by
        // WorkBeanchBean equality.
        scrymlist.remove(position);
        WorkBeanchBean workBeanchBean = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX) {
            if (!scrymlist.contains(workBeanchBean)) {
                scrymlist.add(workBeanchBean);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    /**
     * 附加费详情
     */
    public void details() {
        // Copies the stored record into every view, rebuilds scrymlist from the uploaded image
        // paths and returns to read-only mode. The cancel button reuses it to discard edits, since
        // it always reloads from the stored bean and not from the inputs.
        if (validCarIsInPlatformBean == null) {
            ToastUtil.showToast("暂无数据");
            return;
        } else {
            carName = validCarIsInPlatformBean.getPlateNumber();

            Operator = validCarIsInPlatformBean.getOperator();
            // Entry 1 ("他人") takes the record's operator so the chooser can preselect it. If the
            // operator equals the logged-in user's "name phone", the loop matches entry 0 first.
            mJBlist.set(1, new PersonBean(Operator, "他人"));


            tvCph.setText(validCarIsInPlatformBean.getPlateNumber());
            tv_cldj.setText(validCarIsInPlatformBean.getCarTypeName());//车辆等级
            tv_glddh.setText(validCarIsInPlatformBean.getOrderCode());

            edt_rkzmc.setText(validCarIsInPlatformBean.getIn_Name());//入库站名
            edt_ckzmc.setText(validCarIsInPlatformBean.getOut_Name());//出库站名
            tv_srsj.setText(validCarIsInPlatformBean.getIn_Time());//入库时间 支持编辑
            tv_scsj.setText(validCarIsInPlatformBean.getOut_Time());//出库时间 支持编辑

            edt_gsf.setText(validCarIsInPlatformBean.getMoney() + "");//高速费
            // Null overtime fee and balance show as empty text, and the submit step later sends
            // empty text as null.
            edt_csf.setText(validCarIsInPlatformBean.getOverTimeMoney() == null ? "" : validCarIsInPlatformBean.getOverTimeMoney() + "");//超时费

            tv_company.setText(validCarIsInPlatformBean.getCompanyName() + validCarIsInPlatformBean.getDepartmentName());
            edt_etc.setText(validCarIsInPlatformBean.getCardCode());
            edt_kyje.setText(validCarIsInPlatformBean.getBalance() == null ? "" : validCarIsInPlatformBean.getBalance() + "");
            tv_jbry.setText(validCarIsInPlatformBean.getOperator());//经办人员 支持编辑

            tv_value_lrry.setText(validCarIsInPlatformBean.getCreateUserName());
            tv_value_lrsj.setText(validCarIsInPlatformBean.getCreateTime());
            edt_beizhu.setText(validCarIsInPlatformBean.getRemark());

            tv_num.setText(edt_beizhu.getText().length() + "/200");

            tv_jin_e.setText(validCarIsInPlatformBean.getTotalMoney() + "");
            isSmall(tv_jin_e);//小数位
            //回传的图片集合
            scrymlist = new ArrayList<>();
            for (int i = 0; i < validCarIsInPlatformBean.getUploadImages().size(); i++) {
                scrymlist.add(new WorkBeanchBean(validCarIsInPlatformBean.getUploadImages().get(i)));
            }
            isEnable(false);
        }
    }

    /**
     * Creates the TakePhoto proxy once and reuses it. The compression limits and own-gallery
     * option are applied again on every call. onCreate calls it first, which is why the takePhoto
     * field is already set when the picker callback uses it directly.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }

        int limit = 2999;
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(limit).create();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_travelrecord_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Shows the edit icon. Edit mode stays off until it is tapped.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);
        String id = getIntent().getStringExtra("id");
        titleBarTitle.setText("通行记录详情");

        // mJBlist always has exactly two entries: index 0 is "本人" with the logged-in user's "name
        // phone" and index 1 is "他人". Other code addresses these by fixed index.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));

        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter updates only while the length is 200 or less. Past that it keeps
                // showing the last value it set.
                int inputNum = editable.length();
                if (inputNum <= 200) {
                    tv_num.setText(inputNum + "/200");
                }
            }
        });
        //附加费详情
        startProgressDialog();
        mPresenter.getOrderSurchargePresenter(id);
    }

    /**
     * 切换编辑状态
     */
    public void isEnable(boolean b) {
        // Precondition: scrymlist must already exist, and details() creates it. A placeholder is
        // added only when fewer than 3 photos exist, e.g. 2 photos gives 3 tiles and 3 photos
        // gives 3 tiles with no add tile.
        if (b) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(new WorkBeanchBean("添加"));
            }
            tuPianData(scrymlist, "新增打卡");
            //显示
            lin_right_rkzmc.setVisibility(View.VISIBLE);
            lin_right_ckzmc.setVisibility(View.VISIBLE);
            lin_right_scsj.setVisibility(View.VISIBLE);
            lin_right_srsj.setVisibility(View.VISIBLE);
            lin_right_csf.setVisibility(View.VISIBLE);
            lin_right_gsf.setVisibility(View.VISIBLE);
            lin_right_etc.setVisibility(View.VISIBLE);
            lin_right_jbry.setVisibility(View.VISIBLE);
            lin_right_kyje.setVisibility(View.VISIBLE);
        } else {
            tuPianData(scrymlist, "详情");
            //隐藏
            lin_right_rkzmc.setVisibility(View.GONE);
            lin_right_ckzmc.setVisibility(View.GONE);
            lin_right_scsj.setVisibility(View.GONE);
            lin_right_srsj.setVisibility(View.GONE);
            lin_right_csf.setVisibility(View.GONE);
            lin_right_gsf.setVisibility(View.GONE);
            lin_right_etc.setVisibility(View.GONE);
            lin_right_jbry.setVisibility(View.GONE);
            lin_right_kyje.setVisibility(View.GONE);
        }
        // Disabled views do not deliver clicks, so the time and handler pickers bound to tv_srsj,
        // tv_scsj and tv_jbry open only while editing.
        edt_rkzmc.setEnabled(b);
        edt_rkzmc.setClickable(b);

        edt_ckzmc.setEnabled(b);
        edt_ckzmc.setClickable(b);

        tv_srsj.setEnabled(b);
        tv_srsj.setClickable(b);

        tv_scsj.setEnabled(b);
        tv_scsj.setClickable(b);

        edt_gsf.setEnabled(b);
        edt_gsf.setClickable(b);

        edt_csf.setEnabled(b);
        edt_csf.setClickable(b);

        edt_etc.setEnabled(b);
        edt_etc.setClickable(b);


        edt_kyje.setEnabled(b);
        edt_kyje.setClickable(b);

        tv_jbry.setEnabled(b);
        tv_jbry.setClickable(b);

        edt_beizhu.setEnabled(b);
        edt_beizhu.setClickable(b);
    }

    @OnClick({R.id.tv_company, R.id.title_bar_back, R.id.iv_right
            , R.id.img_close1_rkzmc
            , R.id.img_close1_ckzmc
            , R.id.img_close1_srsj
            , R.id.img_close1_scsj
            , R.id.img_close1_gsf
            , R.id.img_close1_csf
            , R.id.img_close1_etc
            , R.id.img_close1_kyje
            , R.id.img_close1_jbry
            , R.id.tv_scsj
            , R.id.tv_srsj
            , R.id.tv_jbry
            , R.id.tv_left
            , R.id.tv_right})
    public void onViewClicked(View view) {
        // Single handler for every click target bound by the ViewBinder. It dispatches on the view
        // id.
        switch (view.getId()) {
            case R.id.tv_company:
                // Shows the full company and department text in a dialog. Both buttons close it
                // without other action.
                new BtnClickMessageDialog(this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String message) {
                    }

                    @Override
                    public void selectcancel(String message) {
                    }
                }).show();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            // Enters edit mode. Showing the bottom bar and hiding the icon keeps edit from being
            // entered twice.
            case R.id.iv_right://编辑
                tv_left.setText("取消");
                tv_right.setText("确定");
                bottom.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                isEnable(true);
                break;
            case R.id.tv_right:
                // Validation order: the record must be loaded, the gsf field must be non-empty,
                // and gsf plus any non-empty csf or kyje value must parse as a double. The first
                // failure shows a toast and stops.
                if (validCarIsInPlatformBean == null) {
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                if (edt_gsf.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入高速费");
                    return;
                }
                try {
                    // These parses only test the text. Their results are discarded, and the same
                    // strings are parsed again when the request is built.
                    Double.parseDouble(edt_gsf.getText().toString().trim());
                    if (!edt_csf.getText().toString().trim().equals("")) {
                        Double.parseDouble(edt_csf.getText().toString().trim());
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
                    public void selectsure(String message) {

                        // Each real photo becomes an object with its Base64 content, a format
                        // built from the text after the last dot (e.g. "/a/b.jpg" gives
                        // "data:image/jpg") and its path. The placeholder is skipped.
                        JsonArray jsonArray = new JsonArray();
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject jso = new JsonObject();
                                jso.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitle()));
                                jso.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitle().substring(scrymlist.get(i).getTitle().lastIndexOf(".") + 1, scrymlist.get(i).getTitle().length()));
                                jso.addProperty("FilePath", scrymlist.get(i).getTitle());
                                jsonArray.add(jso);
                            }
                        }
                        startProgressDialog();
                        //提交
                        mPresenter.getAddModelAPIPresenter(validCarIsInPlatformBean.getID() //id
                                , carName//车牌号
                                , validCarIsInPlatformBean.getOrderId()//OrderId
                                , validCarIsInPlatformBean.getOrderCode()//OrderCode
                                , validCarIsInPlatformBean.getCompanyId()//companyId
                                , validCarIsInPlatformBean.getDepartmentId()//DepartmentId
                                , validCarIsInPlatformBean.getSurchargeType()//SurchargeType
                                , Double.parseDouble(edt_gsf.getText().toString().trim())//HighwayFee
                                , edt_csf.getText().toString().trim().equals("") ? null : Double.parseDouble(edt_csf.getText().toString().trim())//OverTimeFee
                                , edt_etc.getText().toString().trim()//ETC
                                , edt_kyje.getText().toString().trim().equals("") ? null : Double.parseDouble(edt_kyje.getText().toString().trim())//ETC余额
                                , null
                                , null
                                , Operator//经办人员 姓名 手机号
                                , edt_beizhu.getText().toString().trim()//备注信息
                                , edt_rkzmc.getText().toString().trim()//入库时名称
                                , edt_ckzmc.getText().toString().trim()//出库时名称
                                , tv_srsj.getText().toString().trim().contains("--:--") ? null : tv_srsj.getText().toString().trim()//入库时间
                                , tv_scsj.getText().toString().trim().contains("--:--") ? null : tv_scsj.getText().toString().trim()//出库时间
                                , jsonArray

                        );
                    }

                    @Override
                    public void selectcancel(String message) {
                    }
                }).show();
                break;

            //清空
            case R.id.img_close1_rkzmc:
                // Each close icon clears only its own input. The values are re-read from the views
                // at submit time.
                edt_rkzmc.setText("");
                break;
            case R.id.img_close1_ckzmc:
                edt_ckzmc.setText("");
                break;
            case R.id.img_close1_srsj:
                tv_srsj.setText("");
                break;
            case R.id.img_close1_scsj:
                tv_scsj.setText("");
                break;
            case R.id.img_close1_gsf:
                edt_gsf.setText("");
                break;
            case R.id.img_close1_csf:
                edt_csf.setText("");
                break;
            case R.id.img_close1_etc:
                edt_etc.setText("");
                break;
            case R.id.img_close1_kyje:
                edt_kyje.setText("");
                break;
            case R.id.img_close1_jbry:
                // Clearing the handler also empties Operator and resets entry 1. The next chooser
                // opening then starts with nothing selected, because the text is empty.
                tv_jbry.setText("");
                Operator = "";
                mJBlist.set(1, new PersonBean("", "他人"));
                break;

            //时间
            case R.id.tv_scsj:
                // The picker is seeded with the field's current text and writes its result back
                // into the same field.
                popwindowTime(tv_scsj, "驶出时间", tv_scsj.getText().toString().trim());
                break;
            case R.id.tv_srsj:
                popwindowTime(tv_srsj, "驶入时间", tv_srsj.getText().toString().trim());
                break;
            //经办人员
            case R.id.tv_jbry:
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_left:
                // Cancel reloads all views from the stored record through details(), which also
                // restores read-only mode, and hides the bottom bar again.
                details();
                bottom.setVisibility(View.GONE);
                iv_right.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 完成车牌号输入
     *
     * @param carid
     */
    @Override
    public void onwc(String carid) {
        // Called when plate input is finished. It stores the typed plate, then checks it against
        // the platform, and the reply lands in returnValidCarIsInPlatformView.
        carName = carid;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(carName, 0);
    }

    /**
     * 判断车牌号是否是平台车辆
     *
     * @param validCarIsInPlatformBean
     */
    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean validCarIsInPlatformBean) {
        stopProgressDialog();
        // A known car sets carid and shows the plate at once. For an unknown car carid is cleared
        // and the user must confirm. Cancelling puts carName back to the plate still on screen, so
        // the unconfirmed input is not submitted.
        if (validCarIsInPlatformBean.isIsExist()) {
            carid = validCarIsInPlatformBean.getCarId();
            tvCph.setText(carName);
        } else {
            carid = "";
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String message) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String message) {
                    carName = tvCph.getText().toString().trim();
                }
            }).show();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog for whichever request failed, since every request here opens
        // one before calling the presenter.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * 时间选择器
     */
    public void popwindowTime(TextView txt, String title, String timeData) {
        // Opens a date-time wheel seeded from timeData and writes "yyyy-MM-dd HH:mm" back into txt
        // when 完成 is pressed.
        View contentview = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //控件
        DatimeWheelLayout wheelLayout = contentview.findViewById(R.id.timewheellayout);
        //弹框外层
        RelativeLayout my_layout = contentview.findViewById(R.id.my_layout);
        //完成
        TextView tv_wc = contentview.findViewById(R.id.tv_wc);
        //取消
        TextView tv_qx = contentview.findViewById(R.id.tv_qx);
        //标题
        TextView tv_title = contentview.findViewById(R.id.tv_title);
        //半透明
        my_layout.getBackground().setAlpha(40);

        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(title);
        // Normalises the seed: empty text becomes the current time, a date followed by "--:--" or
        // a bare date gets "00:00", and anything else is used as-is as "date time".
        if (timeData.equals("")) {
            long t = System.currentTimeMillis();
            timeData = com.rk.datetimepicker.DateTimeUtil.format(t, "yyyy-MM-dd HH:mm");
        } else {
            if (timeData.contains("--:--")) {
                timeData = timeData.split(" ")[0] + " " + "00:00";
            } else {
                if (!timeData.contains(" ")) {
                    timeData = timeData + " " + "00:00";
                }
            }
        }


        // The date is split on "-" and the time on ":", and only hours and minutes are read. A
        // seed with seconds therefore drops them, and a seed in any other shape throws while
        // parsing.
        String jh1 = timeData.split(" ")[0];
        int y = Integer.valueOf(jh1.split("-")[0]);
        int s = Integer.valueOf(jh1.split("-")[1]);
        int d = Integer.valueOf(jh1.split("-")[2]);

        String jh2 = timeData.split(" ")[1];
        int h = Integer.valueOf(jh2.split(":")[0]);
        int f = Integer.valueOf(jh2.split(":")[1]);


        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity current = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        current.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(y, s, d));
        current.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(h, f, 0));
        // Selection is limited to the span from the fixed minimum to 23:59 of today, so a future
        // day cannot be picked.
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity min = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        min.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        min.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity max = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();


        // 获取当前日期和时间
        Calendar calendar = Calendar.getInstance();
        // 获取当前年份
        int currentYear = calendar.get(Calendar.YEAR);
        // 获取当前月份
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // 注意：月份从0开始，所以需要加1
        // 获取当前日期
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 获取当前小时（24小时制）
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        // 获取当前分钟
        int currentMinute = calendar.get(Calendar.MINUTE);
        max.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(currentYear, currentMonth, currentDay));
        max.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));

        //设置可选范围及默认值
        wheelLayout.setRange(min, max, current);

        //取消
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });
        //完成
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String year = wheelLayout.getSelectedYear() + "";
                String moth = wheelLayout.getSelectedMonth() + "";
                String day = wheelLayout.getSelectedDay() + "";
                String hour = wheelLayout.getSelectedHour() + "";
                String minute = wheelLayout.getSelectedMinute() + "";

                // Pads single digits to two, e.g. month 3 becomes "03" and minute 5 becomes "05".
                // This keeps the written text in the same shape the seeding step parses.
                if (wheelLayout.getSelectedMonth() < 10) {
                    moth = "0" + wheelLayout.getSelectedMonth();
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
                txt.setText(year + "-" + moth + "-" + day + " " + hour + ":" + minute);
                selPopupWindow.dismiss();
            }
        });

        // Unlike the handler chooser, touching outside does not close this popup. Only its cancel
        // and finish buttons dismiss it.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    /**
     * Shrinks the text after the last dot to 0.8 size. For "12.50" the dot is at index 2, so the
     * span covers indexes 3 to 5, which is "50". Text with no dot gives -1 + 1 = 0, so the span
     * covers the whole string.
     */
    public void isSmall(TextView tv) {
        SpannableString spannableString = new SpannableString(tv.getText().toString().trim());
        RelativeSizeSpan sizeSpan_k2 = new RelativeSizeSpan(0.8f);//小数部分字号缩小
        spannableString.setSpan(sizeSpan_k2, spannableString.toString().lastIndexOf(".") + 1, tv.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto consumes the camera or gallery result and reports back through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the TakePhoto instance exists and can restore its state
        // before the rest of the activity is set up.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a runtime permission request is pending, so the invoke parameters
        // are kept for when it resolves.
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 拍照或选图成功
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        //添加新照片，并把“添加”项移到末尾
        scrymlist.add(new WorkBeanchBean(result.getImage().getCompressPath(), result.getImage().getOriginalPath()));
        // Trace with one photo and the placeholder, [p1, +]: the new photo gives [p1, +, p2]. The
        // loop removes +, leaving [p1, p2], and since 2 < 3 the + goes back to the end. With [p1,
        // p2, +] the result is [p1, p2, p3] with no placeholder.
        WorkBeanchBean workBeanchBean = new WorkBeanchBean();

        boolean b = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            workBeanchBean = scrymlist.get(i);
            if (scrymlist.get(i).getTitle().equals("添加")) {
                scrymlist.remove(i);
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

    /**
     * 获取附加费详情
     *
     * @param data
     */
    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean data) {
        stopProgressDialog();
        // Stores the record before details() reads it. The confirm and cancel buttons later depend
        // on this same bean.
        validCarIsInPlatformBean = data;
        details();
    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean orderSurchargeListBean) {

    }

    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean orderSurchargeBeforeBean) {

    }


    /**
     * 修改
     *
     * @param s
     */
    @Override
    public void returnAddModelAPIView(String s) {
        // A successful submit closes the screen, so the edited values are not shown again here.
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();
    }

    /**
     * 基本权限判断
     */
    private void requestPermission() {
        // Asks for the camera permissions. When they are granted it shows a source picker, and
        // when they are refused it shows a toast only.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission
                , new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSel) {
                if (isSel) {
                    SelectPicterPopwindow selectPicterPopwindow = new SelectPicterPopwindow(TravelRecordDetailsActivity.this);
                    selectPicterPopwindow.setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                        @Override
                        public void onwc(int sourceID) {
                            switch (sourceID) {
                                case 0:
                                    // Capture target: a timestamp-named .jpg under the app's
                                    // external files "temp" folder. The folder is created first if
                                    // it does not exist.
                                    File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    if (!file.getParentFile().exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    Uri imageUri = Uri.fromFile(file);
                                    takePhoto.onPickFromCapture(imageUri);
                                    break;
                                case 1:
                                    takePhoto.onPickFromGallery();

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
