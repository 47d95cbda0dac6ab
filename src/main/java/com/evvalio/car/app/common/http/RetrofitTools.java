/*
 * Builds a Retrofit ApiService with Gson conversion and RxJava call adapters, then wraps it in a
 * dynamic proxy that blanks null parameter values before each call. getInstance lazily creates one
 * shared instance for the app's server.
 */
package com.evvalio.car.app.common.http;

import java.lang.reflect.Proxy;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用服务端接口; 地址取系统属性 carapp.api.url
 */
public class RetrofitTools {
    private static RetrofitTools instance;
    private final ApiService service;

    /**
     * Package-private, so RetrofitToolsNew can build a second instance. Retrofit requires baseUrl
     * to end with a slash.
     */
    RetrofitTools(String baseUrl) {
        ApiService api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        // 空值按空串提交, 与签名中空值的算法一致
        service = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class[]{ApiService.class}, (proxy, method, args) -> {
                    // Both methods take the map as their second argument, and it is edited in
                    // place, so it must be non-null and mutable.
                    for (Map.Entry<String, String> e : ((Map<String, String>) args[1]).entrySet()) {
                        if (e.getValue() == null) e.setValue("");
                    }
                    return method.invoke(api, args);
                });
    }

    /**
     * The URL property is read once, at first creation, so later changes to it have no effect.
     */
    public static synchronized RetrofitTools getInstance() {
        if (instance == null) {
            instance = new RetrofitTools(System.getProperty("carapp.api.url", "http://carapp.example/api/"));
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
