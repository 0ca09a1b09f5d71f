/*
 * Shows one paged, searchable list of address book entries as a tab. The "type" argument decides
 * whether the list requests deleted entries and which delete calls apply. Requests go out through
 * the presenter's page, delete and recover calls, and results come back through the returnXxxView
 * callbacks, which stop the progress dialog and then replace, append or reload page 1 through
 * referData. Commands arrive as sticky EventBus events that act only when their select size
 * matches this tab's type, and the fragment posts selection counts and "恢复默认" events back.
 * loadData2 creates the adapter, which the refresh, load-more, event and result handlers all
 * dereference, so it must run before any of them.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.NewAddressBookAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SearchNewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendNewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.AddressListBeanContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.AddressListBeanModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.AddressListBeanPresenter;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务流程 -地址薄
 */
public class NewAddressBookFragment extends BaseFragment<AddressListBeanPresenter, AddressListBeanModel> implements AddressListBeanContract.View, OnRefreshListener, OnLoadMoreListener, NewAddressBookAdapter.AddressBookListenter {

    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Rebuilt on every loadData2 call, and named like its class, so references inside this file
     * mean this field.
     */
    NewAddressBookAdapter NewAddressBookAdapter;
    /**
     * Read from the arguments in loadData2; compared with "1" and "2", and with the select size of
     * incoming events.
     */
    private String type = "";
    /**
     * Static, so it is shared by every instance: loadData only loads while it is false,
     * setUserVisibleHint sets it to true, and it is reset only when the activity is gone.
     */
    static boolean isShuaXin = false;
    /**
     * Reset to 1 by loadData2 and referData and raised by one in onLoadMore; returnPageListView
     * reads it to tell a first page from a later one.
     */
    private int mStartPage = 1;//当前页码---初始值为1
    private String nr = "";
    /**
     * Sent with every page request; a "搜索" event sets it and a "切换时清空搜索" event clears it.
     */
    String search = "";
    private List<NewAddressBookBean.DataBean> datas = new ArrayList<>();
    /**
     * Derived from type in loadData2: false for "1", true otherwise.
     */
    boolean IsDel = false;
    /**
     * Static edit-mode flag; while it is true, item clicks do not pick an address, and most
     * reloads reset it to false.
     */
    public static boolean isEdit;
    /**
     * The two values are stored in the arguments bundle, and loadData2 reads them back, so they
     * survive the fragment being recreated.
     */
    public static NewAddressBookFragment newInstance(String type, String nr) {
        NewAddressBookFragment newFragment = new NewAddressBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("nr", nr);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void againAddPeople(NewAddressBookBean.DataBean listBean) {
        // On confirm this asks the presenter to recover the entry by its ID; the reply lands in
        // returnReal_Fake_RecoverView, which reloads page 1.
        AlertDialogUtils.showAlertDialog(getActivity(), "是否确定恢复为常用联系人？",22, new AlertDialogUtils.DialogDataListener() {
            @Override
            public void ondialogwc(String timeall,String date, String time) {
                 mPresenter.getReal_Fake_RecoverPresenter(listBean.getID());
            }
        });
    }

    @Override
    public void delPeople(NewAddressBookBean.DataBean listBean, String type) {
        AlertDialogUtils.showAlertDialog(getActivity(), "是否确定删除？", 221,new AlertDialogUtils.DialogDataListener() {
            @Override
            public void ondialogwc(String timeall,String date, String time) {
                // The dialog is stopped in whichever return callback answers the chosen delete
                // call.
                startProgressDialog();
                // Type "2" removes the entry for good; any other type uses the fake delete.
                if(type.equals("2")){
                    mPresenter.getReal_DeletePresenter(listBean.getID());
                }else{
                    mPresenter.getReal_Fake_DeletePresenter(listBean.getID());
                }
            }
        });
    }

    @Override
    public void editPeople(NewAddressBookBean.DataBean listBean) {
        // Opens the map address screen with this fragment's nr and the entry ID, so that screen
        // edits the existing entry rather than adding one.
        NewProcessMapAddressActivity.goToPage(getActivity(),nr,listBean.getID(),"编辑地址簿",-1);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnDetailsBeanView(AddressDetailsBean bean) {

    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        // Loads only the first time in any instance; later loads come from setUserVisibleHint.
        if (!isShuaXin) {
            isShuaXin = true;
            loadData2();
        }
    }

    /**
     * Rereads the arguments, restarts at page 1, requests it, leaves edit mode and swaps in a
     * fresh adapter bound to datas.
     */
    protected void loadData2() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            nr = getArguments().getString("nr");
        }
        mStartPage = 1;
        if(type.equals("1")) {
            IsDel=false;
        }else{
            IsDel=true;
        }
        mPresenter.getPageListPresenter(search, mStartPage,IsDel);
        isEdit=false;
        // Tells other subscribers to reset their edit and selection UI to defaults.
        EventBus.getDefault().post(new SearchNewAddressBookBean("恢复默认"));
        if(NewAddressBookAdapter!=null)NewAddressBookAdapter.clear();
        ircl.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The last argument is the type of the most recent SendNewAddressBookBean, or "" if none
        // has arrived yet.
        NewAddressBookAdapter = new NewAddressBookAdapter(getActivity(), R.layout.newaddress_book_item, datas, this, type,SendNewAddressBookBean==null?"":SendNewAddressBookBean.getType());
        NewAddressBookAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setAdapter(NewAddressBookAdapter);


        NewAddressBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                  // Picking an address needs three things: type "1", not in edit mode, and a pick
                  // request already received. The entry's fields and the request's position and
                  // field info are then copied into a ProcessAddressBean, which is posted before
                  // the activity closes.
                  if(type.equals("1")&&!isEdit&&SendNewAddressBookBean!=null){
                      NewAddressBookBean.DataBean listBean = (NewAddressBookBean.DataBean) o;
                      ProcessAddressBean bean=new ProcessAddressBean();
                      bean.setNeedMarkTitle(listBean.getTitle());
                      bean.setNeedMarkSimpleAddress(listBean.getSimpleAddress());
                      bean.setNeedMarkFullAddress(listBean.getFullAddress());
                      bean.setNeedMarkLat(listBean.getLat());
                      bean.setNeedMarkLng(listBean.getLng());
                      bean.setLinkName(listBean.getLinkMan());
                      bean.setLinkPhone(listBean.getPhone());
                      bean.setMarkTypeFormat("创建订单选择地址");
                      // Ties the chosen address back to the slot that asked for it.
                      bean.setRefPosition(SendNewAddressBookBean.getPosition());
                      bean.setFieldName(SendNewAddressBookBean.getProcessAddressBean().getFieldName());
                      bean.setFieldType(SendNewAddressBookBean.getProcessAddressBean().getFieldType());
                      bean.setShow(SendNewAddressBookBean.getProcessAddressBean().isShow());
                      EventBus.getDefault().post(bean);
                      getActivity().finish();
                  }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not just this fragment's, so stale search,
        // edit or pick-request events are not replayed to later subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onLoadMore(View view) {
        // Marking the adapter as not refreshing makes returnPageListView append the next page
        // instead of replacing the list.
        mStartPage++;
        NewAddressBookAdapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getPageListPresenter(search, mStartPage,IsDel);
    }

    /**
     * Sticky, so the last event of this class is delivered again as soon as the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchNewAddressBookBean bean) {
        if (bean.getType().equals("搜索")) {
            // The select size is compared as text with type; for example, a size of 2 matches only
            // the tab whose type is "2".
            if(String.valueOf(bean.getSelectSize()).equals(type)){
                search = bean.getSearch();
                startProgressDialog();
                referData();
        }
        }  else if (bean.getType().equals("切换时清空搜索")) {
            search = "";
        } else if (bean.getType().equals("编辑")) {
            if(String.valueOf(bean.getSelectSize()).equals(type)) {
                NewAddressBookAdapter.getSelectedItems().clear();
                isEdit = bean.isEnabled();
                NewAddressBookAdapter.notifyDataSetChanged();
                // Reports the selected count and the total count so the host can update its
                // select-all state.
                EventBus.getDefault().post(new SearchNewAddressBookBean("全部选中", NewAddressBookAdapter.getSelectedItems().size(), NewAddressBookAdapter.getAll().size()));
            }
        } else if (bean.getType().equals("新增")) {
            if(String.valueOf(bean.getSelectSize()).equals(type)){
                NewProcessMapAddressActivity.goToPage(getActivity(),nr,"","添加地址",-1);}
        }else if(bean.getType().equals("全选")){
            if(String.valueOf(bean.getSelectSize()).equals(type)) {
                if (bean.isEnabled()) {
                    NewAddressBookAdapter.selectAllItems();
                } else {
                    NewAddressBookAdapter.getSelectedItems().clear();
                }
                NewAddressBookAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SearchNewAddressBookBean("全部选中", NewAddressBookAdapter.getSelectedItems().size(), NewAddressBookAdapter.getAll().size()));
            }
        }else if(bean.getType().equals("多选删除")){
            if(String.valueOf(bean.getSelectSize()).equals(type)){
                if(NewAddressBookAdapter.getSelectedItems().size()>0){
                    AlertDialogUtils.showAlertDialog(getActivity(), "是否确定删除？", 221,new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String timeall, String  date, String time) {
                            // Collects the IDs of all selected entries; type "2" deletes them for
                            // good, and other types fake-delete them.
                            JsonArray temp=new JsonArray();
                            for(int a=0;a<NewAddressBookAdapter.getSelectedItems().size();a++){
                                temp.add(NewAddressBookAdapter.getSelectedItems().get(a).getID());
                            }
                            startProgressDialog();
                            if(type.equals("2")){
                                mPresenter.getReal_DeletesPresenter(temp);
                            }else{
                                mPresenter.getReal_Fake_DeletesPresenter(temp);
                            }

                        }
                    });
                }else{
                    ToastUitl.showLong("请选择后再删除。");
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendNewAddressBookBean bean) {
        // Holds the latest pick request; it feeds the adapter's extra type and the item-click
        // copy.
        SendNewAddressBookBean=bean;
    }

    SendNewAddressBookBean SendNewAddressBookBean;
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Any other string posted on the bus is ignored here.
        if (message.equals("刷新地址簿")) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
     // Leaves edit mode and marks the adapter as refreshing so the page 1 result replaces the
     // list.
     isEdit=false;
        EventBus.getDefault().post(new SearchNewAddressBookBean("恢复默认"));
        NewAddressBookAdapter.notifyDataSetChanged();
        NewAddressBookAdapter.getPageBean().setRefresh(true);
        referData();
    }

    /**
     * Always requests page 1 with the current search, whatever the current page; the refresh flag
     * makes the reply replace the list.
     */
    public void referData() {
        mStartPage = 1;
        NewAddressBookAdapter.getPageBean().setRefresh(true);
        mPresenter.getPageListPresenter(search, 1,IsDel);
    }

    @Override
    public void returnPageListView(NewAddressBookBean contactsBean) {
        stopProgressDialog();
        // Forwards the response's extend info to other subscribers before the list is updated.
        EventBus.getDefault().post(contactsBean.getExtendInfo());
        List<NewAddressBookBean.DataBean> newDatas = contactsBean.getData();
        // An empty page 1 clears the list and shows the empty tip. On a later page, an empty
        // result with refresh off shows the footer's end state, and a non-empty one is appended
        // and hides the footer.
        if((newDatas==null||newDatas.size()==0)&&mStartPage==1){
            ircl.setRefreshing(false);
            NewAddressBookAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // Refresh replies replace the whole list, even when a later page number is set.
            if (NewAddressBookAdapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                NewAddressBookAdapter.replaceAll(newDatas);
            } else {
                if (newDatas != null && newDatas.size() > 0) {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    NewAddressBookAdapter.addAll(newDatas);
                } else {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnReal_DeleteView(Boolean success) {
        stopProgressDialog();
        com.lanmemex.power_lms.utils.ToastUtil.showToast("删除成功");
        referData();
        isEdit=false;
        EventBus.getDefault().post(new SearchNewAddressBookBean("恢复默认"));
        NewAddressBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnReal_DeletesView(Boolean success) {
        stopProgressDialog();
        com.lanmemex.power_lms.utils.ToastUtil.showToast("删除成功");
        referData();
        isEdit=false;
        EventBus.getDefault().post(new SearchNewAddressBookBean("恢复默认"));
        // Unlike the single delete, this also empties the adapter's full item list before
        // redrawing.
        NewAddressBookAdapter.getAll().clear();
        NewAddressBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnReal_Fake_DeleteView(Boolean success) {
        stopProgressDialog();
        com.lanmemex.power_lms.utils.ToastUtil.showToast("删除成功");
        referData();
        isEdit=false;
        EventBus.getDefault().post(new SearchNewAddressBookBean("恢复默认"));
        NewAddressBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnReal_Fake_DeletesView(Boolean success) {
        stopProgressDialog();
        com.lanmemex.power_lms.utils.ToastUtil.showToast("删除成功");
        referData();
        isEdit=false;
        EventBus.getDefault().post(new SearchNewAddressBookBean("恢复默认"));
        NewAddressBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnReal_Fake_RecoverView(Boolean success) {
        stopProgressDialog();
        com.lanmemex.power_lms.utils.ToastUtil.showToast("恢复成功");
        referData();
    }




    @Override
    public void returnUpdate_AddBeanView(Boolean success, String type) {
            stopProgressDialog();
            // The type passed in selects the message: "添加" reports an add, and anything else
            // reports an edit.
            if (type.equals("添加")) {
                com.lanmemex.power_lms.utils.ToastUtil.showToast("新增成功");
            } else {
                com.lanmemex.power_lms.utils.ToastUtil.showToast("编辑成功");
            }
            referData();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yc_list;
    }

    @Override
    public void selectPeople(String phone, String isUse) {
        EventBus.getDefault().post(new SearchNewAddressBookBean("全部选中",NewAddressBookAdapter.getSelectedItems().size(), NewAddressBookAdapter.getAll().size()));
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Each time the tab becomes visible while its activity is alive, the list reloads with
            // a progress dialog. If the activity is gone, the shared flag is reset so the next
            // loadData loads, and any exception is only printed.
            if (getUserVisibleHint()) {
                if (isVisibleToUser && getActivity() != null && !getActivity().isFinishing()) {
                    //加载页面.请求网络
                    isShuaXin = true;
                    startProgressDialog();
                    loadData2();
                } else {
                    if (getActivity() == null) {
                        isShuaXin = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        // On a refresh, the error tip shows only when the list is empty, so existing rows stay
        // visible; a failed load-more just ends the footer.
        if (NewAddressBookAdapter.getPageBean().isRefresh()) {
            if (NewAddressBookAdapter.getSize() <= 0) {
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
        // The loading tip shows only for a refresh of an empty list; load-more relies on the
        // footer instead.
        if (NewAddressBookAdapter.getPageBean().isRefresh()) {
            if (NewAddressBookAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
           loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }
}
