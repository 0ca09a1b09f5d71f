package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;

import rx.Observable;

/**
 * 常用乘车人的
 */

public interface UseCarPeopleContract {

    /**
     * type is an int when adding but a String when updating, and the update also needs the numeric
     * id. Single delete and fake delete take one String id. Batch delete, batch fake delete and
     * recover take a JsonArray of ids.
     */
    public interface Model extends BaseModel {
        //删除常用乘车人信息
        Observable<String> getWorkflowCommonUserDeleteModel(String transportId);

        //新增常用用车人
        Observable<String> WorkflowCommonUserAddModel(int type,String commonPerson,String virtualCarNumber,String remarks);

        //分页 哪种类型用车人
        Observable<UseCarPeopleBean> getWorkflowCommonUserPageListModel(int type,String ordering,int page,boolean isDeleted);

        //修改常用用车人
        Observable<String> getWorkflowCommonUserUpdateModel(int id,String type,String commonPerson,String virtualCarNumber,String remarks);

        //批量删除
        Observable<String> getWorkflowCommonUserDeletesModel(JsonArray ids);

        //假删除
        Observable<String> getWorkflowCommonUserReal_FakeDeleteModel(String customerId);

        //批量假删除
        Observable<String> getWorkflowCommonUserReal_FakeDeletesModel(JsonArray customerIds);

        //恢复
        Observable<String> getCommon_User_Real_Fake_RecoverModel(JsonArray ids);

    }
    /**
     * Each method returns void and pairs with the View callback carrying the same comment. The
     * fake-delete parameter is named ids but is a single String, passed where the model expects
     * customerId.
     */
    public  abstract class Presenter extends BasePresenter<View,Model> {

        //删除常用乘车人信息
        public abstract void getWorkflowCommonUserDeletePresenter(String transportId);

        //新增常用用车人
        public abstract void getWorkflowCommonUserAddPresenter(int type,String commonPerson,String virtualCarNumber,String remarks );

        //分页 哪种类型用车人
        public abstract void getWorkflowCommonUserPageListPresenter(int type,String ordering,int page,boolean isDeleted);

        //修改常用用车人
        public abstract void getWorkflowCommonUserUpdatePresenter(int id,String type,String commonPerson,String virtualCarNumber,String remarks);

        //批量删除
        public abstract void getWorkflowCommonUserDeletesPresenter(JsonArray ids);

        //假删除
        public abstract void getWorkflowCommonUserReal_FakeDeletePresenter(String ids);

        //批量假删除
        public abstract void getWorkflowCommonUserReal_FakeDeletesPresenter(JsonArray ids);

        //恢复
        public abstract void getCommon_User_Real_Fake_RecovePresenter(JsonArray ids);

    }
    /**
     * Every callback except the page list receives a String message. The page list receives the
     * whole UseCarPeopleBean.
     */
    public  interface View extends BaseView {
        //删除常用乘车人信息
        void returnWorkflowCommonUserDelete(String message);

        //新增常用用车人
        void returnWorkflowCommonUserAdd(String message);

        //分页 哪种类型用车人
        void returnWorkflowCommonUserPageList(UseCarPeopleBean message);

        //修改常用用车人
        void returnWorkflowCommonUserUpdate(String message);

        //批量删除
        void returnWorkflowCommonUserDeletes(String message);

        //假删除
        void returnWorkflowCommonUserReal_FakeDelete(String message);

        //批量假删除
        void returnWorkflowCommonUserReal_FakeDeletes(String message);

        //恢复
        void returnCommon_User_Real_Fake_Recove(String message);
    }
}
