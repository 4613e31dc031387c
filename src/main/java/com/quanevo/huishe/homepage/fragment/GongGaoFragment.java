/*
 * Shows a paged pull-to-refresh list of notices fetched from the server, and opens a detail screen
 * when a notice is tapped. index is the offset of the next page and count is its size. Pulling
 * down or reloading resets index to 0 and fetches again, while pulling up fetches from the current
 * index. The response callback either replaces mData for a first page or appends to it for later
 * pages. It then advances index by count and narrows the pull mode to start-only when no more
 * items are expected. The adapter holds mData itself, so the list is changed in place and the
 * adapter is notified.
 */
package com.quanevo.huishe.homepage.fragment;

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
import com.miririo.base.baseActFrgt.BaseFragment;
import com.miririo.base.common.JsonUtil;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.activity.NoticeInfoActivity;
import com.quanevo.huishe.homepage.adapter.HomeNoticeAdapter;
import com.quanevo.huishe.homepage.been.NoticeInfoListBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GongGaoFragment extends BaseFragment {

    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;

    private ListView listView;
    private HomeNoticeAdapter adapter;

    private MyApplication myApplication;
    /**
     * The same list object is given to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<NoticeInfoListBean> mData = new ArrayList<NoticeInfoListBean>();
    /**
     * Offset sent with each request. A value of 0 marks a fresh load and decides how the response
     * and error callbacks behave.
     */
    private int index = 0;
    private int count = 15;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gong_gao;
    }

    @Override
    protected View getTopBar() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        myApplication = MyApplication.getInstance();
        initPtr();
        askHttpData();
    }

    @Override
    protected void reLoad() {
        // Waits 800 ms, then reloads from the first page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 0;
                askHttpData();
            }
        }, 800);
    }

    private void initPtr() {
        // BOTH allows pull-down to refresh and pull-up for more. The responses switch it to
        // PULL_FROM_START at the end of the data, and a pull-down restores BOTH.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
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
                        // Uses the current index, which the last successful page has already
                        // advanced.
                        askHttpData();
                    }
                }, 500);
            }
        });

        listView = ptrListview.getRefreshableView();
        setListView();

        adapter = new HomeNoticeAdapter(getActivity(), mData, "2");
        listView.setAdapter(adapter);
    }


    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        paramMap.put("type", "3");
        // A logged-in user sends their own community id and user id. Otherwise the application's
        // community id is sent, with no user_id.
        if (myApplication.getUserInfo() != null) {
            paramMap.put("id", myApplication.getUserInfo().getCommunityId());
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        } else {
            paramMap.put("id", myApplication.getCommunityId());
        }

        // Request id 1 matches the only case the response callback handles.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(getActivity(), 1, "http://api.example:8000/service//home/get_home_noticeInfo_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1:
                    try {
                        // Any other error_code, or a body that failed to parse, goes to the else
                        // branch. That branch ends the refresh and shows view state 3.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            setViewType(4);
                            // The refresh is ended before parsing, so the pull indicator stops
                            // even when no items come back.
                            ptrListview.onRefreshComplete();
                            List<NoticeInfoListBean> dataList = JsonUtil.parseJsonList(jsonResult.getString("noticeInfoList"), NoticeInfoListBean.class);
                            if (dataList != null) {
                                // Example with count 15: a first page of 10 items sets index to 15
                                // and disables pull-up. A first page of 15 keeps BOTH, so the next
                                // pull-up asks for offset 15.
                                if (index == 0) {
                                    mData.clear();
                                    mData.addAll(dataList);
                                    adapter.notifyDataSetChanged();
                                    // index advances even for an empty first page, which also
                                    // switches to view state 2.
                                    index += count;
                                    if (dataList.size() == 0) {
                                        setViewType(2);
                                    } else if (dataList.size() < count) {
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                } else {
                                    // An empty later page leaves index unchanged and turns off
                                    // pull-up instead.
                                    if (dataList.size() != 0) {
                                        mData.addAll(dataList);
                                        adapter.notifyDataSetChanged();
                                        index += count;
                                    } else {
                                        showToast("没有更多内容了");
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                }
                            } else {
                                setViewType(2);
                            }
                        } else {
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
            // Only a failed first load changes the view state. A failed later page leaves the
            // items already shown in place.
            if (what == 1) {
                if (index == 0) {
                    setViewType(3);
                }
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            ptrListview.onRefreshComplete();
            showToast("服务器异常");
            if (what == 1) {
                if (index == 0) {
                    setViewType(3);
                }
            }
        }
    };

    protected void setListView() {
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoticeInfoActivity.class);
                // The code treats list position 1 as mData[0], with one row ahead of the data, so
                // the position is lowered by one.
                intent.putExtra("noticeId", mData.get(position - 1).getNoticeId());
                startActivity(intent);
            }

        });
    }


    private void showToast(String msg) {
        MyToast.show(getActivity().getApplication(), msg);
    }
}
