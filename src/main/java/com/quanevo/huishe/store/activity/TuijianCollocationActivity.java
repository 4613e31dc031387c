/*
 * Shows a paged list of food goods in a pull-to-refresh list, with a select-all check box beneath
 * it. Pulling down clears the list and fetches the first page, and pulling up fetches the page
 * after mPage. Both requests share one HttpListener that tells them apart by the what code, 0 for
 * refresh and 1 for more. The listener fills goodsInfoList, resets each item's choice flag,
 * notifies the adapter and turns pull-up off once a short page arrives. The select-all state lives
 * in isCheck and is kept in step with the check box from its own clicks and from the adapter's
 * callback.
 */
package com.quanevo.huishe.store.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.quanevo.huishe.store.adapter.TuijianCollocationListAdapter;
import com.quanevo.huishe.store.bean.NewGoodsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TuijianCollocationActivity extends BaseActivity {


    T_Style_4_Factory t_Style_4_Factory;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_title_piece)
    TextView tvTitlePiece;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_goods_down_add)
    TextView tvGoodsDownAdd;
    @BindView(R.id.rl_btn_all)
    RelativeLayout rlBtnAll;
    @BindView(R.id.check_box_c)
    CheckBox checkBoxC;
    /**
     * The list shared with the adapter is cleared and refilled in place, never replaced, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<NewGoodsInfo> goodsInfoList = new ArrayList<>();
    private ListView listView;
    private TuijianCollocationListAdapter adapter;
    /**
     * Page counter used by pull-up loading. A successful refresh sets it to 1 and every successful
     * pull-up advances it by one.
     */
    private int mPage = 0;
    /**
     * Page size sent as count. The index sent is (page - 1) * pageItemCount, so page 1 starts at 0
     * and page 3 starts at 20.
     */
    private final int pageItemCount = 10;
    /**
     * Holds only the most recent request, because each fetch overwrites it.
     */
    private Request<String> request;
    private int getCount = 0;
    /**
     * Select-all state. onClick toggles from this value rather than from the check box's own
     * checked state.
     */
    private boolean isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuijian_collocation);
        // Binding must come before initView, which reads ptrListview and would otherwise find it
        // null.
        ButterKnife.bind(this);
        this.setViewType(4, 2000);
        initView();
        initData();
    }


    @Override
    protected View getTopBar() {
        // The left button finishes the activity; the right side is given a cart icon and the
        // string -1.
        t_Style_4_Factory = new T_Style_4_Factory.Builder(this)
                .setLeftImgRes(R.drawable.ic_back_black)
                .setCenterString("推荐搭配")
                .setRightImgRes(R.drawable.ic_store_gouwuche)
                .setRightString("-1")
                .setIsShow(true)
                .setCallBack(new Style_4_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }

                    @Override
                    public void rightClick() {

                    }
                }).build();
        return t_Style_4_Factory.getTitleView();
    }

    @Override
    protected void reLoad() {

    }


    private void initView() {
        listView = ptrListview.getRefreshableView();
        // BOTH enables pulling in either direction; the response handler narrows this to
        // PULL_FROM_START when a page comes back short or empty.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        // tuijianCollocationListLister is a field initializer, so it is already set by the time
        // onCreate reaches this line.
        adapter = new TuijianCollocationListAdapter(TuijianCollocationActivity.this, goodsInfoList, tuijianCollocationListLister);
        listView.setAdapter(adapter);
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Each pull waits 500 ms on a Handler bound to the main thread. Clearing and
                // notifying before the request empties the visible list while page 1 loads.
                new Handler().postDelayed(new Runnable() {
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Requests the page after the last loaded one. After a refresh the counter
                        // is 1, so index = (2 - 1) * 10 = 10.
                        getGoodsMore(mPage + 1);
                    }
                }, 500);
            }
        });
    }

    private void initData() {
        getGoodsRefresh(1);
    }

    /**
     * 下拉获取物品
     */
    private void getGoodsRefresh(int mPage) {
        // The parameter shadows the mPage field and feeds only the index, so page 1 gives index 0.
        request = NoHttp.createStringRequest("http://api.shop.example/mall/goods/get_goods_type_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("index", String.valueOf((mPage - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            paramMap.put("key_words", "");
            paramMap.put("goods_type", "food");
            paramMap.put("sort", "1");
            paramMap.put("sale_type", "");
            // paramMap and request both go to DataUtil.requestDateContrl before the request is
            // queued with what code 0, which the listener treats as a refresh.
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 上拉加载数据
     */
    private void getGoodsMore(int mPage) {
        request = NoHttp.createStringRequest("http://api.shop.example/mall/goods/get_goods_type_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("index", String.valueOf((mPage - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            paramMap.put("key_words", "");
            // Unlike the refresh request, this one also sends shop_id 0.
            paramMap.put("shop_id", "0");
            paramMap.put("goods_type", "food");
            paramMap.put("sort", "1");
            paramMap.put("sale_type", "");
            DataUtil.requestDateContrl(paramMap, request);
            // Queued with what code 1, so the listener appends the page instead of replacing the
            // list.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }


    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Only a 200 status is parsed. Any other code shows a toast and stops the spinner
            // without calling setViewType.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    List<NewGoodsInfo> goodsInfos;
                    try {
                        // A body that is not JSON leaves jsonResult null, and both cases then end
                        // with setFreshCompleted and setViewType(3).
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Success needs error_code equal to 00000. Any other code, a
                                // missing key or an unparsable goods list ends in
                                // setFreshCompleted and setViewType(3).
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    goodsInfos = JsonControl.getObjectsFromJson(jsonResult.getString("goodsInfoList"), NewGoodsInfo.class);
                                    // The old contents are replaced rather than appended to, and
                                    // every item's choice flag is reset to 0.
                                    goodsInfoList.clear();
                                    goodsInfoList.addAll(goodsInfos);
                                    if (!goodsInfoList.isEmpty()) {
                                        for (int i = 0; i < goodsInfoList.size(); i++) {
                                            goodsInfoList.get(i).setIsChoose("0");
                                        }
                                    }
                                    // An empty first page calls setViewType(2) and leaves only
                                    // pull-down available, so the user can retry.
                                    if (goodsInfoList.size() == 0) {
                                        setViewType(2);
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    } else {
                                        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                                    }
                                    if (adapter == null) {
                                        adapter = new TuijianCollocationListAdapter(TuijianCollocationActivity.this, goodsInfoList, tuijianCollocationListLister);
                                        listView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        setFreshCompleted();
                                    }
                                    // This is set only after a successful refresh, so the next
                                    // pull-up asks for page 2.
                                    mPage = 1;
                                    // A page shorter than 10 means there is no more data. With 7
                                    // items, for example, the mode drops to PULL_FROM_START and
                                    // pull-up is disabled.
                                    if (goodsInfoList.size() < 10) {
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }

                                } else {
                                    MyToast.show(TuijianCollocationActivity.this, jsonResult.getString("error"));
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
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    goodsInfos = JsonControl.getObjectsFromJson(jsonResult.getString("goodsInfoList"), NewGoodsInfo.class);
                                    // Appends the new page. The loop below then resets the choice
                                    // flag of every item, earlier pages included, to 0.
                                    goodsInfoList.addAll(goodsInfos);
                                    if (!goodsInfoList.isEmpty()) {
                                        for (int i = 0; i < goodsInfoList.size(); i++) {
                                            goodsInfoList.get(i).setIsChoose("0");
                                        }
                                    }
                                    if (goodsInfoList.size() == 0) {
                                        setFreshCompleted();
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        setFreshCompleted();
                                    }
                                    // mPage advances only when a page arrives, so a failed pull-up
                                    // asks for the same page again next time.
                                    mPage++;
                                    // This checks the new page's size, not the list's. A third
                                    // page of 4 items turns pull-up off even though 24 items are
                                    // shown.
                                    if (goodsInfos.size() < 10) {
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                } else {
                                    MyToast.show(TuijianCollocationActivity.this, jsonResult.getString("error"));
                                    setFreshCompleted();
                                    setViewType(3);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                setFreshCompleted();
                                setViewType(3);
                            }
                            break;
                    }
                }
            } else {
                MyToast.show(TuijianCollocationActivity.this, "系统异常");
                setFreshCompleted();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, final int responseCode, long networkMillis) {
            // The toast is only shown when the request took more than 3000 ms. Every failure stops
            // the spinner and shows the error view.
            if (networkMillis > 3000) {
                MyToast.show(TuijianCollocationActivity.this, "网络错误");
            }
            setFreshCompleted();
            setViewType(3);
        }
    };

    private void setFreshCompleted() {
        // Completion is posted 500 ms later. The null check covers the case where the field is
        // cleared before the runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ptrListview != null) {
                    ptrListview.onRefreshComplete();
                }
            }
        }, 500);
    }

    TuijianCollocationListAdapter.TuijianCollocationListLister tuijianCollocationListLister = new TuijianCollocationListAdapter.TuijianCollocationListLister() {

        @Override
        public void onAddItemClick(View view, int position, int count) {

        }

        @Override
        public void onAllItemClick(boolean isCheck) {
            if (isCheck) {
                TuijianCollocationActivity.this.isCheck = true;
                checkBoxC.setChecked(true);
            } else {
                TuijianCollocationActivity.this.isCheck = false;
                checkBoxC.setChecked(false);
            }
        }

        @Override
        public void onChangeAllPrice() {

        }
    };

    @OnClick({R.id.check_box_c, R.id.tv_goods_down_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_box_c:
                // With isCheck false, a click selects everything: isCheck becomes true, the box is
                // checked and every item's flag becomes 1. The next click reverses this, setting
                // each flag back to 0.
                if (!isCheck) {
                    isCheck = true;
                    checkBoxC.setChecked(true);
                    for (int i = 0; i < goodsInfoList.size(); i++) {
                        goodsInfoList.get(i).setIsChoose("1");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    isCheck = false;
                    checkBoxC.setChecked(false);
                    for (int i = 0; i < goodsInfoList.size(); i++) {
                        goodsInfoList.get(i).setIsChoose("0");
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_goods_down_add:
                break;
        }
    }
}
