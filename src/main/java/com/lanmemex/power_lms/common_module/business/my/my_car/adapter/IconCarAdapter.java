/*
 * Renders each CarIconsBean as a cell with its decoded green icon on top and its icon code as
 * text, drawing the cell at selectPosition blue and the others with a gray border.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.utils.ImageUtil;

import java.util.List;

/**
 * Grid of the car icons a company may pick. The highlighted cell is the static selectPosition,
 * which the car forms set before a refresh.
 */
public class IconCarAdapter extends CommonRecycleViewAdapter<CarIconsBean> {
    /**
     * -1 matches no list index, so no cell is highlighted until a position is set.
     */
    public static int selectPosition = -1;

    public IconCarAdapter(Context context, int layoutId, List<CarIconsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CarIconsBean bean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        Bitmap bitmap = ImageUtil.base64ImageToBitmap(bean.getIconGreen());
        // If the decode returns null, the cell shows only its text, with no top drawable.
        tv_title.setCompoundDrawablesWithIntrinsicBounds(null, bitmap == null ? null : new BitmapDrawable(mContext.getResources(), bitmap), null, null);
        tv_title.setText(String.valueOf(bean.getIconCode()));
        // indexOf gives the first equal entry's index, so a later duplicate of that bean is never
        // highlighted.
        boolean selected = getAll().indexOf(bean) == selectPosition;
        tv_title.setBackgroundResource(selected ? R.drawable.blue_bg_4 : R.drawable.border_gray_bg_4);
    }
}
