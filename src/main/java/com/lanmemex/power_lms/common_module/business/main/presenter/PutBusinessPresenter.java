/*
 * Two independent requests. One searches companies by name and sends the list to
 * returnsearchBusinessList. The other joins the given companyId and sends its bean to
 * returnputBusiness. Both report failures through showErrorTip, so the view cannot tell from the
 * callback which request failed.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.PutBusinessContract;

import java.util.List;

/**
 * Runs the company search and the join request; results go unchanged to the view.
 */
public class PutBusinessPresenter extends PutBusinessContract.Presenter {
    @Override
    public void getsearchBusinessListPresenter(String name) {
        // name is passed as given; an empty name is not filtered here and reaches the model as is.
        mRxManage.add(mModel.searchBusinessListModel(name).subscribe(new RxSubscriber<List<SearchCompanyBean>>(mContext, false) {
            @Override
            protected void _onNext(List<SearchCompanyBean> list) {
                mView.returnsearchBusinessList(list);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getputBusinessPresenter(String companyId) {
        // companyId is not checked against the last search result here; whatever the view passes
        // is sent.
        mRxManage.add(mModel.putBusinessModel(companyId).subscribe(new RxSubscriber<PutBusinessBean>(mContext, false) {
            @Override
            protected void _onNext(PutBusinessBean putBusinessBean) {
                mView.returnputBusiness(putBusinessBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
