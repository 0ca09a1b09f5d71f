/*
 * Collects map marker updates and flushes them at most about once per second. Each run, while the
 * fragment is visible and the update has coordinates, appends the marker and its MqttUpdateCarBean
 * to fragment.mUpdateMarker. When more than 1000 ms have passed since updateCarTime, the queue is
 * deduplicated, each entry's new colour, position, angle and time are written into the
 * NewCompanyBean held in its marker's extra info, and one icon load per entry is started with a
 * MarkerUpdateIconTarget. The queue is then emptied, updateCarTime is reset and
 * processor.processData runs.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.util.Log;

import com.baidu.mapapi.map.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttUpdateCarBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.UpdateCarMarker;

import java.util.ArrayList;
import java.util.HashSet;

class MarkerUpdateBatch implements Runnable {
    final MarkerUpdateTask task;

    MarkerUpdateBatch(MarkerUpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.childCallback.fragment.isVisibleToUser && task.mqttUpdateCarBean.getLat() != null && task.mqttUpdateCarBean.getLng() != null) {
            task.childCallback.fragment.mUpdateMarker.add(new UpdateCarMarker(task.marker, task.mqttUpdateCarBean));
            if (task.childCallback.fragment.isShowMqtt && task.addMarkerBean != null && task.mqttUpdateCarBean != null) {
                task.childCallback.fragment.tv_mqtt.setText(task.addMarkerBean.getCarNumber() + "     " + task.mqttUpdateCarBean.getTime());
            }
            // With updateCarTime 10000 and now 10800 the gap is 800, so the update only waits in
            // the queue; at 11001 the gap is 1001 and the whole queue is flushed. A gap of exactly
            // 1000 does not flush.
            if (System.currentTimeMillis() - task.childCallback.fragment.updateCarTime > 1000) {
                //测试去重
                task.childCallback.fragment.mUpdateMarker = new ArrayList<UpdateCarMarker>(new HashSet<UpdateCarMarker>(task.childCallback.fragment.mUpdateMarker));
                for (int k = 0; k < task.childCallback.fragment.mUpdateMarker.size(); k++) {
                    MqttUpdateCarBean newCompanyBean = task.childCallback.fragment.mUpdateMarker.get(k).getNewCompanyBean();
                    Marker entryMarker = task.childCallback.fragment.mUpdateMarker.get(k).getMarker();
                    if (entryMarker != null && entryMarker.getExtraInfo() != null) {
                        //取出对象并赋新收到的值
                        NewCompanyBean bean = (NewCompanyBean) entryMarker.getExtraInfo().getSerializable("item");
                        // This write-back happens before the selected-car check below, so the
                        // selected car's bean still gets the new values even though its icon is
                        // not reloaded.
                        if (bean != null && newCompanyBean != null) {
                            bean.getCarData().setColor(newCompanyBean.getCarDisplayColor());
                            bean.getCarData().setColorFormat(newCompanyBean.getCarDisplayColorFormat());
                            bean.getCarData().setLat(newCompanyBean.getLat());
                            bean.getCarData().setLng(newCompanyBean.getLng());
                            bean.getCarData().setAngle(newCompanyBean.getCar_angle());
                            bean.getCarData().setTime(newCompanyBean.getTime());
                        }
                    }
                    // The icon of the current entry is skipped when the selected marker's car number
                    // equals the entry's; the remaining entries are still applied.
                    NewCompanyBean entryBean = (entryMarker != null && entryMarker.getExtraInfo() != null) ? (NewCompanyBean) entryMarker.getExtraInfo().getSerializable("item") : null;
                    if (task.childCallback.fragment.currentMarker != null && task.childCallback.fragment.currentMarker.getExtraInfo() != null) {
                        NewCompanyBean bean = (NewCompanyBean) task.childCallback.fragment.currentMarker.getExtraInfo().getSerializable("item");
                        if (bean != null && entryBean != null) {
                            if (bean.getCarNumber().equals(entryBean.getCarNumber())) {
                                continue;
                            }
                        }
                    }
                    //根据颜色和类型确定车标图片
                    Log.e("11111111111111111111", "1111111111111111111");
                    // The icon parameters come from each entry's own bean, or addMarkerBean when it
                    // has none.
                    NewCompanyBean iconBean = entryBean != null ? entryBean : task.addMarkerBean;
                    String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + iconBean.getCarData().getIconCode() + "&CarDisplayColor=" + iconBean.getCarData().getColor() + "&IconVersion=" + iconBean.getCarData().getIconVersion();
                    ((com.bumptech.glide.RequestBuilder) Glide.with(task.childCallback.fragment.getActivity()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .apply(new RequestOptions().override(90, 90)).into(new MarkerUpdateIconTarget(this, entryMarker));
                }

                // The queue is emptied right after the loads are started; each
                // MarkerUpdateIconTarget keeps its own marker, so completed loads do not depend on
                // this list.
                task.childCallback.fragment.mUpdateMarker.removeAll(task.childCallback.fragment.mUpdateMarker);
                task.childCallback.fragment.updateCarTime = System.currentTimeMillis();

                if (!task.childCallback.fragment.isAnimation) {
                    task.childCallback.fragment.isAnimation = true;
                    task.childCallback.fragment.iv_mqtt.setImageResource(R.mipmap.mqtt_msg);
                    task.childCallback.fragment.iv_mqtt.startAnimation(task.childCallback.fragment.alphaAnimation);
                }
                task.childCallback.fragment.processor.processData(System.currentTimeMillis());
            } else if (task.mqttUpdateCarBean.getLat() != null && task.mqttUpdateCarBean.getLng() != null) {
                task.childCallback.fragment.mUpdateMarker.add(new UpdateCarMarker(task.marker, task.mqttUpdateCarBean));
            }
        }
    }
}
