package com.lanmemex.power_lms.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound by LookVideoActivity before it asks for the screen-capture permission; it hands itself
 * out through ScreenRecordBinder.
 */
public class ScreenRecordService extends Service {
    private final ScreenRecordBinder binder = new ScreenRecordBinder();

    public class ScreenRecordBinder extends Binder {
        public ScreenRecordService getScreenRecordService() {
            return ScreenRecordService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
