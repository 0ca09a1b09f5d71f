/*
 * Renders a row of selectable tab titles and tracks the chosen one in the public field position,
 * which the constructor seeds and a tap updates. Binding styles the chosen title with one drawable
 * and text color and every other title with another. Each tap rebinds all rows, so only one title
 * appears selected.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;

import java.util.List;

public class CarMaintainTabSelAdapter extends  CommonRecycleViewAdapter<CarMaintainAddBeforeBean.DataListListBean> {

    public int position;

    public CarMaintainTabSelAdapter(Context context, int layoutId, List<CarMaintainAddBeforeBean.DataListListBean> datas, int position) {
        super(context, layoutId,  datas);
        this.position = position;
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CarMaintainAddBeforeBean.DataListListBean zhiFuBean) {
        // Only rows whose holder.getLayoutId() equals adapter_zhifu_item are filled.
        if (holder.getLayoutId() == R.layout.adapter_zhifu_item) {
            TextView tv_title = holder.getView(R.id.tv_title);
            tv_title.setText(zhiFuBean.getTitle());
            // The holder's layout position is reduced by 2 before comparing with position, so a
            // row at layout position 5 counts as tab 3. The same offset is applied when a tap
            // stores the new position.
            if ((holder.getLayoutPosition() - 2) == position){
                tv_title.setBackgroundResource(R.drawable.new_206_f0f_radiobutton);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.new_206));
            } else {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.main_unsel_txt_color));
                tv_title.setBackgroundResource(R.drawable.new_e1e_radiobutton);
            }
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    position = holder.getLayoutPosition() - 2;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CarMaintainAddBeforeBean.DataListListBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }

}
