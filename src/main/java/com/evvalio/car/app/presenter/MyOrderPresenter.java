/*
 * Loads the current user's orders. getData posts uid, token, timestamp and sign to
 * replacement/order. It parses the response as a list of MyOrderInfo and passes it to
 * onDataSuccess. Errors reach ui.fail, while reLogin toasts the message and logs the user out.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.MyOrderInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.MyOrderView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.List;
import java.util.Map;

public class MyOrderPresenter extends BasePresenterCml<MyOrderView> {
    public MyOrderPresenter(MyOrderView ui) {
        super(ui);
    }

    /**
     * Takes no arguments, so every call fetches the full order list for whichever user
     * UserInfoHelper currently holds.
     */
    public void getData() {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("replacement/order", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The response must be a JSON array; the TypeToken keeps the
                        // List<MyOrderInfo> element type for parsing.
                        List<MyOrderInfo> mList = g.fromJson(jsonElement.toString(), new TypeToken<List<MyOrderInfo>>() {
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
