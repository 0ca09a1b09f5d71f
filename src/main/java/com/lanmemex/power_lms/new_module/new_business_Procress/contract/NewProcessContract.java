package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;

import rx.Observable;

import java.util.List;

/**
 * Order creation contract. Presenter methods repeat the Model parameter lists in the same order,
 * and each result arrives through the View callback of matching name.
 */
public interface NewProcessContract {
    interface Model extends BaseModel {
        /**
         * Arguments bind by position, and most are Strings, so a swapped pair still compiles. In
         * this list applyDesc comes before passengerName, and passengerCount sits between
         * passengerPhone and passengerDesc. The update call uses a different order.
         */
        Observable<CreateProcessSuccessBean> AddWorkflow_OrderModel(String simpleName,
                                                             String userId,
                                                             String deptId,
                                                             String positionId,
                                                             String compId,
                                                             String useDate,
                                                             String useTime,
                                                             String source,
                                                             String applyDesc,
                                                             String passengerName,
                                                             String passengerPhone,
                                                             int passengerCount,
                                                             String passengerDesc,
                                                             String remark,
                                                             int budgetIsPargeVat,
                                                             int budgetOrderAmount,
                                                             String budgetWorkCodeCompID,
                                                             String budgetWorkCodeCenterID,
                                                             String budgetWorkCodeID,
                                                             String budgetWorkCodeNumber,
                                                             int budgetPayType,
                                                             String budgetReachDate,
                                                             String budgetReachTime,
                                                             String goPlaceName,
                                                             String goPlaceAddr,
                                                             String goPlaceRegion,
                                                             String goPlaceLng,
                                                             int goPlaceType,
                                                             int goPlaceForm,
                                                             String goPlaceLat,
                                                             String goPlacePoi,
                                                             String targetPlaceName,
                                                             String targetPlaceAddr,
                                                             String targetPlaceRegion,
                                                             String targetPlaceLng,
                                                             String targetPlaceLat,
                                                             String targetPlacePoi,
                                                             String extraPlaceInfo,
                                                             JsonArray goPlacess,
                                                             JsonArray targetPlacess,
                                                             JsonArray viaPlacess,
                                                             int isVipService,
                                                             String vipServieMobile,
                                                             String vipServiePhone,
                                                             String specialneeds,
                                                             String creatorUserID,
                                                             int flowStatus,
                                                             String orderNo,
                                                             String budgetAuditorUserID,
                                                             String budgetAuditorRemark,
                                                             Boolean budgetTerms,
                                                             int sourceFrom);
        /**
         * The result is a NewEmptyProcessBean built for the given useTime and goPlaceType, with no
         * order id given.
         */
        Observable<NewEmptyProcessBean> getProcess_Order_EmptyModel(String useTime, int goPlaceType);

        //订单反显
        Observable<OrderDetailsEntity> Workflow_Order_EntityModel(String orderId);

        //订单列表状态
        Observable<List<OrderOptionListBean>> getOrder_OptionListModel();

        /**
         * The Presenter counterpart is PostIsPermissionPresenter; its result goes to
         * returnIsPermissionView.
         */
        Observable<IsPermissionBean> getIsPermissionModel(int type);

        /**
         * Unlike AddWorkflow_OrderModel, this list starts with orderID and adds extraOrderInfo
         * after remark. After passengerPhone it runs passengerDesc, applyDesc, passengerCount.
         * Copying arguments from an add call without reordering still compiles but shifts those
         * values.
         */
        Observable<CreateProcessSuccessBean> UpdateWorkflow_OrderModel(String orderID,
                                                                String simpleName,
                                                                String userId,
                                                                String deptId,
                                                                String positionId,
                                                                String compId,
                                                                String useDate,
                                                                String useTime,
                                                                String source,
                                                                String passengerName,
                                                                String passengerPhone,
                                                                String passengerDesc,
                                                                String applyDesc,
                                                                int passengerCount,
                                                                String remark,
                                                                String extraOrderInfo,
                                                                int budgetIsPargeVat,
                                                                int budgetOrderAmount,
                                                                String budgetWorkCodeCompID,
                                                                String budgetWorkCodeCenterID,
                                                                String budgetWorkCodeID,
                                                                String budgetWorkCodeNumber,
                                                                int budgetPayType,
                                                                String budgetReachDate,
                                                                String budgetReachTime,
                                                                String goPlaceName,
                                                                String goPlaceAddr,
                                                                String goPlaceRegion,
                                                                String goPlaceLng,
                                                                int goPlaceType,
                                                                int goPlaceForm,
                                                                String goPlaceLat,
                                                                String goPlacePoi,
                                                                String targetPlaceName,
                                                                String targetPlaceAddr,
                                                                String targetPlaceRegion,
                                                                String targetPlaceLng,
                                                                String targetPlaceLat,
                                                                String targetPlacePoi,
                                                                String extraPlaceInfo,
                                                                JsonArray goPlacess,
                                                                JsonArray targetPlacess,
                                                                JsonArray viaPlacess,
                                                                int isVipService,
                                                                String vipServieMobile,
                                                                String vipServiePhone,
                                                                String specialneeds,
                                                                String creatorUserID,
                                                                int flowStatus,
                                                                String orderNo,
                                                                String budgetAuditorUserID,
                                                                String budgetAuditorRemark,
                                                                Boolean budgetTerms,
                                                                int sourceFrom);

        /**
         * The classification value is passed through. Results come back as a list and are
         * delivered by returnValueDefaultList.
         */
        Observable<List<ListDefaultBean>> ValueDefaultListModel(int classification);

        /**
         * NewProcessListContract has a method of this name with five parameters in another order,
         * so calls cannot be moved between the two contracts unchanged.
         */
        Observable<String> ValueDefaultUpdateAddModel(int userId,
                                               String flatitude,
                                               int competeUserId,
                                               String longitude);

        /**
         * Types are int then three Strings, as in the other contracts. Here the string order is
         * flatitude, competeUserId, longitude; there it is competeId, flatitude, longitude.
         */
        Observable<String> WorkflowCommonUserAddModel(int userId,
                                               String flatitude,
                                               String competeUserId,
                                               String longitude);
        /**
         * No originCompanyID goes to the model. It exists only on the Presenter method and the
         * View callback.
         */
        Observable<OtherUserId> OrderOtherUserIdBeanModel20241213(String userId,
                                               String compId,
                                               String userName,
                                               int pageType);

        //订单未结束提示
        Observable<OrderNoFinishTipBean> Order_NoFinishTipModel(int sourceFrom);

    }

    /**
     * Fail callbacks take plain Strings, not beans. The presenter has to supply the order context
     * it used for the request.
     */
    interface View extends BaseView {
        void returAddWorkflow_OrderModel(CreateProcessSuccessBean orderDetailsEntity);
        void returnProcess_Order_EmptyView(NewEmptyProcessBean orderDetailsEntity);
        void returnWorkflow_Order_EntityView(OrderDetailsEntity orderDetailsEntity);
        void returnOrder_OptionListView(List<OrderOptionListBean> orderDetailsEntity);
        void returnIsPermissionView(IsPermissionBean orderDetailsEntity);
        void returnValueDefaultList(List<ListDefaultBean> msg);
        void returnValueDefaultUpdateAdd(String msg);
        void returnWorkflowCommonUserAdd(String msg);
        /**
         * Only OtherUserId comes from the model. originCompanyID and orderSource must be carried
         * from the presenter call.
         */
        void returnOtherUserIdBean20241213(OtherUserId msg,String originCompanyID,int orderSource);

        //订单未结束提示
        void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBean);

        /**
         * Reports a failed order call with name, orderId, source and destination as separate
         * Strings.
         */
        void returnFailBean(String name, String orderId, String source, String destination);
        /**
         * Failure path for the default value calls. It carries only a message.
         */
        void returnFailValueDefault(String msg);
    }
    /**
     * Two Presenter names differ from their Model partners: PostIsPermissionPresenter and
     * getOrderOtherUserIdBean20241213.
     */
    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * Same parameter order as AddWorkflow_OrderModel. budgetTerms is the only boxed parameter,
         * so it alone can be null; every int must always hold a value.
         */
        public abstract void AddWorkflow_OrderModelPresenter(String simpleName,
                                                             String userId,
                                                             String deptId,
                                                             String positionId,
                                                             String compId,
                                                             String useDate,
                                                             String useTime,
                                                             String source,
                                                             String applyDesc,
                                                             String passengerName,
                                                             String passengerPhone,
                                                             int passengerCount,
                                                             String passengerDesc,
                                                             String remark,
                                                             int budgetIsPargeVat,
                                                             int budgetOrderAmount,
                                                             String budgetWorkCodeCompID,
                                                             String budgetWorkCodeCenterID,
                                                             String budgetWorkCodeID,
                                                             String budgetWorkCodeNumber,
                                                             int budgetPayType,
                                                             String budgetReachDate,
                                                             String budgetReachTime,
                                                             String goPlaceName,
                                                             String goPlaceAddr,
                                                             String goPlaceRegion,
                                                             String goPlaceLng,
                                                             int goPlaceType,
                                                             int goPlaceForm,
                                                             String goPlaceLat,
                                                             String goPlacePoi,
                                                             String targetPlaceName,
                                                             String targetPlaceAddr,
                                                             String targetPlaceRegion,
                                                             String targetPlaceLng,
                                                             String targetPlaceLat,
                                                             String targetPlacePoi,
                                                             String extraPlaceInfo,
                                                             JsonArray goPlacess,
                                                             JsonArray targetPlacess,
                                                             JsonArray viaPlacess,

                                                             int isVipService,
                                                             String vipServieMobile,
                                                             String vipServiePhone,
                                                             String specialneeds,
                                                             String creatorUserID,
                                                             int flowStatus,
                                                             String orderNo,
                                                             String budgetAuditorUserID,
                                                             String budgetAuditorRemark,
                                                             Boolean budgetTerms,
                                                             int sourceFrom);

        /**
         * Both arguments go to getProcess_Order_EmptyModel as given.
         */
        public abstract void getProcess_Order_EmptyPresenter(String useTime, int goPlaceType);

        /**
         * Loads one existing order by orderId. The result goes to returnWorkflow_Order_EntityView.
         */
        public abstract void Workflow_Order_EntityPresenter(String orderId);

        //订单列表状态
        public abstract void getOrder_OptionListPresenter();

        /**
         * The int type is forwarded to getIsPermissionModel.
         */
        public abstract void PostIsPermissionPresenter(int type);

        /**
         * Must keep UpdateWorkflow_OrderModel's order, orderID first. goPlaceLng sits before
         * goPlaceType and goPlaceForm, and goPlaceLat comes after them; both are Strings, so a
         * swap still compiles.
         */
        public abstract void UpdateWorkflow_OrderModelPresenter(String orderID,
                                                                String simpleName,
                                                                String userId,
                                                                String deptId,
                                                                String positionId,
                                                                String compId,
                                                                String useDate,
                                                                String useTime,
                                                                String source,
                                                                String passengerName,
                                                                String passengerPhone,
                                                                String passengerDesc,
                                                                String applyDesc,
                                                                int passengerCount,
                                                                String remark,
                                                                String extraOrderInfo,
                                                                int budgetIsPargeVat,
                                                                int budgetOrderAmount,
                                                                String budgetWorkCodeCompID,
                                                                String budgetWorkCodeCenterID,
                                                                String budgetWorkCodeID,
                                                                String budgetWorkCodeNumber,
                                                                int budgetPayType,
                                                                String budgetReachDate,
                                                                String budgetReachTime,
                                                                String goPlaceName,
                                                                String goPlaceAddr,
                                                                String goPlaceRegion,
                                                                String goPlaceLng,
                                                                int goPlaceType,
                                                                int goPlaceForm,
                                                                String goPlaceLat,
                                                                String goPlacePoi,
                                                                String targetPlaceName,
                                                                String targetPlaceAddr,
                                                                String targetPlaceRegion,
                                                                String targetPlaceLng,
                                                                String targetPlaceLat,
                                                                String targetPlacePoi,
                                                                String extraPlaceInfo,

                                                                JsonArray goPlacess,
                                                                JsonArray targetPlacess,
                                                                JsonArray viaPlacess,
                                                                int isVipService,
                                                                String vipServieMobile,
                                                                String vipServiePhone,
                                                                String specialneeds,
                                                                String creatorUserID,
                                                                int flowStatus,
                                                                String orderNo,
                                                                String budgetAuditorUserID,
                                                                String budgetAuditorRemark,
                                                                Boolean budgetTerms,
                                                                int sourceFrom);

        /**
         * Its result comes back through returnValueDefaultList, and failures through
         * returnFailValueDefault.
         */
        public abstract void getValueDefaultListPresenter(int classification);
        /**
         * Parameter types and order match ValueDefaultUpdateAddModel in this contract, not its
         * namesake in NewProcessListContract.
         */
        public abstract void getValueDefaultUpdateAddPresenter(int userId,
                                               String flatitude,
                                               int competeUserId,
                                               String longitude);
        /**
         * Types and order match WorkflowCommonUserAddModel here. competeUserId is the third
         * argument, not the second.
         */
        public abstract void getWorkflowCommonUserAddPresenter(int userId,
                                               String flatitude,
                                               String competeUserId,
                                               String longitude);
        /**
         * Takes originCompanyID, which the model call lacks. It sits fourth, so the model's
         * pageType moves to fifth.
         */
        public abstract void getOrderOtherUserIdBean20241213(String userId,
                                                                       String compId,
                                                                       String userName,
                                                                       String originCompanyID,
                                                                       int pageType);

        //订单未结束提示
        public abstract void Order_NoFinishTipPresenter(int sourceFrom);

    }
}
