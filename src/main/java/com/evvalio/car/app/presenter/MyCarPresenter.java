/*
 * Backs the "my car" screen with three signed POST requests, each built from the current user's
 * uid, token and timestamp before the sign. getLoveCar reads member/car/list into MyloveCarInfo
 * items, and getMyOldCar reads second-hand-car/my into OldCarInfo items. getLoveCarGuZhi sends one
 * memcar_id to evaluate and only signals success. The methods share no state and can be called in
 * any order. Each view callback is independent. Errors call ui.fail, and reLogin toasts the
 * message and logs the user out.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.MyloveCarInfo;
import com.evvalio.car.app.bean.OldCarInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.MyCarView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.List;
import java.util.Map;

public class MyCarPresenter extends BasePresenterCml<MyCarView> {
    public MyCarPresenter(MyCarView ui) {
        super(ui);
    }

    /**
     * Same request and parsing as CarChangePresenter.getLoveCar, but the list is delivered to
     * MyCarView.onMyLiveCarSuccess.
     */
    public void getLoveCar() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        // Added after uid, token and timestamp so the sign covers all three.
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("member/car/list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        List<MyloveCarInfo> list = g.fromJson(jsonElement.toString(), new TypeToken<List<MyloveCarInfo>>() {
                        }.getType());
                        ui.onMyLiveCarSuccess(list);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

    /**
     * Same parameter set as getLoveCar, but aimed at second-hand-car/my, with the result parsed as
     * OldCarInfo entries.
     */
    public void getMyOldCar() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("second-hand-car/my", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The TypeToken keeps the element type OldCarInfo, so each array entry
                        // becomes that type rather than a generic map.
                        List<OldCarInfo> list = g.fromJson(jsonElement.toString(), new TypeToken<List<OldCarInfo>>() {
                        }.getType());
                        ui.onOldCarSuccess(list);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

    /**
     * Unlike the other two methods, this one adds a per-car field; memcar_id 42 is sent as "42".
     */
    public void getLoveCarGuZhi(int memcar_id) {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        // memcar_id is put before the sign so that it is included in the signed parameters.
        params.put("memcar_id", String.valueOf(memcar_id));
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("evaluate", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // No evaluation data is parsed; the view only hears that the evaluate call
                        // succeeded.
                        ui.onPingGuSuccess();
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }
}
