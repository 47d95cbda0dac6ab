/*
 * Shows trade-in car categories by name, marking the chosen one through the name view's selected
 * state.
 */
package com.evvalio.car.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.CarCategoryInfo;

import java.util.List;

/**
 * 置换 车辆分类
 */
public class TabChangeCategoryAdapter extends BaseQuickAdapter<CarCategoryInfo, BaseViewHolder> {

    public TabChangeCategoryAdapter(int layoutResId, List<CarCategoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCategoryInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        // The highlight is read from the bean on each bind, so it moves only after the flag
        // changes and the row is rebound.
        helper.getView(R.id.tv_name).setSelected(item.isSelect());//选中的分类
    }
}
