/*
 * HTTP result callbacks keyed by request code: success receives the raw, list and JSON results,
 * and failure receives an error code.
 */
package com.quanevo.huishe.common.mvp;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface SBHttpListener<T> {
    void httpSuccess(int what, Object object, List<T> listbean, JSONObject jsonbean) throws JSONException;
    void httpFailed(int what, int errorCode, JSONObject jsonbean) throws JSONException;
}
