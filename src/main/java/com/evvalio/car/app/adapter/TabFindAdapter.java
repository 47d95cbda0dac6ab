/*
 * Binds each discover-feed entry to a row. Glide loads its image, and the title, description and
 * creation time go into three text views exactly as the server sent them, with no formatting.
 */
package com.evvalio.car.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.TabFindInfo;

import java.util.List;

/**
 * 发现列表
 */
public class TabFindAdapter extends BaseQuickAdapter<TabFindInfo, BaseViewHolder> {

    public TabFindAdapter(int layoutResId, List<TabFindInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabFindInfo item) {
        ImageView iv = helper.getView(R.id.iv_image);
        Glide.with(iv.getContext()).load(item.getImage_path()).into(iv);
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_info, item.getDescription())
                .setText(R.id.tv_time, item.getCreated_at());
    }
}
