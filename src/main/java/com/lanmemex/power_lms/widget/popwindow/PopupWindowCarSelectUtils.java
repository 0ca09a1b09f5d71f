/*
 * Shows a full-screen popup for picking vehicles from a checkable tree held by ListViewAdapter,
 * with search, select-all, reset, done and cancel controls all routed through onClick. popuwindow
 * must run first, since it creates the adapter, the search field and the select-all box that
 * onClick uses. Each call of popuwindow builds a new window and adapter and replaces the fields.
 * Done reports the selection count through PopCallBack, which must be set beforehand because it is
 * called without a null check. getSelectData and reset also work before any popup has been shown.
 */
package com.lanmemex.power_lms.widget.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowCarSelectUtils implements View.OnClickListener{

    EditText et_search;
    RelativeLayout mrelativeLayout;
    PopupWindow allpopupWindow;
    CheckBox cb_quanxuan;
    CheckBox cb_yixuan;
    Context mcontext ;

    ListViewAdapter mCarAdapter;
    List<Node> mdeptListData;
    public PopCallBack  popCallBack;

    //获取弹窗内的值
    public JsonArray getSelectData(List<Node> mlist){
        JsonArray jsonObjectsArray = new JsonArray();
        if (mCarAdapter!=null){
            List<Node> carList = mCarAdapter.getSelectedNode();
            for (int z = 0; z < carList.size(); z++) {
                if (carList.get(z).isLeaf()){
                    CompanyItemBean c= (CompanyItemBean) carList.get(z).getData();
                    if (c.getType() == 0) {
                        jsonObjectsArray.add(c.getCarId());
                    }
                }
            }
        }else {
            for (int z = 0; z < mlist.size(); z++) {
                CompanyItemBean c= (CompanyItemBean) mlist.get(z).getData();
                if (c.getType() == 0) {
                    jsonObjectsArray.add(c.getCarId());
                }
            }
        }

        return jsonObjectsArray;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With an empty search the toggle applies to every node; otherwise it applies to the
            // list from getmNodes. The box is flipped first, so its new state decides whether that
            // list is checked or unchecked.
            case R.id.rel_quanxuan://全选
                List<Node> mListBean;
                if (et_search.getText().toString().trim().equals("")){
                    mListBean = mCarAdapter.getAllNodes();
                }else{
                    mListBean = mCarAdapter.getmNodes();
                }
                cb_quanxuan.setChecked(!cb_quanxuan.isChecked());
                if (!cb_quanxuan.isChecked()) {
                    for (Node soulabil : mListBean) {
                        soulabil.setChecked(false);
                    }
                    cb_quanxuan.setChecked(false);
                    cb_quanxuan.setBackgroundResource(R.mipmap.ico_cb_nosel);
                } else {
                    for (Node soulabil : mListBean) {
                            soulabil.setChecked(true);
                    }
                    cb_quanxuan.setChecked(true);
                    cb_quanxuan.setBackgroundResource(R.mipmap.ico_cb_sel);
                }
                mCarAdapter.notifyDataSetChanged();
                break;
            // Unchecks only the nodes currently selected and resets the select-all box to the
            // new_888_2 background.
            case R.id.tv_chongzhi://重置
                cb_quanxuan.setChecked(false);
                cb_quanxuan.setBackgroundResource(R.drawable.new_888_2);
                List<Node> carList = mCarAdapter.getSelectedNode();
                for (Node soulabil : carList) {
                    soulabil.setChecked(false);
                }
                mCarAdapter.notifyDataSetChanged();
                break;
            // Counts the selected nodes whose data has type 0. For example, three selected nodes
            // of which two are type 0 send "已选2个" with the title "车辆选择".
            case R.id.tv_wc://完成
                allpopupWindow.dismiss();
                List<Node> list=new ArrayList<>();
                for (int i=0;i<mCarAdapter.getSelectedNode().size();i++){

                    CompanyItemBean c= (CompanyItemBean) mCarAdapter.getSelectedNode().get(i).getData();
                    int type = c.getType();
                    if (type==0){
                        list.add(mCarAdapter.getSelectedNode().get(i));
                    }
                }
                popCallBack.onClick("车辆选择","已选"+list.size()+"个");
                break;
            case R.id.tv_qx://取消
                allpopupWindow.dismiss();
                break;
            // The raw search text, untrimmed, goes to the adapter, which filters against the
            // original node list.
            case R.id.tv_search://搜索
                String searchName =et_search.getText().toString() ;
                mCarAdapter.setSearchName(searchName);
                mCarAdapter.notifyData(searchName,mdeptListData);

                break;
        }
    }

    /**
     * linearLayout must already be measured, since its measured height sizes the list area; an
     * unmeasured view gives 0.
     */
    public void popuwindow(Context context,RelativeLayout relativeLayout,LinearLayout linearLayout,List<Node> mdeptListData) {
        this.mcontext = context;
        this.mrelativeLayout = relativeLayout;
        this.mdeptListData = mdeptListData;
        LayoutInflater layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popwindow_alarm_carsel, null, false);
        allpopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        et_search = (EditText) view.findViewById(R.id.et_search);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        cb_quanxuan = (CheckBox) view.findViewById(R.id.cb_quanxuan);
        RelativeLayout rel_quanxuan = (RelativeLayout) view.findViewById(R.id.rel_quanxuan);
        cb_yixuan = (CheckBox) view.findViewById(R.id.cb_yixuan);
        RelativeLayout rel_yixuan = (RelativeLayout) view.findViewById(R.id.rel_yixuan);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        LinearLayout lin_all = (LinearLayout) view.findViewById(R.id.lin_all);
        ListView id_tree = (ListView) view.findViewById(R.id.id_tree);
        TextView tvChongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
        // Alpha 40 out of 255 gives the backdrop a faint tint.
        my_layout.getBackground().setAlpha(40);

        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) lin_all.getLayoutParams();
        // With a screen height of 1920, a linearLayout of 300 and dip2px(40) returning 120, the
        // list area gets 1740 pixels.
        int height= DisplayUtil.getScreenHeight(mcontext)-linearLayout.getMeasuredHeight()+DisplayUtil.dip2px(40);
        params.height=height;
        lin_all.setLayoutParams(params);

        //事件监听
        tv_search.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        tv_qx.setOnClickListener(this);
        rel_quanxuan.setOnClickListener(this);
        tvChongzhi.setOnClickListener(this);

        // Type -1 makes the adapter render CompanyItemBean rows; 10 is the expand level passed to
        // the tree.
        mCarAdapter= new ListViewAdapter(mcontext, mdeptListData, 10, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right, -1);
        id_tree.setAdapter(mCarAdapter);

        // The select-all box starts checked only when every node is already selected.
        if (mCarAdapter.getAllNodes().size() == mCarAdapter.getSelectedNode().size()) {
            cb_quanxuan.setChecked(true);
            cb_quanxuan.setBackgroundResource(R.mipmap.ico_cb_sel);
        } else {
            cb_quanxuan.setChecked(false);
            cb_quanxuan.setBackgroundResource(R.mipmap.ico_cb_nosel);
        }
        allpopupWindow.setOutsideTouchable(true);
        allpopupWindow.setFocusable(true);
        allpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        allpopupWindow.showAtLocation(mrelativeLayout, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Unchecks every node; does nothing until popuwindow has created the adapter.
     */
    public void reset( ) {
        if (mCarAdapter==null)return;
       for (int i=0;i<mCarAdapter.getAllNodes().size();i++){
           mCarAdapter.getAllNodes().get(i).setChecked(false);
       }
        mCarAdapter.notifyDataSetChanged();
    }

    public void setPopCallBack(PopCallBack popCallBack) {
        this.popCallBack = popCallBack;
    }

    /**
     * Receives the summary title and message when the user taps done.
     */
    public interface PopCallBack{
        public void onClick(String title,String msg);
    }

}
