/*
 * Binds each trade-in order to a row: the car name, the user's own model prefixed with 置换爱车：, and
 * the status and creation time shown exactly as sent.
 */
package com.evvalio.car.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.MyOrderInfo;

import java.util.List;

/**
 * 我的订单
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderInfo, BaseViewHolder> {
    public MyOrderAdapter(int layoutResId, List<MyOrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderInfo item) {
        helper.setText(R.id.tv_name, item.getCar_name())
                .setText(R.id.tv_model, "置换爱车：" + item.getModel_name())
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_time, item.getCreated_at());
        // The thumbnail is set after the texts, and Glide loads it asynchronously, so the row can
        // show its text before the picture.
        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(ivImage.getContext()).load(item.getThumbnail_path()).into(ivImage);
    }
}
