/*
 * Binds address-book entries into rows that show a short and a full address, an optional contact
 * line and a default start or end badge. Each bind reads the static NewAddressBookFragment.isEdit
 * flag to pick the row's mode. In edit mode a checkbox appears, the action buttons are greyed out
 * and disabled, and tapping the row adds or removes the entry in selectedItems. Outside edit mode
 * the edit, re-add, delete and phone views forward the entry to the AddressBookListenter.
 * Selection lives in this adapter rather than in the views, so every bind redraws the checkbox
 * from selectedItems, and getSelectedItems and selectAllItems read or extend that same list.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment.NewAddressBookFragment;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog2;

import java.util.ArrayList;
import java.util.List;

public class NewAddressBookAdapter extends CommonRecycleViewAdapter<NewAddressBookBean.DataBean> {
    private String type = "";
    private String type2 = "";
    /**
     * Outlives view recycling, so it is the only record of which entries are ticked. Membership
     * checks go through List.contains and remove, so matching follows DataBean's equals.
     */
    private List<NewAddressBookBean.DataBean> selectedItems = new ArrayList<>(); // 用于存储选中项
    private AddressBookListenter railListenter;
    /**
     * Keeps the list reference given to the constructor so that selectAllItems can walk every
     * entry, not just the rows currently bound.
     */
    private List<NewAddressBookBean.DataBean> mdatas;

    public NewAddressBookAdapter(Context context, int layoutResId, List<NewAddressBookBean.DataBean> datas, AddressBookListenter railListenter, String type, String type2) {
        super(context, layoutResId, datas);
        this.railListenter = railListenter;
        this.type = type;
        this.type2 = type2;
        this.mdatas = datas;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewAddressBookBean.DataBean workBeanchBean) {
        setItemValues(holder, workBeanchBean, getPosition(holder));
    }
    /**
     * The position argument is not read here; everything comes from listBean and the adapter's
     * fields.
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewAddressBookBean.DataBean listBean, int position) {
        // Rows inflated from any other layout are left exactly as the base adapter produced them.
        if (holder.getLayoutId() == R.layout.newaddress_book_item) {
            holder.setText(R.id.txt_address1, listBean.getSimpleAddress());
            holder.setText(R.id.txt_address2, listBean.getFullAddress());
            final TextView tvLinkPhone =(TextView) holder.getView(R.id.txt_linkphone);


            // If link man, phone and title are all empty, the line is hidden. If only the title is
            // set, it shows the title alone. Otherwise it shows "linkman phone" above the title;
            // for example "Li", "138" and "Office" give "Li 138" and "Office" on two lines.
            if (listBean.getLinkMan().equals("") && listBean.getPhone().equals("") && listBean.getTitle().equals("")) {
                tvLinkPhone.setVisibility(View.GONE);
            }else {
                tvLinkPhone.setVisibility(View.VISIBLE);
                if(listBean.getLinkMan().equals("") && listBean.getPhone().equals("")){
                    tvLinkPhone.setText(listBean.getTitle());
                }else {
                    tvLinkPhone.setText(listBean.getLinkMan()+" "+listBean.getPhone()+"\n"+listBean.getTitle());
                }
            }
            TextView tvMr = (TextView) holder.getView(R.id.tv_mr);
            // The start flag is checked first, so an entry marked as both default start and
            // default end shows only the start badge.
            if (listBean.isIsDefaultStart()) {
                tvMr.setVisibility(View.VISIBLE);
                tvMr.setText("默认起点");
            } else if(listBean.isIsDefaultEnd())  {
                tvMr.setVisibility(View.VISIBLE);
                tvMr.setText("默认终点");
            }else {
                tvMr.setVisibility(View.GONE);

            }
            //复选框
            CheckBox cbSelect = (CheckBox) holder.getView(R.id.rb);
            //编辑删除
            final TextView tvEdit = (TextView) holder.getView(R.id.tv_edit);
            final TextView tvDel =  (TextView) holder.getView(R.id.tv_del);
            final TextView tvAgainAdd = (TextView) holder.getView(R.id.tv_again_add);
            final LinearLayout linAll =  (LinearLayout) holder.getView(R.id.lin_all);

            // Type "2" swaps the edit button for the re-add button; the other types show edit and
            // hide re-add.
            if (type.equals("2")) {
                tvAgainAdd.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
            }else {
                tvAgainAdd.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);

            }
            // The static flag is read at bind time, so rows change mode only when they are
            // rebound.
            if ( NewAddressBookFragment.isEdit) {
                // 显示复选框
                cbSelect.setVisibility(View.VISIBLE);
                tvEdit.setTextColor(mContext.getResources().getColor(R.color.gray));
                tvDel.setTextColor(mContext.getResources().getColor(R.color.gray));
                tvAgainAdd.setTextColor(mContext.getResources().getColor(R.color.gray));
                //删除
                Drawable drawable5 = mContext.getResources().getDrawable(R.mipmap.icon_refuse);
                if (drawable5 != null) {
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // are set to the intrinsic minimum size first, or the icon would not appear.
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    tvDel.setCompoundDrawables(drawable5, null, null, null);
                } else {
                    tvDel.setCompoundDrawables(null, null, null, null);
                }
                //编辑
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_edit);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvEdit.setCompoundDrawables(drawable, null, null, null);
                    // One Drawable instance is shared by the edit and re-add views, so both get
                    // the same bounds.
                    tvAgainAdd.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tvEdit.setCompoundDrawables(null, null, null, null);
                    tvAgainAdd.setCompoundDrawables(null, null, null, null);
                }
                // In edit mode the whole row acts as the checkbox: each tap flips the checked
                // state and brings selectedItems into line, without adding duplicates.
                linAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击整行切换复选框的选中状态
                        cbSelect.setChecked(!cbSelect.isChecked());
                        if (cbSelect.isChecked()) {
                            // 如果复选框被选中，且当前项不在选中列表中，则添加到列表
                            if (!selectedItems.contains(listBean)) {
                                selectedItems.add(listBean);
                            }
                        } else {
                            // 如果复选框未被选中，且当前项在选中列表中，则从列表中移除
                            if (selectedItems.contains(listBean)) {
                                selectedItems.remove(listBean);
                            }
                        }
                        // 通知适配器数据集已更改
                        notifyDataSetChanged();
                        railListenter.selectPeople("选择", "");
                    }
                });
                // The buttons are disabled so that, while selecting, a tap can only toggle the row
                // and never edit, re-add or delete.
                tvAgainAdd.setEnabled(false);
                tvAgainAdd.setClickable(false);
                tvEdit.setEnabled(false);
                tvEdit.setClickable(false);
                tvDel.setEnabled(false);
                tvDel.setClickable(false);
                tvLinkPhone.setEnabled(false);
                tvLinkPhone.setClickable(false);
            } else {
                tvAgainAdd.setEnabled(true);
                tvAgainAdd.setClickable(true);
                // When type2 is "首页点击地址簿", the phone line stays non-clickable even outside edit
                // mode.
                if(type2.equals("首页点击地址簿")){
                    tvLinkPhone.setEnabled(false);
                    tvLinkPhone.setClickable(false);
                }else {
                    tvLinkPhone.setEnabled(true);
                    tvLinkPhone.setClickable(true);
                }
                tvEdit.setEnabled(true);
                tvEdit.setClickable(true);
                tvDel.setEnabled(true);
                tvDel.setClickable(true);
                tvEdit.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
                tvAgainAdd.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
                tvDel.setTextColor(mContext.getResources().getColor(R.color.red));

                //编辑
                Drawable drawable77 = mContext.getResources().getDrawable(R.mipmap.icon_edit_blue);
                if (drawable77 != null) {
                    drawable77.setBounds(0, 0, drawable77.getMinimumWidth(), drawable77.getMinimumHeight());
                    tvEdit.setCompoundDrawables(drawable77, null, null, null);
                    tvAgainAdd.setCompoundDrawables(drawable77, null, null, null);
                } else {
                    tvEdit.setCompoundDrawables(null, null, null, null);
                    tvAgainAdd.setCompoundDrawables(null, null, null, null);
                }
                //删除
                Drawable drawable8 = mContext.getResources().getDrawable(R.mipmap.icon_refuse_red);
                if (drawable8 != null) {
                    drawable8.setBounds(0, 0, drawable8.getMinimumWidth(), drawable8.getMinimumHeight());
                    tvDel.setCompoundDrawables(drawable8, null, null, null);
                } else {
                    tvDel.setCompoundDrawables(null, null, null, null);
                }

                // 隐藏复选框
                cbSelect.setVisibility(View.GONE);
                // Clearing the row listener stops a recycled row from still toggling selection
                // once edit mode is off.
                linAll.setOnClickListener(null);
                linAll.setClickable(false);
            }
            // 通过 setChecked 方法设置 CheckBox 是否被选中
            if (selectedItems.contains(listBean)) {
                cbSelect.setChecked(true);
                cbSelect.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                cbSelect.setChecked(false);
                cbSelect.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
            // The copy/dial dialog is attached only when type2 is not the home-page literal, the
            // same test that keeps the phone line disabled above.
            if(!type2.equals("首页点击地址簿")){
                tvLinkPhone.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //弹出 复制/拨打电话 弹窗
                        new BtnClickMessageDialog2(mContext,
                                listBean.getPhone(),"复制","拨打电话",null);
                    }
                });
            }

            // These three listeners are attached in both modes, but they only fire while the views
            // are enabled, which is outside edit mode.
            tvAgainAdd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    railListenter.againAddPeople(listBean);
                }
            });
            tvDel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the adapter's type along with the entry, so the listener can tell
                    // which address-book variant the delete came from.
                    railListenter.delPeople(listBean,type);
                }
            });
            tvEdit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    railListenter.editPeople(listBean);

                }
            });
        }
    }

    /**
     * Returns the live list, so the caller sees later toggles, and any change the caller makes
     * shows up at the next bind.
     */
    public List<NewAddressBookBean.DataBean> getSelectedItems() {
        return selectedItems;
    }
    /**
     * Adds every entry not yet selected, so calling it twice does not create duplicates, then
     * rebinds so that all checkboxes show as ticked.
     */
    public void selectAllItems() {
        for (int i = 0; i < mdatas.size(); i++) {
            NewAddressBookBean.DataBean item = mdatas.get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The host implements this interface to receive selection changes and the edit, re-add and
     * delete actions for one entry.
     */
    public interface AddressBookListenter {

        void selectPeople(String id, String leixing);

        void editPeople(NewAddressBookBean.DataBean listBean);

        void againAddPeople(NewAddressBookBean.DataBean listBean);


        void delPeople(NewAddressBookBean.DataBean listBean, String type);

    }
}
