package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.model.xiaoXiTongZhiModel;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters.xiaoXiTongZhiPresenter;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.DingDanListActivity;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.adapter.MessageNotificationAdapter;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.bean.EventBusXiaoXiBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:消息通知列表（新）
 */

public class MessageNotificationFragment extends BaseFragment<xiaoXiTongZhiPresenter, xiaoXiTongZhiModel> implements xiaoXiTongZhiContract.View {
    @Bind(R.id.irc1)
    IRecyclerView irc;
    private MessageNotificationAdapter alarmMessageAdapter;
    private List<AlarmListBean> datas = new ArrayList<>();

    public static MessageNotificationFragment newInstance() {
        return new MessageNotificationFragment();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message_notification;
    }

    @Override
    protected void initView() {
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        datas.clear();
        // The adapter starts empty and only gets rows from returnNoticeTypeNumberView. The
        // three-argument constructor leaves the type and the delete listener unset.
        alarmMessageAdapter = new MessageNotificationAdapter(getActivity(), R.layout.message_notification_item, new ArrayList());
        alarmMessageAdapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(alarmMessageAdapter);
        alarmMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                XiaoXiTongZhiBean.TypeListBean item = (XiaoXiTongZhiBean.TypeListBean) data;
                // The row's numeric type is passed on as a decimal string, so 120 becomes "120",
                // together with its display name.
                DingDanListActivity.goToPage(getActivity(), item.getTypeName(),String.valueOf(item.getType()));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
    }

    /**
     * Left empty because data is fetched in onResume instead. The counts reload every time the
     * fragment comes back into view.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getNoticeTypeNumberPresenter(null);
    }

    @Override
    public void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean) {

    }

    @Override
    public void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean) {
        // The whole list is replaced on each response, so old rows never mix with new counts.
        // Afterwards the message total and announcement total are posted under "刷新消息数量" so that
        // subscribers can update their own numbers.
        alarmMessageAdapter.replaceAll(bean.getTypeList());
        EventBus.getDefault().post(new EventBusXiaoXiBean("刷新消息数量", bean.getTotal(),bean.getGongGaoTotal()));
    }

    @Override
    public void returnStaffCheckStateView(StaffCheckStateBean bean, String staffCode, String AppPassword) {

    }

    @Override
    public void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean returnBean) {

    }

    /**
     * Errors and loading states show nothing on this screen. The list keeps whatever rows it last
     * had.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
