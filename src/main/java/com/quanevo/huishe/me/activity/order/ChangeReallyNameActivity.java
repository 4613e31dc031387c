/*
 * Lets the user edit their real name and save it to the server. onCreate inflates the layout,
 * binds views, keeps the application object and fills the field from the cached UserInfo. Save
 * trims the text and sends a GET with user_id and real_name. The shared httpListener handles the
 * reply: on the expected error_code it writes the same name into the cached UserInfo and closes
 * the screen, and otherwise it shows the server's error text. Back asks for confirmation, taps
 * outside the field hide the keyboard, and onDestroy cancels the last request.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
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

/**
 * 此activity是修改姓名的
 */
public class ChangeReallyNameActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.et_write_name)
    EditText etWriteName;
    /**
     * Source of the cached UserInfo, which is read on start and updated after a save.
     */
    private MyApplication myApplication;
    /**
     * Holds only the most recent request, since each save overwrites it. This is what onDestroy
     * cancels.
     */
    private Request<String> request;
    /**
     * Set to the trimmed name just before the request is sent. The listener copies it into
     * UserInfo, so it must not change between sending and the reply.
     */
    private String nickName;

    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies with any status other than 200 are ignored, and the screen stays open.
            if (response.getHeaders().getResponseCode() == 200) {// 判断响应码是否是200。
                RequestMethod method = response.getRequestMethod();
                // HEAD replies carry no body to parse.
                if (RequestMethod.HEAD != method) {
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not valid JSON, jsonObject stays null and the error is
                        // only printed.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what is the id passed to CallServer.add; changeNickName uses 0, so only that
                    // request reaches this case.
                    switch (what) {
                        case 0:
                            try {
                                if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                    // Updating the in-memory UserInfo lets other screens show the
                                    // new name without fetching it again. finish then returns to
                                    // the previous screen.
                                    myApplication.getUserInfo().setRealName(nickName);
                                    finish();
                                } else {
                                    sysNotice(jsonObject.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
        setContentView(R.layout.activity_change_real_name);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("个人资料");
        tvTopBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setTextColor(getResources().getColor(R.color.word_color_black));
        ivBackButton.setVisibility(View.VISIBLE);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("保存");
        tvButtonRight.setTextColor(getResources().getColor(R.color.word_color_black));
        tvTitle.setText("姓名");

        // Without cached user info there is nothing to edit and no user id to send, so the screen
        // closes. initData still runs after this return.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo == null) {
            finish();
            return;
        }
        etWriteName.setText(userInfo.getRealName());
    }

    private void initData() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down checks the keyboard, so moves and releases skip the location lookup.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The event is always passed on, so the tapped view still receives the touch after the
            // keyboard is hidden.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle. Example: a field at (40, 300) that is 600 by 100 gives left 40, right 640,
     * top 300, bottom 400. A touch at (100, 450) is below it, so the result is true.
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
            // The comparisons are strict, so a touch exactly on an edge, such as x equal to 40,
            // counts as outside and hides the keyboard.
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
     * A single handler for the three bound views, told apart by view id.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_delete, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Closing the screen is left to the positive button, so a back tap alone never
                // discards the edit.
                MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder("0.85")
                        .setTitle("你要放弃本次修改姓名吗？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                myAlertDialog.setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                myAlertDialog.setCancelable(true);
                myAlertDialog.show();
                break;
            case R.id.rl_delete:
                // Only the text is cleared. Nothing is sent until save is pressed.
                if (!"".equals(etWriteName.getText().toString())) {
                    etWriteName.setText("");
                }
                break;
            case R.id.tv_button_right:
                // Text made only of spaces trims to "" and gets the prompt instead of a request. "
                // Li " is sent as "Li".
                if (!"".equals(etWriteName.getText().toString().trim())) {
                    nickName = etWriteName.getText().toString().trim();
                    // getUserInfo is taken as non-null here, because initView closes the screen
                    // when it is null.
                    changeNickName(myApplication.getUserInfo().getUserId(), nickName);
                } else {
                    sysNotice("请输入姓名");
                }
                break;
        }
    }


    /**
     * Builds a GET request and puts user_id and real_name into a map. The map goes through
     * DataUtil.requestDateContrl before the request is queued under what 0 with httpListener.
     */
    private void changeNickName(String user_id, String nick_name) {
        request = NoHttp.createStringRequest("http://appservice.example:8000/api//user/update_real_name.do", RequestMethod.GET);

        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            map.put("user_id", user_id);
            map.put("real_name", nick_name);
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
        }
    }

    /**
     * 隐藏输入法键盘
     */
    public void hideKeyboard() {
        // 隐藏软键盘
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            // Runs only when a view has focus and a window token, so there is a window to hide the
            // keyboard from.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows the message through the app's MyToast helper.
     */
    public void sysNotice(String str) {
        MyToast.getToast(this).systemNotice(str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // request is null when save was never pressed. Otherwise only the latest request is
        // cancelled.
        if (request != null) {
            request.cancel();
        }
    }
}
