/*
 * Binds a row of payment-type chips that share one EditText owned by the caller. The row whose
 * layout position minus 2 equals position is highlighted and loads its idCard into that EditText,
 * or clears the EditText when idCard is "". A tap may first reset the tapped type's idCard. Then,
 * if isSelect allows, the tap moves position to the tapped row and rebinds the list, so the
 * highlight and the text follow.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;

import java.util.List;

public class NengHaoTabSelAdapter_ZhiFu extends CommonRecycleViewAdapter<EmptyNengHaoBean.PayTypeListBean> {
    public int position;
    /**
     * The click handler reads this flag; when it is false, taps still run the clearing step but no
     * longer change the chosen row.
     */
    boolean isSelect = true;
    EditText editText;
    String mtitle, mtype;


    public NengHaoTabSelAdapter_ZhiFu(Context context, int layoutId, List<EmptyNengHaoBean.PayTypeListBean> data, int position, EditText editText, String mtitle, String mtype) {
        super(context, layoutId, data);
        this.position = position;
        this.editText = editText;
        this.mtitle = mtitle;
        this.mtype = mtype;
    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final EmptyNengHaoBean.PayTypeListBean workBeanchBean) {
        int Type = holder.getLayoutId();
        if (Type == R.layout.adapter_zhifu_item) {
            final TextView tv_title = holder.getView(R.id.tv_title);
            tv_title.setText(workBeanchBean.getPayTypeFormat());
            editText.setHint(workBeanchBean.getPlaceholder());

            //设置显示
            if (holder.getLayoutPosition() - 2 == position) {
                tv_title.setBackgroundResource(R.drawable.new_206_f0f_radiobutton);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.new_206));
                // Filling the box only from the chosen row keeps the text tied to the highlighted
                // chip after each rebind.
                if (!workBeanchBean.getIdCard().equals("")) {
                    editText.setText(workBeanchBean.getIdCard());
                } else {
                    editText.setText("");
                }
            } else {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.main_unsel_txt_color));
                tv_title.setBackgroundResource(R.drawable.new_e1e_radiobutton);
            }
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing is skipped when mtype is "附加费用". Otherwise, tapping a type whose
                    // format differs from mtitle wipes that bean's idCard and the EditText, so the
                    // rebind that follows has nothing to load. Tapping the type equal to mtitle
                    // keeps its stored value.
                    if (!mtype.equals("附加费用")) {
                        if (!workBeanchBean.getPayTypeFormat().equals(mtitle)) {
                            workBeanchBean.setIdCard("");
                            editText.setText("");
                            editText.setHint(workBeanchBean.getPlaceholder());
                        }
                    }
                    if (!isSelect) {
                        return;
                    }
                    // A tap on the row at layout position 3 sets position to 1.
                    position = holder.getLayoutPosition() - 2;
                    notifyDataSetChanged();
                }
            });

        }
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyNengHaoBean.PayTypeListBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }
}
