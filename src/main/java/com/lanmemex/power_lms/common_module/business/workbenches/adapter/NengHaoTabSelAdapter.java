/*
 * Builds a two-level picker. A top-level item with no children shows its title alone in tv_title2;
 * an item with children shows a title row plus a nested three-column grid of
 * NengHaoTabChildSelAdapter chips. The four public fields hold the current selection. Tapping a
 * top-level title selects that item and its first child, tapping a child selects that child and
 * its parent, and each tap calls notifyDataSetChanged. Every row then rebinds, recolors and
 * rebuilds its child adapter from the new titleTwo. Rows using new_activity_nenghaotab_chongdianl
 * only show the title.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.List;

public class NengHaoTabSelAdapter extends CommonRecycleViewAdapter<EmptyNengHaoBean.FuelTypeListBean> {
    /**
     * Highlighting compares titles only; the ids are written alongside them here but never
     * compared.
     */
    public String titleTwo, titleTwoID;
    public String titleOne, titleOneID;


    public NengHaoTabSelAdapter(Context context, int layoutId, List<EmptyNengHaoBean.FuelTypeListBean> data, String titleOne, String titleTwo, String titleOneID, String titleTwoID) {
        super(context, layoutId, data);
        this.titleTwo = titleTwo;
        this.titleOne = titleOne;
        this.titleOneID = titleOneID;
        this.titleTwoID = titleTwoID;
    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final EmptyNengHaoBean.FuelTypeListBean workBeanchBean) {
        int Type = holder.getLayoutId();
        // Rows of this layout get the title and no click handling.
        if (Type == R.layout.new_activity_nenghaotab_chongdianl) {
            TextView tv_title = holder.getView(R.id.tv_title);
            tv_title.setText(workBeanchBean.getTitle());
        } else if (Type == R.layout.new_nenghaotabsel_item) {
            RelativeLayout rel_title1 = holder.getView(R.id.rel_title1);
            final TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_title2 = holder.getView(R.id.tv_title2);
            MaxRecyclerView recycler_view_child = holder.getView(R.id.recycler_view_child);

            //选中一级标题
            if (workBeanchBean.getTitle().equals(titleOne)) {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_1f6ecc));
                tv_title2.setTextColor(mContext.getResources().getColor(R.color.color_1f6ecc));
            } else {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.main_unsel_txt_color));
                tv_title2.setTextColor(mContext.getResources().getColor(R.color.main_unsel_txt_color));
            }
            tv_title.setText(workBeanchBean.getTitle());
            tv_title2.setText(workBeanchBean.getTitle());
            // A tap on tv_title2 or on tv_title has the same effect. For an item with children [A,
            // B] the selection becomes this item plus A; for a childless item titleTwo and
            // titleTwoID become "".
            tv_title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleOne = workBeanchBean.getTitle();
                    titleOneID = workBeanchBean.getId();
                    if (workBeanchBean.getChildren() != null && workBeanchBean.getChildren().size() != 0) {
                        titleTwo = workBeanchBean.getChildren().get(0).getTitle();
                        titleTwoID = workBeanchBean.getChildren().get(0).getId();
                    } else {
                        titleTwo = "";
                        titleTwoID = "";
                    }
                    notifyDataSetChanged();
                }
            });
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleOne = workBeanchBean.getTitle();
                    titleOneID = workBeanchBean.getId();
                    if (workBeanchBean.getChildren() != null && workBeanchBean.getChildren().size() != 0) {
                        titleTwo = workBeanchBean.getChildren().get(0).getTitle();
                        titleTwoID = workBeanchBean.getChildren().get(0).getId();
                    } else {
                        titleTwo = "";
                        titleTwoID = "";
                    }
                    notifyDataSetChanged();
                }
            });

            // This null-or-empty test matches the one in the click handlers, so the rows drawn
            // without a grid are the same ones for which a tap clears titleTwo.
            if (workBeanchBean.getChildren() == null || workBeanchBean.getChildren().size() == 0) {
                rel_title1.setVisibility(View.GONE);
                tv_title2.setVisibility(View.VISIBLE);
            } else {
                rel_title1.setVisibility(View.VISIBLE);
                tv_title2.setVisibility(View.GONE);
                // A new child adapter is made on every bind so that it takes the current titleTwo.
                // A child title found in two groups is therefore highlighted in both.
                CommonRecycleViewAdapter<EmptyNengHaoBean.FuelTypeListBean> adapter = new NengHaoTabChildSelAdapter(mContext, R.layout.new_activity_nenghaotabchildsel, workBeanchBean.getChildren(), titleTwo);
                adapter.openLoadAnimation(new ScaleInAnimation());
                recycler_view_child.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycler_view_child.setAdapter(adapter);

                // Picking a child also makes its parent titleOne, so the top-level highlight
                // follows the chosen child before the list rebinds.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object object, int position) {
                        EmptyNengHaoBean.FuelTypeListBean bean = (EmptyNengHaoBean.FuelTypeListBean) object;
                        titleTwo = bean.getTitle();
                        titleTwoID = bean.getId();
                        titleOne = workBeanchBean.getTitle();
                        titleOneID = workBeanchBean.getId();
                        notifyDataSetChanged();
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                        // Returning false leaves long presses unhandled.
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyNengHaoBean.FuelTypeListBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }
}
