package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;

/**
 * Shows the details of one track point that was tapped on the map.
 */
public class GjDialog extends Dialog {
    private final TravelItemBean bean;

    public GjDialog(Context context, TravelItemBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout root = DialogViews.panel(c);
        root.addView(DialogViews.text(c, "轨迹点详情", 18, "#333333"));
        line(root, "定位时间", bean.getGpsTimeFormat());
        line(root, "接收时间", bean.getServiceTimeFormat());
        line(root, "方向", bean.getAngleFormat());
        line(root, "ACC", bean.getAccFormat());
        line(root, "速度", bean.getSpeed() + "km/h");
        line(root, "里程", bean.getTotal() + "公里");
        line(root, "经纬度", bean.getLng() + "," + bean.getLat());
        line(root, "卫星数", String.valueOf(bean.getSatellite()));
        line(root, "定位类型", String.valueOf(bean.getLocationType()));
        TextView tvClose = DialogViews.button(c, "关闭", "#2A78FE");
        root.addView(DialogViews.row(c, tvClose));
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        DialogViews.fill(this, root);
    }

    private void line(LinearLayout root, String label, String value) {
        TextView tv = DialogViews.text(getContext(), label + "：" + (value == null ? "" : value), 14, "#666666");
        tv.setGravity(Gravity.START);
        root.addView(tv);
    }
}
