/*
 * Shows a pull-to-refresh list of orders loaded by PayGoodsDataSource, and lets the user cancel an
 * order or open its details. onCreateView inflates the layout, and initView connects an
 * MVCPullrefshHelper to the list, the data source and a PayGoodsAdapter, then starts the first
 * load. A cancel tap sends a GET to cancel_order tagged with what code 0, and httpListener handles
 * the reply. Opening details uses request code 1314, which onActivityResult handles. Both success
 * paths call payGoodsAdapter.shanchu() and reload the whole list once the adapter reports zero
 * items.
 */
package com.quanevo.huishe.me.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.activity.order.OrderDetailActivity;
import com.quanevo.huishe.me.adapter.order.PayGoodsAdapter;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.me.datasource.order.PayGoodsDataSource;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayGoodsFragment extends Fragment {
    PullToRefreshListView pullToRefreshListView;
    PayGoodsAdapter payGoodsAdapter;
    private View self;
    /**
     * Assigned only in initView, and only when the list view was found; the refresh, reload and
     * destory calls elsewhere all go through this field.
     */
    private MVCHelper<List<OrderInfo>> mvcHelper=null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private static PayGoodsFragment instance;
    /**
     * Returns one shared fragment per process: the first call creates it, and every later call
     * returns that same object.
     */
    public static PayGoodsFragment getInstance() {
        if (instance == null) {
            instance = new PayGoodsFragment();
        }
        return instance;
    }

    /**
     * Keeps only the most recent cancel request so onDestroy can cancel it; each new cancel tap
     * replaces the reference.
     */
    private Request<String> request;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.fragment_goods_all, null);
        // A view can belong to only one parent, so an attached view is detached before being
        // returned; otherwise the list view is looked up and the helper is set up.
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_allgoods);
            initView(); //初始化视图
        }
        return self;
    }

    //fragment预加载延时加载
    @Override
    public  void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the list is reloaded after a 500 ms delay, posted
        // through a Handler on the calling thread's looper.
        if(isVisibleToUser){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mvcHelper.refresh();
                }
            },500);
        }
    }
    //初始化试图
    private void initView() {
        myLoadViewFactory.setShowEmptyType(5); //设置加载页面的形式
        // The factory is handed over through a static MVCHelper method, before the helper below is
        // created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (pullToRefreshListView != null) {
            // The helper pulls pages from the data source and feeds them into the adapter, so the
            // adapter's rows come from PayGoodsDataSource.
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
            mvcHelper.setDataSource(new PayGoodsDataSource(getContext()));
            payGoodsAdapter = new PayGoodsAdapter(getContext());
            mvcHelper.setAdapter(payGoodsAdapter);
            payGoodsAdapter.setListItemClickListener(new PayGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    // The adapter callback already gives an adapter index, so unlike the row-click
                    // listener below, no header offset is subtracted.
                    OrderInfo orderInfo= ((OrderInfo) payGoodsAdapter.getItem(position));
                    Log.i("1111653",position+orderInfo.getOrderStatus());
                    // The order id is sent as a String; the reply arrives later in httpListener
                    // under what code 0.
                    visitCancelInterface(orderInfo.getOrderId().toString());
                }

                @Override
                public void onPayItemClick(int position) {
                    OrderInfo orderInfo= ((OrderInfo) payGoodsAdapter.getItem(position));
                    Intent intent=new Intent(getContext(),OrderDetailActivity.class);
                    intent.putExtra("order_id",orderInfo.getOrderId());
                    intent.putExtra("orderStatus",orderInfo.getOrderStatus());
                    // Position travels as a String extra; onActivityResult reads a String extra
                    // with the same key back.
                    intent.putExtra("position",position+"");
                    // 1314 is the request code matched in onActivityResult.
                    startActivityForResult(intent,1314);
                }
            });
            // First load, which runs as soon as the view is built, independently of the visibility
            // refresh.
            mvcHelper.refresh();   
            pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //列表带头部视图,position需要减1
                    Log.i("1111313213",  position + "");
                    // The list view counts its header as position 0, so a tap on the first data
                    // row arrives as 1 and maps to adapter item 0.
                    OrderInfo orderInfo = (OrderInfo) payGoodsAdapter.getItem(position-1);
                    Intent intent=new Intent(getContext(),OrderDetailActivity.class);
                    Log.i("1111313213",  orderInfo.getOrderId()+ "");
                    intent.putExtra("order_id", orderInfo.getOrderId());
                    intent.putExtra("orderStatus", orderInfo.getOrderStatus());
                    intent.putExtra("position",(position-1)+"");
                    startActivityForResult(intent,1314);
                }
            });
        }
    }

    //取消订单接口
    private void visitCancelInterface(String  ss) {

        // Cancel call as a GET that always goes to the network and never reads a cache.
        request= NoHttp.createStringRequest("http://appservice.example:8000/app/order/cancel_order.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String ,String> paramMap=new HashMap<String ,String>();
        if (request!=null){
            paramMap.put("order_id",ss);
            // The login identifier comes from the application's current user info, which must be
            // set before a cancel tap.
            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap,request);
            // what = 0 routes the reply to case 0 in httpListener.
            CallServer.getRequestInstance().add(getContext(),0,request, httpListener,true,false);
        }
    }
    /**
     * 服务器请求回调监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies to non-HEAD requests are parsed; other status codes are
            // dropped without feedback.
            if (  response.getHeaders().getResponseCode()== 200) {  //请求成功
                if (RequestMethod.HEAD == response.getRequestMethod()) { //不做处理
                } else {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null and the success
                        // check below fails.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {  //根据不同的what判断返回数据来源
                        case 0:  {//取消订单接口
                            try {
                                // Success is recognized only when error_code equals the string
                                // "00000"; any other value goes to the error branch.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    payGoodsAdapter.shanchu();
                                    // For example, if shanchu leaves the adapter with 0 items, the
                                    // list is fetched again so that the empty state or new data
                                    // appears.
                                    if(payGoodsAdapter.getCount()==0){
                                        mvcHelper.refresh();
                                    }
                                } else { //错误
                                    // Shows the server's own "error" text to the user.
                                    MyToast.show(getContext(), jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;


                    }
                }
            }
        }

        // Network failures are not reported to the user.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    //子activity返回后刷新资料
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK returns take effect; a cancelled or back-pressed detail screen leaves the
        // list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1314:

                    String  orderstatus=data.getStringExtra("orderStatus");
                    String position=data.getStringExtra("position");
                    // Handled the same way as a successful cancel: shanchu, then a reload if no
                    // items remain.
                    payGoodsAdapter.shanchu();
                    if(payGoodsAdapter.getCount()==0){
                        mvcHelper.refresh();
                    }
                    break;


            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending cancel request is cancelled so its reply is not delivered after the fragment
        // is gone.
        if (request!=null){
            request.cancel();
        }
        // Releases the helper created in initView.
        mvcHelper.destory();
    }
}
