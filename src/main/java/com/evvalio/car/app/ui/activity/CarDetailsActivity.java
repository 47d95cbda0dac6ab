/*
 * Shows the details of one car passed as the intent extra "carInfo": an image banner, prices, a
 * table of basic facts and a web page. Two tabs switch between the table and the page.
 * logicAfterInitView fills the views from that car, sizes and starts the banner, and loads the
 * page. onViewClicked handles back, the tab switch and the jump to CarChangeActivity, which
 * receives the same car.
 */
package com.evvalio.car.app.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allure.lbanners.LMBanners;
import com.allure.lbanners.transformer.TransitionEffect;
import com.bumptech.glide.Glide;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.CarInfo;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyViewUtil;
import com.solvanex.zorelib.utils.PriceUtils;

import java.util.List;

public class CarDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    LMBanners banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_chexi)
    TextView tvChexi;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.tv_fdj)
    TextView tvFdj;
    @BindView(R.id.tv_bsx)
    TextView tvBsx;
    @BindView(R.id.tv_hhyh)
    TextView tvHhyh;
    @BindView(R.id.tv_ckg)
    TextView tvCkg;
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Set in logicBeforeInitView from the intent and read by every later step, including the extra
     * passed on to CarChangeActivity.
     */
    private CarInfo mCarInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_details;
    }

    @Override
    protected void logicBeforeInitView() {
        mCarInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
    }

    @Override
    protected void logicAfterInitView() {
        // Calls the click handler directly with tvDetails to open on the web page tab, reusing the
        // same visibility and typeface switching that a real tap performs.
        onViewClicked(tvDetails);
        tvName.setText(mCarInfo.getName());
        tvPrice.setText(PriceUtils.get2Num(mCarInfo.getDiscounted_prices()));
        tvOldPrice.setText(PriceUtils.get2Num(mCarInfo.getGuide_price()));
        tvBrand.setText(mCarInfo.getBrand_name());
        tvColor.setText(mCarInfo.getColor());
        tvChexi.setText(mCarInfo.getSystem_family_name());
        tvChexing.setText(mCarInfo.getModel_name());
        tvFdj.setText(mCarInfo.getEngine());
        tvBsx.setText(mCarInfo.getGearbox());
        tvHhyh.setText(mCarInfo.getMixed_fuel_consumption());
        tvCkg.setText(mCarInfo.getSize());
        MyViewUtil.setViewRatio(this, banner, 125, 84);
        showBanner(mCarInfo.getImages());
        showRvDetails();
    }

    /**
     * An empty image list returns before any adapter is set, so the banner gets no pages and none
     * of the settings below.
     */
    private void showBanner(List<CarInfo.ImagesBean> bs) {
        if (bs.size() == 0) {
            return;
        }
        // The adapter builds a new ImageView for each page, and Glide loads that image's path into
        // it, cropped to fill.
        banner.setAdapter((banners, context, position, bean) -> {
            ImageView iv = new ImageView(CarDetailsActivity.this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(bean.getImage_path()).into(iv);
            return iv;
        }, bs);
        banner.setAutoPlay(true);//是否开启自动播放
        banner.setVertical(false);//是否竖向显示
        banner.setCanLoop(true);//是否允许无限轮播
        banner.setSelectIndicatorRes(R.drawable.banner_select);//选中的图片
        banner.setUnSelectUnIndicatorRes(R.drawable.banner_unselect);//未选中的图片
        banner.setHoriZontalTransitionEffect(TransitionEffect.Default);//设置水平滚动特效
        banner.setDurtion(3000);//设置间隔滚动时间
        banner.setScrollDurtion(2000);//设置滚动速率
        banner.showIndicatorLayout();//显示圆点指示
        banner.setIndicatorPosition(LMBanners.IndicaTorPosition.BOTTOM_MID);
    }

    /**
     * Turns JavaScript on and keeps followed links inside this WebView by loading them itself and
     * returning true; the page address ends with the car id.
     */
    private void showRvDetails() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //加载需要显示的网页
        webView.loadUrl("https://carapp.example/car/detail/" + mCarInfo.getId());
    }

    @OnClick({R.id.iv_back, R.id.tv_info, R.id.tv_details, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Passes mCarInfo on under the same "carInfo" key that CarChangeActivity reads, then
            // closes this screen, so going back from the trade screen does not land here.
            case R.id.tv_change:
                startActivityForResult(new Intent(this, CarChangeActivity.class).putExtra("carInfo", mCarInfo), 1111);
                finish();
                break;
            // Each tab case sets both tabs, so only one of webView and llInfo is visible and only
            // the selected label is bold.
            case R.id.tv_details://详细资料
                tvDetails.setSelected(true);
                webView.setVisibility(View.VISIBLE);
                tvInfo.setSelected(false);
                llInfo.setVisibility(View.GONE);
                tvInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.tv_info://基本信息
                tvInfo.setSelected(true);
                llInfo.setVisibility(View.VISIBLE);
                tvDetails.setSelected(false);
                webView.setVisibility(View.GONE);
                tvInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }

    }
}
