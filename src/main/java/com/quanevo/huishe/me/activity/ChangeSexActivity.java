/*
 * Lets the signed-in user pick one of two sex codes and save it to the server. onCreate binds the
 * views, and initView sets up the toolbar and preselects an option from the cached UserInfo,
 * keeping the choice in manOrWoman. Tapping rel_nan or rel_nv swaps which check image shows and
 * updates manOrWoman. The right button sends the code through changeSex, and httpListener writes
 * it into the cached UserInfo and closes the screen once the server reports success. The back row
 * asks for confirmation before leaving, and onDestroy cancels the request still held in request.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeSexActivity extends Activity {

    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.iv_nan)
    ImageView ivNan;
    @BindView(R.id.iv_nv)
    ImageView ivNv;
    private String nickName;
    /**
     * Only the most recent save request is kept, and that is the one onDestroy cancels.
     */
    private Request<String> request;
    private MyApplication myApplication;
    /**
     * This is the code sent to the server: "1" goes with ivNan showing and "2" with ivNv showing.
     * initView replaces the initial "0" before any click can happen.
     */
    private String manOrWoman = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_name);
        // Binding must come before initView, which touches the bound fields.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("个人资料");
        tvTopBackButton.setTextColor(getResources().getColor(R.color.word_color_black));
        tvTopBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setVisibility(View.VISIBLE);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("保存");
        tvButtonRight.setTextColor(getResources().getColor(R.color.word_color_black));
        tvTitle.setText("性别");
        // The screen defaults to the ivNan option with code "1". Only a stored sex of exactly "2"
        // switches it to ivNv, so any other stored value shows as "1".
        ivNv.setVisibility(View.INVISIBLE);
        ivNan.setVisibility(View.VISIBLE);
        manOrWoman = "1";
        UserInfo userInfo = myApplication.getUserInfo();
        // Without cached user info the activity finishes, because saving needs the user id and
        // login identifier from it.
        if (userInfo == null) {
            finish();
        } else if ("2".equals(userInfo.getSex())) {
            ivNan.setVisibility(View.INVISIBLE);
            ivNv.setVisibility(View.VISIBLE);
            manOrWoman = "2";
        }
    }

    private void initData() {

    }

    /**
     * All four clickable ids arrive here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.rl_back_button, R.id.rel_nv, R.id.tv_button_right, R.id.rel_nan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                // The negative handler is empty, so choosing it keeps the current selection; only
                // the positive button finishes the activity.
                MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85").setTitle("你要放弃本次修改性别吗？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialog.setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                dialog.setCancelable(true);
                dialog.show();
                break;
            case R.id.rel_nv:
                ivNan.setVisibility(View.INVISIBLE);
                ivNv.setVisibility(View.VISIBLE);
                manOrWoman = "2";
                break;
            case R.id.rel_nan:
                ivNan.setVisibility(View.VISIBLE);
                ivNv.setVisibility(View.INVISIBLE);
                manOrWoman = "1";
                break;
            case R.id.tv_button_right:
                hideKeyboard();
                // This sends whatever manOrWoman holds at tap time. The cached UserInfo changes
                // only after the server confirms.
                changeSex(myApplication.getUserInfo().getUserId(), manOrWoman);
                break;
        }
    }

    private void changeSex(String user_id, String manOrWoman) {
        // A new GET request is built on every save and replaces the reference in request.
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs//user/update_user_sex.do", RequestMethod.GET);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", user_id);
            paramMap.put("sex", manOrWoman);
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            // The parameters pass through DataUtil.requestDateContrl before the request is queued
            // with what = 0. The listener's switch uses that value to recognize this reply.
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
        }
    }

    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 reply is parsed. A HEAD reply is skipped because it carries no
            // body.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) return;

                JSONObject jsonResult = null;
                // A body that fails to parse leaves jsonResult null.
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {

                    case 0: {
                        try {
                            // Success means error_code is exactly "00000". In that case the cached
                            // UserInfo takes the code that was sent and the activity closes. Any
                            // other code shows the server's error text as a toast.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                myApplication.getUserInfo().setSex(manOrWoman);
                                finish();
                            } else {
                                sysNotice(jsonResult.getString("error"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    break;
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    public void hideKeyboard() {
        // Both a focused view and its window token are required; when either is missing the method
        // does nothing.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last save request, if one was made, when the screen is destroyed.
        if (request != null) request.cancel();
    }
}
