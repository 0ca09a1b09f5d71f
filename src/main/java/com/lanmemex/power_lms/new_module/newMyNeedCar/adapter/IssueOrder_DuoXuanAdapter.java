/*
 * Shows a grid of check boxes for one of two vehicle-info choice types and tracks which beans the
 * user has ticked. The type string given at construction picks the list: the car-model type uses
 * selectedItems and the plate-type type uses selectedItems2. Binding restores each box's checked
 * state from the matching list. Each tick or untick then updates that list and passes the live
 * list to the MultipleChoiceListener. Callers can preselect items by swapping in their own list
 * through the setters.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;

import java.util.ArrayList;
import java.util.List;

public class IssueOrder_DuoXuanAdapter extends CommonRecycleViewAdapter<WorkBeanchBean> {
    List<WorkBeanchBean> mlist;
    private String mtype;
    private MultipleChoiceListener pushclickListener;
    //存放选中条目的数据
    private List<WorkBeanchBean> selectedItems;
    /**
     * Holds the selection for the plate-type choice, while selectedItems holds the car-model
     * selection. Only the list that matches mtype is ever read or changed.
     */
    private List<WorkBeanchBean> selectedItems2;
    public IssueOrder_DuoXuanAdapter(Context context, int layoutResId, List<WorkBeanchBean> data, String type, MultipleChoiceListener pushclickListener) {
        super(context, layoutResId, data);
        this.mlist = data;
        this.mtype = type;
        this.pushclickListener = pushclickListener;
        selectedItems = new ArrayList<>();
        selectedItems2 = new ArrayList<>();
    }

    /**
     * 设置条目内容
     *
     * @param holder
     * @param workBeanchBean
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final WorkBeanchBean workBeanchBean) {
        // Only rows inflated from b_add_wuliao_item are bound; rows with any other layout are left
        // untouched.
        if (holder.getLayoutId() == R.layout.b_add_wuliao_item) {
            final CheckBox checkBox = holder.getView(R.id.rb);
            checkBox.setText(workBeanchBean.getTitle());
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
             // Positions 2, 5, 8 and so on get only a top margin, and every other position also
             // gets a 12 dp left margin. Position 0 gives -2 % 3 = -2 in Java, which is not zero,
             // so it gets the left margin as well.
             if((holder.getLayoutPosition()-2)%3==0) {
                 params.setMargins(0,DisplayUtil.dip2px(12),0,0);
             }else {
                 params.setMargins(DisplayUtil.dip2px(12),DisplayUtil.dip2px(12),0,0);
             }
            checkBox.setLayoutParams(params);
            // The old listener is removed before setChecked so that restoring state on a recycled
            // view does not fire a callback and add or remove items by mistake.
            checkBox.setOnCheckedChangeListener(null);
            // Only these two type strings drive the checked state and the selection. For any other
            // type, the box is neither set from a list nor recorded when toggled.
            if(mtype.equals("车辆信息——车型")){
                Log.d("1111111111111", new Gson().toJson(selectedItems)+"---"+new Gson().toJson(workBeanchBean)+"-p-"+selectedItems.contains(workBeanchBean));
                // contains relies on WorkBeanchBean's equals, so whether a bean counts as already
                // selected depends on how that class defines equality (identity unless it is
                // overridden).
                if(selectedItems.contains(workBeanchBean)){
                    Log.d("1111111111111","truetruetruetrue");
                    checkBox.setChecked(true);
                }else{
                    checkBox.setChecked(false);
                }
            }else if (mtype.equals("车辆信息——号牌类型")){
                Log.d("1111111111111", new Gson().toJson(selectedItems2)+"---"+new Gson().toJson(workBeanchBean));
                if(selectedItems2.contains(workBeanchBean)){
                    checkBox.setChecked(true);
                }else{
                    checkBox.setChecked(false);
                }
            }

            // The contains checks keep each list free of duplicates and make a repeated tick or
            // untick do nothing.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(mtype.equals("车辆信息——车型")){
                        if(isChecked){
                            if(!selectedItems.contains(workBeanchBean)) {
                                selectedItems.add(workBeanchBean);
                            }
                        }else{
                            if(selectedItems.contains(workBeanchBean)){
                                selectedItems.remove(workBeanchBean);
                            }
                        }
                        // The listener receives the adapter's own list object, so later toggles
                        // keep changing the list it was given.
                        pushclickListener.multipleChoice(mtype, selectedItems);
                    }else if (mtype.equals("车辆信息——号牌类型")){
                        if(isChecked){
                            if(!selectedItems2.contains(workBeanchBean)) {
                                selectedItems2.add(workBeanchBean);
                            }
                        }else{
                            if(selectedItems2.contains(workBeanchBean)){
                                selectedItems2.remove(workBeanchBean);
                            }
                        }
                        pushclickListener.multipleChoice(mtype, selectedItems2);
                    }
                }
            });
        }
    }

    /**
     * Called after every toggle with the choice type and that type's current selection list.
     */
    public interface MultipleChoiceListener {
        void multipleChoice(String type, List<WorkBeanchBean> list);
    }

    /**
     * The passed list replaces the internal one and is changed in place from then on. Rows already
     * on screen show it only after they are bound again.
     */
    public void setSelectedItems(List<WorkBeanchBean> selectedItems) {
        this.selectedItems = selectedItems;
    }
    public void setSelectedItems2(List<WorkBeanchBean> selectedItems2) {
        this.selectedItems2 = selectedItems2;
    }

    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, WorkBeanchBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);

    }

}
