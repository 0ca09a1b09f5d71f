/*
 * Sends add, update, paged list, delete, Real_Fake delete and recover requests for
 * Workflow_Common_User records, each to one endpoint of the Api.getDefault(1) service composed
 * with RxHelper. Every method builds a fresh body from its arguments, so calls share no state and
 * can run in any order.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.UseCarPeopleContract;

import rx.Observable;

/**
 * Holds no fields; the single-id and batch forms of each delete differ only in the key and the
 * endpoint.
 */
public class UseCarPeopleModel implements UseCarPeopleContract.Model {

    @Override
    public Observable<String> getWorkflowCommonUserDeleteModel(String Workflow_Common_User) {
        // The single id is sent under the key Workflow_Common_UserId even though the parameter is
        // named Workflow_Common_User.
        return Api.getDefault(1).Workflow_Common_User_Delete(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserId", Workflow_Common_User)
                .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getWorkflowCommonUserDeletesModel(JsonArray Workflow_Common_UserIds) {
        // The batch form takes the ids as one JsonArray under the plural key
        // Workflow_Common_UserIds.
        return Api.getDefault(1).Workflow_Common_User_Deletes(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserIds", Workflow_Common_UserIds)
                .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getCommon_User_Real_Fake_RecoverModel(JsonArray Workflow_Common_UserIds) {
        // Recover exists only in the batch form, taking a JsonArray of ids.
        return Api.getDefault(1).Workflow_Common_User_Real_Fake_Recover(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserIds", Workflow_Common_UserIds)
                .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getWorkflowCommonUserReal_FakeDeleteModel(String Workflow_Common_UserId) {
        // Uses the same key as the plain single delete but posts to the Real_Fake endpoint.
        return Api.getDefault(1).Workflow_Common_User_Real_Fake_Delete(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserId", Workflow_Common_UserId)
                .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getWorkflowCommonUserReal_FakeDeletesModel(JsonArray Workflow_Common_UserIds) {
        return Api.getDefault(1).Workflow_Common_User_Real_Fake_Deletes(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserIds", Workflow_Common_UserIds)
                .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UseCarPeopleBean> getWorkflowCommonUserPageListModel(int dataType, String SearchValue, int PageIndex, boolean IsDel) {
        // PageSize is fixed at 10; DataType, SearchValue and IsDel are sent as given, and
        // handleResultList yields one UseCarPeopleBean per page.
        return Api.getDefault(1).Workflow_Common_User_PageList(StringBodyParamBuilder.create()
                .add("DataType", dataType)
                .add("SearchValue", SearchValue)
                .add("PageSize", 10)
                .add("PageIndex", PageIndex)
                .add("IsDel", IsDel)
                .build())
                .compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> getWorkflowCommonUserUpdateModel(int DataType, String Name, String Phone, String Workflow_Common_UserId, String UseCarUnit) {
        // Sort is always sent as 0, and the record to change is picked by Workflow_Common_UserId.
        return Api.getDefault(1).Workflow_Common_User_Update(StringBodyParamBuilder.create()
                .add("DataType", DataType)
                .add("Name", Name)
                .add("Phone", Phone)
                .add("Sort", 0)
                .add("Workflow_Common_UserId", Workflow_Common_UserId)
                .add("UseCarUnit", UseCarUnit)
                .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> WorkflowCommonUserAddModel(int DataType, String Name, String Phone, String UseCarUnit) {
        // Sends the update fields except Workflow_Common_UserId, with Sort again fixed at 0.
        return Api.getDefault(1).Workflow_Common_User_Add(StringBodyParamBuilder.create()
                .add("DataType", DataType)
                .add("Name", Name)
                .add("Phone", Phone)
                .add("Sort", 0)
                .add("UseCarUnit", UseCarUnit)
                .build())
                .compose(RxHelper.handleResult());
    }
}
