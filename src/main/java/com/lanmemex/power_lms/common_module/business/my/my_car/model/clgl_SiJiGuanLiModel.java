/*
 * Sends each car-management call to the server. Each method builds a new StringBodyParamBuilder,
 * adds its arguments under fixed keys, and hands the built body to the matching Api.getDefault(1)
 * endpoint, composing RxHelper.handleResult() so the Observable is typed to what the contract
 * declares. No state is kept between calls. The only value changed on the way is an image: image()
 * turns a picked file path into Base64 before add or update, and every other argument is passed as
 * given.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.utils.ImageUtil;

import java.util.List;

import rx.Observable;

public class clgl_SiJiGuanLiModel implements clgl_SiJiGuanLiContract.Model {

    /** A picked photo (a local path) is sent as Base64; an empty value or a stored URL is sent as is. */
    private static String image(String path) {
        if (path == null || path.equals("") || path.startsWith("http")) {
            // Null comes back as null, so the key is still added with a null value.
            return path;
        }
        // Any other string is treated as a local file path and replaced by ImageUtil's Base64
        // text.
        return ImageUtil.createBase64(path);
    }

    @Override
    public Observable<NewMyCarEmptyBean> getBusinessCarEntityModel() {
        // No arguments: the request still carries a built, empty parameter set.
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Every method here uses the same Api.getDefault(1) service and the same handleResult
        // step, so only the endpoint and the keys differ.
        return Api.getDefault(1).BusinessCarEntity(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DongLiLeiXingBean>> getVehiclePowerTypeListModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).VehiclePowerTypeList(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MyCarDetailsBean> getBusinessCarDetailsModel(String CarId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The car id is the only key of the detail request.
        params.add("CarId", CarId);
        return Api.getDefault(1).BusinessCarDetails(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getBusinessCarAddModel(String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The key strings are the names the server reads, so they must not be renamed along with
        // the Java parameters; DepartmentIds is sent as one string.
        params.add("DepartmentIds", DepartmentIds);
        params.add("PlateNumber", PlateNumber);
        params.add("CarTypeId", CarTypeId);
        params.add("CarStyleLevelId", CarStyleLevelId);
        params.add("Brand", Brand);
        params.add("CarModel", CarModel);
        // Int fields are added as ints, unlike SeatCount, CarLength and CarLoad, which arrive as
        // Strings.
        params.add("CarNumberColor", CarNumberColor);
        params.add("SeatCount", SeatCount);
        params.add("FuelType", FuelType);
        params.add("FuelUnit", FuelUnit);
        params.add("EmissionStandard", EmissionStandard);
        params.add("OwnerName", OwnerName);
        params.add("OwnerPhone", OwnerPhone);
        params.add("RelationShip", RelationShip);
        // Images are encoded here, so callers pass the raw path or URL and never Base64
        // themselves.
        params.add("CarImg1", image(CarImg1));
        params.add("CarImg2", image(CarImg2));
        params.add("CarImg3", image(CarImg3));
        params.add("CarLength", CarLength);
        params.add("CarLoad", CarLoad);
        params.add("IconCode", IconCode);
        params.add("ModuleType", ModuleType);
        return Api.getDefault(1).BusinessCarAdd(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getBusinessCarUpdateModel(String CarId, String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // CarId is the only key update adds over add; the other keys and their order match, so a
        // change to one list usually needs the same change in the other.
        params.add("CarId", CarId);
        params.add("DepartmentIds", DepartmentIds);
        params.add("PlateNumber", PlateNumber);
        params.add("CarTypeId", CarTypeId);
        params.add("CarStyleLevelId", CarStyleLevelId);
        params.add("Brand", Brand);
        params.add("CarModel", CarModel);
        params.add("CarNumberColor", CarNumberColor);
        params.add("SeatCount", SeatCount);
        params.add("FuelType", FuelType);
        params.add("FuelUnit", FuelUnit);
        params.add("EmissionStandard", EmissionStandard);
        params.add("OwnerName", OwnerName);
        params.add("OwnerPhone", OwnerPhone);
        params.add("RelationShip", RelationShip);
        params.add("CarImg1", image(CarImg1));
        params.add("CarImg2", image(CarImg2));
        params.add("CarImg3", image(CarImg3));
        params.add("CarLength", CarLength);
        params.add("CarLoad", CarLoad);
        params.add("IconCode", IconCode);
        params.add("ModuleType", ModuleType);
        return Api.getDefault(1).BusinessCarUpdate(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<CarIconsBean>> getCarIconsModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Like the form and power-type requests, this one sends no keys.
        return Api.getDefault(1).PostCarIconList(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<SiJiGuanLiListBean>> getCarBindDriver_ByCarId_ListModel(String CarId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId", CarId);
        // The bound and unbound lists take the same CarId key and differ only in endpoint.
        return Api.getDefault(1).CarBindDriver_ByCarId_List(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getCarUnBindDriverModel(String CarId, String DriverId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId", CarId);
        // One DriverId per request, so unbinding several drivers takes several calls.
        params.add("DriverId", DriverId);
        return Api.getDefault(1).CarUnBindDriver(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<SiJiGuanLiListBean>> getCarUnBindDriver_ByCarId_ListModel(String CarId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId", CarId);
        return Api.getDefault(1).CarUnBindDriver_ByCarId_List(params.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getCarBindDriverModel(String CarId, JsonArray DriverIds) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId", CarId);
        // The JsonArray is added as a single value under DriverIds, so all chosen drivers are
        // bound in one request.
        params.add("DriverIds", DriverIds);
        return Api.getDefault(1).CarBindDriver(params.build()).compose(RxHelper.handleResult());
    }
}
