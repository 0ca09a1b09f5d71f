package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;

import rx.Observable;

/**
 * Address book contract. Each Model call pairs with a Presenter method that takes the same
 * arguments and with a View callback that receives the result.
 */
public interface AddressListBeanContract {
    interface Model extends BaseModel {
        /**
         * The page number and isBook flag go to the model unchanged. One call yields a single
         * NewAddressBookBean for that page.
         */
        Observable<NewAddressBookBean> getPageListModel(String type, int pageNum, boolean isBook);

        //add/update
        Observable<Boolean> getUpdate_AddBeanModel(String name,
                                                       String contact,
                                                       String phone,
                                                       String address,
                                                       String placeSummary,
                                                       String province,
                                                       String city,
                                                       double lat,
                                                       double lon,
                                                       boolean isCommon,
                                                       boolean isScreenShot);

        Observable<AddressDetailsBean> getDetailsBeanModel(String orderId);

        Observable<Boolean> getReal_Fake_DeleteModel(String books);

        Observable<Boolean> getReal_Fake_RecoverModel(String books);

        /**
         * Batch form of getReal_Fake_DeleteModel: one String there, a JsonArray of entries here.
         */
        Observable<Boolean> getReal_Fake_DeletesModel(JsonArray books);

        Observable<Boolean> getReal_DeleteModel(String books);
        /**
         * Batch form of getReal_DeleteModel. Single and batch calls report through separate View
         * callbacks.
         */
        Observable<Boolean> getReal_DeletesModel(JsonArray books);

    }

    interface View extends BaseView {
        void returnPageListView(NewAddressBookBean orderDetailsEntity);

        //add/update
        void returnUpdate_AddBeanView(Boolean userId,String address);
        void returnDetailsBeanView(AddressDetailsBean orderDetailsEntity);
        void returnReal_Fake_DeleteView(Boolean books);
        void returnReal_Fake_RecoverView(Boolean books);
        void returnReal_Fake_DeletesView(Boolean books);
        void returnReal_DeleteView(Boolean books);
        void returnReal_DeletesView(Boolean books);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getPageListPresenter(String type, int pageNum, boolean isBook);

        //add/update
        public abstract void getUpdate_AddBeanPresenter(String name,
                                               String contact,
                                               String phone,
                                               String address,
                                               String placeSummary,
                                               String province,
                                               String city,
                                               double lat,
                                               double lon,
                                               boolean isCommon,
                                               boolean isScreenShot);


        /**
         * Its single String argument fills the orderId parameter of getDetailsBeanModel.
         */
        public abstract void getDetailsBeanPresenter(String books);
        public abstract void getReal_Fake_DeletePresenter(String books);
        public abstract void getReal_Fake_RecoverPresenter(String books);
        public abstract void getReal_Fake_DeletesPresenter(JsonArray books);
        public abstract void getReal_DeletePresenter(String books);
        public abstract void getReal_DeletesPresenter(JsonArray books);

    }
}
