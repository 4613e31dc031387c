/*
 * Shows a screen where the user writes a reply to a stored notice's comment and posts it to a
 * server. onCreate binds the views, opens a Realm, and calls initView. initView loads the
 * NoticeInfo whose noticeID came in the launching Intent and puts the sender's name into the hint.
 * Tapping the right-hand button builds a parameter map, turns it into JSON, AES-encrypts it
 * through DataUtil, and queues a GET through CallServer. httpListener closes the screen when
 * error_code is "00000" and otherwise toasts the server's error text.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Context;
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
import com.quanevo.huishe.common.util.EmojiFilter;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.NoticeInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyActvity extends Activity {
    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_button_right)
    TextView confirmTextView;
    @BindView(R.id.edt_reply)
    EditText replyEdt;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;

    /**
     * Starts as an empty NoticeInfo and is replaced by the Realm result only when the Intent
     * carries a noticeID; onClick reads from it either way.
     */
    private NoticeInfo noticeInfo = new NoticeInfo();
    private Realm realm;
    private MyApplication myApplication;
    private Request<String> request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        // initView queries this Realm, so it must be opened before initView runs; onDestroy closes
        // it.
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        titleTextView.setText("回复评论");
        backTextView.setText("取消");
        // Padding is in pixels: 60 on the left, 80 on the right, 0 on the top and bottom.
        backTextView.setPadding(60,0,80,0);
        confirmTextView.setText("发布");
        confirmTextView.setVisibility(View.VISIBLE);
        ivBackButton.setVisibility(View.GONE);
        rlBackButton.setVisibility(View.VISIBLE);
        String noticeID = getIntent().getStringExtra("noticeID");
        // setFilters replaces any earlier filters on the field, so EmojiFilter is the only filter
        // applied to typed text.
        replyEdt.setFilters(new InputFilter[]{new EmojiFilter()});
        if (noticeID != null) {
            // Matches on the noticeID field, and only the first result is used.
            RealmResults<NoticeInfo> results = realm.where(NoticeInfo.class).equalTo("noticeID", noticeID).findAll();
            noticeInfo = results.get(0);
            replyEdt.setHint("回复" + noticeInfo.getCommentInfo().getSendUserName() + "...");
        }
    };

    @OnClick(R.id.rl_back_button)
    void ClickBack(){
        hideKeyboard();
        finish();
    };

    @OnClick(R.id.tv_button_right)
    public void onClick() {
        // trim makes whitespace-only input count as empty; for example, three spaces give length 0
        // and only show a toast.
        if (replyEdt.getText().toString().trim().length() == 0) {
            sysNotice("请输入回复内容");
        }else{
            request = NoHttp.createStringRequest("http://appservice.example:8000/app/course/add_message_comment.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            // This is milliseconds since the epoch, and the same value is sent twice: as
            // time_point inside the encrypted JSON and as timePoint in the clear.
            String timePoint = String.valueOf(new Date().getTime());
            paramMap.put("time_point", timePoint);
            paramMap.put("userID", myApplication.getUserInfo().getUserId());
            paramMap.put("messageID", noticeInfo.getCommentInfo().getMessageID());
            paramMap.put("commentModel", "0");
            try {//添加评论
                // Contents are URL-encoded as UTF-8 before the JSON conversion; if encoding
                // throws, the contents key is left out of the map.
                paramMap.put("contents", URLEncoder.encode(replyEdt.getText().toString(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            paramMap.put("commentType", "2");
            paramMap.put("receiveUserID", noticeInfo.getSendUserID());
            paramMap.put("commentedID",noticeInfo.getBeCommentID());
            // Only the encrypted JSON and the timestamp go on the request; the map itself is never
            // added.
            String paramData = JsonControl.mapToJson(paramMap);
            paramData = DataUtil.aesencrypt(paramData);
            if (request != null) {
                request.add("timePoint", timePoint);
                request.add("paramData", paramData);
                // The 0 comes back as what in onSucceed and onFailed.
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true,false);
            }
        }
    };

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 on a non-HEAD request is inspected; any other response reaches no
            // branch.
            if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        // If the body is not valid JSON, object stays null and the else branch
                        // shows an empty message.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // getString throws when error_code or error is missing, and the outer
                        // catch then only prints the trace, so the screen stays open.
                        if (object != null && object.getString("error_code").equals("00000")) {
                            sysNotice("发布成功");
                            hideKeyboard();
                            finish();
                        } else {
                            sysNotice(object!= null? object.getString("error") :"");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    //隐藏键盘
    private void hideKeyboard() {
        // Hiding the keyboard needs the focused view's window token; with nothing focused, or no
        // token, nothing happens.
        if (ReplyActvity.this.getCurrentFocus() != null) {
            if (ReplyActvity.this.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(ReplyActvity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The empty-input warning and the server's success or error text all go through this toast.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }
}
