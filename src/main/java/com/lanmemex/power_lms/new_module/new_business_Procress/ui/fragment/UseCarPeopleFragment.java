/*
 * Shows a paged, pull-to-refresh list of common users that can be searched, added, edited,
 * multi-selected, deleted and restored. loadData2 and referData send page requests to the
 * presenter. The answers come back through returnWorkflowCommonUserPageList, which replaces or
 * appends rows depending on the adapter page bean's refresh flag. Toolbar actions arrive as sticky
 * SearchUseCarPeopleBean events on the main thread, and most are handled only when the event's
 * selectSize matches this fragment's type argument, so an available-list instance and a
 * deleted-list instance can share one bus. Each add, update, delete or restore callback shows a
 * toast and reloads page 1.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.UseCarPeopleAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.MoRenBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SearchUseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendCylxrBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.UseCarPeopleContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.UseCarPeopleModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.UseCarPeoplePresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.AlertDialogUtils_AddPeoPle;
import com.lanmemex.power_lms.utils.RecyclerViewPopupWindow;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UseCarPeopleFragment extends BaseFragment<UseCarPeoplePresenter, UseCarPeopleModel> implements UseCarPeopleContract.View, OnRefreshListener, OnLoadMoreListener, UseCarPeopleAdapter.AddressBookListenter {
    /**
     * This flag is static, so all instances share it. loadData loads only while it is false, and
     * setUserVisibleHint sets it back to false once the activity is gone.
     */
    static boolean isShuaXin;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    UseCarPeopleAdapter useCarPeopleAdapter;
    private String type = "";
    private String type2 = "";//判断来源，好判断是列表类型
    /**
     * This flag is static, so every instance sees a change to it. loadData2, onRefresh and each
     * delete callback set it back to false.
     */
    public static boolean isEdit = false;
    /**
     * 列表每页数据加载时的起始位置（服务器端从此开始索引添加每页增加的数据量）
     */
    private int mStartPage = 1;
    /**
     * Keyword sent with every page request. A matching search event sets it, and the
     * clear-on-switch event, which is not filtered by type, empties it.
     */
    String search = "";
    /**
     * The fragment only hands this list to each adapter built in loadData2 and never reads or
     * writes it directly.
     */
    private List<UseCarPeopleBean.UseCarPeopleChildrenBean> datas = new ArrayList<>();

    /**
     * type picks the list: "1" is available rows and any other value is the deleted list, as
     * decided in loadData2. type2 names the source. Both are read back from the arguments in
     * loadData2, so they survive recreation of the fragment.
     */
    public static UseCarPeopleFragment newInstance(String type, String type2) {
        UseCarPeopleFragment fragment = new UseCarPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("type2", type2);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its request methods can answer through
        // the return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yc_list;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a second
        // initView call on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // Pull-down refresh and scroll-to-bottom load-more both call back into this fragment's
        // onRefresh and onLoadMore.
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        // Only the first call while the static flag is false starts a load. After that, reloads
        // come from setUserVisibleHint.
        if (!isShuaXin) {
            isShuaXin = true;
            loadData2();
        }
    }

    int DataType = 10;// 10 员工 20 司机

    /**
     * Full reset in this order: reread the arguments, go back to page 1, derive IsDel and
     * DataType, send the first page request, leave edit mode, and only then build a fresh adapter.
     */
    protected void loadData2() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            type2 = getArguments().getString("type2");
        }
        mStartPage = 1;
        // Any value other than "1" counts as the deleted list, so IsDel is true for "2" and also
        // for an empty type.
        if (type.equals("1")) {//1是显示可用列表，2是显示已删除的列表
            IsDel = false;
        } else {
            IsDel = true;
        }

        // A source such as "DriverType_1" or one containing "添加临时司机" queries DataType 20. Every
        // other source queries 10.
        if (type2.contains("添加临时司机") || type2.contains("DriverType_")) {
            DataType = 20;
        } else {
            DataType = 10;
        }
        mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, mStartPage, IsDel);
        isEdit = false;
        // Tells other subscribers to go back to the default state, in step with the isEdit reset
        // above.
        EventBus.getDefault().post(new SearchUseCarPeopleBean("恢复默认"));
        // The old adapter drops its rows before it is replaced by the new one.
        if (useCarPeopleAdapter != null) {
            useCarPeopleAdapter.clear();
        }
        ircl.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built on each full load, with this fragment as its listener and the
        // current type and type2.
        useCarPeopleAdapter = new UseCarPeopleAdapter(getActivity(), R.layout.adapter_usecar_driveritem_checkbox, datas, this, type , type2);
        useCarPeopleAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setAdapter(useCarPeopleAdapter);
    }

    /**
     * 反注册，防止内存溢出；
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration from initView. removeAllStickyEvents then clears every
        // sticky event on the default bus, not only those this fragment posted.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 到底自动加载更多
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // The page moves forward before the request, for example from 1 to 2. Clearing the refresh
        // flag makes the response append to the list instead of replacing it.
        mStartPage++;
        useCarPeopleAdapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, mStartPage, IsDel);
    }

    boolean IsDel = false;//是否显示回收站，如果显示回收站，查询到的参数为true,如果不显示回收站，查询参数为false

    /**
     * StickyEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchUseCarPeopleBean event) {
        // Every branch except the clear-on-switch one acts only when selectSize, turned into a
        // string, equals this fragment's type. For example, selectSize 2 reaches only the instance
        // whose type is "2".
        if (event.getType().equals("搜索")) {
            if (String.valueOf(event.getSelectSize()).equals(type)) {
                search = event.getSearch();
                startProgressDialog();
                referData();
            }
        } else if (event.getType().equals("切换时清空搜索")) {
            search = "";
        } else if (event.getType().equals("编辑")) {
            if (String.valueOf(event.getSelectSize()).equals(type)) {
                // Switching edit mode on or off drops any selection, then posts the new selected
                // count (0) together with the total row count.
                useCarPeopleAdapter.getSelectedItems().clear();
                isEdit = event.isEnabled();
                useCarPeopleAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SearchUseCarPeopleBean("全部选中", useCarPeopleAdapter.getSelectedItems().size(), useCarPeopleAdapter.getAll().size()));
            }
        } else if (event.getType().equals("新增")) {
            if (String.valueOf(event.getSelectSize()).equals(type)) {
                // The dialog's result is broadcast as a MoRenBean whatever the action. Only "新增信息"
                // also sends an add request, and its reply arrives in returnWorkflowCommonUserAdd.
                AlertDialogUtils_AddPeoPle.showAlertDialog(getActivity(), event.getSearch(), DataType, "", "", "", new AlertDialogUtils_AddPeoPle.DialogDataListener() {
                    @Override
                    public void ondialogwc(String action, String name, String phone, String unitName) {
                        EventBus.getDefault().post(new MoRenBean(name, phone, unitName, action, ""));
                        if (action.equals("新增信息")) {
                            startProgressDialog();
                            mPresenter.getWorkflowCommonUserAddPresenter(DataType, name, phone, unitName);
                        }
                    }
                });
            }
        } else if (event.getType().equals("全选")) {
            if (String.valueOf(event.getSelectSize()).equals(type)) {
                // When isEnabled is true every row is selected, otherwise the selection is
                // emptied. In both cases the new selected and total counts are posted.
                if (event.isEnabled()) {
                    useCarPeopleAdapter.selectAllItems();
                } else {
                    useCarPeopleAdapter.getSelectedItems().clear();
                }
                useCarPeopleAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SearchUseCarPeopleBean("全部选中", useCarPeopleAdapter.getSelectedItems().size(), useCarPeopleAdapter.getAll().size()));
            }
        } else if (event.getType().equals("多选删除")) {
            if (String.valueOf(event.getSelectSize()).equals(type)) {
                // With nothing selected, only a toast is shown and no dialog opens.
                if (useCarPeopleAdapter.getSelectedItems().size() > 0) {
                    AlertDialogUtils.showAlertDialog(getActivity(), "是否确定删除？", 221, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String action, String data, String concentData) {
                            // The ids are collected when the dialog calls back rather than when it
                            // opens, so the selection current at that moment is what gets sent.
                            JsonArray jsonArray = new JsonArray();
                            for (int i = 0; i < useCarPeopleAdapter.getSelectedItems().size(); i++) {
                                jsonArray.add(useCarPeopleAdapter.getSelectedItems().get(i).getWorkflow_Common_UserId());
                            }
                            startProgressDialog();
                            if (type.equals("2")) {//是已删除列表时，调用真删除
                                mPresenter.getWorkflowCommonUserDeletesPresenter(jsonArray);
                            } else {//假删除
                                mPresenter.getWorkflowCommonUserReal_FakeDeletesPresenter(jsonArray);
                            }
                        }
                    });
                } else {
                    ToastUitl.showLong("请选择后再删除。");
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Leaves edit mode and sets the refresh flag, so the page 1 response replaces the list
        // instead of appending to it.
        isEdit = false;
        EventBus.getDefault().post(new SearchUseCarPeopleBean("恢复默认"));
        useCarPeopleAdapter.notifyDataSetChanged();
        useCarPeopleAdapter.getPageBean().setRefresh(true);
        referData();
    }

    /**
     * Always asks for page 1 and sets the refresh flag, so the response replaces the list.
     */
    public void referData() {
        // Resetting the counter here means a later onLoadMore asks for page 2.
        mStartPage = 1;
        useCarPeopleAdapter.getPageBean().setRefresh(true);
        mPresenter.getWorkflowCommonUserPageListPresenter(DataType, search, 1, IsDel);
    }

    @Override
    public void returnCommon_User_Real_Fake_Recove(String data) {
        stopProgressDialog();
        ToastUtil.showToast("恢复成功");
        referData();
    }

    //添加新增记录是否成功返回

    @Override
    public void returnWorkflowCommonUserAdd(String data) {
        stopProgressDialog();
        ToastUtil.showToast("新增成功");
        referData();
    }

    //将删除清单数据进行显示

    @Override
    public void returnWorkflowCommonUserDelete(String data) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        referData();
        isEdit = false;
        EventBus.getDefault().post(new SearchUseCarPeopleBean("恢复默认"));
        useCarPeopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnWorkflowCommonUserDeletes(String data) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        referData();
        isEdit = false;
        EventBus.getDefault().post(new SearchUseCarPeopleBean("恢复默认"));
        // In this callback the adapter's rows are also cleared directly, right after the reload
        // request has been sent.
        useCarPeopleAdapter.getAll().clear();
        useCarPeopleAdapter.notifyDataSetChanged();
    }

    //将查询联系人的数据进行显示

    @Override
    public void returnWorkflowCommonUserPageList(UseCarPeopleBean useCarPeopleBean) {
        stopProgressDialog();
        EventBus.getDefault().post(useCarPeopleBean.getExtendInfo());
        List<UseCarPeopleBean.UseCarPeopleChildrenBean> roles = useCarPeopleBean.getData();

        if (roles == null || roles.size() == 0) { //  数据组是空
            // An empty first page clears the adapter and shows the empty tip. An empty later page
            // with the refresh flag unset, as onLoadMore leaves it, marks the footer as the end:
            // for example, page 3 coming back empty sets THE_END.
            if (mStartPage == 1) {
                ircl.setRefreshing(false);
                useCarPeopleAdapter.clear();
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            } else {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
                if (useCarPeopleAdapter.getPageBean().isRefresh()) {
                    ircl.setRefreshing(false);
                    useCarPeopleAdapter.replaceAll(roles);
                } else {
                    if (roles != null && roles.size() > 0) { //  加载数据仍然有数据返回
                        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                        useCarPeopleAdapter.addAll(roles);
                    } else {
                        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        } else {
            //有数据
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // For example, after onLoadMore asks for page 2 the flag is false, so 10 returned rows
            // are appended to the ones shown. After a pull refresh the flag is true, and the same
            // 10 rows would replace them.
            if (useCarPeopleAdapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                useCarPeopleAdapter.replaceAll(roles);
            } else {
                if (roles.size() > 0) { //  加载数据仍然有数据返回
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    useCarPeopleAdapter.addAll(roles);
                } else {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnWorkflowCommonUserReal_FakeDelete(String data) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        referData();
        isEdit = false;
        EventBus.getDefault().post(new SearchUseCarPeopleBean("恢复默认"));
        useCarPeopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnWorkflowCommonUserReal_FakeDeletes(String data) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        referData();
        isEdit = false;
        EventBus.getDefault().post(new SearchUseCarPeopleBean("恢复默认"));
        useCarPeopleAdapter.notifyDataSetChanged();
    }

    //将联系人信息修改是否成功进行显示

    @Override
    public void returnWorkflowCommonUserUpdate(String data) {
        stopProgressDialog();
        ToastUtil.showToast("编辑成功");
        referData();
    }

    @Override
    public void editPeople(UseCarPeopleBean.UseCarPeopleChildrenBean listBean) {
        // Tells the dialog whether deleting from this list is soft ("假删除") or permanent ("真删除"),
        // using the same type "2" test as the delete calls.
        String type3 = "假删除";
        if (type.equals("2")) {
            type3 = "真删除";
        }
        AlertDialogUtils_AddPeoPle.showAlertDialog(getActivity(), type3, DataType, listBean.getName(), listBean.getPhone(), listBean.getUseCarUnit(), new AlertDialogUtils_AddPeoPle.DialogDataListener() {
            @Override
            public void ondialogwc(String action, String name, String phone, String unitName) {
                // Each dialog action goes to its own presenter call: an update; a restore, sent as
                // a one-element id array; or a single delete, which is permanent only on the type
                // "2" list.
                if (action.equals("修改信息")) {
                    startProgressDialog();
                    mPresenter.getWorkflowCommonUserUpdatePresenter(DataType, name, phone, listBean.getWorkflow_Common_UserId(), unitName);
                } else if (action.equals("恢复信息")) {
                    startProgressDialog();
                    JsonArray jsonArray = new JsonArray();
                    jsonArray.add(listBean.getWorkflow_Common_UserId());
                    mPresenter.getCommon_User_Real_Fake_RecovePresenter(jsonArray);
                } else if (action.equals("删除信息")) {
                    startProgressDialog();
                    if (type.equals("2")) {
                        mPresenter.getWorkflowCommonUserDeletePresenter(listBean.getWorkflow_Common_UserId());
                    } else {
                        mPresenter.getWorkflowCommonUserReal_FakeDeletePresenter(listBean.getWorkflow_Common_UserId());
                    }

                }
            }
        });
    }

    @Override
    public void selectPeople(UseCarPeopleBean.UseCarPeopleChildrenBean listBean) {
        // Only posts the current selected count and the total row count. The row passed in is not
        // used here.
        EventBus.getDefault().post(new SearchUseCarPeopleBean("全部选中", useCarPeopleAdapter.getSelectedItems().size(), useCarPeopleAdapter.getAll().size()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Reloads every time the fragment becomes visible while its activity is alive, and
            // sets the static flag so that loadData does not load a second time.
            if (this.getUserVisibleHint()) {
                // A null activity means the fragment is detached, so the flag is cleared and the
                // next loadData will load. A finishing activity leaves the flag unchanged.
                if (!isVisibleToUser || getActivity() == null || getActivity().isFinishing()) {
                    if (getActivity() == null) {
                        isShuaXin = false;
                    }
                } else {
                    isShuaXin = true;
                    startProgressDialog();
                    loadData2();
                }
            }
        } catch (Exception e) {
            // Any exception from the visibility handling or the load is only printed and is not
            // rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        // On a refresh, the error tip covers the list only when the adapter is empty, so rows
        // already shown stay visible. A failed load-more only sets the footer to the end.
        if (useCarPeopleAdapter.getPageBean().isRefresh()) {
            if (useCarPeopleAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            ircl.setRefreshing(false);
        } else {
            ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void showLoading(String title) {
        // The full-screen loading tip appears only when a refresh runs on an empty list. Load-more
        // shows the footer instead, which onLoadMore sets.
        if (useCarPeopleAdapter.getPageBean().isRefresh()) {
            if (useCarPeopleAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    RecyclerViewPopupWindow recyclerViewPopupWindow;

    //显示新增或编辑联系人的弹窗
    public void updateAddPeople(String type, UseCarPeopleBean.UseCarPeopleChildrenBean listBean) {
        recyclerViewPopupWindow = new RecyclerViewPopupWindow(getActivity(), type);
        if (listBean == null) {
            recyclerViewPopupWindow.showPopup2("", "", "");
        } else {
            recyclerViewPopupWindow.showPopup2(listBean.getName(), listBean.getPhone(), listBean.getUseCarUnit());
        }
        recyclerViewPopupWindow.setOnSureListener(new RecyclerViewPopupWindow.OnPopSelectListener() {

            @Override
            public void onSureClick(OrderOptionListBean.ProcessSelectBean data, String name, String phone, String unitName) {
                recyclerViewPopupWindow.dismiss();
                startProgressDialog();
                if (type.equals("编辑联系人")) {
                    mPresenter.getWorkflowCommonUserUpdatePresenter(DataType, name, phone, listBean.getWorkflow_Common_UserId(), unitName);
                } else {
                    mPresenter.getWorkflowCommonUserAddPresenter(DataType, name, phone, unitName);
                }
            }

            @Override
            public void onMoRenClick(String isCheck) {
            }
        });
    }

    SendCylxrBean sendCylxrBean;

    /**
     * StickyEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendCylxrBean bean) {
        // Either accepted type stores the latest bean. Any other type leaves the previous one in
        // place.
        if (bean.getType().equals("发送")) {
            sendCylxrBean = bean;
        } else if (bean.getType().equals("发送临时司机")) {
            sendCylxrBean = bean;
        }
    }
}
