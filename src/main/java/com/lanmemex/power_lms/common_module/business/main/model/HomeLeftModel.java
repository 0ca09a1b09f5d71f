/*
 * Wraps the company and department calls behind HomeLeftContract.Model. Each method fills a fresh
 * StringBodyParamBuilder with its arguments, sends it through Api.getDefault(1) and composes the
 * result with RxHelper.handleResult. The class holds no state, so the calls are independent and
 * need no particular order.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HomeLeftContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

public class HomeLeftModel implements HomeLeftContract.Model {

    @Override
    public Observable<List<MyCompanyBean>> MyCompanyListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // No fields are added, so this call sends an empty body, as companyTypeListModel also
        // does.
        return Api.getDefault(1).Post_MyCompanyList(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ChangeCompanyBean> businessComPanyAddModel(String companyName, String contactP, String contactT) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The arguments contactP and contactT map to the keys ContactPerson and ContactPhone.
        // Business_ComPany_UpdateModel reuses the same two keys.
        builder.add("CompanyName", companyName);
        builder.add("ContactPerson", contactP);
        builder.add("ContactPhone", contactT);
        return Api.getDefault(1).BusinessComPanyAdd(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> PostDepartmentAddModel(String id, String departName) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId", id);
        builder.add("Name", departName);
        // The creating user is read from UserManager at call time rather than passed in.
        // getLoginBean() is dereferenced without a check, so a login bean must already be present
        // or this line throws.
        builder.add("CreateUser", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1).PostDepartmentAdd(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<CompanyTypeListBean>> companyTypeListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).CompanyTypeList(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> Business_ComPany_UpdateModel(String companyId, String companyName, String contactMan, String contactPho) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The update differs from the add call only in that it also sends CompanyId, which names
        // the company being changed.
        builder.add("CompanyId", companyId);
        builder.add("CompanyName", companyName);
        builder.add("ContactPerson", contactMan);
        builder.add("ContactPhone", contactPho);
        return Api.getDefault(1).Post_Business_ComPany_Update(builder.build()).compose(RxHelper.handleResult());
    }

}
