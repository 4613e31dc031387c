/*
 * Shows the details of one notice. On creation it reads the notice id from the launching Intent,
 * sets the header and asks the server for that notice with request code 1. On the success error
 * code, the response listener parses the JSON body, turns its noticeInfo field into a
 * NoticeInfoListBean and calls askHttpSuccess. That method fills in the title, time, optional
 * image and HTML body. Network and server errors only show a toast, and the back button, bound
 * through ButterKnife, closes the screen.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.base.common.JsonUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.homepage.been.NoticeInfoListBean;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：公告展示
 */
public class NoticeInfoActivity extends AppCompatActivity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_time)
    TextView tevTime;
    @BindView(R.id.wb_goods)
    WebView wbGoods;
    @BindView(R.id.img_yan)
    ImageView imgYan;
    @BindView(R.id.img_show)
    ImageView imgShow;
    //公告的id
    private String noticeId = "";
    /**
     * Holds the notice parsed from the last successful response. askHttpSuccess reads it and is
     * only called once it is non-null.
     */
    private NoticeInfoListBean infoListBean;
    /**
     * Application singleton that supplies the logged-in user's info.
     */
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it and
        // throws if a required one is missing. initView then relies on the bound fields.
        setContentView(R.layout.activity_notice_info);
        ButterKnife.bind(this);
        myApplication = MyApplication.getInstance();
        // Read here before askHttpData, which sends it as notice_id. If the extra is absent, this
        // becomes null rather than keeping the empty default.
        noticeId = getIntent().getStringExtra("noticeId");
        initView();
        askHttpData();
    }

    private void initView() {
        noticeId = getIntent().getStringExtra("noticeId");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("公告详情");

    }

    /**
     * 向服务器请求数据
     */
    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("notice_id", noticeId);
        // A guest still sends the request, with user_id set to an empty string rather than left
        // out.
        if (isLoginStatus()) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        } else {
            paramMap.put("user_id", "");
        }
        // The request code 1 passed here is the what value that onSuccess switches on.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/app//home/get_notice_info.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * 网络请求响应
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // A body that is not valid JSON leaves jsonResult null, so neither the success
                // branch nor the error branch below runs and nothing is shown.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                //获取公告详情信息
                case 1:
                    try {
                        // getString throws JSONException when the key is missing. That exception
                        // is caught below and only printed.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            infoListBean = JsonUtil.parseJson(jsonResult.getString("noticeInfo"), NoticeInfoListBean.class);
                            if (infoListBean != null) {
                                askHttpSuccess();
                            }
                        } else if (jsonResult != null) {
                            // Any other error code shows the server's error text as a toast.
                            showToast(jsonResult.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            showToast("网络错误");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            showToast("服务器异常");
        }
    };

    private void askHttpSuccess() {
        tevTitle.setText(infoListBean.getTitle());
        tevTime.setText(infoListBean.getCreateTime());
        // Sets the WebView's default text encoding to UTF-8.
        wbGoods.getSettings().setDefaultTextEncodingName("UTF-8");
        // With no icon, the image is set to GONE so it takes up no space. Otherwise it is shown
        // and ImageLoader2 loads the icon into it.
        if (DataUtil.isEmpty(infoListBean.getShowIcon())){
            imgShow.setVisibility(View.GONE);
        }else {
            imgShow.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().with(NoticeInfoActivity.this, infoListBean.getShowIcon(), imgShow);
        }

        String content = infoListBean.getContent();
        // The notice content is an HTML string rendered with the given MIME type and charset. A
        // null encoding means the data is not treated as base64.
        wbGoods.loadData(content, "text/html; charset=UTF-8", null);
        // Fixes the page's text zoom at 100 percent.
        wbGoods.getSettings().setTextZoom(100);

    }

    private void initData() {

    }

    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        finish();
    }

    protected void showToast(String msg) {
        // Passes the application context, so the toast is not tied to this activity.
        MyToast.show(getApplication(), msg);
    }

    /**
     * 判断是否登陆过
     */
    private boolean isLoginStatus() {
        UserInfo userInfo = myApplication.getUserInfo();
        // A user counts as logged in whenever the application holds a non-null UserInfo.
        return (userInfo != null ? true : false);
    }

}
