/*
 * Screen where the signed-in user sends a name, phone and declaration text to the server. onCreate
 * binds the views, refreshes the user's info from the server and sets up a live character counter
 * for the declaration. The submit button checks that the declaration is not empty, then sends the
 * three values with the stored user id. Both requests share one request field and one
 * httpListener. The integer what passed to CallServer (0 for the refresh, 1 for the submit)
 * selects the branch in onSucceed, and onDestroy cancels whichever request was created last.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.pic1.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuangbaoEnvoyActivity extends Activity {

    /**
     * The annotated fields are filled by the generated ViewBinder during ButterKnife.bind, so they
     * are null before onCreate binds them.
     */
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_xuanyan)
    EditText etXuanyan;
    @BindView(R.id.tv_xuanyan_limit)
    TextView tvXuanyanLimit;
    @BindView(R.id.tv_huanbao_btn)
    TextView tvHuanbaoBtn;
    @BindView(R.id.iv_status_img)
    ImageView ivStatusImg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_tishi)
    TextView tvStatusTishi;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_xuanyan_nodian)
    TextView tvXuanyanNodian;
    @BindView(R.id.tv_xuanyan_limit_go)
    TextView tvXuanyanLimitGo;
    /**
     * This is cached in onCreate, and both requests read getUserInfo() from it, so the application
     * must already hold a UserInfo when this screen opens.
     */
    private MyApplication app;
    /**
     * Each request builder reassigns this, so it only ever refers to the most recent request.
     */
    private Request<String> request;
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only responses with status 200 are handled; any other code is silently ignored.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod())
                ;
                else {
                    JSONObject jsonResult = null;
                    try {
                        // A body that is not valid JSON leaves jsonResult null, and the branches
                        // below check for that.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what is the id given to CallServer.add: 0 comes from getUserStatus and 1
                    // from applyHuangbaoEnvoy.
                    switch (what) {
                        case 0:
                            try {
                                if (jsonResult != null) {
                                    // Only when error_code equals "00000" is the userInfo string
                                    // mapped into a new UserInfo and stored on the application.
                                    // Any other code leaves the stored info unchanged.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        UserInfo userInfo = new UserInfo();
                                        UserInfo jsonToBean = JsonControl.jsonToBean(jsonResult.getString("userInfo"), userInfo);
                                        if (jsonToBean != null) {
                                            ((MyApplication) getApplication()).setUserInfo(jsonToBean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                // With that same code, the screen shows a notice and closes.
                                // Otherwise the server's "error" string is shown and the user can
                                // edit and resend.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    sysNotice("申请提交成功");
                                    finish();
                                } else {
                                    sysNotice(jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                // Any JSON lookup failure in this branch is only printed, so the
                                // user sees no notice.
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_huangbao_envoy);
        ButterKnife.bind(this);
        // app is assigned before initData because getUserStatus reads the user info from it.
        app=(MyApplication)getApplication();
        initData();
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText(" ");
        tvTitle.setText("我是环保使者");
        // The watcher keeps two counters in step with the declaration. For example, typing "hello"
        // sets both to "5/140".
        etXuanyan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows "0/140"; the 140 is only displayed, and this code does not
                // cap the input.
                if ("".equals(etXuanyan.getText().toString())) {
                    tvXuanyanLimit.setText(0 + "/" + 140);
                    tvXuanyanLimitGo.setText(0 + "/" + 140);
                } else {
                    // s.length() counts UTF-16 chars of the current text, so pasting 12 characters
                    // at once jumps straight to "12/140".
                    tvXuanyanLimit.setText(s.length() + "/" + 140);
                    tvXuanyanLimitGo.setText(s.length() + "/" + 140);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
        getUserStatus();
    }

    private void getUserStatus() {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/user_auto_login.do", RequestMethod.GET);
        // The refresh always goes to the network and never answers from cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // The user id and login identifier come from the application's current UserInfo.
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());
            // The parameters and request are handed to DataUtil.requestDateContrl before the
            // request is queued.
            DataUtil.requestDateContrl(paramMap, request);
            // what 0 routes the response to the branch that stores the refreshed UserInfo.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    @OnClick({R.id.rl_back_button, R.id.tv_huanbao_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // The keyboard is hidden first in both branches, so it does not stay open over the
                // previous screen or over the notice.
                hideKeyboard();
                finish();
                break;
            case R.id.tv_huanbao_btn:
                hideKeyboard();
                // Only the declaration is required. Name and phone are not checked and may be sent
                // empty.
                if (DataUtil.isEmpty(etXuanyan.getText().toString())) {
                    sysNotice("请输入你的环保宣言");
                    return;
                }
                String name = etName.getText().toString().trim();
                String mobile = etPhone.getText().toString().trim();
                // All three values are trimmed before sending, so surrounding spaces never reach
                // the server.
                String protect_declaration = etXuanyan.getText().toString().trim();
                applyHuangbaoEnvoy(name, mobile, protect_declaration);
                break;
        }
    }

    /**
     * 提交环保使者申请
     */
    private void applyHuangbaoEnvoy(String name, String mobile, String protect_declaration) {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/to_protect_declaration_check.do", RequestMethod.GET);
        // Unlike the refresh, the submit falls back to a cached response if the network request
        // fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("mobile", mobile);
            paramMap.put("protect_declaration", protect_declaration);
            paramMap.put("real_name", name);
            DataUtil.requestDateContrl(paramMap, request);
            // what 1 routes the response to the branch that shows the result and closes the screen
            // on success.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the request in the field is cancelled. If the submit was created after the refresh,
        // the refresh is no longer referenced here.
        if (request != null)
            request.cancel();
    }

    public void hideKeyboard() {
        // Nothing happens unless some view has focus and is attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void sysNotice(String str) {
        // All user messages go through this one MyToast call.
        MyToast.getToast(this).systemNotice(str);
    }
}
