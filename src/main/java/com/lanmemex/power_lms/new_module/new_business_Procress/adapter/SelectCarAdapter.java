/*
 * Shows a single-choice list of checkbox options, tracking the checked row by its index in
 * wuliaoChecked rather than in the beans. Tapping an option stores its index, redraws every row so
 * only that one stays checked, and reports the owner type, index and full list through
 * DelListener.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;

import java.util.List;

public class SelectCarAdapter extends CommonRecycleViewAdapter<WorkBeanchBean> {

    List<WorkBeanchBean> mlist;

    private DelListener pushclickListener;
    /**
     * The index of the checked row in list terms, compared with layout position minus 2. With the
     * short constructor it stays 0, so the first row starts checked.
     */
    public int wuliaoChecked = 0;
    private String mtype;

    public SelectCarAdapter(Context context, int layoutId, List<WorkBeanchBean> list, String type, DelListener pushClickListener,int position) {
        super(context, layoutId, list);
        this.mlist = list;
        this.mtype = type;
        this.wuliaoChecked = position;
        pushclickListener = pushClickListener;
    }



    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, WorkBeanchBean marketingMyInfoBean) {

        setItemValues(holder, marketingMyInfoBean);

    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final WorkBeanchBean scryworkBeanchBean) {

        if (holder.getLayoutId() == R.layout.b_add_wuliao_item) {

            final CheckBox rb = holder.getView(R.id.rb);
            rb.setText(scryworkBeanchBean.getTitle());

            if (holder.getLayoutPosition()-2 == wuliaoChecked) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }

            // For every type except 订单管理-进行中, the boxes are laid out three per line. Rows at index
            // 0, 3, 6 and so on get only a 12 dp top margin, and the others also get 12 dp on the
            // left.
            if (!mtype.equals("订单管理-进行中")) {


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                if ((holder.getLayoutPosition()-2) % 3 == 0) {

                    layoutParams.setMargins(0, DisplayUtil.dip2px(12f), 0, 0);

                } else {
                    layoutParams.setMargins(DisplayUtil.dip2px(12f), DisplayUtil.dip2px(12f), 0, 0);

                }

                rb.setLayoutParams(layoutParams);
            }

            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    wuliaoChecked = holder.getLayoutPosition()-2;
                    // The refresh rebinds every row, which clears the check on every other box
                    // before the listener is told.
                    notifyDataSetChanged();
                    if (pushclickListener != null) {
                        pushclickListener.del(mtype,wuliaoChecked,mlist);
                    }

                }
            });

        }
    }


    //监听
    public interface DelListener {
        void del(String type, int position, List<WorkBeanchBean> mlist);
    }

    /**
     * No listener is set here, so clicks only move the check mark.
     */
    public SelectCarAdapter(Context context, int layoutId, List<WorkBeanchBean> list, String type) {
        super(context, layoutId, list);
        this.mlist = list;
        this.mtype = type;
    }
}
