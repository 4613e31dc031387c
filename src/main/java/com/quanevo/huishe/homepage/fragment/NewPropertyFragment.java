/*
 * Shows the property-management home tab: a header of up to four staff avatars and action tiles
 * above a pull-to-refresh list of tasks. onCreateView inflates and binds the layout once, then
 * calls the logged-in or the logged-out endpoint depending on whether the application holds a
 * UserInfo. Both requests report to onNetWorkResponse, which fills the header through initHeadIcon
 * and pages tasks into mData using index and count. Pull gestures, a RESULT_OK from the repair or
 * task-detail screens, a "change" event from ListenerManager and the first resume after login all
 * lead back to a request. Tiles that need a user show a login dialog when none is present.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quanevo.huishe.community.activity.PropertyCostActivity;
import com.quanevo.huishe.homepage.activity.AnnouncementActivity;
import com.quanevo.huishe.homepage.activity.ManageListActivity;
import com.quanevo.huishe.homepage.activity.OwersMeetingActivity;
import com.quanevo.huishe.homepage.activity.RepairsActivity;
import com.quanevo.huishe.homepage.activity.TaskDetailActivity;
import com.quanevo.huishe.homepage.adapter.NewPropertyAdapter;
import com.quanevo.huishe.homepage.been.SmartHousekepperInfo;
import com.quanevo.huishe.homepage.been.TaskInfoListBean;
import com.quanevo.huishe.homepage.been.WorkUserInfoListBean;
import com.quanevo.huishe.homepage.common.CallPhone;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;
import com.quanevo.huishe.register.activity.RegisterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPropertyFragment extends Fragment implements View.OnClickListener, IListener {

    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.tv_guanjia)
    TextView tvGuanjia;
    @BindView(R.id.img_showMore)
    ImageView imgShowMore;
    @BindView(R.id.tv_zhihuiguanjia)
    TextView tvZhihuiguanjia;
    @BindView(R.id.ll_name_head1)
    LinearLayout llNameHead1;
    @BindView(R.id.ll_name_head2)
    LinearLayout llNameHead2;
    @BindView(R.id.ll_name_head3)
    LinearLayout llNameHead3;
    @BindView(R.id.ll_name_head4)
    LinearLayout llNameHead4;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.ll_meeting)
    LinearLayout llMeeting;
    private ListView listView;
    /**
     * Root view kept across onCreateView calls, so the fragment reuses one inflated layout and its
     * bindings.
     */
    private View view;
    private Context mContext;
    /**
     * Backing list shared with the adapter: a first page replaces its contents and later pages are
     * appended to it.
     */
    List<TaskInfoListBean> mData = new ArrayList<>();
    private NewPropertyAdapter adapter;
    /**
     * Offset of the next page for the logged-in request. It advances by count after each non-empty
     * page, e.g. 0, 15, 30.
     */
    private int index = 0;
    private int count = 15;
    private boolean firstLoadType = false;
    private MyApplication myApplication;
    /**
     * Last parsed reply; the call, head-click and more-arrow handlers read its staff list.
     */
    private SmartHousekepperInfo smartHousekepperInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On a repeat call the cached view may still be attached to the previous container, and a
        // view can have only one parent, so it is detached before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflated without a parent; the fragment's container attaches it once onCreateView
            // returns.
            view = inflater.inflate(R.layout.fragment_property, null);
            // Registered only on the first inflation so that notifyAllActivity receives each event
            // once; onDestroy unregisters it.
            ListenerManager.getInstance().registerListtener(this);
            ButterKnife.bind(this, view);
            mContext = getContext();
            myApplication = MyApplication.getInstance();
            initView();
            initPtr();
            if (myApplication.getUserInfo()==null){
                askHttpDataNo();
            }else {
                askHttpData();
                // Marks the logged-in data as requested so that onResume does not request it a
                // second time.
                loginType = true;
            }
        }
        return view;
    }

    /**
     * Shows the meeting tile and its divider only for user identity "1". Identities "2" and "3",
     * no user or an empty identity hide them, and any other identity leaves their visibility as it
     * was.
     */
    private void isShow() {
        if (myApplication.getUserInfo()!=null && !DataUtil.isSpecialEmpty(myApplication.getUserInfo().getUserIdentity())){

            switch (myApplication.getUserInfo().getUserIdentity()) {
                case "1":
                    llMeeting.setVisibility(View.VISIBLE);
                    viewXian.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    llMeeting.setVisibility(View.GONE);
                    viewXian.setVisibility(View.GONE);
                    break;
                case "3":
                    llMeeting.setVisibility(View.GONE);
                    viewXian.setVisibility(View.GONE);
                    break;
            }
        }else {
            llMeeting.setVisibility(View.GONE);
            viewXian.setVisibility(View.GONE);
        }
    }

    private void initView() {
        isShow();
        initHeadClick();
    }

    /**
     * Enables pulls at both ends and routes each pull through a 500 ms delay before a request.
     * listView comes from the pull-to-refresh widget and gets an adapter over mData, so changes to
     * mData appear after notifyDataSetChanged.
     */
    private void initPtr() {
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-down restarts paging and turns pull-up back on, since an earlier
                        // short or empty page may have turned it off.
                        index = 0;
                        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                        if (myApplication.getUserInfo()==null){
                            askHttpDataNo();
                        }else {
                            askHttpData();
                        }
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-up keeps the current index, so the logged-in request asks for the
                        // next page. The logged-out request sends no paging parameters, so it
                        // restarts at zero and replaces mData.
                        if (myApplication.getUserInfo()==null){
                            index = 0;
                            askHttpDataNo();
                        }else {
                            askHttpData();
                        }
                    }
                }, 500);

            }
        });
        listView = ptrListview.getRefreshableView();
        setListView();
        adapter = new NewPropertyAdapter(getActivity(), mData);
        listView.setAdapter(adapter);
    }

    /**
     * Request used when no user is logged in. It sends the community and village ids from the
     * application, no paging values and request code 0, so onNetWorkResponse handles its reply the
     * same way as the logged-in one.
     */
    private void askHttpDataNo() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "1");
        paramMap.put("community_id", myApplication.getCommunityId());
        paramMap.put("village_id", myApplication.getVillageId());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(getActivity(), 0, "http://appservice.example:8000/zrhs//task/get_smart_housekepper_no_Login.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * Logged-in request for the page starting at index with up to count tasks. It reads every id
     * from UserInfo, so it may only run when getUserInfo() is non-null.
     */
    public void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        paramMap.put("task_type", "1");
        paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
        paramMap.put("community_id", myApplication.getUserInfo().getCommunityId());
        paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
        paramMap.put("buildings_id", myApplication.getUserInfo().getBuildingsId());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest1(getActivity(), 0, "http://appservice.example:8000/zrhs//task/get_smart_housekepper.do", paramMap, RequestMethod.GET, "1", onNetWorkResponse);
    }

    protected void setListView() {
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                // position counts the pull-to-refresh header row
                intent.putExtra("task_id", mData.get(position - 1).getTaskId());
                // Request code 0x1101 is shared with the repair screen; onActivityResult refreshes
                // the list when either screen returns RESULT_OK.
                startActivityForResult(intent, 0x1101);
            }
        });
    }

    /**
     * Handles replies for both requests. Only request code 0 is acted on, so replies with any
     * other code are ignored.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonResult = null;
            try {
                // A body that is not JSON leaves jsonResult null; the code 0 branch then falls
                // through to the error toast.
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0:
                    try {
                        // Success needs error_code "00000"; anything else shows the server's
                        // "error" text. If the body was not JSON, jsonResult is null and the else
                        // branch shows a generic error message.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            Log.e("json", jsonResult.toString() + "");
                            tvZhihuiguanjia.setVisibility(View.GONE);
                            ptrListview.onRefreshComplete();
                            // The nested smartHousekepper string is parsed again into
                            // SmartHousekepperInfo. When that yields null, only the spinner and
                            // the empty-state text change.
                            smartHousekepperInfo = JsonUtil.parseJson(jsonResult.getString("smartHousekepper"), SmartHousekepperInfo.class);
                            if (smartHousekepperInfo != null) {
                                initHeadIcon(smartHousekepperInfo.getWorkUserInfoList());
                                List<TaskInfoListBean> myListBeen = new ArrayList<>();
                                myListBeen = smartHousekepperInfo.getTaskInfoList();
                                // Pull-up is turned back on here, and the page checks below may
                                // turn it off again.
                                ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                                if (myListBeen != null) {
                                    // Index 0 means a first page, so the list is replaced rather
                                    // than appended. For example, 15 tasks with count 15 move
                                    // index to 15 and keep both pulls on. Seven tasks also move
                                    // index to 15, but turn pull-up off, because a short page
                                    // means no more tasks exist.
                                    if (index == 0) {
                                        mData.clear();
                                        mData.addAll(myListBeen);
                                        adapter.notifyDataSetChanged();
                                        index = index + count;
                                        if (myListBeen.size() == 0) {
                                            tvZhihuiguanjia.setVisibility(View.VISIBLE);
                                            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                        } else if (myListBeen.size() < count) {
                                            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                        }
                                    } else {
                                        // An empty later page leaves index unchanged and turns
                                        // pull-up off. A non-empty one is appended and moves index
                                        // on by count, e.g. from 15 to 30.
                                        if (myListBeen.size() == 0) {
                                            showToast("没有更多内容了");
                                            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                        } else {
                                            mData.addAll(myListBeen);
                                            adapter.notifyDataSetChanged();
                                            index = index + count;
                                        }
                                    }
                                } else {
                                    // A missing task list is treated as no tasks: the list is
                                    // emptied and the empty-state text is shown.
                                    mData.clear();
                                    adapter.notifyDataSetChanged();
                                    tvZhihuiguanjia.setVisibility(View.VISIBLE);
                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                            }
                        } else {
                            ptrListview.onRefreshComplete();
                            showToast(jsonResult != null ? jsonResult.getString("error") : "服务器异常");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure leaves index as it was, so the next pull asks for the same page again.
            ptrListview.onRefreshComplete();
            showToast("网络错误");
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            ptrListview.onRefreshComplete();
            showToast("服务器异常");
        }
    };

    /**
     * The toast uses the application from getActivity(), so this needs the fragment to be
     * attached.
     */
    private void showToast(String msg) {
        MyToast.show(getActivity().getApplication(), msg);
    }

    @Override
    public void onClick(View v) {
        // Handles the action tiles wired in initHeadClick; a view with any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_pay_money:
                //物业收费
                Intent iiWuye = new Intent(mContext, PropertyCostActivity.class);
                startActivity(iiWuye);
                break;
            case R.id.ll_ask_repair:
                // A repair request needs a user whose check status is "3". Otherwise a toast is
                // shown, and its text depends on whether the identity is "1".
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    if ("3".equals(myApplication.getUserInfo().getUserCheckStatus())) {
                        Intent ii = new Intent(mContext, RepairsActivity.class);
                        ii.putExtra("taskType", "1");
                        startActivityForResult(ii, 0x1101);
                    } else {
                        if ("1".equals(myApplication.getUserInfo().getUserIdentity())) {
                            showToast("物业审核通过后才能发布任务");
                        } else {
                            showToast("业主确认通过后才能发布任务");
                        }
                    }
                }
                break;
            // This tile takes no action.
            case R.id.ll_give_water:
                //水电费
                break;
            case R.id.ll_call_manage:
                // Dials the mobile number of the first staff member in the last reply. No reply,
                // an empty staff list or an empty number shows a toast instead.
                if (smartHousekepperInfo != null && smartHousekepperInfo.getWorkUserInfoList() != null && smartHousekepperInfo.getWorkUserInfoList().size() > 0
                        && !DataUtil.isEmpty(((WorkUserInfoListBean) smartHousekepperInfo.getWorkUserInfoList().get(0)).getMobile())) {
                    CallPhone.getInstance().call(mContext, ((WorkUserInfoListBean) smartHousekepperInfo.getWorkUserInfoList().get(0)).getMobile());
                } else {
                    showToast("暂无管家电话");
                }
                break;
            case R.id.ll_notice:
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                        Intent intent = new Intent(getActivity(), AnnouncementActivity.class);
                        intent.putExtra("title", "物业公告");
                        intent.putExtra("type", "2");
                        startActivity(intent);
                }
                break;
            //业主大会
            case R.id.ll_meeting:
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    // Meeting access uses the same check-status "3" rule as repair requests.
                    if ("3".equals(myApplication.getUserInfo().getUserCheckStatus())) {
                        Intent iiGonggao = new Intent(mContext, OwersMeetingActivity.class);
                        startActivity(iiGonggao);
                    } else {
                        showToast("物业审核通过后才能表决");
                    }
                }
                break;
        }
    }

    LinearLayout ll_pay_money, ll_ask_repair, ll_give_water, ll_call_manage, ll_notice, ll_meeting, ll_addIcon;

    /**
     * Finds the tiles with findViewById on the cached view and sets this fragment as their click
     * listener. ll_meeting is the same view as the bound llMeeting.
     */
    private void initHeadClick() {
        ll_pay_money = (LinearLayout) view.findViewById(R.id.ll_pay_money);
        ll_ask_repair = (LinearLayout) view.findViewById(R.id.ll_ask_repair);
        ll_give_water = (LinearLayout) view.findViewById(R.id.ll_give_water);
        ll_call_manage = (LinearLayout) view.findViewById(R.id.ll_call_manage);
        ll_notice = (LinearLayout) view.findViewById(R.id.ll_notice);
        ll_meeting = (LinearLayout) view.findViewById(R.id.ll_meeting);
        ll_pay_money.setOnClickListener(this);
        ll_ask_repair.setOnClickListener(this);
        ll_give_water.setOnClickListener(this);
        ll_call_manage.setOnClickListener(this);
        ll_notice.setOnClickListener(this);
        ll_meeting.setOnClickListener(this);
    }


    /**
     * Parallel id tables: entry i of llHead, tvHeadName and imgs all belong to the same head slot,
     * which limits the header to four staff.
     */
    private int[] llHead = {R.id.ll_name_head1, R.id.ll_name_head2,
            R.id.ll_name_head3, R.id.ll_name_head4};
    private int[] tvHeadName = {R.id.tv_name_head1, R.id.tv_name_head2,
            R.id.tv_name_head3, R.id.tv_name_head4};
    private int[] imgs = {R.id.iv_catalog_head1, R.id.iv_catalog_head2,
            R.id.iv_catalog_head3, R.id.iv_catalog_head4};

    /**
     * Fills the head slots from the staff list, then sets slot visibility in a second pass. The
     * fill loop only makes slots visible, so slots left over from a longer earlier list must be
     * hidden afterwards.
     */
    private void initHeadIcon(List<WorkUserInfoListBean> classInfo) {
        if (classInfo != null && classInfo.size() > 0) {
            imgShowMore.setVisibility(View.VISIBLE);
            // Stops after four slots; for example, six staff fill slots 0 to 3 and the rest are
            // not shown.
            for (int i = 0; i < classInfo.size() && i != 4; i++) {
                LinearLayout llHeadView = (LinearLayout) view.findViewById(llHead[i]);
                ImageView imageView = (ImageView) view.findViewById(imgs[i]);
                TextView textView = (TextView) view.findViewById(tvHeadName[i]);
                llHeadView.setVisibility(View.VISIBLE);
                textView.setText(classInfo.get(i).getRealName());
                // getUserImage may hold several images separated by ';'. Only the first one is
                // loaded, drawn as a circle.
                String[] url = classInfo.get(i).getUserImage().split(";");
                ImageLoader2.getInstance().withCircle(getActivity(), url[0], imageView);
            }
            // The label keeps its space in the layout but is hidden (INVISIBLE) when no user is
            // logged in.
            if (myApplication.getUserInfo() == null) {
                tvGuanjia.setVisibility(View.INVISIBLE);
            } else {
                tvGuanjia.setVisibility(View.VISIBLE);
            }
            firstLoadType = true;
        } else {
            imgShowMore.setVisibility(View.GONE);
        }
        if (classInfo != null && classInfo.size() > 0) {
            imgShowMore.setVisibility(View.VISIBLE);
            // Example: two staff leave slots 1 and 2 visible and hide 3 and 4, even if an earlier
            // reply showed all four.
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

    @OnClick({R.id.img_showMore, R.id.ll_zhihuiguanjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_showMore:
                if (smartHousekepperInfo != null && smartHousekepperInfo.getWorkUserInfoList() != null && smartHousekepperInfo.getWorkUserInfoList().size() != 0) {
                    startActivity(new Intent(mContext, ManageListActivity.class).putExtra("type", "1"));
                }
                break;
            case R.id.ll_zhihuiguanjia:
                if (smartHousekepperInfo != null && smartHousekepperInfo.getWorkUserInfoList() != null && smartHousekepperInfo.getWorkUserInfoList().size() != 0) {
                    startActivity(new Intent(mContext, ManageListActivity.class).putExtra("type", "1"));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x1101:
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
     * Set to true once data has been requested as a logged-in user, so that a login made elsewhere
     * triggers only one reload in onResume.
     */
    private boolean loginType = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerManager.getInstance().unRegisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from the login screen: the first resume that finds a user restarts
        // paging and requests the logged-in data once.
        if (myApplication.getUserInfo() != null && !loginType) {
            index = 0;
            firstLoadType = false;
            loginType = true;
            askHttpData();
        }
    }

    /**
     * Asks whether to open the login screen. The positive button starts RegisterActivity with
     * isTrue "0" and request code 0x1120; the negative button's handler does nothing itself.
     */
    private void doLogin() {
        MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder("0.85").setMsg("还未登录,是否跳转到登录页面？")
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        dialog.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(getActivity(), RegisterActivity.class);
                ii.putExtra("isTrue", "0");
                startActivityForResult(ii, 0x1120);
            }
        });
        dialog.show();
        dialog.setCancelable(true);
    }

    /**
     * Logged in means the application holds a non-null UserInfo.
     */
    private boolean isLoginStatus() {
        UserInfo userInfo = myApplication.getUserInfo();
        return userInfo != null;
    }

    @Override
    public void notifyAllActivity(String str) {
        // Reacts only to the "change" event. Pull-up is switched off, then setRefreshing(true)
        // starts the pull-down refresh, whose listener resets index, turns both pulls back on and
        // picks the request by login state. isShow then updates the meeting tile for the current
        // identity.
        if ("change".equals(str)) {
            // mData is cleared and the adapter notified; the refresh that follows notifies it
            // again once the reply arrives.
            if (mData != null && mData.size() > 0) mData.clear();
            adapter.notifyDataSetChanged();
            index = 0;
            ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            ptrListview.setRefreshing(true);
            isShow();
        }
    }
}
