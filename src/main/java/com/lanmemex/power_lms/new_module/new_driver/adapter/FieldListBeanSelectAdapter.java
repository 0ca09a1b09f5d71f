package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.FieldListBean;

import java.util.List;

/**
 * Shows FieldListBean options as checkboxes with a single selection. The chosen value is reported
 * through SelListener.
 */
public class FieldListBeanSelectAdapter extends CommonRecycleViewAdapter<FieldListBean.ValueListBean> {
    private SelListener pushclickListener;
    List<FieldListBean.ValueListBean> mlist;

    public FieldListBeanSelectAdapter(Context context, int layoutId, List<FieldListBean.ValueListBean> datas, SelListener pushclickListener) {
        super(context, layoutId, datas);
        mlist = datas;
        this.pushclickListener = pushclickListener;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, FieldListBean.ValueListBean item) {
        setItemValues(holder, item);
    }


    public interface SelListener {
        public void onsel(String value);

    }

    /**
     * Index of the checked option, or -1 when none is checked. It equals the layout position minus
     * 2.
     */
    public int wuliaoChecked = -1;

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final FieldListBean.ValueListBean ChildrenBean) {
        switch (holder.getLayoutId()) {
            case R.layout.b_filelist_item:
                final CheckBox rb = holder.getView(R.id.rb);
                rb.setText(ChildrenBean.getText());
                // Layout positions run 2 ahead of option indices, so position 5 is option 3.
                if (holder.getLayoutPosition() - 2 == wuliaoChecked) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Even indices get only a 12dp top margin. Odd indices also get a 12dp left
                // margin.
                if ((holder.getLayoutPosition() - 2) % 2 == 0) {
                    params.setMargins(0, DisplayUtil.dip2px(12), 0, 0);
                } else {
                    params.setMargins(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0, 0);
                }
                rb.setLayoutParams(params);
                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wuliaoChecked = holder.getLayoutPosition() - 2;
                        // Rebinding every row unchecks the previously checked box, so only the
                        // tapped one stays checked.
                        notifyDataSetChanged();
                        pushclickListener.onsel(ChildrenBean.getValue());
                    }
                });
                break;
        }

    }


}
