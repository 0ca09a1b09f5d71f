/*
 * Shows option entries as tappable text chips in a recycler list. A chip is highlighted when its
 * text equals mDefaultValue. Otherwise an option flagged isDefault gets a marker background and
 * the rest get a plain one. Tapping a chip makes its text the new mDefaultValue, rebinds the list
 * so the highlight moves, and then passes the option to the listener.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;

import java.util.List;

public class NewProcressListTabSelAdapter  extends CommonRecycleViewAdapter<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList> {
    boolean isSelect = true;
    String mDefaultValue;
    int position = -1;
    List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList> mdatas;
    OnItemClickListener monItemClickListener;

    public NewProcressListTabSelAdapter(Context context, int layoutResId, List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList> dataList, String mDefaultValue, OnItemClickListener monItemClickListener) {
        super(context, layoutResId, dataList);
        this.mDefaultValue = mDefaultValue;
        this.mdatas = dataList;
        this.monItemClickListener = monItemClickListener;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Does not refresh the list, so rows show the new value only after the next bind.
     */
    public void setDefaultValue(String mDefaultValue) {
        this.mDefaultValue = mDefaultValue;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    // 设置给TextView的监听事件
    public interface OnItemClickListener {
        void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList workBeanchBean);
    }
    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList workBeanchBean) {
        setItemValues(holder, workBeanchBean);

    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList workBeanchBean) {
        // Only rows inflated from adapter_zhifu_item are bound; any other layout is left
        // unchanged.
        if (holder.getLayoutId() == R.layout.adapter_zhifu_item) {
            final TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            tvTitle.setText(workBeanchBean.getText());
            // The selected-text match is checked first, so an isDefault option that is also
            // selected shows the highlight rather than the marker.
            if (workBeanchBean.getText().equals(mDefaultValue)) {
                tvTitle.setBackgroundResource(R.drawable.new_206_f0f_radiobutton);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_206));
            }else {
                if(workBeanchBean.isDefault()){
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_unsel_txt_color));
                    tvTitle.setBackgroundResource(R.mipmap.order_moren);
                }else {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_unsel_txt_color));
                    tvTitle.setBackgroundResource(R.drawable.new_e1e_radiobutton);
                }

            }
            tvTitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The value is set and the list rebound before the callback, so by the time
                    // the listener runs the rows and getDefaultValue already show the new choice.
                    mDefaultValue = workBeanchBean.getText();
                    position = holder.getLayoutPosition() - 2;
                    notifyDataSetChanged();
                    if (monItemClickListener != null) {
                        //监听item 的点击事件
                        monItemClickListener.onItemClick(workBeanchBean);
                    }
                }

            });
        }
    }
}
