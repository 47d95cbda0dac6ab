/*
 * Sends user feedback: submit posts the given text as feedback_content, together with the current
 * user's uid, token and timestamp, to the feedback endpoint. It tells the view on success, with no
 * response data. Failures go to ui.fail, and reLogin toasts the message and logs the user out.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.MyOpinionView;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.util.Map;

public class MyOpinionPresenter extends BasePresenterCml<MyOpinionView> {
    public MyOpinionPresenter(MyOpinionView ui) {
        super(ui);
    }

    /**
     * The content string is sent exactly as passed; this method does no trimming or length check.
     */
    public void submit(String content) {
        Map<String, String> params = getParams();
        params.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        params.put("token", UserInfoHelper.getInstance().getUser().getToken());
        params.put("timestamp", getSecondTime());
        params.put("feedback_content", content);
        // Signed after feedback_content is added, so the feedback text is part of the signed
        // parameters.
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("feedback", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The response body is ignored; only the fact of success reaches the view.
                        ui.onSubmitSuccess();
                    }

                    @Override
                    public void reLogin(String message) {
                        MyToastUtils.getInstance().toastShort(message);
                        UserInfoHelper.getInstance().loginOut();
                    }

                });
    }

}
