/*
 * Shows the car list by fetching CarPositionBean rows, converting them with Gson into
 * MyCarListAdapter's row type, and replacing the adapter's contents. The title bar's right text
 * opens the add form, and a row's 去详情 or 司机管理 opens the details screen. Every SetBean event starts
 * the fetch again and cancels any fetch still running.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.MyCarListAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.DispatchCarModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * My cars, opened from tv_wdcl of the "my" pages: the company's cars; 添加车辆 opens My_Add_CarActivity
 * and a row's 去详情 or 司机管理 opens My_CarDetailsActivity. The list is read again when My_Add_CarActivity posts its SetBean.
 */
public class My_CarActivity_oneTab extends BaseActivity {

    TextView titleBarTitle;
    /** The title, the rows' type (MyCarListAdapter's permission keys) and the ModuleType of the add and details screens. */
    protected String title = "我的车辆";
    protected String listType = "我的车辆";
    protected int moduleType = 10;
    /**
     * Created in initView before the first load, which is what fills it, so load must not run any
     * earlier.
     */
    private MyCarListAdapter adapter;
    /**
     * The fetch in flight; it is replaced on each load and cancelled in onDestroy.
     */
    private Subscription load;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, My_CarActivity_oneTab.class);

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        titleBarTitle.setText(title);
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.title_bar_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add form is given this screen's moduleType.
                My_Add_CarActivity.goToPage(My_CarActivity_oneTab.this, moduleType);
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows come only from load.
        adapter = new MyCarListAdapter(this, R.layout.new_wdcl_item2, new ArrayList<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean>(), listType);
        adapter.setmControlPanelListener(new MyCarListAdapter.carAddListener() {
            @Override
            public void onAdd(String type, String id) {
                // the car's drivers are managed on its details screen
                if (type.equals("去详情") || type.equals("司机管理")) {
                    // Any other action string from the adapter is ignored here.
                    My_CarDetailsActivity.goToPage(My_CarActivity_oneTab.this, id, listType, moduleType);
                }
            }
        });
        list.setAdapter(adapter);
        // Registered once here and unregistered in onDestroy. Registering the same object twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean event) {
        load();
    }

    private void load() {
        // Cancelling the older fetch means only the newest reply reaches the adapter. If two
        // SetBeans arrive in quick succession, the list shows the second fetch's result.
        if (load != null) {
            load.unsubscribe();
        }
        // Both arguments are passed as empty strings.
        load = new DispatchCarModel().getCarPositionBeanModel("", "").subscribe(new RxSubscriber<List<CarPositionBean>>(this, false) {
            @Override
            protected void _onNext(List<CarPositionBean> cars) {
                // the picker's car rows carry the fields the list rows read (id, plate, type, level, brand, model, bound drivers)
                Gson gson = new Gson();
                // This round trip matches fields by JSON name. A DataBean field with no same-named
                // CarPositionBean field stays null or zero, and CarPositionBean fields with no
                // match are dropped.
                List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> rows = gson.fromJson(gson.toJsonTree(cars),
                        new TypeToken<List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean>>() {
                        }.getType());
                adapter.replaceAll(rows);
            }

            @Override
            protected void _onError(String message) {
                // On failure the rows already shown stay in place and only a toast appears.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops a SetBean from starting a new fetch after the current one is
        // cancelled.
        EventBus.getDefault().unregister(this);
        if (load != null) {
            load.unsubscribe();
        }
        super.onDestroy();
    }
}
