/*
 * Defines the presenter, model and view roles for recording an order's mileage and costs: each of
 * the four Presenter requests has a Model call returning an RxJava Observable and a View callback
 * for its result. Together they cover the FuJiaFeiYong list, the mark-add call, the cost lookup
 * and the flow-state update.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;

import rx.Observable;

import java.util.List;

/**
 * 功能描述:订单里程
 */
public interface OrderMileageContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFuJiaFeiYongPresenter();
        /**
         * Takes TollMileage right after TotalMileage; the matching Model call has no TollMileage
         * parameter, while its other arguments keep the same order.
         */
        public abstract void getOrderMarkAddPresenter(String OrderId,String CarId,String OrderDriverId,String StartTime,String EndTime,String StartAddress,String EndAddress,String StartMileage,String EndMileage,String TotalMileage,String TollMileage,JsonArray jsonArray,boolean RequiredMark,String ParkingFee,String OtherFee,String Remarks,String RecordId,String CompanyId,String DepartmentId,boolean isSave);
        public abstract void getCarFlowOrderCostPresenter(String OrderId);
        /**
         * Mileages come as boxed Double and may be null; TMileage sits third here but after CarId
         * and OrderDriverId in the Model call, so forwarding by position would swap these strings.
         */
        public abstract void getCarFlowOrder_statePresenter(Double StartMileage, Double EndMileage, String TMileage,String CarId,String OrderDriverId,JsonArray Photos,JsonArray Expenses,boolean RequiredMark,boolean isSave);
    }
    interface Model extends BaseModel {
        Observable<List<FuJiaFeiYongBean>> getFuJiaFeiYongModel();
        Observable<String> getOrderMarkAddModel(String OrderId,String CarId,String OrderDriverId,String StartTime,String EndTime,String StartAddress,String EndAddress,String StartMileage,String EndMileage,String TotalMileage,JsonArray jsonArray,boolean RequiredMark,String ParkingFee,String OtherFee,String Remarks,String RecordId,String CompanyId,String DepartmentId,boolean isSave);
        Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String OrderId);
        Observable<String> getCarFlowOrder_stateModel(Double StartMileage, Double EndMileage,String CarId,String OrderDriverId,String TMileage,JsonArray Photos,JsonArray Expenses,boolean RequiredMark,boolean isSave);
    }
    /**
     * Each callback takes the matching Model emission: a String for both save calls, a list for
     * the FuJiaFeiYong request and a CarFlowOrderCostBean for the cost lookup.
     */
    interface View extends BaseView {
        void returnFuJiaFeiYongBean(List<FuJiaFeiYongBean> dataBeans);
        void returnOrderMarkAddBean(String dataBeans);
        void returnCarFlowOrderCostBean(CarFlowOrderCostBean dataBeans);
        void returnCarFlowOrder_stateView(String dataBeans);
    }
}
