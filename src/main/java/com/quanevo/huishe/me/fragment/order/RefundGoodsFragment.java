/*
 * Shows a pull-to-refresh list of orders loaded by RefundGoodsDataSource, and lets the user
 * confirm receipt of an order. The adapter's sure callback stores the tapped order in the
 * orderInfo field and opens an AlertView with this fragment as its listener. Choosing the confirm
 * button sends a GET to confirm_receipt tagged with what code 1. On a success reply, httpListener
 * sets that stored order's status to "4" and redraws the list in place instead of fetching it
 * again. Tapping a row opens OrderDetailActivity without waiting for a result.
 */
package com.quanevo.huishe.me.fragment.order;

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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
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
import com.quanevo.huishe.me.adapter.order.RefundGoodsAdapter;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.me.datasource.order.RefundGoodsDataSource;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundGoodsFragment extends Fragment implements OnItemClickListener{
    PullToRefreshListView pullToRefreshListView;
    private RefundGoodsAdapter refundGoodsAdapter;
    /**
     * Set in onCreateView from the hosting activity; visitSureInterface reads the user's login
     * identifier and id from it.
     */
    private MyApplication myApplication;
    private View self;
    private MVCHelper<List<OrderInfo>> mvcHelper=null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private static RefundGoodsFragment instance;
    /**
     * Returns one shared fragment per process: the first call creates it, and later calls return
     * the same object.
     */
    public static RefundGoodsFragment getInstance() {
        if (instance == null) {
            instance = new RefundGoodsFragment();
        }
        return instance;
    }
    private Request<String> sureRequest;
    /**
     * The most recent confirmation dialog, kept so onItemClick can dismiss it.
     */
    private AlertView alertView;
    /**
     * The order chosen by the last sure tap. onItemClick and httpListener both use it, so a reply
     * updates whichever order this field holds when the reply arrives.
     */
    private OrderInfo orderInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.fragment_goods_all, null);
        // A view can have only one parent, so an attached view is detached before being returned;
        // otherwise the list and application reference are set up.
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_allgoods);
            myApplication = (MyApplication) getActivity().getApplication();
            initView(); //初始化视图
        }
        return self;
    }

    //fragment预加载延时加载
    @Override
    public  void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the list 500 ms after the page becomes visible, posted through a Handler on the
        // calling thread's looper.
        if(isVisibleToUser){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mvcHelper.refresh();
                }
            },500);
        }
    }


    @Override
    public void onItemClick(Object o, int position) {
        // Position -1 is handled as the 取消 button and only dismisses the dialog; any other
        // position, which here is the single 确定 button, confirms receipt for the stored order.
        if (-1==position){
            alertView.dismiss();
        }else {
            visitSureInterface(orderInfo.getOrderId().toString());
        }
    }

    //初始化试图
    private void initView() {
        myLoadViewFactory.setShowEmptyType(5);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (pullToRefreshListView != null) {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
            mvcHelper.setDataSource(new RefundGoodsDataSource(getContext()));
            refundGoodsAdapter = new RefundGoodsAdapter(getContext());
            // Only the sure callback acts; list-item and pay callbacks are intentionally empty
            // here.
            refundGoodsAdapter.setListItemClickListener(new RefundGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                }

                @Override
                public void onSureItemClick(int position) {
                    // The adapter gives its own index, so no header offset is applied here.
                    orderInfo = (OrderInfo) refundGoodsAdapter.getItem(position);
                    ask();
                }
                @Override
                public void onPayItemClick(int position) {
                }
            });
            mvcHelper.setAdapter(refundGoodsAdapter);
            // First load, which runs as soon as the view is built.
            mvcHelper.refresh();
            pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //列表带头部视图,position需要减1
                    Log.i("1111313213",  position + "");
                    // The list view counts its header as position 0, so tap position 1 maps to
                    // adapter item 0.
                    OrderInfo orderInfo = (OrderInfo) refundGoodsAdapter.getItem(position-1);
                    Intent intent=new Intent(getContext(),OrderDetailActivity.class);
                    Log.i("1111313213",  orderInfo.getOrderId()+ "");
                    intent.putExtra("order_id", orderInfo.getOrderId());
                    intent.putExtra("orderStatus", orderInfo.getOrderStatus());
                    // Started without a result, so changes made on the detail screen are not
                    // reflected until the next refresh.
                    startActivity(intent);
                }
            });
        }
    }

    //提示框
    private void ask() {
        // Non-cancelable dialog with 取消 as the cancel button and one 确定 button; this fragment
        // receives the button taps through onItemClick.
        alertView=new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created in initView.
        mvcHelper.destory();
    }


    /**
     * 确认收货
     */
    private void visitSureInterface(String s) {

        // Confirm-receipt call as a GET that always goes to the network and never reads a cache.
        sureRequest= NoHttp.createStringRequest("http://appservice.example:8000/app/order/confirm_receipt.do", RequestMethod.GET);
        sureRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String ,String> paramMap=new HashMap<String ,String>();
        if (sureRequest!=null){
            paramMap.put("order_id",s);
            paramMap.put("login_identifier",myApplication.getUserInfo().getLoginIdentifier());
            // Unlike the cancel call, this request also sends the user id alongside the login
            // identifier.
            paramMap.put("user_id",myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap,sureRequest);
            // what = 1 routes the reply to case 1 in httpListener.
            CallServer.getRequestInstance().add(getContext(),1,sureRequest, httpListener,true,false);
        }
    }



    /**
     * 服务器请求回调监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies to non-HEAD requests are parsed; other status codes are
            // ignored.
            if (  response.getHeaders().getResponseCode()== 200) {  //请求成功
                if (RequestMethod.HEAD == response.getRequestMethod()) { //不做处理
                } else {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not JSON, jsonResult stays null and the success check
                        // fails.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {  //根据不同的what判断返回数据来源
                        case 1:  { //确认收货接口
                            try {
                                // On error_code "00000", the stored order object is changed in
                                // place to status "4", and the adapter redraws that row without a
                                // network reload.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    orderInfo.setOrderStatus("4");
                                    refundGoodsAdapter.notifyDataSetChanged();
                                } else { //错误
                                    // Shows the server's "error" text.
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
        // Network failures produce no feedback.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
