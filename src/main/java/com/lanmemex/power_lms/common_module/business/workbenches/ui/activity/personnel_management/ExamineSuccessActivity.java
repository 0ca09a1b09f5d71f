/*
 * Shows a confirmation screen after an approval, reusing the driver out-car success layout with
 * the back button hidden and the title and two text buttons relabelled. The class implements the
 * driver main view contract and links the presenter to itself and the model in initPresenter. Of
 * the callbacks, only showErrorTip does anything: it closes the progress dialog and shows a toast.
 * One button opens BusinessMainActivity2 and finishes; the other just finishes, which returns to
 * the screen underneath.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.DriverMainContract;
import com.lanmemex.power_lms.common_module.driver.main.model.DriverMainModel;
import com.lanmemex.power_lms.common_module.driver.main.presenter.DriverMainPresenter;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

/**
 * The generic arguments select the presenter and model types behind the inherited mPresenter and
 * mModel used in initPresenter.
 */
public class ExamineSuccessActivity extends BaseActivity<DriverMainPresenter, DriverMainModel> implements DriverMainContract.View {
    @Bind(R.id.title_bar_back)
    RelativeLayout title_bar_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.return_car)
    TextView return_car;
    @Bind(R.id.tv_return_load)
    TextView tv_return_load;

    /**
     * getStringExtra returns null when the extra is absent, and goToPage adds no extras, so a
     * launch through goToPage leaves this field null.
     */
    String OutCarID = "";


    public static void goToPage(Activity activity) {
        Intent passintent = new Intent(activity, ExamineSuccessActivity.class);
        activity.startActivity(passintent);
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model so that results and errors come back
        // through the contract callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        // The layout must provide title_bar_back, tv_title, return_car and tv_return_load, or
        // binding fails.
        return R.layout.activity_driver_outcar_success;
    }

    @Override
    public void initView() {

        // GONE hides the back button and frees its space; leaving the screen then depends on the
        // two text buttons or system back.
        title_bar_back.setVisibility(View.GONE);
        OutCarID = getIntent().getStringExtra("OutCarID");


        tv_title.setText("审批完成");

        // "继续审核" only finishes this screen, so "continue reviewing" means going back to whatever
        // screen started the approval.
        tv_return_load.setText("继续审核");

        return_car.setText("回到首页");

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // The dialog is dismissed before the toast so a failure never leaves the spinner on
        // screen.
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * This class makes no presenter request, so this callback and the remaining contract callbacks
     * are left empty with nothing to render.
     */
    @Override
    public void returnInCarView(String message) {

    }

    @Override
    public void returnCurOrderNodeView(CurOrderBean curOrderBean) {

    }

    @Override
    public void returnOrderNodeToDoView(OrderNodeToDoBean orderNodeToDoBean) {

    }

    @Override
    public void returnOutCarView(OutCarBean outCarBean) {

    }

    @Override
    public void returnErrorView(String errorMsg, String type) {

    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void returnOrderCancleView(String message) {

    }

    @Override
    public void returnCurStateView(CurStateBean curStateBean) {

    }

    @Override
    public void returnIsOutCarView(IsOutCarBean isOutCarBean) {

    }

    @Override
    public void returnChangeCustomerView(String msg) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans, String type) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean mBean, String type) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean msg, String type) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> data) {

    }

    @Override
    public void returnDeleteCarBindView(String msg) {

    }

    @Override
    public void returnAddCarBindView(String msg) {

    }

    @Override
    public void returnScanCodeView(String msg, String type) {

    }

    @Override
    public void returnCarListView(List<CarListBean.DataBean> list) {

    }

    @OnClick({R.id.return_car, R.id.tv_return_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_car:
                // Opens the home screen first, then finishes so that back from home does not
                // return to this confirmation.
                BusinessMainActivity2.goToPage(ExamineSuccessActivity.this);
                finish();
                break;
            case R.id.tv_return_load:
                // Finishing alone returns to the activity that launched this one.
                finish();

                break;
        }
    }


    @Override
    public void getImgUrl(String url) {
    }
}
