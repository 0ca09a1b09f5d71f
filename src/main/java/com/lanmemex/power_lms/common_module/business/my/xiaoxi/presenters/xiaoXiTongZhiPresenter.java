package com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;

public class xiaoXiTongZhiPresenter extends xiaoXiTongZhiContract.Presenter {

    @Override
    public void getNoticeTypeNumberPresenter(String type) {
        mRxManage.add(mModel.getNoticeTypeNumberModel(type).subscribe(new RxSubscriber<XiaoXiTongZhiBean>(mContext, false) {
            @Override
            protected void _onNext(XiaoXiTongZhiBean bean) {
                mView.returnNoticeTypeNumberView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getNoticeInfoPageListPresenter(String pageSize, int pageIndex) {
        mView.showLoading("");
        mRxManage.add(mModel.getNoticeInfoPageListModel(pageSize, pageIndex).subscribe(new RxSubscriber<XiaoXiTongZhiChildListBean>(mContext, false) {
            @Override
            protected void _onNext(XiaoXiTongZhiChildListBean bean) {
                mView.stopLoading();
                mView.returnCNoticeInfoPageListView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getSysNoticeInfoModelPresenter(String Sys_Notice_InfoId) {
        mRxManage.add(mModel.getSysNoticeInfoModel(Sys_Notice_InfoId).subscribe(new RxSubscriber<XiaoXiTongZhiChildListBean.DataBean>(mContext) {
            @Override
            protected void _onNext(XiaoXiTongZhiChildListBean.DataBean bean) {
                mView.returnSysNoticeInfoModelView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
