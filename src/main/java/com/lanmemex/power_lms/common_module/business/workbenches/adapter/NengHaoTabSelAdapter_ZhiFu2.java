/*
 * Binds payment-type chips into a RecyclerView row layout and drives one shared EditText outside
 * the rows, so a single highlighted chip decides what that field shows. With a detail record
 * present, the list is display-only: the chip whose label matches the record's dataListId is
 * highlighted and its stored value is copied into the field. Without a record, chips that already
 * hold a value are greyed and inert. The remaining chips act as a single-choice group, whose
 * choice is the position field; a tap moves that choice and redraws every row.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;

import java.util.List;

public class NengHaoTabSelAdapter_ZhiFu2 extends CommonRecycleViewAdapter<EmptyNengHaoBean.PayTypeListBean> {
    /**
     * Selected index, stored as layout position minus 2; every comparison and update below uses
     * the same shift, so the value stays consistent.
     */
    public int position;
    MaintainDetailsBean.DetailListBean mDetailListBean;

    public NengHaoTabSelAdapter_ZhiFu2(MaintainDetailsBean.DetailListBean detailListBean, Context context, int layoutId, List<EmptyNengHaoBean.PayTypeListBean> mDatas, int position, EditText editText, String title, String type) {
        super(context, layoutId, mDatas);
        this.position = position;
        this.editText = editText;
        this.mtitle = title;
        this.mtype = type;
        this.mDetailListBean = detailListBean;
    }

    /**
     * When false, a tap still clears the field as below but leaves the selection unchanged;
     * defaults to true.
     */
    boolean isSelect = true;
    String mtitle;
    String mtype;
    EditText editText;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, EmptyNengHaoBean.PayTypeListBean item) {
        setItemValues(helper, item);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyNengHaoBean.PayTypeListBean workBeanchBean) {
        if (holder.getLayoutId() == R.layout.adapter_zhifu_item) {
            final TextView tv_title = holder.getView(R.id.tv_title);
            tv_title.setText(workBeanchBean.getPayTypeFormat());
            // Runs for every bound row, so the field's hint ends up as the placeholder of the last
            // row bound, until a tap sets it again.
            editText.setHint(workBeanchBean.getPlaceholder());
            if (mDetailListBean != null) {
                // Display-only mode: highlight follows the record's dataListId, not the position
                // field.
                if (mDetailListBean.getDataListId().equals(workBeanchBean.getPayTypeFormat())) {
                    tv_title.setBackgroundResource(R.drawable.new_206_f0f_radiobutton);
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.new_206));
                    if (!workBeanchBean.getIdCard().equals("")) {
                        editText.setText(workBeanchBean.getIdCard());
                    }
                    // Keeps position on the matched row so it reflects the stored record even
                    // though taps are disabled in this mode.
                    position = holder.getLayoutPosition()-2;
                } else {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.hint_txt_color));
                    tv_title.setBackgroundResource(R.drawable.new_e1e_radiobutton);
                }
                // Removes any listener left on a recycled view, so rows in display-only mode
                // ignore taps.
                tv_title.setOnClickListener(null);
            } else {
                // A chip that already holds a value is drawn unselected and cannot be tapped.
                if (!workBeanchBean.getIdCard().equals("")) {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.hint_txt_color));
                    tv_title.setBackgroundResource(R.drawable.new_e1e_radiobutton);
                    tv_title.setOnClickListener(null);
                } else {
                    // Example: the row at layout position 3 is highlighted when position is 1.
                    if (holder.getLayoutPosition()-2 == position) {
                        tv_title.setBackgroundResource(R.drawable.new_206_f0f_radiobutton);
                        tv_title.setTextColor(mContext.getResources().getColor(R.color.new_206));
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
                        public void onClick(View view) {
                            // Unless type is the literal 附加费用, tapping a chip whose label differs
                            // from mtitle wipes that chip's stored value and the field, then shows
                            // the chip's placeholder. This happens before the isSelect check, so
                            // it applies even when selection is locked.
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
                            position = holder.getLayoutPosition()-2;
                            // Rebinding all rows is what moves the highlight: the old chip is
                            // redrawn unselected and the new one selected.
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }
}
