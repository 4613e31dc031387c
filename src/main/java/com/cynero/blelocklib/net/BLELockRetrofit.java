/*
 * Builds one Retrofit client for the lock backend on first use and hands out its D3Api proxy to
 * every caller. Calls return RxJava Observables, and Gson parses each response body into an
 * HttpResult.
 */
package com.cynero.blelocklib.net;

import com.cynero.blelocklib.bean.HttpResult;
import com.cynero.blelocklib.bean.Lock;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 门锁后台的 Retrofit 客户端（Gson 解析，RxJava 返回）。
 */
public class BLELockRetrofit {

    private static final String BASE_URL = "http://lockservice.example:8000/api/";

    /**
     * Null until the first getD3ApiSingleton call, then shared by every caller.
     */
    private static D3Api d3Api;

    /**
     * Retrofit generates the implementation. Each map entry is sent as a form field and company is
     * sent as a request header.
     */
    public interface D3Api {
        /**
         * 把门锁（mac）绑定到管理员（managerUser），成功时返回带密钥的门锁记录。
         */
        @FormUrlEncoded
        @POST("lock/bind_manager_user.do")
        Observable<HttpResult<Lock>> bindManagerUser(@FieldMap Map<String, String> params, @Header("company") String company);
    }

    /**
     * synchronized, so two threads calling this at the same time cannot both build a client. The
     * returned call sends nothing until the Observable is subscribed.
     */
    public static synchronized D3Api getD3ApiSingleton() {
        if (d3Api == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            d3Api = retrofit.create(D3Api.class);
        }
        return d3Api;
    }
}
