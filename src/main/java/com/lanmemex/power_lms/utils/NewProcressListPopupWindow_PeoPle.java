/*
 * Bottom popup for choosing a contact (dataType 10) or, for any other type, a driver from a list,
 * with search, clear, confirm, cancel and two add buttons. The adapter callback stores the tapped
 * row in mchangeCompanyBean and the confirm button consumes it. The popup neither filters nor
 * saves anything itself. Every action is posted on the default EventBus as a MoRenBean whose
 * action string tells receivers what to do, and new rows arrive only through refdata. showPopup
 * requires the Context to be an Activity.
 */
package com.lanmemex.power_lms.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.MaintenanceDetailsItemAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.UseCarOrDriverListAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.MoRenBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 常用联系人，以及驾驶人都用这里，搜索显示完成取消
 */
public class NewProcressListPopupWindow_PeoPle extends PopupWindow {


    /**
     * Passed to the adapter as its default value and left empty here.
     */
    String moren = "";
    /**
     * 10 selects the contact labels and refresh action; any other value selects the driver ones.
     */
    int mDataType = 10;
    Context mcontext;
    MaintenanceDetailsItemAdapter mMaintenanceDetailsItemAdapter;
    private OnPopSelectListener mSelectListener;
    /**
     * The row tapped last, or null when nothing is selected; confirm posts nothing while this is
     * null.
     */
    UseCarPeopleBean.UseCarPeopleChildrenBean mchangeCompanyBean;
    UseCarOrDriverListAdapter myAdapter;


    public NewProcressListPopupWindow_PeoPle(Context context,  List<UseCarPeopleBean.UseCarPeopleChildrenBean> list, int dataType, OnPopSelectListener listener) {
        mcontext = context;
        mDataType = dataType;
        mSelectListener = listener;
        View mView = LayoutInflater.from(context).inflate(R.layout.popwindow_newprocress_list_people, null);
        setContentView(mView);
        RelativeLayout myLayout = mView.findViewById(R.id.my_layout);
        EditText edt_search = mView.findViewById(R.id.edt_search);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        LinearLayout ll_lin_search = mView.findViewById(R.id.lin_search);
        ImageView btn_cancel = mView.findViewById(R.id.tv_qx);
        TextView btn_confirm = mView.findViewById(R.id.tv_wc);
        ListView listView = mView.findViewById(R.id.list_view);

        TextView tv_right_add = mView.findViewById(R.id.tv_right_add);
        TextView tv_left_add = mView.findViewById(R.id.tv_left_add);
        TextView tv_search = mView.findViewById(R.id.tv_search);
        TextView tv_qk = mView.findViewById(R.id.tv_qk);

        LinearLayout lin_add_left = mView.findViewById(R.id.lin_add_left);
        LinearLayout lin_add_right = mView.findViewById(R.id.lin_add_right);
        // An alpha of 40 out of 255 leaves the layout background mostly transparent.
        myLayout.getBackground().setAlpha(40);

        tv_title.setText(mDataType == 10 ? "选择联系人" : "选择驾驶人");
        tv_left_add.setText(mDataType == 10 ? "新增乘车人" : "新增驾驶人");
        tv_right_add.setText(mDataType == 10 ? "临时乘车人" : "临时驾驶人");

        ll_lin_search.setVisibility(View.VISIBLE);

        // The adapter callbacks only record the tapped row or open the edit dialog; neither one
        // dismisses the popup.
        myAdapter = new UseCarOrDriverListAdapter(context, "联系人", list, moren, new UseCarOrDriverListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UseCarPeopleBean.UseCarPeopleChildrenBean bean) {
                mchangeCompanyBean = bean;
            }

            @Override
            public void onItemEditClick(UseCarPeopleBean.UseCarPeopleChildrenBean bean) {
                AlertDialogUtils_AddPeoPle.showAlertDialog(mcontext, "编辑信息", mDataType, bean.getName(), bean.getPhone(), bean.getUseCarUnit(), new AlertDialogUtils_AddPeoPle.DialogDataListener() {
                    @Override
                    public void ondialogwc(String action, String path1, String path2, String path3) {
                        // Posts the three values and the action reported by the dialog, together
                        // with the edited row's Workflow_Common_UserId, so that a receiver can
                        // tell which record was edited.
                        EventBus.getDefault().post(new MoRenBean(path1, path2, path3, action, bean.getWorkflow_Common_UserId()));
                    }
                });
            }
        });
        listView.setAdapter(myAdapter);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a refresh request tagged "刷新用车人" or "刷新驾驶人" with the trimmed search text;
                // the shown list changes only when refdata is called with new rows.
                MoRenBean bean = new MoRenBean("", "", "", mDataType == 10 ? "刷新用车人" : "刷新驾驶人", "");
                bean.setSearch(edt_search.getText().toString().trim());
                EventBus.getDefault().post(bean);
            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel posts "关闭清空" before dismissing, so receivers learn of the close even
                // though nothing was chosen.
                MoRenBean bean = new MoRenBean("", "", "", "关闭清空", "");
                EventBus.getDefault().post(bean);
                dismiss();
            }
        });

        tv_qk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the adapter's default value and sets selectPosition to -1, then forgets
                // the selection, so confirm does nothing until another row is tapped.
                if (myAdapter != null) {
                    myAdapter.DefaultValue = "";
                    myAdapter.selectPosition = -1;
                    myAdapter.notifyDataSetChanged();
                }
                mchangeCompanyBean = null;

            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mchangeCompanyBean != null) {
                    // Posts the chosen row's name, phone and unit with the action "完成清空" and
                    // closes the popup; with no selection the tap is ignored and the popup stays
                    // open.
                    MoRenBean bean = new MoRenBean(mchangeCompanyBean.getName(), mchangeCompanyBean.getPhone(), mchangeCompanyBean.getUseCarUnit(), "完成清空", "");
                    EventBus.getDefault().post(bean);
                    dismiss();
                }
            }
        });


        lin_add_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog title is the left label's text, so it depends on the data type; the
                // popup stays open after the dialog reports back.
                AlertDialogUtils_AddPeoPle.showAlertDialog(mcontext, tv_left_add.getText().toString().trim(), mDataType, "", "", "", new AlertDialogUtils_AddPeoPle.DialogDataListener() {
                    @Override
                    public void ondialogwc(String type, String path1, String path2, String path3) {
                        EventBus.getDefault().post(new MoRenBean(path1, path2, path3, type, ""));
                    }
                });
            }
        });

        lin_add_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtils_AddPeoPle.showAlertDialog(mcontext, tv_right_add.getText().toString().trim(), mDataType, "", "", "", new AlertDialogUtils_AddPeoPle.DialogDataListener() {
                    @Override
                    public void ondialogwc(String type, String path1, String path2, String path3) {
                        EventBus.getDefault().post(new MoRenBean(path1, path2, path3, type, ""));
                        // Unlike the left add button, this one closes the popup when the dialog's
                        // action is "完成清空".
                        if (type.equals("完成清空")){
                            dismiss();
                        }
                    }
                });
            }
        });


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The integer division runs before the multiply: a 1920-pixel screen gives 1920/4*3 =
        // 1440, and 1922 also gives 1440 because 1922/4 is 480.
        this.setHeight(DisplayUtil.getScreenHeight(mcontext) / 4 * 3);
        this.setOutsideTouchable(true);
        // Focus lets the search EditText take keyboard input, and ADJUST_RESIZE resizes the popup
        // when the soft keyboard appears.
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    //根据子项的数量动态设置listview的高度
    private void setListViewHeight(ListView listView, int maxVisibleItems) {
        // Sets the list height to the first row's measured height times the item count, capped at
        // maxVisibleItems. For example, 120-pixel rows with 3 items and a cap of 5 give 360
        // pixels, and 8 items give 600. This assumes all rows share one height and that the
        // ListView sits in a LinearLayout.
        ListAdapter la=listView.getAdapter();
        if(la==null){
            return;
        }
        LinearLayout.LayoutParams params = null;
        View v=la.getView(0, null, listView);
        // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
        v.measure(0, 0);
        int h=v.getMeasuredHeight();
        int count = la.getCount();
        if (count < maxVisibleItems) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h * count);
        } else if(count >= maxVisibleItems){
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h * maxVisibleItems);
        }
        listView.setLayoutParams(params);
    }


    public void refdata(List<UseCarPeopleBean.UseCarPeopleChildrenBean> list) {
        if (myAdapter != null) {
            // Clears the adapter's current list before handing it the new one, then redraws the
            // rows.
            myAdapter.getBrandsList().clear();
            myAdapter.setBrandsList(list);
            myAdapter.notifyDataSetChanged();
        }
    }

    public void showPopup() {
        // The cast means mcontext must be an Activity; the popup is anchored to the window's decor
        // view at the bottom edge.
        showAtLocation(((Activity) mcontext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnPopSelectListener {
        void onSureClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean typeData);
    }


}
