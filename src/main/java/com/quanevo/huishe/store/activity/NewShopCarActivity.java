/*
 * Shows the signed-in user's shopping cart as a pull-to-refresh list with a second list placed in
 * its header, keeps a running total and opens order confirmation for the header items. Three
 * request methods send add, delete and list calls through a shared queue, and one listener handles
 * every reply, choosing a branch by request code (1 add, 2 list, 3 delete). The list reply splits
 * cart items by goods status into upList for the header and shopCarInfos for the main list, and
 * sets the total. The item adapters call back into addCart and deleteCart after storing the tapped
 * item in a field that the reply branch later reads. Because of that, each reply is matched to the
 * most recent tap. Each resume starts a refresh, which reloads the list.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.view.MyListView;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.adapter.NewCarUpAdapter;
import com.quanevo.huishe.store.adapter.NewCarUpAdapter1;
import com.quanevo.huishe.store.bean.ShopCartInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的购物车页面
 */
public class NewShopCarActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rel_perlist)
    RelativeLayout relPerlist;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.loading_fail)
    LinearLayout relLoadingFailNow;
    @BindView(R.id.rel_loading_now)
    RelativeLayout relLoadingNow;

    /**
     * The refreshable ListView taken out of ptrListview; it hosts the header view and the lower
     * adapter.
     */
    private ListView listView;
    private MyApplication myApplication;
    private Request<String> request;
    /**
     * Backs the lower adapter; it is cleared and refilled in place on every list reply, so the
     * adapter keeps seeing the same list instance.
     */
    private List<ShopCartInfo> shopCarInfos = new ArrayList<>();
    /**
     * Backs the header adapter and also drives the confirm button; it holds the items whose goods
     * status is not "1".
     */
    private List<ShopCartInfo> upList = new ArrayList<>();
    private List<ShopCartInfo> downList = new ArrayList<>();
    private NewCarUpAdapter newCarUpAdapter;
    private NewCarUpAdapter1 adapter;
    /**
     * The item passed to the last deleteCart call; the delete reply reads its price and count.
     */
    private ShopCartInfo shopCartInfo;
    /**
     * The item passed to the last addCart call; the add reply reads its sell price to adjust the
     * total.
     */
    private ShopCartInfo shopCartInfoaar;
    /**
     * Set to "1" when the list is requested; onFailed uses it to choose between showing the
     * failure page and showing a toast.
     */
    private String nage = "";
    private String shopsId = "";
    /**
     * The quantity change passed with the last add call; the add reply only adjusts the total for
     * "1" or "-1".
     */
    private String numPrice = "";
    private String uad = "";
    private MyListView headListview;
    /**
     * Running cart total kept as text; it is set from the server total on each list reply and
     * parsed with Double.valueOf whenever an add reply changes it.
     */
    private String heje = "";
    /**
     * The inflated header view; it is hidden whenever upList ends up empty.
     */
    private View view;
    /**
     * Always formats with two decimals and at least one integer digit, e.g. 12.5 gives "12.50" and
     * 0.456 gives "0.46".
     */
    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView and precede initView, because initView uses the bound
        // fields.
        setContentView(R.layout.activity_new_shop_car);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        getShopCarInfo();
        // df is assigned only here; every reply branch that formats the total depends on it.
        df = new DecimalFormat("######0.00");
    }

    private void initView() {
        // Starts with the loading and failure overlays hidden and the list container shown, before
        // any data arrives.
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("购物车");
        //加载刷新以及显示空页面
        relLoadingNow.setVisibility(View.GONE);
        relLoadingFailNow.setVisibility(View.GONE);
        relPerlist.setVisibility(View.VISIBLE);
        addListHeadView();
    }

    /**
     * 获取购物车信息
     */
    public void getShopCarInfo() {
        // Marks the most recent request as a list load, so a failure shows the failure page
        // instead of a toast.
        nage = "1";
        // 创建请求对象
        request = NoHttp.createStringRequest("http://appservice.shop.example:8000/app/cart/get_shop_cart_list.do", RequestMethod.GET);

        // 只请求网络，不使用缓存
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 添加到请求队列
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Sends only the current user's id; DataUtil.requestDateContrl applies the parameter
            // map to the request before it is queued.
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // Request code 2 routes the reply to the list branch of httpListener.
            CallServer.getRequestInstance().add(NewShopCarActivity.this, 2, request, httpListener, false, false);
        }
    }

    /***
     * 加入购物车
     */
    public void addCart(String user_id, String good_id, String guige_id, String num) {
        // 创建请求对象
        request = NoHttp.createStringRequest("http://appservice.shop.example:8000/app/cart/add_shop_cart.do", RequestMethod.GET);

        // 只请求网络，不使用缓存
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 添加到请求队列
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // buy_count carries the quantity change passed by the header adapter, e.g. "1" or
            // "-1", and not an absolute count.
            paramMap.put("user_id", user_id);
            paramMap.put("goods_id", good_id);
            paramMap.put("goods_standard_id", guige_id);
            paramMap.put("buy_count", num);
            paramMap.put("login_identifier" , MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // Request code 1 routes the reply to the add branch, which updates the total locally
            // without reloading the list.
            CallServer.getRequestInstance().add(NewShopCarActivity.this, 1, request, httpListener, true, false);
        }
    }

    /***
     * 删除购物车
     */
    public void deleteCart(String ss) {
        // 创建请求对象
        request = NoHttp.createStringRequest("http://appservice.shop.example:8000/app/cart/delete_shop_cart.do", RequestMethod.GET);

        // 只请求网络，不使用缓存
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 添加到请求队列
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Deletes by cart row id; request code 3 below routes the reply to the branch that
            // adjusts the total and then refreshes.
            paramMap.put("shop_cart_id", ss);
            paramMap.put("login_identifier" , MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            paramMap.put("work_user_id" , MyApplication.getInstance().getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(NewShopCarActivity.this, 3, request, httpListener, true, false);
        }
    }

    //添加listview的头部view
    private void addListHeadView() {
        // The header layout contains its own MyListView, which shows the upList items above the
        // main list.
        view = LayoutInflater.from(this).inflate(R.layout.view_head, null);
        headListview = (MyListView) view.findViewById(R.id.list_view);

        listView = ptrListview.getRefreshableView();
        // Added as a non-selectable header and before setAdapter, which older ListView versions
        // require for header views.
        listView.addHeaderView(view, null, false);

        // The adapter keeps a reference to upList, so the list reply only needs to refill upList
        // and call notifyDataSetChanged.
        newCarUpAdapter = new NewCarUpAdapter(NewShopCarActivity.this, upList);
        newCarUpAdapter.setListItemClickListener(new NewCarUpAdapter.ListItemClickListener() {
            @Override
            public void deleteCarLister(int position) {
                // The tapped item is stored so the delete reply can subtract its price times its
                // count from the total.
                shopCartInfo = (ShopCartInfo) newCarUpAdapter.getItem(position);
                deleteCart(shopCartInfo.getShopCartId());
            }

            @Override
            public void addToCatr(int position, String good_id, String goods_standard_id, String num) {
                // Both the quantity change and the tapped item are stored before the call, because
                // the reply branch reads them to update the total.
                numPrice = num;
                shopCartInfoaar = (ShopCartInfo) newCarUpAdapter.getItem(position);
                addCart(myApplication.getUserInfo().getUserId(), good_id, goods_standard_id, num);
            }

        });
        headListview.setAdapter(newCarUpAdapter);

        // The main list shows shopCarInfos; its items only offer delete.
        adapter = new NewCarUpAdapter1(NewShopCarActivity.this, shopCarInfos);
        adapter.setListItemClickListener(new NewCarUpAdapter1.DownListItemClickListener() {
            @Override
            public void deleteCarLister(int position) {
                shopCartInfo = (ShopCartInfo) adapter.getItem(position);
                deleteCart(shopCartInfo.getShopCartId());
            }

        });

        //把底下的页面变成我的商品
        listView.setAdapter(adapter);
        // A manual pull hides both overlays and reloads the whole list; the delete branch and
        // onResume also reach this path.
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                relLoadingFailNow.setVisibility(View.GONE);
                relLoadingNow.setVisibility(View.GONE);
                getShopCarInfo();
            }
        });

    }


    //请求回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Handles every queued reply: only HTTP 200 responses that are not HEAD are parsed, and
        // the request code picks the branch.
        @Override
        public void onSucceed(int what, Response<String> response) {

            // 响应码
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    // If the body is not valid JSON, jsonResult stays null; the else branches then
                    // throw on getString, and the surrounding catch shows the generic failure
                    // toast.
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1://加入购物车
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // Worked example: with heje "20.00", a sell price of "5.5" and
                                    // numPrice "1", the total becomes 25.5 and is shown as
                                    // "25.50"; with "-1" it becomes "14.50". The displayed text is
                                    // written back into heje so the next change starts from it.
                                    switch (numPrice) {
                                        case "1":
                                            //数量加1
                                            MyToast.show(NewShopCarActivity.this, "加入成功");
                                            tvPriceHeji.setText(df.format(Double.valueOf(heje)+Double.valueOf(shopCartInfoaar.getGoodsInfo().getSellPrice())));
                                            heje=tvPriceHeji.getText().toString();
                                            break;
                                        case "-1":
                                            //数量减1
                                            MyToast.show(NewShopCarActivity.this, "删减成功");
                                            tvPriceHeji.setText(df.format(Double.valueOf(heje)-Double.valueOf(shopCartInfoaar.getGoodsInfo().getSellPrice())));
                                            heje=tvPriceHeji.getText().toString();
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    MyToast.show(NewShopCarActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                MyToast.show(NewShopCarActivity.this, "操作失败，请重试");
                                e.printStackTrace();
                            }
                            break;
                        case 2://获取购物车列表
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // 获取购车列表信息
                                    List<ShopCartInfo> listBeen = JsonControl.getObjectsFromJson(jsonResult.getString("shopCartList"), ShopCartInfo.class);
                                    shopCarInfos.clear();
                                    //获取购物车所有东西总价格
                                    heje=jsonResult.getString("shopCartTotalGoodsPrice");
                                    tvPriceHeji.setText(df.format(Double.valueOf(jsonResult.getString("shopCartTotalGoodsPrice"))));
                                    myApplication.setTotalPrice(jsonResult.getString("shopCartTotalGoodsPrice"));

                                    //清空集合
                                    upList.clear();
                                    if (listBeen != null && listBeen.size() > 0) {
                                        relLoadingNow.setVisibility(View.GONE);
                                        relLoadingFailNow.setVisibility(View.GONE);
                                        relPerlist.setVisibility(View.VISIBLE);

                                        // Items whose goods status is exactly "1" go to the lower
                                        // list; every other status, including null, goes to the
                                        // header list. The application is given the same upList
                                        // instance.
                                        for (int i = 0; i < listBeen.size(); i++) {
                                            // 状态为"1"的商品放入下方列表，其余放入头部列表
                                            if ("1".equals(listBeen.get(i).getGoodsInfo().getGoodsStatus())) {
                                                shopCarInfos.add(listBeen.get(i));
                                            } else {
                                                upList.add(listBeen.get(i));
                                                myApplication.setUpShopList(upList);
                                            }

                                        }
                                        //整个背景页加载在上面
                                        if (upList != null && upList.size() > 0) {
                                            view.setVisibility(View.VISIBLE);
                                        } else {
                                            view.setVisibility(View.GONE);
                                        }
                                        adapter.notifyDataSetChanged();


                                        newCarUpAdapter.notifyDataSetChanged();
                                        // Ends the pull-to-refresh spinner only after both
                                        // adapters have been notified.
                                        ptrListview.onRefreshComplete();
                                    } else {
                                        //购物车没有东西的情况
                                        adapter.notifyDataSetChanged();
                                        // An empty or missing shopCartList shows the failure page,
                                        // zeroes the total and hides the header, after both
                                        // adapters redraw from their cleared lists.
                                        newCarUpAdapter.notifyDataSetChanged();
                                        tvPriceHeji.setText("0.00");
                                        ptrListview.onRefreshComplete();
                                        view.setVisibility(View.GONE);
                                        relLoadingNow.setVisibility(View.GONE);
                                        relLoadingFailNow.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-matching error_code is handled like an empty cart: the
                                    // total is zeroed, the refresh ends and the failure page is
                                    // shown.
                                    tvPriceHeji.setText("0.00");
                                    ptrListview.onRefreshComplete();
                                    view.setVisibility(View.GONE);
                                    relLoadingNow.setVisibility(View.GONE);
                                    relLoadingFailNow.setVisibility(View.VISIBLE);
                                    relPerlist.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // A parsing or field error gets the same reset, so the spinner
                                // never stays stuck.
                                tvPriceHeji.setText("0.00");
                                ptrListview.onRefreshComplete();
                                view.setVisibility(View.GONE);
                                relLoadingNow.setVisibility(View.GONE);
                                relLoadingFailNow.setVisibility(View.VISIBLE);
                                relPerlist.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                            }
                            break;
                        case 3://删除商品
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    MyToast.show(NewShopCarActivity.this, "删除成功");
                                    // The item's price times its count is subtracted from heje for
                                    // immediate display, e.g. 30 minus 5 times 2 shows "20.0";
                                    // heje itself is left as is until the refresh below reloads
                                    // the server total.
                                    tvPriceHeji.setText(String.valueOf(Double.valueOf(heje)-Double.valueOf(shopCartInfo.getGoodsInfo().getSellPrice())*shopCartInfo.getBuyCount().intValue()));
                                    // Forcing a refresh reaches the OnRefreshListener, so the list
                                    // and total are reloaded after every successful delete.
                                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    ptrListview.setRefreshing(true);
                                } else {
                                    MyToast.show(NewShopCarActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                MyToast.show(NewShopCarActivity.this, "操作失败，请重试");
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // When the last request was a list load, a network failure shows the failure page and
            // zeroes the total; any other request only shows a toast.
            if (nage.equals("1")) {
                tvPriceHeji.setText("0.00");
                ptrListview.onRefreshComplete();
                view.setVisibility(View.GONE);
                relLoadingNow.setVisibility(View.GONE);
                relLoadingFailNow.setVisibility(View.VISIBLE);
                relPerlist.setVisibility(View.VISIBLE);
            } else {
                MyToast.show(NewShopCarActivity.this, "操作失败，请重试");
            }
        }
    };


    /**
     * Receives clicks from both the back button and the confirm button, which the binder forwards
     * here.
     */
    @OnClick({R.id.rl_back_button, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_confirm:
                // Confirm does nothing when the header list is empty.
                if (upList != null && upList.size() > 0) {
                    shopsId = "";
                    // Joins the header cart ids with ";" and no trailing separator, e.g. ids 11
                    // and 12 give "11;12".
                    for (int i = 0; i < upList.size(); i++) {
                        if (i == upList.size() - 1) {
                            shopsId = shopsId + upList.get(i).getShopCartId();
                        } else {
                            shopsId = shopsId + upList.get(i).getShopCartId() + ";";
                        }
                    }
                    Intent intent = new Intent(this, OrderConfirmActivity.class);
                    // Passes the total exactly as displayed, so any rounding from df carries over
                    // to the order screen.
                    intent.putExtra("totalprice", tvPriceHeji.getText().toString());
                    intent.putExtra("sale_style","1");
                    intent.putExtra("shop_id", shopsId);
                    intent.putExtra("nage", "1");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every resume, including a return from the order screen, sets the pull mode and starts a
     * refresh, which reloads the cart through the refresh listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrListview.setRefreshing(true);
    }
}
