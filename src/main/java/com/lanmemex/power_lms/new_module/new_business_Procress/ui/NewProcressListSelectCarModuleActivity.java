/*
 * Full-screen, translucent picker in which the user either describes an intended vehicle (type,
 * level, seat count, power type, plate) or picks one of their own cars, and the choice is posted
 * back over EventBus as a NewProcressListSelectCarModuleBean before the screen closes. goToPage
 * passes the option lists as JSON extras. initView registers for EventBus and asks the presenter
 * for the car list. A sticky ExWorkflowNodeFieldBean prefills earlier choices. When the car list
 * arrives, returnOrderCarList builds the pickers in order setCarWay, setCarTyle (which chains to
 * setCarTypeLevel and setSeats), setVehicleState, and the select_* fields carry the current choice
 * between the grid callbacks and the confirm handler.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressListSelectCarModuleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.RecyclerViewPopupWindow;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择车型页面
 */
public class NewProcressListSelectCarModuleActivity extends BaseActivity<DispatchCarPresenter, DispatchCarModel> implements DispatchCarContract.View, AddCarPopwindow.AddCarNumberListener {


    /**
     * The view fields below are assigned by the view binder's bind and set to null by its unbind,
     * so they are only usable between those two calls.
     */
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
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
    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    /**
     * Seat-count options that setSeats rebuilds from the chosen level's seat range; the sel_right
     * popup shows this list.
     */
    List<OrderOptionListBean.ProcessSelectBean> Seats_mlist;
    /**
     * Power-type options parsed from the VehicleStateStr extra in setVehicleState; the sel_right2
     * popup shows this list.
     */
    List<OrderOptionListBean.ProcessSelectBean> VehicleStateBeans;
    /**
     * Every level of every car type, parsed once in initView. setCarTypeLevel filters it by the
     * chosen type, and setSeats looks up the chosen level in it.
     */
    List<OrderOptionListBean.CarTypeLevelTypeBean> CarTypeLevelBeans;
    List<WorkBeanchBean> carWay_mlist;
    List<WorkBeanchBean> carTypeLevel_mlist;
    List<WorkBeanchBean> carTyle_mlist;
    SelectCarAdapter carWayAdapter;
    SelectCarAdapter carTypeLevelAdapter;
    SelectCarAdapter carTyleAdapter;
    OrderOptionItemAdapter myAdapter;
    String select_carWay_Id;//选车方式：自选车辆 或 意向车型，回显
    String select_carType_Id;//车型id，回显
    String select_carTypeLevel_Id;//车型级别id，回显
    String select_carType_Name;//车型Name，回显
    String select_carTypeLevel_Name;//车型级别Name，回显
    /**
     * Plate text from a prefill whose id has no comma; it is passed into each own-car entry built
     * in returnOrderCarList.
     */
    String selectcarName = "";
    /**
     * Plate of a temporary car from a prefill with an empty id. When it is non-empty, setListData
     * reopens the temporary-car popup with it, and the title bar action also starts from it.
     */
    String edtcarName = "";
    /**
     * Caller-supplied index that is echoed back in every posted result.
     */
    int position;
    boolean IsSelfCar;
    String childtitle = "";
    /**
     * Stays -1 unless a prefilled type id is found in the type list. It is passed to the adapter
     * as the initially checked index.
     */
    int carTyle_position = -1;
    int carTypeLevel_position = -1;
    /**
     * Own-car entries built from the presenter's car list; setListData shows them.
     */
    List<OrderOptionListBean.ProcessSelectBean> carmlist;
    /**
     * Bean from the sticky event. It is sent back unchanged in every posted result.
     */
    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean workflowNodeField;
    /**
     * Starts as "" so the equals call in setVehicleState has a receiver. Field 5 of a prefill or
     * the power-type popup overwrites it.
     */
    String VehicleState_Id = "";

    @Override
    public int getLayoutId() {
        return R.layout.popwindow_selectcarmodule;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model, so that replies to presenter requests
        // come back through returnOrderCarList and the other View callbacks.
        mPresenter.setVM(this, mModel);
    }

    /**
     * No loading indicator is shown for presenter requests.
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

    /**
     * The three ...Str arguments are JSON arrays that Gson parses in initView, setCarTyle and
     * setVehicleState. A childtitle of "计划申请" shows the plan inputs, and isSelfCar adds the
     * own-car option. The result does not come back through the intent; it is posted on EventBus.
     */
    public static void goToPage(Activity activity, String vehicleStateStr, String carTypeLevelStr, String carTypeStr, int position, boolean isSelfCar, String childtitle) {
        Intent intent = new Intent(activity, NewProcressListSelectCarModuleActivity.class);
        intent.putExtra("VehicleStateStr", vehicleStateStr);
        intent.putExtra("CarTypeLevelStr", carTypeLevelStr);
        intent.putExtra("CarTypeStr", carTypeStr);
        intent.putExtra("position", position);
        intent.putExtra("IsSelfCar", isSelfCar);
        intent.putExtra("childtitle", childtitle);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Registration happens before the car-list request. A sticky prefill event for the main
        // thread is delivered during registration, so the select_* fields are set before
        // returnOrderCarList reads them.
        EventBus.getDefault().register(this);
        titleBarTitle.setText("选择车辆车型");
        tvSub.setText("确定");
        // The reply arrives in returnOrderCarList, which builds every picker on this screen.
        mPresenter.getCarPositionBeanPresenter("0", "");
        position = getIntent().getIntExtra("position", 0);
        childtitle = getIntent().getStringExtra("childtitle");
        IsSelfCar = getIntent().getBooleanExtra("IsSelfCar", false);
        String CarTypeLevelStr = getIntent().getStringExtra("CarTypeLevelStr");
        // Gson returns null for a null JSON string. setCarTypeLevel checks for that null result
        // before iterating.
        CarTypeLevelBeans = new Gson().fromJson(CarTypeLevelStr, new TypeToken<List<OrderOptionListBean.CarTypeLevelTypeBean>>() {
        }.getType());
        // Only the "计划申请" case shows the yes/no and quantity inputs, and in that case tv_sub
        // builds the longer result that includes them.
        if (childtitle.equals("计划申请")) {
            lin_plan.setVisibility(View.VISIBLE);

        } else {
            lin_plan.setVisibility(View.GONE);
        }
        // Keeps at most one box checked. setChecked on the other box fires that box's listener
        // only if its state changes, and re-asserting isChecked restores this box if the cascade
        // cleared it. Trace: with rb_fou checked, checking rb_shi clears rb_fou, which briefly
        // clears rb_shi, and the final setChecked(true) ends with rb_shi on and rb_fou off.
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
        // An alpha of 40 out of 255 leaves the backdrop mostly transparent. Together with the
        // transparent, full-screen window below, the activity looks like a popup over the previous
        // screen.
        my_layout.getBackground().setAlpha(40);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Returns the entry at index, or "" when index is out of range, so the prefill parser can read
     * optional trailing fields without failing. String.split drops trailing empty fields, so
     * "a,b,,".split(",") has two entries and indices 2 and 3 both give "".
     */
    public String elementAt(String[] s, int index) {
        String str = "";
        if (s != null && !s.equals("")) {
            try {
                str = s[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("数组越界！索引：" + index);
            }
        }
        return str;
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Result posted on EventBus by whichever path closes the screen with a choice.
     */
    NewProcressListSelectCarModuleBean selectCarModuleBean;

    /**
     * An empty default value leaves everything untouched. Text with an empty id is a temporary
     * plate, and text with an id that has no comma is an own-car plate. A comma-joined id is an
     * intended-type record whose fields 0 to 7 hold the type id, level id, yes/no mark, edt_ycsl
     * text, seat count, power type id, txt_value text and txt_value2 text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean) {
        workflowNodeField = bean;
        if (bean.getDefaultValue().equals("")) {
        } else {
            if (bean.getDefaultValueId().equals("")) {
                select_carWay_Id = "自选车辆";
                edtcarName = bean.getDefaultValue();
            } else if (bean.getDefaultValueId().contains(",")) {
                select_carWay_Id = "意向车型";
                String enterpriseServeExtensions[] = (bean.getDefaultValueId()).split(",");
                select_carType_Id = elementAt(enterpriseServeExtensions, 0);
                select_carTypeLevel_Id = elementAt(enterpriseServeExtensions, 1);
                // The test uses contains, so any text holding "是" checks rb_shi. Text with neither
                // mark clears both boxes.
                if (elementAt(enterpriseServeExtensions, 2).contains("是")) {
                    rb_shi.setChecked(true);
                    rb_fou.setChecked(false);
                } else if (elementAt(enterpriseServeExtensions, 2).contains("否")) {
                    rb_shi.setChecked(false);
                    rb_fou.setChecked(true);
                } else {
                    rb_shi.setChecked(false);
                    rb_fou.setChecked(false);
                }
                String ycsl = elementAt(enterpriseServeExtensions, 3);
                // Only the part after the first "|" is kept; for example "x| 3 " becomes "3".
                if (ycsl.contains("|")) {
                    ycsl = ycsl.substring(ycsl.indexOf("|") + 1, ycsl.length()).trim();
                }
                edt_ycsl.setText(ycsl);
                sel_right.setText(elementAt(enterpriseServeExtensions, 4));
                // setVehicleState later matches this id to put the power type's text into
                // sel_right2.
                VehicleState_Id = elementAt(enterpriseServeExtensions, 5);
                txt_value.setText(elementAt(enterpriseServeExtensions, 6));
                txt_value2.setText(elementAt(enterpriseServeExtensions, 7));
            } else {
                select_carWay_Id = "自选车辆";
                selectcarName = bean.getDefaultValue();
            }
        }
    }


    /**
     * Each picker click replaces this with a new popup.
     */
    RecyclerViewPopupWindow recyclerViewPopupWindow;

    /**
     * Handles clicks for all six bound clickable views and branches on the view id.
     */
    @OnClick({R.id.title_bar_right_text, R.id.tv_sub, R.id.sel_right, R.id.sel_right2, R.id.txt_value, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The seat picker shows Seats_mlist, which setSeats fills only once a level is known.
            // A null bean empties sel_right.
            case R.id.sel_right:
                // 座位数量
                recyclerViewPopupWindow = new RecyclerViewPopupWindow(this, "座位数量");
                recyclerViewPopupWindow.showPopup();
                recyclerViewPopupWindow.setListData(Seats_mlist);
                recyclerViewPopupWindow.setOnSureListener(new RecyclerViewPopupWindow.OnPopSelectListener() {
                    @Override
                    public void onSureClick(OrderOptionListBean.ProcessSelectBean bean, String parentid, String text, String parentname) {
                        if (bean != null) {
                            bean.setDefaultname(bean.getText());
                        }
                        sel_right.setText(bean == null ? "" : bean.getText());
                    }

                    @Override
                    public void onMoRenClick(String data) {

                    }

                });
                break;

            // A null bean resets VehicleState_Id to "", so confirm does not send a stale power
            // type id.
            case R.id.sel_right2:
                // 动力类型
                recyclerViewPopupWindow = new RecyclerViewPopupWindow(this, "动力类型");
                recyclerViewPopupWindow.showPopup();
                recyclerViewPopupWindow.setListData(VehicleStateBeans);
                recyclerViewPopupWindow.setOnSureListener(new RecyclerViewPopupWindow.OnPopSelectListener() {
                    @Override
                    public void onSureClick(OrderOptionListBean.ProcessSelectBean bean, String parentid, String text, String parentname) {
                        if (bean != null) {
                            bean.setDefaultname(bean.getText());
                            VehicleState_Id = bean.getValue();
                        } else {
                            VehicleState_Id = "";
                        }
                        sel_right2.setText(bean == null ? "" : bean.getText());
                    }

                    @Override
                    public void onMoRenClick(String data) {

                    }

                });
                break;
            // This activity is the popup's listener, so the entered plate arrives in onwc and only
            // fills txt_value; nothing is posted until confirm.
            case R.id.txt_value:
                /*选填车牌*/
                AddCarPopwindow addCarPopwindows = new AddCarPopwindow(this, "选填车牌", txt_value.getText().toString().trim());
                addCarPopwindows.setmControlPanelListener(this);
                break;
            // This action is visible only in own-car mode. A non-empty plate is posted right away
            // with only the plate, position and node bean filled, and the screen closes. An empty
            // plate shows a toast and the screen stays open.
            case R.id.title_bar_right_text:
                /*添加临时车辆*/
                AddCarPopwindow addCarPopwindow = new AddCarPopwindow(this, "消失", edtcarName);
                addCarPopwindow.setmControlPanelListener(new AddCarPopwindow.AddCarNumberListener() {
                    @Override
                    public void onwc(String carNumber) {
                        if (carNumber != null && !carNumber.equals("")) {
                            selectCarModuleBean = new NewProcressListSelectCarModuleBean("", "", "", carNumber, "", "", "", "", position, workflowNodeField, "", "");
                            EventBus.getDefault().post(selectCarModuleBean);
                            finish();
                        } else {
                            ToastUitl.showLong("请输入车牌号。");
                        }
                    }
                });
                break;
            // Every mode other than "自选车辆" needs a type and a level, and own-car mode needs a
            // chosen car. Any failure shows a toast and returns before anything is posted.
            case R.id.tv_sub:
                //确定
                if (!"自选车辆".equals(select_carWay_Id)) {
                    //意向车型
                    if (select_carType_Name == null) {
                        // The type name stays null until a type is clicked or a prefilled type id
                        // is found, even though setCarTyle fills select_carType_Id with the first
                        // type by default. The user therefore has to pick a type explicitly.
                        ToastUitl.showLong("请选择车辆车型。");
                        return;
                    } else if (select_carType_Id.equals("") || select_carTypeLevel_Name == null || select_carTypeLevel_Id.equals("")) {
                        ToastUitl.showLong("请选择车辆车型。");
                        return;
                    } else {
                        if (childtitle.equals("计划申请")) {
                            String sy = "";
                            // Neither box checked sends "" as the yes/no value.
                            if (rb_shi.isChecked()) {
                                sy = "是";
                            }
                            if (rb_fou.isChecked()) {
                                sy = "否";
                            }
                            selectCarModuleBean = new NewProcressListSelectCarModuleBean(sy, edt_ycsl.getText().toString().trim(), select_carWay_Id, select_carTypeLevel_Id, select_carType_Id, txt_value.getText().toString().trim(), VehicleState_Id, sel_right2.getText().toString().trim(), txt_value2.getText().toString().trim(), sel_right.getText().toString().trim(), position, workflowNodeField, select_carTypeLevel_Name, select_carType_Name);
                        }else {
                            selectCarModuleBean = new NewProcressListSelectCarModuleBean(select_carWay_Id, select_carTypeLevel_Id, select_carType_Id, txt_value.getText().toString().trim(), VehicleState_Id, sel_right2.getText().toString().trim(), txt_value2.getText().toString().trim(), sel_right.getText().toString().trim(), position, workflowNodeField, select_carTypeLevel_Name, select_carType_Name);
                        }
                    }
                } else {
                    // changeCompanyBean is set either by the preselected entry in setListData or
                    // by a row click.
                    if (changeCompanyBean == null) {
                        ToastUitl.showLong("请选择车辆。");
                        return;
                    } else {
                        selectCarModuleBean = new NewProcressListSelectCarModuleBean("", "", changeCompanyBean.getParentId(), changeCompanyBean.getText(), "", "", "", "", position, workflowNodeField, "", "");
                    }
                }
                // Both valid branches end in this single post-and-finish.
                EventBus.getDefault().post(selectCarModuleBean);
                finish();
                break;
            // Closes without posting a result.
            case R.id.iv_right:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onwc(String carNumber) {
        txt_value.setText(carNumber);
    }


    @Override
    public void returnOrderCarList(List<CarPositionBean> carList) {
        carmlist = new ArrayList<>();
        for (int i = 0; i < carList.size(); i++) {
            carmlist.add(new OrderOptionListBean.ProcessSelectBean(carList.get(i).getCarId(), carList.get(i).getPlateNumber(),
                    carList.get(i).getStateFormat(), carList.get(i).getCarTypeName(), "自选车辆", selectcarName, carList.get(i).getCarStateFormat()));
        }
        setCarWay();//选车方式
        setCarTyle();//车辆车型
        setVehicleState();//动力类型
    }

    @Override
    public void returnDriverList(List<DispatchDriverListBean> driverList) {

    }

    @Override
    public void returnOrderDriverGrab(String bean) {

    }


    /**
     * Builds the type grid from the CarTypeStr extra. Without a prior id it takes the first type's
     * id but not its name, and leaves carTyle_position at -1. A prefilled id restores its name and
     * index. The level grid is built only when at least one type exists.
     */
    public void setCarTyle() {
        String CarTypeStr = getIntent().getStringExtra("CarTypeStr");
        List<OrderOptionListBean.CarTypeBean> Newstatus = new Gson().fromJson(CarTypeStr, new TypeToken<List<OrderOptionListBean.CarTypeBean>>() {
        }.getType());
        carTyle_mlist = new ArrayList<>();
        if (Newstatus != null && Newstatus.size() > 0) {
            for (int i = 0; i < Newstatus.size(); i++) {
                carTyle_mlist.add(new WorkBeanchBean(Newstatus.get(i).getBusiness_CarTypeId(), Newstatus.get(i).getName()));
            }
        }

        if (carTyle_mlist.size() > 0) {
            for (int i = 0; i < carTyle_mlist.size(); i++) {
                if (select_carType_Id == null) {
                    select_carType_Id = carTyle_mlist.get(0).getTitleid();
                    break;
                } else {
                    if (carTyle_mlist.get(i).getTitleid().equals(select_carType_Id)) {
                        select_carType_Id = carTyle_mlist.get(i).getTitleid();
                        select_carType_Name = carTyle_mlist.get(i).getTitle();
                        carTyle_position = i;
                        break;
                    }
                }
            }
            setCarTypeLevel();
        }

        // Clicking a type stores it, clears the level and the seat text, and rebuilds the level
        // grid, which then defaults the level id to the new type's first level.
        carTyleAdapter = new SelectCarAdapter(this, R.layout.b_add_wuliao_item,
                carTyle_mlist, "车辆信息——车辆类型", new SelectCarAdapter.DelListener() {
            @Override
            public void del(String value, int checkbox, List<WorkBeanchBean> data) {
                select_carType_Id = data.get(checkbox).getTitleid();
                select_carType_Name = data.get(checkbox).getTitle();
                select_carTypeLevel_Name = select_carTypeLevel_Id = null;
                sel_right.setText("");
                setCarTypeLevel();
            }
        }, carTyle_position);
        carTyleAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        max_RecyclerViewCLCX.setLayoutManager(new GridLayoutManager(this, 3));
        max_RecyclerViewCLCX.setAdapter(carTyleAdapter);

    }

    /**
     * Keeps only the levels whose type id equals select_carType_Id; for example, levels for types
     * A, A and B with A chosen give two entries. A null level id takes the first entry's id
     * without its name. Seats are rebuilt only when at least one level matches; otherwise
     * Seats_mlist keeps its earlier content.
     */
    public void setCarTypeLevel() {
        carTypeLevel_mlist = new ArrayList<>();
        if (CarTypeLevelBeans != null && CarTypeLevelBeans.size() > 0) {
            for (int i = 0; i < CarTypeLevelBeans.size(); i++) {
                if (select_carType_Id.equals(CarTypeLevelBeans.get(i).getCarTypeId())) {
                    carTypeLevel_mlist.add(new WorkBeanchBean(CarTypeLevelBeans.get(i).getBusiness_CarTypeLevelId(), CarTypeLevelBeans.get(i).getLevelName()));
                }
            }
        }

        if (carTypeLevel_mlist.size() > 0) {
            for (int i = 0; i < carTypeLevel_mlist.size(); i++) {
                if (select_carTypeLevel_Id == null) {
                    carTypeLevel_position = -1;
                    select_carTypeLevel_Id = carTypeLevel_mlist.get(0).getTitleid();
                    break;
                } else {
                    if (carTypeLevel_mlist.get(i).getTitleid().equals(select_carTypeLevel_Id)) {
                        select_carTypeLevel_Id = carTypeLevel_mlist.get(i).getTitleid();
                        select_carTypeLevel_Name = carTypeLevel_mlist.get(i).getTitle();
                        carTypeLevel_position = i;
                        break;
                    }
                }
            }
            setSeats();
        }

        // Clicking a level stores it, clears the seat text and rebuilds the seat options for that
        // level.
        carTypeLevelAdapter = new SelectCarAdapter(this, R.layout.b_add_wuliao_item,
                carTypeLevel_mlist, "车辆信息——车型选择", new SelectCarAdapter.DelListener() {
            @Override
            public void del(String value, int checkbox, List<WorkBeanchBean> data) {
                select_carTypeLevel_Id = data.get(checkbox).getTitleid();
                select_carTypeLevel_Name = data.get(checkbox).getTitle();
                sel_right.setText("");
                setSeats();
            }
        }, carTypeLevel_position);
        carTypeLevelAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        maxRecyclerViewCC.setLayoutManager(new GridLayoutManager(this, 3));
        maxRecyclerViewCC.setAdapter(carTypeLevelAdapter);
    }

    /**
     * "意向车型" is always first, and "自选车辆" is added only when IsSelfCar is true. A prefilled mode
     * missing from the list falls back to index 0; for example, a prefill of "自选车辆" with IsSelfCar
     * false ends as "意向车型".
     */
    public void setCarWay() {
        carWay_mlist = new ArrayList<>();
        carWay_mlist.add(new WorkBeanchBean("意向车型"));
        if (IsSelfCar) {
            carWay_mlist.add(new WorkBeanchBean("自选车辆"));
        }
        int index = 0;
        if (select_carWay_Id == null) {
            index = 0;
            select_carWay_Id = carWay_mlist.get(0).getTitle();
        } else {
            for (int i = 0; i < carWay_mlist.size(); i++) {
                if (carWay_mlist.get(i).getTitle().equals(select_carWay_Id)) {
                    select_carWay_Id = carWay_mlist.get(i).getTitle();
                    index = i;
                    break;
                }
            }
            select_carWay_Id = carWay_mlist.get(index).getTitle();
        }
        // On the first build carWayAdapter is still null here, so setCarWayPosition only switches
        // the sections and skips resetting the grid.
        setCarWayPosition();
        carWayAdapter = new SelectCarAdapter(this, R.layout.b_add_wuliao_item,
                carWay_mlist, "车辆信息——选车方式", new SelectCarAdapter.DelListener() {
            @Override
            public void del(String col1, int checkbox, List<WorkBeanchBean> data) {
                // The clicked title becomes the mode, and the visible sections switch to match.
                select_carWay_Id = data.get(checkbox).getTitle();
                setCarWayPosition();
            }
        }, index);
        carWayAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        maxRecyclerViewCL.setLayoutManager(new GridLayoutManager(this, 3));
        maxRecyclerViewCL.setAdapter(carWayAdapter);
    }

    /**
     * Any mode other than "自选车辆" shows the type section and hides the temporary-car action; once
     * the adapter exists, it also sets wuliaoChecked to 0 and the mode to the first entry. Own-car
     * mode shows the car list and the "临时车辆" action, and rebuilds that list each time.
     */
    public void setCarWayPosition() {
        if (select_carWay_Id == null || select_carWay_Id.equals("") || !select_carWay_Id.equals("自选车辆")) {
            tv_title.setText("车辆类型");
            title_bar_right_text.setVisibility(View.GONE);
            lin_zxcl.setVisibility(View.GONE);
            lin_yxcx.setVisibility(View.VISIBLE);
            if (carWayAdapter != null) {
                carWayAdapter.wuliaoChecked = 0;
                select_carWay_Id = carWay_mlist.get(0).getTitle();
                carWayAdapter.notifyDataSetChanged();
            }
        } else {
            tv_title.setText("车牌号码");
            title_bar_right_text.setText("临时车辆");
            title_bar_right_text.setVisibility(View.VISIBLE);
            lin_zxcl.setVisibility(View.VISIBLE);
            lin_yxcx.setVisibility(View.GONE);
            setListData(carmlist);
        }
    }

    OrderOptionListBean.ProcessSelectBean changeCompanyBean;

    /**
     * 设置车牌数据
     *
     * @param carmlist
     */
    public void setListData(List<OrderOptionListBean.ProcessSelectBean> carmlist) {
        // Stays -1 when no entry matches. Because the loop does not break, the last matching entry
        // wins when several match.
        int chickview = -1;
        // A null or empty list returns early, leaving the car list without a new adapter and
        // changeCompanyBean unchanged.
        if (carmlist == null || carmlist.size() == 0) {
            return;
        } else {
            for (int i = 0; i < carmlist.size(); i++) {
                if (carmlist.get(i).getDefaultname().equals(carmlist.get(i).getText())) {
                    changeCompanyBean = carmlist.get(i);
                    chickview = i;
                }
            }
            SelfSelectCarAdapter myAdapter1 = new SelfSelectCarAdapter(this, R.layout.fragment_needcartype_item, carmlist, chickview);
            myAdapter1.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            recycler_view_zxcl.setLayoutManager(new LinearLayoutManager(this));
            recycler_view_zxcl.setAdapter(myAdapter1);

            // Row clicks only update the choice, and posting happens on confirm. The location
            // action opens vehicle monitoring with the entry's parent id.
            myAdapter1.setOnItemClickListener(new SelfSelectCarAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OrderOptionListBean.ProcessSelectBean companyBean) {
                    changeCompanyBean = companyBean;
                }

                @Override
                public void onCarLocationClick(OrderOptionListBean.ProcessSelectBean companyBean) {
                    /*查看车辆监控*/
                    VehicleMonitoringActivity.goToPage(NewProcressListSelectCarModuleActivity.this, companyBean.getParentId());
                }

                @Override
                public void onGoUseCarPeopleClick(OrderOptionListBean.ProcessSelectBean bean, String driver_id) {
                }

                @Override
                public void onMRClick(OrderOptionListBean.ProcessSelectBean companyBean, boolean isLocation) {

                }
            });
            // A prefilled temporary plate reopens the temporary-car popup with that plate.
            // Confirming there posts and finishes at once, with no empty-plate toast as the title
            // bar action has.
            if (!edtcarName.equals("")) {
                /*添加临时车辆*/
                AddCarPopwindow addCarPopwindow = new AddCarPopwindow(this, "消失", edtcarName);
                addCarPopwindow.setmControlPanelListener(new AddCarPopwindow.AddCarNumberListener() {
                    @Override
                    public void onwc(String carNumber) {
                        selectCarModuleBean = new NewProcressListSelectCarModuleBean("", "", "", carNumber, "", "", "", "", position, workflowNodeField, "", "");
                        EventBus.getDefault().post(selectCarModuleBean);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Adds one option per seat count from the matching level's minimum to maximum inclusive, each
     * built with the current sel_right text; for example, min 5 and max 7 give "5", "6" and "7".
     * If the minimum exceeds the maximum, nothing is added.
     */
    public void setSeats() {
        Seats_mlist = new ArrayList<>();
        for (int i = 0; i < CarTypeLevelBeans.size(); i++) {
            if (select_carTypeLevel_Id.equals(CarTypeLevelBeans.get(i).getBusiness_CarTypeLevelId())) {
                for (int j = CarTypeLevelBeans.get(i).getMinSeatNum(); j <= CarTypeLevelBeans.get(i).getMaxSeatNum(); j++) {
                    OrderOptionListBean.ProcessSelectBean bean = new OrderOptionListBean.ProcessSelectBean(String.valueOf(j), String.valueOf(j), sel_right.getText().toString().trim());
                    Seats_mlist.add(bean);

                }
            }
        }
    }

    /**
     * Puts the text of the entry whose value equals VehicleState_Id into sel_right2. Every entry
     * then gets sel_right2's current text as its default name, so entries before the match receive
     * the earlier text and entries from the match onward receive the matched text.
     */
    public void setVehicleState() {
        String VehicleStateStr = getIntent().getStringExtra("VehicleStateStr");
        VehicleStateBeans = new Gson().fromJson(VehicleStateStr, new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
        }.getType());
        for (int i = 0; i < VehicleStateBeans.size(); i++) {

            if (VehicleState_Id.equals(VehicleStateBeans.get(i).getValue())) {
                sel_right2.setText(VehicleStateBeans.get(i).getText());
                VehicleState_Id = VehicleStateBeans.get(i).getValue();
            }
            VehicleStateBeans.get(i).setDefaultname(sel_right2.getText().toString().trim());
        }
    }
}
