/*
 * Defines a model-view-presenter contract for the details requests. Model methods return rx
 * Observables, Presenter declares one abstract entry point per request, and View declares the
 * callbacks for results. Presenter extends BasePresenter typed with this View and Model. The
 * result types line up: for example, Observable<MyZhengJianDetailsBean2> from
 * getDetailsBD20240829Model matches the parameter of returnDetailsBD20240829View.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.constract;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean2;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;

import rx.Observable;

import java.util.List;

public interface MyZhengJianContract {

    interface Model extends BaseModel {

        Observable<MyZhengJianDetailsBean> getDetailsBDModel();

        Observable<MyZhengJianDetailsBean2> getDetailsBD20240829Model();

        /**
         * Car data goes in as two prebuilt JsonObject values, so the caller must shape that JSON
         * before calling.
         */
        Observable<String> getSaveBDModel(String carFlowOrderId, String companyId, String name, String phone, String drivingLicenseId, JsonObject selfCars, JsonObject sharedCars);

        /**
         * Both flags are ints rather than booleans, so callers must pass them as numbers.
         */
        Observable<String> StaffInfo_Submit_V2Model(String companyId, int isDriver, int staffStatus);

        Observable<String> getDeleteBD(String carFlowOrderId);

        Observable<List<ZhunJiaCheXingBean>> getCarClassListModel();
    }

    interface View extends BaseView {

        void returnDetailsBDView(MyZhengJianDetailsBean cityBean);

        void returnDetailsBD20240829View(MyZhengJianDetailsBean2 cityBean);

        void returnSaveBDView(String m);

        void returnBusinessStaffAdd(String m);

        void returnDeleteBDView(String m);

        void returnCarClassListView(List<ZhunJiaCheXingBean> carClassListList);
    }

    /**
     * Subclasses must implement every method below, using the Model and View types bound through
     * BasePresenter.
     */
    abstract class Presenter extends BasePresenter<MyZhengJianContract.View, MyZhengJianContract.Model> {

        public abstract void getDetailsBDPresenter();//获取详情

        public abstract void getDetailsBD20240829Presenter();//获取详情

        public abstract void getSaveBDPresenter(String carFlowOrderId, String companyId, String name, String phone, String drivingLicenseId, JsonObject selfCars, JsonObject sharedCars);

        public abstract void saveDeleteBDPresenter(String carFlowOrderId);

        public abstract void PostStaffInfo_Submit_V2Presenter(String companyId, int isDriver, int staffStatus);

        public abstract void getCarClassListPresenter();
    }
}
