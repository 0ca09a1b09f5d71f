/*
 * Binds each workflow form field to one reused row layout: it hides the text, select, reason and
 * picture sections first, then shows only the section that matches the field type, provided the
 * field is marked shown. Edits typed into the row's input boxes are reported through
 * OnTextChangeListener with the field bean. Person-grid clicks and confirmed picture deletions go
 * to the PushItemclickListener given at construction. Person lists for LeaderStaffId and Passenger
 * live as a JSON array in the field's default value, so the nested grid is rebuilt from that
 * string on every bind and changes are written back to it before the whole list is refreshed.
 * Because rows are recycled, each bind removes the text watcher stored in an input's tag before
 * setting text, and setEditPosition stores the new one there.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows are expected to use new_process_child_item. The type string decides whether picture rows
 * offer deletion and is passed back to the listener.
 */
public class ProcessChildAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> {
    /**
     * Holds the list reference given to the constructor.
     */
    public List<NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> mlist;
    private PushItemclickListener pushclickListener;
    /**
     * Compared with "审批凭证" to show picture delete buttons, and passed back in
     * onProcessChildItemClick.
     */
    private String mtype;
    /**
     * Reused by updateResult, which clears it before each build, so it holds only the latest
     * combined text.
     */
    private StringBuilder resultBuilder = new StringBuilder();
    /**
     * Last person list and nested adapter built by ddzzData. Each call replaces both, so with
     * several person rows they refer to the most recently bound one.
     */
    List<WorkBeanchBean> scrylist;
    WorkBeanchAdapter scryworkBeanchAdapter;

    public ProcessChildAdapter(Context context, int layoutId, List<NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> datas, String type, PushItemclickListener pushclickListener) {
        super(context, layoutId, datas);
        mlist = datas;
        this.pushclickListener = pushclickListener;
        mtype = type;

    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {
        int position = getPosition(holder);//位置
        setItemValues(holder, item, position);
    }

    /**
     * 设置值
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item, final int position) {

        // Only this layout is handled; a holder with any other layout id is left as it was.
        if (holder.getLayoutId() == (R.layout.new_process_child_item)) {
            // 通用选择类型
            final LinearLayout lin_sel = holder.getView(R.id.lin_sel);
            final TextView sel_left = holder.getView(R.id.sel_left);
            final TextView txt_right = holder.getView(R.id.txt_right);
            final TextView sel_right = holder.getView(R.id.sel_right);
            // Every section is hidden first so a recycled row never keeps the section of the field
            // it showed before.
            lin_sel.setVisibility(View.GONE);
            // 通用文本填写
            final LinearLayout lin_txt = holder.getView(R.id.lin_txt);
            final TextView txt_left = holder.getView(R.id.txt_left);
            final EditText txt_value = holder.getView(R.id.txt_value);
            // Watchers are detached before any setText below. Otherwise the previous field's
            // watcher would fire and report this row's default text as an edit of that other
            // field.
            detachTextWatcher(txt_value);
            final MaxRecyclerView recycler_view = holder.getView(R.id.recycler_view);
            lin_txt.setVisibility(View.GONE);
            // 申请理由和申请理由二级填写
            final LinearLayout lin_edt = holder.getView(R.id.lin_edt);
            final TextView edt_title = holder.getView(R.id.edt_title);
            final EditText edt_bt = holder.getView(R.id.edt_bt);
            final EditText edt_nr = holder.getView(R.id.edt_nr);
            detachTextWatcher(edt_bt);
            detachTextWatcher(edt_nr);
            lin_edt.setVisibility(View.GONE);
            // 通用图片填写
            final LinearLayout lin_pic = holder.getView(R.id.lin_pic);
            final ImageView image = holder.getView(R.id.img);
            lin_pic.setVisibility(View.GONE);


            // Hidden fields, and field types other than 10, 40, 50, 80 and 90, leave all four
            // sections gone, so the row shows nothing.
            if (item.isIsShow() == true) {
                switch (item.getFieldType()) {
                    case 10:
                        //通用文本填写
                        lin_txt.setVisibility(View.VISIBLE);
                        // Optional fields get the "(选填)" suffix; required ones show the bare
                        // label.
                        txt_left.setText(item.getFieldLabel() + "" + (item.isIsRequired() ? "" : "(选填)"));
                        if (item.isIsEdit() == true) {
                            txt_value.setFocusableInTouchMode(true);
                            txt_value.setFocusable(true);
                            recycler_view.setVisibility(View.GONE);
                            // The default value must be non-null here, since equals is called on
                            // it. The text is cleared explicitly because the recycled box may
                            // still hold another field's value, and only an empty box shows the
                            // hint.
                            if (item.getDefaultValue().equals("")) {
                                txt_value.setText("");
                                txt_value.setHint(item.getPlaceholder());
                            } else {
                                txt_value.setText(item.getDefaultValue());
                            }

                            // PassengerNum is the only editable text field that shows the
                            // right-hand text and accepts digits only; every other one uses plain
                            // text input.
                            if (item.getFieldName().equals("PassengerNum")) {
                                txt_right.setVisibility(View.VISIBLE);
                            } else {
                                txt_right.setVisibility(View.GONE);
                            }

                            if (item.getFieldName().equals("PassengerNum")) {
                                txt_value.setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else {
                                txt_value.setInputType(InputType.TYPE_CLASS_TEXT);

                            }
                            // Registers focus scrolling and a fresh watcher after the text is set,
                            // so the default value is not reported as an edit.
                            setEditPosition(txt_value, null, item);

                        } else {
                            // Read-only person fields show a grid built from the JSON in the
                            // default value instead of plain text.
                            if (item.getFieldName().equals("LeaderStaffId") || item.getFieldName().equals("Passenger")) {
                                ddzzData(recycler_view, item);
                            } else {
                                recycler_view.setVisibility(View.GONE);
                                txt_value.setText(item.getDefaultValue());
                            }
                            // Non-editable text can't take focus, so the keyboard does not open
                            // for it.
                            txt_value.setFocusable(false);
                            txt_value.setFocusableInTouchMode(false);

                        }
                        break;
                    case 40:
                        //日期
                        lin_sel.setVisibility(View.VISIBLE);
                        sel_left.setText(item.getFieldLabel() + "" + (item.isIsRequired() ? "" : ""));
                        if (item.getDefaultValue().equals("")) {
                            sel_right.setText("");
                            sel_right.setHint(item.getPlaceholder());
                        } else {
                            // A slash means the value is still in yyyy/MM/dd HH:mm form.
                            // Converting it and storing the result back means later binds skip
                            // this step. A value that fails to parse is stored as an empty string.
                            if (item.getDefaultValue().contains("/")) {
                                item.setDefaultValue(changeTime(item.getDefaultValue()));
                            }
                            if (item.getFieldName().equals("WillUseStartDateTime")
                                    || item.getFieldName().equals("WillUseEndDateTime")) {
                                // For the start and end use times, a non-empty second value is
                                // shown in place of the converted default.
                                if (item.getDefaultValue2() == null || item.getDefaultValue2().equals("")) {
                                    sel_right.setText(item.getDefaultValue());

                                } else {
                                    sel_right.setText(item.getDefaultValue2());

                                }
                            } else {
                                sel_right.setText(item.getDefaultValue());

                            }

                        }
                        break;
                    case 50:

                        //下拉/多选
                        lin_sel.setVisibility(View.VISIBLE);
                        sel_left.setText(item.getFieldLabel() + (item.isIsRequired() ? "" : "(选填)"));
                        if (item.getDefaultValue().equals("")) {
                            sel_right.setText("");
                            sel_right.setHint(item.getPlaceholder());
                        } else {
                            sel_right.setText(item.getDefaultValue());
                        }
                        break;
                    case 80:
                        // 固定多行文本填写
                        lin_edt.setVisibility(View.VISIBLE);
                        edt_title.setText(item.getFieldLabel() + (item.isIsRequired() ? "" : "(选填)"));
                        // Both boxes share one placeholder; which box shows depends on whether the
                        // field is ReasonTitle or ReasonContent.
                        edt_bt.setHint(item.getPlaceholder());
                        edt_nr.setHint(item.getPlaceholder());
                        if (item.getFieldName().equals("ReasonContent")) {
                            edt_nr.setVisibility(View.VISIBLE);
                            edt_nr.setText(item.getDefaultValue());
                        } else {
                            edt_nr.setVisibility(View.GONE);
                        }
                        if (item.getFieldName().equals("ReasonTitle")) {
                            edt_bt.setVisibility(View.VISIBLE);
                            edt_bt.setText(item.getDefaultValue());
                        } else {
                            edt_bt.setVisibility(View.GONE);
                        }
                        // Both boxes get a watcher even when hidden, and both report to the same
                        // item.
                        setEditPosition(edt_nr, null, item);
                        setEditPosition(edt_bt, null, item);
                        break;
                    case 90:
                        // 添加图片
                        lin_pic.setVisibility(View.VISIBLE);
                        // Certificate shows the add tile; any other picture field loads its
                        // default value as the image.
                        if (item.getFieldName().equals("Certificate")) {
                            holder.setVisible(R.id.rel_add, true);
                            holder.setVisible(R.id.rel_pic, false);
                        } else {
                            holder.setVisible(R.id.rel_add, false);
                            holder.setVisible(R.id.rel_pic, true);
                            GlideUtils.displayAdd(mContext, image, item.getDefaultValue());
                        }
                        // Delete buttons appear only when the adapter type is "审批凭证".
                        if (mtype.equals("审批凭证")){
                            holder.setVisible(R.id.img_del, true);
                        }else {
                            holder.setVisible(R.id.img_del, false);
                        }
                        holder.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogUtils.showAlertDialog(mContext, "是否确定删除？", 22, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String data1, String data2, String data3) {
                                        // The position is read at click time rather than bind
                                        // time, so it follows moved rows. The reported index is
                                        // the layout position minus 2, e.g. layout position 5 is
                                        // reported as 3.
                                        pushclickListener.onProcessChildItemClick(mtype, holder.getLayoutPosition() - 2, item);
                                    }
                                });

                            }
                        });
                      
                        break;
                }
            }
        }

    }

    /**
     * Shows the nested person grid and makes sure the item's default value holds a JSON list of
     * WorkBeanchBean.
     */
    private void ddzzData(MaxRecyclerView recycler_view, final NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {
        recycler_view.setVisibility(View.VISIBLE);
        // An empty value becomes a one-entry list holding the "添加" cell. That JSON is saved into
        // the item so later binds parse it instead.
        if (item.getDefaultValue().equals("")) {
            scrylist = new ArrayList<>();
            scrylist.add(new WorkBeanchBean("添加"));
           item. setDefaultValue(new Gson().toJson(scrylist));
        } else {
            scrylist = new Gson().fromJson(item.getDefaultValue(), new com.google.gson.reflect.TypeToken<List<WorkBeanchBean>>() {
            }.getType());
        }
        // Captured per call, so a delete removes from this item's list even after scrylist has
        // been replaced by another row's bind.
        final List<WorkBeanchBean> rowList = scrylist;
        scryworkBeanchAdapter = new WorkBeanchAdapter(mContext, R.layout.fragment_my_need_ryxx_item, scrylist,
                "随车人员", new WorkBeanchAdapter.DelListener() {

            @Override
            public void del(String id, final int pos) {
                AlertDialogUtils.showAlertDialog(mContext, "是否确定删除？", 22, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String data1, String data2, String data3) {
                        // Passenger removes the tapped entry and saves the remaining list back as
                        // JSON. LeaderStaffId clears the value, so the next bind rebuilds the
                        // single "添加" entry. In both cases notifyDataSetChanged rebinds the outer
                        // rows, which rebuilds this grid from the updated JSON.
                        if (item.getFieldName().equals("Passenger")) {
                            rowList.remove(pos);
                            item.setDefaultValue(new Gson().toJson(rowList)); // 保存全部数据
                            notifyDataSetChanged();
                        } else if (item.getFieldName().equals("LeaderStaffId")) {
                            item.setDefaultValue("");
                            notifyDataSetChanged();
                        }
                    }
                });


            }


        });
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setAdapter(scryworkBeanchAdapter);
        // People are laid out two per row.
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 2));
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Any cell, including the "添加" cell, is reported as a request for this item,
                // without the cell position.
                pushclickListener.onAddryItemClick(item);

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    /**
     * Joins the two boxes with a "___" separator, e.g. "A" and "B" give "A___B", and reports the
     * result for the item when a listener is set.
     */
    private void updateResult(EditText editText, EditText editText2, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {
        resultBuilder.setLength(0);
        resultBuilder.append(editText.getText().toString()).append("___" + editText2.getText().toString());
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChanged(resultBuilder.toString(), item);
        }
    }

    // 时间处理 "yyyy/MM/dd HH:mm"  转 "MM月dd日 HH:mm"，解析失败返回空串
    public String changeTime(String times) {
        // Both formats use the device locale. The input must start with the yyyy/MM/dd HH:mm
        // pattern; otherwise parse throws, the trace is printed and the empty string is returned.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        String time = "";
        try {
            time = sdf2.format(sdf1.parse(times));
            System.out.println(time);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    /**
     * Recomputes the span count on each layout pass from the space left after padding.
     */
    public class DynamicGridLayoutManager extends GridLayoutManager {

        /**
         * Starts as the constructor value and is used as the divisor of the available space on the
         * next pass.
         */
        private int spanCount;

        public DynamicGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
            this.spanCount = spanCount;
        }

        private void updateSpanCount(int newSpanCount) {
            // Skips the call when the count is unchanged.
            if (getSpanCount() != newSpanCount) {
                setSpanCount(newSpanCount);
            }
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            int totalSpace;
            int paddingBefore;
            // Vertical grids measure width minus left and right padding; horizontal ones measure
            // height minus top and bottom padding.
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight();
                paddingBefore = getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop();
                paddingBefore = getPaddingBottom();
            }

            int horizontalSpace = totalSpace - paddingBefore;

            // At least one span. For a width of 1000 with no padding and the field at 3, this
            // gives 333 spans, and the field becomes 1000 / 333 = 3 again.
            int spanCount = Math.max(1, horizontalSpace / this.spanCount);
            this.spanCount = horizontalSpace / spanCount;

            updateSpanCount(spanCount);

            // The span count is updated before the parent lays out children, so this same pass
            // already uses it.
            super.onLayoutChildren(recycler, state);
        }
    }

    /**
     * Installs focus scrolling and a text watcher on one box. Call detachTextWatcher on the same
     * box before calling this again: the tag is overwritten with the new watcher, and the older
     * one stays attached.
     */
    public void setEditPosition(EditText editText, final EditText editText2, final NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {

        // 编辑框的点击事件解决弹起软键盘遮挡
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Needs mContext to be an Activity whose layout has a ScrollView with id
                // scrollView; it is looked up on every focus change.
                final ScrollView scrollView = (ScrollView) ((Activity) mContext).findViewById(R.id.scrollView);

                if (hasFocus) {
                    // Scrolling to the bottom is posted so it runs after the current focus
                    // handling, and then the cursor moves to the end of the text. Losing focus
                    // scrolls back to the top.
                    scrollView.post(new Runnable() {

                        public void run() {
                            scrollView.smoothScrollTo(0, scrollView.getBottom());
                            editText.setSelection(editText.getText().toString().length());
                        }

                    });
                } else {
                    scrollView.smoothScrollTo(0, 0);
                }
            }

        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher only reports the full new text; storing it into the item is left to
                // the listener. The listener is read at event time, so it may be set after
                // binding.
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged(s.toString(), item);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        // Kept in the tag so detachTextWatcher can find and remove it when the view is rebound.
        editText.setTag(watcher);
    }

    private void detachTextWatcher(EditText editText) {
        Object old = editText.getTag();
        // A tag that is not a TextWatcher, or no tag at all, leaves the box untouched.
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }


    OnTextChangeListener mTextChangeListener;

    /**
     * Receives the whole current text of the edited box together with the field bean it belongs
     * to.
     */
    public interface OnTextChangeListener {
        void onTextChanged(String newText, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    /**
     * onAddryItemClick fires on any person-grid cell; onProcessChildItemClick fires after a
     * picture deletion is confirmed.
     */
    public interface PushItemclickListener {
        void onAddryItemClick(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean holder);

        void onProcessChildItemClick(String type, int pos, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item);
    }
}
