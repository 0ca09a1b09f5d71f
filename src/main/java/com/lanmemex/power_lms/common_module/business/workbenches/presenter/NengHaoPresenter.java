package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.NengHaoContract;

/**
 * Presenter for the NengHao screens. Every request reports failure through showErrorTip, and the
 * model result reaches the matching return...View method unchanged.
 */
public class NengHaoPresenter extends NengHaoContract.Presenter {
    @Override
    public void getNengHaoListPresenter(String value, int keyword, String startTime, String endTime, String consumptionType, String reportStatus, String productId, int pageIndex) {
        // Only pageIndex is sent; this request takes no page size parameter. keyword is an int
        // here, unlike the string keyword used elsewhere.
        mRxManage.add(mModel.getNengHaoListModel(value, keyword, startTime, endTime, consumptionType, reportStatus, productId, pageIndex).subscribe(new RxSubscriber<NengHaoListBean>(mContext) {
            @Override
            protected void _onNext(NengHaoListBean result) {
                mView.returnNengHaoListView(result);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getNengHaoDetailsPresenter(String diId) {
        mRxManage.add(mModel.getNengHaoDetailsModel(diId).subscribe(new RxSubscriber<NengHaoDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(NengHaoDetailsBean result) {
                mView.returnNengHaoDetailsView(result);
            }

        }));
    }


    @Override
    public void getPostCheckPresenter(String name, int examineType, String examineSate, String reason) {
        mRxManage.add(mModel.getPostCheckModel(name, examineType, examineSate, reason).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                mView.returnPostCheckView(result);
            }

        }));
    }

    @Override
    public void getNengHaoEmptyPresenter(int oilType) {
        // oilType is an int selector forwarded unchanged.
        mRxManage.add(mModel.getNengHaoEmptyModel(oilType).subscribe(new RxSubscriber<EmptyNengHaoBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(EmptyNengHaoBean result) {
                mView.returnNengHaoEmptyView(result);
            }

        }));
    }


    @Override
    public void getValidCarIsInPlatformPresenter(String carNumber, int carMode) {
        // carMode is forwarded as the int type argument to the model.
        mRxManage.add(mModel.getValidCarIsInPlatformModel(carNumber, carMode).subscribe(new RxSubscriber<ValidCarIsInPlatformBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ValidCarIsInPlatformBean result) {
                mView.returnValidCarIsInPlatformView(result);
            }

        }));
    }

    @Override
    public void getNengHaoAddPresenter(String oilTypeOrErgyType, String boxName, String unit, int batchCount, String allocationDate, String producter, String licence, int costType, String serialNumber, String toSupplier, String remark, double price, double cost, double exVatPrice, String destination, double beginQuantity, double endQuantity, String unloadPlate, String loadPlate, String loadDriver, double realQuantity, int landjudge, String destinationUnloadTime, JsonArray imgArray) {
        // Twenty-four positional arguments, many sharing a type (String, double, int). The order
        // must match getNengHaoAddModel, since a swapped pair still compiles and sends wrong data.
        mRxManage.add(mModel.getNengHaoAddModel(oilTypeOrErgyType, boxName, unit, batchCount, allocationDate, producter, licence, costType, serialNumber, toSupplier, remark, price, cost, exVatPrice, destination, beginQuantity, endQuantity, unloadPlate, loadPlate, loadDriver, realQuantity, landjudge, destinationUnloadTime, imgArray).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                mView.returnNengHaoAddView(result);
            }

        }));
    }
}
