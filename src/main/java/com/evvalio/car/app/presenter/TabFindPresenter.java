/*
 * Loads the discover tab. getData posts uid, token, timestamp and sign to find and parses the
 * reply into a list of TabFindInfo for onDataSuccess. Failures call ui.fail, and reLogin toasts
 * the message and logs the user out.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.TabFindInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.TabFindView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.List;
import java.util.Map;

public class TabFindPresenter extends BasePresenterCml<TabFindView> {
    public TabFindPresenter(TabFindView ui) {
        super(ui);
    }

    /**
     * The request has no paging or filter fields, so each call asks for the same data for the
     * current user.
     */
    public void getData() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("find", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // Expects a JSON array; the TypeToken carries the TabFindInfo element type
                        // into parsing.
                        List<TabFindInfo> mList = g.fromJson(jsonElement.toString(), new TypeToken<List<TabFindInfo>>() {
                        }.getType());
                        ui.onDataSuccess(mList);
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

}
