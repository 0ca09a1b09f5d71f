/*
 * Shows, for one company, a list of company rows loaded through the presenter, each row with two
 * action buttons. The type and companyid arguments drive every request: initView stores them,
 * builds the adapter and registers on the default EventBus, and loadData2 starts the load whose
 * result arrives in returnCompanyFriend_TransferList20250922View. Pressing a row button opens a
 * confirm dialog, and accepting it submits that button's type. A successful submit reloads the
 * list, and so does a fixed sticky refresh string on the bus.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.adapter.CreateOrAddBusinessAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CommissionSetContract;
import com.lanmemex.power_lms.new_module.new_driver.model.CommissionSetModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.CommissionSetPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommissionSetFragment extends BaseFragment<CommissionSetPresenter, CommissionSetModel> implements CommissionSetContract.View {

    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private CreateOrAddBusinessAdapter editLogAdapter;
    private List<NewCompanyListBean> datas = new ArrayList<>();
    private int type;
    private String businessList;
    /**
     * Empty until initView reads the argument; it is sent with every list request and every
     * submit.
     */
    String companyid="";


    /**
     * The arguments are read in initView before the bus registration, and again in loadData2.
     */
    public static CommissionSetFragment newInstance(int type,String companyid) {
        CommissionSetFragment fragment = new CommissionSetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("companyid", companyid);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        companyid = getArguments().getString("companyid");
        // The guard avoids registering twice, which EventBus rejects with an exception.
        // Registering also delivers any sticky String already posted, so onMessageEvent can run
        // right here and needs the fields set above.
        if (!EventBus.getDefault().isRegistered(CommissionSetFragment.this)) {
            EventBus.getDefault().register(CommissionSetFragment.this);
        }
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Drops any rows left in this list before it is handed to the new adapter, so a rebuilt
        // view starts empty.
        datas.clear();
        editLogAdapter = new CreateOrAddBusinessAdapter(getActivity(), R.layout.create_or_add_business_item, datas, new CreateOrAddBusinessAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NewCompanyListBean newsSummary, String btntype) {
                BtnClickMessageDialog messageDialog = new BtnClickMessageDialog(getActivity(), "是否提交？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String time) {
                        startProgressDialog();
                        // A btntype of "left" sends button1's type and any other value sends
                        // button2's; this fragment's companyid and the row's own company id go
                        // with it.
                        mPresenter.getSubmitButtonPresenter(btntype.equals("left") ? newsSummary.getButton1().getButtonType() : newsSummary.getButton2().getButtonType(), companyid, newsSummary.getCompanyId());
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
        type = getArguments().getInt("type");
        companyid = getArguments().getString("companyid");
        irc.setRefreshEnabled(false);
        startProgressDialog();
        mPresenter.getCompanyFriend_TransferList20250922Presenter(companyid, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only this fragment's, so an earlier
        // refresh string is not replayed to a subscriber that registers later.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Sticky, so a refresh posted while this fragment was unregistered is still delivered when
     * initView registers it. Strings other than the one fixed value are ignored, and the reload
     * opens no progress dialog, though the result callback still stops one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        //如果收到了，则进行UI的更新操作
        if (messageEvent.equals("刷新委托企业列表")) {
            mPresenter.getCompanyFriend_TransferList20250922Presenter(companyid, type);

        }
    }

    @Override
    public void returnCompanyFriendSearchView(List<SearchCompanyBean> resultData) {

    }


    @Override
    public void returnCompanyFriend_TransferList20250922View(List<NewCompanyListBean> resultData) {
        stopProgressDialog();
        // Null or empty shows the empty tip and clears rows from an earlier load.
        if (resultData != null && resultData.size() != 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            editLogAdapter.replaceAll(resultData);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            editLogAdapter.replaceAll(new ArrayList<NewCompanyListBean>());

        }
    }

    @Override
    public void returnSubmitButtonView(String resultData) {
        stopProgressDialog();
        ToastUtil.showToast(getActivity(), "提交成功");
        // Reloads with the same companyid and type after the toast; the new rows arrive again
        // through returnCompanyFriend_TransferList20250922View.
        mPresenter.getCompanyFriend_TransferList20250922Presenter(companyid, type);
    }

    @Override
    public void showErrorTip(String msg) {
        // Stops the progress dialog that a list load or a submit may have opened, then shows the
        // message.
        stopProgressDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
