/*
 * Loads a company tree and hands an order over to another company, posting each request through
 * Api.getDefault(1) and unwrapping the reply with RxHelper.handleResult().
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.KuaDanWeiContract;

import rx.Observable;

import java.util.List;

public class KuaDanWeiModel implements KuaDanWeiContract.Model {
    //获取单位树
    @Override
    public Observable<List<BusinessCompany_Tree>> getBusinessCompanyTreeList(String companyId,boolean isTransfer) {
        // companyId and isTransfer go straight into the tree request unchanged.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId", companyId);
        builder.add("IsTransfer", isTransfer);
        return Api.getDefault(1)
                .PostBusinessCompanyTree(builder.build())
                .compose(RxHelper.handleResult());

    }
    //传递订单
    @Override
    public Observable<String> getOrderDispatchAuditModel(String carFlowOrderId, String companyId) {
        // The order is sent as OrderId and the target company as TransferCompanyId; this posts to
        // the transfer endpoint, not to an audit endpoint.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", carFlowOrderId);
        builder.add("TransferCompanyId", companyId);
        return Api.getDefault(1)
                .PostTransferOrder(builder.build())
                .compose(RxHelper.handleResult());

    }
}
