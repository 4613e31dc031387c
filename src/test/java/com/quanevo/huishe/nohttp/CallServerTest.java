/*
 * Sends a real login request through NoHttp and CallServer to the backend, which is started once
 * before the class, and hands its answer back to the test. The listener stores the response in a
 * one-element array. The test thread sleeps in short steps and idles the main looper, so the
 * response delivered on the main thread can run. The two tests check the success code with the
 * user id, and the error for a refused password.
 */
package com.quanevo.huishe.nohttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quanevo.huishe.common.util.DataUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.Backend;

/** The network layer: a request through CallServer and NoHttp reaches the backend stand-in and its answer the listener. */
@RunWith(RobolectricTestRunner.class)
public class CallServerTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Sends a login as the login screen does and returns the JSON handed to the listener on the main thread. */
    static JSONObject login(String mobile, String password) throws Exception {
        Request<String> request = NoHttp.createStringRequest("http://service.example:8000/api/user/user_login.do", RequestMethod.GET);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", mobile);
        paramMap.put("password", password);
        // The parameter map is passed nowhere else, so this call is the only way the mobile and
        // password can reach the request.
        DataUtil.requestDateContrl(paramMap, request);
        // A one-element array lets the anonymous listener store a result that the enclosing method
        // reads afterwards.
        final Response<?>[] answer = new Response<?>[1];
        // 7 is the request's what code, which is handed back to onSucceed and checked there.
        CallServer.getRequestInstance().add(RuntimeEnvironment.getApplication(), 7, request, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                assertEquals(7, what);
                // Checks that the answer is delivered on the main thread rather than on a worker
                // thread.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                answer[0] = response;
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Turns any failure callback into an AssertionError carrying the exception.
                throw new AssertionError(exception);
            }
        }, true, false);
        // Waits up to 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // so the queued response reaches the listener.
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", answer[0]);
        // 200 is the HTTP status; application-level errors come in the body's error_code, as the
        // wrong-password test shows.
        assertEquals(200, answer[0].getHeaders().getResponseCode());
        return new JSONObject((String) answer[0].get());
    }

    @Test
    public void loginReachesTheListener() throws Exception {
        JSONObject json = login("13800000001", "123456");
        assertEquals("00000", json.getString("error_code"));
        assertEquals("1", json.getJSONObject("userInfo").getString("userId"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JSONObject json = login("13800000001", "654321");
        assertEquals("10002", json.getString("error_code"));
        assertEquals("密码错误", json.getString("error"));
    }
}
