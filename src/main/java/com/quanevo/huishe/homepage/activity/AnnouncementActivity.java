/*
 * Paged notice list on BaseActivity: a pull-to-refresh ListView, a HomeNoticeAdapter over mData,
 * and one request method shared by first load, pull-down, pull-up and reLoad. index is the offset
 * of the next page and count is the page size. Pull-down and reLoad reset index to 0, and the
 * response handler uses index == 0 to decide between replacing and appending. Results drive
 * setViewType: 4 after any successful response, 2 for an empty first page, 3 on errors, 1 while
 * reloading. Pull-up is removed once a page comes back short or empty.
 */
package com.quanevo.huishe.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.miririo.base.common.JsonUtil;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.adapter.HomeNoticeAdapter;
import com.quanevo.huishe.homepage.been.NoticeInfoListBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告列表：extra "title" 为标题，"type" 为公告类型（1 社区公告，按社区取；2 物业公告，按小区取）。
 * 点击一条进入公告详情。
 */
public class AnnouncementActivity extends BaseActivity {

    private PullToRefreshListView ptrListview;
    private ListView listView;
    private HomeNoticeAdapter adapter;
    private MyApplication myApplication;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<NoticeInfoListBean> mData = new ArrayList<>();
    private String type;
    /**
     * Offset of the next page. It moves by count after the first page and after each non-empty
     * later page, giving 0, 15, 30.
     */
    private int index = 0;
    /**
     * Page size sent to the server, and also the threshold for treating a first page as short.
     */
    private int count = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        myApplication = MyApplication.getInstance();
        type = getIntent().getStringExtra("type");
        initPtr();
        askHttpData();
    }

    private void initPtr() {
        ptrListview = (PullToRefreshListView) findViewById(R.id.ptr_listview);
        // BOTH allows pulling down and up until a short or empty page switches the list to
        // PULL_FROM_START.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After 500 ms, index and mode are reset before the request, so the response
                // replaces the list and pulling up works again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 0;
                        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                        askHttpData();
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more keeps index, so the request asks for the page at the current
                        // offset.
                        askHttpData();
                    }
                }, 500);
            }
        });
        listView = ptrListview.getRefreshableView();
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        adapter = new HomeNoticeAdapter(this, mData, "2");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表第一行是下拉头，数据从 1 开始
                Intent intent = new Intent(AnnouncementActivity.this, NoticeInfoActivity.class);
                // position counts the pull-to-refresh header, so the first notice arrives as
                // position 1 and reads mData.get(0).
                intent.putExtra("noticeId", mData.get(position - 1).getNoticeId());
                startActivity(intent);
            }
        });
    }

    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        paramMap.put("type", type);
        if (myApplication.getUserInfo() != null) {
            // A type of "2" sends the village id and any other value sends the community id. A
            // logged-in user's own ids take precedence over the application-level ones, and
            // user_id is sent only in that case.
            paramMap.put("id", "2".equals(type) ? myApplication.getUserInfo().getVillageId() : myApplication.getUserInfo().getCommunityId());
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        } else {
            paramMap.put("id", "2".equals(type) ? myApplication.getVillageId() : myApplication.getCommunityId());
        }
        // Request code 1 reaches the callbacks as what, but all three callbacks ignore it.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/app//home/get_home_noticeInfo_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // A parse failure leaves jsonResult null. The check below then treats it as an
                // error, with no server message to show.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The pull animation is completed before any branch, so the header or footer is
            // released whatever the result.
            ptrListview.onRefreshComplete();
            try {
                // Success requires error_code to equal "00000" exactly. If the key is missing,
                // getString throws, the catch below logs it, and the view state stays as it was.
                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                    setViewType(4);
                    // A null parse result becomes an empty list, so the size checks below can run.
                    List<NoticeInfoListBean> dataList = JsonUtil.parseJsonList(jsonResult.getString("noticeInfoList"), NoticeInfoListBean.class);
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    if (index == 0) {
                        // 第一页替换列表，不足一页则没有更多
                        mData.clear();
                        mData.addAll(dataList);
                        adapter.notifyDataSetChanged();
                        // index moves by count here even when the first page came back empty.
                        index += count;
                        if (dataList.size() == 0) {
                            setViewType(2);
                        } else if (dataList.size() < count) {
                            // For example, 9 items with count 15 means there is no second page, so
                            // only pull-down remains.
                            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    } else if (dataList.size() != 0) {
                        // Later pages append. index grows only when rows arrived, so the next
                        // pull-up asks for the same offset after an empty page.
                        mData.addAll(dataList);
                        adapter.notifyDataSetChanged();
                        index += count;
                    } else {
                        // An empty later page ends paging by removing pull-up.
                        showToast("没有更多内容了");
                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } else {
                    if (jsonResult != null) {
                        // Shows the server's error text. If the error key is missing, getString
                        // throws, and setViewType(3) below is skipped.
                        showToast(jsonResult.getString("error"));
                    }
                    setViewType(3);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            ptrListview.onRefreshComplete();
            showToast("网络错误");
            // The error state is set only when a first page or refresh fails. A failed load-more
            // keeps the current list on screen.
            if (index == 0) {
                setViewType(3);
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            ptrListview.onRefreshComplete();
            showToast("服务器异常");
            // Same rule as onFailed: only a failure while index is 0 switches the view to state 3.
            if (index == 0) {
                setViewType(3);
            }
        }
    };

    @Override
    protected View getTopBar() {
        // setContentView 时调用，此时还没读 extra
        String title = getIntent().getStringExtra("title");
        // Falls back to 公告 when no title extra was passed.
        return new T_Style_1_Factory.Builder(this).setCenterString(title == null ? "公告" : title)
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build().getTitleView();
    }

    @Override
    protected void reLoad() {
        // Shows state 1 at once, then after 800 ms loads again from offset 0 like a pull-down, but
        // leaves the pull mode unchanged.
        setViewType(1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 0;
                askHttpData();
            }
        }, 800);
    }

    protected void showToast(String msg) {
        MyToast.show(getApplication(), msg);
    }
}
