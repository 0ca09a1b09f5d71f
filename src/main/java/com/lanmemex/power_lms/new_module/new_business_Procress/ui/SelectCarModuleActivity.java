/*
 * Lets the user pick a vehicle for a form field in one of two ways: by intended type (type, level,
 * seat count, power type, an optional plate and, for plan applications, a yes/no flag and an
 * expected count) or by choosing one car from a list. It then posts a SelectCarModuleBean on
 * EventBus and finishes. Option lists arrive as JSON strings in the launch intent, the field being
 * edited arrives as a sticky event during register, and the car list comes back through
 * returnOrderCarList after the presenter request made in initView. That callback drives all setup
 * from the select_* defaults the sticky event left behind. onViewClicked validates those same
 * fields when the user confirms.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.DispatchCarContract;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.DispatchCarModel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter.DispatchCarPresenter;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.OrderOptionItemAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.SelfSelectCarAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SelectCarModuleBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.RecyclerViewPopupWindow;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for choosing a vehicle in one of two ways: by intended type ("意向车型": car type, level,
 * seats and power type), or by picking a concrete car ("自选车辆"). The result is built as a
 * SelectCarModuleBean and passed to EventBus.getDefault().o, and then the screen finishes.
 */
public class SelectCarModuleActivity extends BaseActivity<DispatchCarPresenter, DispatchCarModel> implements DispatchCarContract.View, AddCarPopwindow.AddCarNumberListener {


    //   车辆类型（一级数据）
    List<WorkBeanchBean> carTyle_mlist;
    //   车辆类型（二级数据）
    List<WorkBeanchBean> carTypeLevel_mlist;
    //   选车方式
    List<WorkBeanchBean> carWay_mlist;
    //   车辆类型
    SelectCarAdapter carTyleAdapter;
    //   车型选择
    SelectCarAdapter carTypeLevelAdapter;
    //   选车方式
    SelectCarAdapter carWayAdapter;

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @Bind(R.id.max_RecyclerViewCL)
    MaxRecyclerView maxRecyclerViewCL;
    @Bind(R.id.max_RecyclerViewCC)
    MaxRecyclerView maxRecyclerViewCC;
    @Bind(R.id.max_RecyclerViewCLCX)
    MaxRecyclerView max_RecyclerViewCLCX;
    @Bind(R.id.tv_sub)
    TextView tvSub;
    @Bind(R.id.sel_right)
    TextView sel_right;
    @Bind(R.id.sel_right2)
    TextView sel_right2;
    @Bind(R.id.txt_value)
    TextView txt_value;
    @Bind(R.id.txt_value2)
    TextView txt_value2;
    @Bind(R.id.tv_cartype)
    TextView tv_cartype;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.recycler_view_zxcl)
    MaxRecyclerView recycler_view_zxcl;
    @Bind(R.id.lin_zxcl)
    LinearLayout lin_zxcl;
    @Bind(R.id.lin_yxcx)
    LinearLayout lin_yxcx;
    @Bind(R.id.tv_title)
    TextView tv_title;


    @Bind(R.id.lin_plan)
    LinearLayout lin_plan;
    @Bind(R.id.rb_shi)
    CheckBox rb_shi;
    @Bind(R.id.rb_fou)
    CheckBox rb_fou;
    @Bind(R.id.edt_ycsl)
    EditText edt_ycsl;

    String select_carType_Id;//   当前车辆类型id
    String select_carType_Name;//   当前车辆类型名称
    String select_carTypeLevel_Id;//   当前车型id
    String select_carTypeLevel_Name;//   当前车型名称
    String select_carWay_Id;//   当前选车方式

    /**
     * The caller's index from the intent, copied unchanged into every result bean.
     */
    int position;

    //    车型（含座位数范围）
    List<OrderOptionListBean.CarTypeLevelTypeBean> CarTypeLevelBeans;
    //    动力类型
    List<OrderOptionListBean.ProcessSelectBean> VehicleStateBeans;
    /**
     * Power type id, taken first from the sticky value and then from the power-type popup; a null
     * pick in that popup sets it back to "".
     */
    String VehicleState_Id = "";
    OrderOptionItemAdapter myAdapter;
    RecyclerViewPopupWindow recyclerViewPopupWindow;
    List<OrderOptionListBean.ProcessSelectBean> Seats_mlist;

    /**
     * Launches the screen with the three option lists as JSON strings (parsed in initView,
     * setCarTyle and setVehicleState), the caller's position, whether self-chosen mode is offered,
     * and childtitle, which turns on the plan-only inputs when it is "计划申请".
     */
    public static void goToPage(Activity context, String vehicleStateStr, String carTypeLevelStr, String carTypeStr, int position, boolean IsSelfCar,String childtitle) {
        Intent intent = new Intent(context, SelectCarModuleActivity.class);
        intent.putExtra("VehicleStateStr", vehicleStateStr);
        intent.putExtra("CarTypeLevelStr", carTypeLevelStr);
        intent.putExtra("CarTypeStr", carTypeStr);
        intent.putExtra("position", position);
        intent.putExtra("IsSelfCar", IsSelfCar);
        intent.putExtra("childtitle", childtitle);
        context.startActivity(intent);
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * When false, self-chosen mode is never offered, and a preset of that mode falls back to
     * intended type in setCarWay.
     */
    boolean IsSelfCar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectcarmodule;
    }

    /**
     * The plate from the sticky value, either for a listed car (selectcarName) or a temporary one
     * (edtcarName); childtitle is the launcher's flow name.
     */
    String selectcarName = "";
    String edtcarName = "";
    String childtitle="";


    @Override
    public void initView() {
        // Registering first means that a sticky field bean already posted reaches onMessageEvent
        // right here, before the extras below are read. The select_* defaults therefore exist by
        // the time returnOrderCarList uses them.
        EventBus.getDefault().register(this);
        img_back.setImageResource(R.mipmap.icon_black_close);
        titleBarLayout.setBackgroundResource(R.color.white);
        titleBarTitle.setText("选择车辆车型");
        tvSub.setText("确定");


        //        获取当前类型下的车辆信息
        mPresenter.getCarPositionBeanPresenter("0", "");
        position = getIntent().getIntExtra("position", 0);
        childtitle = getIntent().getStringExtra("childtitle");

        IsSelfCar = getIntent().getBooleanExtra("IsSelfCar", false);


        String CarTypeLevelStr = getIntent().getStringExtra("CarTypeLevelStr");
        Gson gson = new Gson();
        // Gson returns null for a null string, and setCarTypeLevel then treats the level list as
        // empty.
        CarTypeLevelBeans = gson.fromJson(CarTypeLevelStr, new TypeToken<List<OrderOptionListBean.CarTypeLevelTypeBean>>() {
        }.getType());

        // Only the plan-application flow shows the yes/no checkboxes and the expected-count input,
        // and tv_sub reads them only in that flow.
        if (childtitle.equals("计划申请")) {
            lin_plan.setVisibility(View.VISIBLE);
        } else {
            lin_plan.setVisibility(View.GONE);
        }
        // The two boxes act as exclusive but can both be off. Checking rb_shi clears rb_fou, whose
        // own listener then clears rb_shi. The closing setChecked(isChecked) puts rb_shi back, so
        // the end state is rb_shi on and rb_fou off.
        rb_shi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_fou.setChecked(false);
                rb_shi.setChecked(isChecked);
            }
        });
        rb_fou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_shi.setChecked(false);
                rb_fou.setChecked(isChecked);
            }
        });
    }

    /**
     * Returns mlist[index], or "" when the array is null or the index lies outside it, negative
     * included. onMessageEvent relies on this because split drops trailing empty fields: "12,34"
     * yields two elements, so indexes 2 to 7 all come back as "".
     */
    public String elementAt(String[] mlist, int index) {
        String str = "";
        if ((mlist != null) && (!mlist.equals(""))) {
            try {
                str = mlist[index];//获取字符串
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("数组越界！索引：" + index);//输出索引
            }
        }
        return str;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The field bean being edited, kept so every result bean can carry it back.
     */
    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item1;

    /**
     * Turns the edited field's current value into this screen's defaults; an empty defaultValue
     * leaves every default unset. An empty defaultValueId means a temporary plate (edtcarName). An
     * id with commas is an intended-type record. Any other id means a car picked from the list,
     * which is matched later through selectcarName.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean itemevent) {
        /*正在选择的车辆*/
        this.item1 = itemevent;
        if (!item1.getDefaultValue().equals("")) {
            if (item1.getDefaultValueId().equals("")) {
                select_carWay_Id = "自选车辆";
                edtcarName = item1.getDefaultValue();
            } else {
                if (item1.getDefaultValueId().contains(",")) {
                    select_carWay_Id = "意向车型";

                    // Example: "12,34,否,a|2" gives type 12, level 34, rb_fou checked and an
                    // expected count of 2. Slots 4 to 7 come back empty, so the seat count, power
                    // type id, txt_value and txt_value2 are all cleared.
                    String[] carTypeInfos = item1.getDefaultValueId().split(",");
                    /*车型*/
                    select_carType_Id = elementAt(carTypeInfos, 0);
                /*车型等级*/
                    select_carTypeLevel_Id = elementAt(carTypeInfos, 1);
                /*是否专车*/
                    String isSpecified = elementAt(carTypeInfos, 2);
                    if (isSpecified.contains("是")) {
                        rb_shi.setChecked(true);
                        rb_fou.setChecked(false);
                    } else if (isSpecified.contains("否")) {
                        rb_shi.setChecked(false);
                        rb_fou.setChecked(true);
                    } else {
                        rb_shi.setChecked(false);
                        rb_fou.setChecked(false);
                    }
                    /*预估数量*/
                    String expectedCount = elementAt(carTypeInfos, 3);
                    // Keeps only the trimmed text after the first "|", so "a | 3" becomes "3".
                    // Without a bar, the whole field is used.
                    if (expectedCount.contains("|")) {
                        expectedCount = expectedCount.substring(expectedCount.indexOf("|") + 1, expectedCount.length()).trim();
                    }
                    edt_ycsl.setText(expectedCount);
                /*座位数*/
                    sel_right.setText(elementAt(carTypeInfos, 4));
                /*动力类型*/
                    VehicleState_Id = elementAt(carTypeInfos, 5);
                    txt_value.setText(elementAt(carTypeInfos, 6));
                    txt_value2.setText(elementAt(carTypeInfos, 7));
                } else {
                    // An id without commas is treated as a listed car. Its displayed value becomes
                    // the default name that setListData matches against the rows.
                    select_carWay_Id = "自选车辆";
                    selectcarName = item1.getDefaultValue();
                }
            }
        }
    }


    @OnClick({R.id.txt_value, R.id.title_bar_back, R.id.tv_sub, R.id.sel_right, R.id.title_bar_right_text, R.id.sel_right2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text://    临时车辆
                // Temporary vehicle: the popup starts with any plate from the sticky value. An
                // empty entry only shows a toast and leaves the screen open. A plate is sent back
                // as the fourth constructor argument with every id empty, and the screen finishes.
                new AddCarPopwindow(this, "消失", edtcarName).setmControlPanelListener(new AddCarPopwindow.AddCarNumberListener() {
                    @Override
                    public void onwc(String string) {
                        if ((string == null) || (string.equals(""))) {
                            ToastUitl.showLong("请输入车牌号。");
                        } else {
                            selectCarModuleBean = new SelectCarModuleBean("", "", "", string, "", "", "", "", position, item1, "", "");
                            EventBus.getDefault().post(selectCarModuleBean);
                            SelectCarModuleActivity.this.finish();
                        }
                    }
                });
                break;
            case R.id.tv_sub://    确定选车
                // Anything other than "自选车辆" counts as intended-type mode. That includes a null
                // mode before returnOrderCarList has run, where the type name is still null and
                // the toast below fires.
                if (!"自选车辆".equals(select_carWay_Id)) {
                    // The name stays null until a type is tapped or a preset id matches in
                    // setCarTyle. When setCarTyle only defaulted the id to the first type, this
                    // toast still fires.
                    if (select_carType_Name == null) {
                        ToastUitl.showLong("请选择车辆车型。");
                        return;
                    }
                    if ((select_carType_Id.equals("")) || (select_carTypeLevel_Name == null) || (select_carTypeLevel_Id.equals(""))) {
                        ToastUitl.showLong("请选择车辆车型。");
                        return;
                    }

                    // Plan applications use the longer constructor, which also carries the flag
                    // ("是", "否", or "" when neither box is on) and the trimmed expected count. The
                    // remaining arguments match the other branch.
                    if (childtitle.equals("计划申请")) {
                        String bl = "";

                        if (rb_shi.isChecked()) {
                            bl = "是";
                        }
                        if (rb_fou.isChecked()) {
                            bl = "否";
                        }
                        selectCarModuleBean = new SelectCarModuleBean(bl, edt_ycsl.getText().toString().trim(), select_carWay_Id, select_carTypeLevel_Id, select_carType_Id, txt_value.getText().toString().trim(), VehicleState_Id, sel_right2.getText().toString().trim(), txt_value2.getText().toString().trim(), sel_right.getText().toString().trim(), position, item1, select_carTypeLevel_Name, select_carType_Name);
                    } else {
                        selectCarModuleBean = new SelectCarModuleBean(select_carWay_Id, select_carTypeLevel_Id, select_carType_Id, txt_value.getText().toString().trim(), VehicleState_Id, sel_right2.getText().toString().trim(), txt_value2.getText().toString().trim(),
                                sel_right.getText().toString().trim(), position, item1, select_carTypeLevel_Name, select_carType_Name);

                    }
                } else {
                    // Self-chosen mode needs changeCompanyBean, which is set either by tapping a
                    // row or by setListData preselecting the matching row.
                    if (changeCompanyBean == null) {
                        ToastUitl.showLong("请选择车辆。");
                        return;
                    }
                    selectCarModuleBean = new SelectCarModuleBean("", "", changeCompanyBean.getParentId(), changeCompanyBean.getText(), "", "", "", "", position, item1, "", "");
                }
                // The result is posted as a plain, non-sticky event and the screen closes right
                // away, so only subscribers already registered receive it.
                EventBus.getDefault().post(selectCarModuleBean);
                SelectCarModuleActivity.this.finish();
                break;

            // Seat options come from Seats_mlist, which setSeats rebuilds whenever a level is
            // chosen. The picked item's text becomes both its default name and the shown seat
            // count; a null pick clears the text.
            case R.id.sel_right://    选座位数
                recyclerViewPopupWindow = new RecyclerViewPopupWindow(this, "座位数量");
                recyclerViewPopupWindow.showPopup();
                recyclerViewPopupWindow.setListData(Seats_mlist);
                recyclerViewPopupWindow.setOnSureListener(new RecyclerViewPopupWindow.OnPopSelectListener() {
                    @Override
                    public void onSureClick(OrderOptionListBean.ProcessSelectBean liableBeanselect, String strChildId, String strJob, String s3) {
                        if (liableBeanselect != null) {
                            liableBeanselect.setDefaultname(liableBeanselect.getText());
                        }
                        sel_right.setText(liableBeanselect == null ? "" : liableBeanselect.getText());

                    }

                    @Override
                    public void onMoRenClick(String s) {

                    }

                });
                break;
            // Power type options are the parsed VehicleStateBeans. A pick stores its value in
            // VehicleState_Id for the result and shows its text; a null pick clears both.
            case R.id.sel_right2://    选动力类型
                recyclerViewPopupWindow = new RecyclerViewPopupWindow(this, "动力类型");
                recyclerViewPopupWindow.showPopup();
                recyclerViewPopupWindow.setListData(VehicleStateBeans);
                recyclerViewPopupWindow.setOnSureListener(new RecyclerViewPopupWindow.OnPopSelectListener() {
                    @Override
                    public void onSureClick(OrderOptionListBean.ProcessSelectBean liableBeanselect, String strChildId, String strJob, String s3) {
                        if (liableBeanselect != null) {
                            liableBeanselect.setDefaultname(liableBeanselect.getText());
                            VehicleState_Id = liableBeanselect.getValue();
                        } else {
                            VehicleState_Id = "";
                        }
                        sel_right2.setText(liableBeanselect == null ? "" : liableBeanselect.getText());

                    }

                    @Override
                    public void onMoRenClick(String s) {

                    }

                });
                break;
            // The optional plate for intended-type mode. This activity is the popup's listener, so
            // onwc writes the entered plate into txt_value.
            case R.id.txt_value://    选填车牌号
                String value = txt_value.getText().toString().trim();
                new AddCarPopwindow(this, "选填车牌", value).setmControlPanelListener(this);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }


    /**
     * Receives the plate only from the popup opened on txt_value; the temporary-vehicle popups use
     * their own listeners instead.
     */
    @Override
    public void onwc(String string) {
        /*选填的车牌号*/
        txt_value.setText(string);
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    /*车辆数据*/
    @Override
    public void returnOrderCarList(List<CarPositionBean> carPositionBeans) {
        // Rebuilt from scratch on each callback. Every car gets selectcarName as its default name,
        // so setListData can preselect the row whose text equals it.
        carmlist = new ArrayList<>();

        for (int index = 0; index < carPositionBeans.size(); index++) {
            carmlist.add(new OrderOptionListBean.ProcessSelectBean(carPositionBeans.get(index).getCarId(), carPositionBeans.get(index).getPlateNumber(), carPositionBeans.get(index).getStateFormat(), carPositionBeans.get(index).getCarTypeName(), "自选车辆", selectcarName, carPositionBeans.get(index).getCarStateFormat()));
        }


        // Order matters. carmlist must exist before setCarWay, because a preset self-chosen mode
        // calls setListData(carmlist) at once. setCarTyle then cascades into setCarTypeLevel and
        // setSeats.
        setCarWay();
        setCarTyle();
        setVehicleState();
    }

    List<OrderOptionListBean.ProcessSelectBean> carmlist;


    /**
     * -1 remains when no preset id matched, and it is passed to the adapter as the initial
     * position.
     */
    int carTyle_position = -1;
    int carTypeLevel_position = -1;
    SelectCarModuleBean selectCarModuleBean;


    public void setCarTyle() {
        // Re-reads the type list from the intent. A null or empty list leaves carTyle_mlist empty,
        // skips setCarTypeLevel and shows an empty grid.
        String CarTypeStr = getIntent().getStringExtra("CarTypeStr");
        Gson gson = new Gson();
        List<OrderOptionListBean.CarTypeBean> carTypeBean = gson.fromJson(CarTypeStr, new TypeToken<List<OrderOptionListBean.CarTypeBean>>() {
        }.getType());

        carTyle_mlist = new ArrayList<>();
        if (carTypeBean != null) {
            if (carTypeBean.size() > 0) {
                for (int index = 0; index < carTypeBean.size(); index++) {
                    WorkBeanchBean carTyleBean = new WorkBeanchBean(carTypeBean.get(index).getBusiness_CarTypeId(), carTypeBean.get(index).getName());
                    carTyle_mlist.add(carTyleBean);
                }
            }
        }

        // With no preset id, the first type's id is taken but not its name or position, so the
        // level grid is filtered to that type while tv_sub still demands a tap. A matching preset
        // fills in id, name and position. A preset that matches nothing leaves the name null and
        // the position -1.
        if (carTyle_mlist.size() > 0) {
            for (int index = 0; index < carTyle_mlist.size(); index++) {
                if (select_carType_Id == null) {
                    select_carType_Id = carTyle_mlist.get(0).getTitleid();
                    break;
                }
                //                比较下标记Id
                if (carTyle_mlist.get(index).getTitleid().equals(select_carType_Id)) {
                    /*选择项*/
                    select_carType_Id = carTyle_mlist.get(index).getTitleid();
                    select_carType_Name = carTyle_mlist.get(index).getTitle();
//                    默认选择项
                    carTyle_position = index;
                    break;
                }
            }
            setCarTypeLevel();
        }
        /*车辆类型*/
        carTyleAdapter = new SelectCarAdapter(SelectCarModuleActivity.this, R.layout.b_add_wuliao_item, carTyle_mlist, "车辆信息——车辆类型", new SelectCarAdapter.DelListener() {
            @Override
            public void del(String message, int position, List<WorkBeanchBean> data) {
                // Tapping a type clears the level and the seat text, because levels belong to one
                // type. It then rebuilds the level grid, where the level id defaults to the new
                // type's first level.
                select_carType_Id = data.get(position).getTitleid();
                select_carType_Name = data.get(position).getTitle();
                select_carTypeLevel_Id = null;
                select_carTypeLevel_Name = null;
                sel_right.setText("");
                setCarTypeLevel();
            }
        }, carTyle_position);
        carTyleAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // The grid has three columns. The adapter is replaced rather than updated, so each call
        // starts the grid afresh.
        max_RecyclerViewCLCX.setLayoutManager(new GridLayoutManager(SelectCarModuleActivity.this, 3));
        max_RecyclerViewCLCX.setAdapter(carTyleAdapter);
    }


    public void setCarTypeLevel() {
        // Keeps only the levels whose car type id equals select_carType_Id. For example, levels of
        // types 1, 1 and 2 with type 1 selected give a two-item grid.
        carTypeLevel_mlist = new ArrayList<>();
        if (CarTypeLevelBeans != null) {
            if (CarTypeLevelBeans.size() > 0) {
                for (int index = 0; index < CarTypeLevelBeans.size(); index++) {
                    if (select_carType_Id.equals(CarTypeLevelBeans.get(index).getCarTypeId())) {
                        WorkBeanchBean carTypeLevelBean = new WorkBeanchBean(CarTypeLevelBeans.get(index).getBusiness_CarTypeLevelId(), CarTypeLevelBeans.get(index).getLevelName());
                        carTypeLevel_mlist.add(carTypeLevelBean);
                    }
                }
            }
        }
        // Uses the same defaulting as setCarTyle: with no preset, the first level's id is taken
        // with the name null and the position -1, so confirming still needs a level tap. setSeats
        // runs only when the type has at least one level.
        if (carTypeLevel_mlist.size() > 0) {
            for (int index = 0; index < carTypeLevel_mlist.size(); index++) {
                if (select_carTypeLevel_Id == null) {
//                    默认选择项
                    carTypeLevel_position = -1;
                    select_carTypeLevel_Id = carTypeLevel_mlist.get(0).getTitleid();
                    break;
                }
                //                比较下标记Id
                if (carTypeLevel_mlist.get(index).getTitleid().equals(select_carTypeLevel_Id)) {
                    /*选择项*/
                    select_carTypeLevel_Id = carTypeLevel_mlist.get(index).getTitleid();
                    select_carTypeLevel_Name = carTypeLevel_mlist.get(index).getTitle();
//                    默认选择项
                    carTypeLevel_position = index;
                    break;
                }
            }
            setSeats();
        }

        /*车型选择*/
        carTypeLevelAdapter = new SelectCarAdapter(SelectCarModuleActivity.this, R.layout.b_add_wuliao_item, carTypeLevel_mlist, "车辆信息——车型选择", new SelectCarAdapter.DelListener() {
            @Override
            public void del(String message, int position, List<WorkBeanchBean> data) {
                // Choosing a level clears the seat text and rebuilds the seat options from that
                // level's range.
                select_carTypeLevel_Id = data.get(position).getTitleid();
                select_carTypeLevel_Name = data.get(position).getTitle();
                sel_right.setText("");
                setSeats();
            }
        }, carTypeLevel_position);
        carTypeLevelAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        maxRecyclerViewCC.setLayoutManager(new GridLayoutManager(SelectCarModuleActivity.this, 3));
        maxRecyclerViewCC.setAdapter(carTypeLevelAdapter);
    }


    public void setCarWay() {
        // "意向车型" is always offered as entry 0; "自选车辆" is added only when the launcher passed
        // IsSelfCar.
        carWay_mlist = new ArrayList<>();
        carWay_mlist.add(new WorkBeanchBean("意向车型"));
        if (IsSelfCar) {
            carWay_mlist.add(new WorkBeanchBean("自选车辆"));

        }
        int defalt_position = 0;
        for (int index = 0; index < carWay_mlist.size(); index++) {
            if (select_carWay_Id == null) {
                defalt_position = 0;
                select_carWay_Id = carWay_mlist.get(0).getTitle();
                break;
            }
            //                比较下标记Id
            if (carWay_mlist.get(index).getTitle().equals(select_carWay_Id)) {
                /*选择项*/
                select_carWay_Id = carWay_mlist.get(index).getTitle();
//                默认选择项
                defalt_position = index;
                break;
            }
        }
        // A preset mode missing from the list matches nothing and keeps position 0, so it is
        // replaced here by "意向车型". For example, "自选车辆" from the sticky value with IsSelfCar false
        // falls back this way.
        select_carWay_Id = carWay_mlist.get(defalt_position).getTitle();

        // On the first call this runs before carWayAdapter exists, so the reset branch inside it
        // does nothing. Later mode taps rerun it through the listener.
        setCarWayPosition();
        carWayAdapter = new SelectCarAdapter(SelectCarModuleActivity.this, R.layout.b_add_wuliao_item, carWay_mlist, "车辆信息——选车方式", new SelectCarAdapter.DelListener() {
            @Override
            public void del(String message, int position, List<WorkBeanchBean> data) {
                select_carWay_Id = data.get(position).getTitle();
                setCarWayPosition();
            }
        }, defalt_position);
        carWayAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        maxRecyclerViewCL.setLayoutManager(new GridLayoutManager(SelectCarModuleActivity.this, 3));
        maxRecyclerViewCL.setAdapter(carWayAdapter);


    }

    /*设置选车方式*/
    public void setCarWayPosition() {
        /*意向车型   不设置车牌号，自选车辆设置车牌号*/
        if (select_carWay_Id != null && !select_carWay_Id.equals("") && select_carWay_Id.equals("自选车辆")) {
            // Self-chosen mode shows the car list and the temporary-vehicle button and hides the
            // type grids. Each entry into this mode rebuilds the list through setListData.
            tv_title.setText("车牌号码");
            title_bar_right_text.setText("临时车辆");
            title_bar_right_text.setVisibility(View.VISIBLE);
            lin_zxcl.setVisibility(View.VISIBLE);
            lin_yxcx.setVisibility(View.GONE);
            setListData(carmlist);
        } else {
            tv_title.setText("车辆类型");
            title_bar_right_text.setVisibility(View.GONE);
            lin_zxcl.setVisibility(View.GONE);
            lin_yxcx.setVisibility(View.VISIBLE);
            // Leaving self-chosen mode puts the adapter's checked index and select_carWay_Id back
            // on entry 0, "意向车型", and redraws the grid.
            if (carWayAdapter != null) {
                carWayAdapter.wuliaoChecked = 0;
                select_carWay_Id = carWay_mlist.get(carWayAdapter.wuliaoChecked).getTitle();
                carWayAdapter.notifyDataSetChanged();
            }
        }
    }

    /*设置自选车辆列表*/
    public void setListData(List<OrderOptionListBean.ProcessSelectBean> listdata) {
        // With no cars nothing is built, so changeCompanyBean stays null and the temporary-plate
        // popup below is not opened either.
        if ((listdata == null) || listdata.size() == 0) {
            return;
        }
        int selectedposition = -1;
        // There is no break, so when several rows match, the last one wins and becomes
        // changeCompanyBean, letting tv_sub confirm without a tap.
        for (int index = 0; index < listdata.size(); index++) {
            if (listdata.get(index).getDefaultname().equals(listdata.get(index).getText())) {
                selectedposition = index;
                changeCompanyBean = listdata.get(index);
            }
        }


        SelfSelectCarAdapter selfSelectCarAdapter = new SelfSelectCarAdapter(this, R.layout.fragment_needcartype_item, listdata, selectedposition);
        selfSelectCarAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        //       自选车辆
        recycler_view_zxcl.setLayoutManager(new LinearLayoutManager(SelectCarModuleActivity.this));
        recycler_view_zxcl.setAdapter(selfSelectCarAdapter);
        selfSelectCarAdapter.setOnItemClickListener(new SelfSelectCarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderOptionListBean.ProcessSelectBean item) {
                // A tap replaces any preselected car; tv_sub reads whichever car is set at confirm
                // time.
                changeCompanyBean = item;
            }

            @Override
            public void onCarLocationClick(OrderOptionListBean.ProcessSelectBean item) {
                // Opens vehicle monitoring for the row's parent id and leaves the selection
                // unchanged.
                VehicleMonitoringActivity.goToPage(SelectCarModuleActivity.this, item.getParentId());
            }

            @Override
            public void onGoUseCarPeopleClick(OrderOptionListBean.ProcessSelectBean item, String sno) {

            }

            @Override
            public void onMRClick(OrderOptionListBean.ProcessSelectBean item, boolean isDefalt) {

            }
        });

        // A temporary plate from the sticky value reopens its popup each time this mode is
        // entered. Whatever string the popup returns is posted with empty ids, and the screen
        // finishes.
        if (!edtcarName.equals("")) {
            new AddCarPopwindow(this, "消失", edtcarName).setmControlPanelListener(new AddCarPopwindow.AddCarNumberListener() {
                @Override
                public void onwc(String string) {
                    selectCarModuleBean = new SelectCarModuleBean("", "", "", string, "", "", "", "", position, item1, "", "");
                    EventBus.getDefault().post(selectCarModuleBean);
                    SelectCarModuleActivity.this.finish();
                }
            });
        }
    }

    /**
     * The car picked in self-chosen mode; it stays null until a row is tapped or preselected.
     */
    OrderOptionListBean.ProcessSelectBean changeCompanyBean;

    @Override
    public void returnDriverList(List<DispatchDriverListBean> dispatchDriverListBeans) {

    }


    @Override
    public void returnOrderDriverGrab(String string) {

    }

    /*设置座位数*/
    public void setSeats() {
        // Rebuilt for the level in select_carTypeLevel_Id, with one option per seat count from
        // MinSeatNum to MaxSeatNum inclusive. For example, 5 and 7 give "5", "6" and "7"; a
        // minimum above the maximum adds nothing.
        Seats_mlist = new ArrayList<>();




        for (int index = 0; index < CarTypeLevelBeans.size(); index++) {
            if (select_carTypeLevel_Id.equals(CarTypeLevelBeans.get(index).getBusiness_CarTypeLevelId())) {

                int MinSeatNum = CarTypeLevelBeans.get(index).getMinSeatNum();
                int MaxSeatNum = CarTypeLevelBeans.get(index).getMaxSeatNum();

                for (int i = MinSeatNum; i <= MaxSeatNum; i++) {
                    // Each option's default name is the seat text shown at that moment. After a
                    // type or level tap, that text has just been cleared.
                    OrderOptionListBean.ProcessSelectBean processSelectBean = new OrderOptionListBean.ProcessSelectBean(i + "", i + "",  sel_right.getText().toString().trim());
                    Seats_mlist.add(processSelectBean);
                }
            }
        }
    }

    public void setVehicleState() {
        // Shows the label of the power type whose value equals VehicleState_Id. As the loop passes
        // each bean, it stores sel_right2's current text as that bean's default name.
        String VehicleStateStr = getIntent().getStringExtra("VehicleStateStr");
        Gson gson = new Gson();
        VehicleStateBeans = gson.fromJson(VehicleStateStr, new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
        }.getType());

        for (int index = 0; index < VehicleStateBeans.size(); index++) {

            if (VehicleState_Id.equals(VehicleStateBeans.get(index).getValue())) {
                sel_right2.setText(VehicleStateBeans.get(index).getText());
                VehicleState_Id = VehicleStateBeans.get(index).getValue();
            }
            VehicleStateBeans.get(index).setDefaultname(sel_right2.getText().toString().trim());
        }
    }


}
