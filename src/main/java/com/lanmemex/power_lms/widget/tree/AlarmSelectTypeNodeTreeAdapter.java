package com.lanmemex.power_lms.widget.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;

import java.util.LinkedList;
import java.util.List;

/**
 * The alarm-type tree. A tap on a type with sub-types opens or closes it; in select mode each row
 * has a check box, whose state is kept in the AlarmTypeBean (select) and reported through
 * onItemCheckClick.
 */
public class AlarmSelectTypeNodeTreeAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Dept2 node);

        void onItemCheckClick(Dept2 node, boolean flag);
    }

    private final Context mContext;
    private boolean selectMode;
    private LinkedList<Dept2> roots = new LinkedList<>();
    private List<Dept2> shown = new LinkedList<>();
    private OnItemClickListener onItemClickListener;

    public AlarmSelectTypeNodeTreeAdapter(Context context, ListView listView, int type) {
        this.mContext = context;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= shown.size()) {
                    return;
                }
                Dept2 node = shown.get(position);
                if (!node.isLeaf()) {
                    node.setExpand(!node.isExpand());
                    notifyDataSetChanged();
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(node);
                }
            }
        });
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /** Marks the types whose bean is selected. */
    public void setSelectedItems(List<AlarmTypeBean> items) {
        this.selected = items;
    }

    private List<AlarmTypeBean> selected;

    public void setLinkedList(LinkedList<Dept2> linkedList) {
        this.roots = linkedList == null ? new LinkedList<Dept2>() : linkedList;
        notifyDataSetChanged();
    }

    public void expanAll() {
        TreeRows.expandAll(roots, true);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        shown = TreeRows.visible(roots);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Dept2 getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isSelected(AlarmTypeBean bean) {
        if (bean == null || selected == null) {
            return false;
        }
        for (AlarmTypeBean b : selected) {
            if (b.getAlarmTypeId() == bean.getAlarmTypeId()) {
                return Boolean.TRUE.equals(b.isSelect());
            }
        }
        return Boolean.TRUE.equals(bean.isSelect());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeRows.Row row = convertView == null ? new TreeRows.Row(mContext) : (TreeRows.Row) convertView.getTag();
        final Dept2 node = shown.get(position);
        row.bind(node, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right);
        row.name.setText(node.getName());
        row.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        row.checkBox.setOnCheckedChangeListener(null);
        row.checkBox.setChecked(isSelected(node.getCompanyItemBean()));
        row.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean flag = ((android.widget.CheckBox) v).isChecked();
                AlarmTypeBean bean = node.getCompanyItemBean();
                if (bean != null) {
                    bean.setSelect(flag);
                    if (selected != null) {
                        for (AlarmTypeBean b : selected) {
                            if (b.getAlarmTypeId() == bean.getAlarmTypeId()) {
                                b.setSelect(flag);
                            }
                        }
                    }
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemCheckClick(node, flag);
                }
            }
        });
        return row.root;
    }
}
