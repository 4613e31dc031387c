/*
 * Lets the user write a comment or a reply and sends it to the server. onCreate reads the post id,
 * receiver, comment id and a mode string from the intent, derives the comment type from that mode
 * and sets the title. The send button checks for non-blank text, shows a loading dialog and, after
 * one second, sends a GET request; on the success code it shows a second dialog, sets a result
 * intent and finishes one second later, otherwise it shows the server's error text. Touches
 * outside the focused EditText hide the soft keyboard.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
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
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.EmojiFilter;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.fragment.DongtaiFragment;
import com.quanevo.huishe.community.fragment.PingLunFragment;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WritePingLunActivity extends Activity {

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
    @BindView(R.id.edt_pinglun)
    EditText edtPinglun;
    /**
     * Holds the "user_dynamic_id" extra and is sent under that same parameter name.
     */
    private String ss;
    /**
     * Set to "1" or "2" only for modes "1" and "2"; it becomes comment_type and selects the result
     * intent. It stays null in any other mode.
     */
    private String shuzi;
    /**
     * Set to "1" only in mode "3", where it is sent as comment_type instead of shuzi.
     */
    private String swww;
    private MyApplication myApp;
    private Dialog dialog;
    private Dialog dialog1;
    private String receiveUserId;
    private String receiveNickName;
    private String isWhere;
    private String strUTF8 = "";
    private String comment_id = "";
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_ping_lun);
        ButterKnife.bind(this);
        ss = getIntent().getStringExtra("user_dynamic_id");
        receiveUserId = getIntent().getStringExtra("receive_user_id");
        receiveNickName = getIntent().getStringExtra("receive_nick_name");
        isWhere = getIntent().getStringExtra("dongtai");
        comment_id = getIntent().getStringExtra("comment_id");
        // The mode comes from the "dongtai" extra. For example, "2" sets shuzi to "2", gives the
        // reply title and sends comment_type "2". Mode "3" sets swww to "1". Any other value
        // leaves both fields null.
        if ("1".equals(isWhere)) {
            shuzi = "1";
        } else if ("2".equals(isWhere)) {
            shuzi = "2";
        } else if ("3".equals(isWhere)) {
            swww = "1";
        }
        myApp = (MyApplication) this.getApplication();
        initView();
    }

    private void initView() {
        // Modes "1" and "3" get the new-comment title; every other mode, including null, gets the
        // reply title.
        if ("1".equals(isWhere) || "3".equals(isWhere)) {
            tvTitle.setText("发评论");
        } else {
            tvTitle.setText("回复评论");
        }
        // The emoji filter replaces any filters set in the layout, because setFilters overwrites
        // the whole array.
        edtPinglun.setFilters(new InputFilter[]{new EmojiFilter()});
        // These three calls together let the box wrap text over several lines instead of scrolling
        // it sideways.
        edtPinglun.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtPinglun.setSingleLine(false);
        edtPinglun.setHorizontallyScrolling(false);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvButtonRight.setText("发送");
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setTextColor(getResources().getColor(R.color.word_color_black));
    }

    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_button_right:
                // Trimming rejects text made only of spaces; "   " shows the hint toast and sends
                // nothing.
                if (edtPinglun.getEditableText().toString().trim().length() > 0) {

                    try {
                        strUTF8 = URLEncoder.encode(edtPinglun.getText().toString(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    Log.i("111111",strUTF8);
                    // The dialog is kept in a field so the success, error and failure paths can
                    // all dismiss it.
                    dialog = LoadingUtil.createLoadingDialog(WritePingLunActivity.this, "正在提交", 0, 0, true);
                    dialog.show();
                    // The request starts one second after the dialog appears; the text is read
                    // again at that point, so edits made during the delay are the ones sent.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            askHttp();
                        }
                    }, 1000);
                } else {
                    MyToast.show(WritePingLunActivity.this, "亲!说点什么吧! ^_^ ");
                }
                break;
        }
    }

    private void askHttp() {
        request = NoHttp.createStringRequest("http://api.example:8000/app/community/add_user_dynamic_comment.do",
                RequestMethod.GET);
        // Caching is bypassed, so every send reaches the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            // Mode "3" sends swww; every other mode sends shuzi, which is null outside modes "1"
            // and "2".
            if ("3".equals(isWhere)) {
                paramMap.put("comment_type", swww);
            } else {
                paramMap.put("comment_type", shuzi);
            }
            // getUserInfo() must be available here, since the user id is read from it with no null
            // check.
            paramMap.put("user_id", myApp.getUserInfo().getUserId());
            paramMap.put("user_dynamic_id", ss);
            // The text is URL-encoded with the platform default charset before it is added to the
            // parameter map.
            paramMap.put("comment_content", URLEncoder.encode(edtPinglun.getText().toString()));
            paramMap.put("comment_model", "0");
            paramMap.put("receive_user_id", receiveUserId);
            paramMap.put("commented_id", comment_id);
            // The parameter map is handed to the shared helper together with the request before
            // the request is queued.
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 1 is what onSucceed matches to handle this response.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // 响应成功
            // 响应码
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null and the response is
                        // not treated as a success.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // Only error_code "00000" counts as success; anything else goes to
                                // the branch that shows the server's error text.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    dialog1 = LoadingUtil.createLoadingDialog(WritePingLunActivity.this, "评论成功", 1, 0, false);
                                    dialog1.show();

                                    // Modes "1" and "2" set a plain result; mode "3" is checked
                                    // afterwards and sets its own result, carrying the receiver
                                    // and the unencoded comment text back to the caller.
                                    if ("1".equals(shuzi)) {
                                        Intent intent = new Intent(WritePingLunActivity.this, Zhengwen2Activity.class);
                                        setResult(RESULT_OK, intent);
                                    } else if ("2".equals(shuzi)) {
                                        Intent intent = new Intent(WritePingLunActivity.this, PingLunFragment.class);
                                        setResult(RESULT_OK, intent);
                                    }
                                    if ("3".equals(isWhere)) {
                                        Intent intent = new Intent(WritePingLunActivity.this, DongtaiFragment.class);
                                        intent.putExtra("isWhere", isWhere);
                                        intent.putExtra("receiveUserId", receiveUserId);
                                        intent.putExtra("receiveNickName", receiveNickName);
                                        intent.putExtra("comment_content", edtPinglun.getText().toString());
                                        setResult(RESULT_OK, intent);
                                    }

                                    // The success dialog stays up for one second before the screen
                                    // closes.
                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            // The close happens only if dialog1 exists; it is
                                            // assigned just above, so on this path it does.
                                            if (dialog1 != null) {
                                                dialog1.dismiss();
                                                finish();
                                            }
                                        }
                                    }, 1000);

                                } else {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    MyToast.show(WritePingLunActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                long networkMillis) {
            // On a network failure both dialogs are dismissed and the screen stays open, so the
            // user can send again.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press (ACTION_DOWN) can hide the keyboard; the event is still dispatched normally
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies outside it. For example, a
     * box at left 20, top 100, width 300 and height 80 covers (20,100) to (320,180): a tap at
     * (50,150) keeps the keyboard and a tap at (50,200) hides it. Because the checks are strict, a
     * tap exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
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
        // A null or non-EditText focus never hides the keyboard.
        return false;
    }
}
