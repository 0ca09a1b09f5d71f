/*
 * Turns a list of workflow form groups into rows of one layout. For each group code it shows one
 * of four panels: a route editor for start, end and waypoints, a photo voucher grid, a start and
 * end time picker, or a one-line summary that opens a popup or the car model screen when tapped.
 * Route entries live in the adapter-wide tjdmlist, which the nested ProcessAddressAdapter shows
 * and mItemHelper reorders by drag. Results from other screens come in through refAddressAdapter,
 * refSppzAdapter, setclcxAdapter and refPeople, which change the beans and ask for a rebind. Time
 * choices go through setTimeBottom2, which keeps the chosen start in nian_kssj and uses
 * getGapMinutes to keep the end at least 10 minutes later.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressListSelectCarModuleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendNewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.CommonRouteActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewAddressBookActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressListSelectCarModuleActivity;
import com.lanmemex.power_lms.utils.NewProcressListPopupWindow;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.RecyclerViewPopupWindow;
import com.lanmemex.power_lms.utils.SizeLabel;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.testTimePicker.newweektime.ProcressList_Week_End_TimeSelectBottomControlPanel;
import com.lanmemex.power_lms.utils.testTimePicker.newweektime.ProcressList_Week_Start_TimeSelectBottomControlPanel;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The base adapter calls convert once for each bound row, and all drawing and listener wiring
 * happens in setItemValues from there. Many fields below hold state shared by every row rather
 * than kept per row.
 */
public class ProcessListAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<NewProcressMyOrderListBean.ExGroupNodeFieldsBean> {
    /**
     * Handlers cast this to Activity, to FragmentActivity and, for the group 25 click, to
     * NewProcessListActivity, so the adapter must be built with such an activity as its context.
     */
    private Context mcontext;
    private List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean> mlist;
    /**
     * Receives getEmptyData(20 or 40) from the two top tabs. It receives item(...) when a voucher
     * add slot is tapped and camera permission is granted.
     */
    private PushclickListener pushclickListener;
    /**
     * Read only when a group 10 row binds. A value of 40 picks the plan tab styling and title, and
     * any other value picks the car use styling. Nothing in this class changes it.
     */
    public int procressgrouptype = 20;
    /**
     * Set by tjdData from the fields named BackStart and NotFillPath. Their isIsShow decides
     * whether the return-to-start and no-waypoint check boxes appear. They keep the last values
     * found, even when a later group has no such fields.
     */
    private NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean isshowBackStart;
    private NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean isshowNotFillPath;
    /**
     * The popup opened by the most recent summary row tap; refPeople writes into its text boxes.
     */
    NewProcressListPopupWindow mnewProcressListPopupWindow;
    NewProcressMyOrderListBean.ExGroupNodeFieldsBean mitem;
    /**
     * Overwritten on every bind of the main layout, so it points at the row bound most recently.
     * The tjdData callbacks and refAddressAdapter read it when a tap or a result arrives.
     */
    com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder;
    RecyclerViewPopupWindow recyclerViewPopupWindow;
    /**
     * Index in tjdmlist of the address entry tapped last. The item and setaddress callbacks set
     * it, and refAddressAdapter reads it to pick the entry to replace.
     */
    public int select;
    /**
     * False while the no-waypoint box is checked. mItemHelper.isLongPressDragEnabled returns it,
     * so route entries cannot be dragged then.
     */
    public boolean isEnable = true;
    /**
     * Toggles the route controls. When enabled is false, noselect_bg and selectout_bg are used;
     * when true, select_bg and outselect_bg are used, and callers pass 0 for the unused pair. tuJingDiAdapter must already exist,
     * which tjdData guarantees before any caller's listener can fire.
     */
    public void CheckOnclick(boolean enabled, final int noselect_bg, final int select_bg, final int selectout_bg, final int outselect_bg, TextView needcar2_txt2, TextView needcar2_txt, TextView tv_luxian, CheckBox id_select_addqidian) {
        needcar2_txt2.setEnabled(enabled);
        needcar2_txt.setEnabled(enabled);
        needcar2_txt2.setClickable(enabled);
        needcar2_txt.setClickable(enabled);

        id_select_addqidian.setClickable(enabled);

        tv_luxian.setClickable(enabled);
        // Only the two drawables of the chosen pair reach getDrawable, so the zero ids in the
        // other pair are never looked up.
        if (!enabled) {
            needcar2_txt.setBackgroundDrawable(mcontext.getResources().getDrawable(noselect_bg));
            needcar2_txt2.setBackgroundDrawable(mcontext.getResources().getDrawable(selectout_bg));
            needcar2_txt2.setTextColor(mcontext.getResources().getColor(R.color.white));
            // Turns off the item pickers of the waypoint list; enableItemChoser in the other
            // branch turns them back on.
            tuJingDiAdapter.disableAllItemChoser();
        } else {
            needcar2_txt.setBackgroundDrawable(mcontext.getResources().getDrawable(select_bg));
            needcar2_txt2.setBackgroundDrawable(mcontext.getResources().getDrawable(outselect_bg));

            needcar2_txt2.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
            tuJingDiAdapter.enableItemChoser();
        }

    }

    /**
     * processChildAdapter is rebuilt on every group 40 bind. The delete callback calls
     * notifyDataSetChanged on this field, which refers to the adapter built last.
     */
    private ProcessListChildAdapter processChildAdapter, processChildAdapter2;
    /**
     * The list is handed to the base adapter, which backs getAll() and the bound rows. mtype is
     * later compared against 重新提交 when a group 26 row is tapped.
     */
    public ProcessListAdapter(Context mcontext, int layoutId, List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean> mdatas, PushclickListener pushclickListener, String mtype, TextView mtextView) {
        super(mcontext, layoutId, mdatas);
        this.mcontext = mcontext;
        this.mlist = mdatas;
        this.mtype = mtype;
        this.pushclickListener = pushclickListener;
        this.mtextView = mtextView;
    }
    /**
     * Passed to the car model screen. Each group 10 bind sets it from procressgrouptype, so it
     * follows the group 10 row bound last.
     */
    String title="用车申请";
    TextView mtextView;
    /**
     * A voucher image waiting to be shown. refSppzAdapter stores it, and the next group 40 bind
     * puts it into that row's list.
     */
    private NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exWorkflowNodeFieldBean;
    /**
     * Gets a holder for the main layout and one group. It hides the four panels, sorts the group's
     * fields by sort in place, then branches on the group code to show and fill one panel and wire
     * its listeners. Holders for any other layout return at once. Later branches read fields by
     * index 0 and 1, which depends on that sort order. Listeners capture item and position from
     * this bind, so they act on this row's beans.
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewProcressMyOrderListBean.ExGroupNodeFieldsBean item, final int position) {
        if (holder.getLayoutId() != R.layout.new_process_list_item)
            return;
        mitem = item;
        this.holder = holder;
        LinearLayout lin_top_sel = holder.getView(R.id.lin_top_sel);//顶部切换按钮
        LinearLayout lin_all = holder.getView(R.id.lin_all);
        LinearLayout lin_time = holder.getView(R.id.lin_time);//时间
        LinearLayout lin_sppz = holder.getView(R.id.lin_sppz);//审批凭证
        MaxRecyclerView recycler_view_child = holder.getView(R.id.recycler_view_child);
        CheckBox id_select_addqidian, id_select;
        RelativeLayout rel_list = holder.getView(R.id.rel_list);
        // Row views are recycled across groups, so every panel is hidden first and each branch
        // shows only its own.
        lin_top_sel.setVisibility(View.GONE);
        lin_sppz.setVisibility(View.GONE);
        rel_list.setVisibility(View.GONE);
        lin_time.setVisibility(View.GONE);
        // A null item or an empty field list leaves all four panels hidden and lin_all as it was.
        if (item == null || item.getEx_Workflow_NodeField() == null || item.getEx_Workflow_NodeField().size() == 0) {
        } else {
            Collections.sort(item.getEx_Workflow_NodeField(), (o1, o2) -> (Integer.compare(o1.getSort(), o2.getSort())));//根据sort排序
            // Codes above 1000 hide the whole row content, and nothing else in the row is set up.
            if (item.getGroupCode()>1000){
                lin_all.setVisibility(View.GONE);
            }else {
                lin_all.setVisibility(View.VISIBLE);
                if (item.getGroupCode() == 10) {//起终点及途经地
                    ImageView img_swap;
                    TextView tuJingDi_txt, tuJingDi_txt2, tv_luxian, gwc, jdj;
                    MaxRecyclerView recycler_view;

                    id_select_addqidian = holder.getView(R.id.id_select_addqidian);
                    img_swap = holder.getView(R.id.img_swap);

                    id_select = holder.getView(R.id.id_select);
                    tuJingDi_txt = holder.getView(R.id.needcar2_txt);//途经地
                    tuJingDi_txt2 = holder.getView(R.id.needcar2_txt2);//智能排序
                    recycler_view = holder.getView(R.id.recycler_view);//途经地列表
                    tv_luxian = holder.getView(R.id.tv_luxian);//路线
                    gwc = holder.getView(R.id.tv_gwc);
                    jdj = holder.getView(R.id.tv_jdj);


                    lin_top_sel.setVisibility(View.VISIBLE);
                    lin_sppz.setVisibility(View.GONE);
                    rel_list.setVisibility(View.GONE);
                    lin_time.setVisibility(View.GONE);
                    // The selected tab gets the bold face, the main color and layout weight 2, and
                    // the other tab gets weight 1. The selected one therefore takes two thirds of
                    // the width.
                    if (procressgrouptype == 40) {
                        lin_top_sel.setBackgroundResource(R.drawable.tab3_1);
                        jdj.setTypeface(Typeface.create("pingfang_jian_zhonghei", Typeface.BOLD));
                        jdj.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
                        jdj.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));

                        gwc.setTypeface(Typeface.create("pingfang_jian_changgui", Typeface.NORMAL));
                        gwc.setTextColor(mcontext.getResources().getColor(R.color.white));
                        gwc.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));

                        jdj.setLayoutParams(new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 2));
                        gwc.setLayoutParams(new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                        title="计划申请";
                    } else {
                        lin_top_sel.setBackgroundResource(R.drawable.tab3);
                        gwc.setTypeface(Typeface.create("pingfang_jian_zhonghei", Typeface.BOLD));
                        gwc.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
                        gwc.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));

                        jdj.setTypeface(Typeface.create("pingfang_jian_changgui", Typeface.NORMAL));
                        jdj.setTextColor(mcontext.getResources().getColor(R.color.white));
                        jdj.setPadding(0, DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(15));

                        jdj.setLayoutParams(new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 1));

                        gwc.setLayoutParams(new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.WRAP_CONTENT, 2));
                        title="用车申请";
                    }

                    // The tabs only ask the listener for data with code 20 or 40.
                    // procressgrouptype and the title change only when a later bind reads a new
                    // value.
                    gwc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pushclickListener.getEmptyData(20);
                        }
                    });

                    jdj.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pushclickListener.getEmptyData(40);
                        }
                    });

                    // Inserts a new waypoint just before the last entry, so the end stays last.
                    // The size < 17 test allows at most 15 waypoints between start and end. At
                    // size 16 (14 waypoints) one more is added and the label reads 15/15; at size
                    // 17 the tap only shows a toast. A field named Pathway supplies visibility,
                    // name and type; without one, a visible entry with an empty name and type 100
                    // is used.
                    tuJingDi_txt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The swap button is hidden before any check, so it disappears even
                            // when the tap adds nothing.
                            img_swap.setVisibility(View.GONE);
                            // Nothing is added while the list is empty, that is, before any start
                            // or end entry exists.
                            if (tjdmlist == null || tjdmlist.size() == 0)
                                return;
                            if (tjdmlist.size() < 17) {
                                NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean mbean = PathwayBean(item);
                                if (mbean != null) {
                                    tjdmlist.add(tjdmlist.size() - 1, new ProcessAddressBean(mbean.isIsShow(), mbean.getFieldName(), mbean.getFieldType()));
                                } else {
                                    tjdmlist.add(tjdmlist.size() - 1, new ProcessAddressBean(true, "", 100));
                                }
                                tuJingDiAdapter.notifyDataSetChanged();
                                if (tjdmlist.size() >= 2) {
                                    tuJingDi_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
                                }
                            } else {
                                ToastUtil.showToast("最多只能添加15个途径地。");
                            }
                        }
                    });

                    // Sorting is refused when any field of the group is custom text (type 10),
                    // when there are fewer than 4 entries (fewer than two waypoints), or when an
                    // entry other than the last has no coordinates.
                    tuJingDi_txt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isEnable(item))
                                ToastUtil.showToast("无法进行智能排序.");
                            else {
                                if (tjdmlist.size() > 3) {
                                    // The last entry is skipped here because it is neither
                                    // measured nor moved.
                                    for (int i = 0; i < tjdmlist.size() - 1; i++) {
                                        if (tjdmlist.get(i).getNeedMarkLat() == null || tjdmlist.get(i).getNeedMarkLng() == null) {
                                            ToastUtil.showToast("无法进行智能排序.");
                                            return;
                                        }
                                    }
                                    // Waypoints are measured by straight-line distance from the
                                    // start with DistanceUtil and ordered nearest first; start and
                                    // end keep their places. Example: with four entries, waypoints
                                    // 3000 m and 1200 m from the start trade places, so the 1200 m
                                    // one comes first.
                                    List<ProcessAddressBean> mlist = new ArrayList<>();
                                    for (int i = 1; i < tjdmlist.size() - 1; i++) {
                                        ProcessAddressBean mbean = tjdmlist.get(i);
                                        mbean.setLineDistance(DistanceUtil.getDistance(new LatLng(tjdmlist.get(0).getNeedMarkLat(), tjdmlist.get(0).getNeedMarkLng()),
                                                new LatLng(mbean.getNeedMarkLat(), mbean.getNeedMarkLng())));
                                        mlist.add(mbean);
                                    }
                                    mlist.sort((o1, o2) -> Double.compare(o1.getLineDistance(), o2.getLineDistance()));
                                    // Writes the sorted beans back into indexes 1 to size-2. The
                                    // local mlist shadows the field of the same name.
                                    for (int i = 1; i < tjdmlist.size() - 1; i++) {
                                        tjdmlist.set(i, mlist.get(i - 1));
                                    }
                                    tuJingDiAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showToast("无法进行智能排序.");
                                }
                            }
                        }
                    });

                    // Exchanges field name and type between entries 0 and 1, then swaps their
                    // slots. The addresses change places while StartLocation stays at index 0 and
                    // EndLocation at index 1. The button is shown only while there are no
                    // waypoints, so index 1 is then the end.
                    img_swap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tjdmlist.size() > 0) {
                                ProcessAddressBean mbean1 = tjdmlist.get(0);
                                ProcessAddressBean mbean2 = tjdmlist.get(1);
                                String fieldName2 = mbean2.getFieldName();
                                int fieldType2 = mbean2.getFieldType();
                                mbean2.setFieldName(mbean1.getFieldName());
                                mbean2.setFieldType(mbean1.getFieldType());

                                mbean1.setFieldType(fieldType2);
                                mbean1.setFieldName(fieldName2);
                                tjdmlist.set(0, mbean2);
                                tjdmlist.set(1, mbean1);
                                tuJingDiAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast("请先输入起点终点。");
                            }
                        }
                    });
                    // Opens the common route screen; nothing here reads a result from it.
                    tv_luxian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonRouteActivity.goToPage((Activity) mcontext);
                        }
                    });
                    // Rebuilds the waypoint adapter and both check boxes on every bind of this
                    // row, over the same shared list.
                    tjdData(item, id_select_addqidian, img_swap, id_select, tuJingDi_txt2, recycler_view, tuJingDi_txt, tv_luxian);

                } else if (item.getGroupCode() == 40) {//上传凭证
                    lin_sppz.setVisibility(View.VISIBLE);
                    lin_top_sel.setVisibility(View.GONE);
                    rel_list.setVisibility(View.GONE);
                    lin_time.setVisibility(View.GONE);
                    TextView tv_title = holder.getView(R.id.tv_title);

                    //自定义组合字体颜色
                    if (!item.getGroupName().contains("选填")) {
                        tv_title.setText(item.getGroupName());
                    } else {
                        tv_title.setText(Html.fromHtml("<html><body style='color:#333333'>" + item.getGroupName().substring(0, item.getGroupName().indexOf("选") - 1) + " <font color= '#666666'>" + item.getGroupName().substring(item.getGroupName().indexOf("选") - 1, item.getGroupName().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));
                    }
                    final List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> sppzmlist = item.getEx_Workflow_NodeField();

                    // The limit comes from the first field's document count and is read before any
                    // pending image is added.
                    final int PIC_MAX = sppzmlist.get(0).getDocumentCount();
                    // A newly returned image is put at the front only once. Clearing the pending
                    // bean stops later rebinds of this row from inserting it again.
                    if (exWorkflowNodeFieldBean != null && !sppzmlist.contains(exWorkflowNodeFieldBean)) {
                        sppzmlist.add(0, exWorkflowNodeFieldBean);
                        exWorkflowNodeFieldBean = null;
                    }
                    // Only one entry is dropped, from the end, so after a pending image is added
                    // the list goes back to the limit. Example: a limit of 3 with two images and a
                    // trailing add slot, plus a new image at the front, gives four entries, and
                    // the last is removed.
                    if (sppzmlist.size() > PIC_MAX) {
                        sppzmlist.remove(sppzmlist.size() - 1);
                    }
                    // On delete, the tapped cell is removed. If the list is then under the limit
                    // and no equal bean is present, a blank add slot is appended: field name
                    // Certificate, type 90, empty value, with the removed cell's document count
                    // and required flag.
                    processChildAdapter = new ProcessListChildAdapter(mcontext, R.layout.new_process_list_child_item, sppzmlist, "审批凭证", new ProcessListChildAdapter.PushItemclickListener() {
                        @Override
                        public void onProcessChildItemClick(String tag, final int position, final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean o) {
                            if (tag.equals("审批凭证")) {
                                // position is the cell's index in sppzmlist, as reported by the
                                // child adapter.
                                sppzmlist.remove(position);
                                NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean mbean = new NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean(o.getDocumentCount(), "Certificate", 90, "", "", true, o.isIsRequired());
                                if (sppzmlist.size() < PIC_MAX&& !sppzmlist.contains(mbean)) {
                                    sppzmlist.add(mbean);
                                }
                                processChildAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onAddryItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean) {
                        }
                    });

                    recycler_view_child.setNestedScrollingEnabled(false);
                    recycler_view_child.setLayoutManager(new GridLayoutManager(mcontext, 4));
                    recycler_view_child.setAdapter(processChildAdapter);
                    // Tapping the add slot asks for camera permission. If permission is given, it
                    // reports this row's position minus 2, the document count and the required
                    // flag to the listener. holder here is this bind's own parameter, not the
                    // field.
                    processChildAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            if (((NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean) o).getFieldName().equals("Certificate")) {
                                // size - 1 counts the entries other than one add slot. Example: a
                                // limit of 3 with two images and the slot gives 2 < 3, so another
                                // image may be taken.
                                if ((sppzmlist.size() - 1) < PIC_MAX) {
                                    new PermissionUtil((FragmentActivity) mcontext, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
                                        @Override
                                        public void onSelect(boolean isPass) {
                                            if (isPass) {
                                                pushclickListener.item(holder.getLayoutPosition() - 2, ((NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean) o).getDocumentCount(), ((NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean) o).isIsRequired());
                                            } else {
                                                ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                                            }
                                        }
                                    });
                                } else {
                                    ToastUtil.showToast("最多只能选3张。");
                                }
                            } else {
                                // Tapping an image opens the pager on every non-empty default
                                // value. The cell's index in sppzmlist is used unchanged as the
                                // start page.
                                ArrayList<String> mlist = new ArrayList<>();
                                for (int i = 0; i < sppzmlist.size(); i++) {
                                    if (!sppzmlist.get(i).getDefaultValue().equals(""))
                                        mlist.add(sppzmlist.get(i).getDefaultValue());
                                }
                                BigImagePagerActivity.startImagePagerActivity((Activity) mcontext, mlist, position);
                            }

                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });

                } else if (item.getGroupCode() == 21){//时间选择
                    lin_sppz.setVisibility(View.GONE);
                    lin_top_sel.setVisibility(View.GONE);
                    rel_list.setVisibility(View.GONE);
                    lin_time.setVisibility(View.VISIBLE);
                    TextView tv_time_one, tv_time_two, tv_time_one_value, tv_time_two_value;
                    LinearLayout lin_time_sel_one, lin_time_sel_two;
                    tv_time_one = holder.getView(R.id.tv_time_one);
                    tv_time_two = holder.getView(R.id.tv_time_two);
                    tv_time_one_value = holder.getView(R.id.tv_time_one_value);
                    tv_time_two_value = holder.getView(R.id.tv_time_two_value);

                    lin_time_sel_one = holder.getView(R.id.lin_time_sel_one);
                    lin_time_sel_two = holder.getView(R.id.lin_time_sel_two);

                    // The labels need at least two fields and treat index 0 as start and index 1
                    // as end in sort order. The taps below find their beans by field name instead.
                    if (item.getEx_Workflow_NodeField() != null && item.getEx_Workflow_NodeField().size() >= 2) {
                        // 星期 is shortened to 周 for display; an empty start weektime shows 今天 现在.
                        if (!item.getEx_Workflow_NodeField().get(0).getWeektime().equals(""))
                            tv_time_one.setText(item.getEx_Workflow_NodeField().get(0).getWeektime().replaceAll("星期", "周"));
                        else
                            tv_time_one.setText("今天 现在");

                        if (!item.getEx_Workflow_NodeField().get(1).getWeektime().equals(""))
                            tv_time_two.setText(item.getEx_Workflow_NodeField().get(1).getWeektime().replaceAll("星期", "周"));
                        else
                            tv_time_two.setText(item.getEx_Workflow_NodeField().get(1).getFieldLabel());

                        LocalDate today = LocalDateTime.now().toLocalDate();
                        int monthValue = today.getMonthValue();
                        int dayOfMonth = today.getDayOfMonth();
                        // An empty start day shows today's month and day from the device clock; an
                        // empty end day shows 选填.
                        tv_time_one_value.setText(item.getEx_Workflow_NodeField().get(0).getDaytime().equals("") ? monthValue + "月" + dayOfMonth + "日" : item.getEx_Workflow_NodeField().get(0).getDaytime());
                        tv_time_two_value.setText(item.getEx_Workflow_NodeField().get(1).getDaytime().equals("") ? "选填" : item.getEx_Workflow_NodeField().get(1).getDaytime());

                        // While the start still reads 现在, its stored value becomes today's month
                        // and day plus 现在. nian_kssj becomes 现在, so both gap checks use the
                        // current time.
                        if (tv_time_one.getText().toString().trim().contains("现在")) {
                            item.getEx_Workflow_NodeField().get(0).setDefaultValue(curTime(2) + " 现在");
                            nian_kssj = "现在";
                        }
                    }

                    // The picker opens only on API 24 or later; on older versions the tap does
                    // nothing. The loop stops at the first field named WillUseEndDateTime and
                    // passes its current value to preset the picker.
                    lin_time_sel_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                                    if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("WillUseEndDateTime")) {
                                        setTimeBottom2(item.getEx_Workflow_NodeField(), item.getEx_Workflow_NodeField().get(i), item.getEx_Workflow_NodeField().get(i).getDefaultValue());
                                        break;
                                    }
                                }
                            }
                        }
                    });

                    // Same as the end picker, but looks up WillUseStartDateTime.
                    lin_time_sel_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                                    if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("WillUseStartDateTime")) {
                                        setTimeBottom2(item.getEx_Workflow_NodeField(), item.getEx_Workflow_NodeField().get(i), item.getEx_Workflow_NodeField().get(i).getDefaultValue());
                                        break;
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Every other code shows a summary row with the group name in bold. A composed
                    // summary replaces the name once the group's key field has a value.
                    rel_list.setVisibility(View.VISIBLE);
                    lin_sppz.setVisibility(View.GONE);
                    lin_top_sel.setVisibility(View.GONE);
                    lin_time.setVisibility(View.GONE);
                    TextView tv_small_title, tv_bold_title;

                    tv_small_title = holder.getView(R.id.tv_small_title);
                    tv_bold_title = holder.getView(R.id.tv_bold_title);

                    if (item.getEx_Workflow_NodeField().size() == 0) {
                        return;
                    }

                    // The bold title starts as the group name with the small title hidden. Each
                    // branch below replaces them only when its key value is set.
                    tv_bold_title.setText(item.getGroupName());
                    tv_small_title.setVisibility(View.GONE);

                    // Car user summary: a PassengerNum other than 0 gives the count, and the
                    // UseMode value is used only when its SelUseCarType is non-empty. Example:
                    // mode A with count 3 shows A,3人; with count 0 it shows A.
                    if (item.getGroupCode() == 26) {//用车人
                        String yongche_num = "", yongche_type = "";
                        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("PassengerNum") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("0")) {
                                yongche_num = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseMode") && !item.getEx_Workflow_NodeField().get(i).getSelUseCarType().equals("")) {
                                yongche_type = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            }
                        }
                        if (!yongche_type.equals("")){
                            tv_small_title.setVisibility(View.VISIBLE);
                            tv_small_title.setText("用车人信息");
                            tv_bold_title.setText(yongche_num.equals("")?yongche_type:yongche_type + "," + yongche_num + "人");
                        }

                    } else if (item.getGroupCode() == 27) {//驾驶人
                        String jiashi_num = "", jiashi_type = "", showtime = "";
                        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                            if (item.getEx_Workflow_NodeField().get(i).getFieldName().contains(item.getEx_Workflow_NodeField().get(i).getDaytime())) {
                                if (!item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                                    showtime = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                                    jiashi_type = item.getEx_Workflow_NodeField().get(i).getSelUseCarType();
                                }
                            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("DriverCount") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("0")) {
                                jiashi_num = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            }
                        }
                        if (!showtime.equals("")) {
                            // When the chosen type contains 用车人自驾, a dialog appears on each bind
                            // of this row. Confirm writes the summary. Cancel clears the value and
                            // type of the first matching chosen field, without asking for a rebind
                            // itself.
                            if (jiashi_type.contains("用车人自驾")) {
                                final String Driver_num=jiashi_num,Driver_type=showtime;
                                new BtnClickMessageDialog(mcontext, "驾驶人都无法接单", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                    @Override
                                    public void selectsure(String carnuber) {
                                        tv_small_title.setVisibility(View.VISIBLE);
                                        tv_small_title.setText("驾驶人信息");
                                        tv_bold_title.setText(Driver_num.equals("")?Driver_type:Driver_type + "," + Driver_num + "人");
                                    }

                                    @Override
                                    public void selectcancel(String carnuber) {
                                        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                                            if (item.getEx_Workflow_NodeField().get(i).getFieldName().contains(item.getEx_Workflow_NodeField().get(i).getDaytime())) {
                                                if (!item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                                                    item.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                                    item.getEx_Workflow_NodeField().get(i).setSelUseCarType("");
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }).show();
                            } else {
                                tv_small_title.setVisibility(View.VISIBLE);
                                tv_small_title.setText("驾驶人信息");
                                tv_bold_title.setText(jiashi_num.equals("")?showtime:showtime + "," + jiashi_num + "人");
                            }

                        }

                    } else if (item.getGroupCode() == 22) {//计划
                        String yongche_type = "", yongche_num = "";

                        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("PlanCode")) {
                                if (!item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals(""))
                                    yongche_num = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("PlanTypeId") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("0")) {
                                yongche_type = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            }
                        }
                        if (!yongche_type.equals("")) {
                            tv_small_title.setVisibility(View.VISIBLE);
                            tv_small_title.setText(item.getEx_Workflow_NodeField().get(0).getFieldLabel());
                            tv_bold_title.setText(yongche_num.equals("")?yongche_type:yongche_type + ",计划号" + yongche_num);
                        }

                    } else if (item.getGroupCode() == 25) {//车型信息
                        if (!item.getEx_Workflow_NodeField().get(0).getDaytime().equals("")) {
                            tv_small_title.setVisibility(View.VISIBLE);
                            tv_small_title.setText("车型信息");
                            String daytime = item.getEx_Workflow_NodeField().get(0).getDaytime();
                            tv_bold_title.setText(daytime.length() > 0 && daytime.charAt(daytime.length() - 1) == ',' ?
                                    daytime.substring(0, daytime.length() - 1) : daytime);
                        }

                    } else if (item.getGroupCode() == 24) {//用车范围
                        String gys_type = "", gys_num = "", gys_pinpai = "";

                        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseCarRangeName") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")) {
                                gys_type = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("CarRoute") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")) {
                                gys_pinpai = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("BillingType") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")) {
                                gys_num = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            }
                        }
                        if (!gys_type.equals("")) {
                            tv_small_title.setVisibility(View.VISIBLE);
                            tv_small_title.setText(item.getEx_Workflow_NodeField().get(0).getFieldLabel());

                            if (gys_pinpai.equals("") && gys_num.equals("")) {
                                tv_bold_title.setText(gys_type);
                            } else if (!gys_pinpai.equals("") && gys_num.equals("")) {
                                tv_bold_title.setText(gys_type + "," + gys_pinpai);
                            } else if (gys_pinpai.equals("") && !gys_num.equals("")) {
                                tv_bold_title.setText(gys_type + "," + gys_num);
                            } else if (!gys_pinpai.equals("") && !gys_num.equals("")) {
                                tv_bold_title.setText(gys_type + "," + gys_pinpai + "," + gys_num);
                            }
                        }

                    } else {
                        String gys_type = "", gys_num = "", gys_pinpai = "";

                        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
                            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("CarUsageName") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")) {
                                gys_type = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("ProjectName") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")) {
                                gys_pinpai = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("ReasonContent") && !item.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")) {
                                gys_num = item.getEx_Workflow_NodeField().get(i).getDefaultValue();
                            }
                        }
                        if (!gys_type.equals("")) {
                            tv_small_title.setVisibility(View.VISIBLE);
                            tv_small_title.setText(item.getEx_Workflow_NodeField().get(0).getFieldLabel());

                            if (gys_pinpai.equals("") && gys_num.equals("")) {
                                tv_bold_title.setText(gys_type);
                            } else if (!gys_pinpai.equals("") && gys_num.equals("")) {
                                tv_bold_title.setText(gys_type + "," + gys_pinpai);
                            } else if (gys_pinpai.equals("") && !gys_num.equals("")) {
                                tv_bold_title.setText(gys_type + "," + gys_num);
                            } else if (!gys_pinpai.equals("") && !gys_num.equals("")) {
                                tv_bold_title.setText(gys_type + "," + gys_pinpai + "," + gys_num);
                            }
                        }

                    }

                    // Tapping a summary row opens the car model screen for group 25 and the field
                    // popup for every other code.
                    rel_list.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finds the option whose key equals field 0's name to get the car type
                            // id. It then scans all options for the CarTypeLevel and VehicleState
                            // values and opens the model screen with those ids, this row's
                            // position minus 2, IsSelfCar and title.
                            if (item.getGroupCode() == 25) {//车型信息
                                List<OrderOptionListBean> orderOptionListBean = new WeakReference<>((NewProcessListActivity) mcontext).get().getOrderOptionListBean();
                                for (int i = 0; i < orderOptionListBean.size(); i++) {//车型
                                    if (orderOptionListBean.get(i).getKey().equals(item.getEx_Workflow_NodeField().get(0).getFieldName())) {
                                        String cartypeid = orderOptionListBean.get(i).getValue();
                                        String vehiclestate_id="",shengji_id="";
                                        for (int j = 0; j < orderOptionListBean.size(); j++) {
                                            if (orderOptionListBean.get(j).getKey().equals("CarTypeLevel")) {
                                                shengji_id=orderOptionListBean.get(j).getValue();
                                            }else if (orderOptionListBean.get(j).getKey().equals("VehicleState")) {
                                                vehiclestate_id=orderOptionListBean.get(j).getValue();
                                            }
                                        }
                                        // Sticky events stay in EventBus until removed, so this
                                        // field bean is still there for subscribers that register
                                        // after this call.
                                        EventBus.getDefault().postSticky(item.getEx_Workflow_NodeField().get(0));
                                        NewProcressListSelectCarModuleActivity.goToPage((Activity) mcontext,vehiclestate_id, shengji_id,cartypeid,holder.getLayoutPosition() - 2,IsSelfCar,title);
                                    }
                                }
                            } else {
                                // Unless mtype is 重新提交, choosing a car user first clears every
                                // field of each group 27 row and rebinds it, because the driver
                                // summary depends on the car user.
                                if (item.getGroupCode() == 26 && !mtype.equals("重新提交")) {//用车人
                                    for (int i = 0; i < getAll().size(); i++) {
                                        if (getAll().get(i).getGroupCode() == 27) {//驾驶人,清空数据
                                            for (int j = 0; j < getAll().get(i).getEx_Workflow_NodeField().size(); j++) {
                                                getAll().get(i).getEx_Workflow_NodeField().get(j).setDefaultValue("");
                                                getAll().get(i).getEx_Workflow_NodeField().get(j).setSelUseCarType("");
                                            }
                                            // i is an index in getAll(), this adapter's own data
                                            // list, so it matches the row's adapter position.
                                            notifyItemChanged(i);
                                        }
                                    }
                                } else if (item.getGroupCode() == 27) {//驾驶人
                                    for (int i = 0; i < getAll().size(); i++) {
                                        if (getAll().get(i).getGroupCode() == 26) {//用车人
                                            if (getAll().get(i).getEx_Workflow_NodeField().get(0).getSelUseCarType().equals("") || getAll().get(i).getEx_Workflow_NodeField().get(0).getDefaultValue().equals("")) {
                                                ToastUtil.showToast(mcontext, "请先选择用车人员。");
                                                return;
                                            } else {
                                                for (int j = 0; j < item.getEx_Workflow_NodeField().size(); j++) {
                                                    item.getEx_Workflow_NodeField().get(j).setWeektime(getAll().get(i).getEx_Workflow_NodeField().get(0).getDefaultValue());
                                                    item.getEx_Workflow_NodeField().get(j).setDaytime(getAll().get(i).getEx_Workflow_NodeField().get(0).getDefaultValueId());
                                                }
                                            }
                                        }
                                    }
                                }
                                // Confirm rebinds the position captured when this row was bound.
                                mnewProcressListPopupWindow = new NewProcressListPopupWindow(mcontext, item, new NewProcressListPopupWindow.OnPopSelectListener() {
                                    @Override
                                    public void onSureClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean bean) {
                                        notifyItemChanged(position);
                                    }
                                });
                                mnewProcressListPopupWindow.showPopup();
                            }
                        }
                    });
                }
            }

        }

    }

    /**
     * Adds the StartLocation and EndLocation entries to the shared tjdmlist in sorted field order
     * and remembers the BackStart and NotFillPath fields. It then builds a new waypoint adapter
     * over tjdmlist, puts it in the nested list with a layout manager that does not scroll,
     * attaches mItemHelper and sets up both check boxes. Because tjdmlist belongs to the adapter,
     * entries added earlier stay across binds.
     */
    private void tjdData(NewProcressMyOrderListBean.ExGroupNodeFieldsBean item, CheckBox id_select_addqidian, ImageView img_swap, CheckBox id_select, TextView tuJingDi_txt2, MaxRecyclerView recycler_view, TextView tuJingDi_txt, TextView tv_luxian) {

        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("StartLocation") || item.getEx_Workflow_NodeField().get(i).getFieldName().equals("EndLocation")) {
                ProcessAddressBean mbean = new ProcessAddressBean(item.getEx_Workflow_NodeField().get(i).isIsShow(), item.getEx_Workflow_NodeField().get(i).getFieldName(), item.getEx_Workflow_NodeField().get(i).getFieldType());
                // The contains check stops a rebind from appending another start or end when an
                // equal bean is already in the list.
                if (!tjdmlist.contains(mbean)) {
                    tjdmlist.add(mbean);
                }
            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("BackStart")) {
                isshowBackStart = item.getEx_Workflow_NodeField().get(i);
            } else if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("NotFillPath")) {
                isshowNotFillPath = item.getEx_Workflow_NodeField().get(i);
            }
        }

        // The count is the number of entries minus start and end. The swap button shows only when
        // there are no waypoints.
        tuJingDi_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
        if ((tjdmlist.size() - 2) > 0) {
            img_swap.setVisibility(View.GONE);
        } else {
            img_swap.setVisibility(View.VISIBLE);
        }
        Collections.sort(item.getEx_Workflow_NodeField(), (o1, o2) -> (Integer.compare(o1.getSort(), o2.getSort())));

        tuJingDiAdapter = new ProcessAddressAdapter(mcontext, R.layout.fragment_my_need_tjd_item, tjdmlist, new ProcessAddressAdapter.PushclickListener() {
            @Override
            public void del(int size) {
                // Deleting the start or end clears its address, contact and coordinates but keeps
                // the entry, so the list keeps both endpoints. A waypoint is removed outright.
                if (tjdmlist.get(size).getFieldName().equals("StartLocation") || tjdmlist.get(size).getFieldName().equals("EndLocation")) {
                    tjdmlist.get(size).setNeedMarkTitle("");
                    tjdmlist.get(size).setLinkName("");
                    tjdmlist.get(size).setLinkPhone("");
                    tjdmlist.get(size).setMarkTypeFormat("");
                    tjdmlist.get(size).setNeedMarkFullAddress("");
                    tjdmlist.get(size).setNeedMarkSimpleAddress("");
                    tjdmlist.get(size).setNeedMarkLat(null);
                    tjdmlist.get(size).setNeedMarkLng(null);
                } else {
                    tjdmlist.remove(size);
                }

                tuJingDiAdapter.notifyDataSetChanged();
                tuJingDi_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
                // Once the last entry's short address differs from the start's, the
                // return-to-start box is unchecked, which runs that box's change listener.
                if (!tjdmlist.get(tjdmlist.size() - 1).getNeedMarkSimpleAddress().equals(tjdmlist.get(0).getNeedMarkSimpleAddress()) && id_select_addqidian.isChecked()) {
                    id_select_addqidian.setChecked(false);
                }
                if (tjdmlist.size() - 2 == 0)
                    img_swap.setVisibility(View.VISIBLE);
            }

            @Override
            public void item(ProcessAddressBean bean, int position, int select) {
                ProcessListAdapter.this.select = select;
                String name="";
                if (select == 0) {
                    name= "起点";
                } else if (select == tjdmlist.size() - 1) {
                    name= "终点";
                } else {
                    name= "途径地";
                }
                if (bean.getFieldType()==10){//自定义文本
                    tjdmlist.set(select,bean);
                }else {
                    // holder here is the adapter field, so the position is that of the row bound
                    // most recently at tap time.
                    NewProcessMapAddressActivity.goToPage((Activity) mcontext, name, new Gson().toJson(bean), "创建订单选择地址", holder.getLayoutPosition() - 2);
                }
            }

            // Posts the entry, the row position minus 2 and the tag 首页点击地址簿 as a sticky EventBus
            // event, then opens the address book with the place name.
            @Override
            public void setaddress(ProcessAddressBean tuJingDiBean, int select) {
                ProcessListAdapter.this.select = select;
                String name="";
                if (select == 0) {
                    name= "起点";
                } else if (select == tjdmlist.size() - 1) {
                    name= "终点";
                } else {
                    name= "途径地";
                }
                EventBus.getDefault().postSticky(new SendNewAddressBookBean(tuJingDiBean, holder.getLayoutPosition() - 2, "首页点击地址簿"));
                NewAddressBookActivity.goToPage((Activity) mcontext, name);
            }
        }, mItemHelper);
        // The nested list never scrolls by itself, so all its entries lay out inside the outer
        // row.
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        };
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(mlayoutManager);
        recycler_view.setAdapter(tuJingDiAdapter);

        // One helper serves the whole adapter; attaching it to this bind's list detaches it from
        // any list it was on before.
        mItemHelper.attachToRecyclerView(recycler_view);

        // The box is unchecked before the new listener is set, so a listener left on this recycled
        // box from an earlier bind receives that change.
        if (isshowBackStart != null && isshowBackStart.isIsShow()) {
            id_select_addqidian.setVisibility(View.VISIBLE);
            id_select_addqidian.setButtonDrawable(R.drawable.soild_gray_yuan);
            id_select_addqidian.setChecked(false);
            id_select_addqidian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                    //判断起终点是否输入
                    boolean isEmpty=true;
                    // isEmpty starts true and turns false at the first blank endpoint, so true
                    // means both are filled. A type 10 endpoint needs a title and a type 100
                    // endpoint needs a short address; other types are not checked.
                    for (int i = 0; i < tjdmlist.size(); i++) {
                        if (tjdmlist.get(i).getFieldName().equals("StartLocation")){
                            if (tjdmlist.get(i).getFieldType()==10){
                                if (tjdmlist.get(i).getNeedMarkTitle().equals("")){
                                    isEmpty=false;
                                    break;
                                }
                            }else if (tjdmlist.get(i).getFieldType()==100){
                                if (tjdmlist.get(i).getNeedMarkSimpleAddress().equals("")){
                                    isEmpty=false;
                                    break;
                                }
                            }
                        }else if (tjdmlist.get(i).getFieldName().equals("EndLocation")){
                            if (tjdmlist.get(i).getFieldType()==10){
                                if (tjdmlist.get(i).getNeedMarkTitle().equals("")){
                                    isEmpty=false;
                                    break;
                                }
                            }else if (tjdmlist.get(i).getFieldType()==100){
                                if (tjdmlist.get(i).getNeedMarkSimpleAddress().equals("")){
                                    isEmpty=false;
                                    break;
                                }
                            }
                        }
                    }
                    if (isEmpty) {
                        //判断是否选中
                        if (isCheck) {
                            img_swap.setVisibility(View.GONE);
                            id_select_addqidian.setButtonDrawable(R.drawable.soild_blue_yuanhuan);
                            id_select_addqidian.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
                            ProcessAddressBean mbean = tjdmlist.get(tjdmlist.size() - 1);
                            mbean.setFieldName("Pathway");
                            tjdmlist.set(tjdmlist.size() - 1, mbean);
                            //添加 起点至列表的下面
                            ProcessAddressBean mbeanone = tjdmlist.get(0);
                            ProcessAddressBean ProcessAddressBean = new ProcessAddressBean();
                            ProcessAddressBean.setNeedMarkFullAddress(mbeanone.getNeedMarkFullAddress());
                            ProcessAddressBean.setLinkPhone(mbeanone.getLinkPhone());
                            ProcessAddressBean.setNeedMarkSimpleAddress(mbeanone.getNeedMarkSimpleAddress());
                            ProcessAddressBean.setNeedMarkLat(mbeanone.getNeedMarkLat());
                            ProcessAddressBean.setLinkName(mbeanone.getLinkName());
                            ProcessAddressBean.setNeedMarkTitle(mbeanone.getNeedMarkTitle());
                            ProcessAddressBean.setMarkTypeFormat(mbeanone.getMarkTypeFormat());
                            ProcessAddressBean.setNeedMarkLng(mbeanone.getNeedMarkLng());
                            ProcessAddressBean.setFieldType(mbeanone.getFieldType());
                            ProcessAddressBean.setFieldName("EndLocation");
                            ProcessAddressBean.setShow(mbeanone.isShow());
                            tjdmlist.add(ProcessAddressBean);
                        } else {
                            id_select_addqidian.setButtonDrawable(R.drawable.soild_gray_yuan);
                            id_select_addqidian.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color1));
                            //删除 起点至列表的下面
                            if (tjdmlist.size() > 2) {
                                tjdmlist.remove(tjdmlist.size() - 1);

                                ProcessAddressBean mbean = tjdmlist.get(tjdmlist.size() - 1);
                                mbean.setFieldName("EndLocation");
                                tjdmlist.set(tjdmlist.size() - 1, mbean);
                                if (tuJingDiAdapter.getAll().size() <= 2) {
                                    img_swap.setVisibility(View.VISIBLE);
                                } else {
                                    img_swap.setVisibility(View.GONE);
                                }
                            }
                        }

                        if (tjdmlist.size() >= 2) {
                            tuJingDi_txt.setText("途经点(" + (tjdmlist.size() - 2) + "/15)");
                        }
                        tuJingDiAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("请输入起点终点后再操作。");
                    }
                }
            });
        } else {
            id_select_addqidian.setVisibility(View.GONE);
        }

        // When shown, the no-waypoint box starts unchecked. Checking it turns off dragging through
        // isEnable and greys out the route controls through CheckOnclick; unchecking restores
        // both.
        if (isshowNotFillPath != null && isshowNotFillPath.isIsShow()) {
            id_select.setVisibility(View.VISIBLE);
            //自选途经地是否允许可编辑状态
            id_select.setButtonDrawable(R.drawable.soild_gray_yuan);
            id_select.setChecked(false);
            id_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                    if (isCheck) {
                        //是否选中
                        isEnable = false;
                        id_select.setButtonDrawable(R.drawable.soild_blue_yuanhuan);
                        id_select.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
                        //途径地不可编辑
                        CheckOnclick(false, R.drawable.noselect_gray_15_bg, 0, R.drawable.noselect_gray_15_bg, 0, tuJingDi_txt2, tuJingDi_txt, tv_luxian, id_select_addqidian);
                    } else {
                        isEnable = true;
                        id_select.setButtonDrawable(R.drawable.soild_gray_yuan);
                        id_select.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color1));
                        //途径地方可编辑
                        CheckOnclick(true, 0, R.drawable.blue_15_bg, 0, R.drawable.border_blue_bg_15, tuJingDi_txt2, tuJingDi_txt, tv_luxian, id_select_addqidian);
                    }
                }
            });
        } else {
            id_select.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first field named Pathway, or null when there is none. The add-waypoint tap uses
     * it as a template.
     */
    public NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean PathwayBean(NewProcressMyOrderListBean.ExGroupNodeFieldsBean item) {
        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {
            if (item.getEx_Workflow_NodeField().get(i).getFieldName().equals("Pathway"))
                return item.getEx_Workflow_NodeField().get(i);
        }
        return null;
    }

    /**
     * Builds text from the device clock. Type 1 gives year-month-day hour:minute:second without
     * zero padding, such as year-3-7 9:5:3; the SimpleDateFormat parse in getGapMinutes accepts
     * this because parsing ignores digit counts. Type 2 gives 3月7日, and any other type gives an
     * empty string.
     */
    public String curTime(int type) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months start at 0, hence the + 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        switch (type) {
            case 1:
                return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
            case 2:
                return month + "月" + day + "日";
        }
        return "";
    }
    /**
     * Returns whole minutes from start to end, truncated toward zero. Example: 10:00:00 to
     * 10:09:59 gives 9, which the callers reject as under 10. If either string fails to parse,
     * 0 is returned.
     */
    public int getGapMinutes(String startTime, String endTime) {
        int gapMinutes = 0;
        long start = 0, end = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            start = simpleDateFormat.parse(startTime).getTime();
            end = simpleDateFormat.parse(endTime).getTime();
        } catch (Exception e) {
            return 0;
        }
        // When the end is before the start, the result is negative and also fails the < 10 checks.
        gapMinutes = (int) ((end - start) / (1000 * 60));
        return gapMinutes;
    }
    /**
     * nian_kssj holds the last chosen start text. Text containing 现在 or "--" makes the checks use
     * the current time instead, and so does an empty one in the end check.
     */
    private String nian_kssj = "", nian_jssj = "";

    /**
     * Returns the live list, so changes made by the caller show in the route panel.
     */
    public List<ProcessAddressBean> getTjdmlist() {
        return tjdmlist;
    }

    /**
     * One list for the whole adapter: index 0 is the start, the last index is the end, and
     * waypoints sit between them. Every group 10 bind and every route callback works on it.
     */
    private List<ProcessAddressBean> tjdmlist = new ArrayList<>();

    /**
     * Used by smart sort: any custom text field (type 10) in the group makes sorting unavailable.
     * The local variable shadows the isEnable field.
     */
    public boolean isEnable(NewProcressMyOrderListBean.ExGroupNodeFieldsBean item) {
        boolean isEnable = true;
        for (int i = 0; i < item.getEx_Workflow_NodeField().size(); i++) {//自定义文本
            if (item.getEx_Workflow_NodeField().get(i).getFieldType() == 10) {
                isEnable = false;
                break;
            }
        }
        return isEnable;
    }

    /**
     * Handles a chosen address. Beans tagged 创建订单选择地址 replace the entry at select; if select is
     * not a valid index and isContains is false, the bean is appended instead. Any non-null bean
     * then rebinds the row at its RefPosition, and a null bean is stored before the method returns
     * at once.
     */
    public void refAddressAdapter(ProcessAddressBean message) {
        tuJingDiBean = message;
        if (tuJingDiBean == null)
            return;
        if (tuJingDiBean.getMarkTypeFormat() != null && !tuJingDiBean.getMarkTypeFormat().equals("")) {
            if (tuJingDiBean.getMarkTypeFormat().equals("创建订单选择地址")) {
                for (int i = 0; i < tjdmlist.size(); i++) {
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

                // With at least one waypoint present, the swap button of the row bound last is
                // hidden.
                if (tjdmlist.size() > 2) {
                    ((ImageView) holder.getView(R.id.img_swap)).setVisibility(View.GONE);
                }

            }
        }
        notifyItemChanged(tuJingDiBean.getRefPosition());
    }

    private ProcessAddressBean tuJingDiBean;
    private ProcessAddressAdapter tuJingDiAdapter;
    public boolean IsSelfCar=true;

    boolean isContains = false;
    /**
     * Fills name, phone and unit into the text boxes of the popup opened last; does nothing if no
     * popup has been opened.
     */
    public void refPeople(String xingming, String diancihao, String danwei) {
        if (mnewProcressListPopupWindow != null) {
            EditText edt_jiashiren_yongcheren_xm = mnewProcressListPopupWindow.getContentView().findViewById(R.id.edt_jiashiren_yongcheren_xm);
            EditText edt_jiashiren_yongcheren_sjh = mnewProcressListPopupWindow.getContentView().findViewById(R.id.edt_jiashiren_yongcheren_sjh);
            EditText edt_jiashiren_yongcheren_dw = mnewProcressListPopupWindow.getContentView().findViewById(R.id.edt_jiashiren_yongcheren_dw);

            edt_jiashiren_yongcheren_xm.setText(xingming);
            edt_jiashiren_yongcheren_sjh.setText(diancihao);
            edt_jiashiren_yongcheren_dw.setText(danwei);
        }
    }

    /**
     * Keeps the image bean for the next group 40 bind and rebinds that row, which puts the bean at
     * the front of its voucher list.
     */
    public void refSppzAdapter(int position, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean) {
        exWorkflowNodeFieldBean=bean;
        notifyItemChanged(position);
    }

    /**
     * Each panel is built only when its field is null and is set back to null on confirm or close.
     * A tap while a panel still exists shows that existing panel again.
     */
    private ProcressList_Week_Start_TimeSelectBottomControlPanel timeSelectBottomControlPanel2;
    private ProcressList_Week_End_TimeSelectBottomControlPanel timeSelectBottomControlPanel3;

    /**
     * 选择时间
     */
    public void setTimeBottom2(final List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean> mlists, final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean nodeFieldBean, String time) {
        // Turns a stored value of the form year-MM-dd HH:mm into the picker's MM月dd日 HH:mm form.
        // Text up to the first dash is dropped, the next dash becomes 月, and the space becomes 日
        // plus a space. Example: year-05-06 08:30 becomes 05月06日 08:30. Empty values and values
        // already containing 月 or 日 pass unchanged.
        if (!time.equals("") && !time.contains("月") && !time.contains("日")) {
            int i = time.indexOf("-");
            time = time.substring(i + 1, time.length());
            time = time.replace("-", "月").replace(" ", "日 ");
        }
        if (nodeFieldBean.getFieldName().equals("WillUseStartDateTime")) {
            // The listener keeps nodeFieldBean and mlists from the tap that built this panel.
            if (timeSelectBottomControlPanel2 == null)
                timeSelectBottomControlPanel2 = ProcressList_Week_Start_TimeSelectBottomControlPanel.newInstance((Activity) mcontext, time, "开始时间", new ProcressList_Week_Start_TimeSelectBottomControlPanel.TimeSelectBottomListener() {
                    @Override
                    public void ondialogwc(String code, String yearmonthday, String showtime, String daytime) {
                        // A 现在 choice is stored as today's month and day plus 现在. nian_kssj keeps
                        // the raw choice, and nian_jssj is reset.
                        if (yearmonthday.contains("现在")) {
                            nodeFieldBean.setDefaultValue(curTime(2) + " 现在");
                        } else {
                            nodeFieldBean.setDefaultValue(yearmonthday);
                        }
                        nodeFieldBean.setWeektime(showtime);
                        nodeFieldBean.setDaytime(daytime);
                        nian_kssj = yearmonthday;
                        nian_jssj = "";
                        notifyDataSetChanged();

                        // After a new start, a filled end is checked again. 年 and 月 become dashes,
                        // 日 is dropped and :00 is appended, so year年5月6日 08:30 becomes year-5-6
                        // 08:30:00. A start of 现在 or -- is replaced by curTime(1). An end less
                        // than 10 minutes after the start is cleared and a toast shown.
                        for (int j = 0; j < mlists.size(); j++) {
                            if (mlists.get(j).getFieldName().equals("WillUseEndDateTime") && !mlists.get(j).getDefaultValue().equals("")) {
                                //判断结束时间是否大于开始时间10分钟。
                                String startTime = (!nian_kssj.contains("现在") && !nian_kssj.contains("--")) ? ((nian_kssj.replace("年", "-").replace("月", "-").replace("日", "")) + ":00") : curTime(1);
                                String endTime = (mlists.get(j).getDefaultValue().replace("年", "-").replace("月", "-").replace("日", "")) + ":00";

                                if (getGapMinutes(startTime, endTime) < 10){
                                    ToastUtil.showToast("结束时间必须大于开始时间10分钟。");

                                    mlists.get(j).setDefaultValue("");
                                    mlists.get(j).setWeektime("");
                                    mlists.get(j).setDaytime("");

                                    notifyItemChanged(j);
                                    break;
                                }
                            }
                        }
                        // Clearing the field lets the next tap build a fresh panel preset with the
                        // current value.
                        timeSelectBottomControlPanel2 = null;
                    }

                    @Override
                    public void onDialogClose(String code) {
                        timeSelectBottomControlPanel2 = null;

                    }
                });
            timeSelectBottomControlPanel2.show(((Activity) mcontext).getWindow().getDecorView());
        } else if (nodeFieldBean.getFieldName().equals("WillUseEndDateTime")) {
            if (timeSelectBottomControlPanel3 == null)
                timeSelectBottomControlPanel3 = ProcressList_Week_End_TimeSelectBottomControlPanel.newInstance((Activity) mcontext, time, "结束时间", new ProcressList_Week_End_TimeSelectBottomControlPanel.TimeSelectBottomListener() {


                    // The end is kept only if getGapMinutes from the start is at least 10.
                    // Example: start 08:30 and end 08:39 give 9, so the end is cleared; 08:40
                    // gives 10 and is stored. An empty start, or one with 现在 or --, is taken as
                    // the current time.
                    @Override
                    public void ondialogwc(String code, String clcx_str, String showtime, String daytime) {
                         //判断结束时间是否大于开始时间10分钟。
                        String startTime = (!nian_kssj.equals("") && !nian_kssj.contains("现在") && !nian_kssj.contains("--")) ? ((nian_kssj.replace("年", "-").replace("月", "-").replace("日", "")) + ":00") : curTime(1);
                        String endTime = (clcx_str.replace("年", "-").replace("月", "-").replace("日", "")) + ":00";

                        if (getGapMinutes(startTime, endTime) < 10) {
                            ToastUtil.showToast("结束时间必须大于开始时间10分钟。");

                            nian_jssj = "";
                            nodeFieldBean.setDefaultValue("");
                            nodeFieldBean.setWeektime("");
                            nodeFieldBean.setDaytime("");
                        } else {
                            nian_jssj = clcx_str;
                            nodeFieldBean.setDefaultValue(clcx_str);
                            nodeFieldBean.setWeektime(showtime);
                            nodeFieldBean.setDaytime(daytime);
                        }
                        notifyDataSetChanged();

                        timeSelectBottomControlPanel3 = null;
                    }

                    @Override
                    public void onDialogClose(String code) {
                        timeSelectBottomControlPanel3 = null;
                    }
                });
            timeSelectBottomControlPanel3.show(((Activity) mcontext).getWindow().getDecorView());
        }
    }

    /**
     * 审批时用车选择车型
     */
    public void setclcxAdapter(NewProcressListSelectCarModuleBean message) {
        // message.getJson() gives the field bean to update. Without a CarWay id, only the number
        // and car type id are stored. Otherwise three strings are built: a display value with |
        // separators, a comma summary in daytime that the group 25 row shows, and an id list in
        // defaultValueId.
        NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean mbean = message.getJson();
        if (message.getCarWay_Id().equals("")) {
            mbean.setDefaultValue(message.getNumber());
            mbean.setDefaultValueId(message.getCarType_Id());
        } else {
            String zuoshu = "", hebingleixing = "";

            String sj_str = "";
            String cx_str = "";
            String clcx_str = "";
            String zcs_str = "";
            String pp_str = "";

            //座数
            zuoshu = message.getSeats().equals("") ? "" : message.getSeats() + "座 ";
            //车辆状态
            sj_str = message.getVehicleState().equals("") ? "" : "| " + message.getVehicleState();
            //车型数量
            cx_str = (message.getNumber().equals("") ? "" : "| " + message.getNumber());
            //用车类型
            clcx_str = (message.getIsUseCar().equals("")) ? "|" : ("| " + message.getIsUseCar());
            //车辆数
            zcs_str = (message.getSeatsNum().equals("")) ? "" : ("| " + message.getSeatsNum());
            //车辆品牌
            pp_str = (message.getCarPinPai().equals("")) ? "" : ("| " + message.getCarPinPai());

            mbean.setDefaultValue(message.getCarType_Name() + " " + message.getCarTypeLevel_Name() + " " + clcx_str + zcs_str + zuoshu + sj_str + cx_str + pp_str);

            //车型,车型级别,用车类型,车辆数,座数,车辆状态,车型数量,车辆品牌
            //用车类型
            clcx_str = (message.getIsUseCar().equals("")) ? "" : (message.getIsUseCar() + ",");
            //车辆数
            zcs_str = (message.getSeatsNum().equals("")) ? "" : (message.getSeatsNum() + "辆,");
            //座数
            hebingleixing = message.getSeats().equals("") ? "" : message.getSeats() + "座,";
            //车辆状态
            String shengji_str = message.getVehicleState().equals("") ? "" : message.getVehicleState() + ",";
            //车型数量
            String cx_num_str = (message.getNumber().equals("") ? "" : (message.getNumber() + ","));
            //车辆品牌
            pp_str = (message.getCarPinPai().equals("")) ? "" : (message.getCarPinPai());

            mbean.setDaytime(message.getCarType_Name() + "," + message.getCarTypeLevel_Name() + "," + clcx_str + zcs_str + hebingleixing + shengji_str + cx_num_str + pp_str);
            // Eight comma-separated parts in a fixed order: type id, level id, use type, car
            // count, seats, state id, number, brand. Empty parts stay as empty slots, so each part
            // keeps its place.
            mbean.setDefaultValueId(message.getCarType_Id() + "," + message.getCarTypeLevel_Id() + "," + message.getIsUseCar() + "," + message.getSeatsNum() + "," + message.getSeats() + "," + message.getVehicleState_Id() + "," + message.getNumber() + "," + message.getCarPinPai());
        }

        // Rebinds the row whose position the message carries.
        notifyItemChanged(message.getPosition());
    }

    /**
     * Called by the base adapter for every bound row. The position comes from the holder, so
     * listeners can rebind the right row.
     */
    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewProcressMyOrderListBean.ExGroupNodeFieldsBean item) {
        int itemPosition = getPosition(holder);
        setItemValues(holder, item, itemPosition);
    }

    /**
     * Callbacks to the hosting screen. item carries the row position minus 2, the document count
     * and the required flag from a voucher add slot; getEmptyData carries 20 or 40 from the tabs.
     */
    public interface PushclickListener {
        void item(int position, int size, boolean IsRequired);

        void getEmptyData(int code);
    }

    boolean isZhanKai = false;

    /**
     * Set in the constructor; 重新提交 stops a car user tap from clearing driver data.
     */
    String mtype;
    /**
     * 途经地拖动排序
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			/*一个拖动结束后会调用这里*/
            super.clearView(recyclerView, viewHolder);
            // Removes the highlight set in onSelectedChanged once a drag ends.
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);


        }

        // The waypoint list uses a LinearLayoutManager, so only up and down apply there; the grid
        // case covers any grid list the helper is attached to.
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //如果是RecyclerView采用的是GridLayoutManager布局管理器，决定是否开放某一个拖动方向
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;    //根据需求自己决定屏蔽哪些拖动方向的处理
                final int swipeFlags = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);//构造一下拖动方向
            }
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);//构造一下拖动方向

        }

        @Override
        public boolean isLongPressDragEnabled() {
            Log.e("hsjkkk", "isLongPressDragEnabled()");

            return isEnable;//是否可以拖动
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, /*移动的View*/ RecyclerView.ViewHolder targetViewHolder/*目标View*/) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = srcViewHolder.getAdapterPosition()-2;
            //拿到当前拖拽到的item的viewHolder
            int toPosition;
            if (targetViewHolder.getAdapterPosition() == 1) {

                toPosition = targetViewHolder.getAdapterPosition();
            } else {
                toPosition = targetViewHolder.getAdapterPosition()-2;
            }
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(tjdmlist, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(tjdmlist, i, i - 1);
                }
            }//交换

            // If an endpoint name was carried along, the field names at from and to are exchanged,
            // so the name moves back. Example: dragging the start from index 0 to index 1 leaves
            // it named StartLocation at 1; after the exchange, index 0 is StartLocation again and
            // the dragged bean takes the other name.
            if (fromPosition < toPosition) {
                if (tjdmlist.get(fromPosition).getFieldName().equals("EndLocation") ||tjdmlist.get(toPosition).getFieldName().equals("StartLocation") ) {
                    String from=tjdmlist.get(fromPosition).getFieldName();
                    String to=tjdmlist.get(toPosition).getFieldName();

                    tjdmlist.get(toPosition).setFieldName(from);
                    tjdmlist.get(fromPosition).setFieldName(to);

                }
            } else {
                if (tjdmlist.get(toPosition).getFieldName().equals("EndLocation") || tjdmlist.get(fromPosition).getFieldName().equals("StartLocation")) {
                    String from=tjdmlist.get(fromPosition).getFieldName();
                    String to=tjdmlist.get(toPosition).getFieldName();

                    tjdmlist.get(toPosition).setFieldName(from);
                    tjdmlist.get(fromPosition).setFieldName(to);
                }
            }
            // Reports the move with the shifted indexes so the nested list animates the same step.
            tuJingDiAdapter.notifyItemMoved(fromPosition, toPosition);//recycler间移动动画
            //返回true表示数据交换成功，ItemTouchHelper 会进行一些数据交换后的处理，并且有效
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
			/*不处理滑动*/
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
			/*准备动的时侯*/
            super.onSelectedChanged(viewHolder, actionState);
            // Gives the picked entry the bg_color highlight while it is being dragged.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(mcontext.getResources().getColor(R.color.bg_color));
            }
        }
    });

}
