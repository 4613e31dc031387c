/*
 * Shows one recommended article. The article id comes from the launching Intent, and the article
 * is fetched with a GET request. onCreate binds views, then initView reads the id and sets up the
 * title bar, then askHttpData sends request code 1. The response arrives in onNetWorkResponse. A
 * successful result is parsed into infoListBean, and askHttpSuccess copies its title, time and
 * read count into text views and loads its HTML body into the WebView. Network failures, HTTP
 * error codes and server-reported errors are shown as toasts, and the back area closes the screen.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.base.common.JsonUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.been.AdvertorialInfoListBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐正文界面
 */

public class RecommendedDetailsActivity extends AppCompatActivity {

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.text_zi)
    TextView textZi;
    @BindView(R.id.rel_top_serch)
    RelativeLayout relTopSerch;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    @BindView(R.id.proBar_update)
    ProgressBar proBarUpdate;
    @BindView(R.id.rel_no_sings)
    RelativeLayout relNoSings;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_time)
    TextView tevTime;
    @BindView(R.id.img_yan)
    ImageView imgYan;
    @BindView(R.id.tev_guankan)
    TextView tevGuankan;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.wb_goods)
    WebView wbGoods;
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.rel_go)
    RelativeLayout relGo;
    @BindView(R.id.ll_toAdd)
    LinearLayout llToAdd;
    @BindView(R.id.slv_goods)
    ScrollView slvGoods;
    @BindView(R.id.lil_detail)
    LinearLayout lilDetail;
    @BindView(R.id.activity_recommended_details)
    RelativeLayout activityRecommendedDetails;
    @BindView(R.id.ll_below_layout)
    LinearLayout llBelowLayout;

    //在本类中的一些变量
    private String advertorialId = "";//推荐正文ID
    //请求数据成功之后转发过来的实体类对象
    private AdvertorialInfoListBean infoListBean;

    /**
     * setContentView must come before ButterKnife.bind because the binder looks views up in the
     * inflated layout. initView must come before askHttpData because it reads the article id that
     * the request sends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_details);
        ButterKnife.bind(this);
        initView();
        askHttpData();
    }

    //初始化view
    private void initView() {
        // The eye icon stays hidden until data has loaded; askHttpSuccess makes it visible.
        imgYan.setVisibility(View.GONE);
        //获取推荐正文ID
        advertorialId = getIntent().getStringExtra("advertorialId");
        //将返回键所在的区域置为可见
        rlBackButton.setVisibility(View.VISIBLE);
        //自己定义标题头显示的内容
        tvTitle.setText("推荐正文");
    }

    //网络请求获取信息
    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("advertorial_id", advertorialId);
        RequestMethod method = RequestMethod.GET;
        // The second argument, 1, is the request code. It comes back as "what" in onSuccess, where
        // only case 1 is handled.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/service//home/get_advertorial_info.do", paramMap, method, onNetWorkResponse);
    }

    //网络请求成功，渲染数据
    private void askHttpSuccess() {
        // Only called with a non-null infoListBean, so these getters do not run on a missing bean.
        tevTitle.setText(infoListBean.getAdvertorialTitle());
        imgYan.setVisibility(View.VISIBLE);
        tevTime.setText(infoListBean.getCreateTime());
        tevGuankan.setText(infoListBean.getReadCount());

        // 获取WebSettings对象
        final WebSettings settings = wbGoods.getSettings();
        wbGoods.getSettings().setDefaultTextEncodingName("UTF-8");
        //加载数据
        String content = infoListBean.getAdvertorialContent();
        wbGoods.loadData(content, "text/html; charset=UTF-8",null);
        // Text zoom is a percentage of normal size, so 95 draws the article's text slightly
        // smaller than the default 100.
        settings.setTextZoom(95);
    }

    //数据初始化，目前为空
    private void initData() {

    }

    //网络请求相关
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // If the body is not valid JSON, jsonResult stays null. Both branches below then skip,
            // and nothing is shown to the user.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1://获取正文详情信息
                    try {
                        // Success is the string "00000" in error_code. If the key is absent,
                        // getString throws JSONException, which is caught below.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // The article is a nested JSON value under "advertorialInfo". If
                            // parsing yields null, the page is left unrendered and no message is
                            // shown.
                            infoListBean = JsonUtil.parseJson(jsonResult.getString("advertorialInfo"), AdvertorialInfoListBean.class);
                            if (infoListBean != null) {
                                askHttpSuccess();
                            }
                        } else if (jsonResult != null) {
                            // This branch is reached for a non-success error_code; a null
                            // jsonResult is skipped here.
                            showToast(jsonResult.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Called when the request itself fails, for example when the connection cannot be
            // made, so no server response exists.
            showToast("网络错误");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            // Called when the server answers with an HTTP status the request helper treats as an
            // error.
            showToast("服务器异常");
        }
    };

    /**
     * Wired by the generated binder through a debounced listener on rl_back_button, so a double
     * tap finishes the activity only once.
     */
    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        finish();
    }

    protected void showToast(String msg) {
        MyToast.show(getApplication(), msg);
    }
}
