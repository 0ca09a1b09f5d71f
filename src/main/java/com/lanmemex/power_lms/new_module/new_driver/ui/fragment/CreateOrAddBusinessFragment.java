/*
 * Lists companies for the current user, with the request code chosen from the type argument. It
 * also lets the user filter the rows by name and run each row's button action. loadData2 maps type
 * to that code, and returnCompanyListByUser20250922View keeps the full result in datas while
 * showing it. SetBean events on the default bus filter datas by company name without a new
 * request. A confirmed button press sends the row's company id and that button's type, and success
 * reloads the list, as does the fragment becoming visible.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.new_module.new_driver.adapter.CreateOrAddBusinessAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CreateOrAddBusinessContract;
import com.lanmemex.power_lms.new_module.new_driver.model.CreateOrAddBusinessModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.CreateOrAddBusinessPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateOrAddBusinessFragment extends BaseFragment<CreateOrAddBusinessPresenter, CreateOrAddBusinessModel> implements CreateOrAddBusinessContract.View {

    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private CreateOrAddBusinessAdapter editLogAdapter;
    /**
     * Full unfiltered result of the last load. The search handler filters from it, and it is never
     * null once a load has returned.
     */
    List<NewCompanyListBean> datas = new ArrayList<>();
    /**
     * Null until loadData2 reads the argument, so SetBean events that arrive before the first load
     * never match it.
     */
    private String type;

    public static CreateOrAddBusinessFragment newInstance(String type) {
        CreateOrAddBusinessFragment fragment = new CreateOrAddBusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(CreateOrAddBusinessFragment.this)) {
            EventBus.getDefault().register(CreateOrAddBusinessFragment.this);
        }
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts on its own empty list, not on datas; rows reach it only through
        // replaceAll.
        editLogAdapter = new CreateOrAddBusinessAdapter(getContext(), R.layout.create_or_add_business_item, new ArrayList<NewCompanyListBean>(), new CreateOrAddBusinessAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NewCompanyListBean newsSummary, String btntype) {
                BtnClickMessageDialog messageDialog = new BtnClickMessageDialog(getActivity(), "是否确定执行该操作？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String time) {
                        startProgressDialog();
                        // Argument order here is company id first, then button1's type for a
                        // "left" tap or button2's for any other value.
                        mPresenter.getCompanyListByUser_ButtonPresenter(newsSummary.getCompanyId(), btntype.equals("left") ? newsSummary.getButton1().getButtonType() : newsSummary.getButton2().getButtonType());
                    }

                    @Override
                    public void selectcancel(String time) {

                    }
                });
                messageDialog.show();

            }
        });
        editLogAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(editLogAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_log;
    }

    @Override
    protected void loadData() {
        loadData2();
    }

    protected void loadData2() {
        type = getArguments().getString("type");
        irc.setRefreshEnabled(false);
        startProgressDialog();
        // Type "0" requests with 10 and any other value requests with 20; for example, "1" sends
        // 20.
        mPresenter.getCompanyListByUser20250922Presenter(type.equals("0") ? 10 : 20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters; the subscription below is not sticky, so no event is kept for replay.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Not sticky, so a search posted while this fragment is unregistered is lost. An event applies
     * only when its type name is the fixed value and its type equals this fragment's type string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean bean) {
        if (bean.getTypeName().equals("企业信息") && bean.getType().equals(type)) {
            // An empty keyword restores the full list from the last load.
            if (bean.getNumber().equals("")) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
                editLogAdapter.replaceAll(datas);
            } else {
                List<NewCompanyListBean> companyListBeanList = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    // Case-sensitive substring match on the company name: keyword "Co" keeps "Acme
                    // Co" and "Cobalt" but not "acme co".
                    if (datas.get(i).getCompanyName().contains(bean.getNumber())) {
                        companyListBeanList.add(datas.get(i));
                    }
                }
                // With no match, the empty tip is shown and the adapter is cleared.
                if (companyListBeanList.size() == 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    editLogAdapter.replaceAll(companyListBeanList);
                } else {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
                    editLogAdapter.replaceAll(companyListBeanList);
                }
            }

        }
    }

    @Override
    public void returnCompanyListByUserView(CompanyListByUserBean resultData) {

    }

    @Override
    public void returnCompanyListByUser20250922View(List<NewCompanyListBean> resultData) {
        stopProgressDialog();
        // Stores the result, or an empty list when it is null, as the base for later name
        // filtering.
        datas = resultData != null ? resultData : new ArrayList<NewCompanyListBean>();
        if (resultData != null && resultData.size() != 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            editLogAdapter.replaceAll(resultData);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            editLogAdapter.replaceAll(new ArrayList<NewCompanyListBean>());
        }
    }

    @Override
    public void returnCompanyListByUser_ButtonView(String resultData) {
        stopProgressDialog();
        ToastUtil.showToast("操作成功。");
        // Reloads through loadData2, which reopens the progress dialog and reads the type argument
        // again.
        loadData2();
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean resultData, String type) {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // Closes the progress dialog from a load or a button request before showing the message.
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {
            // Reloads whenever the fragment becomes visible while its activity exists and is not
            // finishing and the inherited isUIVisible flag is set. Any exception is printed and
            // dropped.
            if (getUserVisibleHint() && getActivity() != null && !getActivity().isFinishing() && isUIVisible) {
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
