/*
 * Lists MyCompanyBean records in a RecyclerView, showing name, creation time and a state label,
 * plus an edit label for some states. The list starts empty. setBeanList swaps in the caller's
 * list without notifying the adapter, so the caller must trigger a notify afterwards for the
 * change to show. Taps on the edit label go to the registered OnItemClickListener along with that
 * row's bean.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessHistoryAdapter extends RecyclerView.Adapter<BusinessHistoryAdapter.ViewHolder> {

    private Context mContext;
    private List<MyCompanyBean> beanList;
    private OnItemClickListener onItemClickListener;

    public BusinessHistoryAdapter(Context mContext) {
        this.mContext = mContext;
        this.beanList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The size is read directly, so setBeanList must not be given null.
        return beanList.size();
    }

    public void setBeanList(List<MyCompanyBean> beanList) {
        // The caller's list is stored as is, so later changes the caller makes to it show up on
        // the next bind.
        this.beanList = beanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCompanyBean bean = beanList.get(position);
        //数据填充
        if (bean != null) {
            // An empty name hides the name view. getCompanyName and getCreateTime must be
            // non-null, since equals is called on them.
            if (!bean.getCompanyName().equals("")) {
                holder.tv_name.setVisibility(View.VISIBLE);
                holder.tv_name.setText(bean.getCompanyName());
            } else {
                holder.tv_name.setVisibility(View.GONE);
            }
            if (!bean.getCreateTime().equals("")) {
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText("创建时间:" + bean.getCreateTime());
            } else {
                holder.tv_time.setVisibility(View.GONE);
            }
            holder.tv_state2.setText(bean.getStateFormat());
            // The edit label is shown only for state 10 or 20; other states hide it, although the
            // click listener below is still attached.
            if (bean.getState() == 10 || bean.getState() == 20) {
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_state.setText("编辑");
            } else {
                holder.tv_state.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind and captures this row's bean. The null
            // check runs at click time, so a listener registered after binding still receives
            // clicks.
            holder.tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's own layout params are not applied;
        // the RecyclerView supplies default ones.
        View view = View.inflate(mContext, R.layout.adapter_business_history_layout, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_layout;
        TextView tv_name, tv_time, tv_state, tv_state2, tv_time2;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_layout = itemView.findViewById(R.id.ll_layout);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_state2 = itemView.findViewById(R.id.tv_state2);
            tv_time2 = itemView.findViewById(R.id.tv_time2);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MyCompanyBean bean);
    }
}
