/*
 * Declares the model, view and presenter contract for an address book: a keyword-filtered page of
 * entries, add or update of one entry, detail lookup, and soft delete, recover and hard delete of
 * one id or of a JsonArray of ids. Model methods return rx Observables, while Presenter methods
 * are void, so each result can reach the screen only through the View callback of the same stem,
 * such as getReal_Fake_RecoverModel to returnReal_Fake_RecoverView. Presenter is tied to this View
 * and Model by BasePresenter's type parameters.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;

import rx.Observable;

public interface AddressListBeanContract {
    interface Model extends BaseModel {
        /**
         * The page number and IsDel flag go to the model unchanged. One call yields a single
         * NewAddressBookBean for that page.
         */
        Observable<NewAddressBookBean> getPageListModel(String Keyword, int PageIndex, boolean IsDel);

        //add/update
        Observable<Boolean> getUpdate_AddBeanModel(String SimpleAddress,
                                                       String AddressGet,
                                                       String type,
                                                       String ID,
                                                       String Title,
                                                       String LinkMan,
                                                       String Phone,
                                                       double Lng,
                                                       double Lat,
                                                       boolean IsDefaultStart,
                                                       boolean IsDefaultEnd);

        Observable<AddressDetailsBean> getDetailsBeanModel(String Workflow_AddressId);

        Observable<Boolean> getReal_Fake_DeleteModel(String Workflow_AddressId);

        Observable<Boolean> getReal_Fake_RecoverModel(String Workflow_AddressId);

        /**
         * Batch soft delete takes a Gson JsonArray of ids, not a List, and the reply is a single
         * Boolean for the whole array, so the View cannot learn which ids failed.
         */
        Observable<Boolean> getReal_Fake_DeletesModel(JsonArray Workflow_AddressIds);

        Observable<Boolean> getReal_DeleteModel(String Workflow_AddressId);
        Observable<Boolean> getReal_DeletesModel(JsonArray Workflow_AddressIds);

    }

    interface View extends BaseView {
        /**
         * Only the page bean arrives; the keyword, page index and IsDel flag of the request are
         * not passed back, so the view must remember what it asked for to place the page.
         */
        void returnPageListView(NewAddressBookBean newAddressBookBean);

        //add/update
        void returnUpdate_AddBeanView(Boolean success,String type);
        void returnDetailsBeanView(AddressDetailsBean addressDetailsBean);
        /**
         * Each delete and recover callback gets only the Boolean and no id, so a screen that fires
         * several in a row cannot tell from the callback which one finished.
         */
        void returnReal_Fake_DeleteView(Boolean success);
        void returnReal_Fake_RecoverView(Boolean success);
        void returnReal_Fake_DeletesView(Boolean success);
        void returnReal_DeleteView(Boolean success);
        void returnReal_DeletesView(Boolean success);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * Names differ from the model's Keyword and PageIndex, but the types and order, String,
         * int, boolean, match.
         */
        public abstract void getPageListPresenter(String KeyWord, int PageNo, boolean IsDel);

        //add/update
        public abstract void getUpdate_AddBeanPresenter(String SimpleAddress,
                                               String AddressGet,
                                               String type,
                                               String ID,
                                               String Title,
                                               String LinkMan,
                                               String Phone,
                                               double Lng,
                                               double Lat,
                                               boolean IsDefaultStart,
                                               boolean IsDefaultEnd);


        /**
         * Its single String argument fills the Workflow_AddressId parameter of getDetailsBeanModel.
         */
        public abstract void getDetailsBeanPresenter(String id);
        public abstract void getReal_Fake_DeletePresenter(String id);
        public abstract void getReal_Fake_RecoverPresenter(String LocationId);
        public abstract void getReal_Fake_DeletesPresenter(JsonArray IdList);
        /**
         * Named LocationId here but fills getReal_DeleteModel's Workflow_AddressId; only the
         * position counts.
         */
        public abstract void getReal_DeletePresenter(String LocationId);
        public abstract void getReal_DeletesPresenter(JsonArray IdList);

    }
}
