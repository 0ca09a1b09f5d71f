/*
 * Forwards address-book requests from the view to the model and routes each reply back. Every
 * public method calls one model method, subscribes to the result with an RxSubscriber bound to
 * mContext, and hands the subscription to mRxManage. Success goes to a view callback that belongs
 * to that request alone. Every failure goes to the shared showErrorTip, which receives only the
 * message. The class keeps no state of its own: mModel, mView, mContext and mRxManage come from
 * the contract's Presenter and are dereferenced on each call, so they must be in place before any
 * method runs.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.AddressListBeanContract;

public class AddressListBeanPresenter extends AddressListBeanContract.Presenter {

    @Override
    public void getDetailsBeanPresenter(String id) {
        // The id is passed through unchanged, and the AddressDetailsBean reaches the view as
        // delivered, with no null check here.
        mRxManage.add(mModel.getDetailsBeanModel(id).subscribe(new RxSubscriber<AddressDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // The error path gets only a message, so a view that issues several of these
                // requests cannot tell from showErrorTip which one failed.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AddressDetailsBean addressDetailsBean) {
                mView.returnDetailsBeanView(addressDetailsBean);
            }
        }));
    }

    @Override
    public void getPageListPresenter(String KeyWord, int PageNo, boolean IsDel) {
        // IsDel goes only to the model. returnPageListView is not told whether the page was meant to
        // be appended, so the view has to remember that itself.
        mRxManage.add(mModel.getPageListModel(KeyWord, PageNo, IsDel).subscribe(new RxSubscriber<NewAddressBookBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(NewAddressBookBean newAddressBookBean) {
                mView.returnPageListView(newAddressBookBean);
            }
        }));
    }

    @Override
    public void getReal_DeletePresenter(String LocationId) {
        // This is the single-id form; the JsonArray form below ends in its own view callback, so
        // the view can tell a one-item result from a batch result.
        mRxManage.add(mModel.getReal_DeleteModel(LocationId).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean aBoolean) {
                mView.returnReal_DeleteView(aBoolean);
            }
        }));
    }

    @Override
    public void getReal_DeletesPresenter(JsonArray IdList) {
        // The JsonArray is handed to the model as is; an empty array is not filtered out here, and
        // the Boolean that comes back is passed on unread.
        mRxManage.add(mModel.getReal_DeletesModel(IdList).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean aBoolean) {
                mView.returnReal_DeletesView(aBoolean);
            }
        }));
    }

    @Override
    public void getReal_Fake_DeletePresenter(String id) {
        // This has the same single-id versus JsonArray split as the pair above, but uses separate
        // model methods and view callbacks, so the view can keep the two flows apart.
        mRxManage.add(mModel.getReal_Fake_DeleteModel(id).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean aBoolean) {
                mView.returnReal_Fake_DeleteView(aBoolean);
            }
        }));
    }

    @Override
    public void getReal_Fake_DeletesPresenter(JsonArray IdList) {
        mRxManage.add(mModel.getReal_Fake_DeletesModel(IdList).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean aBoolean) {
                mView.returnReal_Fake_DeletesView(aBoolean);
            }
        }));
    }

    @Override
    public void getReal_Fake_RecoverPresenter(String LocationId) {
        // This presenter has no batch form of this call; it takes one LocationId and reports one
        // Boolean through its own callback.
        mRxManage.add(mModel.getReal_Fake_RecoverModel(LocationId).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean aBoolean) {
                mView.returnReal_Fake_RecoverView(aBoolean);
            }
        }));
    }

    @Override
    public void getUpdate_AddBeanPresenter(String SimpleAddress,
                                           String AddressGet,
                                           String type,
                                           String ID,
                                           String Title,
                                           String LinkMan,
                                           String Phone,
                                           double Lng,
                                           double Lat,
                                           boolean IsDefaultStart,
                                           boolean IsDefaultEnd) {
        // type is handed back with the result because the Boolean alone does not say which kind of
        // address was saved. SimpleAddress and the coordinates are passed through unchanged.
        mRxManage.add(mModel.getUpdate_AddBeanModel(SimpleAddress, AddressGet, type, ID, Title, LinkMan, Phone, Lng, Lat, IsDefaultStart, IsDefaultEnd).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean aBoolean) {
                // type is captured by the anonymous subscriber, so it must stay effectively final;
                // the view gets the Boolean and type back but none of the other saved fields.
                mView.returnUpdate_AddBeanView(aBoolean, type);
            }
        }));
    }
}
