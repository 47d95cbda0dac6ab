/*
 * Drives the car-exchange screen with two signed POST requests. getLoveCar sends the current
 * user's uid and token to member/car/list and hands the parsed list of MyloveCarInfo to the view.
 * exchange sends the chosen car_id and memcar_id to exchange and reports success without reading
 * the response body. Both methods put the sign into the parameter map last. Errors go to ui.fail,
 * and a reLogin callback shows its message as a short toast and logs the user out.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.MyloveCarInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.CarChangeView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.List;
import java.util.Map;

public class CarChangePresenter extends BasePresenterCml<CarChangeView> {
    public CarChangePresenter(CarChangeView ui) {
        super(ui);
    }

    /**
     * Reads uid and token from UserInfoHelper's current user, so it relies on getUser() returning
     * a user object.
     */
    public void getLoveCar() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        // The sign is computed from the map after every other entry is in place, so any parameter
        // put after this line would not be part of what createSign saw.
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("member/car/list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The anonymous TypeToken subclass keeps the generic List<MyloveCarInfo>
                        // type at runtime, which a plain class literal cannot carry; the
                        // JsonElement is turned back into text before parsing.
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
     * Both ids are sent as decimal strings, so car_id 7 and memcar_id 42 go out as "7" and "42",
     * before timestamp and sign are added.
     */
    public void exchange(int car_id, int memcar_id) {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("car_id", String.valueOf(car_id));
        params.put("memcar_id", String.valueOf(memcar_id));
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("exchange", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // Success is reported to the view with no data, so any body returned by
                        // exchange is ignored.
                        ui.onExchangeSuccess();
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }
}
