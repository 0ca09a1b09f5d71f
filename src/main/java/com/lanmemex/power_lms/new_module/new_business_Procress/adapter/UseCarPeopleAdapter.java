/*
 * Shows car users in a RecyclerView, where any number of rows can be selected. The selection is
 * held in one shared selectedItems list. For each row, convert forwards to setItemValues, which
 * binds only rows using the checkbox layout. It fills in name, phone and unit, and sets the check
 * mark from selectedItems membership. A row tap toggles that membership, redraws, then reports the
 * bean through selectPeople. A tap on the edit label calls editPeople. selectAllItems adds every
 * row, and getSelectedItems hands the selection back to the caller.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog2;

import java.util.ArrayList;
import java.util.List;

public class UseCarPeopleAdapter extends CommonRecycleViewAdapter<UseCarPeopleBean.UseCarPeopleChildrenBean> {
    private AddressBookListenter railListenter;
    /**
     * Stored but not read by any method here.
     */
    private String type;//判断类型
    /**
     * setItemValues calls equals on this value for every bound row, so it must not be null; when
     * it equals "工作台", tv_title gets a click handler.
     */
    private String type2;//跳转页面的
    /**
     * Holds the same list passed to the superclass; selectAllItems walks it to select every row.
     */
    private List<UseCarPeopleBean.UseCarPeopleChildrenBean> mdatas;
    /**
     * Membership is tested with List.contains and remove, which use the bean's equals method; the
     * guards around add keep each bean in the list once.
     */
    private List<UseCarPeopleBean.UseCarPeopleChildrenBean> selectedItems = new ArrayList<>();

    public UseCarPeopleAdapter(Context context, int layoutId,
                               List<UseCarPeopleBean.UseCarPeopleChildrenBean> mdatas, AddressBookListenter railListenter,
                               String type,String type2) {
        super(context, layoutId, mdatas);
        this.railListenter = railListenter;
        this.type = type;
        this.type2=type2;
        this.mdatas=mdatas;
    }

    public interface AddressBookListenter {
        void editPeople(UseCarPeopleBean.UseCarPeopleChildrenBean item);
        void selectPeople(UseCarPeopleBean.UseCarPeopleChildrenBean item);
    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final UseCarPeopleBean.UseCarPeopleChildrenBean listBean, int position) {
        // Rows built from any other layout are left as they are.
        if (holder.getLayoutId() == R.layout.adapter_usecar_driveritem_checkbox) {
            holder.setText(R.id.tv_title2,listBean.getUseCarUnit());
            final CheckBox id_select = (CheckBox) holder.getView(R.id.id_select);
           //点击复制功能的
            final TextView tv=(TextView)holder.getView(R.id.tv_title);
            final TextView tv_cylxr =(TextView)holder.getView(R.id.tv_cylxr);
            LinearLayout lin_all=(LinearLayout)holder.getView(R.id.lin_all);
            // The white background is set on every bind, so a reused view cannot keep a different
            // colour.
            lin_all.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tv_cylxr.setText("编辑");
            tv.setText(listBean.getName()+" "+listBean.getPhone());
            // The check mark comes from selectedItems rather than the CheckBox's own state, so it
            // stays right when views are reused for other rows.
            if (selectedItems.contains(listBean)) {
                id_select.setChecked(true);
                id_select.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                id_select.setChecked(false);
                id_select.setBackgroundResource(R.drawable.soild_gray_yuan);
            }

            tv_cylxr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    railListenter.editPeople(listBean);
                }
            });

            //item全局的点击事件
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the box, then brings the list in line. An unchecked row that is tapped
                    // is added; tapped again, it is removed.
                    id_select.setChecked(!id_select.isChecked());
                    if (id_select.isChecked()) {
                        if (!selectedItems.contains(listBean)) {
                            selectedItems.add(listBean);
                        }
                    } else {
                        if (selectedItems.contains(listBean)) {
                            selectedItems.remove(listBean);
                        }
                    }
                    // The list is updated and the rows redrawn before selectPeople runs, so the
                    // listener sees the new contents through getSelectedItems.
                    notifyDataSetChanged();
                    if(railListenter!=null){
                        railListenter.selectPeople(listBean);
                    }
                }
            });

            //tv的点击事件
            if(this.type2.equals("工作台")){
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Built with the row's phone, the labels "复制" and "拨打电话", and null as the
                        // last argument.
                        BtnClickMessageDialog2 dialog2=new BtnClickMessageDialog2(
                                mContext,
                                listBean.getPhone(),
                                "复制",
                                "拨打电话",
                                null
                        );
                    }
                });
            }else{
                // Clears any handler a reused view got while it showed a row bound under "工作台".
                tv.setOnClickListener(null);
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller change which rows
     * are drawn as checked.
     */
    public List<UseCarPeopleBean.UseCarPeopleChildrenBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Adds each row not yet selected, in list order, and keeps rows already selected without
     * duplicating them. It redraws afterwards but does not call selectPeople.
     */
    public void selectAllItems() {
        for(int i=0;i<mdatas.size();i++){
            UseCarPeopleBean.UseCarPeopleChildrenBean mb = mdatas.get(i);
            if (!selectedItems.contains(mb)) {
                selectedItems.add(mb);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, UseCarPeopleBean.UseCarPeopleChildrenBean item) {
        // The library calls this to bind each visible row; it forwards the holder's current
        // position along with the item.
        setItemValues(holder, item, getPosition(holder));
    }
}
