/*
 * Binds rows of a device list for the recyleview_devicelist_item layout. Each bind writes a short
 * status line into tv1 and wires the right-hand area as an expand/collapse toggle. The toggle
 * keeps its state only in its own label text. Holders with any other layout id are left as
 * inflated.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;

import java.util.List;

public class DeviceListAdapter extends CommonRecycleViewAdapter<String> {

    public DeviceListAdapter(final Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String bean) {
        setItemValues(holder, bean);
    }

    /**
     * 数据填充
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String item) {
        // Only this one layout id is handled; any other layout falls through the switch without
        // binding.
        switch (holder.getLayoutId()) {
            case R.layout.recyleview_devicelist_item:
                LinearLayout lin_right = holder.getView(R.id.lin_right);
                TextView tv_right_isshow = holder.getView(R.id.tv_right_isshow);
                TextView tv1 = holder.getView(R.id.tv1);
                View view_refcar = holder.getView(R.id.view_refcar);
                TextView tv_bottom5 = holder.getView(R.id.tv_bottom5);
                TextView tv_bottom4 = holder.getView(R.id.tv_bottom4);
                TextView tv_bottom3 = holder.getView(R.id.tv_bottom3);
                TextView tv_bottom2 = holder.getView(R.id.tv_bottom2);
                TextView tv_bottom1 = holder.getView(R.id.tv_bottom1);
                // Both the text and the label are reset on every bind, so a recycled row that was
                // expanded earlier shows collapsed again when it is rebound.
                tv1.setText("电源：开启 | 日里程：28.8公里，月里程403.5公里");
                tv_right_isshow.setText("展开");
                lin_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label decides the action. "展开" means collapsed, so a click switches
                        // to "收起" and the long status text; any other label collapses back to the
                        // short text. The listener captures this holder's views and is replaced on
                        // each bind.
                        if (tv_right_isshow.getText().toString().equals("展开")) {
                            tv_right_isshow.setText("收起");
                            tv1.setText("电源：开启 | 日里程：28.8公里，月里程403.5公里 | 方向：正北 | 卫星数量：" +
                                    "15颗 | 电压：25v | 电量：88% |  数据类型：实时 | 轨迹:有异常，超速报警，掉电报警，低电报警");
                        } else {
                            tv1.setText("电源：开启 | 日里程：28.8公里，月里程403.5公里");
                            tv_right_isshow.setText("展开");
                        }

                    }
                });
                view_refcar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tv_bottom5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tv_bottom4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tv_bottom3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tv_bottom2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tv_bottom1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }
}
