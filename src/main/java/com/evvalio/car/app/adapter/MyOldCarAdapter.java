/*
 * Fills one row per used car the user has listed. Glide loads the thumbnail, the title goes in the
 * name view, and the pre-sale price is formatted by PriceUtils.get2Num with 万 appended.
 */
package com.evvalio.car.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.OldCarInfo;
import com.solvanex.zorelib.utils.PriceUtils;

import java.util.List;

/**
 * 我的二手车列表
 */
public class MyOldCarAdapter extends BaseQuickAdapter<OldCarInfo, BaseViewHolder> {

    public MyOldCarAdapter(int layoutResId, List<OldCarInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OldCarInfo item) {
        ImageView iv = helper.getView(R.id.iv_image);
        Glide.with(iv.getContext()).load(item.getThumbnail_path()).into(iv);
        // Model, condition rating and city are joined by slashes. A null string field shows as
        // "null" there, since concatenation does not skip it.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, PriceUtils.get2Num(item.getPre_sale_price()) + "万")
                .setText(R.id.tv_info, item.getModel_name() + " / " + item.getCar_condition_rating() + " / " + item.getCity_name());
    }
}
