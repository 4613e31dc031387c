/*
 * Wraps a NoHttp request as the helper's RequestHandle, mapping cancel and running state onto it.
 */
package com.quanevo.huishe.nohttp;

import com.shizhefei.mvc.RequestHandle;
import com.yolanda.nohttp.rest.Request;

/**
 * 把 NoHttp 的请求交给 MVCHelper，刷新或加载更多被打断时取消请求。
 */
public class MyRequestHandle implements RequestHandle {

    private final Request<?> request;

    public MyRequestHandle(Request<?> request) {
        this.request = request;
    }

    @Override
    public void cancle() {
        request.cancel();
    }

    @Override
    public boolean isRunning() {
        // Counts as running until the request either finishes or is cancelled.
        return !request.isFinished() && !request.isCanceled();
    }
}
