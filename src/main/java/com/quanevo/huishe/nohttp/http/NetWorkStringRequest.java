/*
 * Builds a network-only string request, adds the caller's parameters, and queues it on CallServer
 * without a loading dialog. A delivered response is split by HTTP code: 200 goes to onSuccess and
 * any other code to onResponseCodeError. Transport failures go to onFailed.
 */
package com.quanevo.huishe.nohttp.http;

import android.content.Context;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：字符串请求的简便写法：建请求、加参数、交给 CallServer，按响应码分发结果。
 */
public class NetWorkStringRequest {

    private static NetWorkStringRequest instance;

    /**
     * Created lazily, once; synchronized so concurrent first calls share one instance.
     */
    public synchronized static NetWorkStringRequest getRequestInstance() {
        if (instance == null) {
            instance = new NetWorkStringRequest();
        }
        return instance;
    }

    public void AddNetWorkStringRequest(Context context, int what, String url, Map<String, String> paramMap,
                                        RequestMethod method, final OnNetWorkResponse onNetWorkResponse) {
        Request<String> request = NoHttp.createStringRequest(url, method);
        // Always asks the network, without using a cached copy.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Parameters are applied to the request before it is queued.
        DataUtil.requestDateContrl(paramMap, request);
        // Queued with canCancel true but isLoading false, so no dialog is shown and canCancel does
        // nothing.
        CallServer.getRequestInstance().add(context, what, request, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Only exactly 200 counts as success. A 304 or 500 that still arrives as a
                // response goes to onResponseCodeError with that code.
                if (response.getHeaders().getResponseCode() == 200) {
                    onNetWorkResponse.onSuccess(what, response);
                } else {
                    onNetWorkResponse.onResponseCodeError(response.getHeaders().getResponseCode(), what, response);
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                onNetWorkResponse.onFailed(what, url, tag, exception, responseCode, networkMillis);
            }
        }, true, false);
    }

    /**
     * 同 AddNetWorkStringRequest，另带 type 参数（智能管家任务：1 物业，2 社区，与未登录接口的 type 相同）
     */
    public void AddNetWorkStringRequest1(Context context, int what, String url, Map<String, String> paramMap,
                                         RequestMethod method, String type, final OnNetWorkResponse onNetWorkResponse) {
        // Copies the map so the caller's map gets no type entry. paramMap must not be null, and an
        // existing type key is replaced.
        Map<String, String> params = new HashMap<>(paramMap);
        params.put("type", type);
        AddNetWorkStringRequest(context, what, url, params, method, onNetWorkResponse);
    }

    /**
     * 结果回调：成功必须处理，失败和响应码错误按需覆盖。
     */
    public static abstract class OnNetWorkResponse {
        public abstract void onSuccess(int what, Response<String> response);

        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }

        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
        }
    }
}
