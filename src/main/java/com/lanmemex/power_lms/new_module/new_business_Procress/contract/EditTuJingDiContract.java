package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import h.c_2;

public interface EditTuJingDiContract {
    interface Model extends BaseModel {
        c_2<Integer> getPathwayTypeModel();
        /**
         * The JsonArray holds the route entries for orderId. The String reply goes to
         * returnModifyOrderRouteView.
         */
        c_2<String> getModifyOrderRouteModel(String orderId, JsonArray jsonArray);

    }

    interface View extends BaseView {
        void returnPathwayTypeView(Integer msg);
        void returnModifyOrderRouteView(String msg);


    }


    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getPathwayTypePresenter();
        public abstract void getModifyOrderRoutePresenter(String orderId, JsonArray jsonArray);

    }
}
