/*
 * Declares driver dispatch in the model-view-presenter style. The presenter calls the model, the
 * model returns Observables, and the presenter passes each result to the matching return…View
 * method. The region list is usually loaded first, since a page request takes a regionId.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;

import java.util.List;

import rx.Observable;

/** Driver dispatch: the scheduling regions and the paged driver list. */
public interface SiJiDiaoDuContract {
    interface Model extends BaseModel {
        Observable<List<CheckPaiBanListBean>> getBusiness_PaiBan_Driver_RegionListModel();

        /**
         * isPaiBan is a string filter on schedule state. pageIndex picks the page, and the page
         * size is fixed by the model.
         */
        Observable<PaiBanListBean> getBusiness_PaiBan_Driver_PageListModel(String regionId, String keyword, String isPaiBan, int pageIndex);
    }

    interface View extends BaseView {
        void returnPaiBan_Driver_RegionListView(List<CheckPaiBanListBean> value);

        void returnPaiBan_Driver_PageListView(PaiBanListBean bean);
    }

    /**
     * The presenter methods return nothing. Results reach the screen only through the View
     * callbacks.
     */
    abstract class Presenter extends BasePresenter<SiJiDiaoDuContract.View, SiJiDiaoDuContract.Model> {
        public abstract void getBusiness_PaiBan_Driver_RegionListPresenter();

        public abstract void getBusiness_PaiBan_Driver_PageListPresenter(String regionId, String keyword, String isPaiBan, int pageIndex);
    }
}
