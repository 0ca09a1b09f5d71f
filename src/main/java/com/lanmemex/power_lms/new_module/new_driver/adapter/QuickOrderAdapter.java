/*
 * Renders an editable form from FieldListBean entries in quick_list_item rows. Each row shows a
 * label and either an EditText or, for MarkType, a nested two-column grid of choices from
 * FieldListBeanSelectAdapter. MarkType, CarUsage, UseCarRange, UseStaffId and UseCarTime are
 * picker fields: their text box takes no touch focus, and taps go to BtnOnClickListener with the
 * layout position minus 2. Typed text is written back into each bean through a TextWatcher, so the
 * bean list carries the form state. UseCarTime values are reformatted for display through
 * toChineseDateTime.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.FieldListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuickOrderAdapter extends CommonRecycleViewAdapter<FieldListBean> {
    /**
     * A static field, so it is shared by all instances and replaced by each construction. It is
     * used to build the nested MarkType adapter and its grid layout manager.
     */
    public static Context mcontext;
    private BtnOnClickListener mbtnOnClickListener;

    public QuickOrderAdapter(Context context, int layoutResId, List<FieldListBean> newsSummarys, BtnOnClickListener btnOnClickListener) {
        super(context, layoutResId, newsSummarys);
        mcontext = context;
        mbtnOnClickListener = btnOnClickListener;
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, final FieldListBean newsSummary, final int position) {
        if (holderHelper.getLayoutId() == R.layout.quick_list_item) {

            holderHelper.setText(R.id.txt_left, newsSummary.getFieldLabel());
            EditText tv_right = (EditText) holderHelper.getView(R.id.tv_right);
            // The previous watcher lives in the view's tag under R.id.tv_right and is removed
            // before any setText. Otherwise, setting this row's text would fire a watcher bound to
            // the bean the recycled view showed before and write into it, and watchers would pile
            // up with every bind.
            Object oldWatcher = tv_right.getTag(R.id.tv_right);
            if (oldWatcher instanceof TextWatcher) {
                tv_right.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            IRecyclerView max_RecyclerViewCC = (IRecyclerView) holderHelper.getView(R.id.max_RecyclerViewCC);
            ImageView img = (ImageView) holderHelper.getView(R.id.img);
            // Empty text clears the box and shows the placeholder as a hint, so a recycled row
            // never displays another field's text.
            if (newsSummary.getText().toString().trim().equals("")) {
                tv_right.setText("");
                tv_right.setHint(newsSummary.getPlaceholder());
            }else{
                tv_right.setText(newsSummary.getText());
            }
            // Read-only fields drop their input type and cursor but stay clickable, so a tap still
            // reaches onBtnClick. Editable fields restore plain text input only when it was
            // removed, which keeps any other input type already set, and each editable row
            // requests focus as it binds.
            if (!newsSummary.isEdit()){
                tv_right.setFocusable(false);
                tv_right.setClickable(true);
                tv_right.setInputType(InputType.TYPE_NULL);
                tv_right.setCursorVisible(false);
            }else{
                tv_right.setFocusableInTouchMode(true);
                if (tv_right.getInputType() == InputType.TYPE_NULL) {
                    tv_right.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                tv_right.setCursorVisible(true);
                tv_right.requestFocus();
            }
            if (newsSummary.getFieldName().equals("MarkType")||
                    newsSummary.getFieldName().equals("CarUsage")||
                    newsSummary.getFieldName().equals("UseCarRange")||
                    newsSummary.getFieldName().equals("UseStaffId")||
                    newsSummary.getFieldName().equals("UseCarTime")
                    ) {
                if (newsSummary.getFieldName().equals("MarkType")){
                    max_RecyclerViewCC.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.GONE);
                    img.setVisibility(View.GONE);
                    // A new selection adapter is built on every bind. The chosen option is stored
                    // through setValue, not setText, so it does not show in tv_right.
                    FieldListBeanSelectAdapter mAdapters = null;
                    mAdapters = new FieldListBeanSelectAdapter(mcontext, R.layout.b_filelist_item, newsSummary.getValueList(), new FieldListBeanSelectAdapter.SelListener() {
                        @Override
                        public void onsel(String str) {
                            newsSummary.setValue(str);
                        }
                    });
                    mAdapters.openLoadAnimation(new ScaleInAnimation());
                    max_RecyclerViewCC.setLayoutManager(new GridLayoutManager(mcontext, 2));
                    max_RecyclerViewCC.setAdapter(mAdapters);
                }else{
                    max_RecyclerViewCC.setVisibility(View.GONE);
                    tv_right.setVisibility(View.VISIBLE);
                    img.setVisibility(View.VISIBLE);
                }
                // UseCarTime holds either "start&end" or one time, each as "yyyy-MM-dd HH:mm:ss".
                // toChineseDateTime reads up to the minutes and gives "yyyy年MM月dd日 HH:mm",
                // and only the part after "年" is shown, i.e. "MM月dd日 HH:mm". If parsing fails the
                // part stays "", and the cut after indexOf("年") + 1 = 0 leaves it empty.
                if (newsSummary.getFieldName().equals("UseCarTime")){
                    if (newsSummary.getText().contains("&")){
                        String fromTime="";
                        String endTime="";
                        try {
                            // A parse failure in the first half also skips the second half,
                            // leaving both parts empty, so the box shows just "-".
                            fromTime = toChineseDateTime(newsSummary.getText().split("&")[0].substring(0,newsSummary.getText().split("&")[0].lastIndexOf(":")));
                            endTime = toChineseDateTime(newsSummary.getText().split("&")[1].substring(0,newsSummary.getText().split("&")[1].lastIndexOf(":")));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        tv_right.setText(fromTime.substring(fromTime.indexOf("年")+1,fromTime.length())+"-"+endTime.substring(endTime.indexOf("年")+1,endTime.length()));
                    }else{
                        // A single value counts as a date only when the text before its first '-'
                        // is four characters long. Its seconds are not cut off first;
                        // SimpleDateFormat.parse reads a leading match and ignores the trailing
                        // ":ss".
                        if (newsSummary.getText().contains("-")&&newsSummary.getText().substring(0,newsSummary.getText().indexOf("-")).length()==4){
                            String endTime="";
                            try {
                                endTime = toChineseDateTime(newsSummary.getText());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            tv_right.setText(endTime.substring(endTime.indexOf("年")+1,endTime.length()));
                        }else{
                            // An empty UseCarTime defaults to now. The box shows the month and day
                            // followed by 现在, such as MM月dd日 现在, while the bean stores yyyy-MM-dd
                            // HH:mm, so the next bind takes the date branch and shows MM月dd日
                            // HH:mm.
                            if (newsSummary.getText().toString().trim().equals("")){
                                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                                String td = format.format(new Date());
                                tv_right.setText(td.substring(td.indexOf("年")+1,td.indexOf("日")+1)+" 现在");
                                newsSummary.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                            }else{
                                tv_right.setText(newsSummary.getText());
                            }

                        }
                    }

                }else{
                    // For empty UseStaffId and MarkType text, the box shows the first value-list
                    // entry's text, or "" when the list is null or empty. CarUsage and UseCarRange
                    // stay blank with their hint. No watcher is attached yet, so this default is
                    // displayed but not stored in the bean.
                    if (newsSummary.getText().equals("")){
                        if (!newsSummary.getFieldName().equals("CarUsage")&&!newsSummary.getFieldName().equals("UseCarRange")){
                            tv_right.setText((newsSummary.getValueList()!=null&&newsSummary.getValueList().size()>0)?newsSummary.getValueList().get(0).getText():"");

                        }
                    }else{
                        if (!newsSummary.getText().equals(""))
                            tv_right.setText(newsSummary.getText());
                    }}
                // Picker fields take no touch focus, so taps go to the click listener instead of
                // placing a cursor.
                tv_right.setFocusableInTouchMode(false);
            }else{
                // Plain fields show the text box and hide img.
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setFocusableInTouchMode(true);
                img.setVisibility(View.GONE);
            }

            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the layout position minus 2; for example, layout
                    // position 2 maps to index 0.
                    mbtnOnClickListener.onBtnClick(newsSummary, holderHelper.getLayoutPosition() - 2);
                }
            });
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    newsSummary.setText(s.toString());
                }
            };
            // The watcher is attached last so that none of the setText calls above write back into
            // the bean, and it is tagged so the next bind can remove it.
            tv_right.addTextChangedListener(watcher);
            tv_right.setTag(R.id.tv_right, watcher);

        }


    }

    /**
     * Converts "yyyy-MM-dd HH:mm" text to "yyyy年MM月dd日 HH:mm" using the default locale and time
     * zone. Empty input returns "", and text that does not start with that pattern throws
     * ParseException to the caller.
     */
    public String toChineseDateTime(String time1) throws ParseException {
        if (time1.equals("")){
            return "";
        }else{
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date parse1 = format1.parse(time1);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            return format2.format(parse1);
        }

    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holderHelper, FieldListBean newsSummary) {
        setItemValues(holderHelper, newsSummary, getPosition(holderHelper));
    }


    /**
     * Receives the tapped field's bean and its index, computed as layout position minus 2.
     */
    public interface BtnOnClickListener {
        void onBtnClick(FieldListBean fieldListBean, int position);
    }


}
