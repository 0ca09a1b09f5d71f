/*
 * Applies a loaded car icon to one map marker when Glide delivers it. A marker whose current
 * position lies inside the visible map bounds gets a converted position, rotation, icon and a
 * refreshed "item" bundle from its stored NewCompanyBean, or from the batch's addMarkerBean.
 * Afterwards the car tree is refreshed if isAdd allows, whether or not the marker was changed.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.utils.BDMapUtils;

class MarkerUpdateIconTarget extends SimpleTarget<Bitmap> {
    final MarkerUpdateBatch batch;
    final Marker marker;
    MarkerUpdateIconTarget(MarkerUpdateBatch batch,
                           Marker marker) {
        this.batch = batch;
        this.marker = marker;
    }

    @Override
    public void onResourceReady(Bitmap resource,
                                Transition<? super Bitmap> transition) {
        Log.e("11111111111111111111", "1111111111111111111222222222222222");
        //如果是地图包含在
        if (batch.task.childCallback.fragment.mBaiduMap.getMapStatus().bound.contains(marker.getPosition())) {
            Log.e("11111111111111111111", "11111111111111111112222222222222223333333333333333");
            // Each marker takes its own bean, or addMarkerBean when it has none.
            NewCompanyBean item = marker.getExtraInfo() != null && marker.getExtraInfo().getSerializable("item") != null ? (NewCompanyBean) marker.getExtraInfo().getSerializable("item") : batch.task.addMarkerBean;
            if (item.getCarData().getLat() != null && item.getCarData().getLng() != null) {
                try {
                    LatLng point = BDMapUtils.convert(new LatLng(item.getCarData().getLat(), item.getCarData().getLng()));
                    Bundle bundle = new Bundle();
                    // The "item" bundle is what MarkerUpdateBatch reads back with
                    // getSerializable("item") to apply later updates.
                    bundle.putSerializable("item", item);
                    marker.setPosition(point);
                    // Rotation is the complement of the heading: an angle of 90 gives 270, and 0
                    // gives 360.
                    marker.setRotate(360.0f - item.getCarData().getAngle());
                    marker.setExtraInfo(bundle);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(resource));
                    Log.e("11111111111111111111", "1111111111111111111222222222222222333333333333333344444444444");
                } catch (OutOfMemoryError e) {
                    Log.e("11111111111111111111", "oom");
                    return;
                }
            }
        }
//刷新树组
        if (batch.task.childCallback.fragment.isAdd(batch.task.mqttUpdateCarBean) && batch.task.childCallback.fragment.mAdapter != null && batch.task.childCallback.fragment.mLinkedList.size() > 0) {
            batch.task.childCallback.fragment.logfilter(batch.task.childCallback.fragment.mLinkedList.get(0).get_childrenList(), batch.task.addMarkerBean);
            batch.task.childCallback.fragment.mAdapter.notifyDataSetChanged();
        }

    }
}
