/*
 * Shows the community activity list, which can be filtered by activity type and by sort order
 * through two drop-down rows. onCreate first sends a request for the type list and disables both
 * filter rows; only a successful response lets httpListener parse the types, call initData to
 * build the label and value lists and start the pull-to-refresh list, and enable the rows again.
 * Tapping a row opens a SelectOptionHelper menu, and onOptionClick stores the chosen index, passes
 * the matching type and sort values to the data source and refreshes. selectOption records which
 * menu is open so both callbacks update the right row.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.adapter.ActivityAdapter;
import com.quanevo.huishe.homepage.bean.ActivityInfo;
import com.quanevo.huishe.homepage.bean.ActivityTypeInfo;
import com.quanevo.huishe.homepage.common.SelectOptionHelper;
import com.quanevo.huishe.homepage.datasource.ActivityListDataSource;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区活动列表页
 */
public class CommunityActivity extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelect;
    @BindView(R.id.rl_select_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.pfl_activity_list)
    PullToRefreshListView pflActivityList;

    private Realm realm;
    /**
     * Two pairs of parallel lists: the label at an index in typeList or sortList is sent to the
     * server as the value at the same index in typeListValue or sortListValue.
     */
    private List<String> typeList, typeListValue, sortList, sortListValue;
    private List<ActivityTypeInfo> types;
    /**
     * Set to 1 while the type menu is in use and 0 while the sort menu is; both menu callbacks
     * branch on it.
     */
    private int selectOption = 0;
    private MVCHelper<List<ActivityInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Indices into the parallel lists for the current type and sort choices; index 0 means all
     * types and the first sort value.
     */
    private int selectTypePosition = 0, selectSortPosition = 0;
    private ActivityAdapter adapter;
    private SelectOptionHelper selectOptionHelper;
    private ActivityListDataSource source;
    private Request<String> request;
    private MyApplication myApplication;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        // The type request is sent before initView runs. initData waits on its response, so
        // mvcHelper and source stay null until that response succeeds.
        getActivityType();
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("活动");
        // Both filter rows start disabled because the menus and the source need the type list; the
        // success branch of httpListener enables them.
        rlSort.setEnabled(false);
        rlSelect.setEnabled(false);
    }

    private void getActivityType() {
        request = NoHttp.createStringRequest("http://api.example:8000/app/activity/get_activity_type_list.do", RequestMethod.GET);
        // The type list always comes from the network, never from a cached copy.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // what is 0, so the response lands in case 0 of httpListener.onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private void initData() {
        sortList = new ArrayList<>();
        sortList.add("推荐排序");
        sortList.add("最新活动");
        sortList.add("最热活动");
        sortListValue = new ArrayList<>();
        sortListValue.add("1");
        sortListValue.add("2");
        sortListValue.add("3");
        typeList = new ArrayList<>();
        typeList.add("所有活动");
        typeListValue = new ArrayList<>();
        // The first type entry means all activities and sends an empty type value; server types
        // follow from index 1. With two types returned, typeList has three labels and
        // typeListValue holds "" followed by the two ids.
        typeListValue.add("");
        for (ActivityTypeInfo type : types) {
            typeList.add(type.getActivityTypeName());
            typeListValue.add(type.getActivityTypeId());
        }
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pflActivityList);
        // The source starts from the stored positions, which are 0 and 0 on first load, giving
        // type "" and sort "1".
        source = new ActivityListDataSource(this, typeListValue.get(selectTypePosition), sortListValue.get(selectSortPosition));
        mvcHelper.setDataSource(source);
        adapter = new ActivityAdapter(this);
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
    }

    @OnClick({R.id.iv_back_button, R.id.rl_select_type, R.id.rl_select_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button:
                finish();
                break;
            case R.id.rl_select_type:
                // The menu opens only when some network is connected; otherwise a toast asks the
                // user to check the network and nothing else changes.
                if (isNetworkAvailable(CommunityActivity.this)) {
                    // Set before the menu opens so the later pick and dismiss callbacks know the
                    // type row is the active one.
                    selectOption = 1;
                    tvType.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                    ivType.setImageResource(R.drawable.ic_arrow_up);
                    selectOptionHelper = new SelectOptionHelper(this, rlSelect, onOptionClick, typeList, container, selectTypePosition, 0);
                    selectOptionHelper.showMenu();
                } else {
                    MyToast.show(CommunityActivity.this, "请检查网络");
                }
                break;
            case R.id.rl_select_sort:
                if (isNetworkAvailable(CommunityActivity.this)) {
                    selectOption = 0;
                    tvSort.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                    ivSort.setImageResource(R.drawable.ic_arrow_up);
                    selectOptionHelper = new SelectOptionHelper(this, rlSort, onOptionClick, sortList, container, selectSortPosition, 0);
                    selectOptionHelper.showMenu();
                } else {
                    MyToast.show(CommunityActivity.this, "请检查网络");
                }
                break;

        }
    }

    /**
     * Handles menu results: a pick updates the active row's label and index, then reloads with
     * both current choices.
     */
    private SelectOptionHelper.OnOptionClick onOptionClick = new SelectOptionHelper.OnOptionClick() {
        @Override
        public void onPopupMenuClick(int position) {
            if (selectOption == 1) {
                tvType.setText(typeList.get(position));
                selectTypePosition = position;
            } else if (selectOption == 0) {
                tvSort.setText(sortList.get(position));
                selectSortPosition = position;
            }
            // Both stored indices are sent, so changing one filter keeps the other. For example,
            // choosing sort index 2 while type stays at 0 gives setData("", "3").
            source.setData(typeListValue.get(selectTypePosition), sortListValue.get(selectSortPosition));
            mvcHelper.refresh();
        }

        @Override
        public void onPopupDismiss(boolean istrue, boolean isRefresh) {
            // Undoes the highlight colour and up arrow that onClick applied to the active row when
            // its menu opened.
            if (selectOption == 1) {
                tvType.setTextColor(getResources().getColor(R.color.text_title));
                ivType.setImageResource(R.drawable.ic_arrow_down);
            } else if (selectOption == 0) {
                tvSort.setTextColor(getResources().getColor(R.color.text_title));
                ivSort.setImageResource(R.drawable.ic_arrow_down);
            }
        }
    };

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            int responseCode = response.getHeaders().getResponseCode();//服务器相应码
            // Only a 200 response to a non-HEAD request is handled; anything else is ignored and
            // the rows stay disabled.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A body that is not valid JSON leaves jsonResult null, and the check below
                    // then takes the error branch.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // An error_code of "00000" marks success. A missing error_code key
                            // throws a JSONException, which is caught here and leaves the rows as
                            // they were.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<ActivityTypeInfo>>() {
                                }.getType();
                                // The activityTypeList value is read as text and parsed by Gson
                                // into ActivityTypeInfo objects.
                                types = gson.fromJson(jsonResult.getString("activityTypeList"), type);
                                // initData must run before the rows are enabled, since the menus
                                // read typeList and the pick callback uses source and mvcHelper.
                                initData();
                                rlSort.setEnabled(true);
                                rlSelect.setEnabled(true);
                            } else {
                                MyToast.show(CommunityActivity.this, "活动类型请求失败");
                                rlSort.setEnabled(false);
                                rlSelect.setEnabled(false);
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

        }
    };

    /**
     * 检查网络是否连接
     */
    public boolean isNetworkAvailable(final Activity context) {
        // The service is reached through the application context, so the activity passed in is
        // used only to get there.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            // Returns true at the first network in CONNECTED state. A missing service, a null or
            // empty array, or no connected entry gives false.
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // Each network's state and type are printed before it is checked, up to the
                    // first connected one.
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
