/*
 * Shows a pull-to-refresh list of votes for the current user, community and village, fetched a
 * page at a time from a vote-list endpoint. onCreateView inflates and binds the layout, then
 * initView sets up the list and adapter before initData sends the first request. askHttpData sends
 * the shared index and count as paging parameters, and the response callback either replaces or
 * appends to mData, advances index and picks which pull directions remain enabled. A status panel
 * replaces the list on empty results or errors. Tapping a row opens its detail, and a successful
 * return triggers a refresh.
 */
package com.quanevo.huishe.homepage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.base.common.JsonUtil;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.activity.MeetingDetailActivity;
import com.quanevo.huishe.homepage.adapter.WuyeAdapter;
import com.quanevo.huishe.homepage.been.VoteInfoListBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YezhuFragment extends Fragment {


    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_result_status)
    RelativeLayout rlResultStatus;
    WuyeAdapter adapter;
    /**
     * Same list instance is handed to the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<VoteInfoListBean> mData = new ArrayList<>();
    private Context mContext;
    private ListView listView;
    MyApplication myApplication;
    /**
     * Offset of the next page to request; 0 means the next response replaces the list instead of
     * appending.
     */
    private int index = 0;
    /**
     * Page size sent with each request and also the step index advances by after each page that is
     * kept.
     */
    private int count = 15;
    private View view;

    public YezhuFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view left from an earlier creation is detached from its parent before a new one is
        // inflated and takes its place.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        view = inflater.inflate(R.layout.fragement_yezhu, null);
        ButterKnife.bind(this, view);
        mContext = getContext();
        myApplication = MyApplication.getInstance();
        initView();
        initData();
        return view;
    }

    private void initView() {

        // BOTH enables pull-down to reload from the start and pull-up to load the next page.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting index to 0 makes the response replace mData; mode returns to
                        // BOTH in case an earlier short page had limited it to pulling from the
                        // start.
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
                        // Leaves index as set by the last response, so this asks for the next
                        // page.
                        askHttpData();
                    }
                }, 500);
            }
        });
        listView = ptrListview.getRefreshableView();
        adapter = new WuyeAdapter(getContext(), mData);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MeetingDetailActivity.class);
                intent.putExtra("titel", "大会议题");
                // List positions are one ahead of mData here: position 1 opens mData[0].
                intent.putExtra("vote_id", mData.get(position - 1).getVoteId());
                // The request code is what onActivityResult matches to reload after the detail
                // screen finishes with RESULT_OK.
                startActivityForResult(intent, 0x1101);
            }
        });
    }

    private void initData() {
        askHttpData();
    }

    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        // Reads the user info from the application instance, so myApplication must be set, as
        // onCreateView does, before any request.
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("community_id", myApplication.getUserInfo().getCommunityId());
        paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
        paramMap.put("vote_type", "2");
        // The 0x01 tag comes back as what in every callback and selects the vote-list handling
        // there.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(getContext(), 0x01, "http://appservice.example:8000/zrhs//vote/get_vote_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // On a parse failure jsonResult stays null, which sends case 0x01 to the failure
                // branch.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0x01:
                    try {
                        // Only the literal "00000" error_code counts as success; any other code
                        // shows the server's error text and the failure panel.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            ptrListview.onRefreshComplete();
                            List<VoteInfoListBean> dataList = new ArrayList<>();
                            dataList = JsonUtil.parseJsonList(jsonResult.getString("voteInfoList"), VoteInfoListBean.class);
                            ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                            if (dataList != null) {
                                // index 0 means a pull-down or the first load, so the page
                                // replaces mData; otherwise it is appended.
                                if (index == 0) {
                                    mData.clear();
                                    mData.addAll(dataList);
                                    adapter.notifyDataSetChanged();
                                    // index advances even for an empty first page; e.g. a first
                                    // page of 15 moves it to 15, so the next pull-up asks for
                                    // items from offset 15.
                                    index += count;
                                    if (dataList.size() == 0) {
                                        rlResultStatus.setVisibility(View.VISIBLE);
                                        ptrListview.setVisibility(View.GONE);

                                    } else if (dataList.size() < count) {
                                        rlResultStatus.setVisibility(View.GONE);
                                        ptrListview.setVisibility(View.VISIBLE);
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                } else {
                                    // An empty later page leaves mData and index unchanged and
                                    // disables pull-up instead of appending.
                                    if (dataList.size() != 0) {
                                        rlResultStatus.setVisibility(View.GONE);
                                        ptrListview.setVisibility(View.VISIBLE);
                                        mData.addAll(dataList);
                                        adapter.notifyDataSetChanged();
                                        index += count;
                                    } else {
                                        Toast.makeText(mContext, "没有更多内容了", Toast.LENGTH_SHORT).show();
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }

                                }


                            } else {
                                // A null list from JsonUtil is shown like an empty result.
                                rlResultStatus.setVisibility(View.VISIBLE);
                                ptrListview.setVisibility(View.GONE);
                            }
                        } else {
                            ptrListview.onRefreshComplete();
                            // an unparsable response has no error message to show
                            if (jsonResult != null) {
                                Toast.makeText(mContext, jsonResult.getString("error"), Toast.LENGTH_SHORT).show();
                            }
                            rlResultStatus.setVisibility(View.VISIBLE);
                            ptrListview.setVisibility(View.GONE);
                            tvEmpty.setText("获取信息失败，请重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            ptrListview.onRefreshComplete();
            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
            // The failure panel replaces the list only on the first page; after that the already
            // shown items stay visible and only the toast reports the error.
            if (what == 0x01) {
                if (index == 0) {
                    rlResultStatus.setVisibility(View.VISIBLE);
                    ptrListview.setVisibility(View.GONE);
                    tvEmpty.setText("获取信息失败，请重试");
                }
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            ptrListview.onRefreshComplete();
            Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
            if (what == 0x01) {
                // Same rule as onFailed: only a failed first page hides the list.
                if (index == 0) {
                    rlResultStatus.setVisibility(View.VISIBLE);
                    ptrListview.setVisibility(View.GONE);
                    tvEmpty.setText("获取信息失败，请重试");
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Both views of the status panel act the same: they hide the panel and show the list with only
     * pull-down enabled, which reloads from index 0 through onPullDownToRefresh.
     */
    @OnClick({R.id.iv_empty_icon, R.id.tv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_empty_icon:
                rlResultStatus.setVisibility(View.GONE);
                ptrListview.setVisibility(View.VISIBLE);
                ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                ptrListview.refreshDrawableState();
                break;
            case R.id.tv_empty:
                rlResultStatus.setVisibility(View.GONE);
                ptrListview.setVisibility(View.VISIBLE);
                ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                ptrListview.refreshDrawableState();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for the detail request code 0x1101 triggers a reload; any other result
        // leaves the list as is.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 0x1101:
                        // The mode is set before setRefreshing so the programmatic refresh runs
                        // from the start side, the pull-down path that resets index and reloads
                        // the first page.
                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptrListview.setRefreshing();

                            }
                        }, 200);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

}
