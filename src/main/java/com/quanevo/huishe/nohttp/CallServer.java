/*
 * Funnels requests into one NoHttp request queue, created with the singleton. add can build a
 * loading dialog, shows it when the queue starts the request, and dismisses it when the request
 * finishes. It forwards success and failure to the caller's HttpListener, keeping what so one
 * listener can tell requests apart.
 */
package com.quanevo.huishe.nohttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.common.util.LoadingUtil;

import org.json.JSONException;

/**
 * 说明：请求队列，单例。结果在主线程回调 HttpListener。
 */
public class CallServer {

    private static CallServer callServer;

    private final RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * Synchronized so two threads asking at once cannot create two queues.
     */
    public synchronized static CallServer getRequestInstance() {
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    /**
     * 添加一个请求到请求队列。
     *
     * @param canCancel 等待框能否取消，取消时请求也取消
     * @param isLoading 是否显示等待框
     */
    public <T> void add(Context context, int what, final Request<T> request, final HttpListener<T> callback,
                        boolean canCancel, boolean isLoading) {
        Dialog waitDialog = null;
        // The dialog is built only when loading is wanted and the context is an Activity.
        // Otherwise the request runs with no dialog and canCancel has no effect.
        if (isLoading && context instanceof Activity) {
            waitDialog = LoadingUtil.createLoadingDialog(context, "加载中...", 0, 0, canCancel);
            waitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    request.cancel();
                }
            });
        }
        final Dialog dialog = waitDialog;
        requestQueue.add(what, request, new OnResponseListener<T>() {
            @Override
            public void onStart(int what) {
                // Shown when the queue starts the request, not when it is added.
                if (dialog != null) {
                    dialog.show();
                }
            }

            @Override
            public void onSucceed(int what, Response<T> response) {
                try {
                    // A JSONException from the listener is printed and not passed on, so it does
                    // not reach the queue's delivery code.
                    callback.onSucceed(what, response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                try {
                    callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(int what) {
                // The isShowing check skips dismissing a dialog the user already cancelled.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
