/*
 * Runs the forgot-password screen: the user asks for an SMS code, then submits phone, code and a
 * new password typed twice. Submission is a two-step chain through one shared listener, keyed by
 * the what value given to CallServer. Request 5 verifies the code, and only its success starts
 * request 1, which changes the password. A loading dialog covers the chain, with a 10 s timer that
 * closes it regardless; after success, a 1 s timer opens RegisterActivity and finishes this
 * screen. Touches outside a focused EditText hide the soft keyboard.
 */
package com.quanevo.huishe.register.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//忘记密码界面
public class ForgetPwdActivity extends Activity implements View.OnClickListener {
    //返回
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //手机号
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    //验证码
    @BindView(R.id.et_input_yanzma)
    EditText etInputYanzma;
    //获取验证码
    @BindView(R.id.tv_input_get)
    TextView tvInputGet;
    //密码
    @BindView(R.id.et_input_mima)
    EditText etInputMima;
    //修改密码
    @BindView(R.id.tv_forget_password_btn)
    TextView tvForgetPasswordBtn;
    /**
     * Loading dialog for the submit chain; it is dismissed on failure of request 5 or 1, in
     * onFailed, or by TimeFaile.
     */
    private Dialog dialog;
    //请求
    private Request<String> request;
    /**
     * Success dialog shown after request 1 succeeds; TimeOver dismisses it before leaving the
     * screen.
     */
    private Dialog dialog1;
    /**
     * Countdown that locks the get-code button for 60 s after each send attempt that finds a
     * network.
     */
    private TimeYanzma time;
    private TimeOver time1;
    /**
     * Holds the checkCode field of the last successful send response.
     */
    private String mobileCode ="";
    /**
     * Timeout timer started on each submit; its finish closes whichever dialogs are open.
     */
    private TimeFaile timeFaile;
    @BindView(R.id.et_input_two_mima)
    EditText etInputTwoMima;
    private InputMethodManager inputManager;
    private String isPhone ="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Binding must follow setContentView so the ids exist, and must precede initView, which
        // reads the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Shows the back button area, sets its text to a single space and sets the title.
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText(" ");
        tvTitle.setText("忘记密码");

    }

    private void initData() {
    }

    @OnClick({R.id.rl_back_button, R.id.tv_input_get, R.id.tv_forget_password_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.rl_back_button:
                finish();
                break;
            //获取验证码
            case R.id.tv_input_get:
                hideKeyboard();
                // This branch validates and sends the raw, untrimmed text, while the submit branch
                // trims before validating.
                if (DataUtil.isEmpty(etInputPhone.getText().toString())){
                    sysNotice("请输入手机号码");
                }else if (!DataUtil.isMobileNO(etInputPhone.getText().toString())){
                    sysNotice("请输入正确的手机号码");
                }else {
                    sendCheckCode(etInputPhone.getText().toString());//短信发送
                }
                break;
            //找回密码
            case R.id.tv_forget_password_btn:
                // Checks stop at the first failure: phone present, phone valid, code, new
                // password, confirmation, then exact equality of the two untrimmed passwords. For
                // example, "abc " and "abc" pass the empty checks but fail equality.
                if (DataUtil.isEmpty(etInputPhone.getText().toString().trim())) {
                    MyToast.show(this, "请输入手机号");
                } else if (!DataUtil.isMobileNO(etInputPhone.getText().toString().trim())) {
                    MyToast.show(this, "请输入正确的手机号");
                } else if (DataUtil.isEmpty(etInputYanzma.getText().toString().trim())) {
                    MyToast.show(this, "请输入验证码");
                } else if (DataUtil.isEmpty(etInputMima.getText().toString().trim())) {
                    MyToast.show(this, "请输入新密码");
                } else if (DataUtil.isEmpty(etInputTwoMima.getText().toString().trim())) {
                    MyToast.show(this, "请输入确认密码");
                } else if (!etInputMima.getText().toString().equals(etInputTwoMima.getText().toString())) {
                    MyToast.show(this, "两次密码输入不相同");
                } else {
                    // The dialog is created before askHttp but shown after it. When askHttp finds
                    // no network, it only shows a toast, and the dialog stays until TimeFaile
                    // dismisses it 10 s later.
                    dialog = LoadingUtil.createLoadingDialog(this, "修改密码...", 0, 0, true);
                    askHttp(etInputPhone.getText().toString(), etInputYanzma.getText().toString());//短信验证码验证
                    dialog.show();
                    // 10000 ms total with 500 ms steps; only onFinish acts, so this works as a
                    // plain timeout.
                    timeFaile = new TimeFaile(10000, 500);
                    timeFaile.start();
                }


                break;
        }

    }

    //密码修改
    public void changePassword(String string,String string1) {
        // Called only from the success branch of request 5, with the phone and first password
        // field; the reply arrives in httpListener as what 1.
        if (isNetworkAvailable(this)) {
            request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/user/update_password_forget.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> map = new HashMap<>();
            if (null != request) {
                map.put("mobile", string);
                map.put("password", string1);
                // The map must be complete before requestDateContrl receives it together with the
                // request.
                DataUtil.requestDateContrl(map, request);
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
            }
        } else {
            // Without network no response will come, so the submit branch's loading dialog is
            // closed here.
            MyToast.show(this, "请检查网络");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    //发送短信
    private void sendCheckCode(String string) {
        // The 60 s countdown starts before the request, so the button is locked even if the send
        // fails; the failure branch of what 0 then ends it early.
        if (isNetworkAvailable(this)) {
            tvInputGet.setText("重新发送(60s)");
            time=new TimeYanzma(60000,1000);
            time.start();
            request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/user/send_checkcode.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> map = new HashMap<>();
            if (null != request) {
                map.put("mobile", string);
                map.put("type", "2");
                DataUtil.requestDateContrl(map, request);
                // what 0 routes the reply to the send branch of httpListener.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        } else {
            MyToast.show(this, "请检查网络");
        }
    }

    //短信验证码验证
    private void askHttp(String phone, String yzm) {
        // The reply arrives as what 5; without network, neither the loading dialog nor TimeFaile
        // is touched here.
        if (isNetworkAvailable(this)) {
            request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs//user/verify_mobile_code.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> map = new HashMap<>();
            if (null != request) {
                map.put("mobile", phone);
                map.put("mobile_code", yzm);
                map.put("type", "2");
                DataUtil.requestDateContrl(map, request);
                CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            }
        } else {
            MyToast.show(this, "请检查网络");
        }
    }

    //判断网络
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * One listener serves all three requests, and the what value picks the branch. Responses other
     * than HTTP 200, and replies to HEAD requests, are ignored entirely.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonObject = null;
                try {
                    // A body that is not JSON leaves jsonObject null, which each branch then
                    // treats as failure.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0://发送短信
                        try {
                            if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                mobileCode = jsonObject.getString("checkCode");
                            } else {
                                sysNotice(jsonObject != null ? jsonObject.getString("error") : null);
                                // onFinish is called directly to restore the button text and
                                // clickability, then cancel stops the remaining ticks.
                                time.onFinish();
                                time.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            time.onFinish();
                            time.cancel();
                        }
                        break;
                    case 1://密码修改

                        try {
                            if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                if (dialog!=null){
                                    dialog.dismiss();
                                }
                                // TimeOver dismisses this success dialog after 1000 ms and leaves
                                // the screen.
                                dialog1 = LoadingUtil.createLoadingDialog(ForgetPwdActivity.this, "修改成功", 1, 0, false);
                                dialog1.show();
                                time1=new TimeOver(1000,500);
                                time1.start();

                            } else {

                                MyToast.show(ForgetPwdActivity.this,jsonObject.getString("error"));
                                if (dialog!=null){
                                    dialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception, including a missing key, still closes the loading
                            // dialog so the screen is not left blocked.
                            if (dialog!=null){
                                dialog.dismiss();
                            }
                            e.printStackTrace();
                        }

                        break;
                    case 5://短信验证码验证
                        try {
                            if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                // The password change starts only after the server accepts the
                                // code, using the current untrimmed field texts.
                                changePassword(etInputPhone.getText().toString(),etInputMima.getText().toString());
                            } else {
                                if (dialog!=null){
                                    dialog.dismiss();
                                }
                                MyToast.show(ForgetPwdActivity.this,jsonObject.getString("error"));
                            }
                        } catch (Exception e) {
                            if (dialog!=null){
                                dialog.dismiss();
                            }
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport failures for any what close the loading dialog; a running resend countdown
            // keeps going.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    //自定义通知
    public void sysNotice(String str) {
        // Used for the get-code checks and send errors, while the submit checks use MyToast.show.
        MyToast.getToast(this).systemNotice(str);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent request can be cancelled, because each send overwrites the shared
        // field.
        if (request != null) {
            request.cancel();
        }
        // Cancelling these timers keeps TimeOver from starting RegisterActivity, and TimeFaile
        // from touching dialogs, after this screen is gone.
        if (time1!=null){
            time1.cancel();
        }
        if (timeFaile!=null){
            timeFaile.cancel();
        }

    }

    //隐藏键盘
    public void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        if(getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden if the focused view is an EditText and the touch
        // lies outside it; the event still goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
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
     * Returns true only when v is an EditText and the touch falls outside its window bounds.
     * Example: location (40, 200) and size 300x60 give right 340 and bottom 260. A touch at (100,
     * 230) returns false, one at (100, 300) returns true, and because the comparisons are strict,
     * a touch exactly at x 40 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * Drives the get-code button's resend countdown; each tick keeps the button unclickable and
     * shows the remaining seconds.
     */
    class TimeYanzma extends MyCountDownTimer
    {
        public TimeYanzma(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            tvInputGet.setTextColor(getResources().getColor(R.color.word_color_gray));
            tvInputGet.setText("获取验证码");
            // Re-enables the button after the countdown ends or after a failed send.
            tvInputGet.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvInputGet.setTextColor(getResources().getColor(R.color.word_color_gray));
            tvInputGet.setClickable(false);
            // Integer division drops the fraction, so 45500 ms left shows 45s.
            tvInputGet.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * Delay between the success dialog and leaving the screen; only onFinish acts.
     */
    class TimeOver extends MyCountDownTimer
    {
        public TimeOver(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs after the 1000 ms success delay, then opens RegisterActivity and finishes so
            // back navigation does not return here.
            dialog1.dismiss();
            Intent intent = new Intent(ForgetPwdActivity.this, RegisterActivity.class);
            startActivity(intent);
            ForgetPwdActivity.this.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Timeout for the submit chain; only onFinish acts.
     */
    class TimeFaile extends MyCountDownTimer
    {
        public TimeFaile(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            if (dialog!=null){
                dialog.dismiss();
            }
            // dialog1 exists only after request 1 has succeeded, so it may still be null here.
            if (dialog1!=null){
                dialog1.dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
