package com.lanmemex.power_lms.common_module.business.my.xiaoxi.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;

import rx.Observable;

public class xiaoXiTongZhiModel implements xiaoXiTongZhiContract.Model {

    @Override
    public Observable<XiaoXiTongZhiBean> getNoticeTypeNumberModel(String type) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        if (type != null) {
            params.add("Type", type);
        }
        return Api.getDefault(1).NoticeTypeNumber(params.build()).compose(RxHelper.handleResult());
    }

    /**
     * The page reply is read whole (Data plus ExtendInfo counts), so it goes through handleResultList.
     */
    @Override
    public Observable<XiaoXiTongZhiChildListBean> getNoticeInfoPageListModel(String pageSize, int pageIndex) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("PageSize", pageSize);
        params.add("PageIndex", pageIndex);
        return Api.getDefault(1).NoticeInfoPageList(params.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<XiaoXiTongZhiChildListBean.DataBean> getSysNoticeInfoModel(String Sys_Notice_InfoId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("Sys_Notice_InfoId", Sys_Notice_InfoId);
        return Api.getDefault(1).SysNoticeInfoModel(params.build()).compose(RxHelper.handleResult());
    }
}
