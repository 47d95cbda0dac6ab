/*
 * Binds each car offered for trade-in to a row. Glide loads the thumbnail, and text views get the
 * name and the engine and gearbox joined by a bar.
 */
package com.evvalio.car.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.CarInfo;
import com.solvanex.zorelib.utils.PriceUtils;

import java.util.List;

/**
 * 置换 车辆列表
 */
public class TabChangeFragmentAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {

    public TabChangeFragmentAdapter(int layoutResId, List<CarInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfo item) {
        ImageView iv = helper.getView(R.id.iv_image);
        Glide.with(iv.getContext()).load(item.getThumbnail_path()).into(iv);
        // Both prices are doubles formatted by PriceUtils.get2Num with 万 appended. The guide price
        // is prefixed 指导价, so the discounted price stands next to the list price.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_info, item.getEngine() + " | " + item.getGearbox())
                .setText(R.id.tv_price, PriceUtils.get2Num(item.getDiscounted_prices()) + "万")//优惠价
                .setText(R.id.tv_old_price, "指导价" + PriceUtils.get2Num(item.getGuide_price()) + "万");
    }
}
