/*
 * Lists property staff or community staff in a paged pull-to-refresh list and lets the user phone
 * one after a confirmation dialog. The "type" extra picks the list, with "1" meaning property
 * staff. onCreate picks the title and binds the list, then initPtr wires the pulls and the adapter
 * over mData before the first request. askHttpData sends the paging offset and size with the
 * house, community and village ids. onNetWorkResponse replaces or extends mData and advances
 * index. The field index is shared by the pull, reload and response paths.
 */
package com.quanevo.huishe.homepage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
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
import com.quanevo.huishe.homepage.adapter.ManageAdapter;
import com.quanevo.huishe.homepage.been.WorkUserInfoListBean;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物业列表页/社区
 */
public class ManageListActivity extends BaseActivity {

    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    /**
     * The adapter is built over mData, and each change to mData is followed by
     * notifyDataSetChanged.
     */
    ManageAdapter adapter;
    private ListView listView;
    List<WorkUserInfoListBean> mData = new ArrayList<>();
    private String type;
    private String title;
    /**
     * This is the offset of the next page to request; 0 means the first page. Each page that is
     * accepted adds count, so the offsets go 0, 15, 30.
     */
    private int index = 0;
    /**
     * This is the page size. A first page with fewer rows than this means there is no more data.
     */
    private int count = 15;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        // Any value other than "1", including a missing extra, selects the community staff list.
        if ("1".equals(type)) {
            title = "物业人员";
        } else {
            title = "社区人员";
        }
        setContentView(R.layout.activity_manage_list);
        ButterKnife.bind(this);
        myApplication = MyApplication.getInstance();
        initView();
        initPtr();
        askHttpData();
    }



    private void initView() {
    }

    private void initPtr() {
        // BOTH enables pull-down refresh and pull-up loading of the next page.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A Handler made here posts to the UI thread's looper, so the state change and the
                // request run on the UI thread after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting index makes the response replace mData instead of appending to
                        // it.
                        index = 0;
                        // This re-enables pull-up, which a short or empty page may have turned
                        // off.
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
                        // Requests the page at the current index, which the last accepted page has
                        // already advanced.
                        askHttpData();
                    }
                }, 500);
            }
        });
        listView = ptrListview.getRefreshableView();
        setListView();
        if ("1".equals(type)) {
            adapter = new ManageAdapter(this, mData, "1");
        } else {
            adapter = new ManageAdapter(this, mData, "2");
        }
        listView.setAdapter(adapter);
        adapter.setOnTellPhoneClickListener(new ManageAdapter.OnTellPhoneClickListener() {
            @Override
            public void onTellPhoneClick(int index) {
                // Here index is the tapped row's position in mData, not the paging field of the
                // same name.
                callPhone(mData.get(index).getMobile());
            }
        });
    }

    private void askHttpData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("index", String.valueOf(index));
        paramMap.put("count", String.valueOf(count));
        // task_type mirrors type: "1" for property staff and "2" for any other value.
        if ("1".equals(type)) {
            paramMap.put("task_type", "1");
        } else {
            paramMap.put("task_type", "2");
        }
        // Without user info, house_id is sent empty, and the community and village ids come from
        // the application instead.
        if (myApplication.getUserInfo() != null) {
            paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
        } else {
            paramMap.put("house_id", "");
        }
        if (myApplication.getUserInfo() != null) {
            paramMap.put("community_id", myApplication.getUserInfo().getCommunityId());
        } else {
            paramMap.put("community_id", myApplication.getCommunityId());
        }
        if (myApplication.getUserInfo() != null) {
            paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
        } else {
            paramMap.put("village_id", myApplication.getVillageId());
        }
        // The request id 1 is the what value that each callback's switch matches.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/api//user/get_work_user_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // If the body is not valid JSON, jsonResult stays null and case 1 falls to the error
            // branch: the refresh stops, no toast is shown, and view type 3 is set.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1:
                    try {
                        // Only error_code "00000" counts as success; any other code shows the
                        // server's error message.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            setViewType(4);
                            ptrListview.onRefreshComplete();
                            List<WorkUserInfoListBean> dataList = new ArrayList<>();
                            dataList = JsonUtil.parseJsonList(jsonResult.getString("workUserInfoList"), WorkUserInfoListBean.class);
                            // A null parse result ends handling here, without touching mData or
                            // index.
                            if (dataList == null) {
                                setViewType(2);
                                return;
                            }
                            // The first page replaces the list. With 15 rows, index becomes 15 and
                            // both pulls stay on. With 7 rows, index also becomes 15, but pull-up
                            // is switched off because 7 < 15.
                            if (index == 0) {
                                mData.clear();
                                mData.addAll(dataList);
                                adapter.notifyDataSetChanged();
                                // index grows even when the first page is empty; a later pull-down
                                // or reLoad resets it to 0.
                                index += count;
                                if (dataList.size() == 0) {
                                    setViewType(2);
                                    return;
                                }
                                if (dataList.size() < count) {
                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }

                            } else {
                                // An empty later page leaves index unchanged and turns off
                                // pull-up. A non-empty page shorter than count keeps pull-up on,
                                // so one more pull is needed to reach this branch.
                                if (dataList.size() == 0) {
                                    showToast("没有更多内容了");
                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                } else {
                                    mData.addAll(dataList);
                                    adapter.notifyDataSetChanged();
                                    index += count;
                                }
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
            // The spinner stops on every failure, but the page-level view type changes only when
            // the first page failed; a failed load-more keeps the rows already shown.
            ptrListview.onRefreshComplete();
            showToast("网络错误");
            switch (what) {
                case 1:
                    if (index == 0) {
                        setViewType(3);
                    }
                    break;
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            // A bad HTTP status is handled like a network failure, with a different toast.
            ptrListview.onRefreshComplete();
            showToast("服务器异常");
            switch (what) {
                case 1:
                    if (index == 0) {
                        setViewType(3);
                    }
                    break;
            }
        }
    };

    protected void setListView() {
        // Removes dividers and the selection highlight. The item click listener below does
        // nothing, so only the adapter's phone callback reacts to taps.
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
            }
        });
    }

    @Override
    protected View getTopBar() {
        View view = new T_Style_1_Factory.Builder(this)
                .setCenterString(title)
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                })
                .build()
                .getTitleView();
        return view;
    }

    @Override
    protected void reLoad() {
        // Sets view type 1, then after 800 ms restarts from the first page.
        setViewType(1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 0;
                askHttpData();
            }
        }, 800);

    }

    private void callPhone(final String phoneNum) {
        // A confirmation dialog comes first; the negative button's handler is empty, so choosing
        // it places no call.
        MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85").setMsg("确定要拨打电话" + phoneNum + "吗？").setNegativeButton("下次再说", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPositiveButton("立即拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_CALL dials at once. It starts only when CALL_PHONE is already
                    // granted; otherwise the tap does nothing and no permission is requested.
                    Intent iiPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
                    if (ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(iiPhone);
                    }
                } catch (Exception e) {
                    // Any exception while building or starting the call is only logged.
                    Log.e("PermissionsActivity", "没有获取到应用权限...");
                }
            }
        });
        dialog.show();
        // This makes the dialog dismissible by the back key or an outside tap.
        dialog.setCancelable(true);


    }
}
