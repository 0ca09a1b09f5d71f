/*
 * Binds tree nodes to list rows for three kinds of data chosen by type: -3 shows department beans,
 * -2 shows alarm type beans, and any other value shows CompanyItemBean rows. Rows are recycled
 * through ViewHolder tags. Check state and expansion go through the inherited setChecked,
 * expandOrCollapse and getSelectedNode. Rows without children toggle their check on a tap
 * anywhere. Parent rows expand on a tap and change their check only through the checkbox, which
 * also informs the optional OnTreeNodeCheckedChangeListener.
 */
package com.lanmemex.power_lms.widget.selTree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.widget.StartCustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends TreeListViewAdapter {

    private int type;
    private OnTreeNodeCheckedChangeListener checkedChangeListener;

    public ListViewAdapter(Context context, List<Node> mDatas, int defaultExpandLevel,
                           int iconExpand, int iconNoExpand,int type) {
        super(context, mDatas, defaultExpandLevel, iconExpand, iconNoExpand);
        this.type = type;
    }

    public void setCheckedChangeListener(OnTreeNodeCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Listeners are attached again on every bind, because a recycled view may now show a different
     * node and position.
     */
    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.alarm_sel_tree_listview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // In the department and alarm branches, a node icon of -1 hides the icon view and the
        // count text stays empty.
        if (type==-3){//部门树
            SuoShuBuMenBean data = (SuoShuBuMenBean) node.getData();
            viewHolder.tvName.setMText(data.getName());
            viewHolder.tv_number.setText("");
            if (node.getIcon() == -1) {
                viewHolder.id_treenode_icon.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.id_treenode_icon.setVisibility(View.VISIBLE);
                viewHolder.id_treenode_icon.setImageResource(node.getIcon());
            }
        }else if (type==-2){//报警类型树
            AlarmTypeBean data = (AlarmTypeBean) node.getData();
            viewHolder.tvName.setMText(data.getAlarmTypeName());
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.common_black));
            viewHolder.tv_number.setText("");
            if (node.getIcon() == -1) {
                viewHolder.id_treenode_icon.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.id_treenode_icon.setVisibility(View.VISIBLE);
                viewHolder.id_treenode_icon.setImageResource(node.getIcon());
            }
        } else {
            CompanyItemBean data = (CompanyItemBean) node.getData();
            // Type 0 items show the car number with the car type in brackets, such as "A1(truck)";
            // other items show the number alone.
            viewHolder.tvName.setMText(data.getType() == 0 ? data.getCarNumber() + "(" + data.getCarType() + ")" :data.getCarNumber());
            // Rows with icon -1 take their text color from the car status and show no count. Other
            // rows are black and show how many direct children are checked.
            if (node.getIcon() == -1) {
                viewHolder.id_treenode_icon.setVisibility(View.INVISIBLE);
                viewHolder.tv_number.setText("");
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(CarStateFactory.getCarTextColorByStatus(data.getCarDisplayColorFormat())));//车辆文字颜色
            } else {
                viewHolder.id_treenode_icon.setVisibility(View.VISIBLE);
                viewHolder.id_treenode_icon.setImageResource(node.getIcon());
                viewHolder.tv_number.setText(getNumber(node));
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.common_black));//车辆文字颜色
            }
        }

        if (node.isChecked()) {
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setBackgroundResource(R.mipmap.ico_cb_sel);
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setBackgroundResource(R.mipmap.ico_cb_nosel);
        }

        // Leaf, icon-less or childless rows disable the checkbox so that a tap on the row itself
        // handles checking.
        if (node.isLeaf()||node.getIcon() == -1||(node.getChildren().size()==0)){
            viewHolder.checkBox.setEnabled(false);
            viewHolder.checkBox.setClickable(false);
            final ViewHolder finalViewHolder2 = viewHolder;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles from the checkbox's displayed state; the mLeafSele list built below
                    // is local to this handler and discarded.
                    setChecked(node, !finalViewHolder2.checkBox.isChecked());
                    List<Node>  mLeafSele=new ArrayList<>();
                    for (int i=0;i<getSelectedNode().size();i++){
                        if (getSelectedNode().get(i).isLeaf()){
                            mLeafSele.add(getSelectedNode().get(i));
                        }
                    }
                }
            });
        } else {
            viewHolder.checkBox.setEnabled(true);
            viewHolder.checkBox.setClickable(true);
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    expandOrCollapse(position);
                }
            });
            final ViewHolder finalViewHolder1 = viewHolder;
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CompoundButton toggles itself before calling this listener, so isChecked
                    // already holds the new state that is applied to the node and reported.
                    setChecked(node, finalViewHolder1.checkBox.isChecked());
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckChange(node, position, finalViewHolder1.checkBox.isChecked());
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Counts only direct children. Five children with two checked give "已选（2)个".
     */
    private String getNumber(Node node) {
        int number = 0;
        for (int i = 0; i < node.getChildren().size(); i++) {
            if (((Node) node.getChildren().get(i)).isChecked()) {
                number++;
            }
        }
        return "已选（" + number + ")个";
    }

    /**
     * Caches the four row views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private CheckBox checkBox;
        private StartCustomTextView tvName;
        private ImageView id_treenode_icon;
        private TextView tv_number;

        public ViewHolder(View convertView) {
            checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            tvName = (StartCustomTextView) convertView.findViewById(R.id.id_treenode_label);
            id_treenode_icon = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            tv_number = (TextView) convertView.findViewById(R.id.tv_number);
        }
    }
}
