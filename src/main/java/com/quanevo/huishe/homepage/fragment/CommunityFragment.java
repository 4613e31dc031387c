/*
 * Shows a pull-to-refresh list of community activities, which the user can filter by activity type
 * and sort through two dropdown rows. When the view is created, the fragment requests the type
 * list from the server. Only when that request succeeds does initData build the option lists, wire
 * an MVC helper with a data source and an adapter, and load the first page. Tapping a row opens a
 * popup menu for that list. Picking an entry stores its index, passes the matching type and sort
 * values to the data source, and refreshes. selectOption records which popup is open, so the
 * shared callbacks know which row to update.
 */
package com.quanevo.huishe.homepage.fragment;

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
import com.miririo.base.baseActFrgt.BaseFragment;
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

public class CommunityFragment extends BaseFragment {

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
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.pfl_activity_list)
    PullToRefreshListView pflActivityList;
    /**
     * Set to 1 when the type popup opens and to 0 for the sort popup. Both onOptionClick callbacks
     * read it to choose which row's text and styling to change.
     */
    private int selectOption = 0;

    private ActivityAdapter adapter;
    private Context mContext;
    private SelectOptionHelper selectOptionHelper;
    private MyApplication myApplication;
    private Realm realm;

    /**
     * Created only in initData, which runs after a successful type request. The option callback
     * refreshes through it.
     */
    private MVCHelper<List<ActivityInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    /**
     * Indexes into the type and sort lists. Both start at 0, the first entry of each list.
     */
    private int selectTypePosition = 0;
    private int selectSortPosition = 0;

    /**
     * Each display label is paired with a request value in a parallel list, so index i of a label
     * list matches index i of its value list.
     */
    private List<String> sortList;
    private List<String> typeList;
    private List<String> sortListValue;
    private List<String> typeListValue;

    private ActivityListDataSource source;

    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    protected View getTopBar() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views are bound first because the type request's callback enables or disables the bound
        // rows.
        ButterKnife.bind(this, view);
        myApplication = MyApplication.get_instance();
        mContext = getContext();
        // Starts the asynchronous type request; the activity list itself is set up only when that
        // request returns.
        getActivityType();
        initViews();
    }

    private void initViews() {
        setViewType(4);
    }

    private List<ActivityTypeInfo> types;

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Only a 200 response to a non-HEAD request is parsed. Any other code returns without
            // touching the filter rows or the view state.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;

                try {
                    // A body that is not valid JSON leaves jsonResult null, and the check below
                    // then takes the failure branch.
                    jsonResult = new JSONObject(response.get());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    case 0:
                        try {
                            // Success requires error_code to equal "00000". A missing key throws
                            // JSONException, which is printed, and the rows and view state are
                            // left unchanged.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<ActivityTypeInfo>>() {
                                }.getType();
                                // The TypeToken carries the generic element type, so Gson builds
                                // ActivityTypeInfo objects from the activityTypeList string.
                                types = gson.fromJson(jsonResult.getString("activityTypeList"), type);
                                initData();
                                // The rows are enabled only after initData has built the lists
                                // that the popups read. On failure they are disabled, so those
                                // popups cannot be opened.
                                rlSort.setEnabled(true);
                                rlSelect.setEnabled(true);
                                setViewType(4);
                            } else {
                                MyToast.show(mContext, "活动类型请求失败");
                                rlSort.setEnabled(false);
                                rlSelect.setEnabled(false);
                                setViewType(4);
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
            // A network failure only resets the view state; the rows keep their current enabled
            // state and no list is loaded.
            setViewType(4);
        }
    };


    @Override
    protected void reLoad() {

    }

    private void getActivityType() {
        request = NoHttp.createStringRequest("http://api.example:8000/service/activity/get_activity_type_list.do", RequestMethod.GET);
        // ONLY_REQUEST_NETWORK makes the request always go to the network instead of a cached
        // copy.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Request id 0 matches the only case the listener handles.
            CallServer.getRequestInstance().add(mContext, 0, request, httpListener, true, false);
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
        typeListValue.add("");
        // Each server type is appended after the fixed first entry, so position n maps to
        // types.get(n-1). For example, two server types give three entries in typeList and in
        // typeListValue.
        for (ActivityTypeInfo type : types) {
            typeList.add(type.getActivityTypeName());
            typeListValue.add(type.getActivityTypeId());
        }

        myLoadViewFactory.setShowEmptyType(7);
        // The factory is set statically on MVCHelper before the helper is created, so the new
        // helper picks it up.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCPullrefshHelper<>(pflActivityList);

        // The source starts with the current indices, which are both 0 on the first load. It
        // therefore receives typeListValue[0] and sortListValue[0].
        source = new ActivityListDataSource(mContext, typeListValue.get(selectTypePosition), sortListValue.get(selectSortPosition));
        mvcHelper.setDataSource(source);
        adapter = new ActivityAdapter(mContext);
        mvcHelper.setAdapter(adapter);
        // Loads the first page from the data source into the adapter.
        mvcHelper.refresh();
    }

    @OnClick({R.id.rl_select_sort, R.id.rl_select_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_type:
                // The check runs before the menu opens, because a choice triggers a refresh. When
                // offline, a tap only shows a toast.
                if (isNetworkAvailable((Activity) mContext)) {
                    // Set before showMenu, because the menu callbacks read it to know that the
                    // type row is active.
                    selectOption = 1;
                    tvType.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                    ivType.setImageResource(R.drawable.ic_arrow_up);
                    // The helper is given the type labels and the current type index, along with
                    // the callback shared by both rows.
                    selectOptionHelper = new SelectOptionHelper(mContext, rlSelect, onOptionClick, typeList, container, selectTypePosition, 0);
                    selectOptionHelper.showMenu();
                } else {
                    MyToast.show(mContext, "请检查网络");
                }
                break;
            case R.id.rl_select_sort:
                if (isNetworkAvailable((Activity) mContext)) {
                    selectOption = 0;
                    tvSort.setTextColor(getResources().getColor(R.color.teacher_word_color_orange));
                    ivSort.setImageResource(R.drawable.ic_arrow_up);
                    selectOptionHelper = new SelectOptionHelper(mContext, rlSort, onOptionClick, sortList, container, selectSortPosition, 0);
                    selectOptionHelper.showMenu();
                } else {
                    MyToast.show(mContext, "请检查网络");
                }
                break;
        }
    }

    private SelectOptionHelper.OnOptionClick onOptionClick = new SelectOptionHelper.OnOptionClick() {
        @Override
        public void onPopupMenuClick(int position) {
            // Example: with selectOption 1 and position 2, the type label becomes typeList[2]. The
            // request then uses typeListValue[2] together with the unchanged sort value.
            if (selectOption == 1) {
                tvType.setText(typeList.get(position));
                selectTypePosition = position;
            } else if (selectOption == 0) {
                tvSort.setText(sortList.get(position));
                selectSortPosition = position;
            }
            // Both values are sent each time, so changing one filter keeps the other filter's
            // current choice.
            source.setData(typeListValue.get(selectTypePosition), sortListValue.get(selectSortPosition));
            mvcHelper.refresh();
        }

        @Override
        public void onPopupDismiss(boolean isComplete, boolean isReset) {
            // Restores the active row's colour and down arrow whenever the menu closes, whether or
            // not an entry was picked.
            if (selectOption == 1) {
                tvType.setTextColor(getResources().getColor(R.color.text_title));
                ivType.setImageResource(R.drawable.ic_arrow_down);
            } else if (selectOption == 0) {
                tvSort.setTextColor(getResources().getColor(R.color.text_title));
                ivSort.setImageResource(R.drawable.ic_arrow_down);
            }
        }
    };


    /**
     * 判断网络是否可用
     *
     * @param activity
     * @return true：有网络；false：无网络
     */
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // Returns true at the first entry in CONNECTED state. While scanning, it prints each
            // entry's state and type name to standard output.
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Reached when the manager is absent, returns no entries, or has no connected entry.
        return false;
    }

}
