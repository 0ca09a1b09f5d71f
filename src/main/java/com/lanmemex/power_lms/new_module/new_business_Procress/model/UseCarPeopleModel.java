package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.UseCarPeopleContract;

import h.c_2;

/**
 * Methods that take a single id send it under "Workflow_Common_UserId". Batch methods send a
 * JsonArray under "Workflow_Common_UserIds".
 */
public class UseCarPeopleModel implements UseCarPeopleContract.Model {

    @Override
    public c_2<String> getWorkflowCommonUserDeleteModel(String Workflow_Common_User) {
        return Api.getDefault(1).Workflow_Common_User_Delete(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserId", Workflow_Common_User)
                .build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<String> getWorkflowCommonUserDeletesModel(JsonArray Workflow_Common_UserIds) {
        return Api.getDefault(1).Workflow_Common_User_Deletes(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserIds", Workflow_Common_UserIds)
                .build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<String> getCommon_User_Real_Fake_RecoverModel(JsonArray Workflow_Common_UserIds) {
        return Api.getDefault(1).Workflow_Common_User_Real_Fake_Recover(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserIds", Workflow_Common_UserIds)
                .build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<String> getWorkflowCommonUserReal_FakeDeleteModel(String Workflow_Common_UserId) {
        return Api.getDefault(1).Workflow_Common_User_Real_Fake_Delete(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserId", Workflow_Common_UserId)
                .build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<String> getWorkflowCommonUserReal_FakeDeletesModel(JsonArray Workflow_Common_UserIds) {
        return Api.getDefault(1).Workflow_Common_User_Real_Fake_Deletes(StringBodyParamBuilder.create()
                .add("Workflow_Common_UserIds", Workflow_Common_UserIds)
                .build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<UseCarPeopleBean> getWorkflowCommonUserPageListModel(int dataType, String SearchValue, int PageIndex, boolean IsDel) {
        return Api.getDefault(1).Workflow_Common_User_PageList(StringBodyParamBuilder.create()
                .add("DataType", dataType)
                .add("SearchValue", SearchValue)
                .add("PageSize", 10)
                .add("PageIndex", PageIndex)
                .add("IsDel", IsDel)
                .build())
                .a(RxHelper.handleResultList());
    }

    @Override
    public c_2<String> getWorkflowCommonUserUpdateModel(int DataType, String Name, String Phone, String Workflow_Common_UserId, String UseCarUnit) {
        return Api.getDefault(1).Workflow_Common_User_Update(StringBodyParamBuilder.create()
                .add("DataType", DataType)
                .add("Name", Name)
                .add("Phone", Phone)
                .add("Sort", 0)
                .add("Workflow_Common_UserId", Workflow_Common_UserId)
                .add("UseCarUnit", UseCarUnit)
                .build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<String> WorkflowCommonUserAddModel(int DataType, String Name, String Phone, String UseCarUnit) {
        return Api.getDefault(1).Workflow_Common_User_Add(StringBodyParamBuilder.create()
                .add("DataType", DataType)
                .add("Name", Name)
                .add("Phone", Phone)
                .add("Sort", 0)
                .add("UseCarUnit", UseCarUnit)
                .build())
                .a(RxHelper.handleResult());
    }
}
