/*
 * Requests the city list and submits a user's own car record to the server. Each request starts
 * from getParams, adds the stored uid, the token and a timestamp in seconds, and signs the whole
 * map last. The call goes through transform and a DefaultSubscriber: a success reaches a view
 * callback, errors go to ui.fail, and a re-login signal shows a toast and logs the user out.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.AddMyCarView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.List;
import java.util.Map;

public class AddMyCarPresenter extends BasePresenterCml<AddMyCarView> {

    public AddMyCarPresenter(AddMyCarView ui) {
        super(ui);
    }

    public void getCityList() {
        Map<String, String> map = getParams();
        map.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        map.put("token", UserInfoHelper.getInstance().getUser().getToken());
        map.put("timestamp", getSecondTime());
        // The sign must be added after every other field, because a field put afterwards would not
        // be covered by the signature.
        map.put("sign", Sign.createSign(map));
        transform(RetrofitTools.getInstance().getService().postCommon("city", map))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The city list arrives as a JSON array. The anonymous TypeToken subclass
                        // keeps the List<MyCityInfo> element type available to Gson.
                        List<MyCityInfo> res = g.fromJson(jsonElement.toString(), new TypeToken<List<MyCityInfo>>() {
                        }.getType());
                        ui.onCityListSuccess(res);
                    }

                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void reLogin(String msg) {
                        MyToastUtils.getInstance().toastShort(msg);
                        // A re-login signal from the server ends the session: preferences are
                        // cleared and the login screen opens.
                        UserInfoHelper.getInstance().loginOut();
                    }
                });
    }

    /**
     * Submits a car described by the chosen model bean plus first registration date, mileage, city
     * and purchase address.
     */
    public void addLiveCar(
            int type,
            int memCarId,
            int brandId,
            CheXingInfo.ResultBean bean,
            String firstCardTime,
            String journey,
            int cityId,
            String buyCarAddress) {
        Map<String, String> map = getParams();
        map.put("type", String.valueOf(type));
        // A memCarId of -1 leaves memcar_id out of the request entirely. Any other value is sent
        // as text, so 12 becomes "12".
        if (memCarId != -1) {
            map.put("memcar_id", String.valueOf(memCarId));
        }
        // A brandId of 0 is sent as an empty string rather than "0", so it is signed as
        // "brand_id=".
        map.put("brand_id", brandId == 0 ? "" : String.valueOf(brandId));
        // The model fields are copied from the bean as strings, so bean must not be null.
        map.put("system_ztys_id", bean.getFamilyid());
        map.put("system_family_name", bean.getFamilyname());
        map.put("system_factory_name", bean.getFactoryname());
        map.put("model_ztys_id", bean.getAutohomeid());
        map.put("model_name", bean.getSalesdesc());
        map.put("model_emission", bean.getEmission());
        map.put("model_geartype", bean.getGeartype());
        map.put("model_makeyear", bean.getMakeyear());
        map.put("model_output", bean.getOutput());
        map.put("model_price", bean.getPrice());
        map.put("first_time_card", firstCardTime);
        map.put("mileage", journey);
        map.put("city_id", String.valueOf(cityId));
        map.put("address", buyCarAddress);
        map.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        map.put("token", UserInfoHelper.getInstance().getUser().getToken());
        map.put("timestamp", getSecondTime());
        map.put("sign", Sign.createSign(map));
        transform(RetrofitTools.getInstance().getService().postCommon("member/car/add", map))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The response body is ignored; only the arrival of a success is passed
                        // on.
                        ui.onAddSuccess();
                    }

                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void reLogin(String msg) {
                        MyToastUtils.getInstance().toastShort(msg);
                        UserInfoHelper.getInstance().loginOut();
                    }
                });
    }

}
