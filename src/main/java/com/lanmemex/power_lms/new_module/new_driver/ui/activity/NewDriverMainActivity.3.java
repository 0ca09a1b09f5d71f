package com.lanmemex.power_lms.new_module.new_driver.ui.activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.NewPersonDetailActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverAddGoodsActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.NoCompanyPopwindow;
import com.lanmemex.power_lms.widget.NoRealNameDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//司机首页
public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View,AddCarPopwindow.AddCarNumberListener {

    @Bind(R.id.rel_top)
    RelativeLayout relTop;
    @Bind(R.id.lin_renwu)
    LinearLayout lin_renwu;
    @Bind(R.id.lin_renzheng)
    LinearLayout lin_renzheng;
    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qymc)
    TextView tvQymc;
    @Bind(R.id.lin_dd)
    LinearLayout lin_dd;
    @Bind(R.id.lin_clock)
    LinearLayout lin_clock;
    @Bind(R.id.lin_escalation)
    LinearLayout lin_escalation;
    @Bind(R.id.tv_my)
    TextView tv_my;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    PopupWindow popupWindow_huanche;

    NoCompanyPopwindow noCompanyDialog;

    ChangeCompanyBean mchangeCompanyBean;
    FastCurrentNodeBean mmCurOrderBean;
    List<String> dhmlist=new ArrayList<>();

    String changecartime="";

    double endLat=0.0;
    double endLng=0.0;
    String endName="";
    private long exitTime = 0;

    private String mOnclickType="";
    private String mChangeCarId="";
    private String mChangeCarNumber="";

    JsonObject jsonObject1=new JsonObject();

    boolean isFirstLoc = true;
    double photolat=0.0;
    double photolng=0.0;
    String photoName="";
    List<LatLng> list=new ArrayList<>();

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String tag) {
        // Each call builds a new popup and overwrites noCompanyDialog, so the dismiss calls in the
        // listener act on the latest popup. Choosing a company stores the bean before validation
        // is requested and does not dismiss the popup.
        stopProgressDialog();
        noCompanyDialog = new NoCompanyPopwindow(NewDriverMainActivity.this, list, new NoCompanyPopwindow.SelectCompanyListener() {
            @Override
            public void noselectCompany() {
                noCompanyDialog.dismiss();
            }

            @Override
            public void selectCompany(final ChangeCompanyBean changeCompanyBean) {
                mchangeCompanyBean = changeCompanyBean;

                mPresenter.PostSwitchCompanyValidPresenter(changeCompanyBean.getCompanyId());
            }

            @Override
            public void xiezhuCompany() {
                noCompanyDialog.dismiss();
            }
        });
    }

    /**
     * The list is rebuilt on every call, with Baidu checked before Gaode. For "导航" and "前往" it
     * goes to the navigation popup. Otherwise exactly one installed app opens directly, and zero
     * or two shows the chooser.
     */
    public void getMapListApp(String type) {
        dhmlist=new ArrayList<>();
        //百度地图 com.baidu.BaiduMap
        if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            dhmlist.add("百度");
        }
        //高德地图 com.autonavi.minimap
        if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            dhmlist.add("高德");
        }


        if (type.equals("导航")||type.equals("前往")){
            daoHangpopwindow(type);
        }else{

            if (dhmlist.size()==1){
                // With a single entry, anything not containing "百度" is treated as Gaode.
                if (dhmlist.get(0).contains("百度")){
                    goBaiduNav(photoName, photolat, photolng, endName, endLat, endLng);
                }else {
                    goGaodeNav(photoName, photolat, photolng, endName, endLat, endLng);
                }
            }else {
                mapselectpopwindow(endName,endLat,endLng);
            }
        }

    }


    //获取实名信息返回
    @Override
    public void getRealCheckInfoView(RealCheckBean bean, final String showContent) {
        stopProgressDialog();
        // Only a value of exactly 1 counts as verified. A showContent other than the two handled
        // strings does nothing in that case.
        if (bean.getRealCheck() == 1) {
            if (showContent.equals("加入企业")) {
                // 加入企业

                PutBusinessActivity.goToPage(NewDriverMainActivity.this);
            } else if (showContent.equals("创建企业")) {
                //创建企业
                CreateBusiness2Activity.goToPage(NewDriverMainActivity.this, "", "", "新增");
            }

        } else if (bean.getRealCheck() != 1) {
            final NoRealNameDialog dialog = new NoRealNameDialog(this);
            dialog.show();
            // The dialog can only be left through its callback or the back key, not by touching
            // outside it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setPopCallBack(new NoRealNameDialog.SureCallBack() {
                @Override
                public void onClick() {
                    NewPersonDetailActivity.goToPage(NewDriverMainActivity.this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getLoginBean().getUserId(), UserManager.getTenComBean().getCompanyId());

                }
            });
        }
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // An empty real name falls back to the nickname; the real name must not be null.
        if (bean.getUserRealName().equals("")) {
            tvName.setText(bean.getUserNikeName());
        } else {
            tvName.setText(OtherUtil.setName(bean.getUserRealName()));
        }
        TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
        // The company line is shown only when both the company name and the staff id are
        // non-empty.
        if (!tenantIdCompanyIdBean.getCompanyName().equals("") && !tenantIdCompanyIdBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.VISIBLE);

            tvQymc.setText(tenantIdCompanyIdBean.getCompanyName());
        } else {
            tvQymc.setVisibility(View.GONE);

        }
        GlideUtils.displayHead(this, ivHead, bean.getHeadPic(), R.mipmap.icon_head, R.mipmap.icon_head);

    }

    public void hideKeyboard(EditText editText) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard for the window that holds this EditText.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    public void huanche_popwindow(String curCar,String orderId) {
        //设置contentView
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_shenqing_huanche, null);
        // The focusable popup is shown centred over the first child of the content view.
        popupWindow_huanche = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_cancle=(TextView)contentView.findViewById(R.id.tv_cancle);
        TextView tv_curcar=(TextView)contentView.findViewById(R.id.tv_curcar);
        TextView tv_newcar=(TextView)contentView.findViewById(R.id.tv_newcar);
        LinearLayout lin_newcar=(LinearLayout)contentView.findViewById(R.id.lin_newcar);
        TextView tv_changecartime=(TextView)contentView.findViewById(R.id.tv_changecartime);
        EditText edit=(EditText)contentView.findViewById(R.id.edit);
        TextView tv_sure=(TextView)contentView.findViewById(R.id.tv_sure);

        // Alpha 40 out of 255 leaves the backdrop about 16% opaque (40 / 255 ≈ 0.16).
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        //换车时间
        tv_changecartime.setText("换车时间："+new SimpleDateFormat("MM月dd日 HH:mm").format(new Date()));
        tv_curcar.setText("当前车辆："+curCar);

        tv_changecartime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeBottom2(tv_changecartime,changecartime);

            }
        });
        lin_newcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request so whatever handles the car list can see it came from
                // this popup.
                mOnclickType="申请换车";
                startProgressDialog();
                mPresenter.getCarListPresenter();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow_huanche.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the confirmation dialog, and cancelling does not reopen
                // it. The remark is read from the closed popup's EditText when the user confirms.
                popupWindow_huanche.dismiss();
                //提示
                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String str) {

                        startProgressDialog();
                        // The change time sent is the changecartime field, not the label text. Car
                        // id and number stay "" unless a car was picked.
                        mPresenter.ApplyChangeCarPresenter(orderId,mChangeCarId,mChangeCarNumber,changecartime,edit.getText().toString().trim());
                    }
                    @Override
                    public void selectcancel(String str) {

                    }
                }).show();
            }
        });

        //点其他地方消失
        popupWindow_huanche.setOutsideTouchable(true);
        popupWindow_huanche.setFocusable(true);
        popupWindow_huanche.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View rootview = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow_huanche.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        lin_renzheng.setVisibility(View.GONE);
        lin_renwu.setVisibility(View.VISIBLE);

      // The identity type is reset to 0 every time this screen is built.
      SPDefaultHelper.saveInt("选择身份类型",0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The layout extends under the status bar, which is made transparent. That is why
            // relTop gets top padding equal to the status bar height.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Without this padding the top bar would sit under the status bar.
        relTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);

        //上报权限
        PurviewUtil.moduleIsExist("司机版-上报", lin_escalation);
        //打卡权限
        PurviewUtil.moduleIsExist("司机版-打卡", lin_clock);
        //订单权限
        PurviewUtil.moduleIsExist("司机版-订单", lin_dd);
        //我的权限
        PurviewUtil.moduleIsExist("司机版-我的", tv_my);


        startProgressDialog();
        mPresenter.getRealCheckInfoPresenter("是否实名");
        mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());


        if (BusinessMainActivity2.isHarmonyOS()) {
            //鸿蒙系统
            if (!SPDefaultHelper.getBoolean("isTongZhi_HongMeng")) {
                //末点解  --   暂不设置

                //点解  --   立即设置
                new BtnClickMessageDialog(this, "为了防止应用在后台运行时，点击通知不能进入到通知详情界面，请前往设置界面将通知全部开启。", "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi_HongMeng", true);

                    }

                    @Override
                    public void selectsure(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi_HongMeng", true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }).show();
            }

        } else {
            // Same once-only rule as the HarmonyOS branch, but with its own key, so answering one
            // prompt does not suppress the other.
            if (!SPDefaultHelper.getBoolean("isTongZhi")) {
                //末点解  --   暂不设置

                //点解  --   立即设置
                new BtnClickMessageDialog(this, "为了防止通知被过滤掉，请前往设置界面中将订单推送通知全部开启。", "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi", true);

                    }

                    @Override
                    public void selectsure(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi", true);
                        BusinessMainActivity2.gotoNotificationSetting(NewDriverMainActivity.this);
                    }
                }).show();
            }
        }


        //隐藏百度地图Logo
        mMapView.getChildAt(2).setVisibility(View.GONE);
        // Index 0 is taken as the touchable map surface, so this listener depends on MapView's
        // child order.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                // Any action other than ACTION_UP, including ACTION_CANCEL, tells the ScrollView
                // not to intercept, so drags move the map instead of scrolling the page. Returning
                // false lets the map still handle the event itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //  允许ScrollView截断点击事件，ScrollView可滑动
                    scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    //   不允许ScrollView截断点击事件，点击事件由子View处理
                    scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });


    }
    //选择地图
    public void mapselectpopwindow(final String endName, final double endLat, final double endLng) {
        //设置contentView
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_ditu, null);
        // Built without focus, but setFocusable(true) below runs before it is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_gaode = (TextView) contentView.findViewById(R.id.tv_gaode);
        TextView tv_baidu = (TextView) contentView.findViewById(R.id.tv_baidu);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //高德
                goGaodeNav(photoName, photolat, photolng, endName, endLat, endLng);

            }
        });
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                goBaiduNav(photoName, photolat, photolng, endName, endLat, endLng);


            }
        });
        //点其他地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The chooser fills the parent and is anchored below relTop.
        popupWindow.showAsDropDown(relTop, 0, 0, Gravity.RIGHT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 12 is handled whenever data is present, whatever the result code. It replaces
        // jsonObject1 with the static field from DriverAddGoodsActivity.
        if (requestCode==12&&data!=null){
            String OrderNodeToDoBean = data.getStringExtra("OrderNodeToDoBean");
            OrderNodeToDoBean orderNodeToDoBean = new Gson().fromJson(OrderNodeToDoBean, OrderNodeToDoBean.class);

            jsonObject1 = DriverAddGoodsActivity.jsonObject;
        }else   if (requestCode == 1001 && resultCode == RESULT_OK) {
            //扫码结果
            String result = data.getStringExtra(CaptureActivity.b);
            startProgressDialog();
            mPresenter.getScanCodePresenter(result);

        }
        // super runs after the local handling for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop location updates, turn off the location layer, destroy the map,
        // then null it so later null checks skip it.
        if (mLocationClient!=null) {
            mLocationClient.stop();
        }
        if (mBaiduMap!=null)
            // 关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        stopCarLocation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //双击返回
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first back press always shows the toast. Only a second
            // press within 2000 ms stops car location, finishes every activity in the task and
            // ends the process.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                stopCarLocation();
                finishAffinity();
                System.exit(0);
            }

            // Returning true consumes every back key-down here, so the default back handling never
            // finishes this activity.
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // stopCarLocation also runs in onDestroy and on the double-back exit, so it can run more
        // than once per instance.
        stopCarLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so each return to this screen counts as a first location again.
        isFirstLoc = true;
        mPresenter.getWorkflow_Order_TaskCountPresenter();
        mPresenter.PostIsHaveNewPresenter();
        mPresenter.getUserInfo();
        mPresenter.getCurStatePresenter();

        // The stored value selects one of three paths: -1 asks for the location permission, 1
        // starts location, and any other value only queries the current node.
        int isDriverDingWei = SPDefaultHelper.getInt("isDriverDingWei");
        if (isDriverDingWei == -1) {
            requestPermission("定位");
        } else if (isDriverDingWei == 1) {
            initLocation();
        } else {
            // A missing bean or an empty order id sends "" as the order id.
            if (mmCurOrderBean != null && !mmCurOrderBean.getOrderId().equals("")) {

                mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
            } else {
                mPresenter.getFast_CurrentNodePresenter( "", "");
            }
        }


    }


}
