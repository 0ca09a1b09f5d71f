/*
 * Binds a list of GuanLiQuanXianBean rows to one of two row layouts, chosen by the mtype string
 * given to the constructor. When mtype is "用车管理权限", each row shows a pair of check boxes, rb_neng
 * and rb_fou, kept mutually exclusive. That choice is written into the bean as an isCheckedStr
 * value, which the next bind reads back. For every other mtype, each row shows one display-only
 * check box: tapping the row updates the beans' checked flags by mtype-specific rules, then
 * notifyDataSetChanged redraws every row from the beans. The list is held by reference, so the
 * caller reads the resulting choices from its own beans.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.utils.SizeLabel;

import java.util.ArrayList;
import java.util.List;

public class GuanLiQuanXianItemAdapter extends BaseAdapter {

    List<GuanLiQuanXianBean> brandsList = new ArrayList<>();
    int type;
    Context context;
    LayoutInflater mInflater;
    private OnItemClickListener mSelectListener;
    String mtype;

    /**
     * The list is kept as passed, not copied, so the handlers in getView change the caller's bean
     * objects. mtype must be non-null because getView calls equals on it for every row.
     */
    public GuanLiQuanXianItemAdapter(Context context, List<GuanLiQuanXianBean> homeBrands, String mtype) {
        this.context = context;
        this.brandsList = homeBrands;
        this.mtype = mtype;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnItemClickListener(OnItemClickListener l) {

        this.mSelectListener = l;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view rather than an exception.
        return brandsList == null ? 0 : brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // mtype is only assigned in this class's constructor, so a recycled convertView was
        // inflated from the same layout this branch expects, and its tag is the matching
        // ViewHolder.
        if (mtype.equals("用车管理权限")) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.guanliquanxian_list_item_ycgl, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
                viewHolder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);

                viewHolder.rg_ms = (LinearLayout) convertView.findViewById(R.id.rg_ms);

                viewHolder.rb_neng = (CheckBox) convertView.findViewById(R.id.rb_neng);
                viewHolder.rb_fou = (CheckBox) convertView.findViewById(R.id.rb_fou);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The first box's label depends on the description: a description containing "能否" gets
            // "能", and any other gets "是". rb_fou's text is not touched here.
            if (brandsList.get(position).getDescription().contains("能否")) {
                viewHolder.rb_neng.setText("能");
            } else {
                viewHolder.rb_neng.setText("是");
            }
            // Listeners are detached before the reset below because a recycled view still carries
            // listeners bound to an earlier position. Unchecking with them attached would write
            // "未选中能" or "未选中否" into that other row's bean.
            viewHolder.rb_neng.setOnCheckedChangeListener(null);
            viewHolder.rb_fou.setOnCheckedChangeListener(null);
            // Both boxes start unchecked on every bind, so the branches below only ever need to
            // turn one on.
            viewHolder.rb_neng.setChecked(false);
            viewHolder.rb_fou.setChecked(false);
            // A disabled row only changes the container's enabled and clickable state and swaps
            // both icons to ico_cb_noenable. The stored choice is not shown for it.
            if (!brandsList.get(position).isEnabled()) {
                viewHolder.rg_ms.setEnabled(false);
                viewHolder.rg_ms.setClickable(false);
                viewHolder.rb_neng.setButtonDrawable(R.mipmap.ico_cb_noenable);
                viewHolder.rb_fou.setButtonDrawable(R.mipmap.ico_cb_noenable);
            } else {
                viewHolder.rg_ms.setEnabled(true);
                viewHolder.rg_ms.setClickable(true);
                viewHolder.rb_neng.setButtonDrawable(R.drawable.rb_checkbox);
                viewHolder.rb_fou.setButtonDrawable(R.drawable.rb_checkbox);
                // The two "未选中" values leave both boxes unchecked, as reset above. Any
                // unrecognised value falls back to the bean's isChecked flag: if it is true,
                // rb_neng is checked and the bean is seeded with "选中能", so later binds take the
                // first branch. getIsCheckedStr must not return null here, since equals is called
                // on it.
                if (brandsList.get(position).getIsCheckedStr().equals("选中能")) {
                    viewHolder.rb_neng.setChecked(true);
                } else if (brandsList.get(position).getIsCheckedStr().equals("选中否")) {
                    viewHolder.rb_fou.setChecked(true);
                } else if (brandsList.get(position).getIsCheckedStr().equals("未选中否")) {
                    viewHolder.rb_fou.setChecked(false);
                } else if (brandsList.get(position).getIsCheckedStr().equals("未选中能")) {
                    viewHolder.rb_neng.setChecked(false);
                } else {
                    if (brandsList.get(position).isChecked()) {
                        viewHolder.rb_neng.setChecked(true);
                        brandsList.get(position).setIsCheckedStr("选中能");
                    }
                }
            }

            viewHolder.tv_name.setText(brandsList.get(position).getName());
            viewHolder.tv_description.setText(brandsList.get(position).getDescription());
            // An empty count label hides the count view entirely. getCountLabel must be non-null
            // because equals is called on it.
            if (brandsList.get(position).getCountLabel().equals("")) {
                viewHolder.tv_count.setVisibility(View.GONE);
            } else {
                viewHolder.tv_count.setVisibility(View.VISIBLE);
                String sNum;
                // A zero count is drawn in the same gray as the surrounding text, and any other
                // count in blue. For label "X" and count 3, the view shows （X 3） with the 3 in
                // #0078FF. The HTML is parsed with a SizeLabel tag handler built from 12 and the
                // context.
                if (brandsList.get(position).getCount() == 0) {
                    sNum = "<html><body style='color:#666666'>（" + brandsList.get(position).getCountLabel() + " <font color= '#666666'>" + brandsList.get(position).getCount() + "</font></body></html>）";
                } else {
                    sNum = "<html><body style='color:#666666'>（" + brandsList.get(position).getCountLabel() + " <font color= '#0078FF'>" + brandsList.get(position).getCount() + "</font></body></html>）";
                }
                viewHolder.tv_count.setText(Html.fromHtml(sNum, null, new SizeLabel(12, context)));
            }
            ViewHolder finalViewHolder = viewHolder;
            // Each box clears its partner, then re-applies its own state. Trace with rb_fou
            // checked and rb_neng tapped on: unchecking rb_fou runs rb_fou's listener, which
            // unchecks rb_neng and records "未选中否". Back here, rb_neng.setChecked(true) turns it on
            // again, and the last line records "选中能". Tapping a checked box off only records its
            // "未选中" value, so both boxes can end up unchecked.
            viewHolder.rb_neng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    finalViewHolder.rb_fou.setChecked(false);
                    finalViewHolder.rb_neng.setChecked(isChecked);
                    brandsList.get(position).setIsCheckedStr(isChecked ? "选中能" : "未选中能");
                }
            });
            viewHolder.rb_fou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    finalViewHolder.rb_neng.setChecked(false);
                    finalViewHolder.rb_fou.setChecked(isChecked);
                    brandsList.get(position).setIsCheckedStr(isChecked ? "选中否" : "未选中否");
                }
            });
        } else {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.guanliquanxian_list_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
                viewHolder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
                viewHolder.cb = (CheckBox) convertView.findViewById(R.id.cb);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The box itself is disabled and not clickable, so taps reach the row's click listener
            // instead. Its look is driven purely by the button drawable chosen below.
            viewHolder.cb.setEnabled(false);
            viewHolder.cb.setClickable(false);
            // Disabled rows show ico_cb_noenable. Enabled rows show ico_cb_nosel, or ico_cb_sel
            // when the bean is checked, because a fixed drawable replaces the usual checked-state
            // selector.
            if (!brandsList.get(position).isEnabled()) {
                viewHolder.cb.setButtonDrawable(R.mipmap.ico_cb_noenable);
            } else {
                viewHolder.cb.setButtonDrawable(R.mipmap.ico_cb_nosel);
                viewHolder.cb.setChecked(false);
                if (brandsList.get(position).isChecked()) {
                    viewHolder.cb.setChecked(true);
                    viewHolder.cb.setButtonDrawable(R.mipmap.ico_cb_sel);
                }
            }
            viewHolder.tv_name.setText(brandsList.get(position).getName());
            viewHolder.tv_description.setText(brandsList.get(position).getDescription());
            if (brandsList.get(position).getCountLabel().equals("")) {
                viewHolder.tv_count.setVisibility(View.GONE);
            } else {
                viewHolder.tv_count.setVisibility(View.VISIBLE);
                String sNum;
                if (brandsList.get(position).getCount() == 0) {
                    sNum = "<html><body style='color:#666666'>（" + brandsList.get(position).getCountLabel() + " <font color= '#666666'>" + brandsList.get(position).getCount() + "</font></body></html>）";
                } else {
                    sNum = "<html><body style='color:#666666'>（" + brandsList.get(position).getCountLabel() + " <font color= '#0078FF'>" + brandsList.get(position).getCount() + "</font></body></html>）";
                }
                viewHolder.tv_count.setText(Html.fromHtml(sNum, null, new SizeLabel(12, context)));
            }
            // Disabled rows get their click listener removed, so a recycled view keeps no handler
            // left over from an enabled row.
            if (!brandsList.get(position).isEnabled()) {
                convertView.setOnClickListener(null);
            } else {
                ViewHolder finalViewHolder = viewHolder;
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The box is flipped first, because the branches below that copy its new
                        // state into the bean depend on reading it afterwards.
                        finalViewHolder.cb.setChecked(finalViewHolder.cb.isChecked() ? false : true);
                        // Single choice: the tapped row's flag is inverted and every other row is
                        // cleared. With A checked and B unchecked, tapping B leaves A false and B
                        // true. Tapping B again leaves all rows false.
                        if (mtype.equals("成员管理权限")) {
                            for (int i = 0; i < brandsList.size(); i++) {
                                if (i == position) {
                                    if (brandsList.get(position).isChecked()) {
                                        brandsList.get(position).setChecked(false);
                                    } else {
                                        brandsList.get(position).setChecked(true);
                                    }
                                } else {
                                    brandsList.get(i).setChecked(false);
                                }
                            }
                        } else if (mtype.equals("车辆监控权限")) {
                            if (brandsList.get(position).getID().equals("10")) {
                                for (int i = 0; i < brandsList.size(); i++) {
                                    if (brandsList.get(i).getID().equals("20")) {
                                        brandsList.get(i).setChecked(false);
                                        break;
                                    }
                                }
                                brandsList.get(position).setChecked(true);

                            } else if (brandsList.get(position).getID().equals("20")) {
                                for (int i = 0; i < brandsList.size(); i++) {
                                    if (brandsList.get(i).getID().equals("10")) {
                                        brandsList.get(i).setChecked(false);
                                        break;
                                    }
                                }
                                brandsList.get(position).setChecked(true);
                            } else {
                                if (finalViewHolder.cb.isChecked()) {
                                    brandsList.get(position).setChecked(true);
                                } else {
                                    brandsList.get(position).setChecked(false);
                                }
                            }
                        } else {
                            // For any other mtype, the bean simply takes the flipped box's new
                            // state.
                            if (finalViewHolder.cb.isChecked()) {
                                brandsList.get(position).setChecked(true);
                            } else {
                                brandsList.get(position).setChecked(false);
                            }
                        }
                        // Rebinding every row redraws the icons of all rows changed above, not
                        // just the tapped one.
                        notifyDataSetChanged();
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * Holds views for both layouts. cb is filled only for the plain layout, and rg_ms, rb_neng and
     * rb_fou only for the "用车管理权限" layout; the three text views are filled in both.
     */
    public class ViewHolder {
        TextView tv_name;
        TextView tv_count;
        TextView tv_description;
        CheckBox cb;

        LinearLayout rg_ms;

        CheckBox rb_neng;
        CheckBox rb_fou;
    }

    public interface OnItemClickListener {
        void onItemClick(GuanLiQuanXianBean mData, int position);

        void onDaoHangClick(GuanLiQuanXianBean mData, int position);
    }

}
