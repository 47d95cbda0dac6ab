/*
 * Shows a list of plain strings, one per row, by putting each string unchanged into the row's name
 * text view. It keeps no other state.
 */
package com.evvalio.car.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;

import java.util.List;

/**
 * 选择品牌/车系/车型: one text per row.
 */
public class SelectBrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectBrandAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
