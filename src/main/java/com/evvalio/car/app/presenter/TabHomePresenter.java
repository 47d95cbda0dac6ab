/*
 * Runs the home tab. getData posts the stored city code, a fixed code_category and the user's uid
 * and token to index, then passes the parsed TabHomeInfo to the view. getCityList posts the user
 * fields to city and returns a list of MyCityInfo. The two methods are independent. getData reads
 * the stored cityCode through the view cast to TabHomeFragment, so it requires that fragment as
 * the view. Both sign last and share the same error and reLogin handling.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.bean.TabHomeInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.ui.fragment.TabHomeFragment;
import com.evvalio.car.app.view.TabHomeView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;
import com.solvanex.zorelib.utils.SPtools;

import java.util.List;
import java.util.Map;

public class TabHomePresenter extends BasePresenterCml<TabHomeView> {
    public TabHomePresenter(TabHomeView ui) {
        super(ui);
    }

    /**
     * The city code comes first, so the home data depends on whatever cityCode was last saved in
     * shared preferences.
     */
    public void getData() {
        Map<String, String> params = getParams();
        // When nothing is stored under cityCode the fixed default is sent instead of an empty
        // string; the cast makes this method fail for any view other than TabHomeFragment.
        params.put("code", SPtools.getString(((TabHomeFragment) ui).getActivity(), "cityCode", "610100"));
        params.put("code_category", "2");
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("index", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        TabHomeInfo tabHomeInfo = g.fromJson(jsonElement.toString(), TabHomeInfo.class);
                        ui.onDataSuccess(tabHomeInfo);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

    /**
     * Sends no city code; it only needs the user fields and returns every city the endpoint lists.
     */
    public void getCityList() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("city", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The TypeToken keeps the MyCityInfo element type so the JSON array parses
                        // into typed entries for onCityListSuccess.
                        List<MyCityInfo> list = g.fromJson(jsonElement.toString(), new TypeToken<List<MyCityInfo>>() {
                        }.getType());
                        ui.onCityListSuccess(list);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }
}
