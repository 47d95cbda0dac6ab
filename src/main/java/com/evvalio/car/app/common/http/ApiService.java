/*
 * Two catch-all endpoints, a form-encoded POST and a GET. Each takes a relative path and a string
 * map and returns an RxJava Observable of the base entity wrapping raw JSON, which the caller
 * parses.
 */
package com.evvalio.car.app.common.http;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.bean.BaseEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 通用接口: path 为接口路径 (可含 /)
 */
public interface ApiService {

    /**
     * With encoded = true, slashes in path stay literal, so "user/login" resolves under the base
     * URL instead of becoming user%2Flogin.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<BaseEntity<JsonElement>> postCommon(@Path(value = "path", encoded = true) String path,
                                                   @FieldMap Map<String, String> params);

    @GET("{path}")
    Observable<BaseEntity<JsonElement>> getCommon(@Path(value = "path", encoded = true) String path,
                                                  @QueryMap Map<String, String> params);
}
