/*
 * Carries out the driver-management requests. Each method asks the model for one Observable and
 * subscribes an RxSubscriber that forwards the value to the matching View callback, or the error
 * text to showErrorTip. Each subscription is added to mRxManage. No method keeps state between
 * calls, and results arrive in whatever order the requests finish, so a screen that fires two
 * searches must be ready for either answer to come last.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.presenters;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;

import java.util.List;

public class SiJiGuanLiPresenter extends SiJiGuanLiContract.Presenter {

    @Override
    public void getCarClassListPresenter() {
        // The list is passed on unchanged, including when it is empty.
        mRxManage.add(mModel.getCarClassListModel().subscribe(new RxSubscriber<List<ZhunJiaCheXingBean>>(mContext, false) {
            @Override
            protected void _onNext(List<ZhunJiaCheXingBean> list) {
                mView.returnCarClassListView(list);
            }

            @Override
            protected void _onError(String message) {
                // Every method reports failure the same way, as a message string through
                // showErrorTip.
                mView.showErrorTip(message);
            }
        }));
    }

    /** One page of the company's drivers, for the driver management list. */
    public void getSearchDriverListPresenter(String Keyword, String CheckState, int pageindex) {
        // pageindex is forwarded unchanged, so paging and appending pages are left to the view.
        mRxManage.add(mModel.getSearchDriverListModel(Keyword, CheckState, pageindex).subscribe(new RxSubscriber<SiJiListBean>(mContext, false) {
            @Override
            protected void _onNext(SiJiListBean bean) {
                mView.returnSearchDriverListView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getDrivingLicense_GetPresenter(String StaffId) {
        // Loads the licence record of one staff id. The SiJiDetailsBean getters already turn nulls
        // into empty strings.
        mRxManage.add(mModel.getDrivingLicense_GetModel(StaffId).subscribe(new RxSubscriber<SiJiDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(SiJiDetailsBean bean) {
                mView.returnDrivingLicense_GetView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void get_QueryBinded_CarPresenter(String PlateNumber, String StaffId) {
        // Lists the cars already bound to StaffId, narrowed by PlateNumber.
        mRxManage.add(mModel.get_QueryBinded_CarModel(PlateNumber, StaffId).subscribe(new RxSubscriber<List<YiBangDingCarListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<YiBangDingCarListBean> list) {
                mView.returnQueryBinded_CarView(list);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /** The company's cars not yet bound to the driver, by plate, for the car picker. */
    public void getQueryCanBind_CarListPresenter(String PlateNumber, String StaffId) {
        // Same subscriber shape as the bound-car query, but it answers through
        // returnQueryCanBind_CarListView, so the view can tell the two lists apart.
        mRxManage.add(mModel.getQueryCanBind_CarListModel(PlateNumber, StaffId).subscribe(new RxSubscriber<List<YiBangDingCarListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<YiBangDingCarListBean> list) {
                mView.returnQueryCanBind_CarListView(list);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /** Binds the picked cars to the driver. */
    public void getBindCarListPresenter(String CompanyId, String StaffId, JsonArray CarIds) {
        // CarIds is passed on as the caller built it, and the answer string goes to
        // returnBindCarListView as is.
        mRxManage.add(mModel.getBindCarListModel(CompanyId, StaffId, CarIds).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String msg) {
                mView.returnBindCarListView(msg);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The bound-car rows hand over the driver's staff id first and the car id second.
     */
    @Override
    public void getUnBindCarPresenter(String StaffId, String CarId) {
        // The model takes the car id first, so the two ids are swapped back into its order here.
        // Passing them unswapped would put each id in the other's slot.
        mRxManage.add(mModel.getUnBindCarModel(CarId, StaffId).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String msg) {
                mView.returnUnBindCarView(msg);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getAddOrEditDriverPresenter(String staffId, String Name, String Phone, String CarClass, String DateOfFirstIssue,
                                            String DrivingLicenseID, String LicenseImage1, String LicenseImage2,
                                            JsonObject Base64File1, JsonObject Base64File2) {
        // All ten values go to the model in the order they arrive.
        mRxManage.add(mModel.getAddOrEditDriverModel(staffId, Name, Phone, CarClass, DateOfFirstIssue, DrivingLicenseID,
                LicenseImage1, LicenseImage2, Base64File1, Base64File2).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String msg) {
                mView.returAddOrEditDriverView(msg);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
