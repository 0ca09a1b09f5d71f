package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;

import rx.Observable;

import java.util.List;

/**
 * MVP contract for the help-company screen. Each Model call returns an Observable of its result. Each
 * Presenter method drives one Model call, and the matching View return...View method receives the
 * result.
 */
public interface HelpCompanyContract {
    interface Model extends BaseModel {
        Observable<String> PostApplyRemoteModel(String helpRemark, String companyId);

        Observable<List<HelpCompangListBean>> PostCompanyList_HelpModel(String keyword);

        Observable<LoginBean> PostLoginCompanyModel(String id, String title);

        Observable<String> PostSubmitButtonModel(String sysRemoteInitiateId, int buttonType, String refuseReason);

        /**
         * pageIndex, state and keyword are passed through unchanged, so paging rules belong to
         * the implementation.
         */
        Observable<HelpBusinessListBean> PostSys_RemoteReceive_APIPageListModel(int pageIndex, int state, String keyword);
    }

    interface View extends BaseView {
        void returnApplyRemoteView(String str);

        void returnCompanyList_HelpView(List<HelpCompangListBean> list);

        void returnLoginCompanyView(LoginBean loginBean);

        void returnSubmitButtonView(String str);

        void returnSys_RemoteReceive_APIPageListView(HelpBusinessListBean helpBusinessListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getApplyRemotePresenter(String helpRemark, String companyId);

        public abstract void getCompanyList_HelpPresenter(String keyword);

        public abstract void getLoginCompanyPresenter(String id, String title);

        public abstract void getSubmitButtonPresenter(String sysRemoteInitiateId, int buttonType, String refuseReason);

        public abstract void getSys_RemoteReceive_APIPageListPresenter(int pageIndex, int state, String keyword);
    }
}
