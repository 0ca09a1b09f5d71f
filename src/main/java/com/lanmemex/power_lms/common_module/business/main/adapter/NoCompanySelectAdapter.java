/*
 * A single-choice list of ChangeCompanyBean rows for the nocompany_select_item layout, each
 * showing the company name and a ring image that marks the selected row. Tapping a row stores its
 * index in selectPosition, redraws the whole list so only that row shows the selected ring, then
 * reports the bean and position to the OnItemClickListener. A listener must be set before the
 * first tap, because it is called without a null check.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.List;

/**
 * @purpose 没有企业的选择
 */
public class NoCompanySelectAdapter extends CommonRecycleViewAdapter<ChangeCompanyBean> {

    Context context;
    public int selectPosition = -1;
    private NoCompanySelectAdapter.OnItemClickListener mSelectListener;
    public NoCompanySelectAdapter(Context context, int layoutId, List<ChangeCompanyBean> list, int selectPosition) {
        super(context, layoutId, list);
        this.context = context;
        this.selectPosition = selectPosition;

    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final ChangeCompanyBean changeCompanyBean, final int position) {
        switch (holder.getLayoutId()) {
            case R.layout.nocompany_select_item :
                holder.setText(R.id.tv_left, changeCompanyBean.getCompanyName());
                // The stored index is two less than the holder's layout position. For example,
                // layout position 3 matches selectPosition 1 and draws the blue ring; every other
                // row gets the gray circle.
                if (holder.getLayoutPosition() -2== selectPosition) {
                    holder.setImageResource(R.id.sel_view, R.mipmap.btn_sel_bluering);
                } else {
                    holder.setImageResource(R.id.sel_view, R.drawable.gray_yuan);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // selectPosition is updated before notifyDataSetChanged, so the rebind
                        // draws the new selection; the listener is told afterwards.
                        selectPosition = holder.getLayoutPosition()-2;
                        notifyDataSetChanged();
                        mSelectListener.onItemClick(changeCompanyBean, position);
                    }
                });
                break;



        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, ChangeCompanyBean bean) {
        // Only rows using nocompany_select_item are bound; others are left as inflated.
        if (holder.getLayoutId() == R.layout.nocompany_select_item) {
            setItemValues(holder, bean,getPosition(holder));
        }
    }
    public void setOnItemClickListener(NoCompanySelectAdapter.OnItemClickListener listener) {
        mSelectListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChangeCompanyBean string, int position);
    }
}
