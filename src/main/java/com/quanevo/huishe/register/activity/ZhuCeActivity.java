/*
 * Runs the phone-check step of sign-up: the user enters a mobile number, asks the server for a
 * code, then types the code and submits it for checking. onClick validates the input and sends GET
 * requests through the shared CallServer queue. One httpListener sorts the replies by request id,
 * 0 for sending and 5 for verifying. A passed check opens SettingMiMaActivity for result 291, and
 * its OK result finishes this screen too. The resend countdown lasts across visits: on leaving,
 * the screen returns the typed text, the leave time and the milliseconds left, and onCreate reads
 * them back to resume the timer.
 */
package com.quanevo.huishe.register.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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

import com.umeng.socialize.utils.DeviceConfig;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.EmojiFilter;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuCeActivity extends AppCompatActivity {

    /**
     * Filled with checkCode from a successful send reply.
     */
    String yanzhengma;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tev_fs)
    TextView tevFs;
    @BindView(R.id.edt_yanzheng)
    EditText edtYanzheng;
    @BindView(R.id.tev_next)
    TextView tevNext;
    private Request<String> request;
    private MyApplication myApplication;
    private Dialog dialog;
    private Dialog dialog1;
    /**
     * time1 counts the full minute started by a send tap. time2 resumes a countdown carried over
     * from an earlier visit.
     */
    private TimeCount1 time1;
    private TimeCount1 time2;

    /**
     * mob and yan hold the restored number and code. ftime is when the countdown state was saved,
     * and stime is the milliseconds left on it at that moment, 0 when no countdown was running.
     */
    private String mob="";
    private String yan="";
    private long ftime=0;
    private long stime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhu_ce);
        ButterKnife.bind(this);
        // These extras are the same ones this screen puts on its result when the user leaves, so
        // the caller passes them back on the next launch.
        mob=getIntent().getStringExtra("mob");
        yan=getIntent().getStringExtra("yan");
        ftime=getIntent().getLongExtra("ftime",0);
        stime=getIntent().getLongExtra("stime",0);
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        tvTitle.setText("注册");
        rlBackButton.setVisibility(View.VISIBLE);
        edtYanzheng.setText(yan);
        edtPhone.setText(mob);
        // Places the cursor after the restored text.
        edtPhone.setSelection(mob.length());
        edtYanzheng.setSelection(yan.length());

        // Example: stime=42000 saved at ftime=T, and the screen reopened at T+10000, gives
        // 10000<42000, so time2 runs for the remaining 32000 ms. With stime=0 the test always
        // passes and the button is enabled at once.
        long time=System.currentTimeMillis();
        if (time-ftime>=stime){
            tevFs.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car_yes));
            // True only when ftime is 0, meaning no saved timestamp was passed in, so the
            // first-time label is shown instead of the resend label.
            if(time-ftime==time){
                tevFs.setText("获取验证码");
                tevFs.setClickable(true);
            }else{
                tevFs.setText("重新发送");
                tevFs.setClickable(true);
            }
        }else{
            time2 = new TimeCount1(stime-(time-ftime), 1000);
            time2.start();
            tevFs.setBackground(getResources().getDrawable(R.drawable.bg_btn_dianzan_no2));
        }
        // Drops input that is exactly one space, so typed spaces never reach the number. Pasted
        // text with spaces inside is not equal to " " and passes through. The emoji filter and the
        // 11-character cap are applied alongside it.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        edtPhone.setFilters(new InputFilter[]{filter,new EmojiFilter(),new InputFilter.LengthFilter(11)});
    }

    @OnClick({R.id.rl_back_button, R.id.tev_next, R.id.tev_fs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Returns the typed number, the code and the remaining countdown to the caller.
                // The current time is attached so the next launch can work out how much of stime
                // has passed.
                Intent intent=new Intent();
                intent.putExtra("mob",edtPhone.getText().toString());
                intent.putExtra("yan",edtYanzheng.getText().toString());
                intent.putExtra("ftime",System.currentTimeMillis());
                intent.putExtra("stime",stime);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tev_next:
                // The checks run in order: empty number, malformed number, empty code. The first
                // one that fails shows a toast and stops without sending any request.
                if (DataUtil.isEmpty(edtPhone.getText().toString())) {
                    MyToast.show(this,"请输入手机号");
                    return;
                }
                if (!DataUtil.isMobileNO(edtPhone.getText().toString())) {
                    MyToast.show(this,"请输入正确手机号");
                    return;
                }
                if (DataUtil.isEmpty(edtYanzheng.getText().toString())) {
                    MyToast.show(this,"请输入验证码");
                    return;
                }
                // The number is stored on the application object before the check, so it is set
                // even if verification later fails.
                myApplication.setPhone(edtPhone.getText().toString());
                askHttp(edtPhone.getText().toString(), edtYanzheng.getText().toString());
                break;
            case R.id.tev_fs:
                if (DataUtil.isEmpty(edtPhone.getText().toString())) {
                    MyToast.show(this,"请输入手机号");
                    return;
                }
                if (!DataUtil.isMobileNO(edtPhone.getText().toString())) {
                    MyToast.show(this,"请输入正确手机号");
                    return;
                }
                // The 60-second countdown starts before the request is sent and runs whether or
                // not the send succeeds. Later ticks replace this label.
                tevFs.setText("60s后重发");
                time1 = new TimeCount1(1000 * 60, 1000);
                time1.start();
                // The listener dismisses this loading dialog on success, error or failure, and
                // askHttp1 dismisses it when there is no network.
                dialog = LoadingUtil.createLoadingDialog(this, "正在发送...", 0, 0, true);
                dialog.show();
                askHttp1();
                break;
            default:
                break;
        }
    }

    private void askHttp1() {
        if (DeviceConfig.isNetworkAvailable(this)) {
            // Request id 0 makes httpListener handle the reply as a code send. The type is fixed
            // to "1" for both this call and the verify call.
            request = NoHttp.createStringRequest("http://appservice.example-server.example:8000/api//user/send_checkcode.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();

            if (request != null) {
                paramMap.put("mobile", edtPhone.getText().toString());
                paramMap.put("type", "1");
                // The parameters are handed with the request to DataUtil.requestDateContrl before
                // the request is queued on CallServer.
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        } else {
            MyToast.show(this, "请检查网络");
            dialog.dismiss();
        }
    }

    //核对注册验证码
    private void askHttp(String phone, String yzm) {
        if (DeviceConfig.isNetworkAvailable(this)) {
            // Request id 5 sends this reply to the verify branch of httpListener. No loading
            // dialog is used for this request.
            request = NoHttp.createStringRequest("http://appservice.example-server.example:8000/api//user/verify_mobile_code.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();

            if (request != null) {
                paramMap.put("mobile", phone);
                paramMap.put("mobile_code", yzm);
                paramMap.put("type", "1");
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            }
        } else {
            MyToast.show(this, "请检查网络");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 291, the password screen, is handled. Its OK result is passed on by
        // finishing this screen with OK as well.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 291:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * 点空白区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When a touch goes down outside the focused EditText, the soft keyboard is hidden. The
        // event still goes through the normal dispatch, so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions skip the Activity's own dispatch and go straight to the window. They fall
        // back to onTouchEvent when no view consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Example: an EditText at window position (20,100) sized 300x50 spans x 20..320 and y
     * 100..150. A touch down at (50,200) is outside and returns true, while one at (50,120) is
     * inside and returns false. The comparisons are strict, so the border counts as outside.
     * Returns false when nothing, or something other than an EditText, has focus.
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
     * Drives the send-code label and keeps stime current, so that leaving the screen mid-count
     * reports the exact time remaining.
     */
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Resets stime to 0 so a later exit reports no pending countdown. It also re-enables the
         * button and stops time2.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            tevFs.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car_yes));
            tevFs.setText("重新发送");
            tevFs.setClickable(true);
            stime=0;
            if (time2!=null){
                time2.cancel();
            }
        }

        /**
         * Shows whole seconds left, for example 59000 ms shows "59s后重发", and keeps the button
         * disabled while the count runs.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            stime=millisUntilFinished;
            tevFs.setClickable(false);
            tevFs.setText(millisUntilFinished / 1000 + "s后重发");
            tevFs.setBackground(getResources().getDrawable(R.drawable.bg_btn_dianzan_no2));
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A non-200 reply dismisses the send dialog and shows a generic server-error toast.
            // HEAD replies are ignored.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    // A body that is not valid JSON leaves jsonResult null, and each branch below
                    // then reports a server error.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // An error_code of "00000" is the only reply treated as success.
                                // Any other code shows the server's error text.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    yanzhengma = jsonResult.getString("checkCode");
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    dialog1 = LoadingUtil.createLoadingDialog(ZhuCeActivity.this, "发送成功", 1, 0, false);
                                    dialog1.show();
                                    // The success notice closes itself after 1500 ms.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                            }
                                        }
                                    }, 1500);
                                } else {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    MyToast.show(ZhuCeActivity.this, jsonResult != null ? jsonResult.getString("error") : "服务器异常");
                                }
                            } catch (JSONException e) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                // On success the password-setting screen opens for result 291,
                                // which onActivityResult handles.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    Intent intent = new Intent(ZhuCeActivity.this, SettingMiMaActivity.class);
                                    startActivityForResult(intent, 291);
                                } else {
                                    MyToast.show(ZhuCeActivity.this, jsonResult != null ? jsonResult.getString("error") : "服务器异常");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
                MyToast.show(ZhuCeActivity.this, "服务器异常");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (dialog != null) {
                dialog.dismiss();
            }
            MyToast.show(ZhuCeActivity.this, "网络错误，请重试");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last queued request and the minute-long countdown so neither one touches the
        // views after the activity is destroyed.
        if (request != null) {
            request.cancel();
        }
        if (time1 != null) {
            time1.cancel();
        }
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key's down event does the same as the on-screen back button, returning the
        // current input and the remaining countdown. Other keys and the up event go to default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Intent intent=new Intent();
                    intent.putExtra("mob",edtPhone.getText().toString());
                    intent.putExtra("yan",edtYanzheng.getText().toString());
                    intent.putExtra("ftime",System.currentTimeMillis());
                    intent.putExtra("stime",stime);
                    setResult(RESULT_OK,intent);
                    finish();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
