/*
 * Lets a logged-in user change the password through three fields for the old password, the new
 * password and a repeat of the new one. Each field refuses a single typed space, and the submit
 * button is enabled only while all three hold text. On submit, the new value must differ from the
 * old one and match the repeat; then a loading dialog appears and a GET request with the user's
 * ids and both passwords is queued. The listener either swaps in a success dialog and starts a
 * one-second TimeCount that closes the screen, or shows the server's error text. Touches outside a
 * focused EditText hide the soft keyboard.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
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
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//修改密码
public class ChangePassWordActivity extends Activity {
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_mew_mima)
    EditText edtMewMima;
    /**
     * edtOrderMima only has to equal edtMewMima in onClick and is never sent to the server.
     */
    @BindView(R.id.edt_order_mima)
    EditText edtOrderMima;
    @BindView(R.id.tev_refund_state_tijiao)
    TextView tevRefundStateTijiao;
    @BindView(R.id.edt_old_mima)
    EditText edtOldMima;
    private Dialog dialog;
    private Request<String> request;
    private MyApplication myApplication;
    /**
     * Holds the loading dialog from onClick and is then replaced by the success dialog; the
     * listener and TimeCount both dismiss whatever it currently points to.
     */
    private Dialog dialog1;
    /**
     * 修改成功后关闭页面的倒计时
     **/
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass_word);
        // bind must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        // Kept for askHttp, which reads the login identifier and user id from it.
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("密码修改");
        // The filter drops an insertion only when the inserted text is exactly one space, and
        // returning null keeps the input as typed, so pasted text with spaces inside it passes
        // through. One instance serves all three fields because it holds no state.
        InputFilter inp = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) return "";
                return null;
            }
        };
        edtMewMima.setFilters(new InputFilter[]{inp});
        edtOrderMima.setFilters(new InputFilter[]{inp});
        edtOldMima.setFilters(new InputFilter[]{inp});
        // The three watchers run the same check, so the button reflects all fields whichever one
        // was edited. It is enabled with the active drawable when all three are non-empty and
        // disabled with the inactive one otherwise. The empty-string test and the length test
        // agree, so either one alone decides the result.
        edtOldMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!"".equals(edtMewMima.getText().toString()) && edtMewMima.getText().length() > 0 && !"".equals(edtOrderMima.getText().toString())
                        && edtOrderMima.getText().length() > 0 && !"".equals(edtOldMima.getText().toString()) && edtOldMima.getText().length() > 0) {
                    tevRefundStateTijiao.setEnabled(true);
                    tevRefundStateTijiao.setBackground(getResources().getDrawable(R.drawable.circle_refund_tijiao));
                } else {
                    tevRefundStateTijiao.setEnabled(false);
                    tevRefundStateTijiao.setBackground(getResources().getDrawable(R.drawable.circle_refund_tijiaono));
                }
            }
        });
        // Same check as the old-password watcher, run on edits to the new password.
        edtMewMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!"".equals(edtMewMima.getText().toString()) && edtMewMima.getText().length() > 0 && !"".equals(edtOrderMima.getText().toString())
                        && edtOrderMima.getText().length() > 0 && !"".equals(edtOldMima.getText().toString()) && edtOldMima.getText().length() > 0) {
                    tevRefundStateTijiao.setEnabled(true);
                    tevRefundStateTijiao.setBackground(getResources().getDrawable(R.drawable.circle_refund_tijiao));
                } else {
                    tevRefundStateTijiao.setEnabled(false);
                    tevRefundStateTijiao.setBackground(getResources().getDrawable(R.drawable.circle_refund_tijiaono));
                }
            }
        });
        // Same check again, run on edits to the repeated password.
        edtOrderMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!"".equals(edtMewMima.getText().toString()) && edtMewMima.getText().length() > 0 && !"".equals(edtOrderMima.getText().toString())
                        && edtOrderMima.getText().length() > 0 && !"".equals(edtOldMima.getText().toString()) && edtOldMima.getText().length() > 0) {
                    tevRefundStateTijiao.setEnabled(true);
                    tevRefundStateTijiao.setBackground(getResources().getDrawable(R.drawable.circle_refund_tijiao));
                } else {
                    tevRefundStateTijiao.setEnabled(false);
                    tevRefundStateTijiao.setBackground(getResources().getDrawable(R.drawable.circle_refund_tijiaono));
                }
            }
        });
    }

    /**
     * On submit, equal old and new passwords are rejected first, then a repeat that differs from
     * the new one. For example, old "abc", new "abd" and repeat "abd" pass both checks and send
     * the request, while repeat "abx" shows the mismatch toast. The back button hides the keyboard
     * and then finishes.
     */
    @OnClick({R.id.tev_refund_state_tijiao, R.id.rl_back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tev_refund_state_tijiao:
                if (edtOldMima.getText().toString().equals(edtMewMima.getText().toString())) {
                    MyToast.show(ChangePassWordActivity.this, "新旧密码一样");
                } else {
                    if (edtOrderMima.getText().toString().equals(edtMewMima.getText().toString())) {
                        // The loading dialog is stored in dialog1 before the request so that the
                        // listener can dismiss it on any outcome.
                        dialog1 = LoadingUtil.createLoadingDialog(ChangePassWordActivity.this, "正在修改...", 0, 0, true);
                        dialog1.show();
                        askHttp();
                    } else {
                        MyToast.show(ChangePassWordActivity.this, "两次输入不一致");
                    }

                }

                break;
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
        }
    }

    // 发起请求
    private void askHttp() {

        // Sent as GET with network-only caching, so the request always goes to the server rather
        // than to a cached reply.
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/update_user_password.do",
                RequestMethod.GET);
        // 设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 传递URL路径所需参数
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            // Both ids come from the user info held by MyApplication, and the old and new
            // passwords are the raw field text.
            map.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            map.put("user_id", myApplication.getUserInfo().getUserId());
            map.put("oldPassword", edtOldMima.getText().toString());
            map.put("newPassword", edtMewMima.getText().toString());
        }
        // DataUtil.requestDateContrl receives the parameter map and the request before the request
        // is queued.
        DataUtil.requestDateContrl(map, request);
        // The what value 1 is the only case the listener's switch handles.
        CallServer.getRequestInstance().add(this, 1, request, httpListener, true,
                false); // 添加到队列中
    }

    //请求后返回数据的处理
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response to a non-HEAD request is processed; any other response takes no
            // action here.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject obj = null;
                    try {
                        // If the body does not parse as JSON, obj stays null and the success
                        // branch cannot be taken.
                        obj = new JSONObject(response.get());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // Success is signalled only by error_code equal to "00000";
                                // otherwise the text shown comes from the error field.
                                if (obj != null && obj.getString("error_code").equals("00000")) {
                                    if (dialog1 != null) {
                                        dialog1.dismiss();
                                    }
                                    dialog1 = LoadingUtil.createLoadingDialog(ChangePassWordActivity.this, "修改成功", 1, R.drawable.ic_sure, false);
                                    dialog1.show();
                                    // Total time and tick interval are both 1000 ms, so onFinish
                                    // runs about one second later, while the success dialog is
                                    // showing.
                                    timeCount = new TimeCount(1000, 1000);
                                    timeCount.start();
                                } else {
                                    MyToast.show(ChangePassWordActivity.this, obj.getString("error"));
                                    dialog1.dismiss();
                                }
                            } catch (Exception e) {
                                // Any failure reading the JSON fields still dismisses the current
                                // dialog.
                                if (dialog1 != null) {
                                    dialog1.dismiss();
                                }
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception,
                             int responseCode, long networkMillis) {    //失败的回调
            // A network failure shows no message and only dismisses any open dialog.
            if (dialog1 != null) {
                dialog1.dismiss();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Whether to hide the keyboard is decided only on ACTION_DOWN, before normal dispatch, so
        // the touched view still receives the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // A non-down event that no view in the window consumed goes to the activity's own
        // onTouchEvent.
        return onTouchEvent(ev);
    }

    //隐藏软件盘
    public void hideKeyboard() {
        // Both checks cover the cases where nothing has focus or the focused view has no window
        // token. HIDE_NOT_ALWAYS leaves a keyboard showing if it was forced open.
        if (this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = ((InputMethodManager) this
                        .getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its rectangle in window coordinates. For example, a field at (40, 200) sized 300x60 spans x
     * 40 to 340 and y 200 to 260. A tap at (100, 230) returns false and keeps the keyboard, while
     * a tap at (100, 300) returns true. A tap exactly on an edge counts as outside.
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
        // Null focus, or focus on any view that is not an EditText, never causes hiding.
        return false;
    }

    /**
     * 计时
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Dismisses the success dialog and then closes the screen.
            if (dialog1 != null) {
                dialog1.dismiss();
            }
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }
}
