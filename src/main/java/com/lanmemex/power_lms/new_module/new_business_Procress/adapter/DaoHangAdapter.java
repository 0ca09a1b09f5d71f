/*
 * ListView adapter for a route's marks (start, via and end points). Each row gets a badge, an
 * HTML-formatted address block and a radio-style selector, and the adapter tracks one selected row
 * in selectPosition. Tapping a selectable row, or its car-location view when type is not 20,
 * updates selectPosition, reports the mark to the registered OnItemClickListener and calls
 * notifyDataSetChanged so every row redraws its checked state. Only the selected, selectable row
 * shows the rel_zxcl panel. A listener must be set through setOnItemClickListener before the first
 * tap.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.utils.SizeLabel;

import java.util.ArrayList;
import java.util.List;

public class DaoHangAdapter extends BaseAdapter {
    List<NewProcressMapDetailsBean.MarkListBean> brandsList = new ArrayList<>();
    Context context;
    LayoutInflater mInflater;
    /**
     * -1 means no row is selected; the constructors replace it with currentPosition.
     */
    private int selectPosition = -1;
    private OnItemClickListener mSelectListener;
    /**
     * Left at 0 by the first constructor, so navigation clicks stay enabled; a value of 20 turns
     * them off.
     */
    int type;
    public DaoHangAdapter(Context context, List<NewProcressMapDetailsBean.MarkListBean> brandsList, int currentPosition) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show up after
        // notifyDataSetChanged.
        this.brandsList = brandsList;
        selectPosition = currentPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public DaoHangAdapter(Context context, List<NewProcressMapDetailsBean.MarkListBean> brandsList, int currentPosition,int type) {
        this.context = context;
        this.type=type;
        this.brandsList = brandsList;
        selectPosition = currentPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public int getCount() {
        // A null list gives an empty view with no rows.
        if (brandsList == null)
            return 0;
        else
            return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean; code that needs the mark reads
        // brandsList directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each row view is inflated once, and its child views are cached in a ViewHolder stored as
        // the tag for later reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.daohang_item,
                    parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            holder.rel_zxcl = (RelativeLayout) convertView.findViewById(R.id.rel_zxcl);
            holder.tv_car_location = (TextView) convertView.findViewById(R.id.tv_car_location);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Mark type 30 shows the gray via badge, 10 the blue start badge and 20 the orange end
        // badge. Any other value keeps whatever badge the reused view last showed.
        if (brandsList.get(position).getMarkType()==30){
            holder.tv_1.setText("经");
            holder.tv_1.setBackgroundResource(R.drawable.gray_yuan);
        }else if (brandsList.get(position).getMarkType()==10){
            holder.tv_1.setText("起");
            holder.tv_1.setBackgroundResource(R.drawable.blue_yuan);
        }else if (brandsList.get(position).getMarkType()==20){
            holder.tv_1.setBackgroundResource(R.drawable.orange_yuan);
            holder.tv_1.setText("终");
        }

        // type is fixed for each adapter, so no reused row ever carries a navigation listener when
        // type is 20.
        if (type!=20){
            holder.tv_car_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPosition = position;
                    mSelectListener.onDaoHangClick(brandsList.get(selectPosition), selectPosition);//点击事件 传值
                    notifyDataSetChanged();
                }
            });
        }


        String needMarkSimpleAddress = brandsList.get(position).getSimpleAddress();
        String needMarkFullAddress = brandsList.get(position).getFullAddress();
        String needMarkTitle = brandsList.get(position).getNeedMarkTitle();
        String bytes = "";
        // A non-empty title adds a third, smaller gray line. Each value is escaped, so characters
        // such as < or & in an address show as plain text. All three getters must return non-null
        // strings.
        if (!needMarkTitle.equals("")) {
            bytes = "<html><strong><body style='font-size:14px;color:#232425' family='PingFang-SC-Medium'>" + Html.escapeHtml(needMarkSimpleAddress) + "</strong>" +
                    "<br /><font size='14px' color= '#272727' family='PingFangSC-Regular'><size>" + Html.escapeHtml(needMarkFullAddress) + "</size></font>" +
                    "<br /><font size='12px' color= '#888F97' family='PingFangSC-Regular'><size>" + Html.escapeHtml(needMarkTitle) + "</size></font></body></html>";
        } else {
            bytes = "<html><strong><body style='font-size:14px;color:#232425' family='PingFang-SC-Medium'>" + Html.escapeHtml(needMarkSimpleAddress) + "</strong>" +
                    "<br /><font size='14px' color= '#272727' family='PingFangSC-Regular'><size>" + Html.escapeHtml(needMarkFullAddress) + "</size></font></body></html>";
        }

        // SizeLabel, built with 12, is passed as the tag handler that Html.fromHtml calls for the
        // custom size tags in the markup.
        holder.tv_title.setText(Html.fromHtml(bytes, null, new SizeLabel(12, context)));

        // A row that cannot be selected hides the panel and gets a bordered background; its
        // checked state is not changed here.
        if (!brandsList.get(position).isCanSelect()){
            holder.rel_zxcl.setVisibility(View.GONE);
            holder.select.setBackgroundResource(R.drawable.yuan_borad_c6ce);
        } else {
            // With selectPosition 2, row 2 is checked and shows its panel, and every other
            // selectable row is unchecked with the panel hidden.
            if (position==selectPosition){
                holder.rel_zxcl.setVisibility(View.VISIBLE);
                holder.select.setChecked(true);
                holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);

            }else {
                holder.rel_zxcl.setVisibility(View.GONE);
                holder.select.setChecked(false);
                holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
        }



        if (brandsList.get(position).isCanSelect()){
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);//点击事件 传值
                    notifyDataSetChanged();
                }
            });
        }else {
            // Removes any listener that a reused view may still carry from an earlier selectable
            // row.
            convertView.setOnClickListener(null);
        }


        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mSelectListener = listener;
    }

    /**
     * onItemClick is fired by row taps and onDaoHangClick by taps on the car-location view; both
     * receive the mark and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(NewProcressMapDetailsBean.MarkListBean currentTypeId, int position);//点击事件 传值
        void onDaoHangClick(NewProcressMapDetailsBean.MarkListBean currentTypeId, int position);//导航点击事件 传值
    }


    public  class ViewHolder {
        TextView tv_title;
        RadioButton select;
        TextView tv_1;
        RelativeLayout rel;
        RelativeLayout rel_zxcl;
        TextView tv_mr;
        TextView tv_car_location;
    }
}
