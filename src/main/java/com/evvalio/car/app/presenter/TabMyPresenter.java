/*
 * Loads the signed-in user's data for the "my" tab and passes the result to the bound view.
 * getData fills the base parameter map with the uid, the token and a timestamp in seconds, signs
 * the map, posts it to the "my" endpoint, and maps the JSON reply onto TabMyInfo. Errors go to the
 * view's fail. A re-login reply shows a toast and logs the user out.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.TabMyInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.TabMyView;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.Map;

public class TabMyPresenter extends BasePresenterCml<TabMyView> {


    public TabMyPresenter(TabMyView ui) {
        super(ui);
    }

    public void getData(){

        Map<String, String> params = getParams();

        /*
         * 用户uid
         * 用户token
         * 时间戳
         * sign
         */
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        // The signature is taken from the map as it stands, so it is put last, after the uid,
        // token and timestamp it is computed from; a field put after this line would not be
        // covered by it.
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("my",params)
        ).subscribe(new DefaultSubscriber<JsonElement>(){

            @Override
            public void _onNext(JsonElement jsonElement) {
                // The JSON element is turned back into text and then mapped onto TabMyInfo before
                // it reaches the view.
                ui.onDataSuccess(
                        g.fromJson(jsonElement.toString(), TabMyInfo.class));
            }

            @Override
            public void _onError(String message) {
                ui.fail(message);
            }

            @Override
            public void reLogin(String message) {
                MyToastUtils.getInstance().toastShort(message);
                // The view is not called here; a re-login reply only shows the message as a toast
                // and clears the login state through UserInfoHelper.
                UserInfoHelper.getInstance().loginOut();
            }
        });


    }

}
