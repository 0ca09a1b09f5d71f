/*
 * Builds the order-creation form as a RecyclerView adapter. Each row is one group of workflow
 * fields, and the row's group code decides what is drawn. Code 10 gives the order-type tabs and an
 * ordered address list: start first, end last, waypoints between. That list can be added to,
 * sorted by distance, swapped, dragged and turned into a round trip. Codes 20 and 30 give a list
 * of form fields (30 can collapse), and code 40 gives a photo grid capped by a document count.
 * Work that needs another screen goes to the host through PushclickListener or an activity launch,
 * and results come back through the public set/ref methods. Those methods write into the field
 * beans, using the shared state kept here (tjdmlist, select, isZhanKai, the pending photo bean,
 * the chosen start time), and refresh a row.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SelectCarModuleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendNewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.CommonRouteActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewAddressBookActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.SelectCarModuleActivity;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.RecyclerViewPopupWindow;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.testTimePicker.weekTime.Week_End_TimeSelectBottomControlPanel;
import com.lanmemex.power_lms.utils.testTimePicker.weekTime.Week_Start_TimeSelectBottomControlPanel;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Binding acts only on rows whose layout is new_process_item; rows with any other layout are left
 * as they are. Every bind rebuilds the row's listeners and child adapters from the bean's current
 * values, so state that must outlive a rebind is kept in this adapter's fields.
 */
public class ProcessAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<NewEmptyProcessBean.ExGroupNodeFieldsBean> {

    /**
     * The same context is cast to Activity, FragmentActivity and NewProcessActivity in different
     * handlers, so the adapter must be built with a NewProcessActivity that is also a
     * FragmentActivity before those handlers are reached.
     */
    private Context mcontext;
    private List<NewEmptyProcessBean.ExGroupNodeFieldsBean> mlist;
    /**
     * Index into tjdmlist of the address being edited. The address list's item and setaddress
     * callbacks write it, and refAddressAdapter reads it to decide which entry the returned
     * address replaces.
     */
    public int select;
    /**
     * Passed unchanged to SelectCarModuleActivity when a CarType field is tapped; nothing in this
     * adapter changes it.
     */
    public boolean IsSelfCar = false;
    /**
     * 当前下单类型，40 为计划申请，其余为用车申请
     */
    public int procressgrouptype = 20;

    String mtype;
    TextView mtextView;
    NewEmptyProcessBean.ExGroupNodeFieldsBean mitem;

    /**
     * One flag for the whole adapter, not one per row. It decides whether a group-30 row binds
     * expanded, and the host-result methods set it to true so the group is open after their
     * refresh.
     */
    boolean isZhanKai = false;
    /**
     * Rewritten on every group-10 bind from procressgrouptype and passed to
     * SelectCarModuleActivity. It therefore reflects the tab that was shown at the most recent
     * bind.
     */
    String title = "用车申请";

    public ProcessAdapter(Context mcontext, int res_layout, List<NewEmptyProcessBean.ExGroupNodeFieldsBean> mlist,
                          PushclickListener pushclickListener, String mtype, TextView mtextView) {
        super(mcontext, res_layout, mlist);
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.mtype = mtype;
        this.pushclickListener = pushclickListener;
        this.mtextView = mtextView;
    }

    /**
     * Callbacks to the host screen for steps the adapter cannot finish alone: reloading the form
     * for another order type, choosing people, taking photos and passing on a popup's
     * onMoRenClick. Any position sent is the row's layout position minus two, the same offset used
     * everywhere in this adapter.
     */
    public interface PushclickListener {
        void getEmptyData(int type);

        void trycClick(
                NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exWorkflowNodeFieldBean,
                int position, final String fromLocation, final String toLocation,
                NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean, String usetype,
                String fulName);

        void ddzzClick(int position, final String fromLocation, final String toLocation,
                       NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean,
                       NewEmptyProcessBean.ExGroupNodeFieldsBean mitem);

        void driverClick(int position, final String fromLocation, final String toLocation,
                         NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean,
                         String usetype, String fulName);

        void item(int position, int PIC_MAX, boolean IsRequired);

        void setMoRenClick(String title, String fieldName, String defaultName);
    }

    /**
     * Assigned once in the constructor and called without a null check by every handler that uses
     * it, so a listener must be supplied.
     */
    private ProcessAdapter.PushclickListener pushclickListener;

    /**
     * Hides both sections first, then shows the one the group code selects, because a recycled
     * view may still show the previous group's section. The position parameter is not read;
     * handlers take their positions from holder.getLayoutPosition() when they fire.
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder,
                               final NewEmptyProcessBean.ExGroupNodeFieldsBean item, final int position) {


        if (holder.getLayoutId() == R.layout.new_process_item) {
            mitem = item;
            // Kept in a field so tjdData and refAddressAdapter can reach this row's views later.
            // Each bind of a new_process_item row overwrites it, so it always holds the most
            // recently bound row.
            this.holder = holder;
            LinearLayout lin_top_sel = holder.getView(R.id.lin_top_sel);
            LinearLayout lin_all = holder.getView(R.id.lin_all);
            LinearLayout lin_sppz = holder.getView(R.id.lin_sppz);
            MaxRecyclerView recycler_view_child2 = holder.getView(R.id.recycler_view_child);
            lin_top_sel.setVisibility(View.GONE);
            lin_sppz.setVisibility(View.GONE);
            if(item!= null){
                if (item.getEx_Workflow_NodeField()!= null && item.getEx_Workflow_NodeField().size()!= 0) {
                    // Sorts the bean's own field list in place by getSort, so later lookups and
                    // the child adapters, which wrap this same list, see fields in that order. For
                    // example, sorts 3, 1, 2 become 1, 2, 3.
                    Collections.sort(item.getEx_Workflow_NodeField(),(bean1, bean2)->Integer.compare(bean1.getSort(), bean2.getSort()));
                    //分组代码大于1000时不显示该分组
                    if (item.getGroupCode()>1000){
                        lin_all.setVisibility(View.GONE);
                    }else {
                        lin_all.setVisibility(View.VISIBLE);
                        if (item.getGroupCode() == 10) {
                            final CheckBox id_select_addqidian = holder.getView(R.id.id_select_addqidian);
                            final ImageView img_swap = holder.getView(R.id.img_swap);
                            final CheckBox id_select = holder.getView(R.id.id_select);
                            final TextView needcar2_txt = holder.getView(R.id.needcar2_txt);
                            final TextView needcar2_txt2 = holder.getView(R.id.needcar2_txt2);
                            final MaxRecyclerView recycler_view = holder.getView(R.id.recycler_view);
                            TextView tv_luxian = holder.getView(R.id.tv_luxian);
                            final TextView tv_gwc = holder.getView(R.id.tv_gwc);
                            final TextView tv_jdj = holder.getView(R.id.tv_jdj);
                            lin_top_sel.setVisibility(View.VISIBLE);
                            lin_sppz.setVisibility(View.GONE);
                            // The tab of the active type is drawn bold in the main colour with
                            // layout weight 2, and the other tab normal and white with weight 1.
                            // Title follows the same choice.
                            if (procressgrouptype == 40) {
                                lin_top_sel.setBackgroundResource(R.drawable.tab3_1);
                                tv_jdj.setTypeface(Typeface.create("pingfang_jian_zhonghei", Typeface.BOLD));
                                tv_jdj.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
                                tv_jdj.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));
                                tv_gwc.setTypeface(Typeface.create("pingfang_jian_changgui", Typeface.NORMAL));
                                tv_gwc.setTextColor(mcontext.getResources().getColor(R.color.white));
                                tv_gwc.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));
                                tv_jdj.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));
                                tv_gwc.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                title = "计划申请";
                            } else {
                                lin_top_sel.setBackgroundResource(R.drawable.tab3);
                                tv_gwc.setTypeface(Typeface.create("pingfang_jian_zhonghei", Typeface.BOLD));
                                tv_gwc.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
                                tv_gwc.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));
                                tv_jdj.setTypeface(Typeface.create("pingfang_jian_changgui", Typeface.NORMAL));
                                tv_jdj.setTextColor(mcontext.getResources().getColor(R.color.white));
                                tv_jdj.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));
                                tv_jdj.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                tv_gwc.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));
                                title = "用车申请";
                            }

                            // A tap only asks the host for a new form of type 20 or 40. The tabs
                            // are restyled on a later bind, from procressgrouptype, and not here.
                            tv_gwc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pushclickListener.getEmptyData(20);
                                }
                            });
                            tv_jdj.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pushclickListener.getEmptyData(40);
                                }
                            });


                            // Inserts the new waypoint at size - 1, so the end entry stays last.
                            // It copies the Pathway field's visibility, name and type; with no
                            // Pathway field it uses a shown entry with an empty name and type 100.
                            needcar2_txt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Hidden as soon as a waypoint is being added, because
                                    // img_swap only exchanges entries 0 and 1, which are start and
                                    // end only while there are no waypoints.
                                    img_swap.setVisibility(View.GONE);
                                    if (tjdmlist != null && tjdmlist.size() != 0) {
                                        // The list holds start and end plus waypoints, so size <
                                        // 17 allows 15 waypoints. At size 16 a tap adds one,
                                        // giving 17 and the label "途经点(15/15)"; the next tap finds
                                        // 17 and shows the limit toast.
                                        if (tjdmlist.size() < 17) {
                                            NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean syldbean = PathwayBean(item);
                                            if (syldbean != null) {
                                                tjdmlist.add(tjdmlist.size() - 1, new ProcessAddressBean(syldbean.isIsShow(), syldbean.getFieldName(), syldbean.getFieldType()));
                                            } else {
                                                tjdmlist.add(tjdmlist.size() - 1, new ProcessAddressBean(true, "", 100));
                                            }
                                            tuJingDiAdapter.notifyDataSetChanged();
                                            if (tjdmlist.size() >= 2) {
                                                needcar2_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
                                            }
                                        } else {
                                            ToastUtil.showToast("最多只能添加15个途径地。");
                                        }
                                    }
                                }
                            });
                            needcar2_txt2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sorting is refused when any field in the group has type 10
                                    // (see isEnable(item)) or when there are fewer than two
                                    // waypoints, since size > 3 needs start, end and at least two
                                    // between.
                                    if (isEnable(item)) {
                                        if (tjdmlist.size() > 2 + 1) {
                                            List<ProcessAddressBean> tjdlist = new ArrayList<>();
                                            for (int i = 1; i < tjdmlist.size() - 1; i++) {
                                                ProcessAddressBean bean = tjdmlist.get(i);
                                                // Each waypoint's straight-line distance from the
                                                // start entry is stored on the bean itself, so the
                                                // start and every waypoint must have coordinates
                                                // set.
                                                bean.setLineDistance(DistanceUtil.getDistance(new LatLng(tjdmlist.get(0).getNeedMarkLat(), tjdmlist.get(0).getNeedMarkLng()),
                                                        new LatLng(bean.getNeedMarkLat(), bean.getNeedMarkLng())));
                                                tjdlist.add(bean);
                                            }
                                            // Ascending by distance: waypoints B at 5 and C at 2
                                            // from the start come back as C then B.
                                            tjdlist.sort((bean1, bean2) -> Double.compare(bean1.getLineDistance(), bean2.getLineDistance()));
                                            // Writes the sorted waypoints back into slots 1 to
                                            // size - 2, leaving the start and end entries where
                                            // they were.
                                            for (int i = 1; i < tjdmlist.size() - 1; i++) {
                                                tjdmlist.set(i, tjdlist.get(i - 1));
                                            }
                                            tuJingDiAdapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtil.showToast("无法进行智能排序.");
                                        }
                                    } else {
                                        ToastUtil.showToast("无法进行智能排序.");
                                    }
                                }
                            });
                            img_swap.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (tjdmlist.size() > 0) {
                                        ProcessAddressBean bean = tjdmlist.get(0);
                                        ProcessAddressBean bean2 = tjdmlist.get(1);
                                        // 地址互换，字段名和类型保留在原位置
                                        String startFieldName = bean.getFieldName();
                                        int startFieldType = bean.getFieldType();
                                        bean.setFieldName(bean2.getFieldName());
                                        bean.setFieldType(bean2.getFieldType());
                                        bean2.setFieldName(startFieldName);
                                        bean2.setFieldType(startFieldType);
                                        // After the name and type exchange the two beans trade
                                        // slots, so [A as StartLocation, B as EndLocation] becomes
                                        // [B as StartLocation, A as EndLocation].
                                        tjdmlist.set(0, bean2);
                                        tjdmlist.set(1, bean);
                                        tuJingDiAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showToast("请先输入起点终点。");
                                    }
                                }
                            });
                            tv_luxian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // mcontext must be an Activity; the route screen is only
                                    // opened here.
                                    CommonRouteActivity.goToPage((Activity) mcontext);
                                }
                            });
                            // Called after the handlers are set because it builds tjdmlist, the
                            // address adapter and the checkbox states that those handlers act on.
                            tjdData(item, id_select_addqidian, img_swap, id_select, needcar2_txt, recycler_view, needcar2_txt2, tv_luxian);
                        } else  {
                            lin_sppz.setVisibility(View.VISIBLE);
                            lin_top_sel.setVisibility(View.GONE);
                            final TextView tv_title = holder.getView(R.id.tv_title);
                            final TextView tv_gdxx = holder.getView(R.id.tv_gdxx);
                            final TextView tv_gdxx_sq = holder.getView(R.id.tv_gdxx_sq);
                            tv_title.setText(item.getGroupName());
                            // Group 20 always shows its fields. Group 30 shows either the expand
                            // label or the fields with a collapse label, chosen by isZhanKai.
                            if (item.getGroupCode() == 20 || item.getGroupCode() == 30) {
                                if (item.getGroupCode() == 20) {
                                    tv_gdxx.setVisibility(View.GONE);
                                    tv_gdxx_sq.setVisibility(View.GONE);
                                    recycler_view_child2.setVisibility(View.VISIBLE);
                                } else {
                                    if (isZhanKai) {
                                        tv_gdxx.setVisibility(View.GONE);
                                        recycler_view_child2.setVisibility(View.VISIBLE);
                                        tv_gdxx_sq.setVisibility(View.VISIBLE);
                                    } else {
                                        recycler_view_child2.setVisibility(View.GONE);
                                        tv_gdxx.setVisibility(View.VISIBLE);
                                        tv_gdxx_sq.setVisibility(View.GONE);
                                    }
                                    // The expand and collapse taps update isZhanKai as well as the
                                    // views, so the same state is restored when the row is
                                    // rebound.
                                    tv_gdxx.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            isZhanKai = true;
                                            tv_gdxx.setVisibility(View.GONE);
                                            recycler_view_child2.setVisibility(View.VISIBLE);
                                            tv_gdxx_sq.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    tv_gdxx_sq.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            isZhanKai = false;
                                            tv_gdxx.setVisibility(View.VISIBLE);
                                            recycler_view_child2.setVisibility(View.GONE);
                                            tv_gdxx_sq.setVisibility(View.GONE);
                                        }
                                    });
                                }
                                // A new child adapter is made on every bind over the group's own
                                // field list, so values set through it change the beans directly.
                                // The field processChildAdapter2 then points to the most recently
                                // bound form group.
                                processChildAdapter2 = new ProcessChildAdapter(mcontext, R.layout.new_process_child_item,
                                        item.getEx_Workflow_NodeField(), "",
                                        new ProcessChildAdapter.PushItemclickListener() {
                                            @Override
                                            public void onProcessChildItemClick(String txt,
                                                                                int position, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean) {
                                            }
                                            @Override
                                            public void onAddryItemClick(final NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item2) {
                                                // Opens a people picker titled with the field label.
                                                // The chosen person is applied in onSureClick
                                                // according to the field name; other field names do
                                                // nothing.
                                                recyclerViewPopupWindow = new RecyclerViewPopupWindow(mcontext,item2.getFieldLabel());
                                                recyclerViewPopupWindow.showPopup();
                                                recyclerViewPopupWindow.setRyxx(item2.getFieldName());
                                                recyclerViewPopupWindow.setOnSureListener(new RecyclerViewPopupWindow.OnPopSelectListener() {

                                                    @Override
                                                    public void onSureClick(OrderOptionListBean.ProcessSelectBean bean, String id, String name, String companyname) {
                                                        if(item2.getFieldName().equals("LeaderStaffId")){
                                                            // LeaderStaffId is handed to the host with the
                                                            // picked id and name, this field and its group.
                                                            // setDdzzAdapter takes such a result and replaces
                                                            // the first entry of the field's list.
                                                            pushclickListener.ddzzClick(holder.getLayoutPosition() - 2, id, name, item2, item);
                                                        }else if(item2.getFieldName().equals("Passenger")){
                                                            // For Passenger the loop only confirms that the
                                                            // field belongs to this group. The new person is
                                                            // then put at the front of the list stored in the
                                                            // field's value.
                                                            for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                                                                if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals(item2.getFieldName())) {
                                                                    // The field's default value must hold a JSON array
                                                                    // of WorkBeanchBean. An array of two becomes three,
                                                                    // with the new "id + separator + name" entry first.
                                                                    List<WorkBeanchBean> list = new Gson().fromJson(item2.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                                                                    }.getType());
                                                                    list.add(0,new WorkBeanchBean(id +mContext.getResources().getString(R.string.stringsnull2)+name));
                                                                    item2.setDefaultValue(new Gson().toJson(list));
                                                                    notifyItemChanged(holder.getLayoutPosition() - 2);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onMoRenClick(String defaultName) {

                                                    }
                                                });
                                            }
                                        });
                                recycler_view_child2.setNestedScrollingEnabled(false);
                                recycler_view_child2.setLayoutManager(new LinearLayoutManager(mcontext));
                                recycler_view_child2.setAdapter(processChildAdapter2);
                                processChildAdapter2.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean data = (NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean) o;
                                        // Only two field types react to a tap: 50 opens an option
                                        // picker and 40 opens a time picker. Every other type does
                                        // nothing.
                                        switch (data.getFieldType()) {
                                            case 50:
                                                // Options come from the host activity. With none
                                                // loaded, the user gets a toast and nothing opens.
                                                List<OrderOptionListBean> list = new WeakReference<>((NewProcessActivity) mcontext).get().getOrderOptionListBean();
                                                if (list == null || list.size() == 0) {
                                                    ToastUitl.showLong("筛选接口暂无数据。");
                                                    return;
                                                }
                                                recyclerViewPopupWindow = new RecyclerViewPopupWindow(mcontext,data.getFieldLabel());
                                                for (int i = 0; i < list.size(); i++) {
                                                    // Only option entries whose key equals the tapped
                                                    // field's name are used; the entry's value holds
                                                    // that field's choices as JSON.
                                                    if (list.get(i).getKey().equals(data.getFieldName())) {
                                                        // A driver-type field cannot be chosen before the
                                                        // UseMode field in the same group has a value. In
                                                        // that case a toast asks for the user first and the
                                                        // picker stays closed.
                                                        if(data.getFieldName().equals("DriverType_10") || data.getFieldName().equals("DriverType_20")){
                                                            for (int y = 0; y < item.getEx_Workflow_NodeField().size(); y++){
                                                                if(item.getEx_Workflow_NodeField().get(y).getFieldName().equals("UseMode") && item.getEx_Workflow_NodeField().get(y).getDefaultValue().equals("")){
                                                                    ToastUitl.showLong("请先选择用车人。");
                                                                    return;
                                                                }
                                                            }
                                                            List<OrderOptionListBean.ProcessSelectBean> SelectList = new Gson().fromJson(list.get(i).getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                                                            }.getType());
                                                            // Each option is tagged with the field's current
                                                            // value, name and use-mode text. It is also marked
                                                            // as default when its text equals the default saved
                                                            // for this field name in the host's default list.
                                                            List<ListDefaultBean> list1 = new WeakReference<>((NewProcessActivity) mcontext).get().getlistDefaultBeans();
                                                            for (int j = 0; j < SelectList.size(); j++) {
                                                                SelectList.get(j).setDefaultname(data.getDefaultValue());
                                                                SelectList.get(j).setKey(data.getFieldName());
                                                                SelectList.get(j).setUseModeStr(data.getUseModeStr());
                                                                for (int k = 0; k < list1.size(); k++) {
                                                                    if (list1.get(k).getFieldName().equals(data.getFieldName())) {
                                                                        if (SelectList.get(j).getText().equals(list1.get(k).getDefaultValue())) {
                                                                            SelectList.get(j).setDefault(true);
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            recyclerViewPopupWindow.showPopup();
                                                            recyclerViewPopupWindow.setListData(SelectList);
                                                            // Driver-type pickers are given no linked field,
                                                            // only this field and its row position.
                                                            recyclerViewPopupWindow.setCylxr(null,holder.getLayoutPosition() - 2,data,data.getFieldName());
                                                        }else if (data.getFieldName().equals("CarType")) {
                                                            // CarType takes its own option value and also the
                                                            // values stored under the CarTypeLevel and
                                                            // VehicleState keys. All three are passed to the
                                                            // car-selection screen together with the row
                                                            // position and title.
                                                            String type = list.get(i).getValue();
                                                            String typeLevel = "";
                                                            String vehicleState = "";
                                                            for (int j = 0; j < list.size(); j++) {
                                                                if (list.get(j).getKey().equals("CarTypeLevel")) {
                                                                    typeLevel = list.get(j).getValue();
                                                                } else if (list.get(j).getKey().equals("VehicleState")) {
                                                                    vehicleState = list.get(j).getValue();
                                                                }
                                                            }
                                                            // A sticky EventBus post stays available to
                                                            // subscribers that register later. setclcxAdapter
                                                            // writes the chosen car into the field bean carried
                                                            // back in SelectCarModuleBean.getJson().
                                                            EventBus.getDefault().postSticky(data);
                                                            SelectCarModuleActivity.goToPage((Activity) mcontext, vehicleState, typeLevel, type, holder.getLayoutPosition() - 2, IsSelfCar, title);
                                                        } else {
                                                            List<OrderOptionListBean.ProcessSelectBean> SelectList = new Gson().fromJson(list.get(i).getValue(), new TypeToken<List<OrderOptionListBean.ProcessSelectBean>>() {
                                                            }.getType());
                                                            List<ListDefaultBean> list1 = new WeakReference<>((NewProcessActivity) mcontext).get().getlistDefaultBeans();
                                                            for (int j = 0; j < SelectList.size(); j++) {
                                                                SelectList.get(j).setDefaultname(data.getDefaultValue());
                                                                SelectList.get(j).setKey(data.getFieldName());
                                                                SelectList.get(j).setUseModeStr(data.getUseModeStr());
                                                                for (int k = 0; k < list1.size(); k++) {
                                                                    if (list1.get(k).getFieldName().equals(data.getFieldName())) {
                                                                        if (SelectList.get(j).getText().equals(list1.get(k).getDefaultValue())) {
                                                                            SelectList.get(j).setDefault(true);
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            recyclerViewPopupWindow.showPopup();
                                                            recyclerViewPopupWindow.setListData(SelectList);
                                                            // When UseMode is opened, the first DriverType_
                                                            // field in the group is linked to the popup through
                                                            // each option whose value parses to 20. Only that
                                                            // first driver field is used, because of the break.
                                                            if(data.getFieldName().equals("UseMode")){
                                                                for (int y = 0; y < item.getEx_Workflow_NodeField().size(); y++){
                                                                    if(item.getEx_Workflow_NodeField().get(y).getFieldName().contains("DriverType_")){
                                                                        for (int x = 0; x<SelectList.size();x++){
                                                                            if(Integer.valueOf(SelectList.get(x).getValue()) == 20){
                                                                                recyclerViewPopupWindow.setCylxr(item.getEx_Workflow_NodeField().get(y),holder.getLayoutPosition() - 2,data,SelectList.get(x).getText());
                                                                            }
                                                                        }
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // One listener serves every branch above. Its
                                                        // handling depends on the selected bean's key, so
                                                        // UseMode, driver-type and ordinary options are
                                                        // handled apart.
                                                        recyclerViewPopupWindow.setOnSureListener(new RecyclerViewPopupWindow.OnPopSelectListener() {

                                                            @Override
                                                            public void onSureClick(OrderOptionListBean.ProcessSelectBean bean, String id, String name, String companyname) {
                                                                if(bean.getKey().equals("UseMode")){
                                                                    for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++){
                                                                        // Value 10 fills UseMode with the logged-in user as
                                                                        // "name phone", with the company name on a second
                                                                        // line when the popup reported a company. The id
                                                                        // becomes "staffId,userId".
                                                                        if(bean.getValue().equals("10")){
                                                                            String defaultValue = UserManager.getLoginBean().getUserRealName()+" "+UserManager.getLoginBean().getUserPhone();
                                                                            if(!companyname.equals("")){
                                                                                defaultValue = defaultValue+"\n"+UserManager.getTenComBean().getCompanyName();
                                                                            }
                                                                            data.setDefaultValue(defaultValue);
                                                                            data.setDefaultValueId(UserManager.getTenComBean().getStaffId()+","+UserManager.getLoginBean().getUserId());
                                                                            data.setUseModeStr(bean.getText());
                                                                            notifyItemChanged(holder.getLayoutPosition() - 2);
                                                                            // At the first DriverType_ field the loop renames it
                                                                            // to DriverType_10, clears its value and id, redraws
                                                                            // all rows and returns. Until then each pass only
                                                                            // sets the same UseMode values again.
                                                                            if (item.getEx_Workflow_NodeField().get(i).getFieldName().contains("DriverType_")) {
                                                                                item.getEx_Workflow_NodeField().get(i).setFieldName("DriverType_10");
                                                                                item.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                                                                item.getEx_Workflow_NodeField().get(i).setDefaultValueId("");
                                                                                notifyDataSetChanged();
                                                                                return;
                                                                            }
                                                                        } else if(bean.getValue().equals("20") && item.getEx_Workflow_NodeField().get(i).getFieldName().contains("DriverType_")){
                                                                            item.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                                                            item.getEx_Workflow_NodeField().get(i).setDefaultValueId("");
                                                                            notifyDataSetChanged();
                                                                            pushclickListener.trycClick(item.getEx_Workflow_NodeField().get(i), holder.getLayoutPosition() - 2,id,name,data, bean.getText(),companyname);
                                                                            return;
                                                                        }
                                                                    }
                                                                }else{
                                                                    // Any other key stores the option's text as the
                                                                    // shown value and its value as the id. After that,
                                                                    // driver types are handled by their numeric value.
                                                                    data.setDefaultValue(bean.getText());
                                                                    data.setDefaultValueId(bean.getValue());
                                                                    notifyDataSetChanged();
                                                                    if(bean.getKey().contains("DriverType_")){
                                                                        int driverType = Integer.valueOf(bean.getValue());
                                                                        // Types 40 and 50 go to the host to pick a driver,
                                                                        // and setDriverAdapter has the parameters that match
                                                                        // that result.
                                                                        if (driverType == 40 || driverType == 50) {
                                                                            pushclickListener.driverClick(holder.getLayoutPosition() - 2,id,name,data, bean.getText(),companyname);
                                                                        } else if (driverType == 20) {
                                                                            // Type 20 puts the logged-in user in the driver
                                                                            // field, in the same format and id layout as UseMode
                                                                            // value 10.
                                                                            String defaultValue = UserManager.getLoginBean().getUserRealName()+" "+UserManager.getLoginBean().getUserPhone();
                                                                            if(!companyname.equals("")){
                                                                                defaultValue = defaultValue+"\n"+UserManager.getTenComBean().getCompanyName();
                                                                            }
                                                                            data.setDefaultValue(defaultValue);
                                                                            data.setUseModeStr(bean.getText());
                                                                            data.setDefaultValueId(UserManager.getTenComBean().getStaffId()+","+UserManager.getLoginBean().getUserId());
                                                                        } else if (driverType == 30) {
                                                                            // 取用车人字段的值
                                                                            for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++){
                                                                                // If several UseMode fields are non-empty, the last
                                                                                // one wins. With none, the field keeps the option
                                                                                // text set above.
                                                                                if(item.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseMode") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                                                                                    data.setDefaultValue(item.getEx_Workflow_NodeField().get(i).getDefaultValue());
                                                                                    data.setUseModeStr(bean.getText());
                                                                                    data.setDefaultValueId(item.getEx_Workflow_NodeField().get(i).getDefaultValueId());
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Other driver types keep the option text as the
                                                                            // value but clear the id.
                                                                            data.setUseModeStr(bean.getText());
                                                                            data.setDefaultValueId("");
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onMoRenClick(String defaultName) {
                                                                // Passes the field's label and name and the popup's
                                                                // default name to the host.
                                                                pushclickListener.setMoRenClick(data.getFieldLabel(), data.getFieldName(),defaultName);
                                                            }
                                                        });
                                                    }
                                                }
                                                break;
                                            case 40:
                                                // On devices below API 24 a time field tap does
                                                // nothing.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    setTimeBottom2(item.getEx_Workflow_NodeField(), data, holder.getLayoutPosition() - 2, data.getDefaultValue());
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                                processChildAdapter2.setOnTextChangeListener(new ProcessChildAdapter.OnTextChangeListener() {
                                    @Override
                                    public void onTextChanged(String text, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean) {
                                        // Typed text goes straight into the bean without a
                                        // refresh, so the value is current when the form is read.
                                        bean.setDefaultValue(text);
                                    }
                                });
                            }

                            if (item.getGroupCode() == 40) {
                                List<NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> sppzmlist = item.getEx_Workflow_NodeField();
                                // The photo limit comes from the first entry's document count, so
                                // the group must have at least one field. The same PIC_MAX is used
                                // by every handler below.
                                int PIC_MAX = sppzmlist.get(0).getDocumentCount();
                                // A bean handed in through refSppzAdapter is inserted at the front
                                // once, on the next bind, unless the list already contains it.
                                if (exWorkflowNodeFieldBean != null && !sppzmlist.contains(exWorkflowNodeFieldBean)) {
                                    sppzmlist.add(0, exWorkflowNodeFieldBean);
                                    exWorkflowNodeFieldBean = null;
                                }
                                // Inserting a photo can push the list one above the limit;
                                // dropping the last entry removes the trailing Certificate
                                // placeholder. With PIC_MAX 3, [p1, p2, placeholder] plus p3
                                // becomes [p3, p1, p2].
                                if (sppzmlist.size() > PIC_MAX) {
                                    sppzmlist.remove(sppzmlist.size() - 1);
                                }
                                processChildAdapter = new ProcessChildAdapter(mcontext, R.layout.new_process_child_item,
                                        sppzmlist, "审批凭证", new ProcessChildAdapter.PushItemclickListener() {
                                    @Override
                                    public void onProcessChildItemClick(String txt, int position, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean) {
                                        if (txt.equals("审批凭证")) {
                                            // Removing a photo adds back a Certificate placeholder
                                            // of type 90 when the list is below the limit and
                                            // holds no equal bean. With PIC_MAX 3, deleting p2
                                            // from [p3, p1, p2] leaves [p3, p1, placeholder].
                                            sppzmlist.remove(position);
                                            NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exbean = new NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean(bean.getDocumentCount(), "Certificate", 90, "", "", true, bean.isIsRequired());
                                            if (sppzmlist.size() < PIC_MAX && !sppzmlist.contains(exbean)) {
                                                sppzmlist.add(exbean);
                                            }
                                            processChildAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onAddryItemClick(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean) {

                                    }
                                });

                                recycler_view_child2.setNestedScrollingEnabled(false);
                                // Four photos per line.
                                recycler_view_child2.setLayoutManager(new GridLayoutManager(mcontext, 4));
                                recycler_view_child2.setAdapter(processChildAdapter);
                                processChildAdapter.setOnItemClickListener(new OnItemClickListener() {

                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        // A tap on the Certificate placeholder starts adding a
                                        // photo; a tap on any other entry opens the image viewer.
                                        if(((NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean)o).getFieldName().equals("Certificate")){
                                            // The placeholder is not a photo, so size - 1 is the
                                            // photo count. Adding is allowed while that count is
                                            // below PIC_MAX.
                                            if(sppzmlist.size()-1 < PIC_MAX){
                                                // The host's item callback runs only after the
                                                // camera permission is granted, and it receives the
                                                // row position, the limit and whether photos are
                                                // required.
                                                new PermissionUtil((FragmentActivity) mcontext, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
                                                    @Override
                                                    public void onSelect(boolean selectData) {
                                                        if (selectData) {
                                                            pushclickListener.item(holder.getLayoutPosition() - 2,
                                                                    ((NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean)o).getDocumentCount(),
                                                                    ((NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean)o).isIsRequired());
                                                        } else {
                                                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                                                        }
                                                    }
                                                });
                                            }else{
                                                ToastUtil.showToast("最多只能选3张。");
                                            }
                                        }else{
                                            // Only entries with a non-empty value are passed to
                                            // the viewer. The viewer starts at the tapped adapter
                                            // position.
                                            ArrayList<String> carouselList = new ArrayList<>();
                                            for (int i = 0; i < sppzmlist.size(); i++) {
                                                if(!sppzmlist.get(i).getDefaultValue().equals("")){
                                                    carouselList.add(sppzmlist.get(i).getDefaultValue());
                                                }
                                            }
                                            BigImagePagerActivity.startImagePagerActivity((Activity) mcontext, carouselList, position);
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * Last BackStart field seen by tjdData. Whether the return-to-start box shows depends on its
     * isShow flag.
     */
    private NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean isshowBackStart;
    /**
     * Last NotFillPath field seen by tjdData. Whether the no-route box shows depends on its isShow
     * flag.
     */
    private NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean isshowNotFillPath;
    /**
     * Kept across rebinds so the return-to-start box is drawn checked again after the row is
     * refreshed.
     */
    private boolean isBackStartChecked = false;

    /**
     * Fills tjdmlist from the group's StartLocation and EndLocation fields, in the group's sort
     * order. It then builds the address adapter and its callbacks, turns on drag reordering and
     * sets up both checkboxes. Because tjdmlist belongs to the adapter, the addresses survive
     * rebinds.
     */
    private void tjdData(NewEmptyProcessBean.ExGroupNodeFieldsBean item, CheckBox id_select_addqidian,
                         ImageView img_swap, CheckBox id_select, TextView needcar2_txt,
                         MaxRecyclerView recycler_view, TextView needcar2_txt2, TextView tv_luxian) {
        // Freezes the holder bound right now. The holder field is overwritten by later binds, and
        // the callbacks below must report this row's position.
        final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper rowHolder = holder;
        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("StartLocation") || item.getEx_Workflow_NodeField().get(i).getFieldName().equals("EndLocation")) {
                ProcessAddressBean bean = new ProcessAddressBean(item.getEx_Workflow_NodeField().get(i).isIsShow(), item.getEx_Workflow_NodeField().get(i).getFieldName(), item.getEx_Workflow_NodeField().get(i).getFieldType());
                // An entry is added only when the list holds no equal bean, so rebinding does not
                // add the start or end a second time.
                if (!tjdmlist.contains(bean)) {
                    tjdmlist.add(bean);
                }
            }else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("BackStart")) {
                isshowBackStart = item.getEx_Workflow_NodeField().get(i);
            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("NotFillPath")) {
                isshowNotFillPath = item.getEx_Workflow_NodeField().get(i);
            }
        }
        // The counter shows waypoints as size minus start and end, so [start, end] reads
        // "途经点(0/15)".
        needcar2_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
        if(tjdmlist.size() - 2 > 0){
            img_swap.setVisibility(View.GONE);
        }else {
            img_swap.setVisibility(View.VISIBLE);
        }
        Collections.sort(item.getEx_Workflow_NodeField(),(bean1, bean2)->Integer.compare(bean1.getSort(), bean2.getSort()));
        tuJingDiAdapter = new ProcessAddressAdapter(mcontext, R.layout.fragment_my_need_tjd_item, tjdmlist, new ProcessAddressAdapter.PushclickListener() {
            @Override
            public void del(int position) {
                // Waypoints are removed. Start and end entries are only cleared in place, so the
                // list always keeps its two end entries and the counter stays at size - 2.
                if (!tjdmlist.get(position).getFieldName().equals("StartLocation") && !tjdmlist.get(position).getFieldName().equals("EndLocation")) {
                    tjdmlist.remove(position);
                } else {
                    tjdmlist.get(position).setNeedMarkTitle("");
                    tjdmlist.get(position).setLinkName("");
                    tjdmlist.get(position).setLinkPhone("");
                    tjdmlist.get(position).setMarkTypeFormat("");
                    tjdmlist.get(position).setNeedMarkFullAddress("");
                    tjdmlist.get(position).setNeedMarkSimpleAddress("");
                    tjdmlist.get(position).setNeedMarkLat(null);
                    tjdmlist.get(position).setNeedMarkLng(null);
                }
                tuJingDiAdapter.notifyDataSetChanged();

                needcar2_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
                // Once the last entry's short address no longer equals the start's, the route is
                // not a round trip, so the return-to-start box is unchecked.
                if(!tjdmlist.get(tjdmlist.size()-1).getNeedMarkSimpleAddress().equals(tjdmlist.get(0).getNeedMarkSimpleAddress())){
                   if(id_select_addqidian.isChecked()){
                       id_select_addqidian.setChecked(false);
                   }
                }
                if(tjdmlist.size() - 2 == 0){
                    img_swap.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void item(ProcessAddressBean bean, int position, int select) {
                // select records which entry is being edited so refAddressAdapter can replace it.
                // Index 0 is titled start, the last index end, and any other index waypoint.
                ProcessAdapter.this.select = select;
                String title = "途径地";
                if (select == 0) {
                    title = "起点";
                } else if (select == tjdmlist.size() - 1) {
                    title = "终点";
                }
                // Type-10 entries are stored directly. Every other type opens the map picker with
                // the bean as JSON, the tag "创建订单选择地址" and this row's position; refAddressAdapter
                // accepts only beans carrying that same tag.
                if(bean.getFieldType() == 10){
                    tjdmlist.set(select, bean);
                }else{
                    NewProcessMapAddressActivity.goToPage((Activity) mcontext, title, new Gson().toJson(bean),"创建订单选择地址",
                            rowHolder.getLayoutPosition() - 2);
                }
            }

            @Override
            public void setaddress(ProcessAddressBean bean, int select) {
                ProcessAdapter.this.select = select;
                String title = "途径地";
                if (select == 0) {
                    title = "起点";
                } else if (select == tjdmlist.size() - 1) {
                    title = "终点";
                }
                // The sticky post carries the bean, row position and tag for the address book
                // screen. EventBus keeps a sticky event for subscribers that register after the
                // post.
                EventBus.getDefault().postSticky(new SendNewAddressBookBean(bean,rowHolder.getLayoutPosition() - 2,"首页点击地址簿"));
                NewAddressBookActivity.goToPage((Activity) mcontext, title);
            }
        }, mItemHelper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //返回false：滑动时屏蔽竖直滚动事件
                return false;
            }
        };
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(tuJingDiAdapter);
        // Lets long-press drag reorder the addresses. isLongPressDragEnabled reads isEnable, so
        // the no-route box can turn dragging off.
        mItemHelper.attachToRecyclerView(recycler_view);
        if(isshowBackStart != null && isshowBackStart.isIsShow()){
            id_select_addqidian.setVisibility(View.VISIBLE);
            id_select_addqidian.setOnCheckedChangeListener(null);
            // Picks the drawable from the stored state before the box is restored, so the icon
            // matches the restored check.
            id_select_addqidian.setButtonDrawable(isBackStartChecked ? R.drawable.soild_blue_yuanhuan : R.drawable.soild_gray_yuan);
            // The box is restored with no listener attached, so the restore itself does not run
            // any listener.
            id_select_addqidian.setChecked(isBackStartChecked);
            id_select_addqidian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Both end entries must be filled before the box can change the list. A
                    // type-10 entry needs a title, a type-100 entry needs a short address, and
                    // other types are not checked.
                    boolean isRight = true;
                    for (int i = 0; i < tjdmlist.size(); i++) {
                        if (tjdmlist.get(i).getFieldName().equals("StartLocation")) {
                            if(tjdmlist.get(i).getFieldType() == 10){
                                if (tjdmlist.get(i).getNeedMarkTitle().equals("")) {
                                    isRight = false;
                                    break;
                                }
                            }else if(tjdmlist.get(i).getFieldType() == 100){
                                if (tjdmlist.get(i).getNeedMarkSimpleAddress().equals("")) {
                                    isRight = false;
                                    break;
                                }
                            }
                        } else if (tjdmlist.get(i).getFieldName().equals("EndLocation")) {
                            if(tjdmlist.get(i).getFieldType() == 10){
                                if (tjdmlist.get(i).getNeedMarkTitle().equals("")) {
                                    isRight = false;
                                    break;
                                }
                            }else if(tjdmlist.get(i).getFieldType() == 100){
                                if (tjdmlist.get(i).getNeedMarkSimpleAddress().equals("")) {
                                    isRight = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (isRight) {
                        isBackStartChecked = isChecked;
                        if (isChecked) {
                            img_swap.setVisibility(View.GONE);
                            id_select_addqidian.setButtonDrawable(R.drawable.soild_blue_yuanhuan);
                            id_select_addqidian.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
                            // Checking makes a round trip. The old end is renamed Pathway and a
                            // copy of the start is appended as the new EndLocation, so [A, B]
                            // becomes [A, B as Pathway, A' as EndLocation] and the counter reads
                            // 1/15.
                            ProcessAddressBean endbean = tjdmlist.get(tjdmlist.size() - 1);
                            endbean.setFieldName("Pathway");
                            tjdmlist.set(tjdmlist.size() - 1, endbean);
                            ProcessAddressBean startbean = tjdmlist.get(0);
                            ProcessAddressBean topBean = new ProcessAddressBean();
                            topBean.setNeedMarkFullAddress(startbean.getNeedMarkFullAddress());
                            topBean.setLinkPhone(startbean.getLinkPhone());
                            topBean.setNeedMarkSimpleAddress(startbean.getNeedMarkSimpleAddress());
                            topBean.setNeedMarkLat(startbean.getNeedMarkLat());
                            topBean.setLinkName(startbean.getLinkName());
                            topBean.setNeedMarkTitle(startbean.getNeedMarkTitle());
                            topBean.setMarkTypeFormat(startbean.getMarkTypeFormat());
                            topBean.setNeedMarkLng(startbean.getNeedMarkLng());
                            topBean.setFieldType(startbean.getFieldType());
                            topBean.setFieldName("EndLocation");
                            topBean.setShow(startbean.isShow());
                            tjdmlist.add(topBean);

                        }else {
                            id_select_addqidian.setButtonDrawable(R.drawable.soild_gray_yuan);
                            id_select_addqidian.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color1));
                            // Unchecking removes the appended copy and renames the new last entry
                            // back to EndLocation. With only two entries there is nothing to
                            // remove.
                            if (tjdmlist.size() > 2 + 1 - 1) {
                                tjdmlist.remove(tjdmlist.size() - 1);
                                ProcessAddressBean bean = tjdmlist.get(tjdmlist.size() - 1);
                                bean.setFieldName("EndLocation");
                                tjdmlist.set(tjdmlist.size() - 1, bean);
                                // The swap button comes back only when the address adapter holds
                                // two or fewer entries, that is, no waypoints.
                                if (tuJingDiAdapter.getAll().size() <= 2) {
                                    img_swap.setVisibility(View.VISIBLE);
                                } else {
                                    img_swap.setVisibility(View.GONE);
                                }
                            }
                        }
                        if (tjdmlist.size() >= 2) {
                            needcar2_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
                        }
                        tuJingDiAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("请输入起点终点后再操作。");
                    }
                }
            });
        }else {
            id_select_addqidian.setVisibility(View.GONE);
        }

        if(isshowNotFillPath != null && isshowNotFillPath.isIsShow()){
            id_select.setVisibility(View.VISIBLE);
            id_select.setButtonDrawable(R.drawable.soild_gray_yuan);
            // Each bind shows this box unchecked with the grey drawable.
            id_select.setChecked(false);
            id_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checking turns off drag reordering through the isEnable field. It also
                        // greys out and disables adding, sorting, the route link, the
                        // return-to-start box and the address items; unchecking restores them.
                        isEnable = false;
                        id_select.setButtonDrawable(R.drawable.soild_blue_yuanhuan);
                        id_select.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
                        CheckOnclick(false, R.drawable.noselect_gray_15_bg, 0, R.drawable.noselect_gray_15_bg, 0, needcar2_txt2, needcar2_txt, tv_luxian, id_select_addqidian);
                    } else {
                        isEnable = true;
                        id_select.setButtonDrawable(R.drawable.soild_gray_yuan);
                        id_select.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color1));
                        CheckOnclick(true, 0, R.drawable.blue_15_bg, 0, R.drawable.border_blue_bg_15, needcar2_txt2, needcar2_txt, tv_luxian, id_select_addqidian);
                    }
                }
            });
        }else{
            id_select.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false as soon as any field in the group has type 10, and true otherwise, including
     * for a group with no fields.
     */
    public boolean isEnable(NewEmptyProcessBean.ExGroupNodeFieldsBean item) {
        boolean isEnable = true;
        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
            if (item.getEx_Workflow_NodeField().get(i).getFieldType() != 10) {
                isEnable = true;
            } else {
                isEnable = false;
                break;
            }
        }
        return isEnable;
    }

    /**
     * Each call reads only two of the four drawables, noselect_bg and selectout_bg when enabled
     * is false, and select_bg and outselect_bg when true. Callers pass 0 for the pair not read.
     * tv_luxian and the return-to-start box change clickability only.
     */
    public void CheckOnclick(boolean enabled, int noselect_bg, int select_bg,
                             int selectout_bg, int outselect_bg,
                             TextView needcar2_txt2, TextView needcar2_txt,
                             TextView tv_luxian,
                             CheckBox id_select_addqidian) {
        needcar2_txt2.setEnabled(enabled);
        needcar2_txt.setEnabled(enabled);
        needcar2_txt2.setClickable(enabled);
        needcar2_txt.setClickable(enabled);
        id_select_addqidian.setClickable(enabled);
        tv_luxian.setClickable(enabled);
        if (!enabled) {
            needcar2_txt.setBackgroundDrawable(mcontext.getResources().getDrawable(noselect_bg));
            needcar2_txt2.setBackgroundDrawable(mcontext.getResources().getDrawable(selectout_bg));
            needcar2_txt2.setTextColor(mcontext.getResources().getColor(R.color.white));
            tuJingDiAdapter.disableAllItemChoser();
        } else {
            needcar2_txt.setBackgroundDrawable(mcontext.getResources().getDrawable(select_bg));
            needcar2_txt2.setBackgroundDrawable(mcontext.getResources().getDrawable(outselect_bg));
            needcar2_txt2.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
            tuJingDiAdapter.enableItemChoser();
        }
    }


    /**
     * 途经地
     */
    private ProcessAddressBean tuJingDiBean;
    /**
     * The ordered address list shared by the group-10 row, its adapter, the drag helper and the
     * host-result methods. Index 0 is the start, the last index is the end and everything between
     * is a waypoint.
     */
    private List<ProcessAddressBean> tjdmlist = new ArrayList<>();
    /**
     * Read by isLongPressDragEnabled. The NotFillPath box sets it to false while checked.
     */
    public boolean isEnable = true;
    /**
     * 途经地适配器
     */
    private ProcessAddressAdapter tuJingDiAdapter;

    /**
     * Returns the group's first field named Pathway, or null when there is none.
     */
    public NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean PathwayBean(NewEmptyProcessBean.ExGroupNodeFieldsBean item) {
        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("Pathway")) {
                return item.getEx_Workflow_NodeField().get(i);
            }
        }
        return null;
    }

    /**
     * Numbers are not zero-padded. Type 1 gives "y-M-d H:m:s" and type 2 gives "M月d日", and any
     * other type gives an empty string.
     */
    public String curTime(int type) {

        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);//获取年份
        int month = date.get(Calendar.MONTH) + 1;//获取月份
        int day = date.get(Calendar.DATE);//获取日
        int hour = date.get(Calendar.HOUR_OF_DAY);
        int minute = date.get(Calendar.MINUTE);
        int second = date.get(Calendar.SECOND);
        switch (type) {
            case 1:
                return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
            case 2:
                //当前月日
                return month + "月" + day + "日";
        }
        return "";

    }

    /**
     * The result is whole minutes truncated toward zero, so 10:00:00 to 10:09:59 gives 9. If
     * either string fails to parse, 0 is returned.
     */
    public int getGapMinutes(String LeaveTime, String BackTime) {
        int minDiffer = 0;
        long from = 0, to = 0;
        try {
            // The pattern needs seconds, which is why the time-panel callers append ":00" before
            // calling.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            from = simpleDateFormat.parse(LeaveTime).getTime();
            to = simpleDateFormat.parse(BackTime).getTime();
        } catch (Exception e) {
            return 0;
        }

        minDiffer = (int) ((to - from) / (1000 * 60));
        return minDiffer;
    }

    /**
     * Returns the live list, so changes made by the caller change the addresses shown.
     */
    public List<ProcessAddressBean> getTjdmlist() {
        return tjdmlist;
    }


    /**
     * Beans tagged "创建订单选择地址" replace the entry at select, or are appended when select is outside
     * the list. Every non-null bean then refreshes the row at its refPosition.
     */
    public void refAddressAdapter(ProcessAddressBean bean) {
        tuJingDiBean = bean;
        if (tuJingDiBean != null) {
            if (tuJingDiBean.getMarkTypeFormat() != null && !tuJingDiBean.getMarkTypeFormat().equals("") && tuJingDiBean.getMarkTypeFormat().equals("创建订单选择地址")) {
                for (int i = 0; i < tjdmlist.size(); i++) {
                    // The loop matches only when 0 <= select < size, and in that case it sets the
                    // entry at select.
                    if (i == select) {
                        isContains = true;
                        tjdmlist.set(i, tuJingDiBean);
                        break;
                    }
                }
                if (!isContains) {
                    tjdmlist.add(tuJingDiBean);
                }
                tuJingDiAdapter.notifyDataSetChanged();
                // Uses the holder field, the most recently bound row, to hide the swap button once
                // waypoints exist.
                if (tjdmlist.size() > 2) {
                    ((ImageView) holder.getView(R.id.img_swap)).setVisibility(View.GONE);
                }
            }
            notifyItemChanged(tuJingDiBean.getRefPosition());
        }
    }

    private NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exWorkflowNodeFieldBean;
    com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder;

    /**
     * Stores the photo bean and refreshes the row; the group-40 bind then inserts it at the front
     * of the list.
     */
    public void refSppzAdapter(int position, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exWorkflowNodeFieldBean) {

        this.exWorkflowNodeFieldBean = exWorkflowNodeFieldBean;
        notifyItemChanged(position);
    }

    /**
     * Only "成功" is handled; any other status changes nothing. The first entry of the field's list
     * is replaced by "name + separator + phone" and the id becomes "staffId,userId". The field's
     * value must hold a non-empty JSON array.
     */
    public void setDdzzAdapter(int position, OtherUserId bean,
                               NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exWorkflowNodeFieldBean,
                               NewEmptyProcessBean.ExGroupNodeFieldsBean item, String isSuccess) {
        switch (isSuccess) {
            case "成功":
                isZhanKai = true;
                for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                    if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals(exWorkflowNodeFieldBean.getFieldName())) {
                        List<WorkBeanchBean> list = new Gson().fromJson(exWorkflowNodeFieldBean.getDefaultValue(), new TypeToken<List<WorkBeanchBean>>() {
                        }.getType());
                        list.set(0,new WorkBeanchBean(bean.getName() + mContext.getResources().getString(R.string.stringsnull2) + bean.getPhone()));
                        exWorkflowNodeFieldBean.setDefaultValue(new Gson().toJson(list));
                        exWorkflowNodeFieldBean.setDefaultValueId(bean.getStaffId()+","+bean.getUserId());
                        notifyItemChanged(position);
                        break;
                    }
                }
                break;
        }
    }

    public void setDriverAdapter(int position, OtherUserId bean,
                                 NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean data,
                                 String usetype,  String useCarUnit, String isSuccess) {
        // On "成功" the field shows "name phone", with useCarUnit on a new line when it is non-empty. Any
        // other status clears the text and the id. The popup is dismissed either way.
        switch (isSuccess) {
            case "成功":
                // Setting isZhanKai keeps a collapsible group open when the row refreshes.
                isZhanKai = true;
                String app = bean.getName()
                        + " " + bean.getPhone();
                if(!useCarUnit.equals("")){
                    app = app +"\n"+useCarUnit;
                }
                data.setDefaultValue(app);
                data.setUseModeStr(usetype);
                data.setDefaultValueId(bean.getStaffId()+","+bean.getUserId());
                notifyItemChanged(position);
                break;
            default:
                data.setDefaultValue("");
                data.setDefaultValueId("");
                notifyItemChanged(position);
                break;
        }
        if (recyclerViewPopupWindow != null && recyclerViewPopupWindow.isShowing())
            recyclerViewPopupWindow.dismiss();
    }

    /**
     * Shows the start or end time panel for WillUseStartDateTime or WillUseEndDateTime, and does
     * nothing for other field names. The current value is first turned into the panel's format:
     * "yyyy-MM-dd HH:mm" becomes "MM月dd日 HH:mm". Values already holding 月 or 日, or empty, pass
     * unchanged.
     */
    public void setTimeBottom2(final List<NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> mlists, final NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item, final int position, String defaultValue) {
        if (!defaultValue.equals("") && !defaultValue.contains("月") && !defaultValue.contains("日")) {
            defaultValue = defaultValue.substring(defaultValue.indexOf("-") + 1, defaultValue.length())
                    .replace("-", "月").replace(" ", "日 ");
        }

        if (item.getFieldName().equals("WillUseStartDateTime")) {
            // A panel is built only when none exists and is reused while the field is non-null.
            // Closing or finishing it sets the field to null, so the next tap builds a fresh panel
            // from the current value.
            if (timeSelectBottomControlPanel2 == null) {
                timeSelectBottomControlPanel2 = Week_Start_TimeSelectBottomControlPanel.newInstance((Activity) mcontext, defaultValue, "开始时间", new Week_Start_TimeSelectBottomControlPanel.TimeSelectBottomListener() {
                    @Override
                    public void onDialogClose(String txt) {
                        timeSelectBottomControlPanel2 = null;
                    }

                    @Override
                    public void ondialogwc(String oldStr, String newStr) {
                        // "现在" is stored as today's "M月d日 现在". A value containing 年 keeps the full
                        // text in the value and only the part after 年 in value2.
                        if (newStr.contains("现在")) {
                            item.setDefaultValue(curTime(2) + " 现在");
                            item.setDefaultValue2(curTime(2) + " 现在");
                        } else if (newStr.contains("年")) {
                            item.setDefaultValue(newStr);
                            item.setDefaultValue2(newStr.substring(newStr.indexOf("年") + 1, newStr.length()));
                        } else {
                            item.setDefaultValue(newStr);
                        }
                        // The chosen start is remembered for checking the end, and any earlier end
                        // is dropped.
                        nian_kssj = newStr;
                        nian_jssj = "";
                        notifyDataSetChanged();

                        // Changing the start clears the WillUseEndDateTime field in the same list,
                        // so the end must be picked again.
                        for (int i = 0; i < mlists.size(); i++) {
                            if (mlists.get(i).getFieldName().equals("WillUseEndDateTime")) {
                                mlists.get(i).setDefaultValue("");
                                processChildAdapter2.notifyItemChanged(i);
                                break;
                            }
                        }
                        timeSelectBottomControlPanel2 = null;
                    }
                });
            }
            timeSelectBottomControlPanel2.show(((Activity) mcontext).getWindow().getDecorView());
        } else if (item.getFieldName().equals("WillUseEndDateTime")) {
            if (timeSelectBottomControlPanel3 == null) {
                timeSelectBottomControlPanel3 = Week_End_TimeSelectBottomControlPanel.newInstance((Activity) mcontext, defaultValue, "结束时间", new Week_End_TimeSelectBottomControlPanel.TimeSelectBottomListener() {
                    @Override
                    public void onDialogClose(String txt) {
                        timeSelectBottomControlPanel3 = null;
                    }

                    @Override
                    public void ondialogwc(String oldStr, String newStr) {
                        String startStr;
                        // The end check needs the start as "yyyy-MM-dd HH:mm:ss". The 年 and 月
                        // markers become '-', 日 is removed, and ":00" is appended. A start
                        // containing "现在" or "--", or none chosen yet, is measured from the
                        // current time instead.
                        if (!nian_kssj.equals("") && !nian_kssj.contains("现在") && !nian_kssj.contains("--")) {
                            startStr = nian_kssj.replace("年", "-").replace("月", "-").
                                    replace("日", "") + ":00";
                        } else {
                            startStr = curTime(1);
                        }
                        // The end is converted the same way. A start of "yyyy年MM月dd日 08:00"
                        // becomes "yyyy-MM-dd 08:00:00"; an end of 08:05 then gives a gap of 5 and
                        // is rejected, while 08:15 gives 15 and is kept.
                        String endStr = newStr.replace("年", "-").replace("月", "-").replace("日", "") + ":00";
                        int minute = getGapMinutes(startStr, endStr);
                        // Any gap under 10 minutes, including a negative gap, clears the field and
                        // the stored end.
                        if (minute < 10) {
                            ToastUtil.showToast("结束时间必须大于开始时间10分钟。");
                            nian_jssj = "";
                            item.setDefaultValue("");
                            item.setDefaultValue2("");
                        } else {
                            nian_jssj = newStr;
                            if (newStr.contains("年")) {
                                item.setDefaultValue(newStr);
                                item.setDefaultValue2(newStr.substring(newStr.indexOf("年") + 1, newStr.length()));

                            } else {
                                item.setDefaultValue(newStr);
                            }
                        }
                        notifyItemChanged(position);
                        timeSelectBottomControlPanel3 = null;
                    }
                });
            }
            timeSelectBottomControlPanel3.show(((Activity) mcontext).getWindow().getDecorView());
        }
    }

    /**
     * Only "成功" is handled. The linked driver field is renamed DriverType_20 and the UseMode field
     * gets "name phone", with the unit on a second line when non-empty. Any other status leaves
     * everything and the popup as it is.
     */
    public void setTrycAdapter(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean driverType,
                               int position,OtherUserId bean,
                               NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean data,
                               String usetype,  String useCarUnit, String isSuccess) {
        switch (isSuccess) {
            case "成功":
                isZhanKai = true;
                String app = bean.getName()
                        + " " + bean.getPhone();
                if(!useCarUnit.equals("")){
                    app = app +"\n"+useCarUnit;
                }
                driverType.setFieldName("DriverType_20");
                data.setDefaultValue(app);
                data.setUseModeStr(usetype);
                data.setDefaultValueId(bean.getStaffId()+","+bean.getUserId());
                notifyItemChanged(position);
                if (recyclerViewPopupWindow != null && recyclerViewPopupWindow.isShowing())
                    recyclerViewPopupWindow.dismiss();
                break;
        }
    }

    /**
     * The popup opened most recently. setDriverAdapter and setTrycAdapter dismiss it when it is
     * still showing.
     */
    RecyclerViewPopupWindow recyclerViewPopupWindow;

    /**
     * Writes the chosen car into the field bean carried in the result and refreshes the row at the
     * result's position.
     */
    public void setclcxAdapter(SelectCarModuleBean bean) {
        NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean data = bean.getJson();
        // With an empty CarWay_Id, only the number is shown and the car type id becomes the field
        // id.
        if(bean.getCarWay_Id().equals("")){
            data.setDefaultValue(bean.getNumber());
            data.setDefaultValueId(bean.getCarType_Id());
        }else{
            String namber = "";
            String CarType_Id = "";
            String SeatsNum_Name = "";
            String VehicleState_Name = "";
            String number = "";
            String CarPinPai = "";
            if(!bean.getSeats().equals("")){
                namber = bean.getSeats()+"座 ";
            }
            if(!bean.getVehicleState().equals("")){
                VehicleState_Name = "| "+bean.getVehicleState();
            }
            if(!bean.getNumber().equals("")){
                number = "| "+bean.getNumber();
            }
            if(!bean.getCarPinPai().equals("")){
                CarPinPai = "| "+bean.getCarPinPai();
            }
            if(!bean.getIsUseCar().equals("")){
                CarType_Id = "| "+bean.getIsUseCar();
            }
            if(!bean.getSeatsNum().equals("")){
                SeatsNum_Name = "| "+bean.getSeatsNum();
            }

            // Each non-empty optional part is added after "| ", except seats, which becomes "N座 ".
            // Type T, level L and seats 5 with everything else empty give "T L 5座 ".
            data.setDefaultValue(bean.getCarType_Name() +" "+
                    bean.getCarTypeLevel_Name()+" "+CarType_Id+
                    SeatsNum_Name+namber+VehicleState_Name+number+CarPinPai);
            // Always eight comma-separated values in this fixed order, with empty ones kept as
            // empty slots. Whatever reads the id depends on those positions.
            data.setDefaultValueId(bean.getCarType_Id()+","+
                        bean.getCarTypeLevel_Id()+","+
                        bean.getIsUseCar()+","+
                        bean.getSeatsNum()+","+
                        bean.getSeats()+","+
                        bean.getVehicleState_Id()+","+
                        bean.getNumber()+","+
                        bean.getCarPinPai());
        }

        notifyItemChanged(bean.getPosition());
    }

    /**
     * Start and end times as picked in the panels, used to check that the end is at least 10
     * minutes after the start.
     */
    private String nian_kssj = "";
    private String nian_jssj = "";
    /**
     * Non-null only while the matching time panel is open, which stops a second panel from being
     * built.
     */
    private Week_Start_TimeSelectBottomControlPanel timeSelectBottomControlPanel2;
    private Week_End_TimeSelectBottomControlPanel timeSelectBottomControlPanel3;
    /**
     * Replaced on every group-40 bind and used by that group's delete callback.
     */
    private ProcessChildAdapter processChildAdapter;
    /**
     * Replaced on every group-20 or group-30 bind. setTimeBottom2 refreshes the end-time item
     * through it.
     */
    private ProcessChildAdapter processChildAdapter2;
    boolean isContains = false;

    /**
     * ItemTouchHelper
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的拖拽
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // Grid layouts may drag in all four directions and linear ones only up and down.
            // Swiping is never enabled.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                        | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            }
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        //拖动ViewHolder的时候回调此方法
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Adapter positions are taken as list index plus two. A target at adapter position 1
            // is the one exception and is used as index 1.
            int fromPosition = source.getAdapterPosition() - 2;

            int toPosition = 0;
            if (target.getAdapterPosition() == 1) {
                toPosition = target.getAdapterPosition();
            } else {
                toPosition = target.getAdapterPosition() - 2;

            }
            // The dragged entry moves by repeated neighbour swaps. From 1 to 3 swaps (1,2) then
            // (2,3), so the entry ends at 3 and the others shift down by one.
            if (fromPosition < toPosition) {//分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(tjdmlist, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(tjdmlist, i, i - 1);
                }
            }
            // When an EndLocation or StartLocation name is involved, the two slots trade field
            // names back. Dragging the start from 0 to 1 leaves slot 0 still named StartLocation
            // and gives slot 1 the waypoint's name.
            if (fromPosition < toPosition) {
                if (tjdmlist.get(fromPosition).getFieldName().equals("EndLocation") || tjdmlist.get(toPosition).getFieldName().equals("StartLocation")) {
                    String from = tjdmlist.get(fromPosition).getFieldName();
                    String to = tjdmlist.get(toPosition).getFieldName();
                    tjdmlist.get(toPosition).setFieldName(from);
                    tjdmlist.get(fromPosition).setFieldName(to);
                }
            } else {
                if (tjdmlist.get(toPosition).getFieldName().equals("EndLocation") || tjdmlist.get(fromPosition).getFieldName().equals("StartLocation")) {
                    String from = tjdmlist.get(fromPosition).getFieldName();
                    String to = tjdmlist.get(toPosition).getFieldName();
                    tjdmlist.get(toPosition).setFieldName(from);
                    tjdmlist.get(fromPosition).setFieldName(to);
                }
            }
            tuJingDiAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        //当长按选中Item的时候（拖拽开始的时候）调用 我们可以改变背景色
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);

            // Any active drag or swipe state paints the row with the background colour; clearView
            // makes it transparent again.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(mcontext.getResources().getColor(R.color.bg_color));

            }
        }

        //当手指松开的时候（拖拽完成的时候）调用 我们可以恢复之前改变的背景色
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        //此方法返回 true表示支持长按拖拽,一般是要拖拽效果那么都返回true 否则false
        @Override
        public boolean isLongPressDragEnabled() {
            Log.e("hsjkkk", "isLongPressDragEnabled()");
            // Long-press dragging follows the isEnable field, so it is off while the NotFillPath
            // box is checked.
            return isEnable;
        }
    });

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewEmptyProcessBean.ExGroupNodeFieldsBean item) {
        // Every bind goes through setItemValues.
        setItemValues(holder, item, getPosition(holder));
    }
}
