/*
 * Binds GWC_OrderListBean.DataBean orders in new_outcarapilist_child_item rows through a
 * multi-item adapter fixed to view type 0, with the initial list passed straight to the base.
 * convert fills the title, subtitle, state, and the start and end address and time. It then splits
 * the formatted order code and creation time at their first full-width colon so that label and
 * value sit on two lines.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;

import java.util.List;

public class OutCarApiListChildAdapter extends MultiItemRecycleViewAdapter<GWC_OrderListBean.DataBean> {



    public OutCarApiListChildAdapter(Context context, List<GWC_OrderListBean.DataBean> data) {
        super(context, data,new MultiItemTypeSupport<GWC_OrderListBean.DataBean>() {

            @Override
            public int getItemViewType(int postion, GWC_OrderListBean.DataBean newsSummary) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {

                return R.layout.new_outcarapilist_child_item;
            }
        });
    }



    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, GWC_OrderListBean.DataBean newsSummary) {
        if (holderHelper.getLayoutId() == R.layout.new_outcarapilist_child_item) {
            setItemValues(holderHelper, newsSummary, getPosition(holderHelper));

        }

    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, GWC_OrderListBean.DataBean newsSummary, int position) {
          holderHelper.setText(R.id.nameTV,newsSummary.getTitle());
          holderHelper.setText(R.id.telTV,newsSummary.getSubTitle());
          holderHelper.setText(R.id.stateTV,newsSummary.getOrderStateFormat());
          holderHelper.setText(R.id.tv_qidian_location,newsSummary.getStartAddress());
          holderHelper.setText(R.id.tv_qidian_time,newsSummary.getStartTime());
          holderHelper.setText(R.id.tv_zhong_location,newsSummary.getEndAddress());
          holderHelper.setText(R.id.tv_zhong_time,newsSummary.getEndTime());
          // Text before the first '：' becomes the first line and the rest the second; for example,
          // 订单号：A1 becomes 订单号 and A1. Both strings must contain '：', because indexOf would return
          // -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
          holderHelper.setText(R.id.codeTV,newsSummary.getOrderCodeFormat().substring(0,newsSummary.getOrderCodeFormat().indexOf("："))+"\n"+
                  newsSummary.getOrderCodeFormat().substring(newsSummary.getOrderCodeFormat().indexOf("：")+1,newsSummary.getOrderCodeFormat().length()));
          holderHelper.setText(R.id.timeTV,newsSummary.getCreateTimeFormat().substring(0,newsSummary.getCreateTimeFormat().indexOf("："))+"\n"+
                  newsSummary.getCreateTimeFormat().substring(newsSummary.getCreateTimeFormat().indexOf("：")+1,newsSummary.getCreateTimeFormat().length()));
    }

    /**
     * Callback contract that takes an order and a type string.
     */
    public interface AlarmListenter {
        public void updateAlarmType(GWC_OrderListBean.DataBean bean, String type);
    }




}
