/*
 * Shows a list of ProcessAddressBean entries as a route of stops: the first row is the origin, the
 * last row is the destination, and every row in between is a waypoint, each with its own label and
 * icons. convert looks up the holder's position and passes it to setItemValues, which fills a row
 * only when the layout matches and item.isShow() is true. Each row sends delete, address-icon and
 * text-field events to the single PushclickListener. Field type 100 makes the text field a
 * tap-to-pick control, while type 10 makes it editable and writes each edit back into the bean.
 * disableAllItemChoser and enableItemChoser flip a shared flag that every row reads when it is
 * bound.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.utils.SizeLabel;

import java.util.List;

public class EditTuJingDiAdapter extends CommonRecycleViewAdapter<ProcessAddressBean> {
    /**
     * Receives every row's delete, address-icon and field events; the constructor sets it and it
     * is called without a null check.
     */
    private PushclickListener pushclickListener;
    /**
     * Holds the list passed to the constructor, which is also handed to the superclass; its size
     * decides which row is the destination and is passed to PushclickListener.item.
     */
    List<ProcessAddressBean> mlist;
    String mtype = "";
    boolean misShow;
    /**
     * Read on every bind, so a change shows only after rows are bound again.
     */
    private boolean isAllItemEnable = true;

    public EditTuJingDiAdapter(Context mContext, int layoutId, List<ProcessAddressBean> mlist, PushclickListener pushclickListener, ItemTouchHelper layoutManager) {
        super(mContext, layoutId, mlist);
        this.pushclickListener = pushclickListener;
        this.mlist = mlist;
    }

    /**
     * 禁用选择
     */
    public void disableAllItemChoser() {
        // Rebinding every row is what makes the new flag reach the text fields and address icons
        // already on screen.
        isAllItemEnable = false;
        notifyDataSetChanged();
    }

    /**
     * 启用选择
     */
    public void enableItemChoser() {
        isAllItemEnable = true;
        notifyDataSetChanged();
    }

    /**
     * Gives the same answer for every position, so enabling is all-or-nothing.
     */
    @Override
    public boolean isEnabled(int position) {
        return isAllItemEnable;
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final ProcessAddressBean item, final int posotion) {
        if (holder.getLayoutId() == R.layout.fragment_my_need_tjd_item) {
            final AutoCompleteTextView edt = (AutoCompleteTextView) holder.getView(R.id.edt_1);
            final TextView tv = (TextView) holder.getView(R.id.tv_1);
            final ImageView iv_address = (ImageView) holder.getView(R.id.tv_address);
            final LinearLayout rel = (LinearLayout) holder.getView(R.id.rel);
            ImageView img_del = (ImageView) holder.getView(R.id.img_del);
            ImageView img2 = (ImageView) holder.getView(R.id.img_2);
            ImageView img_1 = (ImageView) holder.getView(R.id.img_1);
            if (item.isShow()) {
                if (!isAllItemEnable) {
                    iv_address.setEnabled(false);
                    iv_address.setClickable(false);
                    edt.setEnabled(false);
                    edt.setEnabled(false);
                    edt.setTextColor(mContext.getResources().getColor(R.color.text_grey_color));
                    edt.setHintTextColor(mContext.getResources().getColor(R.color.text_grey_color));
                } else {
                    iv_address.setEnabled(true);
                    iv_address.setClickable(true);
                    edt.setEnabled(true);
                    edt.setEnabled(true);
                    edt.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
                    edt.setHintTextColor(mContext.getResources().getColor(R.color.hint_txt_color));
                }
                // The role comes from the position: with three stops, 0 is 起, 2 is 终 and 1 is 经. A
                // single-stop list takes the origin branch because position 0 is checked first.
                if (posotion == 0) {
                    tv.setText("起");
                    tv.setBackgroundResource(R.drawable.blue_yuan);
                    img_1.setVisibility(View.INVISIBLE);
                    img2.setImageResource(R.drawable.qi);
                    img2.setVisibility(View.VISIBLE);
                    // Type 100 shows the short address with the title as a grey second line; type
                    // 10 shows only the title; any other type leaves the text as it was.
                    if (item.getFieldType() == 100) {
                        setedt(item.getNeedMarkSimpleAddress(), edt, "请输入始发地...", rel, item.getNeedMarkTitle());
                    } else if (item.getFieldType() == 10) {
                        setedt(item.getNeedMarkTitle(), edt, "请输入始发地...", rel, null);
                    }

                } else if (posotion == mlist.size() - 1) {
                    tv.setText("终");
                    tv.setBackgroundResource(R.drawable.orange_yuan);
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setBackgroundResource(R.drawable.zhong);
                    img2.setVisibility(View.INVISIBLE);
                    if (item.getFieldType() == 100) {
                        setedt(item.getNeedMarkSimpleAddress(), edt, "请输入目的地...", rel, item.getNeedMarkTitle());
                    } else if (item.getFieldType() == 10) {
                        setedt(item.getNeedMarkTitle(), edt, "请输入目的地...", rel, null);
                    }
                } else {
                    tv.setText("经");
                    tv.setBackgroundResource(R.drawable.gray_yuan);
                    img_1.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.VISIBLE);
                    img_1.setBackgroundResource(R.drawable.jing);
                    // Clears any image the origin branch set on a recycled view, so only the
                    // waypoint background shows.
                    img2.setImageDrawable(null);
                    img2.setBackgroundResource(R.drawable.jing2);
                    if (item.getFieldType() == 100) {
                        setedt(item.getNeedMarkSimpleAddress(), edt, "请输入途经地...", rel, item.getNeedMarkTitle());
                    } else if (item.getFieldType() == 10) {
                        setedt(item.getNeedMarkTitle(), edt, "请输入途经地...", rel, null);
                    }
                }
                // Both click handlers capture the position from bind time, not the row's current
                // adapter position.
                holder.setOnClickListener(R.id.img_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pushclickListener.del(posotion);
                    }
                });
                holder.setOnClickListener(R.id.tv_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pushclickListener.setaddress(item, posotion);
                    }
                });
                edt.setLongClickable(false);
                if (item.getFieldType() == 100) {
                    // Type 100 fields cannot take focus, so a tap calls listener.item instead of
                    // opening the keyboard. The index passed is the adapter position minus two, so
                    // adapter position 2 is reported as 0.
                    edt.setFocusableInTouchMode(false);
                    edt.setFocusable(false);
                    edt.setClickable(true);
                    edt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pushclickListener.item(item, mlist.size(), holder.getAdapterPosition() - 2);
                        }
                    });
                } else if (item.getFieldType() == 10) {
                    // Keeping this holder out of recycling keeps the editable field, and the
                    // watcher stored in its tag, tied to this one item.
                    holder.setIsRecyclable(false);
                    edt.setFocusableInTouchMode(true);
                    edt.setFocusable(true);
                    edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // The previous watcher is kept in the view tag under R.id.edt_1 and
                            // removed before a new one is added, so focusing the field again does
                            // not stack watchers.
                            if (hasFocus) {
                                Object oldWatcher = edt.getTag(R.id.edt_1);
                                if (oldWatcher instanceof TextWatcher) {
                                    edt.removeTextChangedListener((TextWatcher) oldWatcher);
                                }
                                TextWatcher watcher = new TextWatcher() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Every keystroke stores the trimmed text as the bean's
                                        // title and then notifies the listener with the same
                                        // minus-two index.
                                        item.setNeedMarkTitle(edt.getText().toString().trim());
                                        pushclickListener.item(item, mlist.size(), holder.getAdapterPosition() - 2);
                                    }
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }
                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        edt.getPaint().setFakeBoldText(true);
                                    }
                                };
                                edt.setTag(R.id.edt_1, watcher);
                                edt.addTextChangedListener(watcher);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * A non-empty str is rendered as bold HTML, with menpai as an optional second grey line inside
     * a size tag that the SizeLabel handler (built with 12) processes. Html.escapeHtml keeps
     * address characters from being read as markup. A null or empty str shows the hint str1,
     * clears the text and puts back the grey background.
     */
    public void setedt(String str, TextView edt, String str1, LinearLayout rel, String menpai) {
        if (str != null && !str.equals("")) {
            // A null menpai is treated as empty, which gives the single-line form.
            if (menpai == null) {
                menpai = "";
            }
            if (menpai.equals("")) {
                String html= "<html><strong><body style='font-size:16px;color:#272727' font-family='PingFang-SC-Medium'>"+Html.escapeHtml(str)+"</strong></body></html>";
                edt.setText(Html.fromHtml(html, null, new SizeLabel(12,mContext)));
            } else {
                String htm= "<html><strong><body style='font-size:16px;color:#272727' font-family='PingFang-SC-Medium'>"+Html.escapeHtml(str)+"<br /></strong><font size='12px' color= '#888888'  family='PingFangSC-Regular'><size>"+Html.escapeHtml(menpai)+"</size></font></body></html>";
                edt.setText(Html.fromHtml(htm,null, new SizeLabel(12, mContext)));
            }
            edt.setBackground(null);
        } else {
            edt.setHint(str1);
            edt.setText(null);
            edt.setBackground(mContext.getResources().getDrawable(R.drawable.gray_6_bg));
        }
    }

    /**
     * The position comes from the superclass's getPosition and is used both to pick the row's role
     * and in its click handlers.
     */
    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, ProcessAddressBean item) {
        final int posotion = getPosition(holder);
        setItemValues(holder, item, posotion);
    }

    /**
     * del and setaddress get the bind-time position; item gets the list size and the adapter
     * position minus two.
     */
    public interface PushclickListener {
        void del(int tag);

        void item(ProcessAddressBean address, int size, int p);

        void setaddress(ProcessAddressBean address, int p);
    }
}
