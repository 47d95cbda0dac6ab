/*
 * Shows one used car's details from the object passed in the intent, without any network call.
 * logicBeforeInitView reads the car and the phone flag before any view work, and
 * logicAfterInitView then fills every field from that car. The phone row is hidden unless the flag
 * is true, though its text is filled either way.
 */
package com.evvalio.car.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.OldCarInfo;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.PriceUtils;

/**
 * 二手车详情: the passed car's fields; the seller's phone only when "isShowPhone" is set.
 */
public class OldCarDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Must arrive as a Serializable extra under "carBean"; every field shown below is read from
     * it.
     */
    private OldCarInfo mCarInfo;
    private boolean isShowPhone;

    @Override
    protected void logicBeforeInitView() {
        mCarInfo = (OldCarInfo) getIntent().getSerializableExtra("carBean");
        // Defaults to false, so a caller that omits the extra hides the phone.
        isShowPhone = getIntent().getBooleanExtra("isShowPhone", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_car_details;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText("二手车详情");
        // Glide loads the thumbnail asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(mCarInfo.getThumbnail_path()).into(ivImage);
        tvName.setText(mCarInfo.getTitle());
        // The price goes through PriceUtils.get2Num and is suffixed with 万; for example, a value
        // formatted as 12.50 shows as 12.50万.
        tvPrice.setText(PriceUtils.get2Num(mCarInfo.getPre_sale_price()) + "万");
        tvModel.setText("车型：" + mCarInfo.getModel_name());
        tvLevel.setText("车况等级：" + mCarInfo.getCar_condition_rating() + "级");
        tvDate.setText("上牌时间：" + mCarInfo.getFirst_time_card());
        tvMileage.setText("行驶里程：" + mCarInfo.getMileage() + "万公里");
        tvCity.setText("所在城市：" + mCarInfo.getCity_name());
        llPhone.setVisibility(isShowPhone ? View.VISIBLE : View.GONE);
        // The text is filled even while the row is hidden, so showing the row later needs no extra
        // call.
        tvPhone.setText("联系电话：" + mCarInfo.getPhone());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
