/*
 * A picker screen for choosing a vehicle or entering a temporary plate, reporting the choice to
 * other screens over EventBus and then closing. initView asks the presenter for option lists.
 * returnOrder_OptionListView receives them, parses the car-type and car-type-level JSON, and
 * builds five NewProcressCheckCarFragment pages. Each page is keyed by a status code and shown
 * under its own tab. Searching, or switching tabs, posts a sticky SetBean carrying the plate text
 * and the current tab's code. The confirm and popup paths post a LinShiCarBean instead. Intent
 * extras written by goToPage are read back only once the option list arrives.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.LinShiCarBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.fragment.NewProcressCheckCarFragment;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcessContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcessModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcessPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.widget.KeyboardUtil;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;
import com.lanmemex.power_lms.widget.edittext.EdittextBean;
import com.lanmemex.power_lms.widget.edittext.ErrorEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the NewProcessContract view, but of the callbacks only returnOrder_OptionListView and
 * showErrorTip do anything.
 */
public class NewProcressCheckCarActivity extends BaseActivity<NewProcessPresenter, NewProcessModel> implements NewProcessContract.View {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.recycler_view_cx)
    GridView recycler_view_cx;
    @Bind(R.id.recycler_view_cxdj)
    GridView recycler_view_cxdj;
    @Bind(R.id.lin_linshi)
    RelativeLayout lin_linshi;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.title_bar_close)
    RelativeLayout title_bar_close;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_center)
    TextView tv_center;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_sheng)
    EditText tv_sheng;
    @Bind(R.id.edt_cphm)
    EditText edt_cphm;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.rel_search)
    RelativeLayout rel_search;
    /**
     * mlist holds the tab titles and fragmentList the pages. Both are filled in the same order so
     * that tab index i shows fragment i.
     */
    List<String> mlist;
    List<Fragment> fragmentList;
    /**
     * Created lazily on the first touch of either plate field, and reset to null when the back key
     * hides it, so the next touch builds a fresh instance.
     */
    KeyboardUtil keyboardUtil;

    /**
     * Start as empty strings but are replaced by getIntent extras in returnOrder_OptionListView,
     * which may yield null for an absent extra.
     */
    String type="";
    String order_id="";
    String processName="";
    String check_RuleId="";

    String PlateNumber="";
    String carid="";
    String unCarId="";
    /**
     * The selected type and level entries; confirm with tv_sure refuses to proceed while either is
     * null.
     */
    private CarPlateTypeListBean mcxselectBrand;//车型
    private CarPlateTypeListBean mcxdjselectBrand;//车型等级
    /**
     * Index handed to NeedCarTabTypeAdapter2 to mark which grid cell is selected; kept in step
     * with the matching brand object.
     */
    private int mcxselectPosition = 0;
    private int mcxdjselectPosition = 0;
    /**
     * The ids of the currently selected type and level; mCarTypeId is the key cxdjData filters
     * levels by.
     */
    private String mCarTypeId = "";
    private String mCarStyleLevelId = "";
    int TransferState=0;
    /**
     * Launch helper. processName travels under the key "UseCarTypeName" and check_RuleId under
     * "CheckRule_CheckRuleId", the same keys returnOrder_OptionListView reads.
     */
    public static void goToPage(Activity mContext,  String type, String order_id, String processName,String check_RuleId,int TransferState,String carid,String unCarId) {
        Intent intent = new Intent(mContext, NewProcressCheckCarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order_id", order_id);
        intent.putExtra("UseCarTypeName", processName);
        intent.putExtra("CheckRule_CheckRuleId", check_RuleId);
        intent.putExtra("TransferState", TransferState);
        intent.putExtra("carid", carid);
        intent.putExtra("unCarId", unCarId);
        mContext.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Sets up static title-bar text and the search bar, then requests the option list. The tabs
     * and pager stay empty until that request answers in returnOrder_OptionListView.
     */
    @Override
    public void initView() {


        titleBarTitle.setText("选择车辆");
        title_bar_right_text.setTextColor(getResources().getColor(R.color.app_main_colors));
        title_bar_right_text.setText("临时车辆");
        title_bar_right_text.setVisibility(View.VISIBLE);

        rel_search.setVisibility(View.VISIBLE);
        mPresenter.getOrder_OptionListPresenter();
        // Tag 0 is passed for tv_sheng and 1 for edt_cphm, telling KeyboardUtil which field is
        // being typed into. On the first touch the helper is built and hides the system input
        // method itself. On later touches only the tag changes, and the system soft keyboard is
        // hidden through InputMethodManager.
        tv_sheng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(NewProcressCheckCarActivity.this, 0, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(0);
                    keyboardUtil.showKeyboard();
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(tv_sheng.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // normally, such as taking focus and placing the cursor.
                return false;
            }
        });
        edt_cphm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(NewProcressCheckCarActivity.this, 1, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(1);
                    keyboardUtil.showKeyboard();
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(edt_cphm.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                }
                return false;
            }
        });
        // The watcher only logs the change values; it does not alter the text or any state.
        edt_cphm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //s 改变之前的字符串内容
                //start 开始改变的起始位置，从0计起
                //count 被改变的字符串长度，改变前后一样则为0
                //after 变换后的新字符串长度，删除为0，添加大于等于0
                Log.i("字符变换前", s + "-" + start + "-" + count + "-" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s 改变之后的字符串内容
                Log.i("字符变换中", s + "--" + start + "-" + before + "-" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("字符变换后", "afterTextChanged");
            }
        });
    }

    /**
     * With the custom keyboard showing, back closes it and drops the helper instead of leaving the
     * screen. Otherwise it finishes the activity. For other keys the method returns false without
     * acting.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                keyboardUtil = null;
            } else {
                finish();
            }
        }
        return false;
    }


    /**
     * One handler for all five bound click ids, dispatched on the view id.
     */
    @OnClick({R.id.title_bar_back,R.id.title_bar_close, R.id.title_bar_right_text,R.id.tv_search, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                // When isError is set, the previous activity is also finished if it is a
                // MyOrderDetailsActivity. Both refresh events are posted before finish() in every
                // case.
                if (isError){
                    Activity activities = AppManager.getAppManager().preActivity();
                    if (activities.getClass().equals(MyOrderDetailsActivity.class)){
                        activities.finish();
                    }
                }
                EventBus.getDefault().post("刷新列表");
                EventBus.getDefault().post(new EmptyOrderBean.OrderMarkListBean("刷新详情"));
                finish();
                break;
            case R.id.title_bar_right_text:
                // The popup's callback rejects a null or empty plate with a toast. Otherwise it
                // posts the plate as both the display text and the plate, with empty type and
                // level ids, and closes the screen.
                new AddCarPopwindow(this, "消失", "").setmControlPanelListener(new AddCarPopwindow.AddCarNumberListener() {
                    @Override
                    public void onwc(String addPlateNumber) {
                        if (addPlateNumber == null || addPlateNumber.equals("")) {
                            ToastUitl.showLong("请输入车牌号。");
                            return;
                        }
                        EventBus.getDefault().post(new LinShiCarBean(addPlateNumber,addPlateNumber,"",""));
                        finish();

                    }
                });
                break;
            // Switches back from the temporary-vehicle panel to the main list layout.
            case R.id.title_bar_close:
                lin_all.setVisibility(View.VISIBLE);
                lin_linshi.setVisibility(View.GONE);
                break;
            // Maps the selected tab to the same code its fragment was created with, for example
            // tab 2 to "20". A position outside 0 to 4 leaves the code null. The event is sticky,
            // so a subscriber registered later still receives the latest query.
            case R.id.tv_search:
                PlateNumber = et_search.getText().toString();
                String PlateNumberType = null;
                int position = tablayout.getSelectedTabPosition();
                switch (position) {
                    case 0:
                        //全部
                        PlateNumberType = "0";
                        break;
                    case 1:
                        //空闲中
                        PlateNumberType = "10";
                        break;
                    case 2:
                        //出行中
                        PlateNumberType = "20";
                        break;
                    case 3:
                        //维保中
                        PlateNumberType = "30";
                        break;
                    case 4:
                        //已过期
                        PlateNumberType = "250";
                        break;
                }
                EventBus.getDefault().postSticky(new SetBean(PlateNumber, PlateNumberType, "调度选车信息"));
                break;
            // ErrorEditText.seterror validates the plate field; only when it returns true are the
            // type and level selections checked. The first LinShiCarBean argument is the display
            // label and the second the bare plate. For example, prefix "A", plate "12345" and
            // selections named X and Y give the label "A12345(X Y  0座 无定位)" and the plate
            // "A12345". The selections' ids follow as the last two arguments.
            case R.id.tv_sure:
                List<EdittextBean> edittextBeanList = new ArrayList<>();
                edittextBeanList.add(new EdittextBean(edt_cphm, "请输入车牌号"));
                if (ErrorEditText.seterror(edittextBeanList)) {
                    if (mcxselectBrand == null){
                        ToastUitl.showShort("请输入车型");
                        return;
                    }
                    if (mcxdjselectBrand == null){
                        ToastUitl.showShort("请选择车型等级");
                        return;
                    }
                    EventBus.getDefault().post(new LinShiCarBean(tv_sheng.getText().toString().trim() + edt_cphm.getText().toString().trim()+"("+mcxselectBrand.getName() + " " + mcxdjselectBrand.getName() + "  0座 无定位)",
                            tv_sheng.getText().toString().trim() + edt_cphm.getText().toString().trim(),mcxselectBrand.getCarFlow_CarPlateTypeId(),mcxdjselectBrand.getCarFlow_CarPlateTypeId()));
                    finish();
                }


                break;
        }
    }

    public boolean isError = false;
    /**
     * Replaced by the Gson results below. A JSON value without a matching key leaves them as they
     * were.
     */
    List<OrderOptionListBean.CarTypeBean> mCarTypelist = new ArrayList<>();
    List<OrderOptionListBean.CarTypeLevelTypeBean> CarTypeLevelBeans = new ArrayList<>();
    /**
     * An empty or null list returns right after the progress dialog is stopped. In that case no
     * extras are read and no tabs or pages are created.
     */
    @Override
    public void returnOrder_OptionListView(List<OrderOptionListBean> list) {
        stopProgressDialog();
        if (list == null || list.size() == 0) {
            return;
        }

        // The goToPage extras are read here rather than in initView, so the fragment factories
        // below receive them.
        type = getIntent().getStringExtra("type");
        order_id = getIntent().getStringExtra("order_id");
        processName = getIntent().getStringExtra("UseCarTypeName");
        check_RuleId = getIntent().getStringExtra("CheckRule_CheckRuleId");

        carid = getIntent().getStringExtra("carid");
        unCarId = getIntent().getStringExtra("unCarId");
        TransferState = getIntent().getIntExtra("TransferState", 0);

        String CarType = "";
        String CarTypeLevel = "";
        // For the entry keyed "CarType", its JSON is parsed into mCarTypelist. Then every entry is
        // rescanned for "CarTypeLevel"; if several match, the last one wins. When no "CarType"
        // entry exists, CarType stays "" and both parsed lists keep their previous contents. The
        // VehicleState value is read into a local only.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey().equals("CarType")) {
                //车辆类型
                CarType = list.get(i).getValue();
                mCarTypelist = new Gson().fromJson(CarType,
                        new TypeToken<List<OrderOptionListBean.CarTypeBean>>() {
                        }.getType());
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getKey().equals("CarTypeLevel")) {
                        //车辆等级
                        CarTypeLevel = list.get(j).getValue();
                    }else if (list.get(j).getKey().equals("VehicleState")) {
                        //数据字典车辆状态
                        String VehicleState = list.get(j).getValue();
                    }
                }
                CarTypeLevelBeans = new Gson().fromJson(CarTypeLevel,
                        new TypeToken<List<OrderOptionListBean.CarTypeLevelTypeBean>>() {
                        }.getType());
            }
        }
        // Each page receives its status code, the raw CarType JSON and the launch extras. The
        // codes "0", "10", "20", "30" and "250" match, in order, the codes posted for tab
        // positions 0 to 4.
        fragmentList = new ArrayList<>();
        fragmentList.add(NewProcressCheckCarFragment.newInstance("0",
                CarType,type,order_id,processName,check_RuleId,TransferState,carid,unCarId));
        fragmentList.add(NewProcressCheckCarFragment.newInstance("10",
                CarType,type,order_id,processName,check_RuleId,TransferState,carid,unCarId));
        fragmentList.add(NewProcressCheckCarFragment.newInstance("20",
                CarType,type,order_id,processName,check_RuleId,TransferState,carid,unCarId));
        fragmentList.add(NewProcressCheckCarFragment.newInstance("30",
                CarType,type,order_id,processName,check_RuleId,TransferState,carid,unCarId));
        fragmentList.add(NewProcressCheckCarFragment.newInstance("250",
                CarType,type,order_id,processName,check_RuleId,TransferState,carid,unCarId));
        mlist = new ArrayList<>();
        mlist.add("全部");
        mlist.add("空闲中");
        mlist.add("出行中");
        mlist.add("维保中");
        mlist.add("已过期");

        // Tabs are added in the same order as fragmentList, so the position-to-code switches stay
        // aligned with the pages.
        for (int i = 0; i < mlist.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(mlist.get(i)));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mlist);
        pager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so neighbouring fragments are not
        // destroyed while the user swipes.
        pager.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(pager);
        // A tab change clears the search box first, so the posted query carries an empty plate
        // with the new tab's code.
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                et_search.setText("");
                PlateNumber = et_search.getText().toString();
                String PlateNumberType = null;
                int position = tablayout.getSelectedTabPosition();
                switch (position) {
                    case 0:
                        //全部
                        PlateNumberType = "0";
                        break;
                    case 1:
                        //空闲中
                        PlateNumberType = "10";
                        break;
                    case 2:
                        //出行中
                        PlateNumberType = "20";
                        break;
                    case 3:
                        //维保中
                        PlateNumberType = "30";
                        break;
                    case 4:
                        //已过期
                        PlateNumberType = "250";
                        break;
                }
                EventBus.getDefault().postSticky(new SetBean(PlateNumber, PlateNumberType, "调度选车信息"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //车型
    private void cxData() {
        // Builds the grid entries from mCarTypelist, using the name and Business_CarTypeId of each
        // entry. A null or empty list returns without touching the grid.
        List<CarPlateTypeListBean> selectBrandList = new ArrayList<>();
        if (mCarTypelist == null || mCarTypelist.size() == 0) {
            return;
        }

        for (int i = 0; i < mCarTypelist.size(); i++) {
            selectBrandList.add(new CarPlateTypeListBean(mCarTypelist.get(i).getName(), mCarTypelist.get(i).getBusiness_CarTypeId()));
        }


        if (selectBrandList.size() > 0) {
            // With no level chosen, the first type is selected and its levels are loaded, which
            // then selects that type's first level. Otherwise the existing type is located by id,
            // so its position and object come from the rebuilt list.
            if (mcxdjselectBrand == null || mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxselectBrand = selectBrandList.get(0);
                mcxselectPosition = 0;
                mCarTypeId = mcxselectBrand.getCarFlow_CarPlateTypeId();
                cxdjData(recycler_view_cxdj, mCarTypeId);
            }else {
                for (int i = 0; i < selectBrandList.size(); i++) {
                    if (selectBrandList.get(i).getCarFlow_CarPlateTypeId().equals(mcxselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxselectPosition = i;
                        mcxselectBrand = selectBrandList.get(i);
                    }
                }
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            }
            NeedCarTabTypeAdapter2 starProjectAdapter2 = new NeedCarTabTypeAdapter2(NewProcressCheckCarActivity.this, selectBrandList, mcxselectPosition,"车型等级");
            recycler_view_cx.setAdapter(starProjectAdapter2);
            // Picking a type clears mcxdjselectBrand, so the following cxdjData call falls back to
            // the new type's first level instead of keeping one from another type.
            starProjectAdapter2.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mcxselectBrand = item;
                    mcxselectPosition = position;
                    mCarTypeId = mcxselectBrand.getCarFlow_CarPlateTypeId();
                    mcxdjselectBrand = null;
                    cxdjData(recycler_view_cxdj, mCarTypeId);
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item) {

                }
            });
        }
    }

    //车型等级
    private void cxdjData(GridView recycler_view_cxdj,String mCarTypeId) {
        // Keeps only the levels whose CarTypeId equals the given type id. For example, type id "5"
        // shows just the levels tagged "5". An empty or null CarTypeLevelBeans returns at once.
        List<CarPlateTypeListBean> selectBrandList = new ArrayList<>();
        if (CarTypeLevelBeans != null && CarTypeLevelBeans.size() > 0) {
            for (int i = 0; i < CarTypeLevelBeans.size(); i++) {
                if (CarTypeLevelBeans.get(i).getCarTypeId().equals(mCarTypeId)) {
                    selectBrandList.add(new CarPlateTypeListBean(CarTypeLevelBeans.get(i).getLevelName(), CarTypeLevelBeans.get(i).getBusiness_CarTypeLevelId()));
                }
            }
        }else {
            return;
        }
        if (selectBrandList.size() > 0) {
            // With no level chosen, the first matching level becomes selected. Otherwise the
            // chosen level is matched by id within the filtered list to restore its position.
            if (mcxdjselectBrand == null || mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxdjselectBrand = selectBrandList.get(0);
                mcxdjselectPosition = 0;
                mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();

            }else {
                for (int i = 0; i < selectBrandList.size(); i++) {
                    if (selectBrandList.get(i).getCarFlow_CarPlateTypeId().equals(mcxdjselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxdjselectPosition = i;
                        mcxdjselectBrand = selectBrandList.get(i);
                        mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                    }
                }
            }
            NeedCarTabTypeAdapter2 starProjectAdapter2 = new NeedCarTabTypeAdapter2(NewProcressCheckCarActivity.this, selectBrandList, mcxdjselectPosition,"车型等级");
            recycler_view_cxdj.setAdapter(starProjectAdapter2);
            // A tap only updates the level selection fields; no request or event follows.
            starProjectAdapter2.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mcxdjselectBrand = item;
                    mcxdjselectPosition = position;
                    mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item) {

                }
            });
        }
    }

    /**
     * Shows the presenter's error message as a toast with an error icon.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * This and the remaining contract callbacks down to the end of the class have empty bodies;
     * this screen acts only on the option list and the error tip.
     */
    @Override
    public void returnValueDefaultList(List<ListDefaultBean> list) {

    }

    @Override
    public void returnWorkflow_Order_EntityView(OrderDetailsEntity bean) {

    }

    @Override
    public void returnFailBean(String message, String name, String phone, String data) {

    }

    @Override
    public void returnProcess_Order_EmptyView(NewEmptyProcessBean bean) {

    }

    @Override
    public void returAddWorkflow_OrderModel(CreateProcessSuccessBean bean) {

    }

    @Override
    public void returnValueDefaultUpdateAdd(String msg) {

    }

    @Override
    public void returnWorkflowCommonUserAdd(String msg) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean bean) {

    }

    @Override
    public void returnFailValueDefault(String msg) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean bean) {

    }
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnOtherUserIdBean20241213(OtherUserId otherUserId, String data, int type) {

    }

}
