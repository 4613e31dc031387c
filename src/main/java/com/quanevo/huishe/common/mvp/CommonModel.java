/*
 * Carries one HTTP call from a Presenter to the server. A Builder collects the path, request id,
 * callback and parameters. get or post encrypts the parameters and queues the request, and the
 * private httpListener sorts the reply into success or a numbered failure for the SBHttpListener.
 * release cancels the last request sent and drops the callback, so no later result is delivered.
 */
package com.quanevo.huishe.common.mvp;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.config.Constant;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用的网络Model：Builder 设置接口地址、请求标识、回调和参数，get()/post() 发起请求。
 * 结果交给 SBHttpListener：error_code 为 "00000" 走 httpSuccess，
 * 否则 httpFailed，错误类型 1 服务端返回错误、2 json解析失败、3 服务器异常、4 网络连接失败。
 */
public class CommonModel implements BaseModel {

    /**
     * Path only; request prepends Constant.IP_ADDRESS.
     */
    private String url;
    /**
     * Passed back to the listener so one listener can tell several requests apart.
     */
    private int what;
    /**
     * Set to null by release, and every callback path checks it first, so late replies are
     * dropped.
     */
    private SBHttpListener listener;
    private Map<String, String> paramMap;
    /**
     * Kept only so release can cancel it; each get or post replaces it.
     */
    private Request<String> request;

    /**
     * Private, so models are made only through Builder.
     */
    private CommonModel() {
    }

    @Override
    public void post() {
        request(RequestMethod.POST);
    }

    @Override
    public void get() {
        request(RequestMethod.GET);
    }

    @Override
    public void release() {
        if (request != null) {
            request.cancel();
        }
        listener = null;
    }

    /**
     * DataUtil adds time_point into paramMap, which is the Builder's own map, so every later get,
     * post or build from that Builder carries it too.
     */
    private void request(RequestMethod method) {
        request = NoHttp.createStringRequest(Constant.IP_ADDRESS + url, method);
        // Always goes to the network and never to the cache, so each call reaches the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        DataUtil.requestDateContrl(paramMap, request);
        //用Application做context：不显示等待框
        CallServer.getRequestInstance().add(MyApplication.getInstance(), what, request, httpListener, true, false);
    }

    /**
     * Checks run in this order: a non-200 status gives 3, a body that is not JSON gives 2, then
     * error_code decides between failure 1 (with the parsed object) and success; e.g. HTTP 200
     * with {"error_code":"10001"} calls httpFailed(what, 1, json).
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (listener == null) {
                return;
            }
            if (response.getHeaders().getResponseCode() != 200) {
                listener.httpFailed(what, 3, null);
                return;
            }
            JSONObject jsonResult;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                listener.httpFailed(what, 2, null);
                return;
            }
            // optString does not throw when error_code is missing, so such a reply fails the
            // comparison and counts as error 1, not as a parse failure.
            if ("00000".equals(jsonResult.optString("error_code"))) {
                // Passes the body both raw and parsed; the third argument is always null on this
                // path.
                listener.httpSuccess(what, response.get(), null, jsonResult);
            } else {
                listener.httpFailed(what, 1, jsonResult);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) throws JSONException {
            if (listener != null) {
                listener.httpFailed(what, 4, null);
            }
        }
    };

    /**
     * Collects the settings; build copies url, what and listener, but gives the model the same
     * parameter map, not a copy.
     */
    public static class Builder {
        private String url;
        private int what;
        private SBHttpListener listener;
        private Map<String, String> paramMap = new HashMap<>();

        /**
         * @param url      接口路径，接在 Constant.IP_ADDRESS 后面
         * @param what     请求标识，回调时原样带回
         * @param listener 结果回调，一般是 Presenter
         */
        public Builder excute(String url, int what, SBHttpListener listener) {
            this.url = url;
            this.what = what;
            this.listener = listener;
            return this;
        }

        /**
         * Putting the same key again overwrites the earlier value.
         */
        public Builder put(String key, String value) {
            paramMap.put(key, value);
            return this;
        }

        /**
         * Without excute, url and listener stay null, so every reply is dropped.
         */
        public CommonModel build() {
            CommonModel model = new CommonModel();
            model.url = url;
            model.what = what;
            model.listener = listener;
            model.paramMap = paramMap;
            return model;
        }
    }
}
