package com.quanevo.huishe.nohttp;

import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;

/**
 * 说明：异步回调接口。
 */
public interface HttpListener<T> {

    /**
     * 成功回调
     */
    void onSucceed(int what, Response<T> response) throws JSONException;

    /**
     * 失败回调
     */
    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) throws JSONException;
}
