/*
 * Fills trip detail rows for a RecyclerView from order-list beans. The adapter base calls convert
 * for each row, and only rows using the activity_xingchengxinxi_item layout are filled. The type
 * string given at construction picks which two people appear under the order number.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import java.util.List;

public class XingChengDetailsAdapter extends CommonRecycleViewAdapter<CarAddDriverDiaoDuBean.OrderListBean> {
    /**
     * Picks the row labels, and it must not be null because setItemValues calls equals on it.
     */
    String mtype ;

    public XingChengDetailsAdapter(Context mContext, int mLayoutId, List<CarAddDriverDiaoDuBean.OrderListBean> mDatas,String type) {
        super(mContext, mLayoutId, mDatas);
        this.mtype = type;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CarAddDriverDiaoDuBean.OrderListBean  o) {

        if (holder.getLayoutId() == R.layout.activity_xingchengxinxi_item) {
            setItemValues(holder, o, getPosition(holder));
        }
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CarAddDriverDiaoDuBean.OrderListBean item, int pos) {
        holder.setText(R.id.tv_ddbh, "订单编号：" + item.getOrderIdFormat());
        // For vehicle-type lists the first line shows the car user and the second the driver. Any
        // other type shows the order maker first and the car user second, so the car user moves
        // between the two text views.
        if (mtype.equals("车辆")){
            holder.setText(R.id.tv_shenqingren, "用车人：" + item.getUseCarStaffName() + " " + item.getUseCarStaffPhone() );
            holder.setText(R.id.tv_jiashiren, "驾驶人：" + item.getDriverStaffName() + " " + item.getDriverStaffPhone() );
        }else {
            // A null name or phone field is printed as the text "null", because Java string
            // concatenation turns null into that word.
            holder.setText(R.id.tv_shenqingren, "制单人：" + item.getApplyStaffName() + " " + item.getApplyStaffPhone() );
            holder.setText(R.id.tv_jiashiren, "用车人：" + item.getUseCarStaffName() + " " + item.getUseCarStaffPhone() );
        }
    }
}
