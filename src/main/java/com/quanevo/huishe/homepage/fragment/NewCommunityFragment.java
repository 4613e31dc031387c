/*
 * Shows a community home screen: a header with the community's name, address and intro, up to four
 * staff avatars, and a paged pull-to-refresh list of tasks. On creation, on pull gestures, on
 * resume after a login and on a "change" broadcast, the fragment calls askHttpData (logged in) or
 * askHttpDataNo (guest). Both send request code 1 to the shared onNetWorkResponse, which parses
 * the reply into smartHousekepperInfo, refreshes the header and staff icons, and replaces or
 * appends to mData. The fields index and count carry paging state between calls, and loginType
 * keeps onResume from repeating a logged-in load that has already started. Shortcut clicks and
 * activity results can trigger a login prompt or a fresh reload.
 */
package com.quanevo.huishe.homepage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.store.common.IListener;
import com.quanevo.huishe.common.mylistener.ListenerManager;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.activity.AnnouncementActivity;
import com.quanevo.huishe.homepage.activity.ManageListActivity;
import com.quanevo.huishe.homepage.activity.RepairsActivity;
import com.quanevo.huishe.homepage.activity.TaskDetailActivity;
import com.quanevo.huishe.homepage.adapter.NewPropertyAdapter;
import com.quanevo.huishe.homepage.been.CommunityInfoBean;
import com.quanevo.huishe.homepage.been.SmartHousekepperInfo;
import com.quanevo.huishe.homepage.been.TaskInfoListBean;
import com.quanevo.huishe.homepage.been.WorkUserInfoListBean;
import com.quanevo.huishe.homepage.common.CallPhone;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.newservice.activity.WebViewActivity;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;
import com.quanevo.huishe.register.activity.RegisterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ListenerManager once, when the view is first built, and unregistered in
 * onDestroy, so notifyAllActivity can reach it for the fragment's whole lifetime.
 */
public class NewCommunityFragment extends Fragment implements IListener {

    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.tv_zhihuiguanjia)
    TextView tvZhihuiguanjia;
    @BindView(R.id.tv_guanjia)
    TextView tvGuanjia;
    @BindView(R.id.img_showMore)
    ImageView imgShowMore;
    @BindView(R.id.ll_name_head1)
    LinearLayout llNameHead1;
    @BindView(R.id.ll_name_head2)
    LinearLayout llNameHead2;
    @BindView(R.id.ll_name_head3)
    LinearLayout llNameHead3;
    @BindView(R.id.ll_name_head4)
    LinearLayout llNameHead4;
    private View view;
    private Context mContext;
    private ListView listView;
    private MyApplication myApplication;
    private TextView tevTitle;
    private View headView;
    private TextView tvNameData;
    private TextView tvAddrData;
    private TextView tvIntroData;
    private WebView webView;
    private RelativeLayout rl_headview;
    private NewPropertyAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared or appended in place, followed by
     * notifyDataSetChanged, so the adapter's reference stays valid.
     */
    List<TaskInfoListBean> mData = new ArrayList<>();
    private SmartHousekepperInfo smartHousekepperInfo;
    /**
     * Offset of the next page for logged-in requests. It is reset to 0 before a full reload and
     * grows by count after each non-empty page, e.g. 0, then 15, then 30.
     */
    private int index = 0;
    /**
     * Page size sent to the server, and also the threshold for deciding a first page is the last
     * one.
     */
    private int count = 15;

    /**
     * Set to true once staff icons have been drawn and cleared in onResume before a reload.
     */
    private boolean firstLoadType = false;

    /**
     * Single handler for both request kinds, which both use request code 1. Errors from the HTTP
     * layer, a non-success code in the body or an unparsable body all end the refresh spinner and
     * show a toast.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // A body that is not JSON leaves jsonResult null, which the check below reports as
                // a server error and does not throw.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1: {
                    try {
                        // Only error_code "00000" counts as success; any other value shows the
                        // server's own "error" text.
                        if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
                            // The spinner is stopped before the early return so the list doesn't
                            // stay in refreshing state.
                            ptrListview.onRefreshComplete();
                            showToast(jsonResult == null ? "服务器异常" : jsonResult.getString("error"));
                            return;
                        } else {
                            Log.e("json1", "" + jsonResult.toString());
                            rl_headview.setVisibility(View.VISIBLE);
                            tvZhihuiguanjia.setVisibility(View.GONE);
                            ptrListview.onRefreshComplete();
                            // If parsing yields null, the header, icons and list are left as they
                            // were; only the spinner is stopped.
                            smartHousekepperInfo = JsonUtil.parseJson(jsonResult.getString("smartHousekepper"), SmartHousekepperInfo.class);
                            if (smartHousekepperInfo != null) {
                                initHeadIcon(smartHousekepperInfo.getWorkUserInfoList());
                                initHeadView();
                                List<TaskInfoListBean> dataList = new ArrayList<>();
                                dataList = smartHousekepperInfo.getTaskInfoList();

                                if (dataList != null) {
                                    // index 0 means a full reload, so the list is replaced and not
                                    // appended. With count 15, a first page of 9 rows sets index
                                    // to 15 and switches to PULL_FROM_START, which turns off
                                    // pull-up because no later page can exist.
                                    if (index == 0) {
                                        mData.clear();
                                        mData.addAll(dataList);
                                        adapter.notifyDataSetChanged();
                                        index = index + count;
                                        if (dataList.size() == 0) {
                                            rl_headview.setVisibility(View.VISIBLE);
                                            tvZhihuiguanjia.setVisibility(View.GONE);
                                            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                                        } else if (dataList.size() < count) {
                                            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                        }
                                    } else {
                                        // A follow-up page of any non-zero size is appended and
                                        // advances index by count. An empty page shows a "no more
                                        // content" toast and turns off pull-up.
                                        if (dataList.size() != 0) {
                                            mData.addAll(dataList);
                                            adapter.notifyDataSetChanged();
                                            index = index + count;
                                        } else {
                                            showToast("没有更多内容了");
                                            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                        }
                                    }
                                } else {
                                    // A missing task list empties the list and turns off pull-up,
                                    // but the header stays visible.
                                    mData.clear();
                                    adapter.notifyDataSetChanged();
                                    rl_headview.setVisibility(View.VISIBLE);
                                    tvZhihuiguanjia.setVisibility(View.GONE);
                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                                }

                            }
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failure: the refresh is ended and a network error toast shown, without
            // touching the existing list.
            ptrListview.onRefreshComplete();
            showToast("网络错误");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            // A bad HTTP status is shown as a server error, with the same effect on the list as
            // above.
            ptrListview.onRefreshComplete();
            showToast("服务器异常");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across view recreation. It has to be detached from its old
        // parent before being returned again, because Android does not allow a view to have two
        // parents.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // One-time setup, run only on the first inflation: binding, header view, list and the
            // first data request.
            view = inflater.inflate(R.layout.fragment_communicity, null);
            ListenerManager.getInstance().registerListtener(this);
            ButterKnife.bind(this, view);
            mContext = getContext();
            myApplication = MyApplication.getInstance();
            initView();
            initPtr();
            // Guests get the no-login request; a logged-in user sets loginType first, so the
            // onResume that follows creation does not send a second request. Either request is
            // posted 500 ms later on the main thread.
            if (myApplication.getUserInfo() == null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        askHttpDataNo();
                    }
                }, 500);
            } else {
                loginType = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        askHttpData();
                    }
                }, 500);
            }

        }

        return view;
    }

    /**
     * Inflates the list header separately so it can be added to the list in initPtr. rl_headview
     * lives in this header, not in the fragment layout.
     */
    private void initView() {
        headView = LayoutInflater.from(getActivity()).inflate(
                R.layout.communicity_head, null);
        tevTitle = (TextView) headView.findViewById(R.id.tev_title);
        tvNameData = (TextView) headView.findViewById(R.id.tv_name_data);
        tvAddrData = (TextView) headView.findViewById(R.id.tv_addr_data);
        tvIntroData = (TextView) headView.findViewById(R.id.tv_intro_data);
        rl_headview = (RelativeLayout) headView.findViewById(R.id.rl_headview);
    }

    private void initPtr() {

        // BOTH allows pull-down (reload) and pull-up (next page); the response handler narrows
        // this to PULL_FROM_START when no more pages exist.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A pull-down always restarts paging and restores pull-up, since a
                                // reload may bring back more rows than before.
                                index = 0;
                                ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                                if (myApplication.getUserInfo() == null) {
                                    askHttpDataNo();
                                } else {
                                    askHttpData();
                                }

                            }
                        }, 500);

                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Guests have no paging: a pull-up resets index and reloads the
                                // same no-login data, while logged-in users fetch the page at the
                                // current index.
                                if (myApplication.getUserInfo() == null) {
                                    index = 0;
                                    askHttpDataNo();
                                } else {
                                    askHttpData();

                                }
                            }
                        }, 500);
                    }
                });
        // The adapter is attached to the inner ListView, and headView is added with isSelectable
        // false so taps on it don't reach the item click listener.
        listView = ptrListview.getRefreshableView();
        setListView();
        adapter = new NewPropertyAdapter(getActivity(), mData);
        listView.setAdapter(adapter);
        listView.addHeaderView(headView, null, false);
    }

    /**
     * Guest request: sends only type 2 and the community and village ids kept by MyApplication,
     * with no index or count, so the server chooses the rows.
     */
    private void askHttpDataNo() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "2");
        paramMap.put("community_id", myApplication.getCommunityId());
        paramMap.put("village_id", myApplication.getVillageId());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(
                getActivity(), 1, "http://appservice.example:8000/zrhs//task/get_smart_housekepper_no_Login.do",
                paramMap, RequestMethod.GET, onNetWorkResponse
        );
    }

    /**
     * Logged-in request; requires getUserInfo() to be non-null. It sends the current index and
     * count plus the user's house, community, village and building ids, and its reply is handled
     * by the same case 1 as the guest request.
     */
    public void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        paramMap.put("task_type", "2");
        paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
        paramMap.put("community_id",
                myApplication.getUserInfo().getCommunityId());
        paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
        paramMap.put("buildings_id", myApplication.getUserInfo().getBuildingsId());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(
                getActivity(), 1, "http://appservice.example:8000/zrhs//task/get_smart_housekepper.do",
                paramMap, RequestMethod.GET, onNetWorkResponse
        );
    }

    private void initHeadView() {
        // Fills the header from the latest reply. If communityInfo is null, the header keeps its
        // earlier text and click target.
        final CommunityInfoBean communityInfo = smartHousekepperInfo
                .getCommunityInfo();
        if (communityInfo != null) {
            tvNameData.setText(communityInfo.getCommunityName());
            tvAddrData.setText(communityInfo.getAddress());
            tvIntroData.setText(communityInfo.getIntro());
            // A new listener is attached on each successful load, so the web page always shows the
            // intro from the newest reply, passed under the extra key "cc".
            rl_headview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("cc",communityInfo.getIntro());
                    startActivity(intent);
                }
            });
        }

    }

    // 首页列表
    protected void setListView() {
        // No dividers, no highlight and no scrollbar for the task list.
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(getActivity(),
                        TaskDetailActivity.class);
                // Subtracting 2 maps a list position onto mData by skipping the header rows in
                // front of the first task; position 2 is mData index 0. The request code 4353
                // leads to a reload in onActivityResult when the detail screen returns RESULT_OK.
                intent.putExtra("task_id", mData.get(position - 2).getTaskId());
                startActivityForResult(intent, 4353);
            }
        });
    }

    private void showToast(String msg) {
        // Needs the fragment to be attached, since the toast goes through getActivity().
        MyToast.show(getActivity().getApplication(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, matches the one-time registration, because the
        // view itself is reused across view recreation.
        ListenerManager.getInstance().unRegisterListener(this);
    }

    private void initHeadIcon(List<WorkUserInfoListBean> classInfo) {
        // 判断业管家返回的是几个人
        if (classInfo != null && classInfo.size() > 0) {
            imgShowMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < classInfo.size(); i++) {
                if (i == 4) {
                    break;
                }
                LinearLayout llHeadView = (LinearLayout) view.findViewById(llHead[i]);
                ImageView imageView = (ImageView) view.findViewById(imgs[i]);
                TextView textView = (TextView) view.findViewById(tvHeadName[i]);
                llHeadView.setVisibility(View.VISIBLE);
                textView.setText(classInfo.get(i).getRealName());
                // getUserImage may hold several URLs joined by ";"; only the first is shown, e.g.
                // "a.jpg;b.jpg" gives "a.jpg".
                String url[] = classInfo.get(i).getUserImage().split(";");


                ImageLoader2.getInstance().withCircle(myApplication.getApplicationContext(), url[0], imageView);
            }
            firstLoadType = true;
            // The butler label is shown only to logged-in users; INVISIBLE keeps its space in the
            // layout for guests.
            if (myApplication.getUserInfo() == null) {
                tvGuanjia.setVisibility(View.INVISIBLE);
            } else {
                tvGuanjia.setVisibility(View.VISIBLE);
            }
        } else {
            imgShowMore.setVisibility(View.GONE);
        }
        // Sets the four slots again based on the list size, which also hides slots left visible by
        // an earlier, longer list. For example, size 2 shows slots 1 and 2 and hides 3 and 4, and
        // any size of 4 or more shows all four.
        if (classInfo != null && classInfo.size() > 0) {
            imgShowMore.setVisibility(View.VISIBLE);
            if (classInfo.size() == 1) {
                llNameHead1.setVisibility(View.VISIBLE);
                llNameHead2.setVisibility(View.GONE);
                llNameHead3.setVisibility(View.GONE);
                llNameHead4.setVisibility(View.GONE);

            } else if (classInfo.size() == 2) {
                llNameHead1.setVisibility(View.VISIBLE);
                llNameHead2.setVisibility(View.VISIBLE);
                llNameHead3.setVisibility(View.GONE);
                llNameHead4.setVisibility(View.GONE);
            } else if (classInfo.size() == 3) {
                llNameHead1.setVisibility(View.VISIBLE);
                llNameHead2.setVisibility(View.VISIBLE);
                llNameHead3.setVisibility(View.VISIBLE);
                llNameHead4.setVisibility(View.GONE);
            } else if (classInfo.size() >= 4) {
                llNameHead1.setVisibility(View.VISIBLE);
                llNameHead2.setVisibility(View.VISIBLE);
                llNameHead3.setVisibility(View.VISIBLE);
                llNameHead4.setVisibility(View.VISIBLE);
            }
        } else {
            imgShowMore.setVisibility(View.GONE);
            llNameHead1.setVisibility(View.GONE);
            llNameHead2.setVisibility(View.GONE);
            llNameHead3.setVisibility(View.GONE);
            llNameHead4.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_call_manage, R.id.ll_ask_repair, R.id.ll_notice,
            R.id.ll_zhihuiguanjia, R.id.img_showMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_call_manage:
                // 拨打管家电话
                if (smartHousekepperInfo != null && smartHousekepperInfo.getWorkUserInfoList() != null && smartHousekepperInfo.getWorkUserInfoList().size() > 0 && !DataUtil.isEmpty(smartHousekepperInfo.getWorkUserInfoList().get(0).getMobile())) {
                    // Calls the first staff member in the list, and only when that member has a
                    // non-empty mobile number.
                    CallPhone.getInstance().call(mContext, smartHousekepperInfo.getWorkUserInfoList().get(0).getMobile());
                } else {
                    showToast("暂无接待人电话");
                }
                break;
            case R.id.ll_ask_repair:
                // 报修
                if (!isLoginStatus()) {
                    doLogin();
                    return;
                }
                // Even with a login, a repair request may only be opened when the user's check
                // status equals "3"; otherwise a toast explains that approval is still pending.
                if ("3".equals(myApplication.getUserInfo().getUserCheckStatus())) {
                    Intent ii = new Intent(mContext, RepairsActivity.class);
                    ii.putExtra("taskType", "2");
                    // Uses the same request code 4353 as the task detail screen, so a successful
                    // repair submission reloads the list.
                    startActivityForResult(ii, 4353);
                } else {
                    showToast("业主：物业审核通过后才能发布任务\n家属、租客：业主确认通过后才能发布任务");
                }
                break;
            case R.id.ll_notice:
                // 通知
                if (!isLoginStatus()) {
                    doLogin();
                    return;
                }
                Intent intent = new Intent(getActivity(), AnnouncementActivity.class);
                intent.putExtra("title", "社区公告");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_zhihuiguanjia:
                // 管家列表
                if (smartHousekepperInfo != null && smartHousekepperInfo.getWorkUserInfoList() != null && smartHousekepperInfo.getWorkUserInfoList().size() != 0) {
                    startActivity(new Intent(mContext,
                            ManageListActivity.class).putExtra("type", "2"));
                }
                break;
            case R.id.img_showMore:
                // 展示管家列表

                if (smartHousekepperInfo != null && smartHousekepperInfo.getWorkUserInfoList() != null && smartHousekepperInfo.getWorkUserInfoList().size() != 0) {
                    startActivity(new Intent(mContext,
                            ManageListActivity.class).putExtra("type", "2"));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from request code 4353 reloads; every other result is ignored here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4353:
                    // 返回后刷新
                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptrListview.setRefreshing();
                        }
                    }, 200);
                    break;
            }
        }

    }

    /**
     * True once a logged-in load has been requested, either at creation or in onResume. It stops
     * onResume from reloading again on every return to the screen.
     */
    private boolean loginType = false;

    @Override
    public void onResume() {
        super.onResume();
        // Covers a login that happened after the fragment was built as a guest: on the next
        // resume, paging is reset and logged-in data is loaded once.
        if (myApplication.getUserInfo() != null && !loginType) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    index = 0;
                    firstLoadType = false;
                    loginType = true;
                    askHttpData();
                }
            }, 500);
        }

    }

    private void doLogin() {
        // Asks before leaving for login; the "no" button has an empty handler, so that choice only
        // closes the dialog.
        MyAlertDialog dialog1 = new MyAlertDialog(getActivity())
                .builder("0.85").setMsg("还未登录,是否跳转到登录页面？")
                .setNegativeButton("否", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
        dialog1.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the registration screen with extra isTrue "0", for result code 4384.
                Intent ii = new Intent(getActivity(), RegisterActivity.class);
                ii.putExtra("isTrue", "0");
                startActivityForResult(ii, 4384);
            }
        });
        dialog1.show();
        dialog1.setCancelable(true);
    }

    private boolean isLoginStatus() {
        // A user counts as logged in exactly when MyApplication holds a UserInfo.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * View ids for the four staff slots, looked up by index in initHeadIcon; the three arrays must
     * keep the same slot order.
     */
    private int llHead[] = {R.id.ll_name_head1, R.id.ll_name_head2, R.id.ll_name_head3, R.id.ll_name_head4};
    private int tvHeadName[] = {R.id.tv_name_head1, R.id.tv_name_head2, R.id.tv_name_head3, R.id.tv_name_head4};
    private int imgs[] = {R.id.iv_catalog_head1, R.id.iv_catalog_head2, R.id.iv_catalog_head3, R.id.iv_catalog_head4};

    @Override
    public void notifyAllActivity(String action) {
        // Only the "change" action is handled, and all other actions are ignored. The list is
        // emptied at once so old rows are not seen.
        if ("change".equals(action)) {
            if (mData != null && mData.size() > 0) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After one second, paging is reset and a refresh is started from the top,
                    // which runs the pull-down path and loads guest or logged-in data as
                    // appropriate.
                    index = 0;
                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    ptrListview.setRefreshing(true);
                }
            }, 1000);
        }
    }
}
