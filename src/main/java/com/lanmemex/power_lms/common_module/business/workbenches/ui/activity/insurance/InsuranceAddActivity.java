/*
 * Runs a form for entering a vehicle service record with a car number, handling person, service
 * time, address, mileage, remark, up to three photos and a list of cost items whose fees are
 * summed into tv_jin_e. initView wires the adapters, seeds the two-row handler list and asks the
 * presenter for pre-add data, and the presenter answers through the MaintenanceContract.View
 * callbacks. Popups edit the handler, the time and the cost items, while sticky EventBus events
 * from other screens supply the address and the part name. The submit click validates the form,
 * turns photos and items into JSON arrays and passes everything to the presenter. On success the
 * activity posts a refresh event and finishes.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.insurance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.Gson;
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
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.MaintenanceDetailsItemAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_JingBan;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.MaintenanceContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.MaintenanceModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.SelectPicterPopwindow;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.MaintenancePresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceSearchListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceAddActivity extends BaseActivity<MaintenancePresenter, MaintenanceModel>
        implements MaintenanceContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {
    /**
     * Photo grid data. Picked images are followed by one placeholder entry titled "添加" while fewer
     * than PIC_MAX images are present. takeSuccess and del keep that placeholder last.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();
    List<String> strList = new ArrayList<>();
    String StationName="";
    /**
     * Id from the latest part-picker event. Only items created with "新增" copy it into their
     * DataListId.
     */
    String bjId="";
    /**
     * Index of the handler row preselected in the handler popup. It keeps its last value when no
     * row matches the current label.
     */
    int jingbanPosition = -1;
    @Bind(R.id.tv_jbry)
    TextView tv_jbry;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_carnumber)
    TextView tv_carnumber;
    @Bind(R.id.max_RecyclerView_xm)
    MaxRecyclerView max_RecyclerView_xm;
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;
    @Bind(R.id.tv_bysj)
    TextView tv_bysj;
    @Bind(R.id.tv_by)
    TextView tv_by;
    @Bind(R.id.tv_wbzddz)
    TextView tv_wbzddz;
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right2;
    @Bind(R.id.tv_bcbylc)
    TextView tv_bcbylc;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    PopupWindow selPopupWindow;
    PopupWindow jingBanPopupWindow;
    PopupWindow XiangMuPopupWindow;
    MaintenanceDetailsItemAdapter mMaintenanceDetailsItemAdapter;
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Pre-add data from the presenter. Submit refuses to run while it is still null, and its
     * company and department ids go into the request.
     */
    CarMaintainAddBeforeBean mcarMaintainAddBeforeBean;
    /**
     * Text sent as the handler on submit. It starts as the user's real name and phone joined by a
     * space.
     */
    int PayType = 0;
    String PayTypeCode = "";
    String Operator = "";
    String PayFormat = "";
    /**
     * Two rows built in initView: index 0 is the "本人" row for the logged-in user and index 1 is
     * the "他人" row for someone else. The popup code indexes these positions directly.
     */
    List<com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean> mJBlist;
    private com.jph.takephoto.app.TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Upper limit on photos, used by the grid placeholder logic and the picker guard.
     */
    int PIC_MAX = 3;
    public String carid = "";
    public String carName = "";
    /**
     * Last address event, kept so the map page can reopen with it as JSON. lat and lng come from
     * the same event and stay 0.0 until one arrives.
     */
    ProcessAddressBean mtuJingDiBean;
    double lat,lng;

    public static void goToPage(Activity mActivity) {
        Intent intent = new Intent(mActivity, InsuranceAddActivity.class);
        mActivity.startActivity(intent);
    }

    private void requestPermission(final String Permission) {
        PermissionUtil.getTelPermission(InsuranceAddActivity.this, Permission);
    }

    @SuppressLint("WrongConstant")
    public void JingBanpopwindow(String name) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        MaxRecyclerView recycler = contentView.findViewById(R.id.recycler);
        EditText edit_idcard = contentView.findViewById(R.id.edit_idcard);

        TextView tv_wc = contentView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = contentView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = contentView.findViewById(R.id.iv_cancle);
        RelativeLayout layout = contentView.findViewById(R.id.my_layout);
        // Alpha 40 of 255 makes the popup's backing layout mostly transparent.
        layout.getBackground().setAlpha(40);

        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        // Compares trimmed row messages with the label. After "他人" was confirmed, row 1 holds the
        // same "name phone" text, so reopening preselects it.
        for (int i=0; i<mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(name)) {
                jingbanPosition=i;
                break;
            }
        }


        final NengHaoTabSelAdapter_JingBan wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        //绑定数据
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object personBean, int position) {
                wdclAdapter.position = position;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object personBean, int position) {
                return false;
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                // Reset selects the self row, clears any stored other person and makes the self
                // text the operator and the label, but keeps the popup open.
                wdclAdapter.position = 0;
                // Indexing rows 0 and 1 relies on the fixed two-row list built in initView.
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(Operator);
                wdclAdapter.notifyDataSetChanged();
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                // A "他人" selection needs both the name and the phone typed into the adapter row.
                // Otherwise it stops here with a toast and leaves the popup open.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人") && (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals("")))  {
                    ToastUtil.showToast("请输入姓名或手机号");
                    return;
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    // For example, name "A" and phone "123" give the handler text "A 123".
                    Operator =  wdclAdapter.xm.trim()+" "+wdclAdapter.sjh.trim();
                }
                else {
                    Operator =  UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                // Writing the text back onto the row lets the next popup preselect this row by
                // matching the label.
                mJBlist.get(wdclAdapter.position).setMessage(Operator);
                tv_jbry.setText(Operator);
                jingBanPopupWindow.dismiss();
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                jingBanPopupWindow.dismiss();
            }
        });


        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored under the title bar with gravity 5 (Gravity.RIGHT), and it is focusable so the
        // text fields inside can receive the keyboard.
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    @SuppressLint("WrongConstant")
    public void XiangMupopwindow(final String status, final MaintainDetailsBean.DetailListBean detailListBean, final int position) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_maintenance_add, null);
        XiangMuPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout rel_bujian = contentView.findViewById(R.id.rel_bujian);
        RelativeLayout rel_xianghao = contentView.findViewById(R.id.rel_xianghao);
        TextView tv_xinghao = contentView.findViewById(R.id.tv_xinghao);

        TextView tv_chongzhi = contentView.findViewById(R.id.tv_chongzhi);
        TextView tv_wc = contentView.findViewById(R.id.tv_wc);
        TextView tv_bujian = contentView.findViewById(R.id.tv_bujian);
        TextView tv_num = contentView.findViewById(R.id.tv_num);
        ImageView img_jia = contentView.findViewById(R.id.img_jia);
        ImageView img_jian = contentView.findViewById(R.id.img_jian);
        EditText edt_cailiao = contentView.findViewById(R.id.edt_cailiao);
        EditText edt_gongshi = contentView.findViewById(R.id.edt_gongshi);
        RadioGroup rg_wxby = contentView.findViewById(R.id.rg_wxby);
        ImageView iv_cancle = contentView.findViewById(R.id.iv_cancle);
        RelativeLayout layout = contentView.findViewById(R.id.my_layout);
        layout.getBackground().setAlpha(40);

        if (status.equals("详情")) {
            // Detail type 10 maps to radio button rb_wx and 20 maps to rb_by. The same codes are
            // written back when the item is saved.
            if(detailListBean.getDetailType()==10){rg_wxby.check(R.id.rb_wx);}
            else if(detailListBean.getDetailType()==20){rg_wxby.check(R.id.rb_by);}
            tv_bujian.setText(detailListBean.getName());
            tv_xinghao.setText(detailListBean.getPartsType());
            tv_num.setText(detailListBean.getAmount()+"");
            edt_cailiao.setText(detailListBean.getTotalMoney()+"");
            edt_gongshi.setText(detailListBean.getHourlyFee()+"");
        }


        img_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                // The count is parsed from the text, so it must stay an integer string. Reset puts
                // it back to "1".
                int num =Integer.valueOf( tv_num.getText().toString().trim());
                num++;
                tv_num.setText(String.valueOf(num));
            }
        });
        img_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                int num =Integer.valueOf( tv_num.getText().toString().trim());
                // The minus button never goes below 1.
                if (num <=1 ) {return;}
                num--;
                tv_num.setText(String.valueOf(num));
            }
        });

        rel_bujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                // Opens the part search. The choice comes back as a sticky DataListListBean event,
                // which onMessageEvent writes into this popup's tv_bujian and bjId.
                MaintenanceSearchListActivity.goToPage(InsuranceAddActivity.this,   tv_bujian.getText().toString().trim());
            }
        });

        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                tv_bujian.setText("");
                tv_xinghao.setText("");
                tv_num.setText("1");
                edt_cailiao.setText("");
                edt_gongshi.setText("");
                rg_wxby.check(R.id.rb_wx);
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                String wx = "";
                int sel =  rg_wxby.getCheckedRadioButtonId();
                if (sel != -1) {
                    RadioButton radioButton = rg_wxby.findViewById(sel);
                    wx = radioButton.getText().toString();
                }
                // Remark is a comma-joined summary: type, part, model, count followed by "件",
                // material fee and labour fee. For example, 2 units, 30 material and 20 labour
                // give "…,2件,材料费30元,工时费20元".
                String Remark = wx+","+tv_bujian.getText().toString().trim()
                +","+tv_xinghao.getText().toString().trim()
                        +","+tv_num.getText().toString().trim()+"件,"
                        +"材料费"+edt_cailiao.getText().toString().trim()+"元,工时费"
                        +edt_gongshi.getText().toString().trim()+"元";
                // The total is updated by removing the old item's fees and adding the new ones.
                // For example, a total of 150 with an item at 30 material and 20 labour drops to
                // 100, and if the material becomes 40 it rises to 160.00.
                if (status.equals("详情")) {
                    double allmoney = Double.parseDouble(tv_jin_e.getText().toString().trim());
                    allmoney = allmoney - detailListBean.getHourlyFee() - detailListBean.getTotalMoney();
                    detailListBean.setRemark(Remark);
                    detailListBean.setName(tv_bujian.getText().toString().trim());
                    detailListBean.setPartsType(tv_xinghao.getText().toString().trim());
                    if (sel == R.id.rb_wx) {detailListBean.setDetailType(10);}
                    else if (sel == R.id.rb_by) {detailListBean.setDetailType(20);}
                    detailListBean.setAmount(Integer.valueOf(tv_num.getText().toString().trim()));
                    // An empty fee field skips its setter, so an edited item keeps its previous
                    // fee for that field.
                    if (!edt_cailiao.getText().toString().trim().equals("")) {
                        detailListBean.setTotalMoney(Double.parseDouble(edt_cailiao.getText().toString().trim()));}
                    if (!edt_gongshi.getText().toString().trim().equals("")) {
                        detailListBean.setHourlyFee(Double.parseDouble(edt_gongshi.getText().toString().trim()));}
                    // The same bean object is changed and put back at its index, and the adapter
                    // is refreshed so the row shows the new values.
                    mMaintenanceDetailsItemAdapter.getAll().set(position,detailListBean);
                    mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    allmoney = allmoney + detailListBean.getHourlyFee() + detailListBean.getTotalMoney();
                    // The total is re-rendered with two decimals so that isSmall can shrink the
                    // part after the point.
                    tv_jin_e.setText(String.format("%.2f", allmoney));
                    isSmall(tv_jin_e);
                }
                else {
                    MaintainDetailsBean.DetailListBean detailListBeanadd = new MaintainDetailsBean.DetailListBean();
                    double allmoney = Double.parseDouble(tv_jin_e.getText().toString().trim());
                    detailListBeanadd.setRemark(Remark);
                    // bjId is the id from the most recent part-picker event, even if the part text
                    // was typed or reset after it.
                    detailListBeanadd.setDataListId(bjId);
                    detailListBeanadd.setName(tv_bujian.getText().toString().trim());
                    detailListBeanadd.setPartsType(tv_xinghao.getText().toString().trim());
                    if (sel == R.id.rb_wx) {detailListBeanadd.setDetailType(10);}
                    else if (sel == R.id.rb_by) {detailListBeanadd.setDetailType(20);}
                    detailListBeanadd.setAmount(Integer.valueOf(tv_num.getText().toString().trim()));
                    if (!edt_cailiao.getText().toString().trim().equals("")) {
                        detailListBeanadd.setTotalMoney(Double.parseDouble(edt_cailiao.getText().toString().trim()));}
                    if (!edt_gongshi.getText().toString().trim().equals("")) {
                        detailListBeanadd.setHourlyFee(Double.parseDouble(edt_gongshi.getText().toString().trim()));}
                    // A new item is appended to the list, and its fees are added onto the current
                    // total.
                    mMaintenanceDetailsItemAdapter.add(detailListBeanadd);
                    mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    allmoney = allmoney + detailListBeanadd.getHourlyFee() + detailListBeanadd.getTotalMoney();
                    tv_jin_e.setText(String.format("%.2f",allmoney));
                    isSmall(tv_jin_e);
                }


                XiangMuPopupWindow.dismiss();
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {
                XiangMuPopupWindow.dismiss();
            }
        });


        XiangMuPopupWindow.setOutsideTouchable(true);
        XiangMuPopupWindow.setFocusable(true);
        XiangMuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        XiangMuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    @Override
    public void returnCarMaintainListView(MaintainListBean mmaintainListBean) {

    }

    @Override
    public void returnCarMaintain_AddView(String string) {

    }

    @Override
    public void returnCarMaintainDetailsView(MaintainDetailsBean bean) {

    }

    /**
     * Called by the photo adapter's delete action. After removing the entry, the placeholder is
     * added back if there is room and the list does not already contain an equal entry, as judged
     * by WorkBeanchBean.equals.
     */
    @Override
    public void del(String filepath, int position) {
        scrymlist.remove(position);
        WorkBeanchBean bb = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX) {
            if (!scrymlist.contains(bb)) {
                scrymlist.add(bb);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the TakePhoto instance once, wrapped by the library's invocation handler so
     * permission checks go through invoke. The compression limits (200000 bytes, 2999 px) and the
     * own-gallery option are set again on every call.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this)
                    .bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_add;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and its model. The contract callbacks below are how the
        // presenter returns results.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Registering here lets the sticky address and part events reach this activity. EventBus
        // delivers a stored sticky event as soon as it registers, so the part handler must cope
        // with no popup yet existing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("信息录入");

        tv_left.setText("取消");
        tv_right2.setText("提交");

        // Applies the smaller decimal style to whatever starting amount the layout gives tv_jin_e.
        isSmall(tv_jin_e);
        //列表设置
        mMaintenanceDetailsItemAdapter = new MaintenanceDetailsItemAdapter(this, R.layout.activity_maintenance_item, new ArrayList<MaintainDetailsBean.DetailListBean>());
        mMaintenanceDetailsItemAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        max_RecyclerView_xm.setLayoutManager(new LinearLayoutManager(this));
        max_RecyclerView_xm.setAdapter(mMaintenanceDetailsItemAdapter);

        mMaintenanceDetailsItemAdapter.setOnItemAllClickListener(new MaintenanceDetailsItemAdapter.OnItemAllClickListener() {
            @Override
            public void onDeleteItemClick(final MaintainDetailsBean.DetailListBean detailListBean, int position) {
                new BtnClickMessageDialog(InsuranceAddActivity.this, "是否确定删除", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String string) {

                    }

                    @Override
                    public void selectsure(String string) {
                        // Before removing the item, subtract its labour and material fees from the
                        // shown total so the total matches the remaining rows.
                        double allmoney = Double.parseDouble(tv_jin_e.getText().toString().trim());
                        allmoney = allmoney - detailListBean.getHourlyFee() - detailListBean.getTotalMoney();
                        tv_jin_e.setText(String.format("%.2f", allmoney));
                        isSmall(tv_jin_e);
                        mMaintenanceDetailsItemAdapter.getAll().remove(detailListBean);
                        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    }
                }).show();
            }

            @Override
            public void onDetailsItemClick(MaintainDetailsBean.DetailListBean detailListBean, int position) {
                XiangMupopwindow("详情",detailListBean,position);
            }
        });

        //图片列表设置

        scrymlist = new ArrayList<>();
        // The grid starts with only the placeholder, which works as the add button.
        scrymlist.add(new WorkBeanchBean("添加"));

        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist,"新增打卡",this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object workBeanchBean, int position) {
                if (((WorkBeanchBean) workBeanchBean).getTitle().equals("添加")) {
                    // size() - 1 leaves out the placeholder and counts the picked images. For
                    // example, 2 images plus the placeholder give 2, which is below 3, so the
                    // picker opens.
                    if (scrymlist.size() - 1 < PIC_MAX) {
                        requestPermission();
                    } else {
                        ToastUtil.showToast("最多只能选3张。");
                    }
                } else {
                    // The viewer gets the image titles without the placeholder. Because the
                    // placeholder is last, the tapped position indexes the same image in this
                    // list.
                    ArrayList<String> arrayList = new ArrayList<String>();
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            arrayList.add(scrymlist.get(i).getTitle());
                        }
                    }
                    BigImagePagerActivity.startImagePagerActivity(InsuranceAddActivity.this, arrayList, position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object workBeanchBean, int position) {
                return false;
            }
        });

        // The default handler is the logged-in user, with name and phone joined by a space.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();

        mJBlist = new ArrayList<com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean>();
        mJBlist.add(new com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean(Operator, "本人"));
        mJBlist.add(new com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean("", "他人"));
        tv_jbry.setText(Operator);

        // The current time is written in the pattern "yyyy-MM-dd HH:mm", which popwindowTime
        // parses back when the time label is tapped.
        tv_bysj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

        // The dialog opens before asking for pre-add data. returnCarMaintain_Project_AddBeforeView
        // stores the result that submit later checks for.
        startProgressDialog();
        mPresenter.getCarMaintain_Project_AddBeforePresenter();

    }
    @Override
    public void returnPostCheckView(String string) {

    }

    @Override
    public void returnCarMaintain_Model_DataListView(List<CarMaintainAddBeforeBean.DataListListBean> dataListBeans) {

    }

    /**
     * Loading is shown with startProgressDialog and stopProgressDialog elsewhere in this class, so
     * these contract hooks do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The new image goes after the placeholder. The loop below takes the placeholder out and
        // puts it back at the end only if the list is still below PIC_MAX. For example, [img1,
        // img2, 添加] plus img3 leaves three images and no placeholder.
        scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        WorkBeanchBean bb = new WorkBeanchBean();
        boolean boolent = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            WorkBeanchBean workBeanchBean = scrymlist.get(i);
            if (workBeanchBean.getTitle().equals("添加")) {
                boolent = true;
                bb = workBeanchBean;
                scrymlist.remove(i);
                break;
            }
        }
        if (boolent) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(bb);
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto must save its state next to the activity's so a capture in progress can
        // resume.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that takePhoto exists before initView runs and before
        // requestPermission uses the field directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards capture and gallery results so TakePhoto can call takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void requestPermission() {
        // Asks for camera permission, then opens the source picker. Type 0 captures to a new file
        // under the app's external files temp folder, named by the current time in milliseconds,
        // and type 1 picks from the gallery.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean selected) {
                if (selected) {
                    new SelectPicterPopwindow(InsuranceAddActivity.this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                        @Override
                        public void onwc(int type) {
                            switch (type) {
                                case 0:
                                    File file = new File(InsuranceAddActivity.this.getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    // The temp folder is created on first use so the camera has a
                                    // place to write the file.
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
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Reports the TakePhoto permission state. When it is WAIT, the call is kept so it can be
        // continued once the user answers.
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }
    /**
     * Shrinks to 0.8 size the characters after the last decimal point. For "160.00", the span
     * covers "00". If the text has no point, lastIndexOf gives -1, so the span starts at 0 and
     * covers the whole text.
     */
    public void isSmall(TextView textView){
        SpannableString ss = new SpannableString(textView.getText().toString().trim());
        RelativeSizeSpan ass = new RelativeSizeSpan(0.8f);
        // shrink the digits after the decimal point
        ss.setSpan(ass, ss.toString().lastIndexOf(".")+1, textView.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    @SuppressLint("WrongConstant")
    public void popwindowTime(final TextView editText, String string, String strtime) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final DatimeWheelLayout datimeWheelLayout = contentView.findViewById(R.id.timewheellayout);
        RelativeLayout layout = contentView.findViewById(R.id.my_layout);
        TextView tv_wc = contentView.findViewById(R.id.tv_wc);
        TextView tv_qx = contentView.findViewById(R.id.tv_qx);
        TextView tv_title = contentView.findViewById(R.id.tv_title);

        layout.getBackground().setAlpha(40);
        datimeWheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        datimeWheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());

        tv_title.setText(string);


        int defaultYear, defaultMonth, defaultDay;
        String tmp[] =strtime.split(" ");
        String tp[] = tmp[0].split("-");
        defaultYear = Integer.valueOf(tp[0]);
        defaultMonth = Integer.valueOf(tp[1]);
        defaultDay = Integer.valueOf(tp[2]);
        int defaultHour, defaultMin;
        tp = tmp[1].split(":");
        defaultHour = Integer.valueOf(tp[0]);
        defaultMin = Integer.valueOf(tp[1]);

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity defaultValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        defaultValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(defaultYear,
                defaultMonth, defaultDay));
        defaultValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(defaultHour,
                defaultMin, 0));

        // The range runs from the fixed lower bound set here to today at 23:59, so future days
        // cannot be chosen.
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity minValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        minValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        minValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity maxValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        maxValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year, month, day));
        maxValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));

        datimeWheelLayout.setRange(minValue, maxValue, defaultValue);



        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {

                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View version) {

                String sYear = String.valueOf(datimeWheelLayout.getSelectedYear());
                String sMonth = String.valueOf(datimeWheelLayout.getSelectedMonth());
                String sDay = String.valueOf(datimeWheelLayout.getSelectedDay());
                String sHour = String.valueOf(datimeWheelLayout.getSelectedHour());
                String sMinute = String.valueOf(datimeWheelLayout.getSelectedMinute());

                // Single-digit parts are zero-padded so the result keeps the "yyyy-MM-dd HH:mm"
                // shape that this method parses next time. For example, month 3 becomes "03".
                if (datimeWheelLayout.getSelectedMonth()<10) {sMonth="0"+ datimeWheelLayout.getSelectedMonth();}
                if (datimeWheelLayout.getSelectedDay()<10) {sDay="0"+ datimeWheelLayout.getSelectedDay();}
                if (datimeWheelLayout.getSelectedHour()<10) {sHour="0"+ datimeWheelLayout.getSelectedHour();}
                if (datimeWheelLayout.getSelectedMinute()<10) {sMinute="0"+ datimeWheelLayout.getSelectedMinute();}


                editText.setText(sYear + "-" + sMonth+ "-"+sDay+" "+sHour+":"+sMinute );
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }


    @OnClick({R.id.title_bar_back
            , R.id.tv_carnumber
            , R.id.tv_right
            , R.id.tv_wbzddz
            , R.id.tv_left
            , R.id.tv_bysj
            , R.id.tv_jbry
            , R.id.lin_add
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_wbzddz:
                // Opens the map page, seeded with the last address as JSON when there is one. The
                // chosen place comes back through the sticky ProcessAddressBean event.
                NewProcessMapAddressActivity.goToPage(this, "", mtuJingDiBean!=null ? new Gson().toJson(mtuJingDiBean) : "", "添加路线", -1);
                break;
            case R.id.tv_carnumber:
                // The popup is given the current car text and reports the entered number through
                // onwc, which checks it with the presenter.
                AddCarPopwindow addCarPopwindow = new AddCarPopwindow(InsuranceAddActivity.this, "消失", tv_carnumber.getText().toString().trim());
                addCarPopwindow.setmControlPanelListener(this);
                break;
            case R.id.tv_jbry: {
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            }
            case R.id.tv_bysj:
                // The tv_by label text is used as the picker title, and the current time text is
                // the starting value.
                popwindowTime(tv_bysj, tv_by.getText().toString().trim(), tv_bysj.getText().toString().trim());
                break;

            case R.id.lin_add:
                XiangMupopwindow("新增",null, 0);
                break;
            case R.id.tv_right:
                // Submit needs the pre-add data, at least one item and a mileage value. The
                // mileage is parsed with Integer.valueOf, so it must be a whole number.
                if (mcarMaintainAddBeforeBean==null) {
                    ToastUtil.showToast("暂无数据");
                    return;
                }
                if (mMaintenanceDetailsItemAdapter.getAll().size()==0) {
                    ToastUtil.showToast("请添加项目");
                    return;
                }
                if (tv_bcbylc.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入里程");
                    return;
                }



                JsonArray ImageAry1 = new JsonArray();
                // The placeholder entry, present while fewer than PIC_MAX images are picked, is
                // left out of the upload.
                for (int i=0;i < scrymlist.size(); i++) {
                    if (scrymlist.get(i).getTitle().equals("添加")) continue;
                    JsonObject imagejsonObject = new JsonObject();
                    // getTitleid is read as the image file path. The file's base64 content, its
                    // extension after the last dot (for example "/a/b.jpg" gives "data:image/jpg")
                    // and the path itself are sent.
                    imagejsonObject.addProperty("FileBase64",ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                    imagejsonObject.addProperty("FileBaseFormat","data:image/"+scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));
                    imagejsonObject.addProperty("FilePath",scrymlist.get(i).getTitleid());
                    ImageAry1.add(imagejsonObject);
                }

                JsonArray DetailList = new JsonArray();
                for (int i=0;i < mMaintenanceDetailsItemAdapter.getAll().size(); i++) {
                    JsonObject jsonObject = new JsonObject();
                    // Each item is sent with its stored fields. DataListId2 is always an empty
                    // string.
                    String[]tt = mMaintenanceDetailsItemAdapter.getAll().get(i).getRemark().split(",");
                    jsonObject.addProperty("DataListId",mMaintenanceDetailsItemAdapter.getAll().get(i).getDataListId());
                    jsonObject.addProperty("DataListId2","");
                    jsonObject.addProperty("Name",mMaintenanceDetailsItemAdapter.getAll().get(i).getName());
                    jsonObject.addProperty("PartsType",mMaintenanceDetailsItemAdapter.getAll().get(i).getPartsType());
                    jsonObject.addProperty("Amount",mMaintenanceDetailsItemAdapter.getAll().get(i).getAmount());
                    jsonObject.addProperty("HourlyFee",mMaintenanceDetailsItemAdapter.getAll().get(i).getHourlyFee());
                    jsonObject.addProperty("TotalMoney",mMaintenanceDetailsItemAdapter.getAll().get(i).getTotalMoney());
                    jsonObject.addProperty("DetailType",mMaintenanceDetailsItemAdapter.getAll().get(i).getDetailType());
                    DetailList.add(jsonObject);
                }

                startProgressDialog();
                // lat and lng come from the last address event. carid is empty for a car the user
                // confirmed as not being in the system, and the final amount is parsed back from
                // the total label.
                mPresenter.getCarMaintain_Project_AddPresenter("",
                        "",
                        lat,
                        lng,
                        "add",
                        ImageAry1,
                        mcarMaintainAddBeforeBean.getCompanyId(),
                        mcarMaintainAddBeforeBean.getDepartmentId(),
                        carid,
                        carName,
                        Integer.valueOf(tv_bcbylc.getText().toString().trim()),
                        Operator,
                        tv_bysj.getText().toString().trim(),
                        tv_wbzddz.getText().toString().trim(),
                        edt_beizhu.getText().toString().trim(),
                        Double.parseDouble(tv_jin_e.getText().toString().trim()),
                        DetailList);
                break;
        }
    }
    @Override
    public void returnCarMaintain_Project_AddBeforeView(CarMaintainAddBeforeBean bean) {
        tv_dwmc.setText(bean.getCompanyName());
        mcarMaintainAddBeforeBean = bean;
    }

    @Override
    public void returnCarMaintain_Project_AddView(String string){
        stopProgressDialog();
        // The string event tells subscribers to refresh before this screen closes.
        EventBus.getDefault().post("刷新维保");
        ToastUtil.showToast("添加成功");
        finish();
    }

    @Override
    public void onwc(String carNumber) {
        // carName is set before validation, and returnValidCarIsInPlatformView decides whether the
        // label takes it.
        carName = carNumber;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(carName, 0);
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {
        stopProgressDialog();
        // A known car stores its id and shows the number. For an unknown car, cancel restores
        // carName from the shown label, and confirm keeps the new number with an empty carid.
        if (bean.isIsExist()) {
            carid = bean.getCarId();
            tv_carnumber.setText(carName);
        } else {

            BtnClickMessageDialog mBtnClickMessageDialog;
            mBtnClickMessageDialog = new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectcancel(String string) {
                    carName = tv_carnumber.getText().toString().trim();
                }
                @Override
                public void selectsure(String string) {
                    carid = "";
                    tv_carnumber.setText(carName);
                }
            });
            mBtnClickMessageDialog.show();
        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ProcessAddressBean event) {
        mtuJingDiBean = event;
        StationName = event.getNeedMarkSimpleAddress();
        tv_wbzddz.setText(StationName);
        lat = event.getNeedMarkLat();
        lng = event.getNeedMarkLng();
    }
    /**
     * Writes into the last created item popup; it is ignored until XiangMupopwindow has run at
     * least once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CarMaintainAddBeforeBean.DataListListBean event) {
        // The part picker also sets bjId, which the next new item uses as its DataListId.
        if (XiangMuPopupWindow == null) return;
        TextView tv_bujian = XiangMuPopupWindow.getContentView().findViewById(R.id.tv_bujian);
        tv_bujian.setText(event.getTitle());
        bjId = event.getId();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no further events reach the closed activity.
        EventBus.getDefault().unregister(this);
    }

}
