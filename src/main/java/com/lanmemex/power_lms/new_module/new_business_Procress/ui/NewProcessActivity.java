/*
 * Hosts a vehicle-use plan form that either creates a new order or resubmits an existing one. On
 * start it reads the intent extras, asks the presenter for an empty process template and hands
 * that template's field groups to ProcessAdapter. When the type extra is 重新提交 it also loads the
 * existing order and copies its values into those groups. Adapter callbacks (person lookups, image
 * picking, saved defaults) and sticky EventBus events write the user's choices back into the field
 * beans. The submit button validates the required fields; getMoren (create) or setCXTJ (resubmit)
 * then walks the groups, fills the payload fields and JSON arrays, and after a confirm dialog
 * passes them to the presenter.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.needcar.ui.activity.OrderSuccessActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.SelectPicterPopwindow;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.ProcessAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SelectCarModuleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendCylxrBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcessContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcessModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcessPresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils_IsXiTongNei;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描    述：用车计划
 */
public class NewProcessActivity extends BaseActivity<NewProcessPresenter, NewProcessModel> implements NewProcessContract.View, LocationUtils.LocationListener, ProcessAdapter.PushclickListener, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener {
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.rel_top)
    RelativeLayout rel_top;
    @Bind(R.id.tv_sub)
    TextView tv_sub;
    @Bind(R.id.tv_sub_quick)
    TextView tv_sub_quick;
    @Bind(R.id.recycler_view)
    MaxRecyclerView recycler_view;
    @Bind(R.id.lin_jijia)
    LinearLayout lin_jijia;
    private BaiduMap mBaiduMap;
    /**
     * Mode passed in by goToPage. The value 重新提交 makes returnProcess_Order_EmptyView also load the
     * existing order, and that load turns the submit button into the resubmit path.
     */
    String type = "";
    /**
     * Order id from the intent, sent with the empty-template request. On resubmit, setCXTJ
     * overwrites it with the id held by the loaded order detail.
     */
    String Workflow_OrderId = "";
    String OrderCode = "";
    /**
     * Set by trycClick and driverClick from adapter arguments. It is passed back to the adapter
     * setters when a person lookup returns, and to the common-contact add request.
     */
    String mdw;
    /**
     * Process type sent to the presenter. It starts at 20, is replaced by the OrderPlanType extra
     * in initView and by getEmptyData, and on resubmit is taken from the loaded order.
     */
    int ProcessType = 20;
    ProcessAdapter processAdapter;
    /**
     * Field bean handed in by trycClick. Only setTrycAdapter reads it, in both the success and the
     * failure lookup callbacks.
     */
    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean msjitem1;
    List<NewEmptyProcessBean.ExGroupNodeFieldsBean> mlist = new ArrayList<>();
    /**
     * Group handed in by ddzzClick. It is passed back to setDdzzAdapter when the leader lookup
     * returns.
     */
    NewEmptyProcessBean.ExGroupNodeFieldsBean items;
    /**
     * trycitem1, trycSelectNames and trycposition hold the context of the last person lookup
     * started by trycClick, driverClick or ddzzClick. They are plain fields, so a second lookup
     * started before the first returns replaces the context that the first result will be applied
     * to.
     */
    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean trycitem1;
    String trycSelectNames;
    int trycposition;
    /**
     * position, DocumentCount and isRequired are saved by item() when the image picker opens and
     * read by takeSuccess to build the new image field. item must therefore run before the picker
     * result arrives.
     */
    private int position = 0;
    private int DocumentCount = 0;
    LocationUtils locationUtils;
    /**
     * Created lazily by getTakePhoto. onCreate calls that method first, so item() can use this
     * field directly.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private boolean isRequired;
    /**
     * Data type sent with a default-value save. setMoRenClick recomputes it on every call.
     */
    int DataType = 10;
    /**
     * Saved default values. They are reloaded in onResume and after each default-value save, and
     * exposed through getlistDefaultBeans.
     */
    public List<ListDefaultBean> mlistDefaultBeans;
    /**
     * Option lists keyed by field name, each value a JSON array of text/value pairs. The field
     * stays null until the first non-empty load started in onResume returns. getMoren and setCXTJ
     * map the displayed texts to submit values through it.
     */
    private List<OrderOptionListBean> orderOptionListBean;
    /**
     * The fields from here to UseCarCount form the submit payload. getMoren and setCXTJ assign
     * them while walking the form, and the confirm dialog reads them when it sends. They are not
     * reset between attempts, so a value set by an earlier attempt stays if a later walk skips
     * that field.
     */
    private String LeaderName = "", LeaderPhone = "", LinkName = "", LinkPhone = "", UseCarRangeName = "", UseCarUnit = "";
    private String Version = "";
    private String UseCarRangeId = "";
    private String ApplyStaffId = "";
    private String ApplyUserId = "";
    private String ProcessId = "";
    private String NodeId = "";
    int EnumUseCarType = 0;
    private String CarUsageName = "";
    private String CarUsageId = "";
    private String ReasonTitle = "", ReasonContent = "";
    private String Remark = "";
    private String WillUseStartDateTime = "";
    /**
     * 10 when the chosen start text contains 现在, in which case the start time is sent empty. Any
     * other start text gives 20.
     */
    private int WillUseDateTimeType;
    private String WillUseEndDateTime = "";
    private String WillUseCarPlate = "";
    private String CarTypeId = "";
    private String CarTypeLevelId = "";
    private String CarBrand = "";
    private String VehiclePowerType = "";
    /**
     * Parsed with Integer.valueOf from the PassengerNum field. An empty text gives 0, and a
     * non-numeric text throws NumberFormatException.
     */
    private int PassengerNum;
    private String UseUserId = "";
    private String UseStaffId = "";
    private int UseMode;
    private int DriverType;
    private int BillingType;
    private String DriverUserId = "";
    private String DriverStaffId = "";
    private String Temp_DriverName = "", Temp_DriverPhone = "", Temp_PlateNumber = "";
    private String OutCarId = "";
    /**
     * Empty template from the presenter; both create and resubmit require it. Its group beans are
     * the same objects added to mlist, so getMoren walking these groups sees the values the
     * adapter edited.
     */
    NewEmptyProcessBean newEmptyProcessBean;
    String PlanTypeId = "";
    String PlanTypeName = "";
    String ProjectName = "";
    String PlanCode = "";
    String CarRoute = "";
    String DepartmentId = "";
    String DepartmentName = "";
    private int WillUseCarSeatNum;
    /**
     * Has three states: true or false when the third part of the car-type id holds 是 or 否, and
     * null otherwise. Null is passed to the presenter unchanged.
     */
    Boolean IsUseCar;
    /**
     * Car count from the fourth part of the composite car-type id, or 0 when that part is empty.
     */
    int UseCarCount = 0;

    /**
     * 界面跳转
     *
     * @param context
     */
    public static void goToPage(Activity context, String type, String Workflow_OrderId, int processType) {
        // initView reads the extras back under the same keys; processType travels as
        // OrderPlanType.
        Intent intent = new Intent(context, NewProcessActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("Workflow_OrderId", Workflow_OrderId);
        intent.putExtra("OrderPlanType", processType);
        context.startActivity(intent);

    }

    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // The instance is built once and wrapped by TakePhotoInvocationHandler, bound to this
        // activity as its InvokeListener. Later calls return the same object.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        // Compression and gallery options are applied again on every call, not only at creation.
        // Picked and captured images are compressed with a 200000 size limit and a 2999 pixel
        // limit.
        com.jph.takephoto.compress.CompressConfig compressConfig = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The permission for the requested TakePhoto method is checked. Only a WAIT result stores
        // invokeParam; any other result is returned without keeping it.
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionResult = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionResult)) {
            this.invokeParam = invokeParam;
        }
        return permissionResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees the result first. It turns camera and gallery results into takeSuccess,
        // takeFail or takeCancel calls on this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto runs before super.onCreate, so the takePhoto field exists and has restored
        // its own saved state before the base class continues.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto write its own state into the bundle, which onCreate passes back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_process_activity;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model. Every return* callback below is
        // reached through this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. Because the subscribers below are sticky,
        // the latest posted event of each subscribed type is also delivered at this point.
        EventBus.getDefault().register(this);
        mBaiduMap = mMapView.getMap();
        rel_top.setBackground(null);
        // The window is laid out fullscreen under a transparent status bar, so the title bar is
        // pushed down by the status bar height and given a fixed 45 dp height.
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(45));
        params.setMargins(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        rel_top.setLayoutParams(params);
        // From API 21 the content is drawn behind a transparent status bar that uses dark status
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        titleBarTitle.setText("用车计划");
        titleBarTitle.setTextColor(getResources().getColor(R.color.white));
        img_back.setImageResource(R.mipmap.icon_back_white);
        // Location fixes arrive in succeed(). Updates are stopped in onDestroy.
        locationUtils = new LocationUtils(this, this);
        locationUtils.startLocation();
        type = getIntent().getStringExtra("type");
        Workflow_OrderId = getIntent().getStringExtra("Workflow_OrderId");
        // Defaults to 20 when the caller put no OrderPlanType extra.
        ProcessType = getIntent().getIntExtra("OrderPlanType", 20);
        startProgressDialog();
        // The template result arrives in returnProcess_Order_EmptyView, which appends the groups
        // to mlist and refreshes the adapter created below.
        mPresenter.getProcess_Order_EmptyPresenter(Workflow_OrderId, ProcessType);
        // The adapter gets this activity as its listener and the title view. It receives mlist by
        // reference while the list is still empty.
        processAdapter = new ProcessAdapter(this, R.layout.new_process_item, mlist, this, type, titleBarTitle);

        //禁止嵌套滑动
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(processAdapter);
    }

    /**
     * @param str   截取的数组
     * @param index 截取的下标
     * @return
     */
    public String elementAt(String[] str, int index) {
        // Returns the element, or an empty string for a null array or an out-of-range index, so
        // callers can read optional parts of split strings. Example: "T1,L1".split(",") has two
        // elements, so index 5 gives "". Java's split drops trailing empty strings, so "T1,L1,,,"
        // also yields two elements, and indexes 2 and up give "" as well.
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            return str[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("数组越界！索引：" + index);
        }
        return "";
    }

    @OnClick({R.id.title_bar_back, R.id.tv_sub})
    public void onViewClicked(View view) {
        // Handles the back arrow and the submit button.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sub:
                // The submit button's text selects the path. The text 创建 validates here and calls
                // getMoren. Any other text, which returnWorkflow_Order_EntityView sets to 重新提交,
                // goes to setCXTJ, and setCXTJ runs its own validation.
                if (tv_sub.getText().toString().trim().equals("创建")) {
                    // Both the template and the option list must have loaded, because getMoren
                    // dereferences both without further checks.
                    if (newEmptyProcessBean == null || orderOptionListBean == null) {
                        ToastUitl.showLong("数据获取失败。");
                        return;
                    }
                    // Walks the template groups in order and stops at the first gap, showing a
                    // toast that names it.
                    for (int i = 0; i < newEmptyProcessBean.getEx_Group_NodeFields().size(); i++) {
                        NewEmptyProcessBean.ExGroupNodeFieldsBean bean = newEmptyProcessBean.getEx_Group_NodeFields().get(i);
                        // Group 10's values live in the adapter's address list. An entry whose
                        // title, short address and full address are all empty counts as unfilled.
                        if (bean.getGroupCode() == 10) {
                            for (int i1 = 0; i1 < processAdapter.getTjdmlist().size(); i1++) {
                                ProcessAddressBean processAddressBean = processAdapter.getTjdmlist().get(i1);
                                if (processAddressBean.getNeedMarkTitle().equals("") && processAddressBean.getNeedMarkSimpleAddress().equals("") && processAddressBean.getNeedMarkFullAddress().equals("")) {
                                    ToastUitl.showLong("请将起点终点填写完整。");
                                    return;
                                }
                            }
                        } else {
                            for (int i1 = 0; i1 < bean.getEx_Workflow_NodeField().size(); i1++) {
                                NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = bean.getEx_Workflow_NodeField().get(i1);
                                if (processSjDataWindowBean.isIsRequired()) {
                                    // In group 40 the first field is the title row and each added
                                    // image is another field. A required group that still has a
                                    // single field therefore has no image yet.
                                    if (bean.getGroupCode() == 40) {
                                        if (bean.getEx_Workflow_NodeField().size() == 1) {
                                            ToastUitl.showLong("请将" + processSjDataWindowBean.getFieldLabel() + "填写完整。");
                                            return;
                                        }
                                    } else {
                                        // In all other groups, every required field needs a
                                        // non-empty DefaultValue.
                                        if (processSjDataWindowBean.getDefaultValue().equals("")) {
                                            ToastUitl.showLong("请将" + processSjDataWindowBean.getFieldLabel() + "填写完整。");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // All required fields are filled, so getMoren builds the create payload and
                    // asks for confirmation.
                    getMoren();
                } else {
                    // A resubmit also needs the loaded order detail, because setCXTJ reads the
                    // version, process id and applicant ids from it.
                    if (newEmptyProcessBean == null || mnewEmptyProcessBean == null || orderOptionListBean == null) {
                        ToastUitl.showLong("数据获取失败。");
                        return;
                    }
                    setCXTJ();
                }
                break;
        }
    }

    /**
     * 重新提交时的订单详情
     */
    OrderDetailsEntity mnewEmptyProcessBean;

    /**
     * 重新提交场景下的数据填充
     *
     * @param orderDetailsEntity :
     */
    @Override
    public void returnWorkflow_Order_EntityView(OrderDetailsEntity orderDetailsEntity) {
        stopProgressDialog();
        if (orderDetailsEntity == null) {
            return;
        }
        // Kept for setCXTJ, which refuses to resubmit without it.
        this.mnewEmptyProcessBean = orderDetailsEntity;
        // From here on onViewClicked sees 重新提交 and routes to setCXTJ. returAddWorkflow_OrderModel
        // also checks this text to post a refresh event.
        tv_sub.setText("重新提交");
        tv_sub_quick.setVisibility(View.GONE);
        for (int i = 0; i < processAdapter.getAll().size(); i++) {
            NewEmptyProcessBean.ExGroupNodeFieldsBean bean = processAdapter.getAll().get(i);
            // Group 10 is rebuilt from the order's marks. Intermediate marks first get Pathway
            // entries in the address list, then every entry is filled from the mark at the same
            // index.
            if (bean.getGroupCode() == 10) {
                //地址
                if (orderDetailsEntity.getWorkflow_OrderMarks_List() != null && orderDetailsEntity.getWorkflow_OrderMarks_List().size() > 0) {
                    // Only marks strictly between the first and the last are intermediate; with
                    // four marks the loop runs for indexes 1 and 2. Each pass looks for Pathway
                    // fields in the group. When the stream filter finds no address entry with the
                    // same field name and coordinates, a fresh Pathway entry is inserted just
                    // before the last address entry, so the end point stays last.
                    if (orderDetailsEntity.getWorkflow_OrderMarks_List().size() > 2) {
                        for (int i1 = 1; i1 < orderDetailsEntity.getWorkflow_OrderMarks_List().size() - 1; i1++) {
                            for (int i2 = 0; i2 < bean.getEx_Workflow_NodeField().size(); i2++) {
                                if (bean.getEx_Workflow_NodeField().get(i2).getFieldName().equals("Pathway")) {
                                    ProcessAddressBean processAddressBean1 = new ProcessAddressBean(bean.getEx_Workflow_NodeField().get(i2).isIsShow(), bean.getEx_Workflow_NodeField().get(i2).getFieldName(), bean.getEx_Workflow_NodeField().get(i2).getFieldType());
                                    List<ProcessAddressBean> list = processAdapter.getTjdmlist()
                                            .stream()
                                            .filter(item -> item != null
                                                    && item.getNeedMarkLat() != null
                                                    && item.getNeedMarkLng() != null
                                                    && processAddressBean1.getNeedMarkLat() != null
                                                    && processAddressBean1.getNeedMarkLng() != null
                                                    && item.getFieldName().equals(processAddressBean1.getFieldName())
                                                    && item.getNeedMarkLat() == processAddressBean1.getNeedMarkLat()
                                                    && item.getNeedMarkLng() == processAddressBean1.getNeedMarkLng())
                                            .collect(Collectors.toList());
                                    if (list == null || list.size() == 0) {
                                        processAdapter.getTjdmlist().add(processAdapter.getTjdmlist().size() - 1, processAddressBean1);
                                    }
                                }
                            }
                        }
                    }
                    // Copies mark i1 onto address entry i1. The order must hold at least as many
                    // marks as the list has entries, otherwise get throws
                    // IndexOutOfBoundsException.
                    for (int i1 = 0; i1 < processAdapter.getTjdmlist().size(); i1++) {
                        OrderDetailsEntity.WorkflowOrderMarksListBean workflowOrderMarksListBean = orderDetailsEntity.getWorkflow_OrderMarks_List().get(i1);
                        ProcessAddressBean processAddressBean = processAdapter.getTjdmlist().get(i1);
                        processAddressBean.setNeedMarkTitle(workflowOrderMarksListBean.getNeedMarkTitle());
                        processAddressBean.setNeedMarkSimpleAddress(workflowOrderMarksListBean.getNeedMarkSimpleAddress());
                        processAddressBean.setNeedMarkFullAddress(workflowOrderMarksListBean.getNeedMarkFullAddress());
                        processAddressBean.setNeedMarkLat(workflowOrderMarksListBean.getNeedMarkLat());
                        processAddressBean.setNeedMarkLng(workflowOrderMarksListBean.getNeedMarkLng());
                        processAddressBean.setLinkName(workflowOrderMarksListBean.getLinkName());
                        processAddressBean.setLinkPhone(workflowOrderMarksListBean.getLinkPhone());
                    }
                }
            } else if (bean.getGroupCode() == 20) {
                for (int i1 = 0; i1 < bean.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = bean.getEx_Workflow_NodeField().get(i1);
                    if (processSjDataWindowBean.getFieldName().equals("ProjectName")) {
                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getProjectName());
                    }
                    if (processSjDataWindowBean.getFieldName().equals("PlanCode")) {
                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getPlanCode());
                    }
                    if (processSjDataWindowBean.getFieldName().equals("CarRoute")) {
                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getCarRoute());
                    }
                    // Option matching needs orderOptionListBean, which is loaded from onResume.
                    // The loop is skipped while it is still null.
                    for (int i2 = 0; orderOptionListBean != null && i2 < orderOptionListBean.size(); i2++) {
                        OrderOptionListBean orderOptionListBean = this.orderOptionListBean.get(i2);
                        if (orderOptionListBean.getKey().equals(processSjDataWindowBean.getFieldName())) {//匹配key的关键字
                            if (processSjDataWindowBean.getFieldName().equals("UseMode")) {//用车方式
                                processSjDataWindowBean.setUseModeStr(orderDetailsEntity.getUseModeFormat());
                                // Use mode 10 shows the applicant as the car user; any other mode
                                // shows the order's car user. The driver-type field is renamed
                                // with the same mode number so that setCXTJ, which looks for
                                // DriverType_ plus the parsed UseMode, finds the matching option
                                // list. Only the first driver-type field found is renamed.
                                if (orderDetailsEntity.getUseMode() == 10) {
                                    processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getApplyStaffName() + " " + orderDetailsEntity.getApplyStaffPhone());
                                    // DefaultValueId holds the staff id and the user id joined by
                                    // a comma, and DefaultValue holds the name and phone separated
                                    // by a space.
                                    processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getApplyStaffId() + ","
                                            + orderDetailsEntity.getApplyUserId());
                                    //司机类型字段名改为DriverType_10
                                    for (int i3 = 0; i3 < bean.getEx_Workflow_NodeField().size(); i3++) {
                                        NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item = bean.getEx_Workflow_NodeField().get(i3);
                                        if (item.getFieldName().contains("DriverType_")) {
                                            bean.getEx_Workflow_NodeField().get(i3).setFieldName("DriverType_10");
                                            break;
                                        }
                                    }
                                } else {
                                    processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getUseStaffName() + " " + orderDetailsEntity.getUseStaffPhone());
                                    processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getUseStaffId() + ","
                                            + orderDetailsEntity.getUseUserId());
                                    //司机类型字段名改为DriverType_20
                                    for (int i3 = 0; i3 < bean.getEx_Workflow_NodeField().size(); i3++) {
                                        NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item = bean.getEx_Workflow_NodeField().get(i3);
                                        if (item.getFieldName().contains("DriverType_")) {
                                            bean.getEx_Workflow_NodeField().get(i3).setFieldName("DriverType_20");
                                            break;
                                        }
                                    }
                                }
                            } else {
                                if (processSjDataWindowBean.getFieldName().contains("DriverType_")) {//司机类型
                                    // Driver type 10 shows the type's own label, 20 the applicant,
                                    // 30 the car user, and 40 or 50 the order's driver. Any other
                                    // value leaves DefaultValue as the template had it. UseModeStr
                                    // always gets the type label, which setCXTJ matches against
                                    // option texts.
                                    if (orderDetailsEntity.getDriverType() == 10) {
                                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getDriverTypeFormat());
                                        processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getDriverType() + "");
                                    } else if (orderDetailsEntity.getDriverType() == 20) {//申请人
                                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getApplyStaffName() + " " + orderDetailsEntity.getApplyStaffPhone());
                                        processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getApplyStaffId() + ","
                                                + orderDetailsEntity.getApplyUserId());
                                    } else if (orderDetailsEntity.getDriverType() == 30) {//用车人
                                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getUseStaffName() + " " + orderDetailsEntity.getUseStaffPhone());
                                        processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getUseStaffId() + ","
                                                + orderDetailsEntity.getUseUserId());
                                    } else if (orderDetailsEntity.getDriverType() == 40 || orderDetailsEntity.getDriverType() == 50) {
                                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getDriverUserName() + " " + orderDetailsEntity.getDriverStaffPhone());
                                        processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getDriverStaffId() + ","
                                                + orderDetailsEntity.getDriverUserId());
                                    }
                                    processSjDataWindowBean.setUseModeStr(orderDetailsEntity.getDriverTypeFormat());
                                } else {
                                    //key CarType 用车类型
                                    if (processSjDataWindowBean.getFieldName().equals("CarType")) {
                                        // The car type is restored in one of three forms, which
                                        // setCXTJ tells apart by DefaultValueId: an external plate
                                        // with an empty id, a system car with its car id and no
                                        // comma, or a composite id.
                                        if (!orderDetailsEntity.getTemp_PlateNumber().equals("")) {//外部系统车牌
                                            processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getTemp_PlateNumber());
                                            processSjDataWindowBean.setDefaultValueId("");
                                        } else if (!orderDetailsEntity.getOutCarId().equals("")) {//系统内车牌
                                            processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getOutCar_PlateNumber());
                                            processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getOutCarId());
                                        } else {
                                            // Optional parts become empty strings when unset. A
                                            // seat count of 0, a null or zero car count and a null
                                            // isUseCar all drop out of the display text.
                                            String seatNum = orderDetailsEntity.getWillUseCarSeatNum() == 0 ? "" : orderDetailsEntity.getWillUseCarSeatNum() + "座 ";
                                            String fuel = orderDetailsEntity.getVehiclePowerTypeName().equals("") ? "" : "| " + orderDetailsEntity.getVehiclePowerTypeName();
                                            String isOrShi = orderDetailsEntity.isUseCar() == null ? "" : orderDetailsEntity.isUseCar() == false ? "| 否" : orderDetailsEntity.isUseCar() == true ? "| 是" : "";
                                            String unit = (orderDetailsEntity.getUseCarCount() == null || orderDetailsEntity.getUseCarCount() == 0) ? "" : "| " + orderDetailsEntity.getUseCarCount();
                                            String siJi = orderDetailsEntity.getWillUseCarPlate().equals("") ? "" : "| " + orderDetailsEntity.getWillUseCarPlate();
                                            String pinpai = orderDetailsEntity.getCarBrand().equals("") ? "" : "| " + orderDetailsEntity.getCarBrand();
                                            processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getUseCarTypeName() + " " + orderDetailsEntity.getCarTypeLevelName()
                                                    + " " + isOrShi + unit + seatNum + fuel + siJi + pinpai);
                                            // setCXTJ reads the composite id back by index: 0 car
                                            // type id, 1 level id, 2 yes/no prefixed by "| ", 3
                                            // count prefixed by "| ", 4 seat number, 5 power type,
                                            // 6 plate, 7 brand. Example: type T1, level L1,
                                            // isUseCar true, count 2, seat 5, power P, no plate or
                                            // brand gives "T1,L1,| 是,| 2,5,P,,". Split drops the
                                            // trailing empties, so elementAt returns "" for plate
                                            // and brand.
                                            processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getCarTypeId() + ","
                                                    + orderDetailsEntity.getCarTypeLevelId() + "," + isOrShi + "," + unit + "," + orderDetailsEntity.getWillUseCarSeatNum() + "," + orderDetailsEntity.getVehiclePowerType() + "," + orderDetailsEntity.getWillUseCarPlate() + "," + orderDetailsEntity.getCarBrand());
                                        }
                                    } else if (processSjDataWindowBean.getFieldName().equals("DepartmentId")) {//部门
                                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getDepartmentName());
                                        processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getDepartmentId());
                                    } else if (processSjDataWindowBean.getFieldName().equals("PlanTypeId")) {//计划类型
                                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getPlanTypeName());
                                        processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getPlanTypeId());
                                    } else if (processSjDataWindowBean.getFieldName().equals("EnumUseCarType")) {
                                        processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getEnumUseCarTypeFormat());
                                        processSjDataWindowBean.setDefaultValueId(orderDetailsEntity.getEnumUseCarType() + "");
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (bean.getGroupCode() == 30) {
                for (int i1 = 0; i1 < bean.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = bean.getEx_Workflow_NodeField().get(i1);
                    // Each passenger is appended to the JSON list already held in DefaultValue,
                    // and that list is parsed again on every pass. Gson returns null for an empty
                    // string, so the first pass starts a new list and template entries are kept.
                    // Submission later accepts only titles that contain two non-breaking spaces.
                    if (processSjDataWindowBean.getFieldName().equals("Passenger")) {
                        if (orderDetailsEntity != null && orderDetailsEntity.getOrder_Passenger_List() != null && orderDetailsEntity.getOrder_Passenger_List().size() > 0) {
                            for (int i2 = 0; i2 < orderDetailsEntity.getOrder_Passenger_List().size(); i2++) {
                                List<WorkBeanchBean> passengerList = new Gson().fromJson(processSjDataWindowBean.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                                }.getType());
                                if (passengerList == null) {
                                    passengerList = new ArrayList<>();
                                }
                                OrderDetailsEntity.OrderPassengerListBean passengerBean = orderDetailsEntity.getOrder_Passenger_List().get(i2);
                                passengerList.add(new WorkBeanchBean(passengerBean.getPassengerName() + mContext.getResources().getString(R.string.stringsnull2) + passengerBean.getPassengerPhone()));
                                processSjDataWindowBean.setDefaultValue(new Gson().toJson(passengerList));
                            }
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("LeaderStaffId")) {
                        // The leader is appended only when both the name and the phone are
                        // non-empty.
                        if (orderDetailsEntity != null && !orderDetailsEntity.getLeaderStaffName().equals("") && !orderDetailsEntity.getLeaderStaffPhone().equals("")) {
                            List<WorkBeanchBean> passengerList = new Gson().fromJson(processSjDataWindowBean.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                            }.getType());
                            if (passengerList == null) {
                                passengerList = new ArrayList<>();
                            }
                            passengerList.add(new WorkBeanchBean(orderDetailsEntity.getLeaderStaffName() + mContext.getResources().getString(R.string.stringsnull2) + orderDetailsEntity.getLeaderStaffPhone()));
                            processSjDataWindowBean.setDefaultValue(new Gson().toJson(passengerList));
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("ReasonContent")) {
                        // Title and content are stored joined by ___, which setCXTJ splits again.
                        // A title alone is stored as it is. A content without a title leaves the
                        // template value unchanged.
                        if (orderDetailsEntity != null && !orderDetailsEntity.getReasonTitle().equals("") && !orderDetailsEntity.getReasonContent().equals("")) {
                            processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getReasonTitle() + "___" + orderDetailsEntity.getReasonContent());
                        } else if (orderDetailsEntity != null && !orderDetailsEntity.getReasonTitle().equals("") && orderDetailsEntity.getReasonContent().equals("")) {
                            processSjDataWindowBean.setDefaultValue(orderDetailsEntity.getReasonTitle() + "");
                        } else if (orderDetailsEntity != null && orderDetailsEntity.getReasonTitle().equals("") && orderDetailsEntity.getReasonContent().equals("")) {
                            processSjDataWindowBean.setDefaultValue("");
                        }
                    }
                }
            } else if (bean.getGroupCode() == 40) {
                // Group 40's field list is replaced by the first template field followed by one
                // image field per approval image. Each image field passes the image URL in both
                // path arguments, copies the title's document count and required flag, and gets a
                // millisecond timestamp as its id.
                if (orderDetailsEntity != null && orderDetailsEntity.getWorkflow_Order_Approval_Image_List() != null && orderDetailsEntity.getWorkflow_Order_Approval_Image_List().size() > 0) {
                    List<NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> filist = new ArrayList<>();
                    for (int i1 = 0; i1 < orderDetailsEntity.getWorkflow_Order_Approval_Image_List().size(); i1++) {
                        //保留第一项
                        NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean title = bean.getEx_Workflow_NodeField().get(0);
                        // contains stops the title from being added again on later passes, so it
                        // appears once, at index 0.
                        if (!filist.contains(title)) {
                            filist.add(title);
                        }
                        //获取当前毫秒级时间戳
                        String uniqueId = String.valueOf(System.currentTimeMillis());
                        filist.add(new NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean(title.getDocumentCount(), uniqueId, 90, orderDetailsEntity.getWorkflow_Order_Approval_Image_List().get(i1).getMarkImageUrl(), orderDetailsEntity.getWorkflow_Order_Approval_Image_List().get(i1).getMarkImageUrl(), true, title.isIsRequired()));
                    }
                    bean.setEx_Workflow_NodeField(filist);
                }
            }
        }
        // The adapter is refreshed once, after every group has been updated.
        processAdapter.notifyDataSetChanged();
    }

    /**
     * 重新提交
     */
    public void setCXTJ() {
        // Repeats the required-field check from onViewClicked, but over the adapter's groups,
        // which hold the restored values and the user's edits.
        for (int i = 0; i < processAdapter.getAll().size(); i++) {
            NewEmptyProcessBean.ExGroupNodeFieldsBean bean = processAdapter.getAll().get(i);
            if (bean.getGroupCode() == 10) {
                for (int i1 = 0; i1 < processAdapter.getTjdmlist().size(); i1++) {
                    ProcessAddressBean processAddressBean = processAdapter.getTjdmlist().get(i1);
                    if (processAddressBean.getNeedMarkTitle().equals("") && processAddressBean.getNeedMarkSimpleAddress().equals("") && processAddressBean.getNeedMarkFullAddress().equals("")) {
                        ToastUitl.showLong("请将起点终点填写完整。");
                        return;
                    }
                }
            } else {
                for (int i1 = 0; i1 < bean.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = bean.getEx_Workflow_NodeField().get(i1);
                    if (processSjDataWindowBean.isIsRequired()) {
                        if (bean.getGroupCode() == 40) {
                            if (bean.getEx_Workflow_NodeField().size() == 1) {
                                ToastUitl.showLong("请将" + processSjDataWindowBean.getFieldLabel() + "填写完整。");
                                return;
                            }
                        } else {
                            if (processSjDataWindowBean.getDefaultValue().equals("")) {
                                ToastUitl.showLong("请将" + processSjDataWindowBean.getFieldLabel() + "填写完整。");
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
        // The identity and applicant data come from the existing order, not from the current user.
        // The node id comes from the freshly loaded template.
        Version = mnewEmptyProcessBean.getVersion();
        ProcessId = mnewEmptyProcessBean.getProcessId();
        Remark = mnewEmptyProcessBean.getRemark();
        NodeId = newEmptyProcessBean.getNodeId();
        ApplyStaffId = mnewEmptyProcessBean.getApplyStaffId();
        ApplyUserId = mnewEmptyProcessBean.getApplyUserId();
        OrderCode = mnewEmptyProcessBean.getOrderCode();
        Workflow_OrderId = mnewEmptyProcessBean.getWorkflow_OrderId();
        ProjectName = mnewEmptyProcessBean.getProjectName();
        PlanCode = mnewEmptyProcessBean.getPlanCode();
        DepartmentName = mnewEmptyProcessBean.getDepartmentName();
        ProcessType = mnewEmptyProcessBean.getProcessType();
        for (int i = 0; i < processAdapter.getAll().size(); i++) {
            NewEmptyProcessBean.ExGroupNodeFieldsBean vitem = processAdapter.getAll().get(i);
            if (vitem.getGroupCode() == 40) {//附件信息
                for (int i1 = 0; i1 < vitem.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = vitem.getEx_Workflow_NodeField().get(i1);
                    // Every field in the group with a non-empty value becomes one attachment
                    // entry.
                    if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                        JsonObject jsonObject1 = new JsonObject();
                        // Labels containing http are images restored from the order. They are
                        // converted from the network, and join() waits for the result on the
                        // thread handling the click before the loop continues. Any other label is
                        // a local path read by createBase64.
                        if (processSjDataWindowBean.getFieldLabel().contains("http")) {
                            String base64 = ImageUtil.convertNetworkImageToBase64Async(processSjDataWindowBean.getFieldLabel()).join();
                            jsonObject1.addProperty("FileBase64", base64);
                        } else {
                            String base64data = ImageUtil.createBase64(processSjDataWindowBean.getFieldLabel());
                            jsonObject1.addProperty("FileBase64", base64data);
                        }
                        // The format is data:image/ plus the text after the last dot, so
                        // "/temp/a.jpg" gives data:image/jpg. With no dot, lastIndexOf returns -1,
                        // so the whole label is used.
                        jsonObject1.addProperty("FileBaseFormat", "data:image/" + processSjDataWindowBean.getFieldLabel().substring(processSjDataWindowBean.getFieldLabel().lastIndexOf(".") + 1, processSjDataWindowBean.getFieldLabel().length()));
                        // MarkImageSort is the field's index within the group, so skipped empty
                        // fields leave gaps in the numbering.
                        jsonObject1.addProperty("MarkImageSort", i1);
                        jsonElements_fj.add(jsonObject1);
                    }
                }
            } else if (vitem.getGroupCode() == 30) {
                for (int i1 = 0; i1 < vitem.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = vitem.getEx_Workflow_NodeField().get(i1);
                    if (processSjDataWindowBean.getFieldName().equals("Passenger")) {
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            List<WorkBeanchBean> passengerList = new Gson().fromJson(processSjDataWindowBean.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                            }.getType());
                            for (int i2 = 0; i2 < passengerList.size(); i2++) {
                                WorkBeanchBean workBeanchBean = passengerList.get(i2);
                                // Entries titled 添加 are skipped. Every other entry must contain
                                // two non-breaking spaces; the text before the separator is sent
                                // as the name and the text after it as the phone. A title that
                                // ends right after the separator splits into one element, so [1]
                                // throws.
                                if (!workBeanchBean.getTitle().equals("添加") && workBeanchBean.getTitle().contains("\u00a0\u00a0")) {
                                    JsonObject jsonObject2 = new JsonObject();
                                    jsonObject2.addProperty("PassengerName", workBeanchBean.getTitle().split("\u00a0\u00a0")[0]);
                                    jsonObject2.addProperty("PassengerPhone", workBeanchBean.getTitle().split("\u00a0\u00a0")[1]);
                                    jsonElements_scry.add(jsonObject2);
                                }
                            }
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("LeaderStaffId")) {
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            List<WorkBeanchBean> passengerList = new Gson().fromJson(processSjDataWindowBean.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                            }.getType());
                            for (int i2 = 0; i2 < passengerList.size(); i2++) {
                                WorkBeanchBean workBeanchBean = passengerList.get(i2);
                                // When several leader entries contain the separator, the last one
                                // wins.
                                if (workBeanchBean.getTitle().contains("\u00a0\u00a0")) {
                                    LeaderName = workBeanchBean.getTitle().split("\u00a0\u00a0")[0];
                                    LeaderPhone = workBeanchBean.getTitle().split("\u00a0\u00a0")[1];
                                }
                            }
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("PassengerNum")) {
                        PassengerNum = processSjDataWindowBean.getDefaultValue().equals("") ? 0 : Integer.valueOf(processSjDataWindowBean.getDefaultValue());
                    } else if (processSjDataWindowBean.getFieldName().equals("ReasonContent")) {
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            String ReasonStr = processSjDataWindowBean.getDefaultValue();
                            // Example: "Trip___Visit site" gives title Trip and content Visit
                            // site. "Trip" alone sets only the title and leaves ReasonContent
                            // holding any earlier value.
                            if (!ReasonStr.equals("") && ReasonStr.contains("___")) {
                                ReasonTitle = elementAt(ReasonStr.split("___"), 0);
                                ReasonContent = elementAt(ReasonStr.split("___"), 1);
                            } else if (!ReasonStr.equals("") && !ReasonStr.contains("___")) {
                                ReasonTitle = elementAt(ReasonStr.split("___"), 0);
                            }
                        }
                    }
                }
            } else if (vitem.getGroupCode() == 10) {//地址信息
                // Address entries are sent in list order, with MarkLevel counting from 1. For a
                // start, one stop and an end the levels are 1, 2 and 3.
                for (int i1 = 0; i1 < processAdapter.getTjdmlist().size(); i1++) {
                    ProcessAddressBean processAddressBean = processAdapter.getTjdmlist().get(i1);
                    JsonObject jsonObject2 = new JsonObject();
                    jsonObject2.addProperty("NeedMarkTitle", processAddressBean.getNeedMarkTitle());
                    jsonObject2.addProperty("NeedMarkSimpleAddress", processAddressBean.getNeedMarkSimpleAddress());
                    jsonObject2.addProperty("NeedMarkFullAddress", processAddressBean.getNeedMarkFullAddress());
                    jsonObject2.addProperty("NeedMarkLng", processAddressBean.getNeedMarkLng());
                    jsonObject2.addProperty("NeedMarkLat", processAddressBean.getNeedMarkLat());
                    jsonObject2.addProperty("MarkLevel", i1 + 1);
                    jsonObject2.addProperty("MarkType", "10");
                    jsonObject2.addProperty("IsFinishMark", false);
                    jsonObject2.addProperty("LinkName", processAddressBean.getLinkName());
                    jsonObject2.addProperty("LinkPhone", processAddressBean.getLinkPhone());
                    jsonElements_dzxx.add(jsonObject2);
                }
            } else if (vitem.getGroupCode() == 20) {
                for (int i1 = 0; i1 < vitem.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = vitem.getEx_Workflow_NodeField().get(i1);
                    //用车日期(开始时间)
                    if (processSjDataWindowBean.getFieldName().equals("WillUseStartDateTime")) {
                        WillUseStartDateTime = processSjDataWindowBean.getDefaultValue();
                        if (WillUseStartDateTime.contains("现在")) {
                            WillUseDateTimeType = 10;
                            WillUseStartDateTime = "";
                        } else {
                            WillUseDateTimeType = 20;
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("WillUseEndDateTime")) {//用车日期(结束时间)
                        WillUseEndDateTime = processSjDataWindowBean.getDefaultValue();
                    } else if (processSjDataWindowBean.getFieldName().equals("CarRoute")) {
                        CarRoute = processSjDataWindowBean.getDefaultValue();
                    } else if (processSjDataWindowBean.getFieldName().equals("CarType")) {//用车类型
                        // An empty display value leaves the car fields from any earlier attempt.
                        // Otherwise the plate and car id are cleared first, and the form of the id
                        // decides which value gets set.
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            Temp_PlateNumber = "";
                            OutCarId = "";
                            String CarType = processSjDataWindowBean.getDefaultValueId();
                            if (CarType.equals("")) {
                                Temp_PlateNumber = processSjDataWindowBean.getDefaultValue();
                            } else {
                                if (CarType.contains(",")) {
                                    // Parts 2 and 3 carry a "| " prefix, so yes/no is tested with
                                    // contains, and the count and seat texts are cut after the
                                    // first |, turning "| 2" into "2". Any remaining non-numeric
                                    // text makes Integer.valueOf throw NumberFormatException.
                                    if (elementAt(CarType.split(","), 2).contains("是")) {
                                        IsUseCar = true;
                                    } else if (elementAt(CarType.split(","), 2).contains("否")) {
                                        IsUseCar = false;
                                    } else {
                                        IsUseCar = null;
                                    }
                                    String sNum = elementAt(CarType.split(","), 3);
                                    if (sNum.contains("|")) {
                                        sNum = sNum.substring(sNum.indexOf("|") + 1, sNum.length()).trim();
                                    }
                                    String seatNum = elementAt(CarType.split(","), 4);
                                    if (seatNum.contains("|")) {
                                        seatNum = seatNum.substring(seatNum.indexOf("|") + 1, seatNum.length()).trim();
                                    }
                                    UseCarCount = sNum.equals("") ? 0 : Integer.valueOf(sNum);

                                    WillUseCarPlate = elementAt(CarType.split(","), 6);

                                    WillUseCarSeatNum = seatNum.equals("") ? 0 : Integer.valueOf(seatNum);
                                    CarTypeId = elementAt(CarType.split(","), 0);
                                    CarTypeLevelId = elementAt(CarType.split(","), 1);
                                    CarBrand = elementAt(CarType.split(","), 7);
                                    VehiclePowerType = elementAt(CarType.split(","), 5);
                                } else {
                                    //车辆id
                                    OutCarId = processSjDataWindowBean.getDefaultValueId();
                                }
                            }
                        }

                    }
                    // Each field is compared against every option list. A branch applies only when
                    // both the field name and the option key match, and the option value is parsed
                    // from JSON again on each match. orderOptionListBean must be non-null here,
                    // which onViewClicked checks before calling this method.
                    for (int i2 = 0; i2 < orderOptionListBean.size(); i2++) {
                        OrderOptionListBean orderOptionListBean = this.orderOptionListBean.get(i2);
                        if (processSjDataWindowBean.getFieldName().equals("BillingType") && orderOptionListBean.getKey().equals("BillingType")) {
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue())) {
                                    // Maps the displayed billing text to its value. No match
                                    // leaves BillingType unchanged, and an empty value gives 0.
                                    BillingType = list.get(i3).getValue().equals("") ? 0 : Integer.valueOf(list.get(i3).getValue());
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("UseCarRangeName") && orderOptionListBean.getKey().equals("UseCarRangeName")) {//用车范围->UseCarRangeName
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(),
                                    new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                                    }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue())) {
                                    UseCarRangeName = processSjDataWindowBean.getDefaultValue();
                                    UseCarRangeId = list.get(i3).getValue();
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("CarUsageName") && orderOptionListBean.getKey().equals("CarUsageName")) {//用车性质->CarUsageId
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue())) {
                                    CarUsageId = list.get(i3).getValue();
                                    CarUsageName = processSjDataWindowBean.getDefaultValue();
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("UseMode") && orderOptionListBean.getKey().equals("UseMode")) {//用车方式
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                //判断选中的用车方式
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue()) || list.get(i3).getText().equals(processSjDataWindowBean.getUseModeStr())) {
                                    UseMode = Integer.valueOf(list.get(i3).getValue());
                                    // Mode 10 takes the car user from the order's applicant. Other
                                    // modes read DefaultValue as "name phone" on the first line
                                    // and a unit on the second; "X 123\nUnitA" gives LinkName X,
                                    // LinkPhone 123 and UseCarUnit UnitA.
                                    if (UseMode == 10) {
                                        UseStaffId = mnewEmptyProcessBean.getApplyStaffId();
                                        UseUserId = mnewEmptyProcessBean.getApplyUserId();
                                    } else {
                                        UseStaffId = "";
                                        UseUserId = "";
                                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                                            if (processSjDataWindowBean.getDefaultValue().contains("\n")) {
                                                UseCarUnit = elementAt(processSjDataWindowBean.getDefaultValue().split("\n"), 1);
                                            }
                                            String contact = elementAt(processSjDataWindowBean.getDefaultValue().split("\n"), 0);
                                            if (contact.contains(" ")) {
                                                LinkName = elementAt(contact.split(" "), 0);
                                                LinkPhone = elementAt(contact.split(" "), 1);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("DriverType_" + UseMode) && orderOptionListBean.getKey().equals("DriverType_" + UseMode)) {//司机类型
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getUseModeStr())) {
                                    DriverType = Integer.valueOf(list.get(i3).getValue());
                                    // Driver types 40 and 50 take the name and phone from
                                    // DefaultValue split on a space. Every other type clears the
                                    // driver ids and the temporary driver name and phone.
                                    if (DriverType == 40 || DriverType == 50) {
                                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                                            processSjDataWindowBean.getDefaultValue().contains("\n");
                                            if (processSjDataWindowBean.getDefaultValue().contains(" ")) {
                                                Temp_DriverName = elementAt(processSjDataWindowBean.getDefaultValue().split(" "), 0);
                                                Temp_DriverPhone = elementAt(processSjDataWindowBean.getDefaultValue().split(" "), 1);
                                            }
                                        }
                                    } else {
                                        DriverStaffId = "";
                                        DriverUserId = "";
                                        Temp_DriverPhone = "";
                                        Temp_DriverName = "";
                                    }
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("DepartmentId") && orderOptionListBean.getKey().equals("DepartmentId")) {//部门->DepartmentId
                            // The department and plan type take their id and text straight from
                            // the field, but only when the option list also has that key.
                            DepartmentId = processSjDataWindowBean.getDefaultValueId();
                            DepartmentName = processSjDataWindowBean.getDefaultValue();
                        } else if (processSjDataWindowBean.getFieldName().equals("PlanTypeId") && orderOptionListBean.getKey().equals("PlanTypeId")) {//计划类型->PlanTypeId
                            PlanTypeId = processSjDataWindowBean.getDefaultValueId();
                            PlanTypeName = processSjDataWindowBean.getDefaultValue();
                        } else if (processSjDataWindowBean.getFieldName().equals("EnumUseCarType") && orderOptionListBean.getKey().equals("EnumUseCarType")) {
                            EnumUseCarType = Integer.valueOf(processSjDataWindowBean.getDefaultValueId());
                        }
                    }
                }
            }
        }
        // Nothing is sent until the user confirms. Cancel does nothing and keeps the parsed
        // fields, which the next attempt overwrites or reuses.
        new BtnClickMessageDialog(mContext, "是否确认重新提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String timeStr) {
                startProgressDialog();
                mPresenter.UpdateWorkflow_OrderModelPresenter(
                        Workflow_OrderId,
                        OrderCode,
                        Temp_PlateNumber, Temp_DriverPhone, Temp_DriverName, OutCarId,
                        ProcessId,
                        NodeId,
                        ApplyStaffId,
                        ApplyUserId,
                        VehiclePowerType, UseUserId, UseStaffId, BillingType, CarUsageId, CarUsageName, UseMode, DriverType, DriverUserId, DriverStaffId,
                        ReasonTitle, ReasonContent, WillUseDateTimeType, WillUseStartDateTime, WillUseEndDateTime, CarTypeId, CarTypeLevelId, CarBrand, WillUseCarPlate,
                        WillUseCarSeatNum,
                        PassengerNum,
                        Remark,
                        UseCarRangeId,
                        UseCarRangeName,
                        LinkName, LinkPhone, LeaderName, LeaderPhone, Version, UseCarUnit,
                        jsonElements_dzxx, jsonElements_scry, jsonElements_fj,
                        ProcessType, PlanTypeId, PlanTypeName, ProjectName, PlanCode,
                        EnumUseCarType, CarRoute, DepartmentId, DepartmentName, IsUseCar, UseCarCount);
            }

            @Override
            public void selectcancel(String timeStr) {

            }
        }).show();
    }

    /**
     * Builds the create payload from the template groups. The applicant and, for mode 10, the car
     * user come from the logged-in user, and the result goes to AddWorkflow_OrderModelPresenter
     * after confirmation. It relies on onViewClicked having checked the template, the option list
     * and the required fields.
     */
    public void getMoren() {
        JsonArray jsonElements_fj = new JsonArray();
        JsonArray jsonElements_scry = new JsonArray();
        JsonArray jsonElements_dzxx = new JsonArray();
        Version = newEmptyProcessBean.getVersion();
        ProcessId = newEmptyProcessBean.getWorkflow_ProcessId();
        Remark = newEmptyProcessBean.getRemark();
        NodeId = newEmptyProcessBean.getNodeId();
        ApplyStaffId = UserManager.getTenComBean().getStaffId();
        ApplyUserId = UserManager.getLoginBean().getUserId();
        for (int i = 0; i < newEmptyProcessBean.getEx_Group_NodeFields().size(); i++) {
            NewEmptyProcessBean.ExGroupNodeFieldsBean bean = newEmptyProcessBean.getEx_Group_NodeFields().get(i);
            //附件的值获取
            if (bean.getGroupCode() == 40) {
                for (int i1 = 0; i1 < bean.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = bean.getEx_Workflow_NodeField().get(i1);
                    // Attachments here are always local files. Every non-empty field's label is
                    // read by createBase64, and the format and sort values are built as in
                    // setCXTJ.
                    if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                        JsonObject jsonObject1 = new JsonObject();
                        String base64 = ImageUtil.createBase64(processSjDataWindowBean.getFieldLabel());
                        jsonObject1.addProperty("FileBase64", base64);
                        jsonObject1.addProperty("FileBaseFormat", "data:image/" + processSjDataWindowBean.getFieldLabel().substring(processSjDataWindowBean.getFieldLabel().lastIndexOf(".") + 1, processSjDataWindowBean.getFieldLabel().length()));
                        jsonObject1.addProperty("MarkImageSort", i1);
                        jsonElements_fj.add(jsonObject1);
                    }
                }
            } else if (bean.getGroupCode() == 30) {
                for (int i1 = 0; i1 < bean.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = bean.getEx_Workflow_NodeField().get(i1);
                    //乘坐人员
                    if (processSjDataWindowBean.getFieldName().equals("Passenger")) {
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            List<WorkBeanchBean> passengerList = new Gson().fromJson(processSjDataWindowBean.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                            }.getType());
                            for (int i2 = 0; i2 < passengerList.size(); i2++) {
                                WorkBeanchBean workBeanchBean = passengerList.get(i2);
                                if (!workBeanchBean.getTitle().equals("添加") && workBeanchBean.getTitle().contains("\u00a0\u00a0")) {
                                    JsonObject jsonObject2 = new JsonObject();
                                    jsonObject2.addProperty("PassengerName", workBeanchBean.getTitle().split("\u00a0\u00a0")[0]);
                                    jsonObject2.addProperty("PassengerPhone", workBeanchBean.getTitle().split("\u00a0\u00a0")[1]);
                                    jsonElements_scry.add(jsonObject2);
                                }
                            }
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("LeaderStaffId")) {//领导信息（审批人）
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            List<WorkBeanchBean> passengerList = new Gson().fromJson(processSjDataWindowBean.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                            }.getType());
                            for (int i2 = 0; i2 < passengerList.size(); i2++) {
                                WorkBeanchBean workBeanchBean = passengerList.get(i2);
                                if (workBeanchBean.getTitle().contains("\u00a0\u00a0")) {
                                    LeaderName = workBeanchBean.getTitle().split("\u00a0\u00a0")[0];
                                    LeaderPhone = workBeanchBean.getTitle().split("\u00a0\u00a0")[1];
                                }
                            }
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("PassengerNum")) {
                        PassengerNum = processSjDataWindowBean.getDefaultValue().equals("") ? 0 : Integer.valueOf(processSjDataWindowBean.getDefaultValue());
                    } else if (processSjDataWindowBean.getFieldName().equals("ReasonContent")) {
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            ReasonContent = processSjDataWindowBean.getDefaultValue();
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("ReasonTitle")) {
                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                            ReasonTitle = processSjDataWindowBean.getDefaultValue();
                        }
                    }
                }
            } else if (bean.getGroupCode() == 10) {
                for (int i1 = 0; i1 < processAdapter.getTjdmlist().size(); i1++) {
                    ProcessAddressBean processAddressBean = processAdapter.getTjdmlist().get(i1);
                    JsonObject jsonObject2 = new JsonObject();
                    jsonObject2.addProperty("NeedMarkTitle", processAddressBean.getNeedMarkTitle());
                    jsonObject2.addProperty("NeedMarkSimpleAddress", processAddressBean.getNeedMarkSimpleAddress());
                    jsonObject2.addProperty("NeedMarkFullAddress", processAddressBean.getNeedMarkFullAddress());
                    jsonObject2.addProperty("NeedMarkLng", processAddressBean.getNeedMarkLng());
                    jsonObject2.addProperty("NeedMarkLat", processAddressBean.getNeedMarkLat());
                    jsonObject2.addProperty("MarkLevel", i1 + 1);
                    jsonObject2.addProperty("MarkType", "10");
                    jsonObject2.addProperty("IsFinishMark", false);
                    jsonObject2.addProperty("LinkName", processAddressBean.getLinkName());
                    jsonObject2.addProperty("LinkPhone", processAddressBean.getLinkPhone());
                    jsonElements_dzxx.add(jsonObject2);
                }
            } else if (bean.getGroupCode() == 20) {
                for (int i1 = 0; i1 < bean.getEx_Workflow_NodeField().size(); i1++) {
                    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSjDataWindowBean = bean.getEx_Workflow_NodeField().get(i1);
                    if (processSjDataWindowBean.getFieldName().equals("WillUseStartDateTime")) {
                        WillUseStartDateTime = processSjDataWindowBean.getDefaultValue();
                        if (WillUseStartDateTime.contains("现在")) {
                            WillUseDateTimeType = 10;
                            WillUseStartDateTime = "";
                        } else {
                            WillUseDateTimeType = 20;
                        }
                    } else if (processSjDataWindowBean.getFieldName().equals("WillUseEndDateTime")) {
                        WillUseEndDateTime = processSjDataWindowBean.getDefaultValue();
                    } else if (processSjDataWindowBean.getFieldName().equals("CarType") && !processSjDataWindowBean.getDefaultValue().equals("")) {
                        Temp_PlateNumber = "";
                        OutCarId = "";
                        String CarType = processSjDataWindowBean.getDefaultValueId();
                        if (CarType.equals("")) {
                            Temp_PlateNumber = processSjDataWindowBean.getDefaultValue();
                        } else {
                            if (CarType.contains(",")) {
                                if (elementAt(CarType.split(","), 2).equals("是")) {
                                    IsUseCar = true;
                                } else if (elementAt(CarType.split(","), 2).equals("否")) {
                                    IsUseCar = false;
                                } else {
                                    IsUseCar = null;
                                }
                                UseCarCount = elementAt(CarType.split(","), 3).equals("") ? 0 : Integer.valueOf(elementAt(CarType.split(","), 3));
                                WillUseCarPlate = elementAt(CarType.split(","), 6);
                                WillUseCarSeatNum = elementAt(CarType.split(","), 4).equals("") ? 0 : Integer.valueOf(elementAt(CarType.split(","), 4));
                                CarTypeId = elementAt(CarType.split(","), 0);
                                CarTypeLevelId = elementAt(CarType.split(","), 1);
                                CarBrand = elementAt(CarType.split(","), 7);
                                VehiclePowerType = elementAt(CarType.split(","), 5);
                            } else {
                                //车辆id
                                OutCarId = processSjDataWindowBean.getDefaultValueId();
                            }
                        }
                    }
                    for (int i2 = 0; i2 < orderOptionListBean.size(); i2++) {
                        OrderOptionListBean orderOptionListBean = this.orderOptionListBean.get(i2);
                        if (processSjDataWindowBean.getFieldName().equals("BillingType") && orderOptionListBean.getKey().equals("BillingType")) {
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue())) {
                                    BillingType = list.get(i3).getValue().equals("") ? 0 : Integer.valueOf(list.get(i3).getValue());
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("UseCarRangeName") && orderOptionListBean.getKey().equals("UseCarRangeName")) {//用车范围->UseCarRangeName
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(),
                                    new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                                    }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue())) {
                                    UseCarRangeName = processSjDataWindowBean.getDefaultValue();
                                    UseCarRangeId = list.get(i3).getValue();
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("CarUsageName") && orderOptionListBean.getKey().equals("CarUsageName")) {//用车性质->CarUsageId
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue())) {
                                    CarUsageId = list.get(i3).getValue();
                                    CarUsageName = processSjDataWindowBean.getDefaultValue();
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("UseMode") && orderOptionListBean.getKey().equals("UseMode")) {//用车方式
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                //判断选中的用车方式
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getDefaultValue()) || list.get(i3).getText().equals(processSjDataWindowBean.getUseModeStr())) {
                                    UseMode = Integer.valueOf(list.get(i3).getValue());
                                    // Mode 10 uses the logged-in user as the car user.
                                    if (UseMode == 10) {
                                        UseStaffId = UserManager.getTenComBean().getStaffId();
                                        UseUserId = UserManager.getLoginBean().getUserId();

                                    } else {
                                        UseStaffId = "";
                                        UseUserId = "";
                                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                                            // With a newline, the second line is the unit and the
                                            // first is split into name and phone, then break
                                            // leaves the option-text loop. Without a newline the
                                            // whole value is split on a space, so "X 123" gives
                                            // LinkName X and LinkPhone 123 and leaves UseCarUnit
                                            // as it was.
                                            if (processSjDataWindowBean.getDefaultValue().contains("\n")) {
                                                UseCarUnit = elementAt(processSjDataWindowBean.getDefaultValue().split("\n"), 1);
                                                //第一行是联系人姓名和电话
                                                String contact = elementAt(processSjDataWindowBean.getDefaultValue().split("\n"), 0);
                                                if (contact.contains(" ")) {
                                                    LinkName = elementAt(contact.split(" "), 0);
                                                    LinkPhone = elementAt(contact.split(" "), 1);
                                                }
                                                break;
                                            }
                                            if (processSjDataWindowBean.getDefaultValue().contains(" ")) {
                                                LinkName = elementAt(processSjDataWindowBean.getDefaultValue().split(" "), 0);
                                                LinkPhone = elementAt(processSjDataWindowBean.getDefaultValue().split(" "), 1);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("DriverType_" + UseMode) && orderOptionListBean.getKey().equals("DriverType_" + UseMode)) {//司机类型
                            List<OrderOptionListBean.ProcessSelectBean> list = new Gson().fromJson(orderOptionListBean.getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                            }.getType());
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                if (list.get(i3).getText().equals(processSjDataWindowBean.getUseModeStr())) {
                                    DriverType = Integer.valueOf(list.get(i3).getValue());
                                    if (DriverType == 40 || DriverType == 50) {
                                        if (!processSjDataWindowBean.getDefaultValue().equals("")) {
                                            processSjDataWindowBean.getDefaultValue().contains("\n");
                                            if (processSjDataWindowBean.getDefaultValue().contains(" ")) {
                                                Temp_DriverName = elementAt(processSjDataWindowBean.getDefaultValue().split(" "), 0);
                                                Temp_DriverPhone = elementAt(processSjDataWindowBean.getDefaultValue().split(" "), 1);
                                            }
                                        }
                                    } else {
                                        DriverStaffId = "";
                                        DriverUserId = "";
                                        Temp_DriverPhone = "";
                                        Temp_DriverName = "";
                                    }
                                }
                            }
                        } else if (processSjDataWindowBean.getFieldName().equals("PlanTypeId")) {//计划类型->PlanTypeId
                            PlanTypeName = processSjDataWindowBean.getDefaultValue();
                            PlanTypeId = processSjDataWindowBean.getDefaultValueId();
                        } else if (processSjDataWindowBean.getFieldName().equals("ProjectName")) {
                            ProjectName = processSjDataWindowBean.getDefaultValue();
                        } else if (processSjDataWindowBean.getFieldName().equals("PlanCode")) {
                            PlanCode = processSjDataWindowBean.getDefaultValue();
                        } else if (processSjDataWindowBean.getFieldName().equals("EnumUseCarType")) {
                            // An empty id sends 0.
                            EnumUseCarType = processSjDataWindowBean.getDefaultValueId().equals("") ? 0 : Integer.valueOf(processSjDataWindowBean.getDefaultValueId());
                        } else if (processSjDataWindowBean.getFieldName().equals("CarRoute")) {
                            CarRoute = processSjDataWindowBean.getDefaultValue();
                        } else if (processSjDataWindowBean.getFieldName().equals("DepartmentId")) {//部门->DepartmentId
                            DepartmentId = processSjDataWindowBean.getDefaultValueId();
                            DepartmentName = processSjDataWindowBean.getDefaultValue();
                        }
                    }
                }
            }
        }
        // Confirm sends the create request; cancel does nothing.
        new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String timeStr) {
                startProgressDialog();
                mPresenter.AddWorkflow_OrderModelPresenter(
                        Temp_PlateNumber, Temp_DriverPhone, Temp_DriverName, OutCarId,
                        ProcessId,
                        NodeId,
                        ApplyStaffId,
                        ApplyUserId,
                        VehiclePowerType, UseUserId, UseStaffId, BillingType, CarUsageId, CarUsageName, UseMode, DriverType, DriverUserId, DriverStaffId,
                        ReasonTitle, ReasonContent, WillUseDateTimeType, WillUseStartDateTime, WillUseEndDateTime, CarTypeId, CarTypeLevelId, CarBrand, WillUseCarPlate,
                        WillUseCarSeatNum,
                        PassengerNum,
                        Remark,
                        UseCarRangeId,
                        UseCarRangeName,
                        LinkName, LinkPhone, LeaderName, LeaderPhone, Version, UseCarUnit,
                        jsonElements_dzxx, jsonElements_scry, jsonElements_fj,
                        ProcessType, PlanTypeId, PlanTypeName, ProjectName, PlanCode,
                        EnumUseCarType, CarRoute, DepartmentId, DepartmentName, IsUseCar, UseCarCount);
            }

            @Override
            public void selectcancel(String timeStr) {

            }
        }).show();
    }

    /**
     * 选择图片：0 拍照，1 相册
     */
    @Override
    public void item(int position, int DocumentCount, boolean isRequired) {
        // Saved for takeSuccess, which builds the image field for this position.
        this.position = position;
        this.DocumentCount = DocumentCount;
        this.isRequired = isRequired;
        new SelectPicterPopwindow(this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
            @Override
            public void onwc(int source) {
                switch (source) {
                    case 0:
                        // Camera output goes to a new file named after the current millisecond,
                        // under temp in the app's external files directory. The parent folders are
                        // created first, so the capture has somewhere to write.
                        File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        Uri imageUri = Uri.fromFile(file);
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        takePhoto.onPickFromGallery();
                        break;
                }
            }
        });
    }

    /**
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        //获取当前毫秒级时间戳
        String uniqueId = String.valueOf(System.currentTimeMillis());
        // Each picked or captured image becomes a field with a millisecond id plus its original
        // and compressed paths, and is handed to the adapter for the position saved by item().
        NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean processSppzAdapterBean = new NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean(DocumentCount, uniqueId, 90, result.getImage().getOriginalPath(), result.getImage().getCompressPath(), true, isRequired);
        processAdapter.refSppzAdapter(position, processSppzAdapterBean);
    }

    /**
     * Failures and cancels from the picker are ignored, so nothing is added.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void detecting() {
    }

    @Override
    public void failed() {

    }

    /**
     * 展示失败
     *
     * @param errorMsg
     */
    @Override
    public void showErrorTip(String errorMsg) {
        // The progress dialog is closed only while the activity is still alive; the error toast is
        // shown either way.
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(errorMsg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void succeed(BDLocation bdLocation) {
        // Updates the map's my-location data using the fix radius as accuracy and a fixed
        // direction of 100.
        if (bdLocation != null && mMapView != null) {
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locationData);
        }
    }

    /**
     * 乘车人msg
     *
     * @param msjitem1
     * @param position
     * @param title
     * @param phone
     * @param mnewEmptyProcessBean
     * @param typeclass
     * @param mdw
     */
    @Override
    public void trycClick(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean msjitem1, int position, String title, String phone, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean mnewEmptyProcessBean, String typeclass, String mdw) {
        // Stores the lookup context and asks the presenter to resolve the person, keyed by
        // typeclass. The success result comes back with typeclass as its data value and is routed
        // to setTrycAdapter.
        this.trycitem1 = mnewEmptyProcessBean;
        this.trycposition = position;
        this.trycSelectNames = typeclass;
        this.mdw = mdw;
        this.msjitem1 = msjitem1;
        mPresenter.getOrderOtherUserIdBean20241213(typeclass, title, phone, newEmptyProcessBean != null ? newEmptyProcessBean.getWorkflow_ProcessId() : "", 10);
    }

    /**
     * 指定司机msg
     *
     * @param position
     * @param title
     * @param phone
     * @param mnewEmptyProcessBean
     * @param typeclass
     * @param mdw
     */
    @Override
    public void driverClick(int position, String title, String phone, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean mnewEmptyProcessBean, String typeclass, String mdw) {
        // Works like trycClick but keyed by 司机 and without msjitem1, so the result is routed to
        // setDriverAdapter.
        this.trycitem1 = mnewEmptyProcessBean;
        this.trycposition = position;
        this.trycSelectNames = typeclass;
        this.mdw = mdw;
        mPresenter.getOrderOtherUserIdBean20241213("司机", title, phone, newEmptyProcessBean != null ? newEmptyProcessBean.getWorkflow_ProcessId() : "", 20);
    }

    /**
     * 登载组长msg
     *
     * @param position
     * @param title
     * @param phone
     * @param mnewEmptyProcessBean
     * @param items
     */
    @Override
    public void ddzzClick(int position, String title, String phone, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean mnewEmptyProcessBean, NewEmptyProcessBean.ExGroupNodeFieldsBean items) {
        // Keyed by an empty string, so the result is routed to setDdzzAdapter together with the
        // saved group.
        this.trycitem1 = mnewEmptyProcessBean;
        this.trycposition = position;
        this.items = items;
        mPresenter.getOrderOtherUserIdBean20241213("", title, phone, newEmptyProcessBean != null ? newEmptyProcessBean.getWorkflow_ProcessId() : "", 30);
    }

    @Override
    public void getEmptyData(int processType) {
        // Called from the adapter to switch the process type. A permission check runs first, and
        // returnIsPermissionView reloads the template only when it is allowed.
        ProcessType = processType;
        startProgressDialog();
        mPresenter.PostIsPermissionPresenter(processType);
    }

    @Override
    public void setMoRenClick(String key, String fieldName, String defaultValue) {
        // UseMode, DriverType_* and CarType keys switch DataType to 20. DataType is reset to 10
        // on every call, so other keys are saved with 10.
        DataType = 10;
        if (!key.equals("UseMode") && !key.contains("DriverType_")) {
            if (key.equals("CarType")) {
                DataType = 20;
            }
        } else {
            DataType = 20;
        }
        // The saved list is reloaded in returnValueDefaultUpdateAdd, which keeps mlistDefaultBeans
        // current.
        mPresenter.getValueDefaultUpdateAddPresenter(10, fieldName, DataType, defaultValue);
        Log.e("1111111111111111", "默认值参数：FieldName=" + fieldName + ",DefaultValue=" + defaultValue);
    }

    /**
     * 地址信息回调
     *
     * @param addRemoveBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ProcessAddressBean addRemoveBean) {
        // Sticky, so the last address event posted is also delivered when this activity registers.
        processAdapter.refAddressAdapter(addRemoveBean);
    }

    /**
     * 用车模块数据回调
     *
     * @param addRemoveBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SelectCarModuleBean addRemoveBean) {
        // Sticky like the address subscriber; the chosen car data is passed to the adapter.
        processAdapter.setclcxAdapter(addRemoveBean);
    }

    /**
     * eventbus收到通知
     *
     * @param addRemoveBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SendCylxrBean addRemoveBean) {
        // Only 接收 events are applied, carrying the selected person's name, phone and ids. A
        // trycSelectNames value containing DriverType_ sends the result to setDriverAdapter;
        // anything else goes to setTrycAdapter.
        if (addRemoveBean.getType().equals("接收")) {
            //返回的内容
            OtherUserId itemdata = new OtherUserId(
                    addRemoveBean.getCarPeopleChildrenBean().getName(),
                    addRemoveBean.getCarPeopleChildrenBean().getPhone(),
                    addRemoveBean.getCarPeopleChildrenBean().getStaffId(),
                    addRemoveBean.getCarPeopleChildrenBean().getUserId());

            if (addRemoveBean.getTrycSelectNames().contains("DriverType_")) {
                processAdapter.setDriverAdapter(addRemoveBean.getPosition(),
                        itemdata, addRemoveBean.getItem1(),
                        addRemoveBean.getTypeclass(), addRemoveBean.getCarPeopleChildrenBean().getUseCarUnit(), "成功");
            } else {
                processAdapter.setTrycAdapter(addRemoveBean.getSjitem(), addRemoveBean.getPosition(),
                        itemdata, addRemoveBean.getItem1(),
                        addRemoveBean.getTrycSelectNames(), addRemoveBean.getCarPeopleChildrenBean().getUseCarUnit(), "成功");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The option list, saved defaults and unfinished-order tip are reloaded on every resume,
        // so orderOptionListBean is null only until the first load returns.
        // returnOrder_NoFinishTip does nothing with the tip.
        mPresenter.getOrder_OptionListPresenter();
        mPresenter.getValueDefaultListPresenter(10);
        mPresenter.Order_NoFinishTipPresenter(10);
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 选项列表回调
     */
    @Override
    public void returnOrder_OptionListView(List<OrderOptionListBean> orderOptionList) {
        if (!isFinishing()) {
            stopProgressDialog();
        }
        // A null or empty list keeps the previously loaded options.
        if (orderOptionList == null || orderOptionList.size() == 0) {
            return;
        }
        orderOptionListBean = orderOptionList;
    }

    /**
     * Public getter for the loaded option lists; it returns null until they arrive.
     */
    public List<OrderOptionListBean> getOrderOptionListBean() {
        return orderOptionListBean;
    }

    @Override
    public void returnIsPermissionView(IsPermissionBean bean) {
        stopProgressDialog();
        // With permission, the submit button is hidden and the adapter cleared until the new
        // template loads, and returnProcess_Order_EmptyView shows the button again. Without it,
        // the server message is shown as a toast.
        if (bean.isIsHavePermission()) {
            tv_sub.setVisibility(View.GONE);
            processAdapter.clear();
            startProgressDialog();
            mPresenter.getProcess_Order_EmptyPresenter(Workflow_OrderId, ProcessType);
        } else if (!bean.isIsHavePermission()) {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * 展示数据
     */
    @Override
    public void returnProcess_Order_EmptyView(NewEmptyProcessBean newEmptyProcessBean) {
        if (!isFinishing()) {
            stopProgressDialog();
        }
        // A null or group-less template returns before the submit button is made visible.
        if (newEmptyProcessBean == null || newEmptyProcessBean.getEx_Group_NodeFields() == null || newEmptyProcessBean.getEx_Group_NodeFields().size() == 0) {
            return;
        }
        //判断是不是重新提交
        if (type.equals("重新提交")) {
            // For a resubmit the existing order is requested here. Its callback fills the groups
            // that the lines below add to mlist.
            mPresenter.Workflow_Order_EntityPresenter(Workflow_OrderId);
        }

        this.mlist.addAll(newEmptyProcessBean.getEx_Group_NodeFields());
        // Template flags are copied onto the adapter before it redraws.
        processAdapter.IsSelfCar = newEmptyProcessBean.isSelfCar();
        processAdapter.procressgrouptype = newEmptyProcessBean.getProcessType();
        processAdapter.notifyDataSetChanged();
        //数据
        this.newEmptyProcessBean = newEmptyProcessBean;
        //是否显示计价
        if (newEmptyProcessBean.isIsBill()) {
            lin_jijia.setVisibility(View.VISIBLE);
        } else {
            lin_jijia.setVisibility(View.GONE);
        }
        tv_sub.setVisibility(View.VISIBLE);
    }

    /**
     * 人员查询结果
     *
     * @param selectCarPeopleBean
     */
    @Override
    public void returnOtherUserIdBean20241213(OtherUserId selectCarPeopleBean, String data, int type) {
        // A non-empty message opens a dialog asking whether the person is in the system. Once it
        // is answered, and if the result allows adding, a second dialog offers to save the person
        // as a common contact using mdw.
        if (!selectCarPeopleBean.getMessage().equals("")) {
            AlertDialogUtils_IsXiTongNei.showAlertDialog(this, "当前人员是否是系统内人员", selectCarPeopleBean.getMessage(),
                    new AlertDialogUtils_IsXiTongNei.DialogDataListener() {
                        @Override
                        public void ondialogwc(String result) {
                            if (selectCarPeopleBean.isAlertAdd()) {
                                new BtnClickMessageDialog(mContext, "是否添加为常用联系人？", "否", "是", new BtnClickMessageDialog.StopCarTimeListener() {
                                    @Override
                                    public void selectsure(String timeStr) {
                                        startProgressDialog();
                                        mPresenter.getWorkflowCommonUserAddPresenter(10, selectCarPeopleBean.getName(), selectCarPeopleBean.getPhone(), mdw);
                                    }

                                    @Override
                                    public void selectcancel(String timeStr) {

                                    }
                                }).show();
                            }
                        }
                    });
        }
        // The data value decides which lookup the result belongs to. "" is the leader lookup
        // (ddzzClick), "司机" is the driver lookup (driverClick), and any other value must equal
        // trycSelectNames from trycClick. The adapter is updated immediately, before the dialog
        // above is answered.
        if (data.equals("")) {
            processAdapter.setDdzzAdapter(trycposition, selectCarPeopleBean, trycitem1, items, "成功");
        } else if (data.equals("司机")) {
            //指定司机的
            processAdapter.setDriverAdapter(trycposition, selectCarPeopleBean, trycitem1, trycSelectNames, mdw, "成功");
        } else if (!data.equals("") && data.equals(trycSelectNames)) {
            processAdapter.setTrycAdapter(msjitem1, trycposition, selectCarPeopleBean, trycitem1, trycSelectNames, mdw, "成功");
        }
    }

    @Override
    public void returnValueDefaultList(List<ListDefaultBean> defaultBeans) {
        mlistDefaultBeans = defaultBeans;
    }

    public List<ListDefaultBean> getlistDefaultBeans() {
        return mlistDefaultBeans;
    }

    @Override
    public void returnFailValueDefault(String Str) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(Str, R.drawable.ic_wrong);
    }

    @Override
    public void returnFailBean(String message, String xm, String lxdh, String type) {
        // After the in-system dialog is answered, the typed name and phone are filled in with
        // empty ids, but only when the template's matching flag for that kind of lookup is false.
        // type selects the kind the same way data does in the success callback.
        AlertDialogUtils_IsXiTongNei.showAlertDialog(this, "当前人员是否是系统内人员", message, new AlertDialogUtils_IsXiTongNei.DialogDataListener() {
            @Override
            public void ondialogwc(String result) {
                if (type.equals("") && !message.equals("") && !newEmptyProcessBean.isLeaderMatch()) {
                    processAdapter.setDdzzAdapter(trycposition, new OtherUserId(xm, lxdh, "", ""), trycitem1, items, "成功");
                } else if (type.equals("司机") && !message.equals("") && !newEmptyProcessBean.isDriverMatch()) {
                    //指定司机的
                    processAdapter.setDriverAdapter(trycposition, new OtherUserId(xm, lxdh, "", ""), trycitem1, trycSelectNames, mdw, "成功");
                } else if (!type.equals("") && type.equals(trycSelectNames) && !message.equals("") && !newEmptyProcessBean.isUseMatch()) {
                    processAdapter.setTrycAdapter(msjitem1, trycposition, new OtherUserId(xm, lxdh, "", ""), trycitem1, trycSelectNames, mdw, "成功");
                }
            }
        });
    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean result) {

    }

    @Override
    public void returnValueDefaultUpdateAdd(String message) {
        // Reloads after each save so that getlistDefaultBeans returns the updated list.
        mPresenter.getValueDefaultListPresenter(10);
    }

    @Override
    public void returnWorkflowCommonUserAdd(String message) {
        stopProgressDialog();
        ToastUitl.showLong("添加成功！");
    }

    /**
     * 新建订单
     *
     * @param bean
     */
    @Override
    public void returAddWorkflow_OrderModel(CreateProcessSuccessBean bean) {
        stopProgressDialog();
        // After a resubmit, the order lists are told to refresh through EventBus. A non-empty
        // order id then opens the success page and closes this screen.
        if (tv_sub.getText().toString().trim().equals("重新提交")) {
            EventBus.getDefault().post(new EventbusBean("我的订单子订单刷新", "-1"));
        }
        if (bean != null && !bean.Workflow_OrderId.equals("")) {
            OrderSuccessActivity.goToPage(this, bean.getWorkflow_OrderId(), bean.getProcessId(), bean.getUseStaffId());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down what initView started: the location updates, the EventBus registration and
        // the map view.
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        EventBus.getDefault().unregister(this);
        mMapView.onDestroy();
        super.onDestroy();

    }

}
