/*
 * Shows OrderStateListBean.ChildrenBean states as single-choice checkboxes in b_add_wuliao_item
 * rows. The public wuliaoChecked field holds the selected index. A row is checked when its layout
 * position minus 2 equals that index. Tapping a box stores its index, rebinds all rows so only
 * that one stays checked, and passes the state's code to DelListener.del.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;

import java.util.List;

public class OutCarApiListChildSelectAdapter  extends CommonRecycleViewAdapter<OrderStateListBean.ChildrenBean> {
    private DelListener pushclickListener;
    List<OrderStateListBean.ChildrenBean> mlist;
    /**
     * Starts at 0, so the first data row is checked before any tap. Layout position 3 maps to
     * index 1.
     */
    public int wuliaoChecked=0;
    public int carChecked=0;
    public int car_jifeileixing=0;
    public OutCarApiListChildSelectAdapter(Context context, int layoutResId, List<OrderStateListBean.ChildrenBean> newsSummarys,DelListener  pushclickListener) {
        super(context, layoutResId, newsSummarys);
        // Keeps the caller's list by reference.
        mlist=newsSummarys;
        this.pushclickListener=pushclickListener;
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, final OrderStateListBean.ChildrenBean newsSummary) {
         if (holderHelper.getLayoutId()==R.layout.b_add_wuliao_item ){

             CheckBox checkBox= (CheckBox) holderHelper.getView(R.id.rb);
             checkBox.setText(newsSummary.getStateName());
             if (holderHelper.getLayoutPosition()-2==wuliaoChecked){
                 checkBox.setChecked(true);
             }else{
                 checkBox.setChecked(false);
             }
             checkBox.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     wuliaoChecked=holderHelper.getLayoutPosition()-2;
                     // notifyDataSetChanged rebinds every row, which unchecks the previously
                     // chosen box; only afterwards is the host told the new state code.
                     notifyDataSetChanged();
                     pushclickListener.del(newsSummary.getStateCode());
                 }
             });


        }




    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, OrderStateListBean.ChildrenBean newsSummary) {
        setItemValues(holderHelper, newsSummary);
    }

    public  interface DelListener{
        void del(int stateCode);
    }



}
