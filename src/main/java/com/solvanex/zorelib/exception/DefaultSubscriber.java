/*
 * Turns an Rx stream's outcome into three callbacks for subclasses: items go to _onNext, a
 * ReLoginExcepTion to reLogin, and any other error to _onError as a message.
 */
package com.solvanex.zorelib.exception;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 统一处理请求结果: 数据给 _onNext, 重新登录给 reLogin, 其它错误给 _onError
 */
public abstract class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ReLoginExcepTion) {
            reLogin(e.getMessage());
        } else if (e instanceof IOException || e instanceof HttpException) {
            // Network and HTTP failures get one fixed user-facing text instead of their own
            // message.
            _onError("网络连接失败，请稍后重试");
        } else {
            _onError(e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    public abstract void _onNext(T t);

    public abstract void _onError(String message);

    public abstract void reLogin(String message);
}
