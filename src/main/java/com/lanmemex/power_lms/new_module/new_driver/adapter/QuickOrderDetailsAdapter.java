/*
 * Binds each field entry of a node log detail to a recycler row as a label and a read-only value.
 * convert looks up the row position and hands holder, item and position to setItemValues, which
 * fills only rows inflated from quick_list_item and leaves rows of any other layout untouched.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;

import java.util.List;

/*快速接单详情*/
public class QuickOrderDetailsAdapter extends CommonRecycleViewAdapter<NodeLogsBean.DetailBean.FieldListBean> {
    /**
     * Static, so each new adapter overwrites it and all instances share whichever context was
     * passed in last.
     */
    public static Context mcontext;

    public QuickOrderDetailsAdapter(Context context, int layoutResId, List<NodeLogsBean.DetailBean.FieldListBean> data) {
        super(context, layoutResId, data);
        mcontext = context;

    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NodeLogsBean.DetailBean.FieldListBean item) {
        setItemValues(holder, item, getPosition(holder));
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NodeLogsBean.DetailBean.FieldListBean item, int position) {
        if (holder.getLayoutId() == R.layout.quick_list_item) {
            // Read-only display of the field's label and content
            holder.setText(R.id.txt_left,item.getFieldLabel());
            // The value sits in an EditText; the four calls below remove focus, clicks, keyboard
            // input and the cursor, so it shows as text that cannot be edited.
            EditText editText=(EditText)holder.getView(R.id.tv_right);
            editText.setText(item.getFieldContent());
            editText.setFocusable(false);
            editText.setClickable(false);
            editText.setInputType(InputType.TYPE_NULL);
            editText.setCursorVisible(false);
        }
    }
}
