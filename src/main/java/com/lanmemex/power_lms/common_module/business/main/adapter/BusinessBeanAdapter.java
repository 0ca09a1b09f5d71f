/*
 * Shows a list of ChangeCompanyBean rows, each with the company name, a left icon and a check
 * marker, and highlights the row whose index equals selectPosition. getView inflates the row
 * layout only when no recycled view is passed in, caches the child views in a ViewHolder stored as
 * the view's tag, and restyles the whole row on every bind. The static calculatePopWindowPos
 * helper does not touch the list: it measures a popup view and returns screen offsets that place
 * it above or below an anchor view.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessBeanAdapter extends BaseAdapter {

    Context context;
    LayoutInflater mInflater;
    List<ChangeCompanyBean> brandsList = new ArrayList<>();
    Activity mactivity;
    /**
     * Index into brandsList of the highlighted row. The default of -1 matches no position, so no
     * row is highlighted; getSelectPosition reads it back.
     */
    public int selectPosition = -1;
    private OnItemClickListener mSelectListener;

    public BusinessBeanAdapter(Activity mactivity, Context context, List<ChangeCompanyBean> brandsList, int selectPosition) {
        super();
        this.context = context;
        this.brandsList = brandsList;
        this.mactivity=mactivity;
        this.selectPosition=selectPosition;
        // The inflater is fetched from the given context once and reused by every getView call, so
        // context must be non-null.
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * 计算popView的位置
     * @param anchorView  呼出window的view
     * @param popView window的内容布局
     * @return window显示的左上角的xOff, yOff坐标
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View popView, final View contentView) {
        // Returns {x, y}. The popup opens upward when the space below the anchor (screen height
        // minus anchor top minus anchor height) is less than the popup's measured height. For
        // example, a 1920 px screen with an anchor top of 1700 and a height of 100 leaves 120 px,
        // so a 300 px popup goes to y = 1700 - 300 = 1400, flush with the right screen edge.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = DisplayUtil.getScreenHeight(anchorView.getContext());
        final int screenWidth = DisplayUtil.getScreenWidth(anchorView.getContext());

        // 计算popView的高宽
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int windowHeight =popView.getMeasuredHeight(); // 获取popView的测量高度
        final int windowWidth = popView.getMeasuredWidth(); // 获取popView的测量宽度
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            // In the downward case, x moves left from the right edge by a further quarter of the
            // screen width plus 10 dp, and y sits 4 dp below the anchor's bottom. For example,
            // width 1080, popup 400 and 10 dp = 30 px give x = 1080 - 400 - (270 + 30) = 380.
            windowPos[0] = screenWidth-windowWidth-(screenWidth/4+DisplayUtil.dip2px(10));
            windowPos[1] = anchorLoc[1] + anchorHeight+ DisplayUtil.dip2px(4);
        }
        return windowPos;
    }
    public interface OnItemClickListener {
        void onItemClick(ChangeCompanyBean string, int position, View view);
    }


    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return brandsList==null?0:brandsList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View v, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated against the parent with attachToRoot false, so it takes the
        // parent's layout params, and the ListView attaches it itself.
        if (v == null) {
            v = mInflater.inflate(R.layout.new_mainleft_business_item, viewGroup, false);
            holder = new ViewHolder();
            holder.rel_bg=v.findViewById(R.id.rel_bg);
            holder.img_left=v.findViewById(R.id.img_left);
            holder.tv_business=v.findViewById(R.id.tv_business);
            holder.anmianview=v.findViewById(R.id.view);
            v.setTag(holder);

        } else {
            holder = (ViewHolder) v.getTag();
        }

        holder.tv_business.setText(brandsList.get(position).getCompanyName());

        // Both branches set the marker, the row background, the icon and the icon background, so a
        // recycled row never keeps styling from its previous position.
        if (position == selectPosition) {
            holder.anmianview.setBackgroundResource(R.mipmap.icon_check_w);
            holder.rel_bg.setBackgroundResource(R.drawable.business_sel_bg);
            // The icon variant depends on whether the company id or the creator id contains the
            // literal below. Both getters must return non-null here, because contains is called on
            // them directly.
            if (brandsList.get(position).getCompanyId().contains("00000000-0000-0000-0000-000000000000")||brandsList.get(position).getCreateUser().contains("00000000-0000-0000-0000-000000000000")){
                holder.img_left.setImageResource(R.mipmap.icon_bottom_five_sel);
            }else {
                holder.img_left.setImageResource(R.mipmap.icon_business_sel);
            }
            holder.img_left.setBackgroundResource(R.drawable.white_6_bg);
        } else {
            holder.anmianview.setBackgroundResource(R.color.transparent);
            holder.rel_bg.setBackground(null);
            if (brandsList.get(position).getCompanyId().contains("00000000-0000-0000-0000-000000000000")||brandsList.get(position).getCreateUser().contains("00000000-0000-0000-0000-000000000000")){
                holder.img_left.setImageResource(R.mipmap.icon_personal_unsel);
            }else {
                holder.img_left.setImageResource(R.mipmap.icon_business);
            }
            holder.img_left.setBackgroundResource(R.drawable.c1_6_bg);
        }

        return v;
    }

    public class ViewHolder {
        RelativeLayout rel_bg;
        ImageView img_left;
        TextView tv_business;
        TextView tv_select;
        View anmianview;
    }
    public int getSelectPosition() {
        return selectPosition;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mSelectListener = listener;
    }
}
