/*
 * Shows a paged, searchable list of saved addresses and lets the user add, edit, delete, or mark
 * one as the default start or end. Every list request goes through the presenter with the current
 * keyword and a page number, and the answer comes back through returnPageListView or showErrorTip.
 * Those two handlers use the adapter's page bean refresh flag to decide whether to replace the
 * rows or append to them. Saves and deletes reply through their own callbacks, which reload from
 * page 1. The screen keeps static edit mode and mtag, which a sticky EventBus message sets and
 * which is passed on when an address is edited.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;
import com.lanmemex.power_lms.new_module.newMyNeedCar.adapter.AddressBookAdapter;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddressListBean;
import com.lanmemex.power_lms.new_module.newMyNeedCar.contract.AddressListBeanContract;
import com.lanmemex.power_lms.new_module.newMyNeedCar.model.AddressListBeanModel;
import com.lanmemex.power_lms.new_module.newMyNeedCar.presenter.AddressListBeanPresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 地址薄
 */
public class AddressBookActivity extends BaseActivity<AddressListBeanPresenter, AddressListBeanModel> implements AddressListBeanContract.View, com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener, AddressBookAdapter.AddressBookListenter {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_gl)
    TextView tv_gl;
    @Bind(R.id.edt_search)
    EditText edt_search;

    /**
     * Static, so its value outlives this screen; initView sets it back to false each time the
     * screen is built.
     */
    public static boolean isEdit = false;

    private String DeviceId;//设备号
    private List<AddressListBean> datas = new ArrayList<>();
    private AddressBookAdapter addressBookAdapter;
    /**
     * One-based page counter: refresh, search and onResume set it to 1, and load-more increments
     * it.
     */
    private int mStartPage = 1;


    /**
     * Stays null until onMessageEvent receives a matching message; editAddressBook passes it on.
     */
    public static String mtag;

    /**
     * The tag goes into the extras under "tag", which initView reads back.
     */
    public static void goToPage(Activity activity, String tag) {
        Intent intent = new Intent(activity, AddressBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    String tag = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void initView() {
        // getExtras() returns null for an intent with no extras, so the screen must be opened with
        // the "tag" extra that goToPage supplies.
        tag = getIntent().getExtras().getString("tag");
        isEdit = false;
        // Registered as a sticky subscriber, so a MessageBean posted before this screen opened is
        // still delivered; onDestroy unregisters it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        tv_sure.setText(getResources().getString(R.string.address_book_txt4));
        titleBarTitle.setText(getResources().getString(R.string.ditu7));
        initRe(irc);
    }

    //初始化RecyclerView
    private void initRe(IRecyclerView mView) {
        mView.setLayoutManager(new LinearLayoutManager(this));

        // The activity is passed as the listener, so the row actions for default start or end,
        // delete and edit come back to the methods below.
        addressBookAdapter = new AddressBookAdapter(this, R.layout.address_book_item, datas, this, "地址簿");
        addressBookAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        mView.setAdapter(addressBookAdapter);
        mView.setOnRefreshListener(this);
        mView.setOnLoadMoreListener(this);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the trimmed text is kept, so "  abc " becomes "abc"; no request is sent
                // until search, refresh or load-more uses it.
                String s1 = edt_search.getText().toString().trim();
                keyword = s1;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onRefresh() {

        // Set before the request so the response handlers, which branch on isRefresh(), see which kind of
        // load this was.
        addressBookAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        mPresenter.getPageListPresenter(keyword, mStartPage);
    }

    @Override
    public void onLoadMore(View view) {
        // The counter moves forward before the request, so after page 1 the next load-more asks
        // for page 2.
        mStartPage++;
        addressBookAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getPageListPresenter(keyword, mStartPage);
    }


    @Override
    public void showErrorTip(String msg) {
        // If a refresh fails while rows are showing, they stay and only the spinner stops; the
        // error tip replaces an empty list. If a load-more fails, the footer shows the end.
        if (addressBookAdapter.getPageBean().isRefresh()) {
            if (addressBookAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }


    @Override
    public void showLoading(String title) {
        // The full-screen loading tip appears only for a refresh into an empty list; load-more
        // relies on its footer.
        if (addressBookAdapter.getPageBean().isRefresh() && addressBookAdapter.getSize() <= 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }


    @Override
    public void returnDetailsBeanView(AddressDetailsBean detailsBeanList) {
    }

    @Override
    public void returnPageListView(List<AddressListBean> listBeans) {
        // The empty state is shown only when the reply and the adapter are both empty. Otherwise a
        // refresh replaces all rows, and a load-more either appends or, when it gets 0 items while
        // 10 are shown, marks the footer as the end.
        if ((listBeans == null || listBeans.size() <= 0) && addressBookAdapter.getAll().size() <= 0) {
            irc.setRefreshing(false);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            if (addressBookAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                if (listBeans != null) {
                    addressBookAdapter.replaceAll(listBeans);
                }
            } else {
                if (listBeans != null && listBeans.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    addressBookAdapter.addAll(listBeans);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }

    }

    @Override
    public void returnUpdate_AddBeanView(Boolean detailsBeanList) {
        // After a save succeeds, the list reloads from page 1 so the changed default flags show.
        onRefresh();
    }

    @Override
    public void returnReal_DeleteView(Boolean detailsBeanList) {
        ToastUtil.showToast("删除成功");
        onRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        datas.clear();
        // Page 1 is fetched only when the adapter holds nothing, so coming back to a filled list
        // does not reload it.
        if (addressBookAdapter.getSize() <= 0) {
            mStartPage = 1;
            mPresenter.getPageListPresenter(keyword, 1);
        }

    }

    /**
     * Starts empty, so requests sent before any typing carry an empty keyword.
     */
    String keyword = "";

    @OnClick({R.id.title_bar_back, R.id.tv_sure, R.id.tv_gl, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // Opens the map screen in add mode with the tag this screen was opened with.
                NewProcessMapAddressActivity.goToPage(this, tag, "", "添加地址", -1);
                break;
            case R.id.tv_gl:
                // Switches between manage and done, then tells the adapter its data changed so
                // every row is redrawn in the new mode.
                if (!isEdit) {
                    isEdit = true;
                    tv_gl.setText("完成");
                } else {
                    isEdit = false;
                    tv_gl.setText("管理");
                }
                addressBookAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_search:
                // The page bean is not reset here, so the response is handled by whichever isRefresh()
                // branch the last refresh or load-more left set.
                addressBookAdapter.clear();
                // The search restarts paging after the rows are cleared, so the results begin at
                // page 1.
                mStartPage = 1;
                mPresenter.getPageListPresenter(keyword, 1);

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * EventBus回调：接收途径地的值
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean mb) {
        // Messages with any other text are ignored and leave mtag as it was.
        if (mb.getText().equals("途径地")) {
            mtag = mb.getValue();
        }
    }


    @Override
    public void checkStartOrEndAddress(AddressListBean addressListBean, String type) {
        // Both flags keep their stored values unless type names a start or an end. Choosing one
        // sets it and clears the other, so an address is never sent as both; for example "起点"
        // gives start true and end false. The other fields are sent unchanged in an "编辑" update.
        boolean IsDefaultStart = addressListBean.isIsDefaultStart();
        boolean IsDefaultEnd = addressListBean.isIsDefaultEnd();
        if (type.contains("起点")) {
            IsDefaultStart = true;
            IsDefaultEnd = false;
        } else if (type.contains("终点")) {
            IsDefaultStart = false;
            IsDefaultEnd = true;
        }
        mPresenter.getUpdate_AddBeanPresenter("编辑", addressListBean.getID(), addressListBean.getTitle(), addressListBean.getLinkMan(), addressListBean.getPhone(), addressListBean.getLng(), addressListBean.getLat(), IsDefaultStart, IsDefaultEnd);
    }

    @Override
    public void delAddressBook(AddressListBean addressListBean) {
        // The delete request is sent only when the user confirms in the dialog. The success toast
        // and the reload happen in returnReal_DeleteView.
        AlertDialogUtils.showAlertDialog(mContext, "是否确定删除？", 22, new AlertDialogUtils.DialogDataListener() {
            @Override
            public void ondialogwc(String stringid, String title, String msg) {
                startProgressDialog();
                mPresenter.getReal_DeletePresenter(addressListBean.getID());
            }
        });
    }

    @Override
    public void editAddressBook(AddressListBean addressListBean) {
        // Editing passes mtag rather than the intent tag, along with the address ID, and finishes
        // this screen, so going back does not return here.
        NewProcessMapAddressActivity.goToPage(this, mtag, addressListBean.getID(), "编辑地址簿", -1);
        finish();

    }
}
