/*
 * Shows a paged, pull-to-refresh list of goods from the shop API, ten items per request. onCreate
 * binds the views, builds the list and its listeners, and then asks for page one. Pulling down
 * empties the list and reloads page one, and pulling up asks for the page after mPage. Both
 * requests report to one HttpListener, and the what code (0 for refresh, 1 for load-more) picks
 * its branch. That branch either replaces or appends to the shared goodsInfoList, updates mPage,
 * and turns load-more off once a page comes back short. setFreshCompleted closes the pull
 * indicator after a delay.
 */
package com.quanevo.huishe.store.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.base.TitleFactory.T_Style_4_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_4_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.adapter.GoodsByTypeListAdapter;
import com.quanevo.huishe.store.bean.NewGoodsInfo;
import com.quanevo.huishe.store.common.weight.PopupWindowBottom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsByTypeListActivity extends BaseActivity {

    /**
     * Set by the generated view binder inside ButterKnife.bind, and null before that, so initView
     * must run after binding.
     */
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    /**
     * Both the adapter and the response handler use this list, which is cleared or extended in
     * place and then announced with notifyDataSetChanged, so it must stay the same list object.
     */
    private List<NewGoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * Number of pages loaded so far: a successful refresh sets it to 1 and each successful
     * load-more raises it by one; it sets the next page to ask for.
     */
    private int mPage = 0;
    /**
     * Sent as count, and also the limit below which a response is taken as the last page.
     */
    private final int pageItemCount = 10;
    T_Style_4_Factory t_Style_4_Factory;
    private Request<String> request;
    private int getCount = 0;

    private ListView listView;
    private GoodsByTypeListAdapter adapter;

    //自定义弹出框
    private boolean isPopupShow;
    private PopupWindowBottom menuWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_by_type_list);
        ButterKnife.bind(this);
        setViewType(4, 2000);
        // initView must come first, because it creates listView and adapter, which the response to
        // initData's request uses.
        initView();
        initData();
    }

    private void initView() {

        listView = ptrListview.getRefreshableView();
        // BOTH allows pull-down refresh and pull-up load-more; the response handler narrows this
        // to PULL_FROM_START when no more pages are expected.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new GoodsByTypeListAdapter(this, goodsInfoList,goodsByTypeListLister);
        listView.setAdapter(adapter);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After 500 ms, on the thread that made the handler, the list is emptied and
                // redrawn before the page-one request goes out, so old rows are gone while the
                // reload runs.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goodsInfoList.clear();
                        adapter.notifyDataSetChanged();
                        getGoodsRefresh(1);
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mPage is 0 before any successful refresh, giving index (1 - 1) * 10 =
                        // 0.
                        getGoodsMore(mPage + 1);
                    }
                }, 500);
            }
        });
    }

    private void initData() {
        getGoodsRefresh(1);
    }

    @Override
    protected View getTopBar() {
        t_Style_4_Factory = new T_Style_4_Factory.Builder(this).setLeftImgRes(R.drawable.ic_back_black).setCenterString("小孩").setRightImgRes(R.drawable.ic_store_gouwuche).setRightString("-1").setIsShow(true).setCallBack(new Style_4_Callback() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        }).build();
        View view = t_Style_4_Factory.getTitleView();
        return view;
    }


    GoodsByTypeListAdapter.GoodsByTypeListLister goodsByTypeListLister = new GoodsByTypeListAdapter.GoodsByTypeListLister() {
        @Override
        public void onAddItemClick(View view, int position, int count) {
        }
    };

    /**
     * 从底部弹出菜单PopupWindow
     */
    public void showBottom(NewGoodsInfo newGoodsInfo) {
        // The flag keeps a second popup from opening while one is on screen; onDismiss clears it.
        if (!isPopupShow) {
            isPopupShow = true;
            //实例化PopupWindowBottom
            menuWindow = new PopupWindowBottom(GoodsByTypeListActivity.this, newGoodsInfo, GoodsByTypeListActivity.this);
            //显示窗口
            menuWindow.showAtLocation((View) GoodsByTypeListActivity.this.findViewById(R.id.ll_classify), Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
            menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                // 在dismiss中恢复透明度
                public void onDismiss() {
                    isPopupShow = false;

                    // Sets the window's alpha back to 1 so the activity is fully opaque again once
                    // the popup closes.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
        }
    }


    /**
     * 错误页面，重新加载
     */
    @Override
    protected void reLoad() {
        // Retrying from the error view goes through what 0, so the list is replaced instead of
        // appended to.
        getGoodsRefresh(1);
    }

    /**
     * The parameter hides the field of the same name; the field changes only in the response
     * handler. Index is a zero-based offset, so page 1 gives (1 - 1) * 10 = 0.
     */
    private void getGoodsRefresh(int mPage) {
        request = NoHttp.createStringRequest("http://shop-api.example/weixiaobao/goods/get_goods_type_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            map.put("index", String.valueOf((mPage - 1) * pageItemCount));
            map.put("count", String.valueOf(pageItemCount));
            map.put("key_words", "");
            map.put("goods_type", "food");
            map.put("sort", "1");
            map.put("sale_type", "");
            DataUtil.requestDateContrl(map, request);
            // what 0 sends the response to the refresh branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * For example, after two loaded pages mPage is 2, so this is called with 3 and asks for index
     * (3 - 1) * 10 = 20.
     */
    private void getGoodsMore(int mPage) {
        request = NoHttp.createStringRequest("http://shop-api.example/weixiaobao/goods/get_goods_type_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            map.put("index", String.valueOf((mPage - 1) * pageItemCount));
            map.put("count", String.valueOf(pageItemCount));
            map.put("key_words", "");
            map.put("goods_type", "food");
            map.put("sort", "1");
            map.put("sale_type", "");
            DataUtil.requestDateContrl(map, request);
            // what 1 sends the response to the append branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            // A non-200 code only shows a toast and closes the indicator; the list and the view
            // type stay as they were.
            if (response.getHeaders().getResponseCode() == 200) {
                // A HEAD response has no body, so parsing is skipped.
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject json_RESULT = null;
                    // If parsing fails, json_RESULT stays null. Each branch then reaches
                    // json_RESULT.getString in its else path, which throws, and its catch shows
                    // the error view.
                    try {
                        json_RESULT = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // The list is updated only when error_code matches the value this
                                // code treats as success; otherwise the server's error text is
                                // shown along with the error view.
                                if (json_RESULT != null && json_RESULT.getString("error_code").equals("00000")) {
                                    List<NewGoodsInfo> list = JsonControl.getObjectsFromJson(json_RESULT.getString("goodsInfoList"), NewGoodsInfo.class);
                                    goodsInfoList.clear();
                                    goodsInfoList.addAll(list);
                                    // An empty first page shows view type 2 and leaves only
                                    // pull-down enabled.
                                    if (goodsInfoList.size() == 0) {
                                        setViewType(2);
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    } else {
                                        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                                    }
                                    // initView sets adapter before any request and nothing clears
                                    // it, so the notify branch runs, and only that branch closes
                                    // the indicator.
                                    if (adapter == null) {
                                        adapter = new GoodsByTypeListAdapter(GoodsByTypeListActivity.this, goodsInfoList,goodsByTypeListLister);
                                        listView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        setFreshCompleted();
                                    }
                                    // Refreshing always resets the count: for example, mPage 3
                                    // after two load-mores goes back to 1, and the next pull-up
                                    // asks for index 10.
                                    mPage = 1;
                                    // A short first page, such as 7 items against 10, means there
                                    // is no more data, so load-more is turned off, overriding the
                                    // BOTH set above.
                                    if (goodsInfoList.size() < pageItemCount) {
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                } else {
                                    MyToast.show(GoodsByTypeListActivity.this, json_RESULT.getString("error"));
                                    setFreshCompleted();
                                    setViewType(3);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                setFreshCompleted();
                                setViewType(3);
                            }
                            break;
                        case 1:
                            try {
                                if (json_RESULT != null && json_RESULT.getString("error_code").equals("00000")) {
                                    List<NewGoodsInfo> list = JsonControl.getObjectsFromJson(json_RESULT.getString("goodsInfoList"), NewGoodsInfo.class);
                                    goodsInfoList.addAll(list);
                                    if (goodsInfoList.size() == 0) {
                                        setFreshCompleted();
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        setFreshCompleted();
                                    }
                                    // mPage moves forward only on success, so a failed load-more
                                    // retried later asks for the same index again.
                                    mPage = mPage + 1;
                                    // This checks the page just received, not the total. A full
                                    // page of 10 keeps load-more on, and if the next page comes
                                    // back empty it adds nothing and then turns load-more off.
                                    if (list.size() < pageItemCount) {
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                } else {
                                    MyToast.show(GoodsByTypeListActivity.this, json_RESULT.getString("error"));
                                    setFreshCompleted();
                                    setViewType(3);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                setFreshCompleted();
                                setViewType(3);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                MyToast.show(GoodsByTypeListActivity.this, "系统异常");
                setFreshCompleted();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure closes the refresh indicator and shows the error view.
            MyToast.show(GoodsByTypeListActivity.this, "网络错误");
            setFreshCompleted();
            setViewType(3);
        }
    };


    /**
     * 刷新结束
     */
    private void setFreshCompleted() {
        // onRefreshComplete runs 500 ms later on this handler's thread; the null check covers the
        // field being cleared by unbind before the runnable fires.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ptrListview != null) {
                    ptrListview.onRefreshComplete();
                }
            }
        }, 500);
    }
}
