/*
 * Lets the user pick one company from a list the presenter loads for the current user's company,
 * then passes the order to that company. initView reads the order id from the launching intent and
 * the company id from UserManager, shows a progress dialog and asks the presenter for the company
 * tree. returnBusinessCompanyTreeList turns each result into a CarPlateTypeListBean, preselects
 * the first row and sets up the list adapter. The confirm button opens a dialog, and on
 * confirmation sends the order id and the selected bean's id to the presenter. returnFailBean and
 * showErrorTip each close the progress dialog opened before a request.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.NeedCarTabTypeAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.KuaDanWeiContract;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.KuaDanWeiModel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter.KuaDanWeiPresenter;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressCheckCarActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressCheckDriverActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressDispatchCarActivity;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

public class KuaDanWeiListActivity extends BaseActivity<KuaDanWeiPresenter, KuaDanWeiModel> implements KuaDanWeiContract.View {
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    /**
     * Set in initView from UserManager; stays empty until then.
     */
    String CompanyId = "";
    /**
     * Read from the "OrderId" extra that goToPage puts on the intent; null if the screen starts
     * without that extra.
     */
    String orderId = "";
    @Bind(R.id.listview)
    ListView listview;
    /**
     * The current selection. It stays null until a non-empty list arrives, and the confirm handler
     * checks for that before sending anything.
     */
    private CarPlateTypeListBean kuaDanWeiselectBrand;
    /**
     * Row index given to the adapter as the initial selection; reset to 0 whenever a load returns
     * results.
     */
    private int kuaDanWeiselectPosition = 0;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sure)
    TextView tv_sure;

    /**
     * The extra key here must match the one initView reads, or orderId ends up null.
     */
    public static void goToPage(Activity mContext,String orderId) {
        Intent intent = new Intent(mContext, KuaDanWeiListActivity.class);
        intent.putExtra("OrderId",orderId);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model, so its results come back through the View
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        titleBarTitle.setText(getResources().getString(R.string.dispatch_txt12));
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText("确定");
        orderId = getIntent().getStringExtra("OrderId");
        CompanyId = UserManager.getTenComBean().getCompanyId();
        // Closed again in returnBusinessCompanyTreeList or showErrorTip.
        startProgressDialog();
        mPresenter.getBusinessCompanyTreeRequest(CompanyId,true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview;
    }

    @OnClick({R.id.title_bar_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // Stops a tap that comes before any list has loaded, or after an empty list left
                // nothing selected.
                if (kuaDanWeiselectBrand == null){
                    ToastUtil.showToast("请选择");
                    return;
                }
                new BtnClickMessageDialog(mContext,
                        "是否确定委托？",
                        "取消",
                        "确定",
                        new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String message) {
                                startProgressDialog();
                                // Runs only after the user confirms in the dialog; the reply
                                // arrives through returnFailBean or showErrorTip, which close this
                                // progress dialog.
                                mPresenter.getOrderDispatchAuditBeans(orderId,kuaDanWeiselectBrand.getCarFlow_CarPlateTypeId());

                            }
                            @Override
                            public void selectcancel(String message) {
                                //如什么都不想做，可以空着不实现
                            }

                        }).show();
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnBusinessCompanyTreeList(List<BusinessCompany_Tree> ListBean) {
        stopProgressDialog();
        // Dimming the button and making it unclickable blocks confirm when there is nothing to
        // choose; a later non-empty reply turns it back on.
        if (ListBean == null || ListBean.size() == 0){
            tv_sure.setAlpha(0.4f);
            tv_sure.setClickable(false);
        }else {
            tv_sure.setAlpha(1f);
            tv_sure.setClickable(true);
        }
        List<CarPlateTypeListBean> typeListBeans = new ArrayList<>();
        // Checked on its own because the loop would throw on a null list, while the empty case
        // above already needs no loop.
        if (ListBean != null) {
            for (BusinessCompany_Tree Bean : ListBean){
                typeListBeans.add(new CarPlateTypeListBean(Bean.getCompanyName(),Bean.getCompanyId()));
            }
        }
        if (typeListBeans.size() > 0){
            listview.setVisibility(View.VISIBLE);
            lin_no_data.setVisibility(View.GONE);
            // Preselects the first company, so confirming without a tap uses row 0. For example,
            // with three companies returned, row 0 is selected and position 0 goes to the adapter.
            kuaDanWeiselectBrand = typeListBeans.get(0);
            kuaDanWeiselectPosition = 0;
        }else {
            lin_no_data.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
        // Each reply builds a new adapter that replaces the old one and receives the current
        // preselected position.
        NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(this,typeListBeans,kuaDanWeiselectPosition,"选择跨单位");
        listview.setAdapter(needCarTabTypeAdapter);
        needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CarPlateTypeListBean carPlateTypeListBean, int position) {
                // Keeps both fields matched to the user's tap, so the confirm handler sends the
                // tapped company.
                kuaDanWeiselectBrand = carPlateTypeListBean;
                kuaDanWeiselectPosition = position;
            }

            @Override
            public void onMRClick(CarPlateTypeListBean carPlateTypeListBean, boolean isdefault) {

            }
        });
    }

    @Override
    public void returnFailBean(String resultBean) {
        // Closes the progress dialog and posts two EventBus refresh events. It then shows a toast,
        // asks AppManager to finish the three process screens, and finishes this screen.
        stopProgressDialog();
        org.greenrobot.eventbus.EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyOrderBean.OrderMarkListBean("刷新详情"));
        ToastUtil.showToast("成功调派车辆。");
        AppManager.getAppManager().finishActivity(NewProcressDispatchCarActivity.class);
        AppManager.getAppManager().finishActivity(NewProcressCheckCarActivity.class);
        AppManager.getAppManager().finishActivity(NewProcressCheckDriverActivity.class);
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // Shows the message with an error icon and leaves the screen open, so the user can try
        // again.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
