/*
 * Lists bound cars, each row showing the plate, a summary of type, level, brand and model, and a
 * delete link. A delete first asks for confirmation through AlertDialogUtils. It then passes the
 * car id and staff id to the SelectSiJiListenter given to the constructor. The adapter also keeps
 * a selection list that selectAllItems fills from mlist, and a select-mode flag that callers set
 * and read.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarXInXiAdapter extends CommonRecycleViewAdapter<YiBangDingCarListBean>{

    SelectSiJiListenter mselectCarListenter;
    /**
     * Starts as the constructor's list and is replaced by setListData; selectAllItems walks
     * whichever list is current.
     */
    List<YiBangDingCarListBean> mlist;
    private boolean selectMode = false;
    private List<YiBangDingCarListBean> selectedItems = new ArrayList<>();
    private int selectCarMoRen = -1;
    private String type;


    public boolean isSelectMode() {
        return selectMode;
    }

    public CarXInXiAdapter(Context context, int layoutId, List<YiBangDingCarListBean> datas,String type,SelectSiJiListenter selectCarListenter) {
        super(context, layoutId,  datas);
        mlist=datas;
        this.type=type;
        mselectCarListenter = selectCarListenter;
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, YiBangDingCarListBean workBeanchBean) {
        if (holder.getLayoutId() == R.layout.activity_zhengjian_car_ziyou_item) {
            TextView tv_shanchu = holder.getView(R.id.tv_shanchu);

            // When type is "展示" the delete link is hidden; any other value shows it.
            if (type.equals("展示")){
                tv_shanchu.setVisibility(View.GONE);
            }else {
                tv_shanchu.setVisibility(View.VISIBLE);
            }

            holder.setText(R.id.tv_number,workBeanchBean.getPlateNumber());
            // The details line reads "type level | brand model", with single spaces between the
            // parts.
            holder.setText(R.id.tv_cardetails,workBeanchBean.getCarTypeName()+" "+workBeanchBean.getCarTypeLevelName()+" | "+workBeanchBean.getCarBrand()+" "+workBeanchBean.getCheLiangXingHao());

            tv_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialogUtils.showAlertDialog(mContext, "是否确定删除该车辆？", 22, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String beiZhu, String shiJian, String xztj) {
                            // Only the confirm callback is handled here. Its three dialog values
                            // are ignored, and the listener gets the car id and staff id.
                            mselectCarListenter.selectSiJiListenter(workBeanchBean.getCarId(),workBeanchBean.getStaffId());
                        }
                    });


                }
            });

        }
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it carry into later
     * selectAllItems calls.
     */
    public List<YiBangDingCarListBean> getSelectedItems() {
        return selectedItems;
    }

    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            YiBangDingCarListBean item = mlist.get(i);
            // contains compares with equals, so an item already selected is not added again, and
            // selecting all twice leaves the list unchanged.
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void setListData(List<YiBangDingCarListBean> mlists){
        mlist=mlists;
        notifyDataSetChanged();

    }

    /**
     * Only stores the flag; no rows are rebound.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, YiBangDingCarListBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }

    public interface SelectSiJiListenter{
        void selectSiJiListenter(String carId,String STAFFID);
    }
}
