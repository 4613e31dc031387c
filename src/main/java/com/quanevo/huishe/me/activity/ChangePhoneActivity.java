/*
 * Lets a signed-in user replace their phone number in two steps. Tapping the code button validates
 * the typed number, starts a 60-second TimeCount that disables the button, stores the number in
 * mobileNumber and sends request 0. A successful reply puts the returned checkCode in mobileCode.
 * Confirm proceeds only when the typed number and code equal those stored values; it then shows a
 * loading dialog, sends request 1 and starts TimeFaile, which dismisses the dialogs after 10
 * seconds. When request 1 succeeds, TimeOver waits one second, writes the new number into the
 * application's user info, returns RESULT_OK and finishes; both requests share httpListener and
 * are told apart by their what code.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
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

import static butterknife.OnTextChanged.Callback.AFTER_TEXT_CHANGED;

/**
 * @ClassName ChangePhoneActivity
 * @Description 更换手机号
 */
public class ChangePhoneActivity extends Activity {

    /**
     * Filled by ButterKnife.bind in onCreate; these views must not be used before that call.
     */
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_change_confirm)
    TextView tvChangeConfirm;
    /**
     * Holds only the latest request, so sending a second request replaces the first, and onDestroy
     * cancels only the one held here.
     */
    private Request<String> request;
    private TimeCount time;
    private TimeOver time1;
    private Dialog dialog;
    private Dialog dialog1;
    /**
     * Set from the checkCode of a successful request-0 reply; confirm proceeds only when the typed
     * code equals it.
     */
    private String mobileCode = "";
    private MyApplication myApplication;
    /**
     * Captured when a code is requested, not at confirm time. If the phone field is edited after
     * sending, confirm reports a mismatch.
     */
    private String mobileNumber = "";
    private TimeFaile timeFaile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // Must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // The cast requires the application class to be MyApplication; its user info supplies the
        // id and login identifier for request 1.
        myApplication = (MyApplication) getApplication();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {

        tvTitle.setText("更换手机号");
        tvTopBackButton.setText(" ");
        ivBackButton.setImageResource(R.drawable.ic_back_black);
        rlBackButton.setVisibility(View.VISIBLE);

    }

    /**
     * A single handler serves the back, send-code and confirm buttons and dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.rl_back_button, R.id.tv_code, R.id.tv_change_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_code:

                hideKeyboard();

                // The emptiness check comes first, so the format message appears only for
                // non-empty input.
                if (DataUtil.isEmpty(edtPhone.getText().toString()))
                    sysNotice("请输入手机号码");
                else if (!DataUtil.isMobileNO(edtPhone.getText().toString()))
                    sysNotice("请输入正确的手机号码");
                else
                    sendCheckCode(edtPhone.getText().toString());

                break;
            case R.id.tv_change_confirm:
                if ("".equals(edtPhone.getText().toString()) || edtPhone.getText().toString() == null)
                    sysNotice("手机号不能为空");
                else if ("".equals(edtCode.getText().toString()) || edtCode.getText().toString() == null)
                    sysNotice("验证码不能为空");
                else {
                    hideKeyboard();
                    // The typed number is compared with the number captured in sendCheckCode, so a
                    // code is accepted only for the number it was sent to.
                    if (!mobileNumber.equals(edtPhone.getText().toString())) {
                        sysNotice("手机号码有误");
                    } else if (!mobileCode.equals(edtCode.getText().toString())) {
                        sysNotice("验证码有误");
                    } else {
                        dialog = LoadingUtil.createLoadingDialog(ChangePhoneActivity.this, "正在更换...", 0, 0, true);
                        dialog.show();
                        updatemobile(edtPhone.getText().toString());
                        // TimeFaile(10000, 500) closes the dialogs after 10 s if no success reply
                        // has closed them first; onFailed does nothing, so this timer is what
                        // clears the loading dialog when the request fails.
                        timeFaile = new TimeFaile(10000, 500);
                        timeFaile.start();
                    }
                }
                break;
        }
    }


    /**
     * Http监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 status on a non-HEAD request is handled; any other reply is ignored.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A parse failure leaves jsonResult null; the branches below check for that
                    // before reading fields.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // what is 0 for replies from sendCheckCode and 1 for replies from updatemobile.
                switch (what) {
                    //发送验证码
                    case 0:

                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                mobileCode = jsonResult.getString("checkCode");
                                sysNotice("验证码已发送，请注意查收");
                            } else {
                                sysNotice(jsonResult != null ? jsonResult.getString("error") : null);
                                // A failed send ends the countdown early. onFinish restores the 验证
                                // label and makes the button clickable, and cancel stops further
                                // ticks.
                                time.onFinish();
                                time.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            time.onFinish();
                            time.cancel();
                        }
                        break;
                    case 1:

                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // The loading dialog is replaced with a success dialog, which
                                // stays up until TimeOver finishes.
                                dialog1 = LoadingUtil.createLoadingDialog(ChangePhoneActivity.this, "更换成功", 1, 0, false);
                                dialog1.show();
                                // The one-second TimeOver keeps the success dialog visible before
                                // its onFinish commits the number and closes the screen.
                                time1 = new TimeOver(1000, 500);
                                time1.start();

                            } else {
                                sysNotice(jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Countdown for the send-code button: each tick shows the remaining seconds and keeps the
     * button unclickable, and finishing restores it.
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The exact 验证 label matters, because textChanged re-enables the button only while the
            // label reads this text.
            tvCode.setText("验证");
            tvCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setBackgroundResource(R.drawable.btn_code_disable);
            tvCode.setClickable(false);
            // Integer division truncates the time; for example 59999 ms left gives 59, shown as
            // "59s后重发".
            tvCode.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    /**
     * 发送验证码
     */
    private void sendCheckCode(String body) {
        // The disabled look and label are set at once, before the first tick or any reply arrives.
        tvCode.setBackgroundResource(R.drawable.btn_code_disable);
        tvCode.setText("60s后重发");
        time = new TimeCount(60000, 1000);
        time.start();

        // Read from the field rather than taken from body; the caller passes the same text.
        mobileNumber = edtPhone.getText().toString();
        request = NoHttp.createStringRequest("http://appservice.example:8000/svc/user/send_checkcode.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> requestParams = new HashMap<>();
        if (request != null) {
            requestParams.put("mobile", body);   //手机号
            DataUtil.requestDateContrl(requestParams, request);
            // what code 0 sends the reply to the send-code branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * One-shot delay after a successful change; only onFinish does work.
     */
    class TimeOver extends MyCountDownTimer {
        public TimeOver(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dialog1.dismiss();
            // The new number reaches the shared user info only at this point, after the server has
            // reported success.
            myApplication.getUserInfo().setMobile(mobileNumber);
            hideKeyboard();
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * 更换手机号
     */
    private void updatemobile(String mobile) {
        // This reuses the shared request field, so the send-code request it held can no longer be
        // cancelled through it.
        request = NoHttp.createStringRequest("http://appservice.example:8000/svc/user/update_user_mobile.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> requestParams = new HashMap<>();
        if (request != null) {
            requestParams.put("user_id", myApplication.getUserInfo().getUserId());   //userid
            requestParams.put("mobile", mobile);   //手机号
            requestParams.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(requestParams, request);
            // what code 1 sends the reply to the change-number branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 输入框改变
     */
    @OnTextChanged(value = R.id.edt_phone,
            callback = AFTER_TEXT_CHANGED)
    void textChanged() {
        // An empty field shows one background and any text shows another.
        if ("".equals(edtPhone.getText().toString())) {
            edtPhone.setBackgroundResource(R.drawable.bg_changephone_yanzheng_edt);
        } else {
            edtPhone.setBackgroundResource(R.drawable.bg_edt);
        }
        // The code button is enabled only for a well-formed number while no countdown is running;
        // a countdown is detected by the label no longer reading 验证, so typing during one cannot
        // re-enable the button.
        if (DataUtil.isMobileNO(edtPhone.getText().toString()) && "验证".equals(tvCode.getText().toString())) {
            tvCode.setBackgroundResource(R.drawable.btn_code_able);
            tvCode.setClickable(true);
        } else {
            tvCode.setBackgroundResource(R.drawable.btn_code_disable);
            tvCode.setClickable(false);
        }
    }

    /**
     * 输入框改变
     */
    @OnTextChanged(value = R.id.edt_code,
            callback = AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        if ("".equals(edtCode.getText().toString())) {
            edtCode.setBackgroundResource(R.drawable.bg_changephone_yanzheng_edt);
        } else {
            edtCode.setBackgroundResource(R.drawable.bg_edt);
        }
        // Confirm is enabled only when the phone field still holds the number the code was sent
        // to, the code is exactly 4 characters long, and the number is well-formed. For example, a
        // 3-character code keeps confirm disabled.
        if ((mobileNumber.equals(edtPhone.getText().toString())) && edtCode.getText().toString().length() == 4 && DataUtil.isMobileNO(edtPhone.getText().toString())) {
            tvChangeConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvChangeConfirm.setClickable(true);

        } else {
            tvChangeConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvChangeConfirm.setClickable(false);
        }
    }

    /**
     * 取消请求等
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests and timers are cancelled so that their callbacks do not touch views or
        // dialogs after the activity is destroyed.
        if (request != null)
            request.cancel();
        if (time != null)
            time.cancel();
        if (time1 != null) {
            time1.cancel();

        }
        if (timeFaile != null) {
            timeFaile.cancel();
        }
    }

    /**
     * 隐藏输入法
     */
    public void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 系统提示
     *
     * @param content 提示文本
     */
    public void sysNotice(String content) {
        // Every validation and server message goes through this call, including a null message
        // when an error reply cannot be parsed.
        MyToast.getToast(this).systemNotice(content);
    }

    /**
     * Safety timeout started with the change request; on finishing it dismisses whichever dialogs
     * exist.
     */
    class TimeFaile extends MyCountDownTimer {

        public TimeFaile(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Each dialog is checked for null because dialog1 exists only after a successful
            // change reply.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialog1 != null) {
                dialog1.dismiss();

            }
        }
    }

}
