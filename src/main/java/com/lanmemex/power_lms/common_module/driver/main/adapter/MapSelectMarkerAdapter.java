/*
 * Binds map marker entries into a RecyclerView list from the irecyclerview library, showing each
 * marker's image and passing a tap on its row to an OnItemClickListener. A tap also records the
 * tapped row in selectPosition and redraws the list. setOnItemClickListener has to be called
 * before any row is tapped.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;

import java.util.ArrayList;
import java.util.List;

public class MapSelectMarkerAdapter extends CommonRecycleViewAdapter<MapMarkerBean> {
    List<MapMarkerBean> mlist;
    private OnItemClickListener mSelectListener;
    private boolean selectMode = false;
    private List<MapMarkerBean> selectedItems = new ArrayList<>();
    private int selectPosition = -1;
    private int selectCarMoRen = -1;
    private String mtype = "1_0";//类型
    public MapSelectMarkerAdapter(Context context, int layoutId, List<MapMarkerBean> list) {
        super(context, layoutId, list);
        mlist=list;
    }
    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, MapMarkerBean workBean) {
        setItemValues(holder, workBean);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final MapMarkerBean workBeanchBean) {
        // Only the popwindow_list_marker_item layout is filled; a holder with any other layout id
        // is left untouched.
        switch (holder.getLayoutId()) {
            case R.layout.popwindow_list_marker_item:
                ImageView img = holder.getView(R.id.img);
                // An icon id of 0 means no drawable resource is set, so the marker's bitmap is
                // shown instead.
                if(workBeanchBean.getIcon() == 0){
                    img.setImageBitmap(workBeanchBean.getBitmapDescriptor());
                }else {
                    img.setImageResource(workBeanchBean.getIcon());
                }
                holder.getView(R.id.lin_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The layout position is reduced by 2, so a row at layout position 5
                        // stores selectPosition 3.
                        selectPosition = holder.getLayoutPosition()-2;
                        mSelectListener.onItemClick(workBeanchBean);
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }


    /**
     * 获取选中的条目集合
     */
    public List<MapMarkerBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Replaces the shown markers with the given list through the base adapter's replaceAll.
     */
    public  void setListData(List<MapMarkerBean> list ){
        replaceAll(list);
    }


    /**
     * 条目点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(MapMarkerBean workBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
