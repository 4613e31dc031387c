/*
 * Replacement for the NoHttp 1.x library: an answer, its status and the request's method.
 */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

public class Response<T> {
    private final Request<T> request;
    private final Headers headers;
    private final T result;

    public Response(Request<T> request, Headers headers, T result) {
        this.request = request;
        this.headers = headers;
        this.result = result;
    }

    public T get() {
        return result;
    }

    public Headers getHeaders() {
        return headers;
    }

    public RequestMethod getRequestMethod() {
        return request.getRequestMethod();
    }

    public Request<T> request() {
        return request;
    }
}
