/*
 * Binds order surcharge entries into rows showing plate, amount, operator, entry time and item
 * remark. After the amount text is set, isSmall reformats it so the characters after the last
 * decimal point render at 0.8 times the normal size.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;

import java.util.List;

public class CostListAdapter extends CommonRecycleViewAdapter<OrderSurchargeListBean.DataBean> {
    public CostListAdapter(Context context, int layoutId, List<OrderSurchargeListBean.DataBean> datas) {
        super(context, layoutId,  datas);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OrderSurchargeListBean.DataBean workBeanchBean) {
        // Only rows whose holder.getLayoutId() equals new_nenghaolist_item are filled.
        if (holder.getLayoutId() == R.layout.new_nenghaolist_item) {

            TextView tv_cph = holder.getView(R.id.tv_cph);
            TextView tv_jin_e = holder.getView(R.id.tv_jin_e);
            TextView tv_jingban = holder.getView(R.id.tv_jingban);
            TextView tv_shijian = holder.getView(R.id.tv_shijian);
            TextView tv_xiangmu = holder.getView(R.id.tv_xiangmu);
            tv_cph.setText(workBeanchBean.getPlateNumber());
            // The amount label must be set first, because isSmall reads back the view's current
            // text.
            tv_jin_e.setText("金额："+workBeanchBean.getMoney()+"元");
            isSmall(tv_jin_e);
            tv_jingban.setText("经办人员："+workBeanchBean.getOperator());
            tv_shijian.setText("驶入时间："+workBeanchBean.getOperationDate());
            tv_xiangmu.setText("项目："+workBeanchBean.getRemark());

        }
    }

    /**
     * Takes the trimmed text and spans from just after the last "." to the end. For "金额：12.50元"
     * the dot is at index 5, so "50元" (6 to 9) shrinks, unit included. With no dot, start is -1
     * and the whole text shrinks.
     */
    public void isSmall(TextView et_money){//设置小数点变小的方法

        SpannableString spannableStr = new SpannableString(et_money.getText().toString().trim());
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);//0.8f表示默认字体的0.8倍；
        int start = spannableStr.toString().lastIndexOf(".");
        spannableStr.setSpan(sizeSpan, start+1, et_money.getText().toString().trim().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_money.setText(spannableStr);
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OrderSurchargeListBean.DataBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }
}
