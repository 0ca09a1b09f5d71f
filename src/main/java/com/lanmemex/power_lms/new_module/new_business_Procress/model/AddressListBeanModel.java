/*
 * Builds request bodies for the address-book endpoints and returns each call as an rx Observable
 * for the caller to subscribe to. Every method follows one pattern: it creates a
 * StringBodyParamBuilder, adds named fields whose keys must match what the server expects, builds
 * the body, passes it to the matching Api.getDefault(1) endpoint and composes the response through
 * an RxHelper transformer. Single-record and batch operations differ only in whether they send one
 * Workflow_AddressId string or a JsonArray under Workflow_AddressIds. The class has no fields, so
 * nothing is shared between calls and the methods can be called in any order.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.AddressListBeanContract;

import rx.Observable;

public class AddressListBeanModel implements AddressListBeanContract.Model{

    @Override
    public Observable<AddressDetailsBean> getDetailsBeanModel(String Workflow_AddressId) {
        // A fresh builder per call keeps fields from one request out of the next.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Workflow_AddressId", Workflow_AddressId);
        return Api.getDefault(1).Address_DetailsBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<NewAddressBookBean> getPageListModel(String Keyword, int PageIndex,boolean IsDel) {

        // PageSize is fixed at 10, so the caller moves through results only by changing PageIndex,
        // and IsDel is forwarded unchanged as the deleted-state filter value.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Keyword", Keyword);//关键字默认空
        builder.add("PageSize", 10);
        builder.add("PageIndex", PageIndex);
        builder.add("IsDel", IsDel);
        // This paged list uses handleResultList, while every other call in this class uses
        // handleResult.
        return Api.getDefault(1).Address_PageList(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<Boolean> getUpdate_AddBeanModel(String SimpleAddress,String AddressGet,String type, String ID, String Title, String LinkMan, String Phone,double Lng,double Lat ,boolean IsDefaultStart,boolean IsDefaultEnd) {

        // Add and update share one body: the common fields go in first, then the type string picks
        // the endpoint and decides whether ID is sent.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Title", Title);
        builder.add("LinkMan", LinkMan);
        builder.add("Phone", Phone);
        builder.add("Lng", Lng);
        builder.add("Lat", Lat);
        builder.add("IsDefaultStart", IsDefaultStart);
        builder.add("IsDefaultEnd", IsDefaultEnd);
        builder.add("SimpleAddress", SimpleAddress);
        // The AddressGet argument is sent under the key FullAddress, so renaming the parameter
        // does not change the request.
        builder.add("FullAddress", AddressGet);
        // type must be non-null because equals is called on it; only the exact literal 添加 selects
        // the add endpoint, and every other value falls through to update.
        if(type.equals("添加")){
            return Api.getDefault(1).Address_AddBean(builder.build()).compose(RxHelper.handleResult());
        }else{
            // ID is added only on the update branch, so an add request carries no ID field.
            builder.add("ID", ID);
            return Api.getDefault(1).Address_UpdateBean(builder.build()).compose(RxHelper.handleResult());
        }
    }

    @Override
    public Observable<Boolean> getReal_Fake_DeleteModel(String Workflow_AddressId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Workflow_AddressId", Workflow_AddressId);
        // Same one-field body as the other single-id calls; only the endpoint differs.
        return Api.getDefault(1).Address_Real_Fake_DeleteBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getReal_DeleteModel(String Workflow_AddressId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Workflow_AddressId", Workflow_AddressId);
        // Identical body to getReal_Fake_DeleteModel, sent to a different endpoint.
        return Api.getDefault(1).Address_Real_DeleteBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getReal_Fake_RecoverModel(String Workflow_AddressId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Workflow_AddressId", Workflow_AddressId);
        return Api.getDefault(1).Address_Real_Fake_RecoverBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getReal_Fake_DeletesModel(JsonArray Workflow_AddressIds) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The whole JsonArray goes in as one field, so one request covers every id it holds.
        builder.add("Workflow_AddressIds", Workflow_AddressIds);
        return Api.getDefault(1).Address_Real_Fake_DeletesBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getReal_DeletesModel(JsonArray Workflow_AddressIds) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Workflow_AddressIds", Workflow_AddressIds);
        // Same batch body as getReal_Fake_DeletesModel, sent to a different endpoint.
        return Api.getDefault(1).Address_Real_DeletesBean(builder.build()).compose(RxHelper.handleResult());
    }

}
