/*
 * Lists the cars of one use state for picking, then either returns the pick to the opening screen
 * or grabs the order with it. initView reads the arguments, registers with EventBus and, in driver
 * mode, starts locating. loadData and each matching search event ask the presenter for cars.
 * returnOrderCarList fills the single-choice list and preselects the car passed as carid. The
 * confirm button either posts the car sticky and closes, or sends the grab with the last known
 * position; on success it posts refresh events and closes.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcressDispatchCarContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcressDispatchCarModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewprocressDispatchCarPresenter;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One status tab of NewProcressCheckCarActivity: the cars in state carUseState ("0" all, "10"
 * free, "20" on a trip, "30" in maintenance, "250" expired), searched by plate through the sticky
 * SetBean the activity posts. "调度选车" hands the chosen car back as a sticky CarPositionBean;
 * "司机选车" grabs order order_id with that car.
 */
public class NewProcressCheckCarFragment extends BaseFragment<NewprocressDispatchCarPresenter, NewProcressDispatchCarModel>
        implements NewProcressDispatchCarContract.View {

    ListView listview;
    LinearLayout lin_no_data;
    TextView tv_sure;

    /**
     * Empty-string defaults keep the equals calls on type and carUseState from throwing when no
     * arguments were given.
     */
    String carUseState = "";
    String carType = "";
    String type = "";
    String order_id = "";
    String processName = "";
    String check_RuleId = "";
    int TransferState = 0;
    String carid = "";
    String unCarId = "";
    /**
     * Plate text of the last matching search. loadData reuses it, so a reload keeps the filter.
     */
    String Keyword = "";

    /**
     * Row i of the adapter is built from element i here, so a click position indexes this list
     * directly.
     */
    List<CarPositionBean> mCarList = new ArrayList<>();
    /**
     * Null until the user taps a row or a reload finds carid. Confirm refuses to act while it is
     * null.
     */
    CarPositionBean selectCar;
    LocationUtils locationUtils;
    /**
     * These stay 0.0 until the first location fix arrives, and are sent as they are with the grab.
     */
    double lat, lng;

    /**
     * The argument keys differ from the parameter names (CarType, UseCarTypeName,
     * CheckRule_CheckRuleId), so initView must read exactly these keys.
     */
    public static NewProcressCheckCarFragment newInstance(String carUseState, String carType, String type, String order_id, String processName,
                                                          String check_RuleId, int TransferState, String carid, String unCarId) {
        NewProcressCheckCarFragment fragment = new NewProcressCheckCarFragment();
        Bundle args = new Bundle();
        args.putString("carUseState", carUseState);
        args.putString("CarType", carType);
        args.putString("type", type);
        args.putString("order_id", order_id);
        args.putString("UseCarTypeName", processName);
        args.putString("CheckRule_CheckRuleId", check_RuleId);
        args.putInt("TransferState", TransferState);
        args.putString("carid", carid);
        args.putString("unCarId", unCarId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_newprocress_checkcar;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        listview = (ListView) rootView.findViewById(R.id.listview);
        lin_no_data = (LinearLayout) rootView.findViewById(R.id.lin_no_data);
        tv_sure = (TextView) rootView.findViewById(R.id.tv_sure);
        if (getArguments() != null) {
            carUseState = getArguments().getString("carUseState", "");
            carType = getArguments().getString("CarType", "");
            type = getArguments().getString("type", "");
            order_id = getArguments().getString("order_id", "");
            processName = getArguments().getString("UseCarTypeName", "");
            check_RuleId = getArguments().getString("CheckRule_CheckRuleId", "");
            TransferState = getArguments().getInt("TransferState", 0);
            carid = getArguments().getString("carid", "");
            unCarId = getArguments().getString("unCarId", "");
        }
        // Registering a sticky subscriber delivers the last sticky SetBean at once, so a search
        // posted before this tab existed still applies. The isRegistered check avoids a second
        // registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only driver mode needs a position, because only the grab request carries lat and lng.
        if (type.equals("司机选车")) {
            locationUtils = new LocationUtils(getActivity(), new LocationUtils.LocationListener() {
                @Override
                public void detecting() {
                }

                @Override
                public void failed() {
                }

                @Override
                public void succeed(BDLocation bdLocation) {
                    if (bdLocation == null) return;
                    lat = bdLocation.getLatitude();
                    lng = bdLocation.getLongitude();
                }
            });
            locationUtils.startLocation();
        }
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCar = mCarList.get(position);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCar == null) {
                    ToastUtil.showToast("请选择车辆");
                    return;
                }
                // Driver mode sends the grab and leaves closing to
                // returnWorkflow_Order_Driver_GrabView. Dispatch mode posts the car sticky, so the
                // opener still receives it if it registers after this activity finishes.
                if (type.equals("司机选车")) {
                    startProgressDialog();
                    mPresenter.getWorkflow_Order_Driver_GrabPresenter(order_id, selectCar.getCarId(), lat, lng);
                } else {
                    EventBus.getDefault().postSticky(selectCar);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The middle argument is passed empty both here and in the search handler.
        startProgressDialog();
        mPresenter.getCarPositionBeanPresenter(carUseState, "", Keyword);
    }

    /**
     * Search from the activity: only the tab whose state matches reloads with the typed plate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SetBean bean) {
        // Events of another type, or for a tab of another state, return here without being
        // removed, so the tab they are meant for can still receive them. For example, a search
        // with type "10" reloads only the free-car tab.
        if (!"调度选车信息".equals(bean.getTypeName()) || !carUseState.equals(bean.getType())) {
            return;
        }
        // Removing the event keeps the same search from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(bean);
        Keyword = bean.getNumber() == null ? "" : bean.getNumber();
        startProgressDialog();
        mPresenter.getCarPositionBeanPresenter(carUseState, "", Keyword);
    }

    @Override
    public void returnOrderCarList(List<CarPositionBean> carPositionBeans) {
        stopProgressDialog();
        // A null result is treated as an empty list, so the loop and the visibility checks below
        // still work.
        mCarList = carPositionBeans == null ? new ArrayList<CarPositionBean>() : carPositionBeans;
        // Cleared first, so a selection from the old list cannot point at a car that is missing
        // from the new one.
        selectCar = null;
        List<String> rows = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < mCarList.size(); i++) {
            CarPositionBean car = mCarList.get(i);
            String state = car.getCarStateFormat() == null ? "" : car.getCarStateFormat();
            String carTypeName = car.getCarTypeName() == null ? "" : car.getCarTypeName();
            rows.add(car.getPlateNumber() + "  " + carTypeName + "  " + state);
            // For example, carid "C7" with cars [C3, C7] checks row 1 and selects C7. An empty
            // carid never matches.
            if (car.getCarId() != null && !car.getCarId().equals("") && car.getCarId().equals(carid)) {
                checked = i;
                selectCar = car;
            }
        }
        listview.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, rows));
        if (checked >= 0) {
            listview.setItemChecked(checked, true);
        }
        // An empty list shows the no-data view and hides both the list and the confirm button.
        lin_no_data.setVisibility(mCarList.size() > 0 ? View.GONE : View.VISIBLE);
        listview.setVisibility(mCarList.size() > 0 ? View.VISIBLE : View.GONE);
        tv_sure.setVisibility(mCarList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String msg) {
        stopProgressDialog();
        // Two refresh events are posted, a plain string and a mark bean, so subscribers listening
        // for either type are reached.
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        EventBus.getDefault().post(new NewProcressMapDetailsBean.MarkListBean("刷新新流程订单详情"));
        getActivity().finish();
    }

    @Override
    public void returnDriverList(List<DispatchDriverListBean> dispatchDriverListBeans) {
    }

    @Override
    public void returnWorkflowCommonUserAdd(String msg) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // The dialog is stopped here too, because both loads and the grab start it before calling
        // the presenter.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is stopped only if driver mode started it. Unregistering pairs with the
        // register in initView.
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        EventBus.getDefault().unregister(this);
    }
}
