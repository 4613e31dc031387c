/*
 * Shows a screen where a signed-in user types feedback of up to 128 characters and sends it to a
 * server. Views are bound in onCreate. onClick either closes the screen, or, when the trimmed text
 * is non-empty, hides the keyboard and calls feedback. feedback builds a GET request from the
 * stored user info and the text and queues it with what code 0. httpListener checks the reply's
 * error_code: on a match it shows a thanks notice and closes the screen, otherwise it shows the
 * server's error text. The last request is kept so onDestroy can cancel it.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends Activity {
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
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    /**
     * Set in onCreate; supplies the signed-in user info that is read when sending.
     */
    private MyApplication myApplication;

    /**
     * Holds only the most recent request; a second send replaces the reference, so onDestroy
     * cancels only that one.
     */
    private Request<String> request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must run after setContentView so the views exist to be found; the annotated fields stay
        // null until this call.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        tvTitle.setText("意见反馈");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("发送");
        // LengthFilter caps the input at 128 characters, so a paste of 200 characters keeps only
        // the first 128.
        edtFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(128)});
    }

    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_button_right:
                // Trimming makes input of only spaces count as empty, so "   " shows a prompt and
                // sends nothing.
                if ("".equals(edtFeedback.getText().toString().trim())) {
                    sysNotice("请输入想要反馈的内容");
                } else {
                    hideKeyboard();
                    feedback();
                }
                break;
        }
    }


    private void feedback() {
        // With no user info stored, nothing is sent and no message is shown.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest("http://appservice.example:8000/service/system/yi_jian_fan_kui.do", RequestMethod.GET);
            // The reply always comes from the network, never from the cache.
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<String, String>();
            if (request != null) {
                paramMap.put("user_id", userInfo.getUserId());
                // The untrimmed text is sent, so leading and trailing spaces reach the server.
                paramMap.put("content", edtFeedback.getText().toString());
                paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
                DataUtil.requestDateContrl(paramMap, request);
                // Queued with what code 0, which onSucceed matches to recognise this reply.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            }
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Only an HTTP 200 reply to a non-HEAD request is parsed; any other code is ignored
            // without a message.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A body that is not valid JSON leaves jsonResult null and only logs the stack
                    // trace.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // Success means error_code equals the string compared here; the notice
                            // is shown and then the screen closes.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                sysNotice("感谢您提交的意见反馈，我们会尽快处理");
                                finish();
                            } else {
                                // Any other error_code shows the server's "error" field as the
                                // notice; exceptions from reading the JSON are logged and
                                // swallowed.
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

    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            // Cancels a request still pending when the screen is destroyed.
            request.cancel();
        }
    }


    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, and then nothing is hidden.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 系统提示
     */
    public void sysNotice(String content) {
        // Shows the text through a MyToast obtained for this activity.
        MyToast.getToast(this).systemNotice(content);
    }
}
