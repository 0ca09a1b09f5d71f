/*
 * Shows the details of one workflow order, loaded by its id. goToPage puts the id in the launch
 * intent. initView reads it, shows a progress dialog and asks the presenter for the order. The
 * presenter answers through returnWorkflow_OrderView or showErrorTip, and both close the dialog.
 * returnWorkflow_OrderView stores the response in memptyOrderBean, fills the order text fields,
 * the rating block, two image grids, the address list and two field lists. Three tab headers call
 * setTab, which shows one of three detail panels and restyles the headers.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderAddressDetailActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.OrderDetailsItemAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.procressDetailsAddressAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the shared order contract's View. Of its callbacks, only returnWorkflow_OrderView and
 * showErrorTip have bodies; the rest are empty overrides, so other presenter results are ignored
 * on this screen.
 */
public class NewProcressOrderDetailsActivity extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements
		NewProcress_OrderConstract.View{
	@Bind(R.id.title_bar_title)
	TextView titleBarTitle;
	@Bind(R.id.title)
	RelativeLayout title_bar_layout;
	@Bind(R.id.lin_dzxx)
	LinearLayout lin_dzxx;
	@Bind(R.id.txt_ddxx)
	TextView txt_ddxx;
	@Bind(R.id.view)
	View view1;
	@Bind(R.id.view3)
	View view3;
	@Bind(R.id.txt_dzxx)
	TextView txt_dzxx;
	@Bind(R.id.view_dzxx)
	View view_dzxx;
	@Bind(R.id.txt_ycxx)
	TextView txt_ycxx;
	@Bind(R.id.sj_lin_ycxx_details)
	LinearLayout sj_lin_ycxx_details;
	@Bind(R.id.lin_address_details)
	LinearLayout lin_address_details;
	@Bind(R.id.address)
	MaxRecyclerView address;
	@Bind(R.id.lin_ycxx_details)
	LinearLayout lin_ycxx_details;
	@Bind(R.id.ddbhTV)
	EditText ddbhTV;
	@Bind(R.id.tv_cjsj)
	TextView tv_cjsj;
	@Bind(R.id.tv_time)
	TextView tv_time;
	@Bind(R.id.tv_lcs1)
	TextView tv_lcs1;
	@Bind(R.id.tv_lcs2)
	TextView tv_lcs2;
	@Bind(R.id.lin_pingjia)
	LinearLayout lin_pingjia;
	@Bind(R.id.tv_start_dengji)
	TextView tv_start_dengji;
	@Bind(R.id.star)
	StarRatingBar star;
	@Bind(R.id.lin_star)
	LinearLayout lin_star;
	@Bind(R.id.tv_description)
	TextView tv_description;
	@Bind(R.id.tv_yjfk)
	TextView tv_yjfk;
	@Bind(R.id.recycler_view_ddxx)
    MaxRecyclerView recycler_view_ddxx;
	@Bind(R.id.recycler_view_sqxx)
    MaxRecyclerView recycler_view_sqxx;
	@Bind(R.id.recycler_view_sppz)
	MaxRecyclerView recycler_view_sppz;
	@Bind(R.id.lin_sppz)
	LinearLayout lin_sppz;
	@Bind(R.id.sj_lin_sppz)
	LinearLayout sj_lin_sppz;
	@Bind(R.id.sj_recycler_view_sppz)
	MaxRecyclerView sj_recycler_view_sppz;



	WorkBeanchAdapter scryworkBeanchAdapter,ddzzworkBeanchAdapter,scryworkBeanchAdapter2, ddzzworkBeanchAdapter2;
	/**
	 * Rebuilt from scratch on each call to the tuPian methods. Each entry wraps one approval image
	 * URL, and the click handlers read these back through getTitle() to build the image pager
	 * list.
	 */
	List<WorkBeanchBean> sppzlist,sppzlist2;
	/**
	 * The last order response. It is set before the tuPian methods run because they read it. The
	 * address click handler also serializes it.
	 */
	NewProcressOrderDetailsBean memptyOrderBean;

	/**
	 * Starts empty and is replaced in initView by the intent extra, which is null if the activity
	 * was started without goToPage.
	 */
	String orderId="";

	/**
	 * The extra key "orderId" must match the key initView reads.
	 */
	public static void goToPage(Activity context, String orderId) {
		Intent intent = new Intent(context, NewProcressOrderDetailsActivity.class);
		intent.putExtra("orderId",orderId);
		context.startActivity(intent);


	}
	/**
	 * Fills the first approval-image grid from the order's approval image list. With 3 images the
	 * list gets 3 entries and the 4-column grid shows one row. With an empty or null list,
	 * lin_sppz is hidden but the adapter is still attached with no items. If the order or its
	 * application entity is null, nothing here runs, so lin_sppz keeps whatever visibility it had
	 * before.
	 */
	private void tuPian_SPPZData() {
		sppzlist = new ArrayList<>();
		if (memptyOrderBean!=null&&memptyOrderBean.getApply_Order_Entity()!=null){
		if (memptyOrderBean.getApply_Order_Entity().getWorkflow_Order_Approval_Image_List()!=null&&memptyOrderBean.getApply_Order_Entity().getWorkflow_Order_Approval_Image_List().size()>0){
			lin_sppz.setVisibility(View.VISIBLE);
		for (NewProcressOrderDetailsBean.ApplyOrderEntityBean.WorkflowOrderApprovalImageListBean markListBean : memptyOrderBean.getApply_Order_Entity().getWorkflow_Order_Approval_Image_List()) {
			sppzlist.add(new WorkBeanchBean(markListBean.getMarkImageUrl()));
		}}else {
			lin_sppz.setVisibility(View.GONE);
		}
		CommonRecycleViewAdapter<WorkBeanchBean> adapter1 = new WorkBeanchAdapter(this, R.layout.pic_item, sppzlist, "打卡详情");
		adapter1.openLoadAnimation(new ScaleInAnimation());
		recycler_view_sppz.setLayoutManager(new GridLayoutManager(this,4));
		recycler_view_sppz.setAdapter(adapter1);
		// A tap opens the full-screen pager over every image URL, starting at the tapped position.
		adapter1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(ViewGroup parent, View view, Object data, int position) {
				ArrayList<String> list = new ArrayList<>();
				for (int i=0;i<sppzlist.size();i++)
				{
					list.add(sppzlist.get(i).getTitle());}
				BigImagePagerActivity.startImagePagerActivity(NewProcressOrderDetailsActivity.this, list, position);

			}

			@Override
			public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
				return false;
			}
		});}

	}
	/**
	 * Same flow as tuPian_SPPZData, but for the sj_ panel, from the same source image list into
	 * sppzlist2. Its click handler builds the pager list from sppzlist. Because both methods run
	 * one after the other on the same response, that list holds the same URLs.
	 */
	private void tuPian_SPPZData2() {
		sppzlist2 = new ArrayList<>();
		if (memptyOrderBean!=null&&memptyOrderBean.getApply_Order_Entity()!=null){
		if (memptyOrderBean.getApply_Order_Entity().getWorkflow_Order_Approval_Image_List()!=null&&memptyOrderBean.getApply_Order_Entity().getWorkflow_Order_Approval_Image_List().size()>0){
			sj_lin_sppz.setVisibility(View.VISIBLE);
		for (NewProcressOrderDetailsBean.ApplyOrderEntityBean.WorkflowOrderApprovalImageListBean markListBean : memptyOrderBean.getApply_Order_Entity().getWorkflow_Order_Approval_Image_List()) {
			sppzlist2.add(new WorkBeanchBean(markListBean.getMarkImageUrl()));
		}}else {
			sj_lin_sppz.setVisibility(View.GONE);
		}
		CommonRecycleViewAdapter<WorkBeanchBean> adapter1 = new WorkBeanchAdapter(this, R.layout.pic_item, sppzlist2, "打卡详情");
		adapter1.openLoadAnimation(new ScaleInAnimation());
		sj_recycler_view_sppz.setLayoutManager(new GridLayoutManager(this,4));
		sj_recycler_view_sppz.setAdapter(adapter1);
		adapter1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(ViewGroup parent, View view, Object data, int position) {
				ArrayList<String> list = new ArrayList<>();
				for (int i=0;i<sppzlist.size();i++)
				{
					list.add(sppzlist.get(i).getTitle());}
				BigImagePagerActivity.startImagePagerActivity(NewProcressOrderDetailsActivity.this, list, position);

			}

			@Override
			public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
				return false;
			}
		});}

	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_newprocress_order_detail;

	}

	@Override
	public void initView() {
		// The progress dialog opened here is closed in returnWorkflow_OrderView on success or in
		// showErrorTip on failure.
		orderId=getIntent().getStringExtra("orderId");
		startProgressDialog();
		mPresenter.getWorkflow_OrderPresenter(orderId);
		titleBarTitle.setText(getResources().getString(R.string.me_txt0));

	}





	@OnClick({R.id.lin_ddxx, R.id.lin_ycxx, R.id.title_bar_back, R.id.lin_dzxx})
	public void onViewClicked(View view) {
		// Each tab case passes, in order: the selected header text, its underline, the
		// visibilities for the three detail panels, the other two underlines, and the other header
		// texts.
		switch (view.getId()) {
			case R.id.lin_dzxx:
				// Address tab example: visibilities GONE, GONE, VISIBLE, so only
				// lin_address_details stays on screen and view_dzxx is the one underline shown.
				setTab(txt_dzxx, view_dzxx, View.GONE, View.GONE, View.VISIBLE, view3, view1, txt_ddxx, txt_ycxx);
				break;
			case R.id.lin_ddxx:
				setTab(txt_ddxx, view3, View.GONE, View.VISIBLE, View.GONE, view1, view_dzxx, txt_ycxx, txt_dzxx);
				break;
			case R.id.lin_ycxx:
				setTab(txt_ycxx, view1, View.VISIBLE, View.GONE, View.GONE, view3, view_dzxx, txt_ddxx, txt_dzxx);
				break;

			case R.id.title_bar_back:
				finish();
				break;

		}

	}

	@Override
	public void showErrorTip(String msg) {
		// Closing the dialog here keeps a failed load from leaving the progress spinner on screen.
		stopProgressDialog();
		ToastUitl.showToastWithImg(msg,R.drawable.ic_wrong);

	}

	@Override
	public void showLoading(String title) {

	}

	@Override
	public void stopLoading() {

	}

	@Override
	public void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBean) {

	}

	@Override
	public void returnErrorView(String msg, String methodName) {

	}

	@Override
	public void returnOrderStateListView(OrderStateListBean orderStateListBean) {

	}

	@Override
	public void returnOutCarView(int nodeCode, OutCarBean outCarBean) {

	}

	@Override
	public void returnWorkflow_OrderView(NewProcressOrderDetailsBean orderDetailBean) {
		stopProgressDialog();
		// Stored before any view setup because tuPian_SPPZData, tuPian_SPPZData2 and the address
		// click handler all read this field, not the parameter.
		memptyOrderBean=orderDetailBean;
		//初始化页面

		//订单信息
		ddbhTV.setText(orderDetailBean.getOrder_Entity().getOrderCode());
		tv_cjsj.setText(orderDetailBean.getOrder_Entity().getCreateTimeFormat());
		tv_time.setText(orderDetailBean.getOrder_Entity().getTimeSpanStr());
		tv_lcs1.setText(orderDetailBean.getOrder_Entity().getMileage2Format2());
		tv_lcs2.setText(orderDetailBean.getOrder_Entity().getMileageFormat2());
		//服务评价
		if (orderDetailBean.getOrder_Entity().getCommentSource() != 0) {
			lin_pingjia.setVisibility(View.VISIBLE);
			if (orderDetailBean.getOrder_Entity().getCommentSource() == 20) {
				tv_yjfk.setText("评价已过期");
				lin_star.setVisibility(View.GONE);
				tv_description.setVisibility(View.GONE);
			} else {
				tv_start_dengji.setText(orderDetailBean.getOrder_Entity().getLevelDesc());
				star.setStar(orderDetailBean.getOrder_Entity().getStarLevel());
				// The star bar is made non-clickable and disabled, so it only displays the stored
				// rating and cannot be changed here.
				star.setClickable(false);
				star.setEnabled(false);
				tv_description.setText(orderDetailBean.getOrder_Entity().getComment());
				tv_yjfk.setText("意见反馈:" + orderDetailBean.getOrder_Entity().getContents());
			}
		} else {
			lin_pingjia.setVisibility(View.GONE);
		}

		// Set visible first, then tuPian_SPPZData may hide it again when the image list is empty.
		// If the application entity is null, it stays visible.
		lin_sppz.setVisibility(View.VISIBLE);
		tuPian_SPPZData();
		tuPian_SPPZData2();



		// A long press copies the trimmed order code to the clipboard. Returning true consumes the
		// event so no other long-press handling follows.
		ddbhTV.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ClipboardManager cm= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData mClipData=ClipData.newPlainText("label",ddbhTV.getText().toString().trim());
				cm.setPrimaryClip(mClipData);
				ToastUtil.showToast("复制成功");
				return true;
			}
		});


		//地址
		CommonRecycleViewAdapter<NewProcressOrderDetailsBean.MarkListBean> adapter3 = new procressDetailsAddressAdapter(this, R.layout.procressdetails_addressitem, orderDetailBean.getMarkList());
		address.setLayoutManager(new LinearLayoutManager(this));
		address.setAdapter(adapter3);
		adapter3.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(ViewGroup parent, View view, Object data, int position) {
				NewProcressOrderDetailsBean.MarkListBean markListBean = (NewProcressOrderDetailsBean.MarkListBean) data;
				String name = "";
				// Mark types 10, 20 and 30 each map to a fixed label string. Any other type leaves
				// the label empty. The tapped position is passed as a string.
				if (markListBean.getMarkType() == 10) {
					name = "起点0";
				} else if (markListBean.getMarkType() == 20) {
					name = "终点0";
				} else if (markListBean.getMarkType() == 30) {
					name = "途径点0";
				}
				// The whole order is sent to the address detail page as Gson JSON, rather than
				// only the tapped mark, together with the label and position.
				OrderAddressDetailActivity.goToPage(NewProcressOrderDetailsActivity.this, new Gson().toJson(memptyOrderBean), name, position + "");

			}

			@Override
			public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
				return false;
			}
		});

		// The application field list is bound only when an application entity is present.
		// Otherwise recycler_view_sqxx gets no adapter from this call.
		if (orderDetailBean.getApply_Order_Entity()!=null){
		OrderDetailsItemAdapter d=new OrderDetailsItemAdapter(this,R.layout.new_order_details_item,orderDetailBean.getApply_Order_Entity().getWorkflow_OrderFields_List());
		recycler_view_sqxx.setLayoutManager(new LinearLayoutManager(this));
		recycler_view_sqxx.setAdapter(d);
		}

		// The order's own field list is bound unconditionally, in the same item layout as the
		// application fields.
		OrderDetailsItemAdapter dd=new OrderDetailsItemAdapter(this,R.layout.new_order_details_item,orderDetailBean.getOrder_Entity().getWorkflow_OrderFields_List());
		recycler_view_ddxx.setLayoutManager(new LinearLayoutManager(this));
		recycler_view_ddxx.setAdapter(dd);


	}

	@Override
	public void ReturnCompanyView(CompanyDetailsBean companyDetailsBean) {

	}

	@Override
	public void returnCarListView(CarListBean carListBean) {

	}

	@Override
	public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean travelBean) {

	}

	@Override
	public void returnChangeCarView(String msg) {

	}

	/**
	 * Highlights checkTxt and shows checkLine, greys every text in uncheckTxts, and hides the two
	 * other underlines. The three int parameters are visibility constants applied to three panels,
	 * in order: lin_ycxx_details, sj_lin_ycxx_details and lin_address_details.
	 */
	public void setTab(TextView checkTxt, View checkLine, int lin_ycxx, int lin_ddxx, int lin_dzxx, View uncheckLine1, View uncheckLine2, TextView... uncheckTxts) {
		checkTxt.setTextColor(getResources().getColor(R.color.app_main_colors));
		checkLine.setVisibility(View.VISIBLE);
		for (TextView uncheckTxt : uncheckTxts) {
			uncheckTxt.setTextColor(getResources().getColor(R.color.needcar_txt_color4));
		}
		uncheckLine1.setVisibility(View.GONE);
		uncheckLine2.setVisibility(View.GONE);

		// The parameter named lin_ddxx drives sj_lin_ycxx_details, and lin_dzxx drives
		// lin_address_details. Each call in onViewClicked passes exactly one VISIBLE, so only one
		// panel is shown at a time.
		lin_ycxx_details.setVisibility(lin_ycxx);
		sj_lin_ycxx_details.setVisibility(lin_ddxx);
		lin_address_details.setVisibility(lin_dzxx);
	}

	@Override
	public void ReturnApplyChangeCarView(String msg) {

	}

	@Override
	public void returnConfirmReturnCarView(String msg) {

	}

	@Override
	public void returnAddCarBindView(String msg) {

	}

	@Override
	public void drawTravel(TravelListBean travelList, int type, int index, int allListSize) {

	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void returnCarFlowPosition(CarLatLngBean carLatLngBean) {

	}

	@Override
	public void returnCarFlowOrderCostBean(CarFlowOrderCostBean carFlowOrderCostBean) {

	}

	@Override
	public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> evaluateList) {

	}

	@Override
	public void returnCarFlowOrderEvaluateAdd() {

	}

	@Override
	public void returnMyOrderCancel(String msg, String operation) {

	}

	@Override
	public void returnNormal_OrderNodeLogList(List<NodeLogsBean> logsBeanList) {

	}

	@Override
	public void returnNormalProcess_CheckOrderView(String msg, String type) {

	}

	@Override
	public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean simpleBean, String type) {

	}

	@Override
	public void returnSubmitFastNodeView(SubmitStartBean submitStartBean) {

	}

	@Override
	public void returnRelationTaskOrderView(List<AddTaskOrderBean> addTaskOrderBeanList) {

	}

	@Override
	public void returnAddPlanDispatchView(String msg) {

	}

	@Override
	public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> planDispatchBeforeBeanList) {

	}

	@Override
	public void returnPlanDispatchRemoveView(String msg) {

	}

	@Override
	public void returnIsPermissionView(IsPermissionBean isPermissionBean) {

	}

	@Override
	public void returnPostPhoneLocationView(String msg) {

	}

	@Override
	public void returnPostPhoneLocationErrorView(String msg) {

	}

	@Override
	public void returnSetReadedView(String msg) {

	}

	@Override
	public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> newProcressMyOrderBeanList, String msg) {

	}

	@Override
	public void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng startLatLng, LatLng endLatLng, List<NewProcressMapDetailsBean.MarkListBean> simpleBeanMarkList) {

	}

	@Override
	public void returnOrderRouteProjectAdd(String msg) {

	}

	@Override
	public void returnWorkflow_Order_Driver_GrabView(String msg) {

	}


}
