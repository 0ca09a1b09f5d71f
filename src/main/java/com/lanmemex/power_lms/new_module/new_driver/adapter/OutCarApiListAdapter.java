/*
 * Shows a list of OutCarApiBean trips, one new_outcarapilist_item row per entry, through a
 * multi-item adapter whose type support maps every entry to view type 0 and that single layout.
 * convert binds the plate, status, out/in times, order count and start/end addresses. It also
 * wires two click areas to the listener given to setOnItemClickListener: the lin_top block calls
 * onItemClick and the lin_show block calls onItemChildClick. The listener must be set before a row
 * is tapped, since both handlers call it directly.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;

public class OutCarApiListAdapter extends MultiItemRecycleViewAdapter<OutCarApiBean> {
    private OnItemClickListener mSelectListener;

    public OutCarApiListAdapter(Context context) {
        // The constructor passes no initial list to the base; only the type support is given.
        super(context, new MultiItemTypeSupport<OutCarApiBean>() {

            @Override
            public int getItemViewType(int postion, OutCarApiBean newsSummary) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {

                return R.layout.new_outcarapilist_item;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener selectListener) {
        mSelectListener = selectListener;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, OutCarApiBean newsSummary) {
        // The layout check always passes here, since getLayoutId in the type support returns only
        // new_outcarapilist_item.
        if (holderHelper.getLayoutId() == R.layout.new_outcarapilist_item) {
            setItemValues(holderHelper, newsSummary, getPosition(holderHelper));

        }

    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, OutCarApiBean newsSummary, int position) {
          holderHelper.setText(R.id.tv_cph,newsSummary.getPlateNumber());
          holderHelper.setText(R.id.tv_carstate,newsSummary.getCarStatusFormat());
          holderHelper.setText(R.id.tv_qidian_time,newsSummary.getOutCarTime());
          holderHelper.setText(R.id.tv_zhong_time,newsSummary.getInCarTime());
          // The order count is wrapped in a label; for example, 7 shows as 订单总数（7).
          holderHelper.setText(R.id.tv_order_count,"订单总数（"+newsSummary.getOrderCount()+")");
         TextView qidian=(TextView) holderHelper.getView(R.id.tv_qidian_location);
         TextView zhong=(TextView) holderHelper.getView(R.id.tv_zhong_location);
          // Each end falls back to its phone-reported address when the main address is empty.
          // Unlike the node-log rows, the view is never hidden, so it may show an empty fallback.
          if (!newsSummary.getOutCarAddress().equals("")){
              qidian.setText(newsSummary.getOutCarAddress());
          }else{
              qidian.setText(newsSummary.getOutCarPhoneAddress());
          }
        if (!newsSummary.getInCarAddress().equals("")){
            zhong.setText(newsSummary.getInCarAddress());
        }else{
            zhong.setText(newsSummary.getInCarPhoneAddress());
        }
          // Handlers are replaced on each bind and capture this row's bean, so a recycled view
          // reports the trip it currently shows.
          holderHelper.getView(R.id.lin_top).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  mSelectListener.onItemClick(newsSummary);
              }
          });
          holderHelper.getView(R.id.lin_show).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  mSelectListener.onItemChildClick(newsSummary);
              }
          });
    }

    /**
     * Implemented by the host screen: onItemClick for the row's top block, onItemChildClick for
     * its show block.
     */
    public interface OnItemClickListener {

        public void onItemClick(OutCarApiBean newsSummary);
        public void onItemChildClick(OutCarApiBean newsSummary);
    }




}
