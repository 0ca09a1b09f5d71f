/*
 * Implements the address model in the same way for every method. Each builds a string request body
 * with StringBodyParamBuilder, calls the matching endpoint on Api.getDefault(1), and passes the
 * reply through RxHelper.handleResult() before returning the Observable.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddressListBean;
import com.lanmemex.power_lms.new_module.newMyNeedCar.contract.AddressListBeanContract;

import rx.Observable;

import java.util.List;

public class AddressListBeanModel implements AddressListBeanContract.Model{
    @Override
    public Observable<AddressDetailsBean> getDetailsBeanModel(String workflow_AddressId) {

        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("Workflow_AddressId",workflow_AddressId);

        return Api.getDefault(1).Address_DetailsBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AddressListBean>> getPageListModel(String keyword, int pageIndex) {

        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("Keyword",keyword);
        // Page size is fixed at 10, and pageIndex is forwarded unchanged, so the caller decides
        // whether counting starts at 0 or 1.
        builder.add("PageSize",10);
        builder.add("PageIndex",pageIndex);

        return Api.getDefault(1).Address_PageList(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getReal_DeleteModel(String workflow_AddressId) {

        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("Workflow_AddressId",workflow_AddressId);

        return Api.getDefault(1).Address_Real_DeleteBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getUpdate_AddBeanModel(String type, String workflow_AddressId, String title, String linkMan, String phone
            , double lng, double lat, boolean isDefaultStart, boolean isDefaultEnd) {

        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        // Fields common to add and update are added first; the identifier is appended only on the
        // update branch below.
        builder.add("Title",title);
        builder.add("LinkMan",linkMan);
        builder.add("Phone",phone);
        // lng and lat are primitive doubles, so a null Double from a bean fails when it is unboxed
        // at the call site, before reaching here.
        builder.add("Lng",lng);
        builder.add("Lat",lat);
        builder.add("IsDefaultStart",isDefaultStart);
        builder.add("IsDefaultEnd",isDefaultEnd);


        // Only the exact string 添加 selects add. Any other value, including an empty string, goes
        // to update, and a null type throws NullPointerException here.
        if(type.equals("添加")){
            return Api.getDefault(1).Address_AddBean(builder.build()).compose(RxHelper.handleResult());
        }else {
            // The update sends the identifier under the key ID, whereas the details and delete
            // requests use Workflow_AddressId.
            builder.add("ID",workflow_AddressId);
            return Api.getDefault(1).Address_UpdateBean(builder.build()).compose(RxHelper.handleResult());
        }

    }
}
