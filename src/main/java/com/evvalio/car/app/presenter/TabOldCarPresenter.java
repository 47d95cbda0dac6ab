/*
 * Fetches one page of the second-hand car list for the user's city and passes it to the bound
 * view. getData builds a signed parameter map. It holds the city code read from stored preferences
 * under "cityCode" (empty string if none), a fixed category, the page number, the uid, the token
 * and a timestamp in seconds. It posts the map to "second-hand-car/list" and maps the reply onto
 * OldCarListInfo. Reading the preference casts the view to TabOldCarFragment, so this presenter
 * works only with that fragment, and its activity must be attached.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.OldCarListInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.ui.fragment.TabOldCarFragment;
import com.evvalio.car.app.view.TabOldCarView;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;
import com.solvanex.zorelib.utils.SPtools;

import java.util.Map;

public class TabOldCarPresenter extends BasePresenterCml<TabOldCarView> {


    public TabOldCarPresenter(TabOldCarView ui) {
        super(ui);
    }

    public void getData(int page){

        Map<String, String> params = getParams();

        /*
         * 用户城市编码
         * 页码
         * 用户uid
         * 用户token
         * 时间戳
         * sign
         */

        params.put("code", SPtools.getString(((TabOldCarFragment)ui).getActivity(),"cityCode",""));
        // The category is always the string "2" for this list; only the city code and page vary
        // between calls.
        params.put("code_category", "2");
        // The page number is sent as text, for example page 3 becomes "3"; the caller tracks which
        // page to ask for.
        params.put("page", String.valueOf(page));
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        // The signature is put last, after every field it is computed from, so each field above is
        // covered by it.
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("second-hand-car/list",params)
        ).subscribe(new DefaultSubscriber<JsonElement>(){

            @Override
            public void _onNext(JsonElement jsonElement) {
                ui.onDataSuccess(
                        g.fromJson(jsonElement.toString(), OldCarListInfo.class));
            }

            @Override
            public void _onError(String message) {
                ui.fail(message);
            }

            @Override
            public void reLogin(String message) {
                // On a re-login reply the message is shown and the user is logged out;
                // onDataSuccess and fail are not called.
                MyToastUtils.getInstance().toastShort(message);
                UserInfoHelper.getInstance().loginOut();
            }
        });


    }

}
