/*
 * Fetches one page of the staff review list. Filters and paging go into a request body for
 * PostQueryCheckStaffList_V2, the reply bean is mapped to its data list, and that list goes
 * through RxHelper.handleResultList. The map runs before the compose, so handleResultList sees
 * only the list and never the whole reply bean.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.home_page.contract.InformationAuditContract;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OldInformationAuditBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The staff review list: one page of staff by review state, read from the paged
 * PostQueryCheckStaffList_V2 reply.
 */
public class InformationAuditModel implements InformationAuditContract.Model {
    @Override
    public Observable<List<OldInformationAuditBean>> getBusinessStaffCheckListModel(String state, int pageIndex, String companyId, String title, String pageSize, String orderName) {
        // pageIndex is sent as a number and pageSize as the caller's string. The title argument
        // goes out under the KeyWord key.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("State", state)
                .add("PageIndex", pageIndex)
                .add("PageSize", pageSize)
                .add("CompanyId", companyId)
                .add("KeyWord", title)
                .add("OrderName", orderName);
        return Api.getDefault(1).PostQueryCheckStaffList_V2(builder.build())
                .map(new Func1<InformationAuditBean, List<OldInformationAuditBean>>() {
                    @Override
                    public List<OldInformationAuditBean> call(InformationAuditBean bean) {
                        // A reply without data becomes an empty list, so subscribers get an empty
                        // page instead of null.
                        return bean.getData() != null ? bean.getData() : new ArrayList<OldInformationAuditBean>();
                    }
                })
                .compose(RxHelper.<List<OldInformationAuditBean>>handleResultList());
    }
}
