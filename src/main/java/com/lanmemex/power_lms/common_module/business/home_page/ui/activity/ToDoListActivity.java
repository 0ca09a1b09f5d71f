package com.lanmemex.power_lms.common_module.business.home_page.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * 待办: the two to-do order lists of the company, orders waiting for approval ("审批") and orders
 * waiting for dispatch ("调度"). Each opens OrderToDoListActivity with that list type; module, tab
 * and state are left at -1, the values that list uses when none are given.
 */
public class ToDoListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_todo_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_bar_title)).setText("待办");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_todo_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderToDoListActivity.goToPage(ToDoListActivity.this, "审批", -1, -1, -1);
            }
        });
        findViewById(R.id.tv_todo_dispatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderToDoListActivity.goToPage(ToDoListActivity.this, "调度", -1, -1, -1);
            }
        });
    }
}
