/*
 * Lets the user rebuild the route of an existing order and submit it. The screen decodes the
 * order's marks from a JSON extra into one ordered list, tjdmlist, with the start first, the end
 * last and the waypoints between them. The adapter's callbacks, the drag helper, the click handler
 * and the EventBus subscriber all read and change that same list and then refresh the adapter.
 * Addresses are picked on other screens, which send their results back as ProcessAddressBean
 * events that replace the row at index select. Confirming sends the list to the presenter, and on
 * success a refresh event is posted and the screen closes.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.EditTuJingDiAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendNewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.EditTuJingDiContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.EditTuJingDiModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.EditTuJingDiPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：编辑途径点
 */
public class EditTuJingDianActivity extends BaseActivity<EditTuJingDiPresenter, EditTuJingDiModel> implements EditTuJingDiContract.View {

    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;

    @Bind(R.id.needcar2_txt)
    TextView needcar2_txt;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView titleBarRightText;

    EditTuJingDiAdapter tuJingDiAdapter;
    /**
     * The route in display order: index 0 is the start, the last index is the end and everything
     * between is a waypoint. Adapter positions map onto it, so any change must be followed by an
     * adapter notify.
     */
    List<ProcessAddressBean> tjdmlist = new ArrayList<ProcessAddressBean>();
    String orderId = "";

    /**
     * The marklistgson extra must be a JSON array of MarkListBean, because initView decodes it
     * with that type.
     */
    public static void goToPage(Activity activity, String orderid, String marklistgson) {
        Intent intent = new Intent(activity, EditTuJingDianActivity.class);
        intent.putExtra("orderId", orderid);
        intent.putExtra("marklistgson",marklistgson);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_tujingdi;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    /**
     * Index of the row being edited. It is set by the adapter's item and setaddress callbacks and
     * read by onMessageEvent to know which row a returned address replaces.
     */
    public int select;
    /**
     * Set once an incoming address has replaced a row, and not cleared again anywhere in the code
     * shown.
     */
    boolean isContains = false;
    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // The isRegistered guard prevents a second registration, which EventBus rejects, if
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }



        titleBarTitle.setText("修改路线");
        titleBarRightText.setVisibility(View.VISIBLE);
        titleBarRightText.setText("完成");

        orderId = getIntent().getStringExtra("orderId");
        String marklistgson = getIntent().getStringExtra("marklistgson");
        // Every decoded mark is turned into a row, in the order the JSON gives them.
        List<NewProcressMapDetailsBean.MarkListBean> marklist = new Gson().fromJson(marklistgson, new TypeToken<List<NewProcressMapDetailsBean.MarkListBean>>() {
        }.getType());
        for (int i = 0; i < marklist.size(); i++) {
            marklist.get(i).setShow(true);
            // A mark gets field type 100 when it has both coordinates and neither is zero, and
            // field type 10 otherwise. The item callback later uses this type to decide whether to
            // open the map picker.
            if (marklist.get(i).getLat() != null && marklist.get(i).getLng() != null && marklist.get(i).getLat() != 0 && marklist.get(i).getLng() != 0 && marklist.get(i).getLat() != 0 && marklist.get(i).getLng() != 0) {
                marklist.get(i).setFieldType(100);
            } else {
                marklist.get(i).setFieldType(10);
            }
            ProcessAddressBean processAddressBean = null;
            // Mark type 10 becomes "StartLocation", mark type 20 becomes "EndLocation", and any
            // other type becomes "Pathway". The same eight values are copied into the row in each
            // case.
            if (marklist.get(i).getMarkType() == 10) {
                marklist.get(i).setFieldName("StartLocation");
                processAddressBean = new ProcessAddressBean(marklist.get(i).getFullAddress(), marklist.get(i).getLat(), marklist.get(i).getLng(), marklist.get(i).isShow(), marklist.get(i).getFieldName(), marklist.get(i).getFieldType(), marklist.get(i).getSimpleAddress(), marklist.get(i).getNeedMarkTitle());
            } else if (marklist.get(i).getMarkType() == 20) {
                marklist.get(i).setFieldName("EndLocation");
                processAddressBean = new ProcessAddressBean(marklist.get(i).getFullAddress(), marklist.get(i).getLat(), marklist.get(i).getLng(), marklist.get(i).isShow(), marklist.get(i).getFieldName(), marklist.get(i).getFieldType(), marklist.get(i).getSimpleAddress(), marklist.get(i).getNeedMarkTitle());
            } else {
                marklist.get(i).setFieldName("Pathway");
                processAddressBean = new ProcessAddressBean(marklist.get(i).getFullAddress(), marklist.get(i).getLat(), marklist.get(i).getLng(), marklist.get(i).isShow(), marklist.get(i).getFieldName(), marklist.get(i).getFieldType(), marklist.get(i).getSimpleAddress(), marklist.get(i).getNeedMarkTitle());
            }
            // The lambda below can only capture an effectively final variable, and
            // processAddressBean is reassigned in the branches above.
            ProcessAddressBean finalProcessAddressBean = processAddressBean;
            // skip points already in the list with the same type and coordinates
            List<ProcessAddressBean> processAddressBeans = tjdmlist.stream()
                    .filter(ent -> ent != null && ent.getNeedMarkLat() != null
                            && ent.getNeedMarkLng() != null
                            && finalProcessAddressBean.getNeedMarkLat() != null
                            && finalProcessAddressBean.getNeedMarkLng() != null
                            && ent.getFieldName().equals(finalProcessAddressBean.getFieldName())
                            && ent.getNeedMarkLat().equals(finalProcessAddressBean.getNeedMarkLat())
                            && ent.getNeedMarkLng().equals(finalProcessAddressBean.getNeedMarkLng()))
                    .collect(Collectors.toList());
            // A row without coordinates never matches the filter, so it is always added even if an
            // identical row exists.
            if (processAddressBeans == null || processAddressBeans.size() == 0) {
                tjdmlist.add(processAddressBean);

            }
        }
        // The counter excludes the start and end rows. With 5 rows it reads "3/15".
        if (tjdmlist.size() >= 2) {
            needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
        } else {
            needcar2_txt.setText("添加途经点(0/15)");
        }
        // 添加拖动事件
        tuJingDiAdapter = new EditTuJingDiAdapter(this, R.layout.fragment_my_need_tjd_item, tjdmlist, new EditTuJingDiAdapter.PushclickListener() {
            @Override
            public void del(int i) {
                // The size check always leaves at least two rows in the list, but it does not
                // check which index is being removed.
                if (tjdmlist.size() > 2) {
                    tjdmlist.remove(i);
                    tuJingDiAdapter.notifyDataSetChanged();
                    needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
                }
            }

            @Override
            public void item(ProcessAddressBean bean, int position, int i) {
                select = i;
                String addressname = "";
                if (i == 0) {
                    addressname = "起点";
                } else if (i == tjdmlist.size() - 1) {
                    addressname = "终点";
                } else {
                    addressname = "途径地";
                }
                // A row of field type 10, which has no usable coordinates, is replaced in the list
                // directly. Any other row opens the map picker, and the picker's answer comes back
                // through onMessageEvent using select.
                if (bean.getFieldType() == 10) {
                    tjdmlist.set(i,bean);
                } else {
                    NewProcessMapAddressActivity.goToPage(EditTuJingDianActivity.this, addressname, new Gson().toJson(bean), "编辑路线选择地址", -1);
                }
            }

            @Override
            public void setaddress(ProcessAddressBean bean, int i) {
                select = i;
                String addressname = "";
                if (i == 0) {
                    addressname = "起点";
                } else if (i == tjdmlist.size() - 1) {
                    addressname = "终点";
                } else {
                    addressname = "途径地";
                }
                // The event is posted as sticky before the address book is started, so that screen
                // receives it when it registers even though it did not exist yet.
                EventBus.getDefault().postSticky(new SendNewAddressBookBean(bean, -1, "编辑路线点击地址簿"));
                NewAddressBookActivity.goToPage(EditTuJingDianActivity.this, addressname);

            }
        }, mItemHelper);

        // Vertical scrolling is turned off and nested scrolling is disabled, so the list never
        // scrolls on its own and shows every row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(tuJingDiAdapter);

        // mItemHelper is a field initializer, so it exists before initView runs, and it is also
        // handed to the adapter above.
        mItemHelper.attachToRecyclerView(recycler_view);


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The swipe flags are always 0, so rows can only be dragged, never swiped, and
            // onSwiped is not reached. A grid allows drags in four directions, and this screen's
            // linear list allows only up and down.
            int flag = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {    //grid
                flag = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {    //linear
                flag = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }
            return flag;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            Log.e("hsjkkk", "isLongPressDragEnabled()");
            return true;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Adapter positions are shifted by 2 to get list indices, except that a target at
            // adapter position 1 is used as-is. For example, dragging from adapter position 5 onto
            // 3 gives from 3 and to 1.
            int fromPosition = viewHolder.getAdapterPosition() - 2;
            int toPosition;
            if (target.getAdapterPosition() == 1) {
                toPosition = target.getAdapterPosition();
            } else {
                toPosition = target.getAdapterPosition() - 2;
            }
            //Swap
            if (fromPosition < toPosition) {
                // Swapping neighbours one step at a time moves the item to toPosition and keeps
                // the other rows in order. Moving from 1 to 3 swaps (1,2) and then (2,3).
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(tjdmlist, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(tjdmlist, i, i - 1);
                }
            }
            // The shifted positions are passed to notifyItemMoved, matching the list indices that
            // were swapped.
            tuJingDiAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Removes the highlight that onSelectedChanged set when the drag began.
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Highlights a row while it is being dragged. The IDLE state is reported when the drag
            // ends, and clearView handles that.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.bg_color));
            }
        }
    });


    @OnClick({R.id.needcar2_txt, R.id.needcar2_txt2, R.id.title_bar_back, R.id.title_bar_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.needcar2_txt2:
                // Smart sort needs at least two waypoints, which means more than 3 rows. The start
                // and end rows keep their places.
                if (tjdmlist.size() > 3) {
                    List<ProcessAddressBean> processAddressBeans = new ArrayList<>();
                    for (int i = 1; i < tjdmlist.size() - 1; i++) {
                        ProcessAddressBean data = tjdmlist.get(i);
                        // Any missing coordinate on the start row or on a waypoint stops the sort
                        // before the list is touched. Rows checked before the stop keep the
                        // distance already written to them.
                        if (tjdmlist.get(0).getNeedMarkLat() == null || tjdmlist.get(0).getNeedMarkLng() == null
                                || data.getNeedMarkLat() == null || data.getNeedMarkLng() == null) {
                            ToastUtil.showToast("无法进行智能排序.");
                            return;
                        }
                        // Straight-line distance in metres from the start row to this waypoint,
                        // computed by the Baidu DistanceUtil.
                        data.setLineDistance(DistanceUtil.getDistance(new LatLng(tjdmlist.get(0).getNeedMarkLat(), tjdmlist.get(0).getNeedMarkLng()), new LatLng(data.getNeedMarkLat(), data.getNeedMarkLng())));
                        processAddressBeans.add(data);
                    }
                    // Sorts nearest first. With waypoints at 800 m, 200 m and 500 m, slots 1, 2
                    // and 3 receive the 200 m, 500 m and 800 m rows.
                    processAddressBeans.sort((t0, t1) -> Double.compare(t0.getLineDistance(), t1.getLineDistance()));
                    for (int i = 1; i < tjdmlist.size() - 1; i++) {
                        tjdmlist.set(i, processAddressBeans.get(i - 1));
                    }
                    tuJingDiAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast("无法进行智能排序.");
                }
                break;
            case R.id.title_bar_right_text:
                new BtnClickMessageDialog(this, "您确定修改路线吗？", "取消",
                        "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String value) {
                        // Runs only after the user confirms in the dialog. Every row, including
                        // the start and the end, is sent in the current list order.
                        JsonArray jsonArray = new JsonArray();
                        for (int i = 0; i < tjdmlist.size(); i++) {
                            ProcessAddressBean bean = tjdmlist.get(i);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("NeedMarkTitle", bean.getNeedMarkTitle());
                            jsonObject.addProperty("NeedMarkSimpleAddress", bean.getNeedMarkSimpleAddress());
                            jsonObject.addProperty("NeedMarkFullAddress", bean.getNeedMarkFullAddress());
                            jsonObject.addProperty("NeedMarkLng", bean.getNeedMarkLng());
                            jsonObject.addProperty("NeedMarkLat", bean.getNeedMarkLat());
                            // MarkLevel is the 1-based position in the list, so the start row is 1
                            // and the end row is the list size. MarkType is always "10" for every
                            // row.
                            jsonObject.addProperty("MarkLevel", i + 1);
                            jsonObject.addProperty("MarkType", "10");
                            jsonObject.addProperty("IsFinishMark", false);
                            jsonObject.addProperty("LinkName", bean.getLinkName());
                            jsonObject.addProperty("LinkPhone", bean.getLinkPhone());
                            jsonArray.add(jsonObject);
                        }
                        // The progress dialog opens before the request. The success path then
                        // finishes the screen.
                        startProgressDialog();
                        mPresenter.getModifyOrderRoutePresenter(orderId, jsonArray);
                    }

                    @Override
                    public void selectcancel(String value) {

                    }
                }).show();

                break;
            case R.id.needcar2_txt:
                // Nothing can be inserted before the end row when the list is empty.
                if (tjdmlist == null || tjdmlist.size() == 0) {
                    break;
                }
                // 17 rows means 15 waypoints plus the start and the end. Going from 16 to 17 rows
                // shows "15/15", and the next click only shows a toast.
                if (tjdmlist.size() < 17) {
                    List<ProcessAddressBean> processAddressBeans = tjdmlist.stream()
                            .filter(ent -> ent != null
                                    && ent.getFieldName().equals("Pathway"))
                            .collect(Collectors.toList());
                    // With no Pathway row to copy from, the presenter is asked for a field type,
                    // and returnPathwayTypeView inserts the row later.
                    if (processAddressBeans == null || processAddressBeans.size() == 0) {
                        mPresenter.getPathwayTypePresenter();
                        break;
                    }
                    // The new row copies only the visibility, field name and field type of the
                    // first existing waypoint, so it starts with no address.
                    ProcessAddressBean processAddressBean1 = new ProcessAddressBean(processAddressBeans.get(0).isShow(), processAddressBeans.get(0).getFieldName(), processAddressBeans.get(0).getFieldType());
                    // Inserting at size - 1 keeps the end row last.
                    tjdmlist.add(tjdmlist.size() - 1, processAddressBean1);
                    tuJingDiAdapter.notifyDataSetChanged();
                    if (tjdmlist.size() >= 2) {
                        needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
                    }
                } else {
                    ToastUtil.showToast("最多只能添加15个途径地。");
                }

                break;
            case R.id.title_bar_back:
                finish();
                break;

        }

    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initView, so the subscriber no longer receives events once
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The sticky option means a ProcessAddressBean posted before registration is still delivered
     * when this activity registers. Delivery happens on the main thread, so the adapter can be
     * refreshed directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProcessAddressBean bean) {
        // Only addresses tagged by the map picker, either "编辑路线选择地址" or "创建订单选择地址", are handled.
        // Beans with other tags are ignored.
        if (bean != null && bean.getMarkTypeFormat() != null && !bean.getMarkTypeFormat().equals("")) {
            if (bean.getMarkTypeFormat().equals("编辑路线选择地址") || bean.getMarkTypeFormat().equals("创建订单选择地址")) {
                // Replaces the row at select when select is a valid index for the current list.
                for (int i = 0; i < tjdmlist.size(); i++) {
                    if (i == select) {
                        isContains = true;
                        tjdmlist.set(i, bean);
                        break;
                    }
                }
                // When select matched no row and no earlier event set isContains, the address is
                // appended after the end row.
                if (!isContains) {
                    tjdmlist.add(bean);
                }
                tuJingDiAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnPathwayTypeView(Integer type) {
        // The row requested when no Pathway row existed is inserted before the end row, with the
        // returned type and an empty field name.
        tjdmlist.add(tjdmlist.size() - 1, new ProcessAddressBean(true, "", type));
        tuJingDiAdapter.notifyDataSetChanged();
        if (tjdmlist.size() >= 2) {
            needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
        }
    }

    @Override
    public void returnModifyOrderRouteView(String msg) {
        // The string event tells other screens to refresh their order lists before this screen
        // closes.
        ToastUtil.showToast("修改成功");
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        finish();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

}
