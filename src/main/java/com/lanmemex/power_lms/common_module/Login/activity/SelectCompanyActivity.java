/*
 * Lets a logged-in user pick which company to work in, then routes to the right main screen.
 * initView reuses the splash layout and asks MainPresenter for the switchable companies.
 * getChangeCompanys builds a NoCompanyPopwindow over that list. A pick is sent for validation; on
 * success the chosen company's ids are written into the stored TenantIdCompanyIdBean and the
 * module permissions are fetched. returnPost_MenusView saves those permissions and routes by which
 * modules exist. Any presenter error shows a toast and rebuilds the popup from the last list, so
 * the user can try again. mlist and mchangeCompanyBean carry state between these callbacks.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.Base2Activity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.main.model.MainModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.MainPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.widget.NoCompanyPopwindow;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyActivity extends Base2Activity<MainPresenter, MainModel> implements MainContract.View {

    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;

    /**
     * Rebuilt each time the list is offered again; the listeners dismiss whichever instance the
     * field holds when they run.
     */
    NoCompanyPopwindow noCompanyDialog;

    /**
     * The company picked most recently, kept until validation returns so its ids can be saved.
     */
    ChangeCompanyBean mchangeCompanyBean;
    /**
     * The last list from the server; it starts empty and is reused by showErrorTip and by the
     * no-module fallback.
     */
    List<ChangeCompanyBean> mlist = new ArrayList<>();

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, SelectCompanyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Shares the splash layout; initView additionally shows lin_bottom.
        return R.layout.act_splash;
    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean bean) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        lin_bottom.setVisibility(View.VISIBLE);
        tvName.setText("");
        ivLogo.setImageResource(R.mipmap.gwc_ic_launcher);

        startProgressDialog();
        // The list arrives in getChangeCompanys and failures arrive in showErrorTip; both stop
        // this progress dialog.
        mPresenter.getChangeCompany("获取可切换列表");


    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String isturn) {

    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean bean) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans, String msg) {
        stopProgressDialog();
        mlist = changeCompanyBeans;
        // noselectCompany closes every activity through AppManager, selectCompany remembers the
        // pick and asks the server to validate it, and xiezhuCompany only dismisses the popup.
        noCompanyDialog = new NoCompanyPopwindow(this, changeCompanyBeans, new NoCompanyPopwindow.SelectCompanyListener() {
            @Override
            public void noselectCompany() {
                noCompanyDialog.dismiss();
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void selectCompany(ChangeCompanyBean changeCompanyBean) {
                mchangeCompanyBean = changeCompanyBean;
                mPresenter.PostSwitchCompanyValidPresenter(changeCompanyBean.getCompanyId());
            }

            @Override
            public void xiezhuCompany() {
                noCompanyDialog.dismiss();
            }
        });
    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {
        Log.d("需要注意事项：", msg + "=====================");
        //切换公司
        noCompanyDialog.dismiss();

        startProgressDialog();

        // Without a remembered pick, the stored tenant bean is left as it was, but the modules are
        // still fetched.
        if (mchangeCompanyBean != null) {
            TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();
            tenComBean.setCompanyId(mchangeCompanyBean.getCompanyId());
            tenComBean.setCompanyName(mchangeCompanyBean.getCompanyName());
            tenComBean.setStaffId(mchangeCompanyBean.getStaffId());
            tenComBean.setTenantId(mchangeCompanyBean.getTenantId());
            tenComBean.setSaveCompany(true);
            // Persists the updated bean, with setSaveCompany(true), through UserManager.
            UserManager.saveTenComSerialize(tenComBean);
        }
        //获取模块权限
        mPresenter.Post_MenusModelPresenter();
    }

    @Override
    public void showErrorTip(String msg) {
        // Handles failures from the list, validation and permission requests alike. If the list
        // request itself failed, mlist is still empty and the rebuilt popup gets an empty list.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);

        stopProgressDialog();
        if (noCompanyDialog != null) {
            noCompanyDialog.dismiss();
        }
        noCompanyDialog = new NoCompanyPopwindow(this, mlist, new NoCompanyPopwindow.SelectCompanyListener() {
            @Override
            public void noselectCompany() {
                noCompanyDialog.dismiss();
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void selectCompany(ChangeCompanyBean changeCompanyBean) {
                mchangeCompanyBean = changeCompanyBean;
                mPresenter.PostSwitchCompanyValidPresenter(changeCompanyBean.getCompanyId());
            }

            @Override
            public void xiezhuCompany() {
                noCompanyDialog.dismiss();
            }
        });
    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> carIconsBeans) {


    }

    @Override
    public void returnPost_MenusView(List<AppModule> list) {
        stopProgressDialog();
        //保存模块
        PurviewUtil.saveAllPurview(list);

        //将转承存储的账户清理掉
        UserManager.oldCompanyId = "";
        UserManager.oldCompanyName = "";
        UserManager.oldphone = "";

        // Routing depends on which modules exist. With both, the role screen opens. With one, its
        // main screen opens directly. With neither, the company picker opens again.
        boolean isExistcyf = PurviewUtil.moduleIsExist("司机版");
        boolean isExistqy = PurviewUtil.moduleIsExist("企业版");

        if (isExistcyf && isExistqy) {
            New_SelectRolesActivity.goToPage(this, -1);//0为选择司机，1为企业用户
        } else if (isExistcyf && !isExistqy) {
            NewDriverMainActivity.goToPage(this);
        } else if (isExistqy && !isExistcyf) {
            BusinessMainActivity2.goToPage(this);
        } else {
            // Neither module exists: this calls getChangeCompanys again with the last list, which
            // stops the spinner and rebuilds the company popup. For example, a company with only
            // the enterprise module instead opens BusinessMainActivity2, and one with both opens
            // the role screen with -1, so nothing is preselected.
            getChangeCompanys(mlist, "");
        }
    }

    @Override
    public void returnAppUpdateData(AppUpdateBean bean) {

    }
}
