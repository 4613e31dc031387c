/*
 * Shows the current user's points balance and a paged, pull-to-refresh list of point detail
 * records. onCreate binds the views, fills the header and attaches an adapter built on the
 * accumulating list userJiFenList, then issues the first request after a one-second delay. Every
 * request goes through getUserJifenDetailList, which uses the page number index that the pull
 * gestures and successfulMethod maintain. The response callback either hands a non-empty page to
 * successfulMethod or shows the empty or failure panel relNodata. successfulMethod replaces or
 * appends rows, depending on the isTrue flag, and advances index after a full page. It also
 * decides whether pulling up stays enabled.
 */
package com.quanevo.huishe.me.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.adapter.GeRenAdapter;
import com.quanevo.huishe.me.bean.GeRenBean;
import com.quanevo.huishe.me.bean.UserJifenDetail;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人积分
 */
public class IndividualPointsActivity extends AppCompatActivity {

    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_yue)
    TextView tevYue;
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.tev_nage)
    TextView tevNage;
    @BindView(R.id.img_kong)
    ImageView imgKong;
    @BindView(R.id.tev_kong)
    TextView tevKong;
    @BindView(R.id.rel_nodata)
    RelativeLayout relNodata;
    @BindView(R.id.rel_pro)
    RelativeLayout relPro;
    private List<GeRenBean> l = new ArrayList<>();
    private GeRenAdapter adapter;
    private ListView listView;
    private MyApplication myApplication;
    /**
     * Zero-based page number. The request offset is index times count, and only successfulMethod
     * advances it, and only after a full page.
     */
    private int index = 0;
    /**
     * Page size. successfulMethod compares the page length against the literal 10, so the two
     * values must change together.
     */
    private int count = 10;
    /**
     * Holds only the most recently received page.
     */
    private List<UserJifenDetail> userJiFenBeanList = new ArrayList<>();
    /**
     * Every row currently shown. The adapter is built on this list, so it must be changed in place
     * rather than replaced.
     */
    private List<UserJifenDetail> userJiFenList = new ArrayList<>();
    private boolean isTrue = true; //下拉刷新时为true，加载后清空原有数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_balance);
        ButterKnife.bind(this);
        myApplication = (MyApplication) this.getApplication();
        initView();
        // The first load is posted on a Handler created here, so it runs on the main thread one
        // second after onCreate, when the views are already bound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserJifenDetailList();
            }
        }, 1000); //一秒钟延迟

    }

    private void initView() {
        tevTitle.setText("个人积分");
        tevNage.setText("积分(分)");
        // The balance comes from the user info cached in MyApplication, not from the list request,
        // so a refresh does not update it.
        tevYue.setText(myApplication.getUserInfoModel().getUseJifen());
        // The pull-to-refresh widget wraps a plain ListView, and the adapter goes on that inner
        // view.
        listView = ptrListview.getRefreshableView();
        adapter = new GeRenAdapter(this, userJiFenList);
        listView.setAdapter(adapter);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a 200 ms wait, index is reset to 0 and isTrue is set, so successfulMethod
                // replaces the rows with the first page instead of appending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 0;
                        isTrue = true;
                        getUserJifenDetailList();
                    }
                }, 200);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-up keeps the current index, which successfulMethod already advanced
                        // after the last full page. Clearing isTrue makes the new page append.
                        isTrue = false;
                        getUserJifenDetailList();
                    }
                }, 200);

            }
        });
    }

    @OnClick({R.id.rel_back})
    public void onClick() {
        finish();
    }

    public void getUserJifenDetailList() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        // The value sent is an offset, not a page number: with index 2 and count 10 the request
        // carries index "20" and count "10".
        paramMap.put("index", String.valueOf(index * count));
        paramMap.put("count", String.valueOf(count));
        // The callbacks switch on request code 0, so only their case 0 branches handle this
        // request.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 0, "http://appservice.example:8000/zrhs//user/get_user_jifen_detail_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // If the body is not valid JSON, jsonResult stays null and the check below sends
                // the response to the failure display without a toast.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0:
                    try {
                        // "00000" in error_code marks success. A missing error_code throws
                        // JSONException, which the catch below handles by showing the network
                        // error text.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            userJiFenBeanList.clear();
                            // The clear acts on the previous page object before the parsed result
                            // replaces the reference. A null result is handled by the check below.
                            userJiFenBeanList = JsonControl.getObjectsFromJson(jsonResult.getString("userJifenDetailList"), UserJifenDetail.class);
                            if (userJiFenBeanList != null && userJiFenBeanList.size() > 0) {
                                successfulMethod(userJiFenBeanList);
                                // successfulMethod has already ended the refresh animation, so
                                // this branch only swaps the panels.
                                relNodata.setVisibility(View.GONE);
                                relPro.setVisibility(View.GONE);
                                ptrListview.setVisibility(View.VISIBLE);
                            } else {
                                // If an empty page arrives after earlier rows, such as a pull-up
                                // past the last page, the rows stay visible. The no-data panel
                                // appears only when nothing has been loaded at all.
                                if (userJiFenList != null && userJiFenList.size() > 0) {
                                    relNodata.setVisibility(View.GONE);
                                } else {
                                    relNodata.setVisibility(View.VISIBLE);
                                    tevKong.setText("暂无数据");
                                    imgKong.setImageResource(R.drawable.ic_no_datanew);
                                }
                                relPro.setVisibility(View.GONE);
                                ptrListview.setVisibility(View.VISIBLE);
                                ptrListview.onRefreshComplete();
                            }
                        } else {
                            // Covers a non-success error_code or an unparseable body. The failure
                            // image is shown and, when the body parsed, the server's error text is
                            // toasted.
                            relPro.setVisibility(View.GONE);
                            relNodata.setVisibility(View.VISIBLE);
                            ptrListview.onRefreshComplete();
                            tevKong.setText("暂无数据");
                            ptrListview.setVisibility(View.VISIBLE);
                            imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                            if (jsonResult != null) {
                                MyToast.show(IndividualPointsActivity.this, jsonResult.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        // Reached when a key is missing from the response, including the error key
                        // looked up in the failure branch above.
                        relPro.setVisibility(View.GONE);
                        relNodata.setVisibility(View.VISIBLE);
                        tevKong.setText("网络错误，请重试");
                        imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                        ptrListview.setVisibility(View.VISIBLE);
                        ptrListview.onRefreshComplete();
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e("LOG", "onFailed");
            switch (what) {
                case 0:
                    // Only case 0 also hides relPro. Every branch ends the refresh animation so
                    // the list can be pulled again.
                    relPro.setVisibility(View.GONE);
                    relNodata.setVisibility(View.VISIBLE);
                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    break;
                case 1:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 2:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 3:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            Log.e("LOG", "onResponseCodeError");
            // The failure image is set before the switch, so it applies to any request code,
            // including codes the switch ignores.
            imgKong.setImageResource(R.drawable.ic_jiazaishibai);
            switch (what) {
                case 0:
                    relPro.setVisibility(View.GONE);
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    break;
                case 1:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    break;
                case 2:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    break;
                case 3:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();
                    break;
                default:
                    break;
            }
        }
    };

    //当判断有数据的时候进行处理
    private void successfulMethod(List<UserJifenDetail> list) {
        //下拉刷新时清空原有数据
        if (isTrue) {
            // isTrue starts true and is set again by each pull-down, so a refresh replaces the
            // rows while a pull-up appends.
            userJiFenList.clear();
        }
        userJiFenList.addAll(list);
        // A full page of 10 means more rows may exist. For example, a first load of 10 moves index
        // from 0 to 1 and enables pull-up, so the next pull-up requests offset 10. If that page
        // holds 4 rows, index stays at 1 and only pull-down remains.
        if (list.size() == 10) {
            index++;
            ptrListview.onRefreshComplete();
            // The mode change is posted 200 ms after onRefreshComplete rather than applied at
            // once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }, 200);
        } else {
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }, 200);

        }
        // The adapter is handed the page just received before being told to redraw.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }


}
