package com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;

import rx.Observable;

/**
 * Messages and notices: counts per message type, the notice list and one notice.
 */
public interface xiaoXiTongZhiContract {

    interface View extends BaseView {
        void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean);

        void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean);

        void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean bean);

        void returnStaffCheckStateView(StaffCheckStateBean bean, String staffCode, String AppPassword);
    }

    interface Model extends BaseModel {
        Observable<XiaoXiTongZhiBean> getNoticeTypeNumberModel(String type);

        Observable<XiaoXiTongZhiChildListBean> getNoticeInfoPageListModel(String pageSize, int pageIndex);

        Observable<XiaoXiTongZhiChildListBean.DataBean> getSysNoticeInfoModel(String Sys_Notice_InfoId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getNoticeTypeNumberPresenter(String type);

        public abstract void getNoticeInfoPageListPresenter(String pageSize, int pageIndex);

        public abstract void getSysNoticeInfoModelPresenter(String Sys_Notice_InfoId);
    }
}
