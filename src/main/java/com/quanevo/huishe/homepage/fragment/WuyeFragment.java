/*
 * Shows a paged, pull-to-refresh list of vote items fetched over HTTP, with an empty or error
 * panel shown in place of the list when there is nothing to display. onCreateView inflates and
 * binds the layout, sets up the list and adapter, then requests the first page. Pulling down
 * resets the offset and reloads, pulling up asks for the next page, and both go through
 * askHttpData. The shared onNetWorkResponse callback parses replies, replaces or extends mData,
 * advances index by count, and switches the list's pull mode and the panel's visibility. Tapping a
 * row opens a detail screen, and an OK result from that screen starts a refresh.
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

public class WuyeFragment extends Fragment {
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_result_status)
    RelativeLayout rlResultStatus;
    /**
     * Kept across onCreateView calls so a root created earlier can be detached from its old
     * parent.
     */
    private View view;
    private Context mContext;
    WuyeAdapter adapter;
    private ListView listView;
    List<VoteInfoListBean> mData = new ArrayList<>();
    MyApplication myApplication;
    /**
     * Offset of the next page to request. At 0 the next successful reply replaces the list; any
     * other value appends to it.
     */
    private int index = 0;
    /**
     * This is also the threshold: a first page shorter than this turns off pull-up.
     */
    private int count = 15;//每页数量

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Detaches any root left from an earlier call; a fresh root is inflated either way.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        view = inflater.inflate(R.layout.fragement_wuye, null);
        // Binding must happen before initView, which dereferences the bound ptrListview.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        myApplication = MyApplication.getInstance();
        initView();
        initData();
        return view;
    }

    private void initView() {
        // BOTH allows pull-down and pull-up; the callback drops to PULL_FROM_START when no further
        // page is expected.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The Handler is created on the thread delivering the pull callback, so the reload
                // runs on that thread 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting index makes the reply replace mData. Restoring BOTH re-enables
                        // pull-up if a short page had turned it off.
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
                        // Keeps the current index, so this requests the page after the rows
                        // already shown.
                        askHttpData();
                    }
                }, 500);
            }
        });
        listView = ptrListview.getRefreshableView();
        // The callback changes mData in place and then calls notifyDataSetChanged on this adapter.
        adapter = new WuyeAdapter(getContext(), mData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MeetingDetailActivity.class);
                intent.putExtra("titel", "表决议题");
                // Positions are read as one past mData, so list position 1 maps to mData.get(0).
                intent.putExtra("vote_id", mData.get(position - 1).getVoteId());
                // The same request code is matched in onActivityResult.
                startActivityForResult(intent, 0x1101);
            }
        });
    }

    private void initData() {
        askHttpData();
    }

    private void askHttpData() {
        // Sends index and count as strings, together with ids from the logged-in user's info;
        // vote_type is fixed at 1.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("community_id", myApplication.getUserInfo().getCommunityId());
        paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
        paramMap.put("vote_type", "1");
        // Request id 1 is the what value the callback switches on; any other id would fall through
        // those switches with no effect.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(getContext(), 1, "http://appservice.example:8000/app//vote/get_vote_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * Every request here shares this callback. It reads index to tell a first-page reload apart
     * from a load-more.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // A parse failure is only logged, leaving jsons null.
            JSONObject jsons = null;
            try {
                jsons = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1:
                    try {
                        // A body that does not parse as JSON leaves jsons null and falls to the
                        // else branch, which then shows a generic error message.
                        if (jsons != null && jsons.getString("error_code").equals("00000")) {
                            ptrListview.onRefreshComplete();
                            List<VoteInfoListBean> mlist = new ArrayList<>();
                            mlist = JsonUtil.parseJsonList(jsons.getString("voteInfoList"), VoteInfoListBean.class);

                            // The mode is reset to BOTH on every successful reply, and the
                            // branches below may narrow it again.
                            ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                            if (mlist != null) {
                                //下拉刷新
                                if (index == 0) {
                                    mData.clear();
                                    mData.addAll(mlist);
                                    adapter.notifyDataSetChanged();
                                    // index advances even when this first page is empty.
                                    index = index + count;
                                    if (mlist.size() == 0) {
                                        rlResultStatus.setVisibility(View.VISIBLE);
                                        ptrListview.setVisibility(View.GONE);
                                    } else if (mlist.size() < count) {
                                        rlResultStatus.setVisibility(View.GONE);
                                        ptrListview.setVisibility(View.VISIBLE);
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                }//上啦加载
                                else {
                                    // A non-empty load-more appends and moves index on, for
                                    // example from 15 to 30. An empty one leaves index unchanged,
                                    // shows a toast and turns off pull-up.
                                    if (mlist.size() != 0) {
                                        rlResultStatus.setVisibility(View.GONE);
                                        ptrListview.setVisibility(View.VISIBLE);
                                        mData.addAll(mlist);
                                        adapter.notifyDataSetChanged();
                                        index = index + count;
                                    } else {
                                        Toast.makeText(mContext, "没有更多内容了", Toast.LENGTH_SHORT).show();
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                }
                            } else {
                                // A null parse result is handled like an empty first page, hiding
                                // the list.
                                rlResultStatus.setVisibility(View.VISIBLE);
                                ptrListview.setVisibility(View.GONE);
                            }
                        } else {
                            ptrListview.onRefreshComplete();
                            // Shows the server's error text when the body parsed, and a generic
                            // message otherwise.
                            Toast.makeText(mContext, jsons != null ? jsons.getString("error") : "服务器异常", Toast.LENGTH_SHORT).show();
                            rlResultStatus.setVisibility(View.VISIBLE);
                            ptrListview.setVisibility(View.GONE);
                            tvEmpty.setText("获取信息失败，请重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure ends the pull animation and shows a toast, whatever the request id.
            ptrListview.onRefreshComplete();
            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
            switch (what) {
                case 1:
                    // Only a failed first-page load swaps the list for the error panel. A failed
                    // load-more keeps the rows already shown and leaves index unchanged.
                    if (index == 0) {
                        rlResultStatus.setVisibility(View.VISIBLE);
                        ptrListview.setVisibility(View.GONE);
                        tvEmpty.setText("获取信息失败，请重试");
                    }
                    break;
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            // Handled the same way as onFailed, for replies that came back with an error status
            // code.
            ptrListview.onRefreshComplete();
            Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
            switch (what) {
                case 1:
                    if (index == 0) {
                        rlResultStatus.setVisibility(View.VISIBLE);
                        ptrListview.setVisibility(View.GONE);
                        tvEmpty.setText("获取信息失败，请重试");
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The empty-state icon and text both act as retry buttons, and the binder routes their clicks
     * here.
     */
    @OnClick({R.id.iv_empty_icon, R.id.tv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_empty_icon:
                ptrListview.refreshDrawableState();
                break;
            case R.id.tv_empty:
                ptrListview.refreshDrawableState();
                break;
        }
        // Whichever view was tapped, the list is shown again and the first page is reloaded,
        // replacing mData.
        index = 0;
        rlResultStatus.setVisibility(View.GONE);
        ptrListview.setVisibility(View.VISIBLE);
        askHttpData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 0x1101:
                // Only an OK result from the detail screen triggers a refresh; any other result
                // leaves the list as it is.
                if (resultCode==Activity.RESULT_OK){
                    // Narrowing to PULL_FROM_START before setRefreshing makes the refresh, started
                    // 200 ms later, come from the top of the list.
                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptrListview.setRefreshing();
                        }
                    }, 200);
                }
                break;
        }
    }
}
