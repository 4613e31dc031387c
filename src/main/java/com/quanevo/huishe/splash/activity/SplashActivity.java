/*
 * Launch screen that tries a silent login from stored credentials and then routes to the guide,
 * registration or main screen. onCreate starts a 5000 ms countdown ticking every 1000 ms after 500
 * ms, and calls autoLogin after 1000 ms. autoLogin either sends the login request or routes at
 * once. A successful login reply sets loginResult and bumps okCount, which the countdown's onTick
 * watches so it can leave early; otherwise onFinish routes when the countdown ends. goNext is the
 * single exit: it cancels the countdown, picks the next activity from loginResult and stored
 * flags, and finishes this one.
 */
package com.quanevo.huishe.splash.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.guide.GuideActivity;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {
    /**
     * Countdown that bounds how long the splash stays up; goNext cancels it so it cannot fire
     * again after leaving.
     */
    private TimeCount time;
    /**
     * Number of successful responses received; onTick compares it with totalOkCount to decide
     * whether the splash can end early.
     */
    private int okCount;
    /**
     * Count of responses that must succeed before leaving early; only the login reply increments
     * okCount.
     */
    private int totalOkCount = 1;
    private Request<String> request;
    private int screenWidth = 0;
    /**
     * Set only when the login reply yields a user bean; goNext reads it to choose between
     * post-login and first-run routing.
     */
    private boolean loginResult = false;
    private MyApplication myApplication;
    /**
     * Preferences file "yindao", whose "istrue" flag decides whether the guide is shown when no
     * login happened.
     */
    private SharedPreferences recordpreferencesyindao;
    /**
     * Preferences file "record" holding the saved user_id and login_identifier.
     */
    private SharedPreferences recordpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        myApplication = (MyApplication) getApplication();
        recordpreferencesyindao = getSharedPreferences("yindao", 0);
        // The countdown is created at 500 ms and the login runs at 1000 ms, so time is already set
        // when autoLogin may call goNext, letting goNext cancel it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                autoLogin();
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This reset runs before autoLogin fires at 1000 ms, so it cannot wipe a login
                // success that arrives later.
                okCount = 0;
                time = new TimeCount(5000, 1000);
                time.start();
            }
        }, 500);
    }


    /**
     * Both saved values must be non-empty to try the silent login; missing credentials or any
     * exception while reading them route immediately with loginResult still false.
     */
    public void autoLogin() {
        try {
            recordpreferences = getSharedPreferences("record", MODE_PRIVATE);
            String id = recordpreferences.getString("user_id", "");
            String token = recordpreferences.getString("login_identifier", "");
            if(!DataUtil.isEmpty(id)&&!DataUtil.isEmpty(token)) {
                doLogin(recordpreferences.getString("user_id", ""), recordpreferences.getString("login_identifier", ""));
            }else{
                goNext();
            }
        }catch (Exception e){
            goNext();
        }
    }

    /**
     * Requests the cart count as request code 5; the cache mode falls back to a cached reply when
     * the network fails, and the listener stores a non-empty count on the application.
     */
    public void getCartCount(){
        request = NoHttp.createStringRequest(
                "http://appservice.example:8000/service/cart/get_shop_cart_count.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", "1");
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 5, request, httpListener,
                    true, false);
        }
    }

    /**
     * Cancels the countdown first so neither onTick nor onFinish can call goNext again, then
     * chooses a destination and finishes this activity.
     */
    public void goNext() {
        if (time != null) {
            time.cancel();
        }
        // After a successful login a house count of "0" sends the user to registration with the
        // same extras as the no-login path; any other value, including null, goes to the main
        // screen.
        if (loginResult) {
            if("0".equals(myApplication.getUserInfo().getHouseCount())){
                Intent intents = new Intent();
                intents.setClass(SplashActivity.this, RegisterActivity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intents.putExtra("nage","1");
                intents.putExtra("isTrue","1");
                startActivity(intents);
            }else{
                Intent intents = new Intent();
                intents.setClass(SplashActivity.this, MainActivity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intents);
            }
        } else {
            // Without a login the guide is shown unless "istrue" has been stored as false; a
            // missing flag defaults to true, so a fresh install sees the guide.
            if (recordpreferencesyindao.getBoolean("istrue",true)) {
                Intent intents = new Intent();
                intents.setClass(SplashActivity.this, GuideActivity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intents);
            } else {
                Intent intents = new Intent();
                intents.setClass(SplashActivity.this, RegisterActivity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intents.putExtra("nage","1");
                intents.putExtra("isTrue","1");
                startActivity(intents);
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        switch (keyCoder) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return false;
    }

    /**
     * Sends the saved id and identifier as request code 0, network only so a cached login reply is
     * never used; the reply is handled in httpListener.
     */
    private void doLogin(String id, String token) {
        request = NoHttp.createStringRequest(
                "http://appservice.example:8000/service/user/user_auto_login.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", id);
            paramMap.put("login_identifier", token);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener,
                    true, false);
        }
    }

    /**
     * Countdown used as a timeout with an early exit: onFinish always routes, while onTick routes
     * sooner once the required responses have arrived.
     */
    class TimeCount extends MyCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            goNext();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With the 5000/1000 values used here, a completed login is acted on only at a tick
            // reporting under 3000 ms left, so the splash stays up at least until then; with no
            // login, okCount stays 0 and only onFinish routes.
            if (millisUntilFinished < 3000 && okCount == totalOkCount) {
                time.cancel();
                goNext();
            }
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies to non-HEAD requests are parsed; other codes are ignored,
            // leaving the countdown to finish.
            int status = response.getHeaders().getResponseCode();
            if (status == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A body that is not JSON leaves jsonResult null, which the success checks
                    // below test before reading fields.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // Login succeeds only when error_code matches the expected code and
                            // userInfo converts to a bean; the user is then stored on the
                            // application and the early-exit condition in onTick can be met.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                UserInfo userInfo = new UserInfo();
                                userInfo = (UserInfo) JsonControl.jsonToBean(jsonResult.getString("userInfo"), userInfo);
                                if(userInfo!=null){
                                    ((MyApplication)getApplication()).setUserInfo(userInfo);
                                    loginResult = true;
                                    okCount++;
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            // A non-empty shopCartCount is stored on the application; a reply with
                            // another error_code shows the server's error text as a toast.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                String shopCartCount=jsonResult.getString("shopCartCount");
                                if(!DataUtil.isEmpty(shopCartCount)) {
                                    myApplication.setCartCount(shopCartCount);
                                }
                            }else{
                                MyToast.show(SplashActivity.this, jsonResult.getString("error"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        // Failures are ignored, so a failed login leaves loginResult false and routing waits for
        // the countdown to finish.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
