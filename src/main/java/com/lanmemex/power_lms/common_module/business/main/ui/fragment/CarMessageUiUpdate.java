/*
 * Applies one car message to the monitoring screen on the UI thread, reading each value from
 * carData by position through fragment.elementAt. Parsed icon, colour, angle and status go into
 * the selected car's bean and its matching entry in mAllCar, and the plate and push time go to the
 * MQTT banner. While the bottom panel is open, a fuller set of fields goes into the panel's bean
 * before setMapBottom. When both coordinates are present a 90x90 icon is requested for
 * CarMessageIconTarget, then the tree adapter is refreshed if isAdd allows, and the fragment's
 * carData2 and mqttcarBean2 are cleared last.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttUpdateCarBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

class CarMessageUiUpdate implements Runnable {
    final CarMessageTask task;

    CarMessageUiUpdate(CarMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // isShowCurMarker only switches these numbered log lines on; they mark how far run() got
        // and change no state.
        if (task.fragment.isShowCurMarker) {
            Log.e("1111111111111111111111", "1111111111111111");
        }
        // lat is field 25 as read by elementAt; an empty field gives null, and a non-numeric one
        // throws NumberFormatException out of run(), because these parses are outside the try
        // below.
        Double lat = task.fragment.elementAt(task.carData, 25).equals("") ? null : Double.valueOf(task.fragment.elementAt(task.carData, 25));
        Double lng = task.fragment.elementAt(task.carData, 24).equals("") ? null : Double.valueOf(task.fragment.elementAt(task.carData, 24));
        // Integer fields fall back to 0 on an empty value, unlike lat and lng, which become null;
        // an empty field 15 gives iconCode 0.
        int iconCode = task.fragment.elementAt(task.carData, 15).equals("") ? 0 : Integer.valueOf(task.fragment.elementAt(task.carData, 15));

        String iconVersion = task.fragment.elementAt(task.carData, 16);

        int carDisplayColor = task.fragment.elementAt(task.carData, 7).equals("") ? 0 : Integer.valueOf(task.fragment.elementAt(task.carData, 7));
        String carDisplayColorFormat = task.fragment.elementAt(task.carData, 8);
        final String CarNumber = task.fragment.elementAt(task.carData, 3);
        final String pushTime = task.fragment.elementAt(task.carData, 22);
        // Field 17 gives the icon angle stored on the selected car's bean, while field 10 below
        // gives the angle sent to the panel and the marker icon.
        float carangle = task.fragment.elementAt(task.carData, 17).equals("") ? 0.0f : Float.valueOf(task.fragment.elementAt(task.carData, 17));
        int carStatus = task.fragment.elementAt(task.carData, 4).equals("") ? 0 : Integer.valueOf(task.fragment.elementAt(task.carData, 4));
        // The selected car's bean is updated only while a marker is selected; the loop then copies
        // status and colour into the first mAllCar entry whose carId matches and stops there, so a
        // later entry with the same carId keeps its old values.
        if (task.fragment.currentMarker != null) {
            if (task.fragment.isShowCurMarker) {
                Log.e("1111111111111111111111", "22222222222222222222");
            }
            task.companyItemBean.getCarData().setIconAngle(carangle);
            task.companyItemBean.getCarData().setIconCode(iconCode);
            task.companyItemBean.getCarData().setIconVersion(iconVersion);
            task.companyItemBean.getCarData().setColor(carDisplayColor);
            task.companyItemBean.getCarData().setColorFormat(carDisplayColorFormat);
            for (int i = 0; i < task.fragment.mAllCar.size(); i++) {
                if (task.fragment.mAllCar.get(i).getCarData().getCarId().equals(task.companyItemBean.getCarData().getCarId())) {
                    NewCompanyBean.CarDataBean allcarData = task.fragment.mAllCar.get(i).getCarData();
                    allcarData.setCarStatus(carStatus);
                    allcarData.setColor(carDisplayColor);
                    allcarData.setColorFormat(carDisplayColorFormat);
                    break;
                }
            }
        }
        float angle;
        if (task.fragment.elementAt(task.carData, 10).equals("")) {
            angle = 0.0f;
        } else {
            angle = Float.valueOf(task.fragment.elementAt(task.carData, 10));
        }

        // The banner needs both plate and push time; the icon is set and the fade started only
        // while isAnimation is false, so repeated messages do not restart the animation.
        if (task.fragment.isShowMqtt && CarNumber != null && pushTime != null) {
            task.fragment.tv_mqtt.setText(CarNumber + "     " + pushTime);
            if (!task.fragment.isAnimation) {
                task.fragment.isAnimation = true;
                task.fragment.iv_mqtt.setImageResource(R.mipmap.mqtt_msg);
                task.fragment.iv_mqtt.startAnimation(task.fragment.alphaAnimation);
            }
        }
        //判断底部弹窗是否弹出  最下面
        if (task.fragment.bottomControlPanel != null && task.fragment.bottomControlPanel.isShow() && task.fragment.isVisibleToUser) {
            CompanyItemBean item = task.fragment.bottomControlPanel.getMonitorResponseBean();
            if (item != null) {
                if (task.fragment.isShowCurMarker) {
                    Log.e("1111111111111111111111", "33333333333333333333");
                }
                try {
                    // Field 9 is kept as a number and as a label: "1" gives the on label, "0" the
                    // off label, and any other value, empty included, gives "--", with acc set to
                    // null when empty.
                    Integer accs = task.fragment.elementAt(task.carData, 9).equals("") ? null : Integer.valueOf(task.fragment.elementAt(task.carData, 9));
                    item.setAcc(accs);
                    if (task.fragment.elementAt(task.carData, 9).equals("1")) {
                        item.setAccFormat("开启");
                    } else if (task.fragment.elementAt(task.carData, 9).equals("0")) {
                        item.setAccFormat("关闭");
                    } else {
                        item.setAccFormat("--");
                    }
                    item.setAngleFormat(task.fragment.elementAt(task.carData, 11));
                    item.setAngle(angle);
                    item.setTemperatureFormat(task.fragment.elementAt(task.carData, 14));
                    double speed = task.fragment.elementAt(task.carData, 12).equals("") ? 0.0d : Double.valueOf(task.fragment.elementAt(task.carData, 12));
                    item.setSpeed(speed);
                    item.setCarStatusFormat(task.fragment.elementAt(task.carData, 5));
                    item.setCarStatus(carStatus);
                    item.setCarNumber(CarNumber);
                    item.setStatus_StartTime(task.fragment.elementAt(task.carData, 23));
                    item.setGpsTimeFormat(task.fragment.elementAt(task.carData, 19));
                    Double electricQuantity = task.fragment.elementAt(task.carData, 42).equals("") ? null : Double.valueOf(task.fragment.elementAt(task.carData, 42));
                    item.setElectricQuantity(electricQuantity);
                    // Only typeclass "1" messages copy position, satellites, voltage, location
                    // type, mileage and oil, so other types leave those values in the panel bean
                    // unchanged. The oil label just appends "L": a field of "45" shows "45L", an
                    // empty one shows "L".
                    if (task.mqttCarBean.getTypeclass().equals("1")) {
                        item.setMileage_DayFormat(task.fragment.elementAt(task.carData, 28));
                        item.setLat(lat);
                        item.setLng(lng);
                        int satellites = task.fragment.elementAt(task.carData, 27).equals("") ? 0 : Integer.valueOf(task.fragment.elementAt(task.carData, 27));
                        item.setSatellite(satellites);
                        Double voltages = task.fragment.elementAt(task.carData, 38).equals("") ? null : Double.valueOf(task.fragment.elementAt(task.carData, 38));
                        item.setVoltage(voltages);
                        int locationTypes = task.fragment.elementAt(task.carData, 37).equals("") ? 0 : Integer.valueOf(task.fragment.elementAt(task.carData, 37));
                        item.setLocationType(locationTypes);

                        item.setMileage_MonthFormat(task.fragment.elementAt(task.carData, 29));//月里程
                        item.setOilQuantity(task.fragment.elementAt(task.carData, 33) + "L");
                    }
                    task.fragment.setMapBottom(item);
                } catch (NumberFormatException e) {
                    Log.e("2222222222异常", e.getMessage().toString());
                } catch (Exception e) {
                    Log.e("2222222222异常", e.getMessage().toString());
                }

            }
        }

        Log.e(BusinessMainActivity2.TAG, "搜索得数据：准备解析标准版:CarNumber=" + CarNumber + ",lat=" + lat + ",lng=" + lng + ",CarDisplayColorFormat=" + carDisplayColorFormat + ",PushTime=" + pushTime + ",IconCode=" + iconCode + ",IconVersion=" + iconVersion + ",CarDisplayColor=" + carDisplayColor);
        String url;

        // The icon needs both coordinates; its query carries icon code, colour code and version,
        // so each combination is its own disk-cached resource scaled to 90x90, and the target
        // receives the parsed position, angle, colour label and plate to place the marker once the
        // bitmap arrives.
        if (lat != null && lng != null) {
            //根据颜色和类型确定车标图片
            url = ApiConstants.NETEAST_HOST2 + "IconCode=" + iconCode + "&CarDisplayColor=" + carDisplayColor + "&IconVersion=" + iconVersion;

            ((com.bumptech.glide.RequestBuilder) Glide.with(task.fragment.getActivity()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).apply(new RequestOptions().override(90, 90))
                    .into(new CarMessageIconTarget(this, lat, lng, angle, carDisplayColorFormat, CarNumber));
        }

        if (task.fragment.isShowCurMarker) {
            Log.e("1111111111111111111111", "5555555555555555");
        }
        // isAdd decides from the car's status, acc and positioning status whether the tree
        // changes; when it does and the tree has data, logfilter updates the first top-level
        // node's children with this car before the adapter redraws.
        MqttUpdateCarBean mqttUpdateCarBean = new MqttUpdateCarBean();
        mqttUpdateCarBean.setCarStatus(task.companyItemBean.getCarData().getCarStatus());
        mqttUpdateCarBean.setAcc(task.companyItemBean.getCarData().getAcc());
        mqttUpdateCarBean.setPositioningStatus(task.companyItemBean.getCarData().getPositioningStatus());
        //刷新树组
        if (task.fragment.isAdd(mqttUpdateCarBean) && task.fragment.mAdapter != null && task.fragment.mLinkedList.size() > 0) {
            task.fragment.logfilter(task.fragment.mLinkedList.get(0).get_childrenList(), task.companyItemBean);
            task.fragment.mAdapter.notifyDataSetChanged();
        }
        // The stored message is cleared whether or not any branch above ran.
        task.fragment.carData2 = null;
        task.fragment.mqttcarBean2 = null;
    }
}
