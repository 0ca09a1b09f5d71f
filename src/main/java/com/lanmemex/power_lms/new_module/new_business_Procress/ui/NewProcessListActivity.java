/*
 * Screen for filling in and submitting a vehicle-use workflow order, either as a new order or as a
 * resubmission of a stored one. initView reads the launch extras, starts location updates for the
 * map, and asks the presenter for an empty form of field groups and for option lists. The groups
 * are shown through a ProcessListAdapter that shares mlist; in resubmit mode the stored order is
 * fetched afterwards and its values are written into those same group beans. Sticky EventBus
 * events from other screens feed route points, car choices and people-list actions back into the
 * adapter or into presenter calls. On submit, getMoren or setCXTJ walk the groups, copy field
 * values into the order fields and JSON arrays, and after a confirm dialog send everything in one
 * presenter save call.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.needcar.ui.activity.OrderSuccessActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.SelectPicterPopwindow;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.ProcessListAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.MoRenBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressListSelectCarModuleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcessListContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcessListModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcessListPresenter;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.NewProcressListPopupWindow_PeoPle;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view and also as the location, adapter push-click, TakePhoto result and
 * TakePhoto permission listener, so each of those components calls back into this single instance
 * and shares its fields.
 */
public class NewProcessListActivity extends BaseActivity<NewProcessListPresenter, NewProcessListModel> implements NewProcessListContract.View, LocationUtils.LocationListener, ProcessListAdapter.PushclickListener, TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener {
    @Bind(R.id.rel_top)
    RelativeLayout rel_top;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * The text of this button doubles as the mode switch: "创建" means create,
     * returnWorkflow_Order_EntityView changes it to "重新提交", and both onViewClicked and
     * returOrder_Save_20251027View compare against that text.
     */
    @Bind(R.id.tv_sub)
    TextView tv_sub;
    @Bind(R.id.tv_sub_quick)
    TextView tv_sub_quick;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.recycler_view)
    MaxRecyclerView recycler_view;
    /**
     * Made visible only when the loaded form reports isIsBill, and hidden otherwise.
     */
    @Bind(R.id.lin_jijia)
    LinearLayout lin_jijia;

    /**
     * Launch mode text from the intent; the value "重新提交" makes the form-load callback also request
     * the stored order. It is also handed to the adapter.
     */
    String type = "";
    /**
     * Order id from the intent, used to request the empty form and, in resubmit mode, the stored
     * order; setCXTJ overwrites it from the fetched order before saving.
     */
    String Workflow_OrderId = "";
    /**
     * Stays empty for a new order; setCXTJ fills it from the fetched order so the save carries the
     * stored code.
     */
    String OrderCode = "";
    /**
     * Process type sent with form and save requests; 20 is the fallback when the intent has no
     * OrderPlanType extra, and getEmptyData and setCXTJ overwrite it.
     */
    int ProcessType = 20;


    /**
     * Backing list shared with the adapter; the form callback appends groups here and then
     * notifies the adapter, so both always look at the same group beans.
     */
    List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean> mlist = new ArrayList<>();
    ProcessListAdapter ProcessListAdapter;
    LocationUtils locationUtils;
    private BaiduMap mBaiduMap;
    /**
     * Launches this screen; the int travels under the key OrderPlanType, which initView reads back
     * into ProcessType, so the key must match on both sides.
     */
    public static void goToPage(Activity mContext, String type, String workflow_OrderId, int ProcessType) {
        Intent intent = new Intent(mContext, NewProcessListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("Workflow_OrderId", workflow_OrderId);
        intent.putExtra("OrderPlanType", ProcessType);
        mContext.startActivity(intent);

    }


    @Override
    public int getLayoutId() {
        return R.layout.new_process_list_activity;
    }


    /**
     * Set by invoke only when the permission check answers WAIT.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; the picker choices in item use this field directly, which
     * works because onCreate calls getTakePhoto before anything else.
     */
    private TakePhoto takePhoto;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Registering here delivers any sticky events already posted (addresses, car choices,
        // people actions) to the onMessageEvent handlers at once; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mBaiduMap = mMapView.getMap();
        // The title bar loses its background and is placed 45 dp tall below the status bar height,
        // so it floats over the map while the status bar itself is transparent.
        rel_top.setBackground(null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(45));
        lp.setMargins(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        rel_top.setLayoutParams(lp);
        // Laying out behind a transparent status bar needs API 21 (Lollipop) or later, so older
        // devices keep the default bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        titleBarTitle.setTextColor(getResources().getColor(R.color.white));
        img_back.setImageResource(R.mipmap.icon_back_white);
        // Location fixes arrive in succeed, which moves the map's my-location marker.
        locationUtils = new LocationUtils(this,this);
        locationUtils.startLocation();

        // Extras are read before the requests and the adapter below, since the form request uses
        // Workflow_OrderId and ProcessType and the adapter receives type.
        type = getIntent().getStringExtra("type");
        Workflow_OrderId = getIntent().getStringExtra("Workflow_OrderId");
        ProcessType = getIntent().getIntExtra("OrderPlanType", 20);
        // One progress dialog covers two requests sent together; both reply callbacks close it, so
        // it disappears when the first reply arrives.
        startProgressDialog();
        mPresenter.PostProcess_Order_Empty_20251027Presenter(Workflow_OrderId, ProcessType);
        mPresenter.getOrder_OptionListPresenter();


        // The adapter holds mlist, this screen as push-click listener, the mode text and the title
        // view, so later changes to mlist show after a notify.
        ProcessListAdapter = new ProcessListAdapter(NewProcessListActivity.this, R.layout.new_process_list_item, mlist, this, type, titleBarTitle);
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(ProcessListAdapter);
    }


    @Override
    protected void onDestroy() {
        // Location is stopped first so no further succeed calls reach a map that is being
        // destroyed.
        if (locationUtils!=null) {
            locationUtils.stopLocation();
        }

        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this screen used,
        // so the next screen that registers gets no stale route points or selections.
        EventBus.getDefault().removeAllStickyEvents();
        if (mMapView != null) {
            // MapView must be told to destroy itself to release its map resources.
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Handles the back button and the submit button.
     */
    @butterknife.OnClick({R.id.title_bar_back, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back://返回
                finish();
                break;
            case R.id.tv_sub://创建
                // The button text picks the path: "创建" validates here and then calls getMoren,
                // while any other text, set to "重新提交" once a stored order is loaded, goes to
                // setCXTJ, which runs the same checks itself.
                if (tv_sub.getText().toString().trim().equals("创建")) {//判断是创建还是重新提交
                    // The form bean is stored only after a non-empty form reply, so null here
                    // means the load failed or has not finished yet.
                    if (mnewProcressMyOrderListBean == null) {
                        ToastUitl.showLong("数据获取失败。");
                        return;
                    }
                    for (int i = 0; i < mnewProcressMyOrderListBean.getEx_Group_NodeFields().size(); i++) {
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean mtitle = mnewProcressMyOrderListBean.getEx_Group_NodeFields().get(i);
                        // Group 10 holds route points kept in the adapter's getTjdmlist; a point
                        // counts as empty only when its title, simple address and full address are
                        // all empty, and any such point blocks submission.
                        if (mtitle.getGroupCode() == 10) { //获取的是地址列表
                            for (int j = 0; j < ProcessListAdapter.getTjdmlist().size(); j++) {
                                ProcessAddressBean processAddressBean = ProcessListAdapter.getTjdmlist().get(j);
                                if (processAddressBean.getNeedMarkTitle().equals("") && processAddressBean.getNeedMarkSimpleAddress().equals("") && processAddressBean.getNeedMarkFullAddress().equals("")) {
                                    ToastUitl.showLong("请将起点终点填写完整。");
                                    return;
                                }
                            }
                        } else {
                            for (int j = 0; j < mtitle.getEx_Workflow_NodeField().size(); j++) {
                                NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = mtitle.getEx_Workflow_NodeField().get(j);
                                if (ExWorkflowNodeFieldBean.isIsRequired()) {
                                    // Group 40 holds the template field first and one extra entry
                                    // per picture, so a size of 1 means no picture was added; with
                                    // one template and two pictures the size is 3 and the check
                                    // passes.
                                    if (mtitle.getGroupCode() == 40) {//审批图片要独立判断
                                        if (mtitle.getEx_Workflow_NodeField().size() == 1) {
                                            ToastUitl.showLong("请将" + ExWorkflowNodeFieldBean.getFieldLabel() + "填写完整。");
                                            return;
                                        }
                                    } else if (mtitle.getGroupCode() == 27) {
                                        if (mtitle.getEx_Workflow_NodeField().size() > 1) {
                                            if (mtitle.getEx_Workflow_NodeField().get(0).getDefaultValue().equals("") && mtitle.getEx_Workflow_NodeField().get(1).getDefaultValue().equals("")) {
                                                ToastUitl.showLong("请将" + ExWorkflowNodeFieldBean.getFieldLabel() + "填写完整。");
                                                return;
                                            }
                                        }
                                    } else {
                                        // Every other required field needs a non-empty
                                        // DefaultValue; the first empty one stops submission and
                                        // its label is shown in the toast.
                                        if (ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                                            ToastUitl.showLong("请将" + ExWorkflowNodeFieldBean.getFieldLabel() + "填写完整。");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // All checks passed; getMoren gathers the values and asks for confirmation
                    // before anything is sent.
                    getMoren();
                } else {//重新提交
                    if (mnewProcressMyOrderListBean == null) {
                        ToastUitl.showLong("数据获取失败。");
                        return;
                    }
                    setCXTJ();
                }
                break;
        }
    }

    String mdw;
    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean msjitem1;
    String trycSelectNames;
    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean trycitem1;
    int trycposition;


    NewProcressListPopupWindow_PeoPle newProcressListPopupWindow;

    /**
     * Returns the element at index with every '|' turned into a space and then trimmed, or "" when
     * the index is out of range. For example index 2 of "a,b,| 是".split(",") gives "是". Used to
     * read the comma-joined CarType id and "name phone" driver text.
     */
    public String elementAt(String[] mstring, int index) {
        if (mstring == null || mstring.equals("")) return "";
        try {
            return mstring[index].replace('|', ' ').trim();
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("数组越界！索引：" + index);
            return "";
        }
    }

    /**
     * Boxed so it can hold null; getMoren and setCXTJ set it to true, false or null from position
     * 2 of the CarType id and pass it to the save call as is.
     */
    Boolean IsUseCar;
    private String Version = "";
    private String ReasonTitle = "";
    private String ReasonContent = "";
    private String Remark = "";
    private int UseMode;
    private String CarUsageId = "";
    private String CarUsageName = "";
    private int BillingType;
    String ProjectName = "";
    private String UseCarRangeName = "";
    private String UseCarUnit = "";
    private String UseCarRangeId = "";
    private int PassengerNum;
    private int DriverCount;
    String CarRoute = "";
    String DepartmentId = "";
    String DepartmentName = "";
    /**
     * Both start at 0; only UseCarCount is filled, from position 3 of the CarType id, and
     * EnumUseCarType is passed as it is.
     */
    int EnumUseCarType = 0;
    int UseCarCount = 0;

    /**
     * Parsed from the driver field's id; for 40 and 50 the temporary driver name and phone come
     * from its "name phone" text, and any other or empty id clears the driver ids and temporary
     * details.
     */
    private int DriverType;
    private String DriverStaffId = "";
    private String Temp_DriverPhone = "";
    private String Temp_DriverName = "";

    String PlanTypeId = "";
    String PlanTypeName = "";
    String PlanCode = "";
    private String CarBrand = "";
    private int WillUseCarSeatNum;
    private String VehiclePowerType = "";
    private String CarTypeLevelId = "";
    private String CarTypeId = "";
    private String WillUseCarPlate = "";
    private String WillUseEndDateTime = "";
    private boolean isRequired;
    private String WillUseStartDateTime = "";
    /**
     * 10 when the start field contains "现在", in which case the start time is sent empty; 20 for
     * any other start value.
     */
    private int WillUseDateTimeType;

    private String DriverUserId = "";
    private String UseStaffId = "";
    private String UseUserId = "";
    private String Temp_PlateNumber = "";
    private String OutCarId = "";

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into the Chinese year-month-day form and cuts at the last
     * colon to drop the seconds, so "yyyy-MM-dd 08:30:00" becomes "yyyy年MM月dd日 08:30". Any parse
     * failure, including null input, gives "".
     */
    public String getDataTime(String timeStr) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = inputFormat.parse(timeStr);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            String str = outputFormat.format(date);
            return str.substring(0, str.lastIndexOf(":"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Records the new process type and first asks for a permission check; returnIsPermissionView
     * reloads the form only when permission is granted.
     */
    @Override
    public void getEmptyData(int ProcessType) {
        this.ProcessType = ProcessType;
        startProgressDialog();
        mPresenter.PostIsPermissionPresenter(ProcessType);
    }

    /**
     * Builds a new-order submission. It takes process and node ids from the loaded form and the
     * applicant from the logged-in user, walks every group to fill the order fields and the route
     * and attachment JSON arrays, then shows a confirm dialog whose confirm sends the save.
     * Validation is done by the caller before this runs.
     */
    public void getMoren() {
        // Version and Remark are reset to empty because a new order has no stored values for them,
        // unlike setCXTJ, which copies them from the fetched order.
        Version = "";
        ProcessId = mnewProcressMyOrderListBean.getWorkflow_ProcessId();
        Remark = "";
        NodeId = mnewProcressMyOrderListBean.getNodeId();
        ApplyStaffId = UserManager.getTenComBean().getStaffId();
        ApplyUserId = UserManager.getLoginBean().getUserId();
        JsonArray jsonElements_fj = new JsonArray();
        JsonArray jsonElements_scry = new JsonArray();
        JsonArray jsonElements_dzxx = new JsonArray();


        for (int i = 0; i < mnewProcressMyOrderListBean.getEx_Group_NodeFields().size(); i++) {
            NewProcressMyOrderListBean.ExGroupNodeFieldsBean item = mnewProcressMyOrderListBean.getEx_Group_NodeFields().get(i);
            // Each attachment with a non-empty value is read from the path held in FieldLabel and
            // base64-encoded, and its format is built from the extension, so "/x/a.jpg" yields
            // "data:image/jpg". MarkImageSort is the entry's index within the group.
            if (item.getGroupCode() == 40) {//附件
                for (int j = 0; j < item.getEx_Workflow_NodeField().size(); j++) {
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean msjitem1 = item.getEx_Workflow_NodeField().get(j);
                    if (!msjitem1.getDefaultValue().equals("")) {
                        JsonObject json4 = new JsonObject();
                        json4.addProperty("FileBase64", ImageUtil.createBase64(msjitem1.getFieldLabel()));
                        json4.addProperty("FileBaseFormat", "data:image/" + msjitem1.getFieldLabel().substring(msjitem1.getFieldLabel().lastIndexOf(".") + 1, msjitem1.getFieldLabel().length()));
                        json4.addProperty("MarkImageSort", j);
                        jsonElements_fj.add(json4);
                    }
                }
            } else if (item.getGroupCode() == 10) {//起点终点信息
                // Points are sent in list order with MarkLevel counting from 1, so the start point
                // is 1 and the end point equals the list size; MarkType is always "10" and
                // IsFinishMark false.
                for (int j = 0; j < ProcessListAdapter.getTjdmlist().size(); j++) {
                    ProcessAddressBean ExWorkflowNodeFieldBean = ProcessListAdapter.getTjdmlist().get(j);
                    JsonObject json3 = new JsonObject();
                    json3.addProperty("NeedMarkTitle", ExWorkflowNodeFieldBean.getNeedMarkTitle());
                    json3.addProperty("NeedMarkSimpleAddress", ExWorkflowNodeFieldBean.getNeedMarkSimpleAddress());
                    json3.addProperty("NeedMarkFullAddress", ExWorkflowNodeFieldBean.getNeedMarkFullAddress());
                    json3.addProperty("NeedMarkLng", ExWorkflowNodeFieldBean.getNeedMarkLng());
                    json3.addProperty("NeedMarkLat", ExWorkflowNodeFieldBean.getNeedMarkLat());
                    json3.addProperty("MarkLevel", (j + 1));
                    json3.addProperty("MarkType", "10");
                    json3.addProperty("IsFinishMark", false);
                    json3.addProperty("LinkName", ExWorkflowNodeFieldBean.getLinkName());
                    json3.addProperty("LinkPhone", ExWorkflowNodeFieldBean.getLinkPhone());
                    jsonElements_dzxx.add(json3);
                }
            } else if (item.getGroupCode() == 21) {//时间控件
                for (int j = 0; j < item.getEx_Workflow_NodeField().size(); j++) {
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(j);
                    // Start and end times come from the group 21 fields by FieldName; only the
                    // start field decides WillUseDateTimeType.
                    if (ExWorkflowNodeFieldBean.getFieldName().equals("WillUseStartDateTime")) {
                        WillUseStartDateTime = ExWorkflowNodeFieldBean.getDefaultValue();
                        if (WillUseStartDateTime.contains("现在")) {
                            WillUseDateTimeType = 10;
                            WillUseStartDateTime = "";
                        } else {
                            WillUseDateTimeType = 20;
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("WillUseEndDateTime")) {
                        WillUseEndDateTime = ExWorkflowNodeFieldBean.getDefaultValue();
                    }

                }
            } else {//申请信息
                for (int j = 0; j < item.getEx_Workflow_NodeField().size(); j++) {
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(j);
                    // Application fields are matched by FieldName; the display text goes into the
                    // name-like field and DefaultValueId into the id-like field, as with
                    // PlanTypeName and PlanTypeId.
                    if (ExWorkflowNodeFieldBean.getFieldName().equals("PlanTypeId")) {
                        PlanTypeName = ExWorkflowNodeFieldBean.getDefaultValue();
                        PlanTypeId = ExWorkflowNodeFieldBean.getDefaultValueId();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("PlanCode")) {
                        PlanCode = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("CarUsageName")) {
                        CarUsageId = ExWorkflowNodeFieldBean.getDefaultValueId();
                        CarUsageName = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("ProjectName")) {
                        ProjectName = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("ReasonContent")) {
                        ReasonContent = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("UseCarRangeName")) {
                        UseCarRangeName = ExWorkflowNodeFieldBean.getDefaultValue();
                        UseCarRangeId = ExWorkflowNodeFieldBean.getDefaultValueId();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("CarRoute")) {
                        CarRoute = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("BillingType")) {
                        // An empty id leaves BillingType at its earlier value, 0 on first use; a
                        // non-numeric id makes Integer.valueOf throw NumberFormatException.
                        if (!ExWorkflowNodeFieldBean.getDefaultValueId().equals("")) {
                            BillingType = Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValueId());
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("UseMode")) {
                        if (!ExWorkflowNodeFieldBean.getDefaultValueId().equals("")) {
                            UseMode = Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValueId());
                        }

                        // Mode "10" makes the logged-in user the car user. Any other mode clears
                        // those ids and parses the value text "name phone,department" into
                        // LinkName, LinkPhone and UseCarUnit, so "n 123,d" gives n, 123 and d.
                        // With mode 10, LinkName and LinkPhone keep their earlier values.
                        if (ExWorkflowNodeFieldBean.getDefaultValueId().equals("10")) {//默认本人
                            UseStaffId = UserManager.getTenComBean().getStaffId();
                            UseUserId = UserManager.getLoginBean().getUserId();
                        } else {
                            UseStaffId = "";
                            UseUserId = "";
                            if (!ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                                String defaultValue = ExWorkflowNodeFieldBean.getDefaultValue();

                                if (!defaultValue.equals("")) {
                                    //拆分为姓名和部门
                                    if (defaultValue.contains(",")) {
                                        UseCarUnit = defaultValue.split(",")[1];//得到部门
                                        defaultValue = defaultValue.split(",")[0];
                                    }
                                    if (defaultValue.contains(" ")) {
                                        LinkName = defaultValue.split(" ")[0];
                                        LinkPhone = defaultValue.split(" ")[1];
                                    }
                                }
                            }
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("PassengerNum")) {
                        // Empty counts become 0; non-numeric text makes Integer.valueOf throw
                        // NumberFormatException.
                        PassengerNum = ExWorkflowNodeFieldBean.getDefaultValue().equals("") ? 0 : Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValue());
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("DriverCount")) {
                        DriverCount = ExWorkflowNodeFieldBean.getDefaultValue().equals("") ? 0 : Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValue());
                    } else if (ExWorkflowNodeFieldBean.getFieldName().contains("DriverType_" + ExWorkflowNodeFieldBean.getDaytime())) {
                        if (!ExWorkflowNodeFieldBean.getDefaultValueId().equals("")) {
                            DriverType = Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValueId());
                            if (DriverType == 40 || DriverType == 50) {
                                if (!ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                                    if (ExWorkflowNodeFieldBean.getDefaultValue().contains(" ")) {
                                        Temp_DriverName = elementAt(ExWorkflowNodeFieldBean.getDefaultValue().split(" "), 0);
                                        Temp_DriverPhone = elementAt(ExWorkflowNodeFieldBean.getDefaultValue().split(" "), 1);
                                    }
                                }
                            } else {
                                DriverStaffId = "";
                                DriverUserId = "";
                                Temp_DriverPhone = "";
                                Temp_DriverName = "";
                            }
                        } else {
                            DriverStaffId = "";
                            DriverUserId = "";
                            Temp_DriverPhone = "";
                            Temp_DriverName = "";
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("CarType")) {//外出用车特殊
                        if (!ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                            Temp_PlateNumber = "";
                            OutCarId = "";
                            String s = ExWorkflowNodeFieldBean.getDefaultValueId();
                            if (s.equals("")) {//默认新增车的车牌
                                Temp_PlateNumber = ExWorkflowNodeFieldBean.getDefaultValue();
                            } else {
                                //判断是不是公司车
                                if (s.contains(",")) {
                                    // Matching is exact after elementAt has trimmed and removed
                                    // pipes, so a stored "| 是" still compares as "是"; any other
                                    // text, including "", gives null.
                                    if (elementAt(s.split(","), 2).equals("是")) {
                                        IsUseCar = true;
                                    } else if (elementAt(s.split(","), 2).equals("否")) {
                                        IsUseCar = false;
                                    } else {
                                        IsUseCar = null;
                                    }
                                    // For the id "t,l,| 是,| 2,5,p,A1,B" this yields IsUseCar true,
                                    // UseCarCount 2, seat count 5, power type p, plate A1 and
                                    // brand B; an empty count or seat position becomes 0.
                                    UseCarCount = elementAt(s.split(","), 3).equals("") ? 0 : Integer.valueOf(elementAt(s.split(","), 3));
                                    WillUseCarPlate = elementAt(s.split(","), 6);
                                    WillUseCarSeatNum = elementAt(s.split(","), 4).equals("") ? 0 : Integer.valueOf(elementAt(s.split(","), 4));
                                    CarTypeId = elementAt(s.split(","), 0);
                                    CarTypeLevelId = elementAt(s.split(","), 1);
                                    CarBrand = elementAt(s.split(","), 7);
                                    VehiclePowerType = elementAt(s.split(","), 5);
                                } else {
                                    OutCarId = ExWorkflowNodeFieldBean.getDefaultValueId();
                                }

                            }
                        }
                    }
                }
            }
        }
        // Nothing is sent until the user confirms; cancelling leaves the gathered fields in place,
        // and the next submit fills them again and builds new JSON arrays.
        new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String msg) {
                startProgressDialog();
                // A null order id and an empty order code are passed here, where setCXTJ passes
                // the id and code of the fetched order.
                mPresenter.PostOrder_Save_20251027Presenter(DriverCount, null, "", Temp_PlateNumber, Temp_DriverPhone, Temp_DriverName, OutCarId, ProcessId, NodeId, ApplyStaffId, ApplyUserId, VehiclePowerType, UseUserId, UseStaffId, BillingType, CarUsageId, CarUsageName, UseMode, DriverType, DriverUserId, DriverStaffId, ReasonTitle, ReasonContent, WillUseDateTimeType, WillUseStartDateTime, WillUseEndDateTime, CarTypeId, CarTypeLevelId, CarBrand, WillUseCarPlate, WillUseCarSeatNum, PassengerNum, Remark, UseCarRangeId, UseCarRangeName, LinkName, LinkPhone, LeaderName, LeaderPhone, Version, UseCarUnit, jsonElements_dzxx, jsonElements_scry, jsonElements_fj, ProcessType, PlanTypeId, PlanTypeName, ProjectName, PlanCode, EnumUseCarType, CarRoute, DepartmentId, DepartmentName
                        , IsUseCar, UseCarCount);
            }

            @Override
            public void selectcancel(String msg) {

            }
        }).show();
    }

    /**
     * Option lists loaded at start; stays null until a non-empty list arrives.
     */
    public List<OrderOptionListBean> getOrderOptionListBean() {
        return orderOptionListBean;
    }

    private List<OrderOptionListBean> orderOptionListBean;

    /**
     * A null or empty reply keeps the previously stored list.
     */
    @Override
    public void returnOrder_OptionListView(List<OrderOptionListBean> orderOptionListBean) {
        // The dialog is not touched if the screen is already finishing.
        if (!isFinishing())
            stopProgressDialog();
        if (orderOptionListBean != null && orderOptionListBean.size() != 0) {
            this.orderOptionListBean = orderOptionListBean;
        }
    }

    @Override
    public void returnProcess_Order_Empty_20251027View(NewProcressMyOrderListBean mnewProcressMyOrderListBean) {
        if (!isFinishing())
            stopProgressDialog();
        if (mnewProcressMyOrderListBean != null && mnewProcressMyOrderListBean.getEx_Group_NodeFields() != null && mnewProcressMyOrderListBean.getEx_Group_NodeFields().size() != 0) {
            if (type.equals("重新提交")) {
                mPresenter.Workflow_Order_EntityPresenter(Workflow_OrderId);
            }
            titleBarTitle.setText(mnewProcressMyOrderListBean.getTitle());
            // Groups are appended rather than replaced; returnIsPermissionView clears the adapter
            // before requesting the form again.
            mlist.addAll(mnewProcressMyOrderListBean.getEx_Group_NodeFields());
            // The adapter reads its group process type from this field, so it is set before the
            // notify.
            ProcessListAdapter.procressgrouptype = mnewProcressMyOrderListBean.getProcessType();
            ProcessListAdapter.notifyDataSetChanged();
            // Stored after rendering; the submit handler treats null here as a failed load.
            this.mnewProcressMyOrderListBean = mnewProcressMyOrderListBean;
            if (mnewProcressMyOrderListBean.isIsBill()){
                lin_jijia.setVisibility(View.VISIBLE);
            }else {
                lin_jijia.setVisibility(View.GONE);
            }
            // The submit button appears only after a usable form is shown; returnIsPermissionView
            // hides it again while reloading.
            tv_sub.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stored order fetched for resubmission; setCXTJ reads version, ids, codes and department from
     * it and needs it to be set.
     */
    OrderDetailsEntity mnewEmptyProcessBean;
    NewProcressMyOrderListBean mnewProcressMyOrderListBean;

    @Override
    public void returnWorkflow_Order_EntityView(OrderDetailsEntity orderDetailsEntity) {
        stopProgressDialog();
        //重新提交数据获取设置
        if (orderDetailsEntity == null) {
            return;
        }

        this.mnewEmptyProcessBean = orderDetailsEntity;
        tv_sub.setText("重新提交");
        tv_sub_quick.setVisibility(View.GONE);
        for (int i = 0; i < ProcessListAdapter.getAll().size(); i++){//起点终点
            NewProcressMyOrderListBean.ExGroupNodeFieldsBean item = ProcessListAdapter.getAll().get(i);
            // With more than two stored marks the middle ones are waypoints: for each mark index
            // from 1 to size-2, and for each "Pathway" field in the group, a new point is inserted
            // before the last point unless the filter finds a matching one. With four marks and
            // one Pathway field, two points are inserted.
            if (item.getGroupCode() == 10 && orderDetailsEntity.getWorkflow_OrderMarks_List() != null && orderDetailsEntity.getWorkflow_OrderMarks_List().size() > 0) {
                if(orderDetailsEntity.getWorkflow_OrderMarks_List().size()>2){//存在途经点
                    for (int msjindex = 1; msjindex<orderDetailsEntity.getWorkflow_OrderMarks_List().size()-1;msjindex++){//遍历途经点添加
                        for (int ll = 0;ll<item.getEx_Workflow_NodeField().size();ll++){
                            if (item.getEx_Workflow_NodeField().get(ll).getFieldName().equals("Pathway")){
                                ProcessAddressBean mmsjitem = new ProcessAddressBean(item.getEx_Workflow_NodeField().get(ll).isIsShow(),item.getEx_Workflow_NodeField().get(ll).getFieldName(),item.getEx_Workflow_NodeField().get(ll).getFieldType());
                                List<ProcessAddressBean> collect1 = ProcessListAdapter.getTjdmlist().stream()
                                        .filter(itemgz -> {
                                            // 先检查参与比较的 Double 对象是否为 null
                                            return itemgz != null &&
                                                    itemgz.getNeedMarkLat() != null &&
                                                    itemgz.getNeedMarkLng() != null &&
                                                    mmsjitem.getNeedMarkLat() != null &&
                                                    mmsjitem.getNeedMarkLng() != null &&
                                                    itemgz.getFieldName().equals(mmsjitem.getFieldName()) &&
                                                    itemgz.getNeedMarkLat() == mmsjitem.getNeedMarkLat() &&
                                                    itemgz.getNeedMarkLng() == mmsjitem.getNeedMarkLng();
                                        })
                                        .collect(Collectors.toList());
                                if (collect1 == null || collect1.size() == 0){
                                    // Inserting at size-1 keeps the end point last in the list.
                                    ProcessListAdapter.getTjdmlist().add(ProcessListAdapter.getTjdmlist().size()-1,mmsjitem);
                                }
                            }
                        }
                    }
                }

                // Points and stored marks are then paired by index, so point j takes the title,
                // both addresses, coordinates and contact of mark j.
                for (int msjindex = 0; msjindex < ProcessListAdapter.getTjdmlist().size(); msjindex++) {
                    OrderDetailsEntity.WorkflowOrderMarksListBean workflowOrderMarksListBean = orderDetailsEntity.getWorkflow_OrderMarks_List().get(msjindex);
                    ProcessAddressBean ExWorkflowNodeFieldBean = ProcessListAdapter.getTjdmlist().get(msjindex);
                    ExWorkflowNodeFieldBean.setNeedMarkTitle(workflowOrderMarksListBean.getNeedMarkTitle());
                    ExWorkflowNodeFieldBean.setNeedMarkSimpleAddress(workflowOrderMarksListBean.getNeedMarkSimpleAddress());
                    ExWorkflowNodeFieldBean.setNeedMarkFullAddress(workflowOrderMarksListBean.getNeedMarkFullAddress());
                    ExWorkflowNodeFieldBean.setNeedMarkLat(workflowOrderMarksListBean.getNeedMarkLat());
                    ExWorkflowNodeFieldBean.setNeedMarkLng(workflowOrderMarksListBean.getNeedMarkLng());
                    ExWorkflowNodeFieldBean.setLinkName(workflowOrderMarksListBean.getLinkName());
                    ExWorkflowNodeFieldBean.setLinkPhone(workflowOrderMarksListBean.getLinkPhone());
                }

            }else if (item.getGroupCode() == 40 && orderDetailsEntity.getWorkflow_Order_Approval_Image_List() != null && orderDetailsEntity.getWorkflow_Order_Approval_Image_List().size() > 0){
                //审批附件
                List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> ExWorkflowNodeField = new ArrayList<>();
                for (int msjindex = 0;msjindex<orderDetailsEntity.getWorkflow_Order_Approval_Image_List().size(); msjindex++){
                    //重新初始化附件数据
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(0);
                    if (!ExWorkflowNodeField.contains(ExWorkflowNodeFieldBean)){
                        ExWorkflowNodeField.add(ExWorkflowNodeFieldBean);
                    }
                    // The current millisecond time is passed as the second constructor value, the
                    // same way takeSuccess does for newly taken pictures.
                    String currentTimeInMillis = String.valueOf(System.currentTimeMillis());
                    ExWorkflowNodeField.add(new NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean(ExWorkflowNodeFieldBean.getDocumentCount(),currentTimeInMillis,90,orderDetailsEntity.getWorkflow_Order_Approval_Image_List().get(msjindex).getMarkImageUrl(),orderDetailsEntity.getWorkflow_Order_Approval_Image_List().get(msjindex).getMarkImageUrl(),true,ExWorkflowNodeFieldBean.isIsRequired()));
                }
                item.setEx_Workflow_NodeField(ExWorkflowNodeField);
            }else if(item.getGroupCode() == 21){
                for (int msjindex = 0; msjindex<item.getEx_Workflow_NodeField().size(); msjindex++){
                    //用车时间
                    //截至时间
                    if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("WillUseEndDateTime")){
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getWillUseEndDateTime());
                        String time ="";
                        String week = "";
                        if (orderDetailsEntity.getWillUseEndDateTime().contains(" ")){
                            String date = orderDetailsEntity.getWillUseEndDateTime().split(" ")[0];
                            String hms = orderDetailsEntity.getWillUseEndDateTime().split(" ")[1];

                            // 1. 解析日期 (只取日期部分)
                            if (date.contains("-")){
                                time = date.substring(date.indexOf("-") + 1, date.length()).replace("-" , "月") + "日";
                            }
                            // ISO_DATE requires the date part in yyyy-MM-dd form; any other form
                            // throws DateTimeParseException, which is not caught here.
                            LocalDate date1 = LocalDate.parse(date, DateTimeFormatter.ISO_DATE); // YYYY-MM-DD
                            // 2. 获取星期几 (DayOfWeek)
                            DayOfWeek dayOfWeek = date1.getDayOfWeek();
                            week = chineseWeekdays.get(dayOfWeek) + " " + hms.substring(0,hms.lastIndexOf(":"));
                        }
                        ExWorkflowNodeFieldBean.setDaytime(time);
                        ExWorkflowNodeFieldBean.setWeektime(week);
                    }else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("WillUseStartDateTime")){
                        //开始时间
                        String dataTime = getDataTime(orderDetailsEntity.getWillUseStartDateTime());
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(dataTime);
                        String time ="";
                        String week = "";
                        if (orderDetailsEntity.getWillUseStartDateTime().contains(" ")){
                            String date = orderDetailsEntity.getWillUseStartDateTime().split(" ")[0];
                            String hms = orderDetailsEntity.getWillUseStartDateTime().split(" ")[1];

                            // 1. 解析日期 (只取日期部分)
                            if (date.contains("-")){
                                time = date.substring(date.indexOf("-") + 1, date.length()).replace("-" , "月") + "日";
                            }
                            LocalDate date1 = LocalDate.parse(date, DateTimeFormatter.ISO_DATE); // YYYY-MM-DD
                            // 2. 获取星期几 (DayOfWeek)
                            DayOfWeek dayOfWeek = date1.getDayOfWeek();
                            week = chineseWeekdays.get(dayOfWeek) + " " + hms.substring(0,hms.lastIndexOf(":"));
                        }
                        ExWorkflowNodeFieldBean.setDaytime(time);
                        ExWorkflowNodeFieldBean.setWeektime(week);
                    }
                }
            } else {//各类申请信息
                // Each application field is matched by FieldName and receives the stored display
                // text and, where it has one, the stored id.
                for (int msjindex = 0; msjindex < item.getEx_Workflow_NodeField().size(); msjindex++) {
                    if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("PlanTypeId")) {
                        //计划类型
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getPlanTypeName());
                        ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getPlanTypeId());
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("BillingType")) {
                        //结算方式
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getBillingTypeFormat());
                        // The numeric billing type is stored as text in DefaultValueId so that
                        // getMoren and setCXTJ can parse it back into BillingType.
                        ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getBillingType()+"");
                    }  else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("PlanCode")) {
                        //计划编码PlanCode
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getPlanCode());
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("CarUsageName")) {
                        //用车用途
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getCarUsageName());
                        ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getCarUsageId());
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("ProjectName")) {
                        //项目名称
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getProjectName());
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("ReasonContent")) {
                        //申请理由
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getReasonContent());
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("UseCarRangeName")) {
                        //用车范围
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getUseCarRangeName());
                        ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getUseCarRangeId());
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("CarRoute")) {
                        //出车线路
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getCarRoute());
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("PassengerNum")) {
                        //乘车人数
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getPassengerNum() + "");
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("CarType")) {
                        //车辆类型
                        if (!orderDetailsEntity.getTemp_PlateNumber().equals("")) {
                            //是新车
                            NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getTemp_PlateNumber());
                            ExWorkflowNodeFieldBean.setDefaultValueId("");
                        } else if (!orderDetailsEntity.getOutCarId().equals("")) {
                            NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getOutCar_PlateNumber());
                            ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getOutCarId());
                        } else {
                            // Optional parts become "" when absent, so the display text simply
                            // omits them; the seat part ends with "座 " and the others begin with
                            // "| ". For five seats, flag false and two cars the pieces are "5座 ",
                            // "| 否" and "| 2".
                            String seatNumStr = orderDetailsEntity.getWillUseCarSeatNum() == 0 ? "" : orderDetailsEntity.getWillUseCarSeatNum() + "座 ";
                            String powerTypeStr = orderDetailsEntity.getVehiclePowerTypeName().equals("")?"":"| "+orderDetailsEntity.getVehiclePowerTypeName();
                            // A null flag yields a bare "|", which elementAt later reduces to "",
                            // so setCXTJ sets IsUseCar back to null.
                            String useCarStr = orderDetailsEntity.isUseCar() == null ? "|" : (!orderDetailsEntity.isUseCar()) ? "| 否" : (orderDetailsEntity.isUseCar() ? "| 是" : "");
                            String carCountStr = orderDetailsEntity.getUseCarCount() == null || orderDetailsEntity.getUseCarCount() == 0 ? "" : "| "+orderDetailsEntity.getUseCarCount();
                            String carPlateStr = orderDetailsEntity.getWillUseCarPlate().equals("")?"":"| "+orderDetailsEntity.getWillUseCarPlate();
                            String carBrandStr = orderDetailsEntity.getCarBrand().equals("")?"":"| "+orderDetailsEntity.getCarBrand();
                            //是老车 是否有公司车 车辆数 座位数 车牌号 车型品牌
                            NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getUseCarTypeName() + " " + orderDetailsEntity.getCarTypeLevelName() + " " + useCarStr + carCountStr + seatNumStr + powerTypeStr + carPlateStr + carBrandStr);
                            // The CarType id is comma-joined in a fixed order: 0 CarTypeId, 1
                            // CarTypeLevelId, 2 company-car flag, 3 car count, 4 seat count, 5
                            // power type, 6 plate, 7 brand. getMoren and setCXTJ read these same
                            // positions through elementAt, so this order and those readers must
                            // change together. Positions 2 and 3 reuse the pipe-prefixed display
                            // pieces built above, and elementAt strips the pipe when reading them
                            // back.
                            ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getCarTypeId() + "," + orderDetailsEntity.getCarTypeLevelId() + "," + useCarStr + "," + carCountStr + "," + orderDetailsEntity.getWillUseCarSeatNum() + "," + orderDetailsEntity.getVehiclePowerType() + "," + orderDetailsEntity.getWillUseCarPlate() + "," + orderDetailsEntity.getCarBrand());
                            // Daytime holds a comma-separated summary such as "否,2辆,5座," followed
                            // by power type, plate and brand when they are present.
                            String useCarDesc = orderDetailsEntity.isUseCar() == null ? "" : (!orderDetailsEntity.isUseCar()) ? "否," : (orderDetailsEntity.isUseCar() ? "是," : "");
                            String carCountDesc = orderDetailsEntity.getUseCarCount() != null && orderDetailsEntity.getUseCarCount() != 0 ? (orderDetailsEntity.getUseCarCount()+"辆,") : "";
                            String seatNumDesc = orderDetailsEntity.getWillUseCarSeatNum() == 0 ? "" : orderDetailsEntity.getWillUseCarSeatNum() + "座,";
                            String powerTypeDesc = orderDetailsEntity.getVehiclePowerTypeName().equals("")?"":(orderDetailsEntity.getVehiclePowerTypeName()+",");
                            String carPlateDesc = orderDetailsEntity.getWillUseCarPlate().equals("")?"":(orderDetailsEntity.getWillUseCarPlate()+",");
                            String carBrandDesc = orderDetailsEntity.getCarBrand().equals("")?"":(""+orderDetailsEntity.getCarBrand());
                            ExWorkflowNodeFieldBean.setDaytime(useCarDesc+carCountDesc+seatNumDesc+powerTypeDesc+carPlateDesc+carBrandDesc);

                        }

                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().equals("UseMode")) {
                        //用车人员类型
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        ExWorkflowNodeFieldBean.setSelUseCarType(orderDetailsEntity.getUseModeFormat());
                        ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getUseMode()+"");
                        if (orderDetailsEntity.getUseMode() == 10){
                            //是本人 替换姓名电话
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getApplyStaffName()+" "+orderDetailsEntity.getApplyStaffPhone());
                            for (int msjitem = 0;msjitem<item.getEx_Workflow_NodeField().size();msjitem++){
                                if (item.getEx_Workflow_NodeField().get(msjitem).getFieldName().contains("DriverType_")){
                                    item.getEx_Workflow_NodeField().get(msjitem).setFieldName("DriverType_" + 10);
                                    break;
                                }
                            }
                        }else {
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getUseStaffName()+" "+orderDetailsEntity.getUseStaffPhone());
                            for (int msjitem = 0;msjitem<item.getEx_Workflow_NodeField().size();msjitem++){
                                if (item.getEx_Workflow_NodeField().get(msjitem).getFieldName().contains("DriverType_")){
                                    item.getEx_Workflow_NodeField().get(msjitem).setFieldName("DriverType_" + 20);
                                    break;
                                }
                            }
                        }
                    } else if (item.getEx_Workflow_NodeField().get(msjindex).getFieldName().contains("DriverType_" + orderDetailsEntity.getUseMode())) {
                        //驾驶人员类型
                        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(msjindex);
                        // The shown driver text depends on DriverType: 10 uses the type label, 20
                        // the applicant, 30 the car user, 40 and 50 the driver's name and phone;
                        // any other value leaves the earlier text in place.
                        if (orderDetailsEntity.getDriverType() == 10){
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getDriverTypeFormat());
                        }else if (orderDetailsEntity.getDriverType() == 20){
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getApplyStaffName()+" "+orderDetailsEntity.getApplyStaffPhone());
                        }else if (orderDetailsEntity.getDriverType() == 30){
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getUseStaffName()+" "+orderDetailsEntity.getUseStaffPhone());
                        }else if (orderDetailsEntity.getDriverType() == 40 || orderDetailsEntity.getDriverType()==50){
                            ExWorkflowNodeFieldBean.setDefaultValue(orderDetailsEntity.getDriverUserName()+" "+orderDetailsEntity.getDriverStaffPhone());
                        }

                        ExWorkflowNodeFieldBean.setSelUseCarType(orderDetailsEntity.getDriverTypeFormat());
                        ExWorkflowNodeFieldBean.setDefaultValueId(orderDetailsEntity.getDriverType()+"");
                    }
                }
            }
        }
        // One notify after all groups are updated redraws the whole list.
        ProcessListAdapter.notifyDataSetChanged();
    }
    private String ProcessId = "";
    private String ApplyUserId = "";
    private String NodeId = "";
    private String ApplyStaffId = "";
    private String LeaderName = "";
    private String LeaderPhone = "";
    /**
     * Set only from the UseMode field when the mode is not 10, and otherwise keep whatever value
     * they had before.
     */
    private String LinkName = "";
    private String LinkPhone = "";
    //提交重新提交
    public void setCXTJ() {
        // Validation walks the adapter's groups here, while the gathering loop below indexes the
        // form bean's group list by the same position.
        for (int i = 0; i < ProcessListAdapter.getAll().size(); i++) {
            NewProcressMyOrderListBean.ExGroupNodeFieldsBean mtitle = ProcessListAdapter.getAll().get(i);
            if (mtitle.getGroupCode() == 10) { //获取的是地址列表
                for (int j = 0; j < ProcessListAdapter.getTjdmlist().size(); j++) {
                    ProcessAddressBean processAddressBean = ProcessListAdapter.getTjdmlist().get(j);
                    if (processAddressBean.getNeedMarkTitle().equals("") && processAddressBean.getNeedMarkSimpleAddress().equals("") && processAddressBean.getNeedMarkFullAddress().equals("")) {
                        ToastUitl.showLong("请将起点终点填写完整。");
                        return;
                    }
                }
            } else {
                for (int j = 0; j < mtitle.getEx_Workflow_NodeField().size(); j++) {
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = mtitle.getEx_Workflow_NodeField().get(j);
                    if (ExWorkflowNodeFieldBean.isIsRequired()) {
                        if (mtitle.getGroupCode() == 40) {//审批图片要独立判断
                            if (mtitle.getEx_Workflow_NodeField().size() == 1) {
                                ToastUitl.showLong("请将" + ExWorkflowNodeFieldBean.getFieldLabel() + "填写完整。");
                                return;
                            }
                        } else if (mtitle.getGroupCode() == 27) {
                            if (mtitle.getEx_Workflow_NodeField().size() > 1) {
                                if (mtitle.getEx_Workflow_NodeField().get(0).getDefaultValue().equals("") && mtitle.getEx_Workflow_NodeField().get(1).getDefaultValue().equals("")) {
                                    ToastUitl.showLong("请将" + ExWorkflowNodeFieldBean.getFieldLabel() + "填写完整。");
                                    return;
                                }
                            }
                        } else {
                            if (ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                                ToastUitl.showLong("请将" + ExWorkflowNodeFieldBean.getFieldLabel() + "填写完整。");
                                return;
                            }
                        }
                    }
                }
            }
        }
        JsonArray jsonElements_fj = new JsonArray();
        JsonArray jsonElements_scry = new JsonArray();
        JsonArray jsonElements_dzxx = new JsonArray();


        for (int i = 0; i < ProcessListAdapter.getAll().size(); i++) {
            NewProcressMyOrderListBean.ExGroupNodeFieldsBean item = mnewProcressMyOrderListBean.getEx_Group_NodeFields().get(i);
            if (item.getGroupCode() == 40) {//附件
                for (int j = 0; j < item.getEx_Workflow_NodeField().size(); j++) {
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean msjitem1 = item.getEx_Workflow_NodeField().get(j);
                    if (!msjitem1.getDefaultValue().equals("")) {
                        JsonObject json4 = new JsonObject();
                        json4.addProperty("FileBase64", ImageUtil.createBase64(msjitem1.getFieldLabel()));
                        json4.addProperty("FileBaseFormat", "data:image/" + msjitem1.getFieldLabel().substring(msjitem1.getFieldLabel().lastIndexOf(".") + 1, msjitem1.getFieldLabel().length()));
                        json4.addProperty("MarkImageSort", j);
                        jsonElements_fj.add(json4);
                    }
                }
            } else if (item.getGroupCode() == 10) {//起点终点信息
                for (int j = 0; j < ProcessListAdapter.getTjdmlist().size(); j++) {
                    ProcessAddressBean ExWorkflowNodeFieldBean = ProcessListAdapter.getTjdmlist().get(j);
                    JsonObject json3 = new JsonObject();
                    json3.addProperty("NeedMarkTitle", ExWorkflowNodeFieldBean.getNeedMarkTitle());
                    json3.addProperty("NeedMarkSimpleAddress", ExWorkflowNodeFieldBean.getNeedMarkSimpleAddress());
                    json3.addProperty("NeedMarkFullAddress", ExWorkflowNodeFieldBean.getNeedMarkFullAddress());
                    json3.addProperty("NeedMarkLng", ExWorkflowNodeFieldBean.getNeedMarkLng());
                    json3.addProperty("NeedMarkLat", ExWorkflowNodeFieldBean.getNeedMarkLat());
                    json3.addProperty("MarkLevel", (j + 1));
                    json3.addProperty("MarkType", "10");
                    json3.addProperty("IsFinishMark", false);
                    json3.addProperty("LinkName", ExWorkflowNodeFieldBean.getLinkName());
                    json3.addProperty("LinkPhone", ExWorkflowNodeFieldBean.getLinkPhone());
                    jsonElements_dzxx.add(json3);
                }
            } else if (item.getGroupCode() == 21) {//时间控件
                for (int j = 0; j < item.getEx_Workflow_NodeField().size(); j++) {
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(j);
                    if (ExWorkflowNodeFieldBean.getFieldName().equals("WillUseStartDateTime")) {
                        WillUseStartDateTime = ExWorkflowNodeFieldBean.getDefaultValue();
                        if (WillUseStartDateTime.contains("现在")) {
                            WillUseDateTimeType = 10;
                            WillUseStartDateTime = "";
                        } else {
                            WillUseDateTimeType = 20;
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("WillUseEndDateTime")) {
                        WillUseEndDateTime = ExWorkflowNodeFieldBean.getDefaultValue();
                    }

                }
            } else {//申请信息
                for (int j = 0; j < item.getEx_Workflow_NodeField().size(); j++) {
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = item.getEx_Workflow_NodeField().get(j);
                    if (ExWorkflowNodeFieldBean.getFieldName().equals("PlanTypeId")) {
                        PlanTypeName = ExWorkflowNodeFieldBean.getDefaultValue();
                        PlanTypeId = ExWorkflowNodeFieldBean.getDefaultValueId();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("PlanCode")) {
                        PlanCode = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("CarUsageName")) {
                        CarUsageId = ExWorkflowNodeFieldBean.getDefaultValueId();
                        CarUsageName = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("ProjectName")) {
                        ProjectName = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("ReasonContent")) {
                        ReasonContent = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("UseCarRangeName")) {
                        UseCarRangeName = ExWorkflowNodeFieldBean.getDefaultValue();
                        UseCarRangeId = ExWorkflowNodeFieldBean.getDefaultValueId();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("CarRoute")) {
                        CarRoute = ExWorkflowNodeFieldBean.getDefaultValue();
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("BillingType")) {
                        if (!ExWorkflowNodeFieldBean.getDefaultValueId().equals("")) {
                            BillingType = Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValueId());
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("UseMode")) {
                        if (!ExWorkflowNodeFieldBean.getDefaultValueId().equals("")) {
                            UseMode = Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValueId());
                        }

                        if (ExWorkflowNodeFieldBean.getDefaultValueId().equals("10")) {//默认本人
                            UseStaffId = UserManager.getTenComBean().getStaffId();
                            UseUserId = UserManager.getLoginBean().getUserId();
                        } else {
                            UseStaffId = "";
                            UseUserId = "";
                            if (!ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                                String defaultValue = ExWorkflowNodeFieldBean.getDefaultValue();

                                if (!defaultValue.equals("")) {
                                    //拆分为姓名和部门
                                    if (defaultValue.contains(",")) {
                                        UseCarUnit = defaultValue.split(",")[1];//得到部门
                                        defaultValue = defaultValue.split(",")[0];
                                    }
                                    if (defaultValue.contains(" ")) {
                                        LinkName = defaultValue.split(" ")[0];
                                        LinkPhone = defaultValue.split(" ")[1];
                                    }
                                }
                            }
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("PassengerNum")) {
                        PassengerNum = ExWorkflowNodeFieldBean.getDefaultValue().equals("") ? 0 : Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValue());
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("DriverCount")) {
                        DriverCount = ExWorkflowNodeFieldBean.getDefaultValue().equals("") ? 0 : Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValue());
                    } else if (ExWorkflowNodeFieldBean.getFieldName().contains("DriverType_" + ExWorkflowNodeFieldBean.getDaytime())) {
                        if (!ExWorkflowNodeFieldBean.getDefaultValueId().equals("")) {
                            DriverType = Integer.valueOf(ExWorkflowNodeFieldBean.getDefaultValueId());
                            if (DriverType == 40 || DriverType == 50) {
                                if (!ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                                    if (ExWorkflowNodeFieldBean.getDefaultValue().contains(" ")) {
                                        Temp_DriverName = elementAt(ExWorkflowNodeFieldBean.getDefaultValue().split(" "), 0);
                                        Temp_DriverPhone = elementAt(ExWorkflowNodeFieldBean.getDefaultValue().split(" "), 1);
                                    }
                                }
                            } else {
                                DriverStaffId = "";
                                DriverUserId = "";
                                Temp_DriverPhone = "";
                                Temp_DriverName = "";
                            }
                        } else {
                            DriverStaffId = "";
                            DriverUserId = "";
                            Temp_DriverPhone = "";
                            Temp_DriverName = "";
                        }
                    } else if (ExWorkflowNodeFieldBean.getFieldName().equals("CarType")) {//外出用车特殊
                        if (!ExWorkflowNodeFieldBean.getDefaultValue().equals("")) {
                            Temp_PlateNumber = "";
                            OutCarId = "";
                            String s = ExWorkflowNodeFieldBean.getDefaultValueId();
                            if (s.equals("")) {//默认新增车的车牌
                                Temp_PlateNumber = ExWorkflowNodeFieldBean.getDefaultValue();
                            } else {
                                //判断是不是公司车
                                if (s.contains(",")) {
                                    // These checks use contains, so "是" or "否" match even when
                                    // other text is left around them after elementAt; anything
                                    // else gives null.
                                    if (elementAt(s.split(","), 2).contains("是")) {
                                        IsUseCar = true;
                                    } else if (elementAt(s.split(","), 2).contains("否")) {
                                        IsUseCar = false;
                                    } else {
                                        IsUseCar = null;
                                    }
                                    UseCarCount = elementAt(s.split(","), 3).equals("") ? 0 : Integer.valueOf(elementAt(s.split(","), 3));
                                    WillUseCarPlate = elementAt(s.split(","), 6);
                                    WillUseCarSeatNum = elementAt(s.split(","), 4).equals("") ? 0 : Integer.valueOf(elementAt(s.split(","), 4));
                                    CarTypeId = elementAt(s.split(","), 0);
                                    CarTypeLevelId = elementAt(s.split(","), 1);
                                    CarBrand = elementAt(s.split(","), 7);
                                    VehiclePowerType = elementAt(s.split(","), 5);
                                } else {
                                    OutCarId = ExWorkflowNodeFieldBean.getDefaultValueId();
                                }

                            }
                        }
                    }
                }
            }
        }
        // Values set from here on come from the stored order and take precedence over anything the
        // loop above gathered for the same fields, such as ProjectName and PlanCode.
        Version = mnewEmptyProcessBean.getVersion();
        ProcessId = mnewEmptyProcessBean.getProcessId();
        Remark = mnewEmptyProcessBean.getRemark();
        NodeId = mnewProcressMyOrderListBean.getNodeId();
        ApplyStaffId = mnewEmptyProcessBean.getApplyStaffId();
        ApplyUserId = mnewEmptyProcessBean.getApplyUserId();
        OrderCode = mnewEmptyProcessBean.getOrderCode();
        // The stored order id and code are sent so the save targets the existing order rather than
        // creating a new one.
        Workflow_OrderId = mnewEmptyProcessBean.getWorkflow_OrderId();
        ProjectName = mnewEmptyProcessBean.getProjectName();
        PlanCode = mnewEmptyProcessBean.getPlanCode();
        DepartmentName = mnewEmptyProcessBean.getDepartmentName();
        ProcessType = mnewEmptyProcessBean.getProcessType();
        new  BtnClickMessageDialog(mContext, "是否确认重新提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String msg) {
                startProgressDialog();
                mPresenter.PostOrder_Save_20251027Presenter(DriverCount, Workflow_OrderId, OrderCode, Temp_PlateNumber, Temp_DriverPhone, Temp_DriverName, OutCarId, ProcessId, NodeId, ApplyStaffId, ApplyUserId, VehiclePowerType, UseUserId, UseStaffId, BillingType, CarUsageId, CarUsageName, UseMode, DriverType, DriverUserId, DriverStaffId, ReasonTitle, ReasonContent, WillUseDateTimeType, WillUseStartDateTime, WillUseEndDateTime, CarTypeId, CarTypeLevelId, CarBrand, WillUseCarPlate, WillUseCarSeatNum, PassengerNum, Remark, UseCarRangeId, UseCarRangeName, LinkName, LinkPhone, LeaderName, LeaderPhone, Version, UseCarUnit, jsonElements_dzxx, jsonElements_scry, jsonElements_fj, ProcessType, PlanTypeId, PlanTypeName, ProjectName, PlanCode, EnumUseCarType, CarRoute, DepartmentId, DepartmentName
                        , IsUseCar, UseCarCount);
            }

            @Override
            public void selectcancel(String msg) {

            }
        }).show();
    }

    @Override
    public void returnFailBean(String message, String xm, String lxdh, String type) {

    }

    @Override
    public void returnFailValueDefault(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnIsPermissionView(IsPermissionBean bean) {
        stopProgressDialog();
        if (bean.isIsHavePermission()) {
            tv_sub.setVisibility(View.GONE);
            ProcessListAdapter.clear();
            startProgressDialog();
            mPresenter.PostProcess_Order_Empty_20251027Presenter(Workflow_OrderId, ProcessType);
        } else if (!bean.isIsHavePermission()) {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void returnValueDefaultUpdateAdd(String msg) {
        stopProgressDialog();
        ToastUtil.showToast(this, "设置成功。");
    }

    /**
     * Immutable lookup from DayOfWeek to the Chinese weekday name used in Weektime text; all seven
     * days are present, so a lookup never returns null.
     */
    public static Map<DayOfWeek, String> chineseWeekdays = Map.of(
            DayOfWeek.MONDAY, "星期一",
            DayOfWeek.TUESDAY, "星期二",
            DayOfWeek.WEDNESDAY, "星期三",
            DayOfWeek.THURSDAY, "星期四",
            DayOfWeek.FRIDAY, "星期五",
            DayOfWeek.SATURDAY, "星期六",
            DayOfWeek.SUNDAY, "星期日"
    );

    @Override
    public void returOrder_Save_20251027View(CreateProcessSuccessBean bean) {
        stopProgressDialog();

        if (tv_sub.getText().toString().trim().equals("重新提交")) {
            EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        }
        if (bean != null && !bean.Workflow_OrderId.equals("")) {
            //提交成功，跳转到成功页
            OrderSuccessActivity.goToPage(this, bean.getWorkflow_OrderId(), bean.getProcessId(), bean.getUseStaffId());
            finish();
        }
    }

    @Override
    public void returnOtherUserIdBean20241213(OtherUserId otherUserId, String type, int LinkType) {

    }

    @Override
    public void returnWorkflowCommonUserAdd(String msg, String type) {
        stopProgressDialog();
        ToastUtil.showToast(this, "添加成功！");
        if (type.equals("新增")) {
            startProgressDialog();
            mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
        }
    }

    /**
     * Current people-list query: search text, deletion flag and DataType, where 10 lists car users
     * and 20 drivers, as the refresh events set them.
     */
    String search = "";
    boolean IsDel = false;
    /**
     * Tells returnWorkflowCommonUserPageList whether to refresh the open popup (true) or build a
     * new one (false).
     */
    public boolean isSearch = false;
    int DataType = 10;

    @Override
    public void returnWorkflowCommonUserPageList(UseCarPeopleBean mUseCarPeopleBean, int type) {
        stopProgressDialog();
        List<UseCarPeopleBean.UseCarPeopleChildrenBean> data = mUseCarPeopleBean.getData();
        if (isSearch) {
            if (newProcressListPopupWindow != null) {
                newProcressListPopupWindow.refdata(data);
            }
        } else {
            newProcressListPopupWindow = new NewProcressListPopupWindow_PeoPle(this, data, type, new NewProcressListPopupWindow_PeoPle.OnPopSelectListener() {
                @Override
                public void onSureClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean item) {

                }
            });
            newProcressListPopupWindow.showPopup();
        }
    }

    @Override
    public void returnWorkflowCommonUserReal_FakeDelete(String msg) {
        stopProgressDialog();
        ToastUtil.showToast(this, "删除成功");
        startProgressDialog();
        mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
    }

    @Override
    public void returnWorkflowCommonUserUpdate(String msg) {
        stopProgressDialog();
        ToastUtil.showToast(this, "编辑成功");
        startProgressDialog();
        mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
    }


    @Override
    public void failed() {

    }

    @Override
    public void detecting() {

    }

    @Override
    public void succeed(BDLocation mBdLocation) {
        // 构造定位数据
        if (mBdLocation != null && mMapView != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(mBdLocation.getRadius())
                    .direction(100).latitude(mBdLocation.getLatitude())
                    .longitude(mBdLocation.getLongitude())
                    .build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {
        if (!isFinishing())
            stopProgressDialog();
        ToastUitl.showToastWithImg(msgStr, R.drawable.ic_wrong);
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }
    //重写onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    //重写onSaveInstanceState
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending capture state so it survives the activity being
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    //重写onCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    /**
     * Creates the TakePhoto instance once, wrapped by TakePhotoInvocationHandler so calls pass
     * through invoke for permission checks, and on every call reapplies own-gallery mode and
     * compression with a max size of 200000 (20 * 10 * 1000) and at most 2999 pixels.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig compressConfig = new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(20 * 10 * 1000)
                .setMaxPixel(2999)
                .create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }
    @Override
    public void takeSuccess(TResult result) {

        String currentTimeInMillis = String.valueOf(System.currentTimeMillis());
        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean ExWorkflowNodeFieldBean = new NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean(DocumentCount, currentTimeInMillis, 90, result.getImage().getOriginalPath(), result.getImage().getCompressPath(), true, isRequired);
        ProcessListAdapter.refSppzAdapter(position, ExWorkflowNodeFieldBean);
    }
    @Override
    public void takeFail(TResult result, String msg) {

    }
    @Override
    public void takeCancel() {

    }
    /**
     * position, DocumentCount and isRequired carry the tapped attachment slot from item to
     * takeSuccess, so a second tap before a result arrives redirects that result to the newer
     * slot.
     */
    private int position = 0;
    private int DocumentCount = 0;
    @Override
    public void item(int position, int DocumentCount, boolean isRequired) {
        this.position = position;
        this.DocumentCount = DocumentCount;
        this.isRequired = isRequired;

        SelectPicterPopwindow spw = new SelectPicterPopwindow(this);
        spw.setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {

            @Override
            public void onwc(int i) {

                // Choice 0 captures with the camera into a new timestamped jpg under the app's
                // external files temp folder, creating the folder first; choice 1 picks from the
                // gallery; any other choice does nothing.
                switch (i) {
                    case 0:
                        File file=new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/"+System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        takePhoto.onPickFromGallery();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ProcessAddressBean mProcessAddressBean) {
        ProcessListAdapter.refAddressAdapter(mProcessAddressBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MoRenBean mMoRenBean) {
        if (!mMoRenBean.getType().equals("")) {
            if (mMoRenBean.getType().contains("修改信息")) {//修改
                // Edit, add and delete set isSearch so the following list reply updates the open
                // popup instead of creating a new one.
                isSearch = true;
                startProgressDialog();
                mPresenter.getWorkflowCommonUserUpdatePresenter(DataType, mMoRenBean.getFieldLabel(), mMoRenBean.getFieldName(), mMoRenBean.getTypeId(), mMoRenBean.getDefaultValue());
            } else if (mMoRenBean.getType().contains("新增信息")) { //新增
                isSearch = true;
                startProgressDialog();
                mPresenter.getWorkflowCommonUserAddPresenter(DataType, mMoRenBean.getFieldLabel(), mMoRenBean.getFieldName(), mMoRenBean.getDefaultValue(), "新增");
            } else if (mMoRenBean.getType().contains("删除信息")) { //删除
                isSearch = true;
                startProgressDialog();
                mPresenter.getWorkflowCommonUserReal_FakeDeletePresenter(mMoRenBean.getTypeId());

            } else if (mMoRenBean.getType().contains("刷新用车人")) {//刷新
                // Refresh events keep the search text for later reloads and switch DataType to 10
                // for car users or 20 for drivers.
                search = mMoRenBean.getSearch();
                isSearch = true;
                startProgressDialog();
                DataType = 10;
                mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
            } else if (mMoRenBean.getType().contains("刷新驾驶人")) {//刷新
                search = mMoRenBean.getSearch();
                isSearch = true;
                startProgressDialog();
                DataType = 20;
                mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
            } else if (mMoRenBean.getType().contains("清空")) {
                // Clearing drops isSearch so the next list reply opens a fresh popup; only "完成清空"
                // also writes the chosen person into the adapter.
                isSearch = false;
                if (mMoRenBean.getType().contains("完成清空")) {
                    ProcessListAdapter.refPeople(mMoRenBean.getFieldLabel(), mMoRenBean.getFieldName(), mMoRenBean.getDefaultValue());
                }
            } else if (mMoRenBean.getType().contains("默认")) {
                startProgressDialog();
                // Sends 10 to set a default and 20 to remove it, chosen by whether the type
                // contains "取消默认".
                mPresenter.getValueDefaultUpdateAddPresenter(mMoRenBean.getType().contains("取消默认") ? 20 : 10, 10, mMoRenBean.getFieldName(), DataType, mMoRenBean.getDefaultValue());
            }
        } else {
            // An empty type means the value text carries either a refresh command or a person
            // typed by hand.
            if (mMoRenBean.getDefaultValue().equals("刷新用车人")) {
                startProgressDialog();
                DataType = 10;
                mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
            } else if (mMoRenBean.getDefaultValue().equals("刷新驾驶人")) {
                startProgressDialog();
                DataType = 20;
                mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
            } else {
                // Blank input is refused before any request is sent.
                if (mMoRenBean.getDefaultValue().trim().equals("")) {
                    ToastUtil.showToast(this, "请先输入内容");
                    return;
                }
                // The field decides the target list: UseMode adds a car user (10), any other field
                // a driver (20).
                if (mMoRenBean.getFieldName().equals("UseMode")) {//当前是添加用车人员
                    DataType = 10;
                } else {
                    DataType = 20;
                }
                // 拿到用车人 姓名 电话 部门 去添加
                String defaultValue = mMoRenBean.getDefaultValue();
                String Department = "";
                String name = "";
                String phone = "";
                if (!mMoRenBean.getDefaultValue().equals("")) {
                    //拆分为姓名和部门
                    if (mMoRenBean.getDefaultValue().contains(",")) {
                        Department = mMoRenBean.getDefaultValue().split(",", -1)[1];
                        defaultValue = mMoRenBean.getDefaultValue().split(",")[0];

                    }
                    if (defaultValue.contains(" ")) {
                        name = defaultValue.split(" ")[0];
                        phone = defaultValue.split(" ", -1)[1];
                    }
                }
                startProgressDialog();
                // Tagged "添加", so returnWorkflowCommonUserAdd only shows its toast and does not
                // reload the list.
                mPresenter.getWorkflowCommonUserAddPresenter(DataType, name, phone, Department, "添加");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(NewProcressListSelectCarModuleBean mProcessAddressBean) {
        // Sticky car selection from another screen, handed to the adapter, which writes it into
        // the form.
        ProcessListAdapter.setclcxAdapter(mProcessAddressBean);

    }

}
