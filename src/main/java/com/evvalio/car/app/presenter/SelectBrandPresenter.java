/*
 * Feeds a three-step car picker. getBrand posts a signed request to car/brand on the RetrofitTools
 * service for the brand list. getCheXi and getCheXing instead go through RetrofitToolsNew with
 * getCommon and a fixed pid and appkey. They carry no uid, token, timestamp or sign. getCheXi
 * takes the brand id and getCheXing takes a family id. The view is expected to pass values from
 * one result into the next call, but the presenter keeps no state between calls. All three share
 * the same fail and reLogin handling.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.CarBrandListInfo;
import com.evvalio.car.app.bean.CheXiInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.http.RetrofitToolsNew;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.SelectBrandView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.List;
import java.util.Map;

public class SelectBrandPresenter extends BasePresenterCml<SelectBrandView> {
    public SelectBrandPresenter(SelectBrandView ui) {
        super(ui);
    }

    /**
     * Uses the usual signed user parameters; the result is a list of CarBrandListInfo for
     * onCarBrandSuccess.
     */
    public void getBrand() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("car/brand", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        List<CarBrandListInfo> mList = g.fromJson(jsonElement.toString(), new TypeToken<List<CarBrandListInfo>>() {
                        }.getType());
                        ui.onCarBrandSuccess(mList);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

    /**
     * brandid is sent as a decimal string, so brand 15 becomes "15".
     */
    public void getCheXi(int brandid) {
        Map<String, String> params = getParams();
        // pid and appkey are fixed strings, sent with every call to this service.
        params.put("pid", "198");
        params.put("appkey", "YOUR_APP_KEY");
        params.put("brandid", String.valueOf(brandid));

        // getCommon on RetrofitToolsNew is used here instead of postCommon on RetrofitTools, and
        // the map is sent without a sign.
        transform(RetrofitToolsNew.getInstance().getService().getCommon("dmpfamilyInfo", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // Parsed as one CheXiInfo object, not a list, and handed whole to the
                        // view.
                        CheXiInfo info = g.fromJson(jsonElement.toString(), CheXiInfo.class);
                        ui.onCheXiSuccess(info);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

    /**
     * familyId is a String and is put into the map unchanged; the fixed pid and appkey match
     * getCheXi.
     */
    public void getCheXing(String familyId) {
        Map<String, String> params = getParams();
        params.put("pid", "198");
        params.put("appkey", "YOUR_APP_KEY");
        params.put("familyid", familyId);

        // Goes through the same RetrofitToolsNew service as getCheXi, so again no timestamp or
        // sign is added.
        transform(RetrofitToolsNew.getInstance().getService().getCommon("dmpdetailVehicleInfo", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The response is parsed as a single CheXingInfo object.
                        CheXingInfo info = g.fromJson(jsonElement.toString(), CheXingInfo.class);
                        ui.onCheXingSuccess(info);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }
}
