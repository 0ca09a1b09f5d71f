/*
 * Bottom popup for rating an order and for showing an existing rating. A single shared instance is
 * created once and reused; newInstance stores the activity, the mode flag and a JSON string in
 * static fields that show then reads. In rating mode show parses the JSON into per-level entries,
 * fills a two-column grid of tag options for the current star level and refills it on each rating
 * change. Selecting tags enables submit, which sends stars, tags, feedback and level data to the
 * listener. In view mode show fills everything read-only from the static display fields.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.SpaceItemDecoration;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchStrAdapter;
import com.lanmemex.power_lms.utils.MaxLengthWatcher;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public class EvaluateOrderBottomControlPanel{
    /**
     * Shared across calls; it is built from the first context given to newInstance and is never
     * reset in this class.
     */
    private static EvaluateOrderBottomControlPanel instance = null;

    /**
     * Display values read by show when misPingJia is false; nothing in this class assigns
     * Contents, StarLevel, LevelDesc or Comment.
     */
    public static String Contents="";
    public static int StarLevel;
    public static String LevelDesc="";
    public static String Comment="";
    /**
     * Activity from the latest newInstance call, used for colors and adapters even though the
     * popup view was inflated with the first context.
     */
    public static Activity mcontext;
    @Bind(R.id.star)
    StarRatingBar star;
    @Bind(R.id.tv_start)
    TextView tv_start;
    @Bind(R.id.edt_yjfk)
    EditText edt_yjfk;
    @Bind(R.id.shadowLayout_sm_bottom)
    ShadowLayout shadowLayout_sm_bottom;
    @Bind(R.id.tv_sm_sub)
    TextView tv_sm_sub;
    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    @Bind(R.id.max_RecyclerView)
    MaxRecyclerView maxRecyclerView;
    List<EvaluateListBean> mlist;

    WorkBeanchAdapter workBeanchAdapter;
    List<WorkBeanchBean> workBeanchBeans = new ArrayList<>();
    private ControlPanelListener mControlPanelListener;

    public static boolean misPingJia=false;//是否满足评价条件

    /**
     * Private, so instances come only through newInstance. Submit starts greyed with color_93 and
     * disabled; the same state is reapplied whenever no tag is selected.
     */
    private EvaluateOrderBottomControlPanel(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View popview = inflater.inflate(R.layout.new_evaluate_order, null);
        ButterKnife.bind(this, popview);
        mPopupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Drawable alpha runs from 0 to 255, so 40 leaves the background mostly transparent.
        my_layout.getBackground().setAlpha(40);
        shadowLayout_sm_bottom.bgColor = context.getResources().getColor(R.color.color_93);
        tv_sm_sub.setClickable(false);
        tv_sm_sub.setEnabled(false);
        // The feedback field gets a MaxLengthWatcher with a limit of 50.
        edt_yjfk.addTextChangedListener(new MaxLengthWatcher(50, edt_yjfk));
    }
    private PopupWindow mPopupWindow;
    public static String mstr="";
    public String mtype;
    /**
     * Builds the instance only on the first call. Every call overwrites the activity, mode flag
     * and JSON and swaps the listener, so a previous caller's settings do not carry over.
     */
    public static EvaluateOrderBottomControlPanel newInstance(Activity context,String str,boolean isPingJia,
                                                    ControlPanelListener listener) {
        if (instance == null) {
            instance = new EvaluateOrderBottomControlPanel(context);
        }
        mcontext = context;
        misPingJia=isPingJia;
        mstr=str;
        instance.setmControlPanelListener(listener);
        return instance;
    }
    public void dissmiss() {
        mPopupWindow.dismiss();
        // Clearing the adapter makes the next rating-mode show build a fresh adapter and reattach
        // it to the grid.
        workBeanchAdapter=null;
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }
    EvaluateListBean cart;
    @OnClick({R.id.img_close, R.id.tv_sm_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dissmiss();
                break;
            case R.id.tv_sm_sub:
                // Submitting needs at least one selected tag; the button is normally disabled in
                // that case, and this check covers the click anyway.
                if (workBeanchAdapter.getSelectedItems().size()==0){
                    ToastUtil.showToast("请选择评价后提交。");
                }else {
                    String strs="";
                    // Each title is prefixed with a comma and substring(1) drops the first one:
                    // titles A and B give ",A,B", then "A,B". The else branch ensures strs is not
                    // empty.
                    Iterator<WorkBeanchBean> iterator = workBeanchAdapter.getSelectedItems().iterator();
                    while (iterator.hasNext()) {
                        strs +=","+ iterator.next().getTitle();
                    }
                    // cart is the entry matched to the current star level; its percentage is
                    // truncated to int.
                    mControlPanelListener.onEvaluateSubmit(star.getStar(),(int) cart.getPercentage(), strs.substring(1,strs.length()),edt_yjfk.getText().toString().trim(),cart.getLevelDesc());
                    // After submitting, the button returns to the grey disabled state while the
                    // selection itself stays as it is.
                    shadowLayout_sm_bottom.bgColor = mcontext.getResources().getColor(R.color.color_93);
                    tv_sm_sub.setClickable(false);
                    tv_sm_sub.setEnabled(false);
                }
                break;
        }
    }

    /**
     * 点击事件接口
     */
    public interface ControlPanelListener {
        void onEvaluateSubmit(int starLevel,int percentage,String comment,String contents,String  levelDesc );
    }

    /**
     * 设置点击事件接口
     *
     * @param mControlPanelListener
     */
    public void setmControlPanelListener(ControlPanelListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    public void show(View view) {
        Float spaceDp = 5.0f;
        // Rating mode: reset the stars to zero, clear the text and tags, and disable submit before
        // rebuilding the grid.
        if (misPingJia) {
            star.setStar(0);
            tv_start.setText("");
            workBeanchBeans = new ArrayList<>();
            shadowLayout_sm_bottom.bgColor = mcontext.getResources().getColor(R.color.color_93);
            tv_sm_sub.setClickable(false);
            tv_sm_sub.setEnabled(false);
            star.setClickable(true);
            // With an empty JSON string only the reset above runs; no grid, rating listener or
            // feedback setup happens.
            if (!mstr.equals("")) {
                List<EvaluateListBean> mlist = (List<EvaluateListBean>) new Gson().fromJson(mstr, new TypeToken<List<EvaluateListBean>>() {
                }.getType());
                // The stars were just set to 0, so this looks up a level-0 entry. With none, the
                // grid starts empty and cart keeps its earlier value.
                Optional<EvaluateListBean> first = mlist.stream().filter(r -> r.getLevel() == star.getStar()).findFirst();
                if (first.isPresent()) {
                    workBeanchBeans = new ArrayList<>();
                    cart = first.get();
                    tv_start.setText(cart.getLevelDesc());
                    for (String str : cart.getContent()) {
                        workBeanchBeans.add(new WorkBeanchBean(str));
                    }
                }
                // A missing adapter (first show, after dissmiss, or after view mode) is built
                // here; otherwise only its list and selection are reset.
                if (null == workBeanchAdapter) {
                    workBeanchAdapter = new WorkBeanchAdapter(mcontext, R.layout.evaluate_order_message, workBeanchBeans, "", new WorkBeanchAdapter.DelListener() {
                        @Override
                        public void del(String str, int index) {
                            // Called by the adapter when a tag changes. If any tag is selected,
                            // submit is enabled with app_main_colors; otherwise it is greyed and
                            // disabled.
                            if (workBeanchAdapter.getSelectedItems().size() > 0) {
                                shadowLayout_sm_bottom.bgColor = mcontext.getResources().getColor(R.color.app_main_colors);
                                tv_sm_sub.setClickable(true);
                                tv_sm_sub.setEnabled(true);
                            } else {
                                shadowLayout_sm_bottom.bgColor = mcontext.getResources().getColor(R.color.color_93);
                                tv_sm_sub.setClickable(false);
                                tv_sm_sub.setEnabled(false);
                            }
                        }
                    });
                    // Spacing is added only once because the RecyclerView is reused across shows,
                    // and each extra decoration would widen the gaps.
                    if (maxRecyclerView.getItemDecorationCount() == 0) {
                        maxRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mcontext, spaceDp), 4));
                    }
                    workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                    maxRecyclerView.setLayoutManager(new GridLayoutManager(mcontext, 2));
                    maxRecyclerView.setAdapter(workBeanchAdapter);
                } else {
                    workBeanchAdapter.setMlist(workBeanchBeans);
                    workBeanchAdapter.getSelectedItems().clear();
                }
                star.setOnRatingChangeListener(new StarRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float RatingCount) {
                        if (null != workBeanchAdapter) {
                            workBeanchAdapter.getSelectedItems().clear();
                            shadowLayout_sm_bottom.bgColor = mcontext.getResources().getColor(R.color.color_93);
                            tv_sm_sub.setClickable(false);
                            tv_sm_sub.setEnabled(false);
                            // The float rating is cast to int, so 3.0 matches level 3, using the
                            // list parsed in this show call. With no match, the old tags and level
                            // text stay.
                            Optional<EvaluateListBean> first = mlist.stream().filter(r -> r.getLevel() == (int) RatingCount).findFirst();
                            if (first.isPresent()) {
                                // The shared list is cleared and refilled in place, then passed to
                                // setMlist.
                                workBeanchBeans.clear();
                                cart = first.get();
                                tv_start.setText(cart.getLevelDesc());
                                for (String str : cart.getContent()) {
                                    workBeanchBeans.add(new WorkBeanchBean(str));
                                }
                                workBeanchAdapter.setMlist(workBeanchBeans);
                            }
                        }
                    }
                });
                edt_yjfk.setText("");
                shadowLayout_sm_bottom.setVisibility(View.VISIBLE);
                edt_yjfk.setHint("意见反馈");
                edt_yjfk.setEnabled(true);
                edt_yjfk.setClickable(true);
            }
        } else {
            // View mode: the rating, text and feedback are locked, the listener is removed, and
            // the submit area is hidden.
            star.setClickable(false);
            star.setStar(StarLevel);
            tv_start.setText(LevelDesc);
            shadowLayout_sm_bottom.setVisibility(View.GONE);
            star.setOnRatingChangeListener(null);
            edt_yjfk.setEnabled(false);
            edt_yjfk.setClickable(false);
            edt_yjfk.setText(Contents);
            edt_yjfk.setHint("");

            // Comment is split on commas, so "A,B" shows two tags, A and B.
            CommonRecycleViewAdapter<String> commentAdapter = new WorkBeanchStrAdapter(mcontext, R.layout.evaluate_order_message, Arrays.asList(Comment.split(",")));
            if (maxRecyclerView.getItemDecorationCount() == 0) {
                maxRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mcontext, spaceDp), 4));
            }
            commentAdapter.openLoadAnimation(new ScaleInAnimation());
            maxRecyclerView.setLayoutManager(new GridLayoutManager(mcontext, 2));
            maxRecyclerView.setAdapter(commentAdapter);
            // The grid now holds the read-only adapter, so dropping the editable one makes the
            // next rating-mode show build and attach a new one.
            workBeanchAdapter = null;
        }
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
