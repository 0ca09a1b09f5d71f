/*
 * Builds a test screen in which a bottom sheet holds a recycler list that changes with the sheet's
 * state. When collapsed, the sheet shows one long entry at its natural height, and the outer
 * scroll view does not take part in nested scrolling. When expanded, the sheet shows twelve short
 * entries, its height is fixed to four fifths of the screen, and nested scrolling is turned on.
 * getLayoutId supplies the layout whose views initView looks up, and goToPage is the entry point
 * from another activity.
 */
package com.lanmemex.power_lms;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter.ProblemListAdapter;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Testactivity extends BaseActivity {
    /**
     * Starts this screen from the given activity with an explicit intent that carries no extras.
     */
    public static void goToPage(Activity mContext) {
        Intent intent = new Intent(mContext, Testactivity.class);
        mContext.startActivity(intent);
    }
    /**
     * A new twelve-item list is built on every call: the same three labels, repeated four times.
     */
    public List<String> getExpandedList(){
        List<String> list = new ArrayList<>();
        list.add("1.终端不在线常见原因");
        list.add("2.系统平台显示数据异常常见原因");
        list.add("3.其它");
        list.add("1.终端不在线常见原因");
        list.add("2.系统平台显示数据异常常见原因");
        list.add("3.其它");
        list.add("1.终端不在线常见原因");
        list.add("2.系统平台显示数据异常常见原因");
        list.add("3.其它");
        list.add("1.终端不在线常见原因");
        list.add("2.系统平台显示数据异常常见原因");
        list.add("3.其它");
        return list;
    }
    /**
     * One very long entry, so the collapsed sheet shows a single wrapping row.
     */
    public List<String> getCollapsedList(){
        List<String> list = new ArrayList<>();
        list.add("1.终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因终端不在线常见原因");
        return list;
    }
    @Override
    public int getLayoutId() {
        return R.layout.test_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // All five ids must exist in R.layout.test_details, or the later calls on these views fail
        // with a NullPointerException.
        NestedScrollView nestedScrollView = findViewById(R.id.scrollview);
        LinearLayout llBottom = findViewById(R.id.bottom_sheet);
        MaxRecyclerView recyclerViewYcjl = findViewById(R.id.recycler_view_ycjl);
        RelativeLayout rt = findViewById(R.id.rel_top);
        findViewById(R.id.view);
        recyclerViewYcjl.setLayoutManager(new LinearLayoutManager(this));
        ProblemListAdapter problemListAdapter = new ProblemListAdapter(this, R.layout.adapter_problem_list, getCollapsedList());
        recyclerViewYcjl.setAdapter(problemListAdapter);
        // BottomSheetBehavior.from throws IllegalArgumentException unless llBottom's layout params
        // are CoordinatorLayout.LayoutParams, that is, unless its parent is a CoordinatorLayout.
        // The casts in the callback rely on the same parent.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(llBottom);
        // The state is set before the callback is registered, so no callback fires for it. The
        // adapter is seeded with getCollapsedList() to match the collapsed state.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                // Only the expanded and collapsed states change the list, scrolling and height.
                // Dragging, settling and hidden states fall through and are only logged.
                switch (i) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        problemListAdapter.replaceAll(getExpandedList());
                       // The outer scroll view joins nested scrolling only while the sheet is
                       // fully open.
                       nestedScrollView.setNestedScrollingEnabled(true);
                        ViewGroup.MarginLayoutParams clp = (CoordinatorLayout.LayoutParams)view.getLayoutParams();//获取组件属性
                        // Integer division runs first. A screen height of 2000 gives 400 * 4 =
                        // 1600, and 1999 gives 399 * 4 = 1596.
                        clp.height = DisplayUtil.getScreenHeight(Testactivity.this) / 5 * 4;
                        view.setLayoutParams(clp);//把自己计算出来的属性信息传递给组件
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        problemListAdapter.replaceAll(getCollapsedList());
                        nestedScrollView.setNestedScrollingEnabled(false);
                        ViewGroup.MarginLayoutParams cp = (CoordinatorLayout.LayoutParams)view.getLayoutParams();//获取组件属性
                        // WRAP_CONTENT undoes the fixed expanded height.
                        cp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//通过计算把自己需要的属性信息封装给属性类
                        view.setLayoutParams(cp);//把自己计算出来的属性信息传递给组件
                        break;
                }
                // Every state change is logged as its raw integer, including the states the switch
                // ignores.
                Log.d("111111111111111111111", i + "============状态,3是完全展开,4是折叠到默认高度,1是用户正在拖拽,5是完全隐藏,2是自动滑动中");
            }

            @Override
            public void onSlide(View view, float v) {

            }
        });
    }

}
