/*
 * Shows a list of history strings as rows, each with a name and a copy icon. For each non-empty
 * row, onBindViewHolder wires three actions. A tap passes the string to OnClickListener.onClick. A
 * long press opens a confirmation dialog whose confirm button calls onDelClick with the string and
 * its bound position. The copy icon puts the string on the system clipboard through copy. The list
 * starts empty and setStringList replaces it wholesale, and both callbacks check the listener for
 * null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private Context mContext;

    private List<String> stringList;

    private OnClickListener onClickListener;

    public HistoryAdapter(Context mContext) {
        this.mContext = mContext;
        stringList = new ArrayList<>();
    }

    /**
     * An empty string returns early, so no clip is set and no toast is shown. Otherwise the text
     * goes on the clipboard as plain text and a success toast follows.
     */
    public void copy(String str) {
        if (str.equals("")) {
            return;
        }
        //获取剪贴版
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clip = ClipData.newPlainText("Label", str);
        //添加ClipData对象到剪贴版中
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast("复制成功！");
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the caller's list reference as given and does not notify the adapter, so the caller
     * must trigger a refresh after calling it.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String str = stringList.get(position);
        // Empty entries have their text and listeners cleared.
        if (!str.equals("")) {
            holder.tv_name.setText(str);
            // Each bind installs new listeners that capture this row's string, replacing any left
            // on a recycled holder.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(str);
                    }
                }
            });

            holder.tv_name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The confirm callback reports the position captured at bind time, and the
                    // cancel callback does nothing.
                    BtnClickMessageDialog stopTypeDialog = new BtnClickMessageDialog(mContext, "是否确定删除" + str,
                            "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String message) {
                            if (onClickListener != null) {
                                onClickListener.onDelClick(str, position);
                            }
                        }

                        @Override
                        public void selectcancel(String message) {

                        }
                    });
                    stopTypeDialog.show();
                    // Returning true consumes the long press, so no tap is delivered after it.
                    return true;
                }
            });

            holder.img_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(str);
                }
            });
        } else {
            // Clearing every listener here keeps a recycled holder from acting on the string it
            // showed before.
            holder.tv_name.setText("");
            holder.tv_name.setOnClickListener(null);
            holder.tv_name.setOnLongClickListener(null);
            holder.img_copy.setOnClickListener(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.history_adapter, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ImageView img_copy;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_copy = itemView.findViewById(R.id.img_copy);
        }
    }

    public interface OnClickListener {
        void onClick(String str);

        void onDelClick(String str, int position);
    }

}
