/*
 * Shows a paged list of advertorial items with pull-to-refresh at both ends, fetching pages of
 * count items from a remote endpoint. onCreate binds the views, wires up the refresh list and the
 * adapter over the shared mData list, and then requests the first page. Each request sends index
 * and count. The response callback either replaces mData (when index is 0) or appends to it, moves
 * index on by count, and changes the list's refresh mode or the page's view type. Pull-down and
 * reLoad reset index to 0 before fetching, and tapping a row opens a detail screen for that item.
 */
package com.quanevo.huishe.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.quanevo.huishe.homepage.adapter.HomeAdvertorialAdapter;
import com.quanevo.huishe.homepage.been.AdvertorialInfoListBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐列表
 */
public class RecommendListActivity extends BaseActivity {
    private ListView listView;
    private MyApplication myApplication;
    private HomeAdvertorialAdapter adapter;
    /**
     * The adapter is built over this same list, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    List<AdvertorialInfoListBean> mData = new ArrayList<AdvertorialInfoListBean>();
    /**
     * Offset of the next page to request, where 0 means a fresh load that replaces the list; after
     * each non-empty successful page it grows by count, as 0, then 15, then 30.
     */
    private int index = 0;
    private int count = 15;

    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_list);
        // This must run before initPtr, which uses ptrListview right away.
        ButterKnife.bind(this);
        myApplication = MyApplication.getInstance();
        initView();
        initPtr();
        askHttpData();
    }

    private void initView() {

    }

    private void initPtr() {
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting index makes the response replace the list, and going back to
                        // BOTH undoes any earlier switch to PULL_FROM_START after a short or empty
                        // page.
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
                        // Pull-up keeps the current index, so the page starting there is appended.
                        askHttpData();
                    }
                }, 500);
            }
        });
        listView = ptrListview.getRefreshableView();
        setListView();
        adapter = new HomeAdvertorialAdapter(RecommendListActivity.this, mData, "2");
        listView.setAdapter(adapter);
    }

    // 获取列表数据
    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        // Request code 1 is what the callbacks test in case 1 and in what == 1.
        NetWorkStringRequest.getRequestInstance()
                .AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/app//home/get_home_advertorial_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * 网络请求返回的数据
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // If the body is not valid JSON, jsonResult stays null and the code below takes the
            // error branch, setting view type 3.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1:
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            setViewType(4);
                            ptrListview.onRefreshComplete();
                            List<AdvertorialInfoListBean> datalist = new ArrayList<AdvertorialInfoListBean>();
                            datalist = JsonUtil.parseJsonList(jsonResult.getString("advertorialInfoList"), AdvertorialInfoListBean.class);
                            if (datalist != null) {
                                // On a fresh load with count 15 that returns 10 items, mData holds
                                // those 10, index becomes 15, and because 10 < 15 pull-up is
                                // turned off; with 0 items, view type 2 is shown instead.
                                if (index == 0) {
                                    mData.clear();
                                    mData.addAll(datalist);
                                    adapter.notifyDataSetChanged();
                                    index += count;

                                    if (datalist.size() == 0) {
                                        setViewType(2);
                                    } else if (datalist.size() < count) {
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START); // 下半部不刷新
                                    }

                                } else {
                                    // For a later page, an empty result leaves index unchanged,
                                    // shows a toast and turns off pull-up, so no more pages are
                                    // asked for until a pull-down resets the mode.
                                    if (datalist.size() != 0) {
                                        mData.addAll(datalist);
                                        adapter.notifyDataSetChanged();
                                        index += count;
                                    } else {
                                        showToast("没有更多内容了");
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START); // 下半部不刷新
                                    }

                                }
                            } else {
                                // When the list cannot be parsed into a result, view type 2 is set
                                // whatever the index.
                                setViewType(2);
                            }
                        } else {
                            // The refresh indicator is also stopped on this branch, so a failed
                            // request does not leave it spinning.
                            ptrListview.onRefreshComplete();
                            if (jsonResult != null) {
                                showToast(jsonResult.getString("error"));
                            }
                            setViewType(3);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            ptrListview.onRefreshComplete();
            showToast("网络错误");
            // A failure while paging keeps the list already shown, and only a failed first-page
            // load (index 0) switches to view type 3.
            if (what == 1 && index == 0) {
                setViewType(3);
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            ptrListview.onRefreshComplete();
            showToast("服务器异常");
            // Works the same way as onFailed: the full-page view type 3 is only set when no page
            // has loaded yet.
            if (what == 1 && index == 0) {
                setViewType(3);
            }
        }
    };

    /**
     * 设置Listview 的属性
     */
    protected void setListView() {
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到文章详情
                Intent intent = new Intent(RecommendListActivity.this, RecommendedDetailsActivity.class);
                // The click position is one higher than the index into mData, so one is subtracted
                // to pick the item.
                intent.putExtra("advertorialId", mData.get(position - 1).getAdvertorialId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected View getTopBar() {
        // Builds a title bar with the centre text 推荐, and its left button closes this activity.
        return new T_Style_1_Factory.Builder(RecommendListActivity.this).setCenterString("推荐")
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build().getTitleView();
    }

    /**
     * 错误重新加载
     */
    @Override
    protected void reLoad() {
        // After view type 1 is set, the refetch waits 800 ms and starts over from index 0, which
        // replaces whatever the list held.
        setViewType(1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 0;
                askHttpData();
            }
        }, 800);
    }
}
