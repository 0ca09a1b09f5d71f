/*
 * Lists the companies tied to one company, with two action buttons on each row. initView reads
 * type and companyid from the arguments, builds the adapter and registers on the default EventBus.
 * loadData2 sends both values to the presenter, and returnCompanyFriendAPIList20250922View fills
 * the list. A confirmed row button submits that button's type and reloads on success. Loads also
 * start when the fragment becomes visible to the user and when a fixed sticky refresh string
 * arrives on the bus.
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
import com.lanmemex.power_lms.new_module.new_driver.contract.CorrelationBusinessContract;
import com.lanmemex.power_lms.new_module.new_driver.model.CorrelationBusinessModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.CorrelationBusinessPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CorrelationBusinessFragment extends BaseFragment<CorrelationBusinessPresenter, CorrelationBusinessModel> implements CorrelationBusinessContract.View {

    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private CreateOrAddBusinessAdapter editLogAdapter;
    private List<NewCompanyListBean> datas = new ArrayList<>();
    private int type;
    private String businessList;
    /**
     * Empty until initView copies the argument; loadData2 reads only this field and never the
     * arguments.
     */
    String companyid = "";

    public static CorrelationBusinessFragment newInstance(int type, String companyid) {
        CorrelationBusinessFragment fragment = new CorrelationBusinessFragment();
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
        // The guard avoids a second registration, which EventBus rejects. On registering, a sticky
        // String already posted is delivered to onMessageEvent at once, which is why the arguments
        // are read above.
        if (!EventBus.getDefault().isRegistered(CorrelationBusinessFragment.this)) {
            EventBus.getDefault().register(CorrelationBusinessFragment.this);
        }
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        datas.clear();
        editLogAdapter = new CreateOrAddBusinessAdapter(getContext(), R.layout.create_or_add_business_item, datas, new CreateOrAddBusinessAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NewCompanyListBean newsSummary, String btntype) {
                BtnClickMessageDialog messageDialog = new BtnClickMessageDialog(getActivity(), "是否提交？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String time) {
                        startProgressDialog();
                        // Button1's type for a "left" tap and button2's for any other value, sent
                        // with companyid and the row's own company id.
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
        // Turns off pull-to-refresh; reloads come only from loadData, the visibility hook, the bus
        // or a submit.
        irc.setRefreshEnabled(false);
        startProgressDialog();
        mPresenter.getCompanyFriendAPIList20250922Presenter(companyid, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Empties all sticky events on the default bus, so the last refresh string is not replayed
        // when another subscriber registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Only the one fixed string triggers a reload, and that reload opens no progress dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        //如果收到了，则进行UI的更新操作
        if (messageEvent.equals("刷新关联企业列表")) {
            mPresenter.getCompanyFriendAPIList20250922Presenter(companyid, type);

        }
    }

    @Override
    public void returnCompanyFriendSearchView(List<SearchCompanyBean> resultData) {

    }


    @Override
    public void returnCompanyFriendAPIList20250922View(List<NewCompanyListBean> resultData) {
        stopProgressDialog();
        // Null or empty shows the empty tip and empties the adapter, so no rows from an earlier
        // load stay visible.
        if (resultData != null && resultData.size() != 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            editLogAdapter.replaceAll(resultData);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            editLogAdapter.replaceAll(new ArrayList<>());
        }
    }

    @Override
    public void returnSubmitButtonView(String resultData) {
        stopProgressDialog();
        ToastUtil.showToast(getActivity(), "提交成功");
        // Reloads with the stored companyid and type once a submit succeeds.
        mPresenter.getCompanyFriendAPIList20250922Presenter(companyid, type);
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog that a load or a submit may have opened, then shows the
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
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {
            // Reloads each time the fragment becomes visible, but only while the activity exists
            // and is not finishing and the inherited isUIVisible flag is set.
            if (getUserVisibleHint() && getActivity() != null && !getActivity().isFinishing() && isUIVisible) {
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
