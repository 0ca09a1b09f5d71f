/*
 * Binds OldInformationAuditBean rows showing name, phone, an ID number formatted by
 * OtherUtil.setIdCard, a creation time prefixed with the my_order_8 string, and an audit-state
 * badge. The badge is driven by the adapter-wide type given to the constructor, not by any field
 * of the row, so every row shows the same state.
 */
package com.lanmemex.power_lms.common_module.business.home_page.adapter;

import android.content.Context;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OldInformationAuditBean;
import com.lanmemex.power_lms.utils.OtherUtil;

import java.util.List;

/**
 * 信息审核列表 的 recyclerView适配器
 */
public class InformationAuditAdapter extends CommonRecycleViewAdapter<OldInformationAuditBean> {
    /**
     * Static, so it holds the application context of the most recently constructed adapter.
     * setItemValues uses mContext instead.
     */
    public static Context mcontext;
    /**
     * Audit state for the whole list; "1" selects the pending style and any other value selects
     * the audited style.
     */
    public String type;

    public InformationAuditAdapter(Context context, int layoutId, List<OldInformationAuditBean> datas, String type) {
        super(context, layoutId, datas);
        this.type = type;
        mcontext = context.getApplicationContext();
    }

    /**
     * Only the exact value "1" gives the pcz_11 background, app_main_colors text and "待审核". Every
     * other value, including "", gives cxz_11, blue and "已审核". Being static, it can style any
     * TextView with any context.
     */
    public static void showAuditState(TextView tv, String state, Context context) {
        if (state.equals("1")) {
            tv.setBackgroundResource(R.drawable.pcz_11);
            tv.setTextColor(context.getResources().getColor(R.color.app_main_colors));
            tv.setText("待审核");
        } else {
            tv.setBackgroundResource(R.drawable.cxz_11);
            tv.setTextColor(context.getResources().getColor(R.color.blue));
            tv.setText("已审核");
        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OldInformationAuditBean newsSummary) {
        setItemValues(holder, newsSummary, getPosition(holder));
    }

    /**
     * set item's value
     *
     * @param holder      the holder of Item
     * @param newsSummary the model of Item
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OldInformationAuditBean newsSummary, int position) {
        holder.setText(R.id.nameTV, newsSummary.getName());
        holder.setText(R.id.telTV, newsSummary.getPhone());

        holder.setText(R.id.idCardTV, OtherUtil.setIdCard(newsSummary.getIdCard()));
        TextView stateTV = (TextView) holder.getView(R.id.stateTV);
        showAuditState(stateTV, type, mContext);
        // The time text is the my_order_8 string with the formatted creation time appended
        // directly, with no separator.
        holder.setText(R.id.timeTV, mContext.getString(R.string.my_order_8) + newsSummary.getCreateTimeFormat());
    }
}
