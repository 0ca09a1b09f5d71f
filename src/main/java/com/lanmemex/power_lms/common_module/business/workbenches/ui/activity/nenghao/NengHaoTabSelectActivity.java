/*
 * Lets the user pick a fuel type from a list passed in as JSON, then hands the choice back through
 * EventBus. goToPage packs the JSON and the current first and second level selections with their
 * IDs into intent extras. initView reads them, parses the JSON with Gson into fuel type beans and
 * gives both the list and the current selections to the adapter. Confirm reads the adapter's
 * titleOne, titleTwo and their IDs and posts them as a SelectRanLiaoBean before closing; cancel
 * and back close without posting.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SelectRanLiaoBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NengHaoTabSelectActivity extends BaseActivity {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;

    NengHaoTabSelAdapter wdclAdapter;
    /**
     * Copies of the intent extras; getStringExtra gives null for any extra not supplied, and that
     * null is passed on to the adapter as is.
     */
    String jsonstr = "";
    String selectStr = "";
    String selectStr2 = "";
    String selectStr2ID = "";
    String selectStrID = "";


    int position =-1;
    int childPosition =-1;
    String sel = "";
    String sel2 = "";
    String selID = "";
    String selID2 = "";
    List<EmptyNengHaoBean.FuelTypeListBean> fuelTypeListBeans;


    public static void goToPage(Activity activity, String jsonstr,String selectStr,String selectStr2,String selectStrID,String selectStr2ID) {
        Intent intent = new Intent(activity, NengHaoTabSelectActivity.class);
        intent.putExtra("jsonstr", jsonstr);
        intent.putExtra("selectStr", selectStr);
        intent.putExtra("selectStr2", selectStr2);
        intent.putExtra("selectStrID", selectStrID);
        intent.putExtra("selectStr2ID", selectStr2ID);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_nenghaotabsel;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        jsonstr = getIntent().getStringExtra("jsonstr");
        selectStr = getIntent().getStringExtra("selectStr");
        selectStr2 = getIntent().getStringExtra("selectStr2");
        selectStrID = getIntent().getStringExtra("selectStrID");
        selectStr2ID = getIntent().getStringExtra("selectStr2ID");

        titleBarTitle.setText("燃料类型");
        tv_left.setText("取消");
        tv_right.setText("确定");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List type at runtime so Gson builds
        // FuelTypeListBean elements; a null JSON string yields a null list, which the confirm
        // branch treats like an empty one.
        fuelTypeListBeans = gson.fromJson(jsonstr, new TypeToken<List<EmptyNengHaoBean.FuelTypeListBean>>() {
        }.getType());
        wdclAdapter = new NengHaoTabSelAdapter(this, R.layout.new_nenghaotabsel_item, fuelTypeListBeans, selectStr, selectStr2,selectStrID,selectStr2ID);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(wdclAdapter);
    }

    @OnClick({R.id.title_bar_back, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // With no fuel types to choose from, confirm shows a no-data toast and closes
                // without posting a result.
                if (fuelTypeListBeans == null || fuelTypeListBeans.size() == 0) {
                    ToastUtil.showToast("暂无数据");
                    finish();
                } else {
                    // A first-level choice is required: a null name or empty ID keeps the screen
                    // open with a prompt to choose.
                    if (wdclAdapter.titleOne == null || wdclAdapter.titleOneID.equals("")) {
                        ToastUtil.showToast("请选择");
                    } else {
                        // The event is posted non-sticky, so only subscribers registered at this
                        // moment receive it; the second-level values are sent as the adapter holds
                        // them, without a check.
                        EventBus.getDefault().post(new SelectRanLiaoBean(wdclAdapter.titleOne, wdclAdapter.titleTwo, wdclAdapter.titleOneID, wdclAdapter.titleTwoID));
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

}
