/*
 * Binds MaintainDetailsBean.DetailListBean entries into a recycler view using the row layout named
 * by the constructor's layoutId. convert hands each row to setItemValues, which switches on that
 * layout id. Two flags shape the rows: isEdit decides whether detail rows show their arrow and
 * close icon and respond to taps, and isClear decides whether maintenance-item rows show their
 * delete icon. Taps go to an optional OnItemAllClickListener as either a detail or a delete event,
 * carrying the bean and an index.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;

import java.util.List;

public class MaintenanceDetailsItemAdapter extends CommonRecycleViewAdapter<MaintainDetailsBean.DetailListBean> {
    private OnItemAllClickListener mOnItemClickListener;
    List<MaintainDetailsBean.DetailListBean> mlist;
    /**
     * isClear starts true and isEdit starts false. The setters only change the flags, so rows
     * already on screen keep their old look until the adapter rebinds them.
     */
    boolean isClear = true;
    boolean isEdit = false;

    public MaintenanceDetailsItemAdapter(Context context, int layoutId, List<MaintainDetailsBean.DetailListBean> mList) {
        super(context, layoutId, mList);
        this.mlist = mList;
    }


    /**
     * Passing null is allowed, because every handler checks for a listener before calling it.
     */
    public void setOnItemAllClickListener(OnItemAllClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public boolean isClear() {
        return isClear;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, MaintainDetailsBean.DetailListBean newsSummary) {
        ImageView imageView_close;
        // A layout id other than the two cases below leaves the row unbound.
        switch (holder.getLayoutId()) {
            case R.layout.activity_maintenance_detail_item:

                ImageView img_right = (ImageView) holder.getView(R.id.img_right);
                imageView_close = (ImageView) holder.getView(R.id.imageView_close);
                TextView tv0 = (TextView) holder.getView(R.id.tv_0);
                tv0.setText(newsSummary.getXH());

                holder.setText(R.id.tv_value, newsSummary.getRemark());

                // Edit mode hides the tv_0 number and shows the arrow and close icon with their
                // handlers. Otherwise both handlers are set to null, so a recycled row keeps none
                // bound to an earlier entry.
                if (isEdit){
                    tv0.setVisibility(View.GONE);
                    img_right.setVisibility(View.VISIBLE);
                    imageView_close.setVisibility(View.VISIBLE);
                    holder.getView(R.id.rel_all).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View e) {
                            if (mOnItemClickListener != null) {
                                // The reported index is the layout position minus two; for
                                // example, a row at layout position 5 is reported as 3. Listeners
                                // must index the list with that offset applied.
                                mOnItemClickListener.onDetailsItemClick(newsSummary, holder.getLayoutPosition()-2);
                            }
                        }
                    });
                    holder.getView(R.id.imageView_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View e) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onDeleteItemClick(newsSummary, holder.getLayoutPosition()-2);
                            }
                        }
                    });
                }else {
                    imageView_close.setVisibility(View.GONE);
                    img_right.setVisibility(View.GONE);
                    tv0.setVisibility(View.VISIBLE);

                    holder.getView(R.id.rel_all).setOnClickListener(null);
                    holder.getView(R.id.imageView_close).setOnClickListener(null);
                }
                break;

            case R.layout.activity_maintenance_item:
                holder.setText(R.id.textView, newsSummary.getRemark());
                ImageView imageView = (ImageView) holder.getView(R.id.imageView);

                // Only visibility depends on isClear. Both handlers below are attached either way,
                // and a GONE view receives no taps.
                if (isClear){
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.GONE);
                }

                holder.getView(R.id.rel_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View e) {
                        if (mOnItemClickListener != null) {
                            // Same two-position offset as in the detail layout, so both layouts
                            // report comparable indices.
                            mOnItemClickListener.onDetailsItemClick(newsSummary, holder.getLayoutPosition()-2);
                        }
                    }
                });
                holder.getView(R.id.imageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View e) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onDeleteItemClick(newsSummary, holder.getLayoutPosition()-2);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, MaintainDetailsBean.DetailListBean model) {
        setItemValues(holder, model);
    }


    public interface OnItemAllClickListener<T> {
        void onDetailsItemClick(MaintainDetailsBean.DetailListBean mData, int position);

        void onDeleteItemClick(MaintainDetailsBean.DetailListBean mData, int position);
    }

}
