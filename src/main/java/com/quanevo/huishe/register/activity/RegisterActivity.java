/*
 * A login screen. It checks the phone and password fields, sends a login request, and on success
 * stores the user in the application object and the "record" preferences. It then asks for the
 * cart count, shows a success dialog, and after a short timer opens either address selection or
 * the main screen. Both requests share one HttpListener and are told apart by their what code, 0
 * for login and 5 for cart count. The fields dialog, dialog1, request and the two timers are
 * shared between that listener, the timers and onDestroy. Links to the agreement, forgot-password,
 * registration and address screens report back through request codes 291 to 293.
 */
package com.quanevo.huishe.register.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.ChoseXiaoQuActivitynew;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends Activity {
    @BindView(R.id.rel_register_pic)
    RelativeLayout relRegisterPic;
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.edt_register_sryzm)
    EditText edtRegisterSryzm;
    @BindView(R.id.tv_register_denglu)
    TextView tvRegisterDenglu;
    @BindView(R.id.tv_register_deal)
    TextView tvRegisterDeal;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_zhuce)
    TextView tevZhuce;
    @BindView(R.id.tev_qusee)
    TextView tevQusee;
    /**
     * Time of the last back press. Starting at 0 means the first press always shows the exit hint,
     * since the current time minus 0 is far above 1500.
     */
    private long exitTime = 0;
    private String nage = "";

    /**
     * Overwritten in onCreate from the "isTrue" intent extra. If the extra is absent the field
     * becomes null, and because "1".equals(null) is false the back button then stays visible.
     */
    private String isTrue = "1";// 1 不能返回
    /**
     * Both the login call and the cart count call assign this field, so onDestroy cancels only
     * whichever request was created last.
     */
    private Request<String> request;

    private SharedPreferences recordPreferences;
    private MyApplication myApplication;
    private TimeFaile timeFaile; // 失败倒计时
    private TimeOver time1; // 成功倒计时
    /**
     * The one callback for both requests. The what argument selects the branch: 0 handles the
     * login reply and 5 handles the cart count reply.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Any status other than 200 dismisses the loading dialog and shows the generic server
            // error, whichever request it was.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    // If the body cannot be parsed, jsonResult stays null, and each case below
                    // treats a null result as a failure.
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:// 登陆请求
                            try {
                                // An error_code of "00000" is the only value treated as a
                                // successful login.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                                    myApplication.setUserInfo(userInfo);
                                    // Mobile, user id and login identifier are saved to the
                                    // "record" preferences; initData reads idNumber back to
                                    // prefill the phone field on the next visit.
                                    SharedPreferences.Editor editor = recordPreferences.edit();
                                    editor.putString("idNumber", userInfo.getMobile());
                                    editor.putString("user_id", userInfo.getUserId());
                                    editor.putString("login_identifier", userInfo.getLoginIdentifier());
                                    editor.commit();
                                    // The cart count request is sent with what = 5, and its reply
                                    // is handled on its own, apart from the success timer started
                                    // below.
                                    getCartCount(userInfo.getUserId());
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                    // The success dialog is dismissed by TimeOver after 1000 ms,
                                    // which then navigates. The TimeFaile timer from doLogin keeps
                                    // running, and if it finishes first it also dismisses this
                                    // dialog.
                                    dialog1 = LoadingUtil.createLoadingDialog(RegisterActivity.this, "登录成功", 1, 0, false);
                                    dialog1.show();
                                    time1 = new TimeOver(1000, 500);
                                    time1.start();

                                } else {
                                    // The server's own error message is shown when the body was
                                    // parsed; otherwise a generic retry message is shown.
                                    MyToast.show(RegisterActivity.this, jsonResult != null ? jsonResult.getString("error") : "服务器异常，请重试");
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                dialog.dismiss();
                                e.printStackTrace();
                            }

                            break;
                        // Cart count reply. The count is stored only when it is non-empty, so an
                        // empty value leaves the application's previous count unchanged.
                        case 5:
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    String shopCartCount = jsonResult.getString("shopCartCount");
                                    if (!DataUtil.isEmpty(shopCartCount)) {
                                        myApplication.setCartCount(shopCartCount);
                                    }
                                } else if (jsonResult != null) {
                                    MyToast.show(RegisterActivity.this, jsonResult.getString("error"));
                                }
                            } catch (JSONException e) {
                                dialog.dismiss();
                                e.printStackTrace();
                            }

                            break;
                    }
                }
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
                MyToast.show(RegisterActivity.this, "服务器异常，请重试");
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure on either request dismisses the login loading dialog and shows a
            // login error toast.
            dialog.dismiss();
            MyToast.show(RegisterActivity.this, "登陆错误，请重试");
        }
    };
    /**
     * dialog is the "logging in" progress dialog created in doLogin; dialog1 is the success dialog
     * created when login succeeds.
     */
    private Dialog dialog;
    private Dialog dialog1;
    /**
     * mob, yan, ftime and stime are passed to ZhuCeActivity and replaced by its result under
     * request code 291, so these values carry over between visits while this activity lives.
     */
    private String mob = "";
    private String yan = "";
    private long ftime = 0;
    private long stime = 0;
    private String yanZhengMa;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        myApplication = (MyApplication) getApplication();
        // Binding must come after setContentView, because the binder looks the views up by id in
        // the inflated layout.
        ButterKnife.bind(this);
        isTrue = getIntent().getStringExtra("isTrue");
        recordPreferences = getSharedPreferences("record", Activity.MODE_PRIVATE);
        initData();
    }

    private void initData() {
        tvTitle.setText("登录");
        // When isTrue is "1" the back button is hidden, so the user has to log in, register or
        // leave through the back key.
        if ("1".equals(isTrue)) {
            rlBackButton.setVisibility(View.GONE);
        } else {
            rlBackButton.setVisibility(View.VISIBLE);
        }
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });
        String idNumber = recordPreferences.getString("idNumber", "");
        // 过滤输入的空格
        InputFilter filter = new InputFilter() {

            // Input is dropped only when the inserted text is exactly one space. Returning null
            // keeps any other insertion unchanged.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        edtRegisterPhone.setFilters(new InputFilter[]{filter});
        edtRegisterSryzm.setFilters(new InputFilter[]{filter});
        // Prefills the last saved phone number and places the cursor after its last character.
        if (!DataUtil.isEmpty(idNumber)) {
            edtRegisterPhone.setText(idNumber);
            edtRegisterPhone.setSelection(edtRegisterPhone.getText().toString().length());
        }

    }

    @OnClick(R.id.tv_register_deal)
    public void showDeal(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("back_content", "登录");
        intent.putExtra("url", "http://203.0.113.10:9090/web/html/yonghuxieyi.html");
        startActivity(intent);
    }

    @OnClick(R.id.tv_register_denglu)
    public void doLogin(View view) {
        // The checks run in order: empty phone, phone format, then empty password. Only the first
        // failure is reported, and no request is sent.
        if (DataUtil.isEmpty(edtRegisterPhone.getText().toString())) {
            MyToast.show(this, "请输入手机号");
        } else if (!DataUtil.isMobileNO(edtRegisterPhone.getText().toString())) {
            MyToast.show(this, "请输入正确手机号");
        } else if (DataUtil.isEmpty(edtRegisterSryzm.getText().toString())) {
            MyToast.getToast(this).systemNotice("请输入密码");
        } else {
            // The dialog is created before the request is made, because loginAuthentication
            // dismisses it when no network is available.
            dialog = LoadingUtil.createLoadingDialog(this, "正在登录...", 0, 0, true);
            dialog.show();
            loginAuthentication(edtRegisterPhone.getText().toString(), edtRegisterSryzm.getText().toString());
            // A 10 s fallback timer that dismisses any open dialogs if no reply closes them first.
            // It starts even when loginAuthentication found no network.
            timeFaile = new TimeFaile(10000, 500);
            timeFaile.start();
        }
    }

    public void getCartCount(String ss) {
        // With this cache mode the request reads the cached reply when the network request fails;
        // its replies come back with what = 5.
        request = NoHttp.createStringRequest("http://service.example:8000/api/cart/get_shop_cart_count.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", ss);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED, printing each network's state and
     * type along the way. It returns false when there is no connectivity service or no networks.
     */
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 触摸屏幕时，隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when the focused view is an EditText and the touch
        // falls outside it. The event is still dispatched normally, so the touched view gets its
        // click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused EditText's bounds in window coordinates. For
     * example, a field at left 40, top 300, width 600 and height 120 counts as hit only when 40 <
     * x < 640 and 300 < y < 420, so a touch at y = 500 returns true. Points exactly on an edge
     * count as outside. Any view that is not an EditText returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void loginAuthentication(String mobile, String password) {
        if (isNetworkAvailable(this)) {
            // Sends mobile and password as GET parameters with what = 0, always from the network
            // and never from the cache.
            request = NoHttp.createStringRequest("http://service.example:8000/api/user/user_login.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<String, String>();
            if (request != null) {
                paramMap.put("mobile", mobile);
                paramMap.put("password", password);
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        } else {
            MyToast.show(this, "请检查网络");
            dialog.dismiss();
        }
    }


    /**
     * Returns the versionCode of a fixed package name, or 0 if the package info cannot be read.
     */
    private int getAppVersionName() {
        int versioncode = 0;
        try {
            // ---get the package info---
            // 包名，即androidManifest.xml中的package属性
            String pkName = "com.quanevo.huishe.ningjiao";
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(pkName, 0);
            versioncode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versioncode;
    }

    @Override
    public void onDestroy() {
        // Cancels the latest request and both timers, so no reply or timer finish runs against
        // this activity after it is destroyed.
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }
        if (time1 != null) {
            time1.cancel();
        }
        if (timeFaile != null) {
            timeFaile.cancel();
        }
    }

    /**
     * The fallback timer started by doLogin. Only its finish matters, which dismisses whichever
     * dialogs exist; ticks are ignored.
     */
    class TimeFaile extends MyCountDownTimer {

        public TimeFaile(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

    /**
     * The post-login timer. When it finishes, it closes the success dialog and leaves this screen.
     */
    class TimeOver extends MyCountDownTimer {

        public TimeOver(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dialog1.dismiss();
            // 没地址的话，跳到选地址，有就直接进主页
            if ("0".equals(myApplication.getUserInfo().getHouseCount())) {
                Intent ii = new Intent(RegisterActivity.this, ChoseXiaoQuActivitynew.class);
                ii.putExtra("nage", "4");
                ii.putExtra("tan", "ok");
                startActivityForResult(ii, 293);
            } else {
                startActivity(new Intent(RegisterActivity.this, MainActivity.class));
            }
            RegisterActivity.this.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

    @OnClick(R.id.tv_forget_password)
    public void onClick() {
        Intent iiForget = new Intent(this, ForgetPwdActivity.class);
        startActivity(iiForget);
    }

    @OnClick({R.id.tev_zhuce, R.id.tev_qusee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tev_zhuce://注册
                Intent i = new Intent(this, ZhuCeActivity.class);
                i.putExtra("mob", mob);
                i.putExtra("yan", yan);
                i.putExtra("ftime", ftime);
                i.putExtra("stime", stime);
                startActivityForResult(i, 291);
                break;
            case R.id.tev_qusee://取地址
                Intent ii = new Intent(this, ChoseXiaoQuActivitynew.class);
                ii.putExtra("nage", "3");
                startActivityForResult(ii, 292);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on. Code 291 stores the values returned by
        // registration; 292 and 293 close this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 291:
                    mob = data.getStringExtra("mob");
                    yan = data.getStringExtra("yan");
                    ftime = data.getLongExtra("ftime", 0);
                    stime = data.getLongExtra("stime", 0);
                    break;
                case 292:
                    RegisterActivity.this.finish();
                    break;
                case 293:
                    RegisterActivity.this.finish();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back twice within 1500 ms exits. For example, a press at t = 10000 shows the
        // hint and sets exitTime to 10000; a press at 10800 gives a gap of 800, which is within
        // 1500, so the activity finishes. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if ((System.currentTimeMillis() - exitTime) > 1500) {
                MyToast.getToast(this).systemNotice("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
