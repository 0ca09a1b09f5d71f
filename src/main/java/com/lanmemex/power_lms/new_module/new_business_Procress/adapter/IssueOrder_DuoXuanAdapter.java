/*
 * Shows WorkBeanchBean titles as checkboxes for multi-select, with mtype choosing which of two
 * selection lists the adapter works on. On every bind, a box is checked when its bean is in the
 * list for the current mtype, tested with List.contains and so with the bean's equals. Ticking or
 * unticking adds or removes the bean and then hands the whole list to MultipleChoiceListener. The
 * setters let a caller supply an existing selection to show as checked.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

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
    private MultipleChoiceListener pushclickListener;
    List<WorkBeanchBean> mlist;
    /**
     * Holds the selection for the "车辆信息——车型" mode; selectedItems2 holds the selection for
     * "车辆信息——号牌类型".
     */
    private List<WorkBeanchBean> selectedItems;
    private List<WorkBeanchBean> selectedItems2;
    private String mtype;

    /**
     * Both selections start empty and are only replaced through the setters.
     */
    public IssueOrder_DuoXuanAdapter(Context mContext, int layoutId, List<WorkBeanchBean> datas, String mtype, MultipleChoiceListener pushclickListener) {
        super(mContext, layoutId, datas);
        this.mlist = datas;
        this.mtype = mtype;
        this.pushclickListener = pushclickListener;
        selectedItems = new ArrayList<>();
        selectedItems2 = new ArrayList<>();
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final WorkBeanchBean workBeanchBean) {

        if (holder.getLayoutId() == R.layout.b_add_wuliao_item) {
            final CheckBox rb = (CheckBox) holder.getView(R.id.rb);
            rb.setText(workBeanchBean.getTitle());

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every third position, starting at layout position 2 (2, 5, 8 and so on), gets no
            // left margin; all other positions get a 12dp left margin, and every box gets a 12dp
            // top margin.
            if ((holder.getLayoutPosition() - 2) % 3 == 0) {
                lp.setMargins(0, DisplayUtil.dip2px(12), 0, 0);
            } else {
                lp.setMargins(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0, 0);
            }
            rb.setLayoutParams(lp);
            // The listener is removed before setChecked so that a recycled box's old listener does
            // not fire and change the selection while the box is being bound.
            rb.setOnCheckedChangeListener(null);

            // For any other mtype the check state is left as the recycled view had it.
            if(mtype.equals("车辆信息——车型")){
                Log.d("1111111111111", new Gson().toJson(selectedItems)+"---"+new Gson().toJson(workBeanchBean)+"-p-"+selectedItems.contains(workBeanchBean));
                if(selectedItems.contains(workBeanchBean)){
                    Log.d("1111111111111", "truetruetruetrue");
                    rb.setChecked(true);
                }else {
                    rb.setChecked(false);
                }
            }else if(mtype.equals("车辆信息——号牌类型")){
                Log.d("1111111111111", new Gson().toJson(selectedItems2)+"---"+new Gson().toJson(workBeanchBean));
                if(selectedItems2.contains(workBeanchBean)){
                    rb.setChecked(true);
                }else {
                    rb.setChecked(false);
                }
            }
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(mtype.equals("车辆信息——车型")){
                        if (isChecked) {
                            // The contains test keeps the same bean from being added twice.
                            if (!selectedItems.contains(workBeanchBean)) {
                                selectedItems.add(workBeanchBean);
                            }
                        } else {
                            if (selectedItems.contains(workBeanchBean)) {
                                selectedItems.remove(workBeanchBean);
                            }
                        }
                        // The listener receives the adapter's own live list, so later toggles
                        // change the list it was given.
                        pushclickListener.multipleChoice(mtype, selectedItems);
                    }else if(mtype.equals("车辆信息——号牌类型")){
                        if (isChecked) {
                            if (!selectedItems2.contains(workBeanchBean)) {
                                selectedItems2.add(workBeanchBean);
                            }
                        } else {
                            if (selectedItems2.contains(workBeanchBean)) {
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
     * This only replaces the list reference and does not notify the adapter, so visible boxes
     * change only when they are bound again.
     */
    public void setSelectedItems(List<WorkBeanchBean> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setSelectedItems2(List<WorkBeanchBean> selectedItems2) {
        this.selectedItems2 = selectedItems2;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, WorkBeanchBean item) {
        setItemValues(holder, item);
    }

    public interface MultipleChoiceListener {
        void multipleChoice(String mtype, List<WorkBeanchBean> mlist);
    }
}
