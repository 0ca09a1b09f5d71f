/*
 * Draws WorkBeanchBean rows in one of five forms, chosen by the row layout id, and reports taps
 * through DelListener. The adapter holds its own selection state. wuliaoChecked is the one checked
 * row of a single-choice list. selectedItems is the set of ticked beans of a multiple-choice list.
 * mtype is passed back to the listener so one listener can serve several grids.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.bumptech.glide.Glide;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for the tile grids of WorkBeanchBean: work bench icons, photo grids (with the "添加"
 * tile), people chips, single-choice and multiple-choice check boxes. The row layout decides the
 * form; the type string is handed back to the listener.
 */
public class WorkBeanchAdapter extends CommonRecycleViewAdapter<WorkBeanchBean> {

    /**
     * This list is the same one the base adapter draws from. setMlist keeps the two in step.
     */
    public List<WorkBeanchBean> mlist;
    /** Checked row of a single-choice list. */
    public int wuliaoChecked = 0;
    /**
     * mtype also switches the photo grid to read-only for the types "打卡详情" and "详情".
     */
    private String mtype;
    /**
     * The listener may be null. Every call to it is guarded.
     */
    private DelListener delListener;
    /**
     * Beans stay in this list after they scroll off screen, and each bind reads it back to restore
     * the ticks.
     */
    private List<WorkBeanchBean> selectedItems = new ArrayList<>();

    public WorkBeanchAdapter(Context context, int layoutId, List<WorkBeanchBean> list, String type, DelListener listener) {
        super(context, layoutId, list);
        this.mlist = list;
        this.mtype = type;
        this.delListener = listener;
    }

    public WorkBeanchAdapter(Context context, int layoutId, List<WorkBeanchBean> list, String type) {
        this(context, layoutId, list, type, null);
    }

    public void setMlist(List<WorkBeanchBean> list) {
        this.mlist = list;
        // mDatas is the list the base adapter draws. Setting only mlist would leave the visible
        // rows unchanged.
        this.mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter the ticks
     * shown on the next bind.
     */
    public List<WorkBeanchBean> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final WorkBeanchBean bean) {
        // Layouts not listed here are bound with nothing.
        switch (holder.getLayoutId()) {
            case R.layout.fragment_work_beanch_item: {
                ImageView img = holder.getView(R.id.img);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_num = holder.getView(R.id.tv_num);
                // An image id of 0 means no icon, and the image view keeps whatever it showed
                // before.
                if (bean.getImg() != 0) {
                    img.setImageResource(bean.getImg());
                }
                tv_title.setText(bean.getTitle());
                setCount(bean.getNum(), tv_num);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delListener != null) {
                            // Icon tiles pass their title rather than mtype, so the listener gets
                            // the tile's name and position.
                            delListener.del(bean.getTitle(), getPosition(holder));
                        }
                    }
                });
                break;
            }
            case R.layout.pic_item: {
                ImageView img = holder.getView(R.id.img);
                ImageView img_del = holder.getView(R.id.img_del);
                // A row titled "添加" is the add tile. Every other title is treated as an image path
                // or URL for Glide.
                boolean isAdd = "添加".equals(bean.getTitle());
                if (isAdd) {
                    img.setImageResource(R.mipmap.icon_add);
                } else {
                    Glide.with(mContext).load(bean.getTitle()).placeholder(R.drawable.ic_empty_picture)
                            .error(R.drawable.ic_empty_picture).into(img);
                }
                // Read-only grids show no delete mark.
                boolean readOnly = "打卡详情".equals(mtype) || "详情".equals(mtype);
                // Example: with mtype "详情", even photo rows hide the delete mark, so only an
                // editable grid can delete.
                img_del.setVisibility(isAdd || readOnly ? View.GONE : View.VISIBLE);
                img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delListener != null) {
                            delListener.del(mtype, getPosition(holder));
                        }
                    }
                });
                break;
            }
            case R.layout.fragment_my_need_ryxx_item: {
                TextView tv_name = holder.getView(R.id.tv_name);
                ImageView img_del = holder.getView(R.id.img_del);
                tv_name.setText(bean.getTitle());
                // The people chips check only for the add chip. mtype does not make them
                // read-only.
                img_del.setVisibility("添加".equals(bean.getTitle()) ? View.GONE : View.VISIBLE);
                img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delListener != null) {
                            delListener.del(mtype, getPosition(holder));
                        }
                    }
                });
                break;
            }
            case R.layout.b_add_wuliao_item: {
                CheckBox rb = holder.getView(R.id.rb);
                rb.setText(bean.getTitle());
                // wuliaoChecked starts at 0, so the first row shows as checked before any tap.
                rb.setChecked(getPosition(holder) == wuliaoChecked);
                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wuliaoChecked = getPosition(holder);
                        notifyDataSetChanged();
                        if (delListener != null) {
                            delListener.del(mtype, wuliaoChecked);
                        }
                    }
                });
                break;
            }
            case R.layout.evaluate_order_message: {
                CheckBox rb = holder.getView(R.id.rb);
                rb.setText(bean.getTitle());
                // This clears any checked-change listener before the stored state is applied, so
                // restoring the tick fires no callback.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(selectedItems.contains(bean));
                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // By the time onClick runs the CheckBox has already toggled, so
                        // isChecked() is the new state.
                        if (((CheckBox) v).isChecked()) {
                            // This guard keeps a bean from being listed twice.
                            if (!selectedItems.contains(bean)) {
                                selectedItems.add(bean);
                            }
                        } else {
                            selectedItems.remove(bean);
                        }
                        if (delListener != null) {
                            delListener.del(mtype, getPosition(holder));
                        }
                    }
                });
                break;
            }
        }
    }

    /** Zero hides the badge; above 10 it becomes a wrap-content pill. */
    private void setCount(int num, TextView tv_num) {
        // Example: num 5 gives a red circle with 8dp padding, and num 12 gives a wrap-content pill
        // with 3dp side padding. A negative num is shown as text in the circle form.
        if (num != 0) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(String.valueOf(num));
            if (num > 10) {
                // The cast requires tv_num to sit inside a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_num.getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                tv_num.setLayoutParams(layoutParams);
                tv_num.setBackgroundResource(R.drawable.red_bg_6);
                tv_num.setPadding(DeviceUtils.dip2px(mContext, 3), 0, DeviceUtils.dip2px(mContext, 3), 0);
            } else {
                int padding = DeviceUtils.dip2px(mContext, 8);
                tv_num.setPadding(padding, padding, padding, padding);
                tv_num.setBackgroundResource(R.drawable.circle_red);
            }
        } else {
            tv_num.setVisibility(View.GONE);
        }
    }

    //监听
    public interface DelListener {
        /**
         * This is called for icon-tile taps, delete-mark taps and selection changes, not only
         * deletions. position is the holder's position when the tap happens.
         */
        void del(String type, int position);
    }
}
