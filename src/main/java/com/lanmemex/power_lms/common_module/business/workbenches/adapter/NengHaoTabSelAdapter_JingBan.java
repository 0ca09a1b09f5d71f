/*
 * Binds a single-choice list of PersonBean rows, each with a RadioButton and a title. position
 * holds the chosen index and is compared with the holder's layout position minus 2. When the
 * chosen row's type name is "他人", an input area with two EditTexts is shown and prefilled from the
 * bean's message, and every edit in those boxes is copied into the public xm and sjh fields. This
 * adapter never changes position itself.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean;

import java.util.List;

public class NengHaoTabSelAdapter_JingBan extends CommonRecycleViewAdapter<PersonBean> {
    public int position;
    /**
     * Both start as ""; a bind sets them from the message, and each text change in the matching
     * box overwrites them.
     */
    public String xm = "", sjh = "";

    public NengHaoTabSelAdapter_JingBan(Context context, int layoutId, List<PersonBean> data, int position) {
        super(context, layoutId, data);
        this.position = position;
    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final PersonBean workBeanchBean) {
        int Type = holder.getLayoutId();
        if (Type == R.layout.adapter_jingban_item) {
            RadioButton id_select = holder.getView(R.id.id_select);
            TextView tv_title = holder.getView(R.id.tv_title);
            LinearLayout lin_message = holder.getView(R.id.lin_message);
            final EditText edt_tryc_xm = holder.getView(R.id.edt_tryc_xm);
            final EditText edt_tryc_sjh = holder.getView(R.id.edt_tryc_sjh);
            tv_title.setText(workBeanchBean.getTypename());

            //设置显示
            if (holder.getLayoutPosition() - 2 == position) {
                id_select.setChecked(true);
                id_select.setBackgroundResource(R.mipmap.icon_rb_sel);
                if (workBeanchBean.getTypename().equals("他人")) {
                    lin_message.setVisibility(View.VISIBLE);
                    // Only a non-empty message containing a space is split. "A B" gives xm "A" and
                    // sjh "B", while "A B C" also gives "A" and "B" and drops "C". Any other
                    // message clears both boxes.
                    if (!workBeanchBean.getMessage().equals("") && workBeanchBean.getMessage().contains(" ")) {
                        xm = workBeanchBean.getMessage().split(" ", -1)[0];
                        sjh = workBeanchBean.getMessage().split(" ", -1)[1];

                        edt_tryc_xm.setText(xm);
                        edt_tryc_sjh.setText(sjh);
                    } else {
                        edt_tryc_xm.setText("");
                        edt_tryc_sjh.setText("");
                    }
                } else {
                    lin_message.setVisibility(View.GONE);
                }
            } else {
                // Rows that are not chosen always hide the input area, so only the chosen "他人" row
                // can show it.
                id_select.setChecked(false);
                id_select.setBackgroundResource(R.drawable.soild_gray_yuan);
                lin_message.setVisibility(View.GONE);
            }

            edt_tryc_xm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies the whole box content, so xm always holds the latest edit made in any
                    // row's xm box.
                    xm = s.toString();
                }
            });
            edt_tryc_sjh.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    sjh = s.toString();
                }
            });

        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, PersonBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }
}
