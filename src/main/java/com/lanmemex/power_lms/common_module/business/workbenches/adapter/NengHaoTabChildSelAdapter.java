/*
 * Draws the second-level choices inside one group of NengHaoTabSelAdapter as title chips. A chip
 * whose title equals titleTwo gets color_1f6ecc text and a bordered background, and the rest are
 * greyed. Because selection is by title string, every chip with a matching title is highlighted,
 * and no chip is when titleTwo is "" or matches nothing. The adapter never changes titleTwo
 * itself.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;

import java.util.List;

public class NengHaoTabChildSelAdapter extends CommonRecycleViewAdapter<EmptyNengHaoBean.FuelTypeListBean> {
    public String titleTwo;

    public NengHaoTabChildSelAdapter(Context context, int layoutId, List<EmptyNengHaoBean.FuelTypeListBean> data, String titleTwo) {
        super(context, layoutId, data);
        this.titleTwo = titleTwo;
    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyNengHaoBean.FuelTypeListBean workBeanchBean) {
        int Type = holder.getLayoutId();
        if (Type == R.layout.new_activity_nenghaotabchildsel) {
            TextView tv_title = holder.getView(R.id.tv_title);
            tv_title.setText(workBeanchBean.getTitle());
            // Both branches set the color and the background, so a recycled chip never keeps the
            // look of the row it showed before.
            if (workBeanchBean.getTitle().equals(titleTwo)) {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_1f6ecc));
                tv_title.setBackground(mContext.getResources().getDrawable(R.drawable.new_border_206_f0f_15));
            } else {
                tv_title.setBackground(mContext.getResources().getDrawable(R.drawable.gray_15_bg));
                tv_title.setTextColor(mContext.getResources().getColor(R.color.main_unsel_txt_color));
            }
        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyNengHaoBean.FuelTypeListBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }
}
