/*
 * Shows the user's shopping cart as a pull-to-refresh list and sends cart changes to the server.
 * onCreate binds the views, then initView connects an MVCUltraHelper to NewCarDataSource and
 * NewCarAdapter and starts the first load; both of those receive this activity. The public methods
 * addCart, reductionCart, deleteCart, setPrice and getTotalPrice are entry points for code that
 * holds the activity. All network replies come back through httpListener, which tells them apart
 * by the code each request was queued with. The running total and the list of selected items live
 * on MyApplication, and onClick reads them to open order confirmation.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.adapter.NewCarAdapter;
import com.quanevo.huishe.store.bean.ShopCartInfo;
import com.quanevo.huishe.store.datasource.NewCarDataSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：我的购物车
 */
public class NewCarActivity extends Activity {
    /**
     * Formats totals with exactly two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00". It
     * is created in onCreate, so setPrice must not run before that.
     */
    private DecimalFormat df;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    private NewCarAdapter newCarAdapter;
    /**
     * Drives loading and refreshing of the cart list; it is created in initView and destroyed in
     * onDestroy.
     */
    private MVCHelper<Data2<List<ShopCartInfo>, List<ShopCartInfo>>> mvcHelper;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MyApplication myApplication;
    /**
     * Holds only the most recently created request, because every cart call overwrites it.
     */
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car);
        // Binding must come right after setContentView so that every @BindView field is set before
        // initView uses them.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        df = new DecimalFormat("###.00");
        initView();
    }


    /***
     * 初始化视图
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("购物车");
        // The empty-view type is set on the factory before it is registered. setLoadViewFractory
        // is called on the class, so the registration applies to MVCHelper as a whole and not just
        // to this screen.
        myLoadViewFactory.setShowEmptyType(3);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mvcHelper = new MVCUltraHelper(rotateHeaderListViewFrame);
        newCarAdapter = new NewCarAdapter(this, rotateHeaderListViewFrame, recyclerView, this);
        mvcHelper.setDataSource(new NewCarDataSource(this, this));
        mvcHelper.setAdapter(newCarAdapter);
        // The data source and adapter are attached first, and then refresh starts the first load.
        mvcHelper.refresh();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_confirm, R.id.iv_back_button})
    public void onClick(View view) {
        // The id list is built only for the confirm case. Each cart id is followed by a semicolon,
        // so ids 5 and 8 give "5;8;".
        String shopsId = "";
        switch (view.getId()) {
            case R.id.tv_confirm:
                for (int i = 0; i < myApplication.getUpShopList().size(); i++) {
                    shopsId += myApplication.getUpShopList().get(i).getShopCartId() + ";";
                }
                // With no selected items the tap does nothing. Otherwise the total stored on
                // MyApplication, the fixed sale_style "1" and the id list go to
                // OrderConfirmActivity.
                if (myApplication.getUpShopList() == null || myApplication.getUpShopList().size() < 1) {
                    return;
                } else {
                    Intent intent = new Intent(NewCarActivity.this, OrderConfirmActivity.class);
                    intent.putExtra("totalprice", myApplication.getTotalPrice());
                    intent.putExtra("sale_style", "1");
                    intent.putExtra("shop_id", shopsId);
                    startActivity(intent);
                    return;
                }
            // Back just closes the screen; onDestroy then cancels the stored request.
            case R.id.iv_back_button:
                finish();
                return;
        }
    }

    /**
     * @param totalPrice 总价
     */
    public void getTotalPrice(String totalPrice) {
        tvPriceHeji.setText("¥" + totalPrice);
    }
    /**
     * Adds price, which may be negative, to the total stored on MyApplication, shows the sum with
     * two decimals and stores it back unformatted. For example, a stored "10.00" and a price of
     * -2.5 display ¥7.50 and store "7.5". The stored total must parse as a number.
     */
    public void setPrice(double price) {
        tvPriceHeji.setText("¥" + df.format(Double.parseDouble(myApplication.getTotalPrice()) + Double.valueOf(price)));
        myApplication.setTotalPrice(String.valueOf(Double.parseDouble(myApplication.getTotalPrice()) + Double.valueOf(price)));
    }

    /***
     * 请求回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies are handled, and HEAD replies are skipped because they carry
            // no body to parse.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                    return;
                }
                // This stays null when the body is not valid JSON.
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // what is the code the request was queued with: 1 for add, 2 for delete, 3 for
                // reduce.
                switch (what) {
                    case 1:

                        try {
                            // An error_code of "00000" means success; any other code shows the
                            // server's "error" text instead.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                MyToast.show(NewCarActivity.this, "加入成功");
                            } else {
                                MyToast.show(NewCarActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                MyToast.show(NewCarActivity.this, "删除成功");
                                // Only a delete reloads the list so that the removed row
                                // disappears; add and reduce just show a toast.
                                mvcHelper.refresh();
                            } else {
                                MyToast.show(NewCarActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                MyToast.show(NewCarActivity.this, "删减成功");
                            } else {
                                MyToast.show(NewCarActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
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
     * 加入购物车
     */
    public void addCart(String user_id, String good_id, String guige_id, String num) {
        request = NoHttp.createStringRequest("http://shop.example:8000/app/cart/add_shop_cart.do", RequestMethod.GET);
        // Network-only cache mode means the reply never comes from a cached copy.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", user_id);
            paramMap.put("goods_id", good_id);
            paramMap.put("goods_standard_id", guige_id);
            paramMap.put("buy_count", num);
            // login_identifier comes from the logged-in user on MyApplication, so a user must be
            // set before any cart call.
            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // Code 1 sends the reply to the add case in httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 减少购物车
     * @param user_id
     * @param good_id
     * @param guige_id
     * @param num
     */
    public void reductionCart(String user_id, String good_id, String guige_id, String num) {
        // Uses the same endpoint and parameters as addCart. Only the queue code 3 differs, and it
        // selects the reduce message in httpListener.
        request = NoHttp.createStringRequest("http://shop.example:8000/app/cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", user_id);
            paramMap.put("goods_id", good_id);
            paramMap.put("goods_standard_id", guige_id);
            paramMap.put("buy_count", num);
            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }

    }


    /**
     * 删除购物车
     *
     * @param shopCartId
     */
    public void deleteCart(String shopCartId) {
        request = NoHttp.createStringRequest("http://shop.example:8000/app/cart/delete_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // The delete is keyed by the cart row id, and the current user's id is sent as
            // work_user_id.
            paramMap.put("shop_cart_id", shopCartId);
            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            paramMap.put("work_user_id", MyApplication.getInstance().getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // Code 2 makes a successful reply refresh the list.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }


    /*************在onDestroy方法中取消请求并销毁mvcHelper*******************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the request stored in the field, which is the last one created, is cancelled.
        if (request != null) {
            request.cancel();
        }
        // mvcHelper is assigned in initView, which onCreate always calls, so it is set here.
        mvcHelper.destory();
    }

}
