/*
 * Shows order detail fields as label/value rows, with each field's label in the left text view and
 * its value in the right one.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderFieldsListBean;

import java.util.List;

public class OrderDetailsItemAdapter extends CommonRecycleViewAdapter<OrderFieldsListBean> {


    /**
     * The same list reference that was handed to the base adapter, exposed publicly.
     */
    public List<OrderFieldsListBean> mlist;

    public OrderDetailsItemAdapter(Context context, int layoutId, List<OrderFieldsListBean> datas) {
        super(context, layoutId, datas);
        this.mlist = datas;
    }


    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OrderFieldsListBean bean) {
        setItemValues(holder, bean, getPosition(holder));
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final OrderFieldsListBean bean, final int position) {
        int viewType = holder.getLayoutId();
        // Rows are bound only when the adapter was created with new_order_details_item; any other
        // layout id leaves the views as inflated.
        if (viewType == R.layout.new_order_details_item) {
            TextView tv_left = (TextView) holder.getView(R.id.tv_left);
            TextView tv_right = (TextView) holder.getView(R.id.tv_right);
            tv_left.setText(bean.getFieldLabel());
            tv_right.setText(bean.getFieldValue());

        }
    }
}
