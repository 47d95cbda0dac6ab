/*
 * Serves the car-listing tab. carCategory posts a signed request to car/category and returns a
 * CarCategoryInfo list. carList sends the filter state and page number to car and returns one
 * CarListInfo. carList reads the stored cityCode through the view cast to TabChangeFragment, so it
 * only works when the view is that fragment. Zero brand and "0" price filters are sent as empty
 * strings. Both methods sign last and share the same fail and reLogin handling.
 */
package com.evvalio.car.app.presenter;

import android.text.TextUtils;

import com.evvalio.car.app.bean.CarCategoryInfo;
import com.evvalio.car.app.bean.CarListInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.ui.fragment.TabChangeFragment;
import com.evvalio.car.app.view.TabChangeView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;
import com.solvanex.zorelib.utils.SPtools;

import java.util.List;
import java.util.Map;

public class TabChangePresenter extends BasePresenterCml<TabChangeView> {
    public TabChangePresenter(TabChangeView ui) {
        super(ui);
    }

    /**
     * Takes no filters; the category list returned here presumably supplies the category_id values
     * passed to carList.
     */
    public void carCategory() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("car/category", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        List<CarCategoryInfo> mList = g.fromJson(jsonElement.toString(), new TypeToken<List<CarCategoryInfo>>() {
                        }.getType());
                        ui.onCarCategorySuccess(mList);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

    /**
     * The page number, category, brand and price range are each sent as strings; the view keeps
     * track of paging itself.
     */
    public void carList(int page, int category_id, int brand_id, String price_between) {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        // Casting ui to TabChangeFragment throws a ClassCastException for any other view. When no
        // cityCode is stored the code is sent empty, whereas TabHomePresenter falls back to a
        // fixed default.
        params.put("code", SPtools.getString(((TabChangeFragment) ui).getActivity(), "cityCode", ""));
        // A fixed value, identical to the one TabHomePresenter sends with its code.
        params.put("code_category", "2");
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("category_id", String.valueOf(category_id));
        // A brand_id of 0 means no brand filter and becomes "", so 0 sends "" while 12 sends "12".
        params.put("brand_id", brand_id == 0 ? "" : String.valueOf(brand_id));
        // A price_between of exactly "0" is blanked the same way; any other string, such as a
        // range text, is sent unchanged.
        params.put("price_between", TextUtils.equals("0", price_between) ? "" : price_between);
        params.put("page", String.valueOf(page));
        params.put("timestamp", getSecondTime());
        // Computed after all filter fields and the page number, so those values, including the
        // blanked ones, are covered by the sign.
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("car", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The page result is parsed as a single CarListInfo object rather than a
                        // list.
                        CarListInfo info = g.fromJson(jsonElement.toString(), CarListInfo.class);
                        ui.onCarListSuccess(info);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

}
