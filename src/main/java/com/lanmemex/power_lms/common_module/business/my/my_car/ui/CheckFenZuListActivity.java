/*
 * Fetches the department tree, flattens it depth-first into one list, and shows each department's
 * name with a 选择 or 已选择 button. Tapping a button posts that department's name and id as a sticky
 * event and closes the screen. The tree request's Subscription is cancelled in onDestroy.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.model.YSH_XinXIShenHeModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Car group picker, opened from the car add/details forms with the car's current group ids: the company's
 * departments (the groups a car belongs to). A tapped group goes back as a sticky CarPlateTypeListBean
 * (name, id), which the forms read into tv_sel_clfz and the DepartmentIds they save.
 */
public class CheckFenZuListActivity extends BaseActivity {

    TextView titleBarTitle;
    /**
     * Read once from the intent in initView. A row shows 已选择 only when its id equals this whole
     * string, and a null value matches no row.
     */
    private String departmentIds;
    /**
     * The tree request, kept so onDestroy can cancel it if the screen closes before the reply
     * arrives.
     */
    private Subscription load;

    /**
     * Starts the screen with startActivity rather than for a result, so the picked group comes
     * back only through the sticky event.
     */
    public static void goToPage(Activity activity, int type, String departmentIds) {
        Intent intent = new Intent(activity, CheckFenZuListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("departmentIds", departmentIds);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bind_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        titleBarTitle.setText("车辆分组");
        // The search bar and the right title text of this layout have no role here, so both are
        // hidden.
        findViewById(R.id.lin_search).setVisibility(View.GONE);
        findViewById(R.id.title_bar_right_text).setVisibility(View.GONE);
        departmentIds = getIntent().getStringExtra("departmentIds");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        final CommonRecycleViewAdapter<SuoShuBuMenBean> adapter = new CommonRecycleViewAdapter<SuoShuBuMenBean>(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<SuoShuBuMenBean>()) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SuoShuBuMenBean bean) {
                holder.setText(R.id.tv_number, bean.getName());
                // The null check comes first so that a department without an id shows 选择 instead
                // of throwing. With departmentIds "12", the row whose id is "12" reads 已选择 and
                // every other row reads 选择.
                holder.setText(R.id.tv_shanchu, bean.getId() != null && bean.getId().equals(departmentIds) ? "已选择" : "选择");
                holder.setOnClickListener(R.id.tv_shanchu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because the event is sticky, it stays in EventBus after delivery, and a
                        // subscriber that registers after this screen closes still receives the
                        // latest pick.
                        EventBus.getDefault().postSticky(new CarPlateTypeListBean(bean.getName(), bean.getId()));
                        finish();
                    }
                });
            }
        };
        list.setAdapter(adapter);
        // Subscribed right after the adapter is set, so the list shows empty until the reply
        // arrives.
        load = new YSH_XinXIShenHeModel().Post_DepartmentTreeModel("").subscribe(new RxSubscriber<List<SuoShuBuMenBean>>(this, false) {
            @Override
            protected void _onNext(List<SuoShuBuMenBean> tree) {
                List<SuoShuBuMenBean> rows = new ArrayList<>();
                flatten(tree, rows);
                adapter.replaceAll(rows);
            }

            @Override
            protected void _onError(String message) {
                // On failure only a toast appears; the list stays empty and nothing retries.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        });
    }

    /** Every group of the tree, each parent before its children. */
    private static void flatten(List<SuoShuBuMenBean> nodes, List<SuoShuBuMenBean> out) {
        // A null children list marks a leaf and ends that branch.
        if (nodes == null) {
            return;
        }
        // Pre-order walk: for A with children B and C, where B has child D, out becomes A, B, D,
        // C.
        for (SuoShuBuMenBean n : nodes) {
            out.add(n);
            flatten(n.getChildren(), out);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a late reply from filling the adapter of a destroyed screen.
        if (load != null) {
            load.unsubscribe();
        }
        super.onDestroy();
    }
}
