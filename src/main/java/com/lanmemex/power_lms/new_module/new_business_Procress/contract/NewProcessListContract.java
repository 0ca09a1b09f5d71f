package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;

import rx.Observable;

import java.util.List;

/**
 * Order list contract. It mixes the dated save and empty order calls with the older add call, plus
 * common user and default value calls.
 */
public interface NewProcessListContract {
    /**
     * After its leading int type, PostOrder_Save_20251027Model takes the same parameters, orderID
     * included, in the order of NewProcessContract's update call. The add call in this interface
     * keeps the shorter order without orderID or extraOrderInfo.
     */
    interface Model extends BaseModel {
        //添加订单 /保存
        Observable<CreateProcessSuccessBean> PostOrder_Save_20251027Model(int type,
                                                                   String orderID,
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
                                                                   int sourceFrom
        );
        //添加订单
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
         * Same signature as in NewProcessContract; the result goes to returnIsPermissionView.
         */
        Observable<IsPermissionBean> getIsPermissionModel(int type);
        /**
         * Takes no originCompanyID; only the Presenter method and View callback carry it.
         */
        Observable<OtherUserId> OrderOtherUserIdBeanModel20241213(String userId,
                                                                       String compId,
                                                                       String userName,
                                                                       int pageType);

        //订单反显
        Observable<OrderDetailsEntity> Workflow_Order_EntityModel(String orderId);
        /**
         * Takes both an orderId and a type, where NewProcessContract's empty order call takes
         * useTime and goPlaceType.
         */
        Observable<NewProcressMyOrderListBean> getProcess_Order_Empty_20251027Model(String orderId,int type);
        //订单列表状态
        Observable<List<OrderOptionListBean>> getOrder_OptionListModel();

        /**
         * Five parameters here against four in NewProcessContract. The ints sit first, second and
         * fourth, so positional calls must follow this list.
         */
        Observable<String> ValueDefaultUpdateAddModel(int userId,
                                               int type,
                                               String competeId,
                                               int flatitude,
                                               String longitude);

        /**
         * The View callback also receives findType, so the presenter must keep the findType it was
         * given for the reply.
         */
        Observable<UseCarPeopleBean> getWorkflowCommonUserPageListModel(int userId,String competeUserId,
                                                                          int findType, boolean isWork);
        /**
         * Strings run competeId, flatitude, longitude. NewProcessContract's method of this name
         * puts flatitude before the id.
         */
        Observable<String> WorkflowCommonUserAddModel(int upd,
                                               String competeId,
                                               String flatitude,
                                               String longitude);

        /**
         * Takes one String id; the String result goes to returnWorkflowCommonUserReal_FakeDelete.
         */
        Observable<String> getWorkflowCommonUserReal_FakeDeleteModel(String competeId);
        /**
         * Five arguments bound by position, four of them Strings. They come from
         * getWorkflowCommonUserUpdatePresenter in the same order.
         */
        Observable<String> getWorkflowCommonUserUpdateModel(int assumeUserID,
                                                     String usualMobile,
                                                     String startaddress,
                                                     String startaddaddress,
                                                     String hyid);
    }

    /**
     * Results arrive through these callbacks. Fail callbacks carry plain Strings, not beans.
     */
    interface View extends BaseView {
        /**
         * Receives the NewProcressMyOrderListBean from getProcess_Order_Empty_20251027Model.
         */
        void returnProcess_Order_Empty_20251027View(NewProcressMyOrderListBean orderDetailsEntity);
        /**
         * Receives the result of the dated save call, whatever its type argument.
         */
        void returOrder_Save_20251027View(CreateProcessSuccessBean orderDetailsEntity);
        void returnWorkflow_Order_EntityView(OrderDetailsEntity orderDetailsEntity);
        void returnOrder_OptionListView(List<OrderOptionListBean> orderDetailsEntity);
        void returnIsPermissionView(IsPermissionBean orderDetailsEntity);

        void returnValueDefaultUpdateAdd(String msg);
        /**
         * Besides the bean, it gets the findType passed to the request, so one callback can serve
         * several find types.
         */
        void returnWorkflowCommonUserPageList(UseCarPeopleBean msg,int findType);
        /**
         * Takes two Strings, while the model returns one. The second must come from the presenter,
         * which alone takes a tag argument.
         */
        void returnWorkflowCommonUserAdd(String msg1,String msg2);
        void returnWorkflowCommonUserUpdate(String msg);
        void returnWorkflowCommonUserReal_FakeDelete(String msg);
        /**
         * Only OtherUserId comes from the model. originCompanyID and orderSource are supplied by
         * the presenter.
         */
        void returnOtherUserIdBean20241213(OtherUserId msg,String originCompanyID,int orderSource);
        /**
         * Reports a failed order call with four separate Strings of context.
         */
        void returnFailBean(String name, String orderId, String source, String destination);
        void returnFailValueDefault(String msg);
    }
    /**
     * Several Presenter methods use names or extra arguments unlike their Model partners. Go by
     * parameter position and type, not by name.
     */
    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * Both arguments go to getProcess_Order_Empty_20251027Model in the same order.
         */
        public abstract void PostProcess_Order_Empty_20251027Presenter(String orderId,int type);
        /**
         * Must match PostOrder_Save_20251027Model's order, type first, then orderID. budgetTerms
         * is boxed and can be null; the ints cannot.
         */
        public abstract void PostOrder_Save_20251027Presenter(int type,
                                                          String orderID,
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
                                                          int sourceFrom
        );

        /**
         * originCompanyID is fourth and absent from the model call. pageType is fifth here and
         * fourth on the model.
         */
        public abstract void getOrderOtherUserIdBean20241213(String userId,
                                                                       String compId,
                                                                       String userName,
                                                                       String originCompanyID,
                                                                       int pageType);
        /**
         * Uses AddWorkflow_OrderModel's order. There applyDesc precedes passengerName, and
         * passengerCount follows passengerPhone.
         */
        public abstract void AddWorkflow_OrderModelPresenter(String simpleName,
                                                             String userId,
                                                             String deptId,
                                                             String positionId,
                                                             String compId,
                                                             String useDate, String useTime,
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
         * Loads one order by orderId. The result goes to returnWorkflow_Order_EntityView.
         */
        public abstract void Workflow_Order_EntityPresenter(String orderId);
        /**
         * The first four arguments match WorkflowCommonUserAddModel. tag is extra and not sent to
         * the model.
         */
        public abstract void getWorkflowCommonUserAddPresenter(int upd,
                                               String competeId,
                                               String flatitude,
                                               String longitude,
                                               String tag);
        /**
         * Same parameters as getWorkflowCommonUserPageListModel. findType must also reach
         * returnWorkflowCommonUserPageList.
         */
        public abstract void getWorkflowCommonUserPageListPresenter(int userId,String competeUserId,
                                                                          int findType, boolean isWork);

        //订单列表状态
        public abstract void getOrder_OptionListPresenter();

        /**
         * Forwards the int type to getIsPermissionModel.
         */
        public abstract void PostIsPermissionPresenter(int type);

        /**
         * Names differ from ValueDefaultUpdateAddModel, but types and order match it, int, int,
         * String, int, String. Arguments bind by position.
         */
        public abstract void getValueDefaultUpdateAddPresenter(int assumeUserID,
                                               int delFlag,
                                               String usualMobile,
                                               int termId,
                                               String usualClient);

        /**
         * Its one String id goes to getWorkflowCommonUserReal_FakeDeleteModel.
         */
        public abstract void getWorkflowCommonUserReal_FakeDeletePresenter(String mid);
        /**
         * Same types and order as getWorkflowCommonUserUpdateModel. The four Strings bind by
         * position, so keep them aligned.
         */
        public abstract void getWorkflowCommonUserUpdatePresenter(int assumeUserID,
                                                                  String usualMobile,
                                                                  String startaddress,String startaddaddress,String hyid);
    }
}
