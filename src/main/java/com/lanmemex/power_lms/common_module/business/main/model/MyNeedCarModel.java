/*
 * Builds each request body with a fresh StringBodyParamBuilder, sends it through the same
 * Api.getDefault(1) service, and composes RxHelper.handleResult onto the call before returning the
 * Observable. Each builder lives only for its own call. Keys are sent exactly as written here, so
 * renaming one changes what the server receives.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MyNeedCarConstract;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;

import rx.Observable;

/**
 * Request builders for the call-a-car page.
 */
public class MyNeedCarModel implements MyNeedCarConstract.Model {
    @Override
    public Observable<EmptyOrderBean> getEmptyOrderBeansModel() {
        // No keys are added, so the body is whatever an empty builder builds.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).CarFlow_Order_Empty(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Message2Bean> StaffMagStateModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).StaffMagState(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OtherUserId> OrderOtherUserIdBeanModel(String name, String phone) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The key strings are case-sensitive; a null name or phone is handed to add as is.
        builder.add("Name", name);
        builder.add("Phone", phone);
        return Api.getDefault(1).getOtherUserId(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> setDefaultOrderCarType(String fieldName, String value) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // fieldName and value go out under the FieldName and Value keys, so this one request can
        // set any named default.
        builder.add("FieldName", fieldName);
        builder.add("Value", value);
        return Api.getDefault(1).SetDefaultValue(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsShowSuiCheRenBean> CarFlow_Order_Valid_BeforeAddModel(String useMode, String linkName, String linkPhone) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Three keys go out in this order, and the answer arrives as an IsShowSuiCheRenBean.
        builder.add("UseMode", useMode);
        builder.add("LinkName", linkName);
        builder.add("LinkPhone", linkPhone);
        return Api.getDefault(1).CarFlow_Order_Valid_BeforeAdd(builder.build()).compose(RxHelper.handleResult());
    }
}
