/*
 * Shows the home page brands as cells of logo and name. The name is set as text, and Glide loads
 * the logo path into the logo image view using that view's own context.
 */
package com.evvalio.car.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.CarBrandInfo;

import java.util.List;

/**
 * 首页品牌: logo and brand name.
 */
public class TabHomeBrandAdapter extends BaseQuickAdapter<CarBrandInfo, BaseViewHolder> {
    public TabHomeBrandAdapter(int layoutResId, List<CarBrandInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandInfo item) {
        helper.setText(R.id.tv_name, item.getBrand_name());
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        Glide.with(ivLogo.getContext()).load(item.getLogo_path()).into(ivLogo);
    }
}
