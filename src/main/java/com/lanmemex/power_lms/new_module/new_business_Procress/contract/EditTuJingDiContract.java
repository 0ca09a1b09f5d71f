/*
 * Declares the contract for editing an order's route: the Model yields an Integer pathway type and
 * sends an order id with a JsonArray of route marks, answering with a String message, and each
 * call has a void Presenter method and a View callback.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface EditTuJingDiContract {
    interface Model extends BaseModel {
        Observable<Integer> getPathwayTypeModel();
        Observable<String> getModifyOrderRouteModel(String OrderId, JsonArray Workflow_Order_Mark_List);

    }

    interface View extends BaseView {
        void returnPathwayTypeView(Integer type);
        void returnModifyOrderRouteView(String msg);


    }


    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getPathwayTypePresenter();
        public abstract void getModifyOrderRoutePresenter(String OrderId, JsonArray Routes);

    }
}
