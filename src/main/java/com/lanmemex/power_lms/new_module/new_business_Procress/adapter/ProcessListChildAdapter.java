/*
 * Binds the form fields of one workflow-node group into list rows and reports what the user does
 * through two callback interfaces. convert sends every row to setItemValues, which only handles
 * the new_process_list_child_item layout: visible fields of type 90 get a picture block and other
 * visible fields get a text block. Deleting a picture goes through a confirmation dialog before
 * PushItemclickListener.onProcessChildItemClick receives the owner type, the row index and the
 * field. setEditPosition forwards text edits to OnTextChangeListener and scrolls the host
 * Activity's ScrollView when an input gains or loses focus. ddzzData stores a list of people in a
 * field's default value as JSON, so each add or delete works on that value.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProcessListChildAdapter extends CommonRecycleViewAdapter<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> {
    public List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> mlist;
    /**
     * This grid adapter and its data are rebuilt on each ddzzData call, so they always describe
     * the field passed to the latest call.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    List<WorkBeanchBean> scrylist;
    private PushItemclickListener pushclickListener;
    private String mtype;
    /**
     * A reused buffer for updateResult. It is cleared at the start of every call, so it carries no
     * state between calls.
     */
    private StringBuilder resultBuilder = new StringBuilder();
    /**
     * Optional. Every call site checks it for null, so edits are dropped until
     * setOnTextChangeListener is called.
     */
    OnTextChangeListener mTextChangeListener;

    public ProcessListChildAdapter(Context context, int layoutId, List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> list, String type, PushItemclickListener pushItemclickListenerr) {
        super(context, layoutId, list);
        this.mlist = list;
        this.pushclickListener = pushItemclickListenerr;
        this.mtype = type;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {
        // The base adapter's position is passed on, but the delete path reports
        // holder.getLayoutPosition() instead.
        setItemValues(holder, item, getPosition(holder));


    }

    /**
     * Shows a two-column grid of people stored as a JSON array in the field's default value, and
     * wires deletion and taps to it. The default value must be non-null, because equals is called
     * on it first.
     */
    private void ddzzData(final MaxRecyclerView view, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {
        view.setVisibility(View.VISIBLE);
        // An empty value is seeded with one entry titled 添加 and written back as JSON, so the field
        // holds parseable JSON from then on.
        if (item.getDefaultValue().equals("")){
            scrylist = new ArrayList<>();
            scrylist.add(new WorkBeanchBean("添加"));
            String jsonry = new Gson().toJson(scrylist);
            item.setDefaultValue(jsonry);
        }else {
            // The TypeToken keeps the generic element type, so Gson rebuilds WorkBeanchBean
            // objects rather than untyped maps.
            Type destType = new TypeToken<List<WorkBeanchBean>>() {
            }.getType();
            scrylist = new Gson().fromJson(item.getDefaultValue(), destType);
        }

        (scryworkBeanchAdapter = new WorkBeanchAdapter(mContext, R.layout.fragment_my_need_ryxx_item, scrylist, "随车人员", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String type, int layoutPosition1) {

                // Removal happens only after the dialog confirms. The dialog's callback arguments
                // are ignored.
                AlertDialogUtils.showAlertDialog(mContext, "是否确定删除？", 22, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String rlvalue, String jsonry, String status) {
                        // For Passenger, the chosen entry is removed and the shortened list is
                        // serialized back into the default value, which is where the selection is
                        // kept. LeaderStaffId instead clears the whole value. Any other field name
                        // changes nothing.
                        if (item.getFieldName().equals("Passenger")){
                            scrylist.remove(layoutPosition1);
                            String jsonry1 = new Gson().toJson(scrylist);
                            item.setDefaultValue(jsonry1);
                            notifyDataSetChanged();
                        }else if (item.getFieldName().equals("LeaderStaffId")){
                            item.setDefaultValue("");
                            notifyDataSetChanged();
                        }
                    }
                });

            }

        })).openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        view.setAdapter(scryworkBeanchAdapter);
        // Two fixed columns per row.
        view.setLayoutManager(new GridLayoutManager(mContext, 2));

        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item1, final int position) {
                // Any cell, including the seeded 添加 entry, reports the field itself rather than
                // the tapped person, so the listener only learns which field was tapped.
                pushclickListener.onAddryItemClick(item);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });
    }

    /**
     * A grid manager that recomputes its span count from the available space on every layout pass.
     */
    public class DynamicGridLayoutManager extends GridLayoutManager {

        /**
         * The available width is divided by this value. After each pass it is overwritten with the
         * width per span.
         */
        private int spanCount;

        public DynamicGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
            this.spanCount = spanCount;
        }

        private void updateSpanCount(int newSpanCount) {
            if (getSpanCount() != newSpanCount) {
                setSpanCount(newSpanCount);
            }
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            int availableWidth;
            if (getOrientation() == VERTICAL) {
                availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                availableWidth = getHeight() - getPaddingTop() - getPaddingBottom();
            }

            // There is always at least one span. Example: 1000 px of width with a stored value of
            // 300 gives 3 spans, and the stored value then becomes 1000 / 3 = 333.
            int newSpanCount = Math.max(1, availableWidth / spanCount);
            spanCount = availableWidth / newSpanCount;

            updateSpanCount(newSpanCount);

            // The span count is set before the parent lays out children, so this pass already uses
            // the new count.
            super.onLayoutChildren(recycler, state);
        }
    }

    /**
     * Fills one row. Rows whose field is hidden (isIsShow false), or whose layout differs, keep
     * whatever the recycled view already showed.
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item, int position) {

        if (holder.getLayoutId() == R.layout.new_process_list_child_item) {
            RelativeLayout rel = (RelativeLayout) holder.getView(R.id.rel_child_list);
            LinearLayout lin_pic = (LinearLayout) holder.getView(R.id.lin_pic);
            TextView tv_small_title = (TextView) holder.getView(R.id.tv_small_title);
            TextView tv_bold_title = (TextView) holder.getView(R.id.tv_bold_title);
            TextView tv_small_bottom_title = (TextView) holder.getView(R.id.tv_small_bottom_title);
            ImageView img = (ImageView) holder.getView(R.id.img);

            if (item.isIsShow()) {

                // Field type 90 selects the picture block instead of the text block, and only one
                // of the two is ever visible.
                if (item.getFieldType() != 90) {
                    lin_pic.setVisibility(View.GONE);
                    rel.setVisibility(View.VISIBLE);
                } else {
                    lin_pic.setVisibility(View.VISIBLE);
                    rel.setVisibility(View.GONE);

                    // The Certificate field shows the add tile. Every other picture field shows
                    // its image, loaded from the default value.
                    if (item.getFieldName().equals("Certificate")) {
                        holder.setVisible(R.id.rel_add, true);
                        holder.setVisible(R.id.rel_pic, false);
                    } else {
                        holder.setVisible(R.id.rel_add, false);
                        holder.setVisible(R.id.rel_pic, true);
                        GlideUtils.displayAdd(mContext, img, item.getDefaultValue());
                    }
                    // The delete icon is visible only when the owning list type is 审批凭证, but its
                    // click listener is attached in every case.
                    if (mtype.equals("审批凭证")) {
                        holder.setVisible(R.id.img_del, true);
                    } else {
                        holder.setVisible(R.id.img_del, false);
                    }
                    holder.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AlertDialogUtils.showAlertDialog(mContext, "是否确定删除？", 22, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String rlvalue, String jsonry, String buttonposition) {
                                    // Layout position minus 2 is the same offset that
                                    // SelectCarAdapter and SelfSelectCarAdapter subtract. The
                                    // owner type is passed so one callback can serve several
                                    // lists. pushclickListener has no null check here, so the
                                    // constructor must receive one.
                                    pushclickListener.onProcessChildItemClick(mtype, holder.getLayoutPosition() - 2, item);
                                }
                            });


                        }
                    });

                }
            }
        }
    }

    /**
     * Joins two inputs into one string with a ___ separator and sends it with the field. Example:
     * inputs 12 and 30 become 12___30.
     */
    private void updateResult(EditText editText, EditText editText1, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {
        resultBuilder.setLength(0);
        resultBuilder.append(editText.getText().toString())
                .append("___" + editText1.getText().toString());
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChanged(resultBuilder.toString(), item);
        }
    }

    /**
     * Reformats a year/month/day hour:minute string into month and day with Chinese markers,
     * followed by the time, using the device locale. A string that fails to parse prints a stack
     * trace and returns an empty string.
     */
    public String changeTime(String dateStr) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        String formattedDate = "";
        try {
            Date date = inputFormat.parse(dateStr);
            formattedDate = outputFormat.format(date);
            System.out.println(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    //监听
    public interface PushItemclickListener {
        /**
         * Called when any cell of the people grid built by ddzzData is tapped.
         */
        void onAddryItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item);

        /**
         * Called after the user confirms deleting a picture row. position is the adapter layout
         * position minus 2.
         */
        void onProcessChildItemClick(String type, int position, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item);

    }

    /**
     * Call this once per EditText, because each call adds another TextWatcher and repeated calls
     * would forward every change more than once.
     */
    public void setEditPosition(EditText editText, EditText view1, final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // mContext must be an Activity whose layout contains R.id.scrollView, or the cast
                // or the scroll call fails.
                ScrollView scrollView = (ScrollView) ((Activity) mContext).findViewById(R.id.scrollView);

                if (b) {
                    // 获得焦点时将 ScrollView 滚动到底部，并把光标移到末尾
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // This runs from the posted runnable, so it happens after the focus
                            // change has been handled. The cursor is then placed after the last
                            // character.
                            scrollView.smoothScrollTo(0, scrollView.getBottom());
                            editText.setSelection(editText.getText().toString().length());
                        }
                    });
                } else {
                    // 失去焦点时滚动回顶部
                    scrollView.smoothScrollTo(0, 0);
                }


            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Forwards the raw text of this one input, not the joined form that updateResult
                // builds.
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged(s.toString(), item);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    // 定义监听器接口
    public interface OnTextChangeListener {
        /**
         * text is either one input's current content or the ___-joined pair, depending on which
         * path sent it.
         */
        void onTextChanged(String text, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item);
    }

    // 设置监听器方法
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        // Replaces any earlier listener. Passing null silences both forwarding paths.
        this.mTextChangeListener = listener;
    }

}
