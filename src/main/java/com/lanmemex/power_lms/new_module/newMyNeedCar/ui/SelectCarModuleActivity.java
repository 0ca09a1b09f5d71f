/*
 * Lets the user pick a selection method, a vehicle category and a car model from three
 * three-column grids, plus a usage count, and returns the choices to the calling screen. initView
 * fills the grids from fixed title lists. It then either takes the first title of each list as the
 * choice or, when the launching intent carries an "addcar" JSON extra, restores the highlighted
 * items, titles and count from it. Grid taps come back through del, which uses the adapter's tag
 * to decide which choice to overwrite. Confirming packs the choices into the same JSON shape under
 * the same extra key and finishes with RESULT_OK, so a caller can pass the result back in to
 * reopen the screen as it was left.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.new_module.newMyNeedCar.adapter.IssueOrder_DuoXuanAdapter;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddCarBean;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选车：选车方式、车辆类型、车型选择
 */

public class SelectCarModuleActivity extends BaseActivity implements WorkBeanchAdapter.DelListener, IssueOrder_DuoXuanAdapter.MultipleChoiceListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @Bind(R.id.max_RecyclerViewCL)
    MaxRecyclerView maxRecyclerViewCL;
    @Bind(R.id.max_RecyclerViewCC)
    MaxRecyclerView maxRecyclerViewCC;
    @Bind(R.id.max_RecyclerViewCLCX)
    MaxRecyclerView max_RecyclerViewCLCX;
    @Bind(R.id.tv_ycsl)
    TextView tvYcsl;
    @Bind(R.id.tv_sub)
    TextView tvSub;
    @Bind(R.id.img_back)
    ImageView img_back;//返回按钮
    /**
     * Each adapter is paired with one title list, and the tag string given to the adapter in
     * initView is what del uses to pick that list.
     */
    WorkBeanchAdapter CheLiangAdapter;//选车方式
    List<WorkBeanchBean> cl_mlist;

    WorkBeanchAdapter CheLiangCheXingAdapter;//车辆类型
    List<WorkBeanchBean> clcx_mlist;

    WorkBeanchAdapter CheChangAdapter;//车型选择
    List<WorkBeanchBean> cc_mlist;

    /**
     * These are set only through multipleChoice and stay null until that callback fires. Gson then
     * writes a null hplx_pos as the text "null" when the user confirms.
     */
    List<WorkBeanchBean>cx_pos,hplx_pos;

    /**
     * These hold the chosen item titles, not positions; the confirm handler sends them unchanged.
     */
    String select_CL_Id,select_CLlX_Id,select_CC_Id;//选择车辆 —— 选车方式 车辆类型 车型选择

    /**
     * Working copy of the count. It is re-read from tvYcsl on every tap, so the text view holds
     * the real value, including one restored from the extra.
     */
    int yongcheshuliang;//用车数量

    //跳转方法
    public static void goToPage(Activity context, int req) {
        context.startActivityForResult(new Intent(context, SelectCarModuleActivity.class), req);
    }

    @OnClick({R.id.title_bar_back,R.id.tv_sub,R.id.fra_left,R.id.fra_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.tv_sub://确定
                Intent intent1 = new Intent();
                // The number-plate choices are serialized to their own JSON string first and then
                // nested as a string field, so the result holds JSON inside JSON. The count is
                // taken as trimmed text, not from the int field.
                intent1.putExtra("addcar",new Gson() .toJson(new AddCarBean(select_CL_Id,select_CLlX_Id,select_CC_Id,new Gson().toJson(hplx_pos),tvYcsl.getText().toString().trim())));
                setResult(RESULT_OK,intent1);
                finish();
                break;
            case R.id.fra_left://减去num

                // The text must parse as an integer, otherwise Integer.valueOf throws. The count
                // floors at zero: 1 becomes 0, and a further tap leaves 0 unchanged.
                yongcheshuliang = Integer.valueOf(tvYcsl.getText().toString());

                if (yongcheshuliang>0){
                    yongcheshuliang--;
                    tvYcsl.setText(String.valueOf(yongcheshuliang));
                }
                break;
            case R.id.fra_right://加num
                // No upper limit is applied; each tap adds one, so 5 becomes 6.
                yongcheshuliang = Integer.valueOf(tvYcsl.getText().toString());
                yongcheshuliang++;
                tvYcsl.setText(String.valueOf(yongcheshuliang));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectcarmodule;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // These lines dereference bound views, so the views must already be bound when initView
        // runs.
        img_back.setImageResource(R.mipmap.icon_black_close);
        titleBarLayout.setBackgroundResource(R.color.white);
        titleBarTitle.setText("选择车辆车型");
        tvSub.setText("确定");

        //选车方式
        cl_mlist = new ArrayList<>();
        cl_mlist.add(new WorkBeanchBean("意向车型"));
        cl_mlist.add(new WorkBeanchBean("自选车辆"));

        // The three tag strings passed to the adapters are distinct, and each one matches exactly
        // one branch in del.
        CheLiangAdapter = new WorkBeanchAdapter(this, R.layout.b_add_wuliao_item, cl_mlist, "车辆信息——选车方式",this);
        CheLiangAdapter.openLoadAnimation(new ScaleInAnimation());
        maxRecyclerViewCL.setLayoutManager(new GridLayoutManager(this, 3));
        maxRecyclerViewCL.setAdapter(CheLiangAdapter);

        //车辆类型
        clcx_mlist = new ArrayList<>();
        clcx_mlist.add(new WorkBeanchBean("经济型"));
        clcx_mlist.add(new WorkBeanchBean("商务型"));
        clcx_mlist.add(new WorkBeanchBean("豪华型"));
        clcx_mlist.add(new WorkBeanchBean("客运型"));
        clcx_mlist.add(new WorkBeanchBean("工程型"));
        clcx_mlist.add(new WorkBeanchBean("货运型"));

        CheLiangCheXingAdapter = new WorkBeanchAdapter(this, R.layout.b_add_wuliao_item, clcx_mlist, "车辆信息——车辆类型",this);
        CheLiangCheXingAdapter.openLoadAnimation(new ScaleInAnimation());
        max_RecyclerViewCLCX.setLayoutManager(new GridLayoutManager(this, 3));
        max_RecyclerViewCLCX.setAdapter(CheLiangCheXingAdapter);

        //车型选择
        cc_mlist = new ArrayList<>();
        cc_mlist.add(new WorkBeanchBean("普通轿车"));
        cc_mlist.add(new WorkBeanchBean("越野车"));

        CheChangAdapter = new WorkBeanchAdapter(this, R.layout.b_add_wuliao_item, cc_mlist, "车辆信息——车型选择",this);
        CheChangAdapter.openLoadAnimation(new ScaleInAnimation());
        maxRecyclerViewCC.setLayoutManager(new GridLayoutManager(this, 3));
        maxRecyclerViewCC.setAdapter(CheChangAdapter);

        Intent intent = getIntent();
        String json = intent.getStringExtra("addcar");

        // With no saved state, the first title of each list is chosen, giving "意向车型", "经济型" and
        // "普通轿车". The adapters' highlight is not touched in this branch.
        if (null==json||json.equals("")){
                select_CL_Id =cl_mlist.get(0).getTitle();
                select_CLlX_Id = clcx_mlist.get(0).getTitle();
                select_CC_Id = cc_mlist.get(0).getTitle();
        }else {
            // The extra must parse as an AddCarBean whose cl, cx and cc fields hold item titles
            // and whose ycsl holds the count text.
            AddCarBean addCarBean = new Gson().fromJson(json,AddCarBean.class);
            String s = addCarBean.getYcsl();
            tvYcsl.setText(s);
            String cl = addCarBean.cl;
            // Each loop highlights the first item whose title equals the stored text. If none
            // matches, the grid keeps its current highlight, while the stored text still becomes
            // the choice below.
            for (int i=0;i<cl_mlist.size();i++){
                String title = cl_mlist.get(i).getTitle();
                if (title.equals(cl)){
                    CheLiangAdapter.wuliaoChecked=i;
                    CheLiangAdapter.notifyDataSetChanged();
                    break;
                }
            }
            String cx = addCarBean.cx;
            for (int i=0;i<clcx_mlist.size();i++){
                String title = clcx_mlist.get(i).getTitle();
                if (title.equals(cx)){
                    CheLiangCheXingAdapter.wuliaoChecked=i;
                    CheLiangCheXingAdapter.notifyDataSetChanged();
                    break;
                }
            }
            String cc = addCarBean.cc;
            for (int i=0;i<cc_mlist.size();i++){
                String title = cc_mlist.get(i).getTitle();
                if (title.equals(cc)){
                    CheChangAdapter.wuliaoChecked=i;
                    CheChangAdapter.notifyDataSetChanged();
                    break;
                }
            }
            select_CL_Id = cl;
            select_CLlX_Id = cx;
            select_CC_Id = cc;
        }
    }

    @Override
    public void del(String tag, int positon) {
        if (tag.contains("车辆信息——选车方式")) {
            select_CL_Id = cl_mlist.get(positon).getTitle();
        }else if (tag.contains("车辆信息——车型选择")) {
            select_CC_Id = cc_mlist.get(positon).getTitle();
        }else if (tag.contains("车辆信息——车辆类型")) {
            select_CLlX_Id = clcx_mlist.get(positon).getTitle();
        }
    }

    @Override
    public void multipleChoice(String tag, List<WorkBeanchBean> datas) {
        if (tag.contains("车辆信息——车型"))
            cx_pos = datas;
         else if (tag.contains("车辆信息——号牌类型")) {
            hplx_pos = datas;
        }
    }
}
