/*
 * Shows one vehicle maintenance record, lets an editable record be switched into edit mode, and
 * submits the edited record or a revocation through MaintenancePresenter. initView asks for the
 * record by the intent id. The reply is stored and passed to details(), which fills every view and
 * calls isEnable(false) to choose read-only or the edit/revoke buttons. The iv_right click turns
 * on edit mode, "取消" reloads the record, and tv_right builds JSON from the photos and items and
 * submits it. Popups edit the time, operator and items, and EventBus events from the search and
 * map screens supply the part and the site. tv_jin_e's text is the running total and is adjusted
 * in place.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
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
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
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
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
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
 * Besides the presenter's view callbacks, the activity takes photo-delete callbacks from
 * WorkBeanchAdapter and result and permission callbacks from TakePhoto.
 */
public class MaintenanceDetailActivity extends BaseActivity<MaintenancePresenter, MaintenanceModel> implements MaintenanceContract.View, WorkBeanchAdapter.DelListener, TakePhoto.TakeResultListener, InvokeListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tvCph;
    @Bind(R.id.lin_sbxx_details)
    LinearLayout lin_sbxx_details;
    @Bind(R.id.tv_rwsj)
    TextView tvRwsj;
    @Bind(R.id.tv_wb)
    TextView tv_wb;
    @Bind(R.id.tv_cldj)
    TextView tvCldj;
    @Bind(R.id.edt_bz)
    EditText edt_bz;
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;
    @Bind(R.id.tv_jbry)
    TextView tv_jbry;
    @Bind(R.id.tv_lrry)
    TextView tv_lrry;
    @Bind(R.id.tv_lrsj)
    TextView tv_lrsj;
    @Bind(R.id.tv_wbzddz)
    TextView tv_wbzddz;
    @Bind(R.id.edt_bcbylc)
    EditText edt_bcbylc;
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    @Bind(R.id.max_RecyclerView)
    MaxRecyclerView max_RecyclerView;
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.lin_add)
    LinearLayout lin_add;
    @Bind(R.id.lin_right_bz)
    LinearLayout lin_right_bz;
    @Bind(R.id.lin_right_jbry)
    LinearLayout lin_right_jbry;
    @Bind(R.id.lin_right_wbzddz)
    LinearLayout lin_right_wbzddz;
    @Bind(R.id.lin_right_bcbylc)
    LinearLayout lin_right_bcbylc;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.tv_shry)
    TextView tv_shry;
    @Bind(R.id.tv_shsj)
    TextView tv_shsj;
    /**
     * Id is the intent extra used only to request the details; the record id used when submitting
     * or revoking is ID, taken from the loaded bean.
     */
    String Id = "";
    String StationName= "";

    /**
     * Photo list behind the photo grid. It is null until details() runs. In edit mode it may end
     * with a "添加" placeholder entry, and the code keeps real photos plus placeholder within
     * PIC_MAX.
     */
    List<WorkBeanchBean> scrymlist;
    PopupWindow selPopupWindow;
    private TakePhoto takePhoto;
    /**
     * Set by invoke() only when TakePhoto's permission check returns WAIT.
     */
    private InvokeParam invokeParam;
    PopupWindow jingBanPopupWindow;
    PopupWindow XiangMuPopupWindow;

    /**
     * Index of the operator row matched in JingBanpopwindow. It keeps its previous value, -1 at
     * first, when no row matches, and the value is passed to the adapter as the preselected row.
     */
    int jingbanPosition = -1;
    List<PersonBean> mJBlist = new ArrayList<>();
    int PayType = 0;//付款方式
    String PayTypeCode = "";

    MaintenanceDetailsItemAdapter mMaintenanceDetailsItemAdapter;
    MaintainDetailsBean maintainDetailsBean;
    CarMaintainAddBeforeBean mcarMaintainAddBeforeBean;
    ProcessAddressBean mtuJingDiBean;
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Operator string sent on submission. details() fills it from the record, the operator popup
     * overwrites it, and the jbry close icon empties it.
     */
    String Operator = "";
    /**
     * Both fields are filled from the stored site by details() and replaced by the address event
     * from the map screen.
     */
    double lng ;
    double lat ;
    String PayFormat = "";
    /**
     * Id of the last part picked in the search screen. It is cleared when the item popup opens
     * and stamped onto the item created there, or onto the edited item whose part changed.
     */
    String bjId = "";
    public static void goToPage(Activity activity, String id) {
        Intent intent = new Intent(activity, MaintenanceDetailActivity.class);
        intent.putExtra("Id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_detail;
    }

    /**
     * carid, carName and ID are copied from the loaded record in details() and sent back unchanged
     * by the tv_right submission and the revocation.
     */
    String carid = "";
    String carName = "";
    String ID = "";
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Upper bound used whenever the "添加" placeholder is added back: it is added only while the
     * list holds fewer than this many entries.
     */
    int PIC_MAX = 3;

    @Override
    public void initView() {

        // The guard avoids registering twice, since EventBus throws when a subscriber registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("维保详情");
        Id = getIntent().getStringExtra("Id");
        // The adapter starts with an empty list; details() swaps in the record's items with
        // replaceAll.
        mMaintenanceDetailsItemAdapter = new MaintenanceDetailsItemAdapter(this, R.layout.activity_maintenance_detail_item, new ArrayList<>());
        mMaintenanceDetailsItemAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        max_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        max_RecyclerView.setAdapter(mMaintenanceDetailsItemAdapter);
        mMaintenanceDetailsItemAdapter.setOnItemAllClickListener(new MaintenanceDetailsItemAdapter.OnItemAllClickListener() {

            @Override
            public void onDeleteItemClick(MaintainDetailsBean.DetailListBean dataBean, int position) {
                // Deleting an item after confirmation subtracts both of its fees from the
                // displayed total and then removes it from the adapter's list.
                new BtnClickMessageDialog(MaintenanceDetailActivity.this, "是否确定删除", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String message) {

                        // tv_jin_e is parsed back from its own text. For example, 300.00 minus an
                        // hourly fee of 50 and a total of 100 shows 150.00.
                        double qian = Double.parseDouble(tv_jin_e.getText().toString().trim());
                        double geshi = dataBean.getHourlyFee();
                        double shuliang = dataBean.getTotalMoney();
                        double money = qian - geshi - shuliang;
                        tv_jin_e.setText(String.format("%.2f", money));
                        isSmall(tv_jin_e);
                        mMaintenanceDetailsItemAdapter.getAll().remove(dataBean);
                        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void selectcancel(String message) {

                    }
                }).show();
            }

            @Override
            public void onDetailsItemClick(MaintainDetailsBean.DetailListBean dataBean, int position) {
                XiangMupopwindow("详情", dataBean, position);
            }
        });
        // Two requests go out together. The details reply closes the progress dialog and fills the
        // screen; the add-before reply only stores its bean, and tv_right refuses to submit until
        // that bean has arrived.
        startProgressDialog();
        mPresenter.getCarMaintainDetailsPresenter(Id);
        mPresenter.getCarMaintain_Project_AddBeforePresenter();
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * Returns the element at index, or "" when the array is null or the index is out of range. The
     * submit loop uses it to read the first comma-separated field of an item's remark.
     */
    public String elementAt(String[] array, int index) {
        if (array == null || array.equals("")) {
            return "";
        } else {
            try {
                return array[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("数组越界！索引：" + index);
                return "";
            }
        }

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnCarMaintainListView(MaintainListBean maintainListBean) {

    }

    /**
     * The single entry point after the details request: the bean is kept for later reloads (the
     * "取消" button calls details() again) and then rendered.
     */
    @Override
    public void returnCarMaintainDetailsView(MaintainDetailsBean maintainDetailsbean) {
        stopProgressDialog();
        maintainDetailsBean = maintainDetailsbean;
        details();
    }

    @Override
    public void returnCarMaintain_Model_DataListView(List<CarMaintainAddBeforeBean.DataListListBean> ModelListBeanList) {

    }

    /**
     * Company and department ids for the submission come from this bean; before it arrives
     * tv_right shows "暂无数据".
     */
    @Override
    public void returnCarMaintain_Project_AddBeforeView(CarMaintainAddBeforeBean carMaintainAddBeforeBean) {
        mcarMaintainAddBeforeBean = carMaintainAddBeforeBean;
    }

    @Override
    public void returnCarMaintain_AddView(String bean) {

    }


    /**
     * Single click handler for every bound clickable view; the branch is chosen by view id.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_rwsj, R.id.tv_dwmc, R.id.tv_jbry, R.id.tv_lrry, R.id.tv_wbzddz, R.id.img_close1_wbzddz,
            R.id.lin_add, R.id.tv_left, R.id.tv_right, R.id.img_close1_jbry, R.id.img_close1_bcbylc, R.id.iv_right,
            R.id.img_close1_bz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_rwsj:
                // The text of tv_wb becomes the picker's title, and the current tvRwsj text is the
                // default value that popwindowTime parses.
                popwindowTime(tvRwsj, tv_wb.getText().toString().trim(), tvRwsj.getText().toString().trim());
                break;
            case R.id.tv_dwmc:
                // Shows the full company name in a dialog. Both buttons only close it.
                new BtnClickMessageDialog(this, tv_dwmc.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String message) {

                    }

                    @Override
                    public void selectcancel(String message) {

                    }
                }).show();
                break;
            case R.id.tv_jbry:
                // In edit mode (bottom bar shown, edit icon hidden) the operator picker opens;
                // otherwise the operator text goes to the phone-permission helper, the same as
                // tv_lrry.
                if (bottom.getVisibility() == View.VISIBLE && iv_right.getVisibility() == View.GONE) {
                    JingBanpopwindow(tv_jbry.getText().toString().trim());
                } else {
                    requestPermission(tv_jbry.getText().toString().trim());
                }
                break;
            case R.id.tv_lrry:
                requestPermission(tv_lrry.getText().toString().trim());
                break;
            case R.id.tv_wbzddz:
                // The current site is handed to the map screen as JSON, or "" before details() has
                // built it. The chosen site comes back through the ProcessAddressBean event.
                NewProcessMapAddressActivity.goToPage(this, "", mtuJingDiBean != null ? new Gson().toJson(mtuJingDiBean) : "", "添加路线", -1);
                break;
            case R.id.lin_add:
                XiangMupopwindow("新增", null, 0);
                break;
            case R.id.tv_left:
                // The same button reads "取消" in edit mode and "撤销" in read-only mode. Cancel
                // discards edits by re-rendering the stored record; details() ends in
                // isEnable(false), which hides the edit rows again.
                if (tv_left.getText().toString().trim().equals("取消")) {
                    details();
                    iv_right.setVisibility(View.VISIBLE);
                } else {
                    AlertDialogUtils.showAlertDialog(this, "撤销原因", 410, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String title, String value, String remark) {
                            if (title.equals("撤销原因")) {
                                startProgressDialog();
                                // Revocation is sent with ID, the fixed code 10 and the reason
                                // typed in the dialog. Success is reported through
                                // returnPostCheckView.
                                mPresenter.getPostCheckPresenter(ID, 10, remark, "维保撤销");
                            }

                        }
                    });
                }
                break;
            case R.id.tv_right:
                // Checks run in order: the add-before data is loaded, at least one item exists,
                // and mileage is not empty. The first failure shows its toast and nothing is sent.
                if (mcarMaintainAddBeforeBean == null) {
                    ToastUtil.showToast("暂无数据");
                } else if (mMaintenanceDetailsItemAdapter.getAll().size() == 0) {
                    ToastUtil.showToast("请添加项目");
                } else if ((edt_bcbylc.getText().toString().trim()).equals("")) {
                    ToastUtil.showToast("请输入里程");
                } else {
                    // Each real photo becomes Base64 data plus a format built from its file
                    // extension, e.g. a path ending in ".jpg" gives "data:image/jpg". The "添加"
                    // placeholder is skipped.
                    JsonArray MarkImgUrlList = new JsonArray();
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            JsonObject jsonObject = new JsonObject();//创建json对象
                            jsonObject.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitle()));//向json对象中添加数据
                            jsonObject.addProperty("FileBaseFormat", "data:image/" +
                                    scrymlist.get(i).getTitle().substring(scrymlist.get(i).getTitle().lastIndexOf(".") + 1, scrymlist.get(i).getTitle().length()));//向json对象中添加数据
                            jsonObject.addProperty("FilePath", scrymlist.get(i).getTitle());
                            MarkImgUrlList.add(jsonObject);
                        }
                    }
                    JsonArray DetailsList = new JsonArray();
                    for (int i = 0; i < mMaintenanceDetailsItemAdapter.getAll().size(); i++) {
                        JsonObject jsonObject = new JsonObject();//创建json对象
                        // The remark's first comma-separated field decides DetailType: "维修" gives
                        // 10 and anything else, including an empty remark, gives 20.
                        String[] temp = mMaintenanceDetailsItemAdapter.getAll().get(i).getRemark().split(",");
                        jsonObject.addProperty("DataListId", mMaintenanceDetailsItemAdapter.getAll().get(i).getDataListId());//向json对象中添加数据
                        jsonObject.addProperty("DataListId2", "");//向json对象中添加数据
                        jsonObject.addProperty("Name", mMaintenanceDetailsItemAdapter.getAll().get(i).getName());//向json对象中添加数据
                        jsonObject.addProperty("PartsType", mMaintenanceDetailsItemAdapter.getAll().get(i).getPartsType());//向json对象中添加数据
                        jsonObject.addProperty("Amount", mMaintenanceDetailsItemAdapter.getAll().get(i).getAmount());//向json对象中添加数据
                        jsonObject.addProperty("HourlyFee", mMaintenanceDetailsItemAdapter.getAll().get(i).getHourlyFee());//向json对象中添加数据
                        jsonObject.addProperty("TotalMoney", mMaintenanceDetailsItemAdapter.getAll().get(i).getTotalMoney());//向json对象中添加数据
                        jsonObject.addProperty("DetailType", elementAt(temp, 0).equals("维修") ? 10 : 20);//向json对象中添加数据
                        DetailsList.add(jsonObject);
                    }
                    new BtnClickMessageDialog(MaintenanceDetailActivity.this, "是否确定提交?", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String message) {
                            startProgressDialog();

                            // An empty time is sent as null. Mileage goes through Integer.valueOf,
                            // so text such as "12.5" throws, and the total is parsed back from
                            // tv_jin_e. Success arrives in returnCarMaintain_Project_AddView.
                            mPresenter.getCarMaintain_Project_AddPresenter("编辑保存", ID, lat, lng, "add", MarkImgUrlList,
                                    mcarMaintainAddBeforeBean.getCompanyId(), mcarMaintainAddBeforeBean.getDepartmentId(), carid, carName,
                                    Integer.valueOf(edt_bcbylc.getText().toString().trim()), Operator,
                                    tvRwsj.getText().toString().trim().equals("") ? null : tvRwsj.getText().toString().trim(),
                                    tv_wbzddz.getText().toString().trim(), edt_bz.getText().toString().trim(),
                                    Double.parseDouble(tv_jin_e.getText().toString().trim()), DetailsList);
                        }

                        @Override
                        public void selectcancel(String message) {

                        }
                    }).show();
                }

                break;
            // Clearing the operator also empties Operator, so a later submission sends an empty
            // operator rather than the one from the record.
            case R.id.img_close1_jbry:
                tv_jbry.setText("");
                Operator = "";
                break;
            case R.id.img_close1_bz:
                edt_bz.setText("");
                break;
            case R.id.img_close1_wbzddz:
                tv_wbzddz.setText("");
                break;
            case R.id.img_close1_bcbylc:
                edt_bcbylc.setText("");
                break;
            case R.id.iv_right:
                // Enters edit mode: the bottom bar shows "取消" and "确定", and isEnable(true) unlocks
                // the fields and adds the photo placeholder.
                iv_right.setVisibility(View.GONE);
                bottom.setVisibility(View.VISIBLE);
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setText("取消");
                tv_right.setText("确定");
                isEnable(true);
                break;
        }
    }

    /**
     * Passes the given text to PermissionUtil.getTelPermission.
     */
    private void requestPermission(String mData) {
        PermissionUtil.getTelPermission(this, mData);
    }

    /**
     * 编辑框是否可用
     */
    public void isEnable(boolean isSelect) {
        mMaintenanceDetailsItemAdapter.setEdit(isSelect);
        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
        if (isSelect) {
            // The placeholder is appended only when there is room, so a record with PIC_MAX photos
            // offers no "添加" cell.
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(new WorkBeanchBean("添加"));
            }
            tuPianData(scrymlist, "新增打卡");
            lin_add.setVisibility(View.VISIBLE);
            lin_right_bz.setVisibility(View.VISIBLE);
            lin_right_jbry.setVisibility(View.VISIBLE);
            lin_right_wbzddz.setVisibility(View.VISIBLE);
            lin_right_bcbylc.setVisibility(View.VISIBLE);
        } else {
            // In read-only mode the list is used as is. Calling this straight after details()
            // means scrymlist holds no placeholder, because details() rebuilds it from the
            // uploaded files alone.
            tuPianData(scrymlist, "详情");
            lin_add.setVisibility(View.GONE);
            lin_right_bz.setVisibility(View.GONE);
            lin_right_jbry.setVisibility(View.GONE);
            lin_right_wbzddz.setVisibility(View.GONE);
            lin_right_bcbylc.setVisibility(View.GONE);
            if (maintainDetailsBean.isCanEdit()) {
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setImageResource(R.mipmap.icon_myperson_edit);
                bottom.setVisibility(View.VISIBLE);
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.GONE);
                tv_left.setText("撤销");
            }

        }
        edt_bz.setEnabled(isSelect);
        edt_bz.setClickable(isSelect);

        tv_wbzddz.setEnabled(isSelect);
        tv_wbzddz.setClickable(isSelect);

        edt_bcbylc.setEnabled(isSelect);
        edt_bcbylc.setClickable(isSelect);

    }

    /**
     * A new grid adapter is created on each call so the mode string ("详情" for read-only) reaches
     * the adapter's constructor.
     */
    private void tuPianData(final List<WorkBeanchBean> scrymlist, final String type) {
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, type, this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                ArrayList<String> urls = new ArrayList<>();
                // Taps in read-only mode open the image pager at position i. In edit mode the
                // placeholder always sits last, so leaving it out of urls keeps i pointing at the
                // same photo.
                if (type.equals("详情")) {
                    for (int j = 0; j < scrymlist.size(); j++) {
                        urls.add(scrymlist.get(j).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(MaintenanceDetailActivity.this, urls, i);
                } else {
                    if (((WorkBeanchBean) o).getTitle().equals("添加")) {
                        requestPermission();
                    } else {
                        for (int j = 0; j < scrymlist.size(); j++) {
                            if (!scrymlist.get(j).getTitle().equals("添加")) {
                                urls.add(scrymlist.get(j).getTitle());
                            }
                        }
                        BigImagePagerActivity.startImagePagerActivity(MaintenanceDetailActivity.this, urls, i);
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
     * After camera permission is granted, choice 0 captures to a new file and choice 1 opens the
     * gallery. Either way the picture arrives in takeSuccess.
     */
    private void requestPermission() {
        new PermissionUtil(MaintenanceDetailActivity.this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSel) {

                if (isSel) {
                    //图片选择
                    new SelectPicterPopwindow(MaintenanceDetailActivity.this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                        @Override
                        public void onwc(int source) {
                            switch (source) {
                                case 0:
                                    // The file lives under the app's external files directory in
                                    // "temp", named by the current time in milliseconds. Missing
                                    // parent folders are created first.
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


    /**
     * Shows a date-time wheel preset to str and writes the chosen value into mImgView as
     * "yyyy-MM-dd HH:mm". The mid argument is used only as the popup title.
     */
    public void popwindowTime(final TextView mImgView, final String mid, String str) {


        View inflate = LinearLayout.inflate(MaintenanceDetailActivity.this, R.layout.popwindow_record_data_time, null);
        //准备好pop
        selPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final DatimeWheelLayout mtimewheellayout = (DatimeWheelLayout) inflate.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);
        final TextView tv_wc = (TextView) inflate.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        final TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);
        String time_one = "";
        String time_two = "";

        mtimewheellayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        mtimewheellayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(mid);

        // A "--:--" placeholder, or a value without a space such as an empty time, is replaced
        // with the current time. Any other str must be a date and a time separated by a space,
        // otherwise the splits below throw.
        if (str.contains("--:--") || !str.contains(" ")) {
            str = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        }
        // str is split into date and time, then into year, month, day, hour and minute, all as
        // integers for the wheel's initial value.
        time_one = str.split(" ")[0];
        time_two = str.split(" ")[1];
        int defaultYear = Integer.valueOf(time_one.split("-")[0]);
        int defaultMonth = Integer.valueOf(time_one.split("-")[1]);
        int defaultDay = Integer.valueOf(time_one.split("-")[2]);

        int defaultHour = Integer.valueOf(time_two.split(":")[0]);
        int defaultMinute = Integer.valueOf(time_two.split(":")[1]);
        //默认显示传入的时间
        DatimeEntity initRange = new DatimeEntity();
        initRange.setDate(DateEntity.target(defaultYear, defaultMonth, defaultDay));
        initRange.setTime(TimeEntity.target(defaultHour, defaultMinute, 0));

        //最小时间为2020-1-1 00:00:00
        DatimeEntity minRange = new DatimeEntity();
        minRange.setDate(DateEntity.target(2020, 1, 1));
        minRange.setTime(TimeEntity.target(0, 0, 0));

        //最大时间为今天23:59:00
        DatimeEntity maxRange = new DatimeEntity();

        // Only the current date is used here. The hour and minute read below are not used, because
        // the upper bound is fixed at 23:59 today and no later day can be chosen.
        Calendar calendar = Calendar.getInstance();
        int nYear = calendar.get(Calendar.YEAR);  //获取年
        int nMonth = calendar.get(Calendar.MONTH) + 1; //获取月份
        int nDay = calendar.get(Calendar.DAY_OF_MONTH);  //获取日期
        int mHour = calendar.get(Calendar.HOUR_OF_DAY); //小时
        int mMinute = calendar.get(Calendar.MINUTE); //分


        maxRange.setDate(DateEntity.target(nYear, nMonth, nDay));
        maxRange.setTime(TimeEntity.target(23, 59, 0));
        mtimewheellayout.setRange(minRange, maxRange, initRange);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String yearStr = String.valueOf(mtimewheellayout.getSelectedYear());
                String monthStr = String.valueOf(mtimewheellayout.getSelectedMonth());
                String dayStr = String.valueOf(mtimewheellayout.getSelectedDay());
                String hourSter = String.valueOf(mtimewheellayout.getSelectedHour());
                String minuteStr = String.valueOf(mtimewheellayout.getSelectedMinute());
                // Month, day, hour and minute below 10 get a leading zero, so month 3 becomes "03"
                // and the output matches the format that is parsed on the next open.
                monthStr = mtimewheellayout.getSelectedMonth() < 10 ? "0" + mtimewheellayout.getSelectedMonth() : monthStr;
                dayStr = mtimewheellayout.getSelectedDay() < 10 ? "0" + mtimewheellayout.getSelectedDay() : dayStr;
                hourSter = mtimewheellayout.getSelectedHour() < 10 ? "0" + mtimewheellayout.getSelectedHour() : hourSter;
                minuteStr = mtimewheellayout.getSelectedMinute() < 10 ? "0" + mtimewheellayout.getSelectedMinute() : minuteStr;

                mImgView.setText(yearStr + "-" + monthStr + "-" + dayStr + " " + hourSter + ":" + minuteStr);

                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is placed under the title bar, 10 pixels up.
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    @Override
    public void returnPostCheckView(String bean) {
        stopProgressDialog();
        ToastUtil.showToast("撤销成功");
        EventBus.getDefault().post("刷新维保");
        finish();
    }

    /**
     * 经办人
     */
    public void JingBanpopwindow(String mJingbanData) {
        View inflate = LinearLayout.inflate(MaintenanceDetailActivity.this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        MaxRecyclerView recyclerView = (MaxRecyclerView) inflate.findViewById(R.id.recycler);
        final EditText edit_idcard = (EditText) inflate.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) inflate.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) inflate.findViewById(R.id.tv_chongzhi);
        ImageView closeView = (ImageView) inflate.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);

        my_layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone(), "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        // The loop stops at the first match. With no match, jingbanPosition keeps its earlier
        // value.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(mJingbanData)) {
                jingbanPosition = i;
                break;
            }
        }
        final NengHaoTabSelAdapter_JingBan wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(MaintenanceDetailActivity.this));
        recyclerView.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                // The click only moves the adapter's selection; Operator changes when "完成" is
                // pressed.
                wdclAdapter.position = position;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
        // Reset selects the self row, empties the "他人" row's message and applies the self operator
        // at once, without closing the popup.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // With no row selected, "完成" does nothing.
                if (wdclAdapter.position < 0) {
                    return;
                }
                // The "他人" row needs both a name and a phone, read from the adapter's xm and sjh
                // fields. The self row takes its values from the login record instead.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人") && (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals(""))) {
                    ToastUtil.showToast("请输入姓名或手机号");
                } else {
                    if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                        Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                    } else {
                        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                    }
                    // The chosen text is stored on the row as well, so reopening the popup
                    // preselects it.
                    mJBlist.get(wdclAdapter.position).setMessage(Operator);
                    tv_jbry.setText(Operator);
                    jingBanPopupWindow.dismiss();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jingBanPopupWindow.dismiss();
            }
        });
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }

    /**
     * 新增或编辑维保项目
     */
    public void XiangMupopwindow(String mJingbanData, final MaintainDetailsBean.DetailListBean datalListbeanBean, final int position) {
        // Part editor. "详情" replaces the item at position with an edited copy, and any other mode
        // appends a new item. Both paths adjust tv_jin_e by the fee difference.
        bjId = "";
        View inflate = LinearLayout.inflate(MaintenanceDetailActivity.this, R.layout.popwindow_maintenance_add, null);
        XiangMuPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout rel_bujian = (RelativeLayout) inflate.findViewById(R.id.rel_bujian);
        RelativeLayout rel_xianghao = (RelativeLayout) inflate.findViewById(R.id.rel_xianghao);
        TextView tv_xinghao = (TextView) inflate.findViewById(R.id.tv_xinghao);
        TextView tv_chongzhi = (TextView) inflate.findViewById(R.id.tv_chongzhi);
        TextView tv_wc = (TextView) inflate.findViewById(R.id.tv_wc);
        TextView tv_bujian = (TextView) inflate.findViewById(R.id.tv_bujian);
        TextView tv_num = (TextView) inflate.findViewById(R.id.tv_num);
        ImageView img_jia = (ImageView) inflate.findViewById(R.id.img_jia);
        ImageView img_jian = (ImageView) inflate.findViewById(R.id.img_jian);
        final EditText edt_cailiao = (EditText) inflate.findViewById(R.id.edt_cailiao);
        final EditText edt_gongshi = (EditText) inflate.findViewById(R.id.edt_gongshi);
        final RadioGroup rg_wxby = (RadioGroup) inflate.findViewById(R.id.rg_wxby);
        ImageView closeView = (ImageView) inflate.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);

        my_layout.getBackground().setAlpha(40);
        // In "详情" mode the form is prefilled from the item: DetailType 10 checks rb_wx, 20 checks
        // rb_by, and any other value leaves the group unchanged.
        if (mJingbanData.equals("详情")) {
            if (datalListbeanBean.getDetailType() == 10) {
                rg_wxby.check(R.id.rb_wx);
            } else if (datalListbeanBean.getDetailType() == 20) {
                rg_wxby.check(R.id.rb_by);
            }
            tv_bujian.setText(datalListbeanBean.getName());
            tv_xinghao.setText(datalListbeanBean.getPartsType());
            tv_num.setText(datalListbeanBean.getAmount() + "");

            edt_cailiao.setText(datalListbeanBean.getTotalMoney() + "");
            edt_gongshi.setText(datalListbeanBean.getHourlyFee() + "");

        }
        img_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus and minus change the quantity text directly; minus stops at 1.
                int n = Integer.valueOf(tv_num.getText().toString().trim());
                n++;
                tv_num.setText(String.valueOf(n));
            }
        });
        img_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int n = Integer.valueOf(tv_num.getText().toString().trim());
                if (n > 1) {
                    n--;
                    tv_num.setText(String.valueOf(n));
                }
            }
        });
        rel_bujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the part search with the current part text. The picked part comes back
                // through the DataListListBean event, which writes the name into this popup and
                // sets bjId.
                MaintenanceSearchListActivity.goToPage(MaintenanceDetailActivity.this, tv_bujian.getText().toString().trim());
            }
        });

        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                // sdafsf is the checked radio button's label, or "" when none is checked. That
                // empty value later maps to DetailType 20.
                String sdafsf = rg_wxby.getCheckedRadioButtonId() != -1 ? ((RadioButton) rg_wxby.findViewById(rg_wxby.getCheckedRadioButtonId())).getText().toString() : "";
                String remark_one = sdafsf + "," + tv_bujian.getText().toString().trim() + "," + tv_xinghao.getText().toString().trim();

                // The remark joins the fields, e.g. type "维修", part "A", model "B", quantity 2,
                // material 10 and hourly 5 give "维修,A,B,2件,材料费10元,工时费5元". Submission later reads
                // its first field back.
                String remark = (remark_one + "," + tv_num.getText().toString().trim() + "件") + ",材料费" + edt_cailiao.getText().toString().trim() + "元,工时费" + edt_gongshi.getText().toString().trim() + "元";
                if (mJingbanData.equals("详情")) {
                    //减去原来的钱
                    double qian = Double.parseDouble(tv_jin_e.getText().toString().trim());
                    double geshi = datalListbeanBean.getHourlyFee();
                    double shuliang = datalListbeanBean.getTotalMoney();
                    double money = qian - geshi - shuliang;
                    // The Gson round trip makes a separate copy, so the item in the adapter's list
                    // stays unchanged until set() replaces it.
                    MaintainDetailsBean.DetailListBean editedBean = new Gson().fromJson(new Gson().toJson(datalListbeanBean), MaintainDetailsBean.DetailListBean.class);
                    editedBean.setRemark(remark);
                    // The part id is replaced by bjId only when the part name changed; an
                    // unchanged name keeps the old DataListId.
                    if (!tv_bujian.getText().toString().trim().equals(datalListbeanBean.getName().trim()))
                        editedBean.setDataListId(bjId);
                    editedBean.setName(tv_bujian.getText().toString().trim());
                    editedBean.setDetailType(sdafsf.equals("维修") ? 10 : 20);
                    editedBean.setPartsType(tv_xinghao.getText().toString().trim());
                    editedBean.setAmount(Integer.valueOf(tv_num.getText().toString().trim()));
                    // An empty fee field keeps the copied fee, so clearing a field does not zero
                    // that fee.
                    if (!edt_cailiao.getText().toString().trim().equals("")) {
                        editedBean.setTotalMoney(Double.parseDouble(edt_cailiao.getText().toString().trim()));
                    }
                    if (!edt_gongshi.getText().toString().trim().equals("")) {
                        editedBean.setHourlyFee(Double.parseDouble(edt_gongshi.getText().toString().trim()));
                    }

                    mMaintenanceDetailsItemAdapter.getAll().set(position, editedBean);
                    mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    // The new total is the old total minus the item's old fees plus its new ones.
                    // For example, 150.00 with old fees 50+100 and new fees 60+120 gives 180.00.
                    money = money + editedBean.getHourlyFee() + editedBean.getTotalMoney();
                    tv_jin_e.setText(String.format("%.2f", money));
                    isSmall(tv_jin_e);
                } else {
                    // DataListId is stamped from bjId, the part chosen through search for this
                    // item, or empty when no search ran for it.
                    MaintainDetailsBean.DetailListBean mDetailListBean = new MaintainDetailsBean.DetailListBean();
                    mDetailListBean.setName(tv_bujian.getText().toString().trim());
                    mDetailListBean.setDetailType(sdafsf.equals("维修") ? 10 : 20);
                    mDetailListBean.setPartsType(tv_xinghao.getText().toString().trim());
                    mDetailListBean.setRemark(remark);
                    mDetailListBean.setDataListId(bjId);
                    mDetailListBean.setAmount(Integer.valueOf(tv_num.getText().toString().trim()));
                    if (!edt_cailiao.getText().toString().trim().equals("")) {
                        mDetailListBean.setTotalMoney(Double.parseDouble(edt_cailiao.getText().toString().trim()));
                    }
                    if (!edt_gongshi.getText().toString().trim().equals("")) {
                        mDetailListBean.setHourlyFee(Double.parseDouble(edt_gongshi.getText().toString().trim()));
                    }

                    mMaintenanceDetailsItemAdapter.add(mDetailListBean);
                    mMaintenanceDetailsItemAdapter.notifyDataSetChanged();

                    // The new item's two fees are added to the current total, e.g. 180.00 plus 30
                    // and 20 gives 230.00.
                    double money = Double.parseDouble(tv_jin_e.getText().toString().trim());
                    money = money + mDetailListBean.getHourlyFee() + mDetailListBean.getTotalMoney();
                    tv_jin_e.setText(String.format("%.2f", money));
                    isSmall(tv_jin_e);
                }

                XiangMuPopupWindow.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XiangMuPopupWindow.dismiss();
            }
        });
        XiangMuPopupWindow.setOutsideTouchable(true);
        XiangMuPopupWindow.setFocusable(true);
        XiangMuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        XiangMuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }

    /**
     * Called by the photo adapter's delete. After removal a placeholder is added when there is
     * room, unless contains() finds an equal entry, which depends on how WorkBeanchBean defines
     * equality.
     */
    @Override
    public void del(String strroomname, int mposition) {
        scrymlist.remove(mposition);
        WorkBeanchBean ABeanchBean = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(ABeanchBean)) {
            scrymlist.add(ABeanchBean);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    /**
     * Renders the stored record into every view and resets derived state: car fields, Operator,
     * the photo list, site and coordinates. It ends in read-only mode, which is why the "取消"
     * button can use it to discard edits.
     */
    public void details() {
        if (maintainDetailsBean == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        carid = maintainDetailsBean.getCarId();
        ID = maintainDetailsBean.getID();
        carName = maintainDetailsBean.getPlateNumber();
        mMaintenanceDetailsItemAdapter.replaceAll(maintainDetailsBean.getDetailList());
        tvCph.setText(maintainDetailsBean.getPlateNumber());
        tvCldj.setText(maintainDetailsBean.getCarTypeName());
        tvRwsj.setText(maintainDetailsBean.getMaintainTimeFormat());
        edt_bz.setText(maintainDetailsBean.getRemark());
        tv_dwmc.setText(maintainDetailsBean.getCompanyName());
        tv_jbry.setText(maintainDetailsBean.getOperator());
        Operator = maintainDetailsBean.getOperator();
        tv_lrry.setText(maintainDetailsBean.getCreateByName());
        tv_lrsj.setText(maintainDetailsBean.getCreateTimeFormat());
        tv_wbzddz.setText(maintainDetailsBean.getMaintainPlacte());
        edt_bcbylc.setText(maintainDetailsBean.getMileage() + "");

        // The subtotal goes in as plain text and isSmall then shrinks the digits after its last
        // dot.
        tv_jin_e.setText(maintainDetailsBean.getSubtotal() + "");
        tv_shry.setText(maintainDetailsBean.getCheckerName());
        tv_shsj.setText(maintainDetailsBean.getCheckTimeFormat());
        isSmall(tv_jin_e);
        // The photo list is rebuilt from the uploaded file URLs alone, each used as both title and
        // title id. An empty or null upload list leaves it empty.
        scrymlist = new ArrayList<>();
        if (maintainDetailsBean.getUploadFiles() != null && maintainDetailsBean.getUploadFiles().size() > 0) {
            for (String sdfs : maintainDetailsBean.getUploadFiles()) {
                WorkBeanchBean mWorkBeanchBean = new WorkBeanchBean();
                mWorkBeanchBean.setTitleid(sdfs);
                mWorkBeanchBean.setTitle(sdfs);
                scrymlist.add(mWorkBeanchBean);
            }
        }
        // The site bean is built from the record so the map screen opens on the stored place, and
        // lat and lng are seeded from it for submission.
        mtuJingDiBean = new ProcessAddressBean();
        mtuJingDiBean.setNeedMarkSimpleAddress(maintainDetailsBean.getMaintainPlacte());
        mtuJingDiBean.setNeedMarkLat(maintainDetailsBean.getSiteLat());
        mtuJingDiBean.setNeedMarkLng(maintainDetailsBean.getSiteLng());
        lat = mtuJingDiBean.getNeedMarkLat();
        lng = mtuJingDiBean.getNeedMarkLng();
        isEnable(false);
    }


    /**
     * The new photo is appended, then the placeholder is moved back to the end if there is room.
     * For example, [a, 添加] becomes [a, 添加, b], then [a, b], then [a, b, 添加]. From [a, b, 添加] a
     * third photo leaves [a, b, c] with no placeholder.
     */
    @Override
    public void takeSuccess(TResult tResult) {
        scrymlist.add(new WorkBeanchBean(tResult.getImage().getCompressPath(), tResult.getImage().getOriginalPath()));
        WorkBeanchBean ABeanchBean = new WorkBeanchBean();
        boolean isIndex = false;
        for (int j = 0; j < scrymlist.size(); j++) {
            WorkBeanchBean mABeanchBean = scrymlist.get(j);
            if (mABeanchBean.getTitle().equals("添加")) {
                isIndex = true;
                ABeanchBean = mABeanchBean;
                scrymlist.remove(j);
                break;
            }
        }
        if (isIndex) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(ABeanchBean);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult tResult, String s) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Records invokeParam only while the permission request is still pending, and returns
     * TakePhoto's result either way.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType result = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    /**
     * The instance is created once, through TakePhotoInvocationHandler, with this activity as both
     * result and invoke listener. The compression and own-gallery options are applied again on
     * every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().setWithOwnGallery(true).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto receives the saved state before the base class runs, and this call also
        // creates the instance that the picture picker uses later.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results go to TakePhoto first, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so this screen stops receiving part and site events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Part chosen in the search screen. Its title is written straight into the item popup's
     * tv_bujian, so XiangMuPopupWindow must already have been created, and its id becomes bjId for
     * the item being edited.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarMaintainAddBeforeBean.DataListListBean entity) {
        TextView ProcessName = (TextView) XiangMuPopupWindow.getContentView().findViewById(R.id.tv_bujian); // 设置布局内容
        ProcessName.setText(entity.getTitle());
        bjId = entity.getId();
    }

    /**
     * Site chosen on the map screen. It replaces the site bean, the displayed address and the
     * coordinates sent on submission.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProcessAddressBean entity) {
        mtuJingDiBean = entity;
        StationName = mtuJingDiBean.getNeedMarkSimpleAddress();
        tv_wbzddz.setText(StationName);
        lat = mtuJingDiBean.getNeedMarkLat();
        lng = mtuJingDiBean.getNeedMarkLng();
    }

    /**
     * Shrinks the text after the last dot to 80% size, e.g. in "123.45" the span covers "45". With
     * no dot, lastIndexOf gives -1 and the span covers the whole text.
     */
    public void isSmall(TextView mView) {
        SpannableString ss = new SpannableString(mView.getText().toString().trim());
        ss.setSpan(new RelativeSizeSpan(0.8f), ss.toString().lastIndexOf(".") + 1, mView.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mView.setText(ss);
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {
    }

    /**
     * After a successful save the "刷新维保" event is posted, the same as after a revocation, and the
     * screen closes.
     */
    @Override
    public void returnCarMaintain_Project_AddView(String bean) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功");
        EventBus.getDefault().post("刷新维保");
        finish();
    }
}
