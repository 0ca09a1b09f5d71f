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
     * Add and update both take an int DataType, and the update also needs the
     * Workflow_Common_UserId. Single delete and fake delete take one String id. Batch delete,
     * batch fake delete and recover take a JsonArray of ids.
     */
    public interface Model extends BaseModel {
        //删除常用乘车人信息
        Observable<String> getWorkflowCommonUserDeleteModel(String Workflow_Common_User);

        //新增常用用车人
        Observable<String> WorkflowCommonUserAddModel(int DataType,String Name,String Phone,String UseCarUnit);

        //分页 哪种类型用车人
        Observable<UseCarPeopleBean> getWorkflowCommonUserPageListModel(int dataType,String SearchValue,int PageIndex,boolean IsDel);

        //修改常用用车人
        Observable<String> getWorkflowCommonUserUpdateModel(int DataType,String Name,String Phone,String Workflow_Common_UserId,String UseCarUnit);

        //批量删除
        Observable<String> getWorkflowCommonUserDeletesModel(JsonArray Workflow_Common_UserIds);

        //假删除
        Observable<String> getWorkflowCommonUserReal_FakeDeleteModel(String Workflow_Common_UserId);

        //批量假删除
        Observable<String> getWorkflowCommonUserReal_FakeDeletesModel(JsonArray Workflow_Common_UserIds);

        //恢复
        Observable<String> getCommon_User_Real_Fake_RecoverModel(JsonArray Workflow_Common_UserIds);

    }
    /**
     * Each method returns void and pairs with the View callback carrying the same comment.
     */
    public  abstract class Presenter extends BasePresenter<View,Model> {

        //删除常用乘车人信息
        public abstract void getWorkflowCommonUserDeletePresenter(String id);

        //新增常用用车人
        public abstract void getWorkflowCommonUserAddPresenter(int type,String name,String phoneNumber,String UseCarUnit );

        //分页 哪种类型用车人
        public abstract void getWorkflowCommonUserPageListPresenter(int user_Type,String SearchValue,int cur_Page,boolean IsDel);

        //修改常用用车人
        public abstract void getWorkflowCommonUserUpdatePresenter(int DataType,String Name,String Phone,String Workflow_Common_UserId,String UseCarUnit);

        //批量删除
        public abstract void getWorkflowCommonUserDeletesPresenter(JsonArray jsonElements);

        //假删除
        public abstract void getWorkflowCommonUserReal_FakeDeletePresenter(String id);

        //批量假删除
        public abstract void getWorkflowCommonUserReal_FakeDeletesPresenter(JsonArray jsonElements);

        //恢复
        public abstract void getCommon_User_Real_Fake_RecovePresenter(JsonArray jsonElements);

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
        void returnWorkflowCommonUserPageList(UseCarPeopleBean useCarPeopleBean);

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
