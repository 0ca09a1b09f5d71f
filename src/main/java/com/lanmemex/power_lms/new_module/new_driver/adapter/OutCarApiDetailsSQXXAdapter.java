/*
 * Binds GWC_OrderDetailsBean.DetailFieldsBean entries to label/value rows through the
 * CommonRecycleViewAdapter base, whose convert hook runs for each bound row. convert forwards to
 * setItemValues along with the row position, and only rows inflated from
 * outcarapi_childdetails_item receive text.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;

import java.util.List;

public class OutCarApiDetailsSQXXAdapter extends CommonRecycleViewAdapter<GWC_OrderDetailsBean.DetailFieldsBean> {
    /**
     * A static field, so it is shared by all instances and overwritten by each construction. It
     * always holds the application context rather than the passed one.
     */
    public static Context mcontext;
    public OutCarApiDetailsSQXXAdapter(Context context, int  layoutResId, List<GWC_OrderDetailsBean.DetailFieldsBean> newsSummarys) {
        super(context, layoutResId, newsSummarys);
        mcontext=context.getApplicationContext();
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, GWC_OrderDetailsBean.DetailFieldsBean newsSummary, int position) {
         // Label and value are filled only when holderHelper.getLayoutId() equals
         // outcarapi_childdetails_item. Any other layout keeps its inflated content.
         if (holderHelper.getLayoutId()==R.layout.outcarapi_childdetails_item ){
             holderHelper.setText(R.id.txt_left,newsSummary.getFieldLabel());
             holderHelper.setText(R.id.tv_right,newsSummary.getFieldValue());
        }




    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, GWC_OrderDetailsBean.DetailFieldsBean newsSummary) {
        // getPosition(holderHelper) supplies the bound row's position for setItemValues.
        setItemValues(holderHelper, newsSummary, getPosition(holderHelper));
    }




}
