/*
 * Binds route address rows (start, end and intermediate stops) into a RecyclerView through
 * CommonRecycleViewAdapter. convert hands each bean and its position to setItemValues, which fills
 * only rows using fragment_my_need_tjd_item whose item isShow. Field type 100 rows are read-only
 * and show a short address above a title; type 10 rows take typed text and write it back into the
 * bean. Row actions go to the PushclickListener as del, setaddress and item. disableAllItemChoser
 * and enableItemChoser flip a shared enabled flag and rebind every row so all rows follow it.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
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

public class ProcessAddressAdapter extends CommonRecycleViewAdapter<ProcessAddressBean> {
    String mtype = "";
    List<ProcessAddressBean> mlist;
    /**
     * Read on every bind and by isEnabled; it changes only through disableAllItemChoser and
     * enableItemChoser.
     */
    private boolean isAllItemEnable = true;
    private PushclickListener pushclickListener;
    boolean misShow;
    public ProcessAddressAdapter(Context context, int layoutId, List<ProcessAddressBean> list,PushclickListener pushclickListener, ItemTouchHelper layoutManager) {
        super(context, layoutId, list);
        this.pushclickListener = pushclickListener;
        // Holds the list passed to the superclass; its size is what the listener receives as the
        // row count.
        mlist=list;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final ProcessAddressBean chooserBean) {
        // The position is read once at bind time, and the delete and address handlers pass that
        // value.
        setItemValues(holder, chooserBean, getPosition(holder));
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final ProcessAddressBean item, final int positions) {
        // Rows with any other layout are left unbound.
        if (holder.getLayoutId() == R.layout.fragment_my_need_tjd_item) {
            final AutoCompleteTextView editText = (AutoCompleteTextView) holder.getView(R.id.edt_1);
            final TextView tv_1 = (TextView) holder.getView(R.id.tv_1);
            final ImageView tv_address = (ImageView) holder.getView(R.id.tv_address);
            LinearLayout rel = (LinearLayout) holder.getView(R.id.rel);
            final ImageView img_del = (ImageView) holder.getView(R.id.img_del);
            ImageView img_2 =(ImageView) holder.getView(R.id.img_2) ;
            ImageView img_1 =(ImageView) holder.getView(R.id.img_1) ;
            img_2.setVisibility(View.GONE);
            img_1.setVisibility(View.GONE);
            if (item.isShow()) {
                //判断是否为可用状态
                if (!isAllItemEnable) {
                    tv_address.setEnabled(false);
                    tv_address.setClickable(false);
                    editText.setEnabled(false);
                    editText.setEnabled(false);
                    editText.setTextColor(mContext.getResources().getColor(R.color.text_grey_color));
                    editText.setHintTextColor(mContext.getResources().getColor(R.color.text_grey_color));
                } else {
                    tv_address.setEnabled(true);
                    tv_address.setClickable(true);
                    editText.setEnabled(true);
                    editText.setEnabled(true);
                    editText.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
                    editText.setHintTextColor(mContext.getResources().getColor(R.color.hint_txt_color));
                }
                // The field name picks the marker: "StartLocation" gets a blue start label,
                // "EndLocation" an orange end label, any other name a gray stop label. Type 100
                // shows the short address with the title as a second line, type 10 shows only the
                // title, and other types do not call setedt.
                if (item.getFieldName().equals("StartLocation")) {
                    tv_1.setText("起");
                    tv_1.setBackgroundResource(R.drawable.blue_yuan);
                    if (item.getFieldType() == 100) {
                        setedt(item.getNeedMarkSimpleAddress(), editText, "请输入始发地...", rel, item.getNeedMarkTitle(), img_del);
                    } else if (item.getFieldType() == 10) {
                        setedt(item.getNeedMarkTitle(), editText, "请输入始发地...", rel, null, img_del);
                    }
                } else if (item.getFieldName().equals("EndLocation")) {
                    tv_1.setText("终");
                    tv_1.setBackgroundResource(R.drawable.orange_yuan);

                    if (item.getFieldType() == 100) {
                        setedt(item.getNeedMarkSimpleAddress(), editText, "请输入目的地...", rel, item.getNeedMarkTitle(), img_del);
                    } else if (item.getFieldType() == 10) {
                        setedt(item.getNeedMarkTitle(), editText, "请输入目的地...", rel, null, img_del);
                    }

                } else {
                    tv_1.setText("经");
                    tv_1.setBackgroundResource(R.drawable.gray_yuan);

                    if (item.getFieldType() == 100) {
                        setedt(item.getNeedMarkSimpleAddress(), editText, "请输入途经地...", rel, item.getNeedMarkTitle(), img_del);
                    } else if (item.getFieldType() == 10) {
                        setedt(item.getNeedMarkTitle(), editText, "请输入途经地...", rel, null, img_del);
                    }

                }
                // Both handlers report the position captured when this row was bound.
                holder.setOnClickListener(R.id.img_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pushclickListener.del(positions);
                    }
                });
                holder.setOnClickListener(R.id.tv_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pushclickListener.setaddress(item, positions);
                    }
                });
                editText.setLongClickable(false);
                //当FieldType = 100时 EditText不可修改
                if (item.getFieldType() == 100) {
                    editText.setFocusableInTouchMode(false);
                    editText.setFocusable(false);
                    editText.setClickable(true);
                    editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pushclickListener.item(item, mlist.size(),holder.getAdapterPosition()-2);

                        }
                    });
                } else if (item.getFieldType() == 10) {
                    // Keeping this holder out of recycling keeps the focus listener and text
                    // watcher tied to this item's view.
                    holder.setIsRecyclable(false);

                    editText.setFocusableInTouchMode(true);
                    editText.setFocusable(true);
                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // Any watcher saved in the view tag under R.id.edt_1 is removed before
                            // a new one is added, so gaining focus several times leaves exactly
                            // one watcher attached.
                            if (hasFocus) {
                                Object oldWatcher = editText.getTag(R.id.edt_1);
                                if (oldWatcher instanceof TextWatcher) {
                                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                                }
                                TextWatcher watcher = new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                        // Each text change writes the trimmed text into the bean
                                        // in place, so the matching entry in mlist follows the
                                        // typing, and then the listener is notified.
                                        item.setNeedMarkTitle(editText.getText().toString().trim());


                                        pushclickListener.item(item, mlist.size(),holder.getAdapterPosition()-2);

                                    }
                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        editText.getPaint().setFakeBoldText(true);
                                    }
                                };
                                editText.addTextChangedListener(watcher);
                                editText.setTag(R.id.edt_1, watcher);
                            }
                        }
                    });
                    // Clears a click listener left on the view by an earlier type 100 bind.
                    editText.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Setting the flag alone would not change rows already drawn; notifyDataSetChanged rebinds
     * them with greyed, non-clickable fields.
     */
    public void disableAllItemChoser() {
        isAllItemEnable = false;
        notifyDataSetChanged();
    }

    public void enableItemChoser() {
        isAllItemEnable = true;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position gets the same answer, so all rows are enabled or disabled together.
        return isAllItemEnable;
    }


    /**
     * With non-empty str, builds HTML with str in bold, and when simpleStr is non-empty adds a
     * line break and simpleStr in smaller gray text, sized through the SizeLabel tag handler. Both
     * values are HTML-encoded, so their own tags show as literal text. Null or empty str shows the
     * hint over a gray background. Example: str "A" with simpleStr null gives simpleStr "", so
     * only a bold "A" is shown and the background is removed.
     */
    public void setedt(String str, TextView editText, String emptysrt, LinearLayout rel, String simpleStr, ImageView img_del) {
        if (str != null && !str.equals("")) {
            if (simpleStr == null) {
                simpleStr = "";
            }
            editText.setText(
                    Html.fromHtml(simpleStr.equals("") ? "<html><strong><body style='font-size:16px;color:#272727' >" + TextUtils.htmlEncode(str) + "</strong></body></html>" :
                                    "<html><strong><body style='font-size:16px;color:#272727' >" + TextUtils.htmlEncode(str) + "<br /></strong>" +
                                    "<font size='12px' color= '#888888'  family='PingFangSC-Regular'><size>" + TextUtils.htmlEncode(simpleStr) + "</size></font></body></html>",
                            null, new SizeLabel(12, mContext)));

            editText.setBackground(null);

        } else {
            editText.setHint(emptysrt);
            editText.setText(null);
            editText.setBackground(mContext.getResources().getDrawable(R.drawable.gray_6_bg));

      }

    }


    /**
     * Callbacks the hosting screen supplies: item for taps and edits, setaddress for the address
     * icon, del for the delete icon.
     */
    public interface PushclickListener {
        public void item(ProcessAddressBean needAddressBean, int size, int positon);

        public void setaddress(ProcessAddressBean needAddressBean, int positon);

        public void del(int positon);
    }
}
