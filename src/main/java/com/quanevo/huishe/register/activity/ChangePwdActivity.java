/*
 * Lets the user set a new password. onCreate reads from_page and idNumber from the launching
 * intent. initView filters input, labels the back text by origin, and opens the keyboard on the
 * new-password field after a short delay. The confirm button, bound through the view binder, runs
 * onClick, which validates both fields and then calls updatePw. updatePw builds a JSON of the time
 * point, idNumber and password, encrypts it, and queues a GET request whose result arrives in
 * httpListener. The request is kept in a field so onDestroy can cancel it.
 */
package com.quanevo.huishe.register.activity;

import android.app.Activity;
import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.ChineseFilter;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：修改密码页面
 */
public class ChangePwdActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.edt_forget_pw_new)
    EditText edtForgetPwNew;
    @BindView(R.id.edt_forget_pw_confirm)
    EditText edtForgetPwConfirm;
    private InputMethodManager inputManager;
    private MyApplication myApplication;
    /**
     * Held so onDestroy can cancel a request that is still in flight.
     */
    private Request<String> request;
    /**
     * These defaults are overwritten in onCreate, and getStringExtra yields null when the extra is
     * absent.
     */
    private String fromPage = "";
    private String idNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        fromPage = getIntent().getStringExtra("from_page");
        // If the intent lacks idNumber, this becomes null and is passed into the request map as
        // null.
        idNumber = getIntent().getStringExtra("idNumber");
        initView();
    }

    private void initView() {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is compared, so a single typed space is rejected, while
                // pasted text such as "ab c" does not equal " " and is accepted.
                if (source.equals(" ")) return "";//空格不接受输入
                // Returning null keeps the inserted text unchanged.
                return null;
            }
        };
        edtForgetPwNew.setFilters(new InputFilter[]{inputFilter, new ChineseFilter()});
        edtForgetPwConfirm.setFilters(new InputFilter[]{inputFilter, new ChineseFilter()});
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("修改密码");
        // Comparing on the literal keeps a null fromPage safe; it falls through to the settings
        // label.
        if ("forgetPassword".equals(fromPage)) {
            tvTopBackButton.setText("登录");
        } else {
            tvTopBackButton.setText("设置");
        }
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("确定");
        // Tapping the back label closes the page without sending anything.
        tvTopBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inputManager = (InputMethodManager) edtForgetPwNew.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        // Focus and the keyboard request wait 300 ms, so they run after onCreate has finished
        // setting up the screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                edtForgetPwNew.setFocusable(true);
                edtForgetPwNew.setFocusableInTouchMode(true);
                edtForgetPwNew.requestFocus();
                inputManager.showSoftInput(edtForgetPwNew, 0);
            }
        }, 300);
    }

    @OnClick(R.id.tv_button_right)
    public void onClick() {
        // Checks run in order and only the first failure is shown. For example, "abc12" twice
        // gives the six-character message, and "abc123" with "abc124" gives the mismatch message.
        if ("".equals(edtForgetPwNew.getText().toString())) {
            sysNotice("请输入新密码");
        } else if ("".equals(edtForgetPwConfirm.getText().toString())) {
            sysNotice("请输入确认密码");
        } else if (edtForgetPwNew.getText().length() < 6) {
            sysNotice("新密码至少6位");
        } else if (!edtForgetPwNew.getText().toString().equals(edtForgetPwConfirm.getText().toString())) {
            sysNotice("新密码和确认密码不一致");
        } else {
            updatePw(edtForgetPwNew.getText().toString());
        }
    }

    private void updatePw(String newpw) {
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/user/reset_user_password.do", RequestMethod.GET);
        //在request上设置一个缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //设置请求参数
        Map<String, String> requestMap = new HashMap<>();
        // Milliseconds since the epoch; the same value goes inside the encrypted JSON and in clear
        // as timePoint, so both copies match.
        String timePoint = String.valueOf(new Date().getTime());//获取当前时间点值
        requestMap.put("time_point", timePoint);
        requestMap.put("idNumber", idNumber);
        requestMap.put("password", newpw);
        String paramData = JsonControl.mapToJson(requestMap);//获取请求参数
        // The encrypted string replaces the plain JSON, so the password only travels inside
        // paramData.
        paramData = DataUtil.aesencrypt(paramData);//加密
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            // what 0 tags this request, and onSucceed's switch uses that tag to pick the handling
            // branch.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only status 200 responses to non-HEAD requests are parsed; every other response is
            // dropped without a message.
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {//请求成功
                JSONObject object = null;
                try {
                    // If the body is not valid JSON, the parse error is printed and object stays
                    // null, which sends the flow to the else branch.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only what 0 is handled, matching the single request this page sends.
                switch (what) {
                    case 0:
                        try {
                            // A matching error_code shows a success toast and closes the page.
                            // Otherwise the server's error text is shown, and getString on a
                            // missing key throws into the catch below, so no toast appears.
                            if (object != null && object.getString("error_code").equals("00000")) {
                                sysNotice("修改成功");
                                finish();
                            } else {
                                sysNotice(object != null ? object.getString("error") : null);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late response from running the callback against a page that is
        // already destroyed.
        if (request != null) {//退出页面时，取消请求。
            request.cancel();
        }
    }

    /**
     * Shared toast helper used for validation messages and server messages.
     */
    public void sysNotice(String msg) {
        MyToast.getToast(this).systemNotice(msg);
    }
}
