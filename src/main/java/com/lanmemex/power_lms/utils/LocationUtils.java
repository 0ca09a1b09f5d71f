package com.lanmemex.power_lms.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Continuous position fixes (bd09ll, with address) from the Baidu location client, handed to a
 * LocationListener: detecting when started, succeed for each good fix, failed for a bad one or
 * when the client cannot be made.
 */
public class LocationUtils implements BDLocationListener {

    public interface LocationListener {
        void detecting();

        void failed();

        void succeed(BDLocation location);
    }

    private final Context context;
    private final LocationListener listener;
    private LocationClient client;

    public LocationUtils(Context context, LocationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startLocation() {
        try {
            if (client == null) {
                LocationClient.setAgreePrivacy(true);
                client = new LocationClient(context.getApplicationContext());
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setCoorType("bd09ll");
                option.setScanSpan(3000);
                option.setIsNeedAddress(true);
                option.setIsNeedLocationDescribe(true);
                client.setLocOption(option);
                client.registerLocationListener(this);
            }
            listener.detecting();
            client.start();
        } catch (Exception e) {
            e.printStackTrace();
            listener.failed();
        }
    }

    public void stopLocation() {
        if (client != null) {
            client.stop();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // 61 is a GPS fix, 161 a network fix, 66 an offline fix; other codes are failures.
        if (location != null && (location.getLocType() == 61 || location.getLocType() == 161
                || location.getLocType() == 66)) {
            listener.succeed(location);
        } else {
            listener.failed();
        }
    }
}
