/*
 * Lists company search results (CompanyItemBean), each with a radio-style check, a rotated vehicle
 * icon and a name whose first match of the search text is colored. selectPosition holds the single
 * checked row. setBeanList resets it, or sets it to 0 and fires the listener when the result has
 * exactly one item. A row tap also sets it and rebinds all rows. The query string passed to
 * setBeanList drives the highlighting in onBindViewHolder.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.request.RequestOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context mContext;

    private List<CompanyItemBean> beanList;
    private String str;

    private OnItemClickListener onItemClickListener;

    /**
     * Index of the checked row, or -1 when no row is checked.
     */
    private int selectPosition = -1;

    public SearchAdapter(Context mContext) {
        this.mContext = mContext;
        beanList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * With exactly one result, that row is selected and onItemClick fires at once, so
     * setOnItemClickListener must be called before this. The adapter is not notified here, so the
     * caller must refresh it.
     */
    public void setBeanList(List<CompanyItemBean> beanList, String str) {
        this.beanList = beanList;
        this.str = str;

        if (beanList.size() == 1) {
            selectPosition = 0;
            onItemClickListener.onItemClick(beanList.get(0));
        } else {
            selectPosition = -1;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CompanyItemBean bean = beanList.get(position);

        if (position == selectPosition) {
            holder.cb_check.setChecked(true);
        } else {
            holder.cb_check.setChecked(false);
        }

        // The icon URL carries the bean's icon code, display color and icon version as query
        // parameters. Glide rotates the bitmap by the icon angle, sizes it to 90 by 90, and caches
        // the transformed result on disk.
        String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + bean.getIconCode() + "&CarDisplayColor=" + bean.getCarDisplayColorFormat() + "&IconVersion=" + bean.getIconVersion();
        com.bumptech.glide.Glide.with(mContext)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions().transform(new Rotate((int) bean.getIconAngle())).override(90, 90))
                .into(holder.iv_car);

        if (bean.getSource() == 1) {
            // 车
            SpannableString ss = new SpannableString(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
            // The match runs against the label "number(color)", but only the car number length is
            // compared with the query length. For example, number "X123", color "Y" and query "12"
            // give the label "X123(Y)" with a match at 1 to 3, so only "12" is colored.
            if (bean.getCarNumber().length() >= str.length()) {
                boolean is = false;
                Pattern pattern = Pattern.compile(Pattern.quote(str));
                Matcher matcher = pattern.matcher(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
                // The loop stops after the first find, so only the first occurrence is colored. An
                // empty query matches at 0 with zero width, so the label appears with no visible
                // highlight.
                while (matcher.find()) {
                    is = true;
                    int star = matcher.start();
                    int end = matcher.end();
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_main_colors)), star, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(ss);
                    break;
                }
                if (!is) {
                    holder.tv_name.setText(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
                }
            } else {
                holder.tv_name.setText(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
            }
        } else {
            // 司机
            SpannableString ss = new SpannableString(bean.getCarNumber());

            // The query counts as holding special characters if any of !@#$%^&*() appears anywhere
            // in it. Such a query, like "ab(", skips highlighting and shows the plain number.
            String regex = ".*(" + "[!@#$%^&*()]+" + ").*";
            boolean isTeShuFu = str.matches(regex);

            // Rows whose source is not 1 match against the bare number, with no color suffix.
            if (bean.getCarNumber().length() >= str.length() && !isTeShuFu) {
                boolean is = false;
                Pattern pattern = Pattern.compile(Pattern.quote(str));
                Matcher matcher = pattern.matcher(bean.getCarNumber());
                while (matcher.find()) {
                    is = true;
                    int star = matcher.start();
                    int end = matcher.end();
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_main_colors)), star, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(ss);
                    break;
                }
                if (!is) {
                    holder.tv_name.setText(bean.getCarNumber());
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
                }
            } else {
                holder.tv_name.setText(bean.getCarNumber());
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
            }
        }

        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the tapped position and rebinding every row clears the check on the
                // previously chosen row. The listener is told only when one is set.
                selectPosition = position;
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    holder.cb_check.setChecked(true);
                    onItemClickListener.onItemClick(bean);
                }

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.adapter_search_layout, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_layout;
        TextView tv_name;
        RadioButton cb_check;
        ImageView iv_car;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_layout = itemView.findViewById(R.id.ll_layout);
            tv_name = itemView.findViewById(R.id.tv_name);
            cb_check = itemView.findViewById(R.id.cb_check);
            iv_car = itemView.findViewById(R.id.iv_car);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CompanyItemBean bean);
    }

}
