/*
 * Fills one row per car the user owns. Glide loads the logo, and text views get the model name,
 * boarding time with mileage, address and valuation. The edit and one-click-evaluate views are
 * registered as child clicks, so the hosting screen handles them through the adapter's item-child
 * click listener, not here.
 */
package com.evvalio.car.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.MyloveCarInfo;
import com.solvanex.zorelib.utils.PriceUtils;

import java.util.List;

/**
 * 我的爱车列表
 */
public class MyLoveCarAdapter extends BaseQuickAdapter<MyloveCarInfo, BaseViewHolder> {

    public MyLoveCarAdapter(int layoutResId, List<MyloveCarInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyloveCarInfo item) {
        ImageView iv = helper.getView(R.id.iv_image);
        Glide.with(iv.getContext()).load(item.getLogo_path()).into(iv);
        // The info line joins boarding time and mileage with a bar, so 2019 and 3.5 read "2019 |
        // 3.5万公里". The price view is collapsed whenever the valuation is exactly 0.
        helper.setText(R.id.tv_name, item.getModel_name())
                .setText(R.id.tv_info, item.getBoarding_time() + " | " + item.getMileage() + "万公里")
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_price, "估值 " + PriceUtils.get2Num(item.getValuation_price()) + "万")
                .setGone(R.id.tv_price, item.getValuation_price() != 0)//未估值不显示
                .addOnClickListener(R.id.tv_bianji)//编辑
                .addOnClickListener(R.id.tv_yjpg);//一键评估
    }
}
