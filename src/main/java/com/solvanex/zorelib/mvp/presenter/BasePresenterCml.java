/*
 * Base for presenters: keeps the view and a Gson, hands out fresh parameter maps and a seconds
 * timestamp, and unwraps server envelopes into a payload or an exception.
 */
package com.solvanex.zorelib.mvp.presenter;

import com.google.gson.Gson;
import com.solvanex.zorelib.bean.BaseEntity;
import com.solvanex.zorelib.exception.ReLoginExcepTion;
import com.solvanex.zorelib.exception.WineChainExcepTion;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter 基类: 请求参数、时间戳, 以及把服务端的返回拆成数据或异常
 */
public class BasePresenterCml<V extends BaseUI> {
    /**
     * 服务端要求重新登录的返回码
     */
    public static final int CODE_RELOGIN = 401;

    protected V ui;
    protected Gson g = new Gson();

    public BasePresenterCml(V ui) {
        this.ui = ui;
    }

    protected Map<String, String> getParams() {
        return new HashMap<>();
    }

    /**
     * 秒级时间戳
     */
    protected String getSecondTime() {
        // Integer division drops the milliseconds, so 12345 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * io 线程请求, 主线程回调; code 为 0 时给出 data (没有则 result)
     */
    protected <T> Observable<T> transform(Observable<BaseEntity<T>> observable) {
        // The map below runs after observeOn, on the main thread; anything it throws ends the
        // stream through onError, which DefaultSubscriber routes by exception type.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(entity -> {
                    // Code 0 with both data and result null emits null.
                    if (entity.code == 0) return entity.data != null ? entity.data : entity.result;
                    if (entity.code == CODE_RELOGIN) throw new ReLoginExcepTion(entity.msg);
                    throw new WineChainExcepTion(entity.msg);
                });
    }
}
