/*
 * Shows the list of repair reports in a pull-to-refresh list, with a back button and an add button
 * that opens RepairsActivity. Loading goes through an MVCHelper that pulls data from
 * NewRepairsDataSourc and feeds NewRepairsAdapter. The list is refreshed when the screen is built
 * and again on every resume, so returning from the add or detail screen reloads it. Deleting a row
 * sends a GET request tagged with request code 2 and stores the row's position in pop; the shared
 * httpListener reads pop back when the reply for code 2 reports success.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.adapter.NewRepairsAdapter;
import com.quanevo.huishe.homepage.bean.RepairsBean;
import com.quanevo.huishe.homepage.datasource.NewRepairsDataSourc;
import com.quanevo.huishe.me.mvchelper.MVCHelper;
import com.quanevo.huishe.me.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.me.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的报修管理
 */

public class NewRepairsActivity extends Activity {


    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    /**
     * Created in initView during onCreate, which the lifecycle runs before onResume uses it.
     */
    private MVCHelper<List<RepairsBean>> mvcHelper = null;
    private NoListDetailFactory noListDetailFactory = null;
    private NewRepairsAdapter adapter;

    /**
     * Replaced by every delete, so it only ever holds the most recent request.
     */
    private Request<String> request;
    /**
     * Position of the row whose delete was last sent. The success handler passes it to
     * adapter.change, so it must be set before the request goes out.
     */
    private int pop = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_repairs);
        // Must follow setContentView so the views exist to be bound; initView then relies on every
        // bound field being non-null.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvButtonRight.setText("添加");
        tvButtonRight.setTextColor(Color.BLACK);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvTitle.setText("报修");
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        // The cast assumes the helper's load-view factory is a NoListDetailFactory; any other type
        // would throw a ClassCastException here.
        noListDetailFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        noListDetailFactory.setNoListDetailFactoryCan(0, 1, "暂无报修列表", 0);
        mvcHelper.setDataSource(new NewRepairsDataSourc(NewRepairsActivity.this));
        adapter = new NewRepairsAdapter(NewRepairsActivity.this);
        adapter.setItemClickListener(new NewRepairsAdapter.ItemClickListener() {
            @Override
            public void onXiuGaiItemClick(int position) {
            }

            @Override
            public void onShanChuItemClick(int position) {
                pop = position;
                RepairsBean repairsBean = (RepairsBean) adapter.getItem(position);
                // Only the repair's id goes to the server; the position is kept solely to update
                // the local list when the reply arrives.
                deleteItem(repairsBean.getRepairId());
            }

            @Override
            public void onEveryItemClick(int position) {
                RepairsBean repairsBean = (RepairsBean) adapter.getItem(position);
                Intent ii = new Intent(NewRepairsActivity.this, RepairsActivityDetail.class);
                Bundle bundle = new Bundle();
                // The whole bean travels as a Serializable extra under the key "bean", which the
                // receiving screen must read by that same key.
                bundle.putSerializable("bean", repairsBean);
                ii.putExtras(bundle);
                startActivity(ii);
            }
        });
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
    }

    /**
     * 删除报修
     */
    private void deleteItem(String ss) {
        String url = "http://appservice.example:8000/app/village/delete_repair_info.do";
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Network only, so a delete is never answered from cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("repair_id", ss);
            DataUtil.requestDateContrl(paramMap, request);
            // Code 2 is what the listener's switch matches on; a reply under any other code is
            // ignored by onSucceed.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, false, false);
        }
    }


    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Back simply finishes; the add button opens RepairsActivity without expecting a
                // result, and any new entry shows up through onResume's refresh.
                finish();
                break;
            case R.id.tv_button_right:
                Intent intent = new Intent(NewRepairsActivity.this, RepairsActivity.class);
                startActivity(intent);
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only HTTP 200 is handled; any other status code leaves onSucceed without effect.
            if (responseCode == 200) {
                // A HEAD reply carries no body, so there is nothing to parse.
                if (RequestMethod.HEAD == response.getRequestMethod()) {// 请求头请求成功。

                } else {// 请求体请求成功。
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not valid JSON, jsonObject stays null and the success
                        // test below does not pass.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 2:
                            try {
                                // Success means the string "00000" in error_code. For example,
                                // {"error_code":"00000"} shows the success toast and updates the
                                // row at pop; any other code shows the server's error text
                                // instead.
                                if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                    MyToast.show(NewRepairsActivity.this, "删除成功");
                                    adapter.change(pop);
                                } else {
                                    MyToast.show(NewRepairsActivity.this, jsonObject.getString("error"));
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
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, for example after adding a
        // repair. On first launch this follows the refresh already made in initView, so the list
        // loads twice.
        mvcHelper.refresh();
    }

}
