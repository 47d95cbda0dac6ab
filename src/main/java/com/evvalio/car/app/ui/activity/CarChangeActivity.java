/*
 * Shows a trade-in screen for one car, taken from the intent extra "carInfo", next to the user's
 * own car, and lets the user estimate and submit the trade. logicAfterInitView fills in the target
 * car and asks CarChangePresenter for the user's cars. The presenter answers through
 * onMyLiveCarSuccess, onExchangeSuccess or fail, and each of these dismisses the loading indicator
 * started before the request. The chosen own car lives in myloveCarInfo and is set only by
 * initLoveCarInfo, either from the first listed car or from the car returned by MyCarActivity. The
 * visibility of llCarPrice also serves as the flag for whether that car has a valuation.
 */
package com.evvalio.car.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.CarInfo;
import com.evvalio.car.app.bean.MyloveCarInfo;
import com.evvalio.car.app.presenter.CarChangePresenter;
import com.evvalio.car.app.view.CarChangeView;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.PriceUtils;

import java.util.List;

@SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
public class CarChangeActivity extends BaseActivity implements CarChangeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_love_car)
    TextView tvSelectLoveCar;
    @BindView(R.id.iv_my_image)
    ImageView ivMyImage;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_time_num)
    TextView tvCarTimeNum;
    @BindView(R.id.tv_car_address)
    TextView tvCarAddress;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.tv_close_more)
    TextView tvCloseMore;
    @BindView(R.id.webview_love_car)
    WebView webview_love_car;

    @BindView(R.id.ll_my_car)
    LinearLayout llMyCar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zhidao_price)
    TextView tvZhidaoPrice;
    @BindView(R.id.tv_get_price)
    TextView tvGetPrice;
    @BindView(R.id.tv_ygcj_price)
    TextView tvYgcjPrice;
    @BindView(R.id.ll_ygcj)
    LinearLayout llYgcj;
    @BindView(R.id.ll_car_price)
    LinearLayout llCarPrice;

    @BindView(R.id.ll_yuyue_ok)
    LinearLayout ll_yuyue_ok;

    // Target car read from the intent in logicBeforeInitView; logicAfterInitView and the click
    // handler dereference it, so it must be set before either runs.
    private CarInfo mCarInfo;//车源
    private CarChangePresenter presenter;
    // User's own car; it stays null until initLoveCarInfo runs, which is why the estimate click
    // checks it first.
    private MyloveCarInfo myloveCarInfo;//爱车信息
    // Used both as the request code for MyCarActivity and as the result code onActivityResult
    // expects back before it reads the returned "info" extra.
    public static final int REQUSET_CODE = 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_change;
    }

    @Override
    protected void logicBeforeInitView() {
        presenter = new CarChangePresenter(this);
        mCarInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText("马上置换");
        tvName.setText(mCarInfo.getName());
        tvInfo.setText(mCarInfo.getEngine() + " | " + mCarInfo.getGearbox());
        tvPrice.setText(PriceUtils.get2Num(mCarInfo.getDiscounted_prices()) + "万");
        tvZhidaoPrice.setText("指导价" + PriceUtils.get2Num(mCarInfo.getGuide_price()) + "万");
        Glide.with(this).load(mCarInfo.getThumbnail_path()).into(ivImage);
        // The indicator is raised before the request and dismissed by whichever presenter callback
        // answers it.
        loading();
        presenter.getLoveCar();
    }

    @OnClick({R.id.iv_back, R.id.ll_yuyue_ok, R.id.ll_yycgj, R.id.tv_close_more, R.id.tv_get_price, R.id.tv_ok,
            R.id.tv_see_more, R.id.tv_select_love_car, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_yuyue_ok:
                ll_yuyue_ok.setVisibility(View.GONE);
                break;
            case R.id.ll_yycgj://提交预约成交
                loading();
                // Sends the target car id together with the own car id; the answer arrives in
                // onExchangeSuccess, which shows ll_yuyue_ok, or in fail.
                presenter.exchange(mCarInfo.getId(), myloveCarInfo.getId());
                break;
            case R.id.tv_update:
            case R.id.tv_ok:
                finish();
                break;
            case R.id.tv_close_more://收起更多

                tvCloseMore.setVisibility(View.GONE);
                webview_love_car.setVisibility(View.GONE);
                tvSeeMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_get_price://获取预估成交

                if (myloveCarInfo == null) {
                    toastShort("请先添加爱车");
                    return;
                }
                // llCarPrice is GONE exactly when initLoveCarInfo saw a valuation of 0, so this
                // sends the user to MyCarActivity to value the car, and the answer comes back
                // through onActivityResult.
                if (llCarPrice.getVisibility() == View.GONE) {
                    toastShort("请先为爱车估值");
                    startActivityForResult(new Intent(this, MyCarActivity.class).putExtra("type", "carChange"), REQUSET_CODE);
                    return;
                }
                // Estimate is guide price minus discounted price minus own car valuation, e.g.
                // 20.0 - 2.5 - 8.0 = 9.5; nothing here clamps the result, so a large valuation
                // yields a negative figure.
                double ygcj = mCarInfo.getGuide_price() - mCarInfo.getDiscounted_prices() - myloveCarInfo.getValuation_price();
                tvGetPrice.setVisibility(View.GONE);
                llYgcj.setVisibility(View.VISIBLE);
                tvYgcjPrice.setText(PriceUtils.get2Num(ygcj));
                break;
            case R.id.tv_see_more://更多
                tvCloseMore.setVisibility(View.VISIBLE);
                webview_love_car.setVisibility(View.VISIBLE);
                tvSeeMore.setVisibility(View.GONE);
                break;
            case R.id.tv_select_love_car://选择爱车/添加爱车
                // Branches on the label text itself, which onMyLiveCarSuccess sets for an empty
                // list and initLoveCarInfo sets once a car exists; any other text does nothing,
                // and the add branch also passes jumpAddCar=true.
                String type = tvSelectLoveCar.getText().toString();
                switch (type) {
                    case "选择爱车":
                        startActivityForResult(new Intent(this, MyCarActivity.class).putExtra("type", "carChange"), REQUSET_CODE);
                        break;
                    case "添加爱车":
                        startActivityForResult(new Intent(this, MyCarActivity.class).putExtra("type", "carChange").putExtra("jumpAddCar", true), REQUSET_CODE);
                        break;
                }
                break;
        }
    }

    @Override
    public void onMyLiveCarSuccess(List<MyloveCarInfo> list) {//我的爱车信息
        dismissLoad();
        // Only the first car of a non-empty list is shown; an empty list switches the label to the
        // add text and shows the empty view instead of the car row.
        if (list.size() == 0) {//无爱车
            tvSelectLoveCar.setText("添加爱车");
            llMyCar.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {//有爱车
            initLoveCarInfo(list.get(0));
        }
    }

    @Override
    public void onExchangeSuccess() {//提交预约成交回调
        dismissLoad();
        ll_yuyue_ok.setVisibility(View.VISIBLE);
    }

    @Override
    public void fail(String msg) {
        dismissLoad();
        toastShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSET_CODE) {
            // Only a result code equal to REQUSET_CODE that comes with data counts as a selection;
            // a cancel or any other result refetches the car list through the presenter.
            if (resultCode == REQUSET_CODE && data != null) {
                initLoveCarInfo((MyloveCarInfo) data.getSerializableExtra("info"));
            } else {
                loading();
                presenter.getLoveCar();
            }
        }
    }

    // Sets the shared myloveCarInfo and resets the estimate area by hiding llYgcj and showing
    // tvGetPrice, so an estimate made for an earlier car does not stay on screen.
    private void initLoveCarInfo(MyloveCarInfo info) {//初始化爱车信息
        myloveCarInfo = info;
        tvSelectLoveCar.setText("选择爱车");
        llMyCar.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        tvGetPrice.setVisibility(View.VISIBLE);
        llYgcj.setVisibility(View.GONE);
        Glide.with(this).load(info.getLogo_path()).into(ivMyImage);
        tvCarName.setText(info.getModel_name());
        tvCarTimeNum.setText(info.getBoarding_time() + " | " + info.getMileage() + "万公里");
        tvCarAddress.setText(info.getAddress());
        // A valuation of exactly 0 hides the price row, and the tv_get_price branch reads this
        // visibility as "no valuation yet".
        llCarPrice.setVisibility(info.getValuation_price() == 0 ? View.GONE : View.VISIBLE);
        tvCarPrice.setText(PriceUtils.get2Num(info.getValuation_price()) + "万");
        WebSettings webSettings = webview_love_car.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //加载需要显示的网页
        webview_love_car.loadUrl("https://carapp.example/html/echart.html?memcar_id=" + info.getId());

        // The client is attached after loadUrl and replaced on every call;
        // shouldOverrideUrlLoading loads each followed link into this same WebView and returns
        // true to mark it handled.
        webview_love_car.setWebViewClient(new WebViewClient() {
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
    }
}
