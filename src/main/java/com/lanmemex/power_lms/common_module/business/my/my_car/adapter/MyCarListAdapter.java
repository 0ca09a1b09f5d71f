/*
 * Binds vehicle rows into a RecyclerView list, showing each car's plate, type and brand line,
 * driver count and share-state badges. Every tap goes to one listener as an action string plus the
 * car id. In normal mode, the driver, share and detail areas take the taps. In select mode, the
 * whole row toggles a checkbox and the car is added to or removed from selectedItems. The mtype
 * given at construction decides which permission keys are applied and which badges appear.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCarListAdapter extends CommonRecycleViewAdapter<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> {


    /**
     * Kept alongside the base class list so that selectAllItems walks the same data being shown;
     * setListData replaces both together.
     */
    List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> mlist;
    /**
     * Must be non-null, since binding calls equals on it. "我的车辆" selects the permission keys, and
     * "1_0" to "1_3" select the badge rules.
     */
    private String mtype;
    private boolean selectMode = false;
    /**
     * Lives across rebinds and mode changes. Matching uses contains, so DataBean equality decides
     * which rows show as checked. Duplicates are kept out by contains checks before each add.
     */
    private List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> selectedItems = new ArrayList<>();
    private int selectCarMoRen = -1;
    /**
     * Null until setmControlPanelListener is called. Every click handler calls it without a check,
     * so it must be set before any row can be tapped.
     */
    private carAddListener carAddListener;

    public interface carAddListener {
        /**
         * The type is one of "司机管理", "共享管理", "去详情" or "选择".
         */
        void onAdd(String type, String id);
    }

    public void setmControlPanelListener(carAddListener carAddListener) {
        this.carAddListener = carAddListener;
    }


    public MyCarListAdapter(Context context, int layoutResId, List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> list, String type) {
        super(context, layoutResId, list);
        this.mlist = list;
        this.mtype = type;

    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewMyCarListBean.ExBusinessCarPageListsBean.DataBean data) {
        setItemValues(holder, data);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewMyCarListBean.ExBusinessCarPageListsBean.DataBean car) {
        // Only rows inflated from new_wdcl_item2 are filled in; holders with any other layout are
        // left as they are.
        if (holder.getLayoutId() == R.layout.new_wdcl_item2) {
            CheckBox cb = holder.getView(R.id.cb);
            RelativeLayout rel_all = holder.getView(R.id.rel_all);
            // 司机管理
            LinearLayout Lin_sijiguanli = holder.getView(R.id.lin_sijiguanli);
            // 共享管理
            LinearLayout Lin_gongxiangguanli = holder.getView(R.id.lin_gongxiangguanli);
            LinearLayout Lin_top_cardetails = holder.getView(R.id.lin_top_cardetails);

            // The share management area is always hidden, although the listener and enable toggles
            // below still apply to it.
            Lin_gongxiangguanli.setVisibility(View.GONE);
            // Each view is paired with a permission key. The "我的车辆" entry uses its own keys, and
            // every other type uses the workbench vehicle management keys.
            if (mtype.equals("我的车辆")) {
                PurviewUtil.moduleIsExist("我的车辆-司机管理", Lin_sijiguanli);
                PurviewUtil.moduleIsExist("我的车辆-查看", Lin_top_cardetails);//功能权限

            } else {
                PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理", Lin_sijiguanli);
                PurviewUtil.moduleIsExist("工作台-车辆管理-查看", Lin_top_cardetails);//功能权限
            }


            // Listeners are reattached on every bind because holders are recycled; each one
            // captures this row's car, so it reports the right id.
            Lin_sijiguanli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carAddListener.onAdd("司机管理", car.getCarId());
                }
            });

            // 共享管理
            Lin_gongxiangguanli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carAddListener.onAdd("共享管理", car.getCarId());
                }
            });
            Lin_top_cardetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carAddListener.onAdd("去详情", car.getCarId());
                }
            });


            // Turns off the three action areas so that a tap on the row reaches rel_all and
            // toggles selection instead.
            if (selectMode) {
                Lin_sijiguanli.setEnabled(false);
                Lin_sijiguanli.setClickable(false);

                Lin_gongxiangguanli.setEnabled(false);
                Lin_gongxiangguanli.setClickable(false);

                Lin_top_cardetails.setEnabled(false);
                Lin_top_cardetails.setClickable(false);


                rel_all.setClickable(true);
                rel_all.setEnabled(true);
                cb.setVisibility(View.VISIBLE);

                // Checked state and background come from selectedItems rather than from the
                // recycled checkbox, which may still hold another car's state.
                if (selectedItems.contains(car)) {
                    cb.setChecked(true);
                    cb.setBackgroundResource(R.mipmap.icon_rb_sel);
                } else {
                    cb.setChecked(false);
                    cb.setBackgroundResource(R.drawable.soild_gray_yuan);
                }

                rel_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the box, syncs the list, then refreshes every row so backgrounds
                        // match. The listener is called with "选择" after the list is updated.
                        cb.setChecked(!cb.isChecked());
                        if (cb.isChecked()) {
                            if (!selectedItems.contains(car))
                                selectedItems.add(car);
                        } else {
                            if (selectedItems.contains(car))
                                selectedItems.remove(car);
                        }
                        notifyDataSetChanged();
                        carAddListener.onAdd("选择", car.getCarId());
                    }
                });
            } else {
                // Disabling rel_all stops taps even if a select-mode listener from an earlier bind
                // is still attached.
                rel_all.setClickable(false);
                rel_all.setEnabled(false);

                Lin_sijiguanli.setEnabled(true);
                Lin_sijiguanli.setClickable(true);

                Lin_gongxiangguanli.setEnabled(true);
                Lin_gongxiangguanli.setClickable(true);

                Lin_top_cardetails.setEnabled(true);
                Lin_top_cardetails.setClickable(true);

                cb.setVisibility(View.GONE);
            }

            holder.setText(R.id.tv_txt1, car.getPlateNumber());


            TextView tv_siji_count = holder.getView(R.id.tv_siji_count);
            // With zero drivers the label stays plain; with 3 it reads "司机管理 3".
            if (car.getBindDriverCount() == 0) {
                tv_siji_count.setText("司机管理");
            } else {
                tv_siji_count.setText("司机管理 " + car.getBindDriverCount());
            }

            // For example, type "A", level "B", brand "C" and model "D" give "A B | C D".
            holder.setText(R.id.txt1, car.getCarTypeName() + " " + car.getCarTypeLevelName() + " | " + car.getCarBrand() + " " + car.getCheLiangXingHao());

            LinearLayout lin_state = holder.getView(R.id.lin_state);
            // The badge container is hidden when the state list is null or empty.
            if (car.getCarShareStates() == null || car.getCarShareStates().size() == 0) {
                lin_state.setVisibility(View.GONE);
            } else {
                lin_state.setVisibility(View.VISIBLE);
                TextView tv_ygx = holder.getView(R.id.tv_ygx);//已共享
                TextView tv_djc = holder.getView(R.id.tv_djc);//待解除
                // Type "1_2" shows no badge. Other types start with both badges hidden and let
                // each state entry reveal one.
                if (mtype.equals("1_2")) {
                    tv_djc.setVisibility(View.GONE);
                    tv_ygx.setVisibility(View.GONE);

                } else {
                    tv_djc.setVisibility(View.GONE);
                    tv_ygx.setVisibility(View.GONE);
                    for (NewMyCarListBean.ExBusinessCarPageListsBean.DataBean.CarShareStatesBean carBean :
                            car.getCarShareStates()) {
                        // "1_0" shows both badges: state 11 sets the pending-release count and
                        // state 30 sets the shared count. States {11, 2} and {30, 0} show "待解除2"
                        // and keep the shared badge hidden.
                        if (mtype.equals("1_0")) {
                            if (carBean.getShareState() == 11) {
                                if (carBean.getShareStateCount() == 0) {
                                    tv_djc.setVisibility(View.GONE);
                                } else {
                                    tv_djc.setVisibility(View.VISIBLE);
                                    tv_djc.setText("待解除" + carBean.getShareStateCount());
                                }
                            } else if (carBean.getShareState() == 30) {
                                if (carBean.getShareStateCount() == 0) {//已共享
                                    tv_ygx.setVisibility(View.GONE);
                                } else {
                                    tv_ygx.setVisibility(View.VISIBLE);
                                    tv_ygx.setText("已共享" + carBean.getShareStateCount());
                                }
                            }
                        } else if (mtype.equals("1_1")) {
                            tv_ygx.setVisibility(View.GONE);
                            if (carBean.getShareState() == 11) {
                                if (carBean.getShareStateCount() == 0) {
                                    tv_djc.setVisibility(View.GONE);
                                } else {
                                    tv_djc.setVisibility(View.VISIBLE);
                                    tv_djc.setText("待解除" + carBean.getShareStateCount());
                                }
                            }
                        } else if (mtype.equals("1_3")) {
                            tv_djc.setVisibility(View.GONE);
                            if (carBean.getShareState() == 30) {
                                if (carBean.getShareStateCount() == 0) {//已共享
                                    tv_ygx.setVisibility(View.GONE);
                                } else {
                                    tv_ygx.setVisibility(View.VISIBLE);
                                    tv_ygx.setText("已共享" + carBean.getShareStateCount());
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Only stores the flag; rows change on their next bind, so the caller has to trigger a
     * refresh.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;

    }

    /**
     * Returns the adapter's own list, so changes the caller makes show up as checked or unchecked
     * rows on the next bind.
     */
    public List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Adds each item in mlist not already selected, then refreshes once so every checkbox shows as
     * checked.
     */
    public void selectAllItems() {
        for (int index = 0; index < mlist.size(); index++) {
            NewMyCarListBean.ExBusinessCarPageListsBean.DataBean data = mlist.get(index);
            if (!selectedItems.contains(data)) {
                selectedItems.add(data);
            }

        }
        notifyDataSetChanged();
    }


    public void setListData(List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> list) {
        // Points both this field and the base class's mDatas at the new list so binding and
        // selectAllItems agree. Earlier selections are not cleared.
        this.mlist = mDatas = list;
        notifyDataSetChanged();
    }
}
