/*
 * Retrieves the user's orders with order_status 2 in pages of 10 for a framework that calls
 * refresh, loadMore and hasMore. Both entry points call loadHomeGroup, which builds and queues a
 * GET request with the user id, status, offset and count. The attached listener parses the reply.
 * For error_code "00000" it saves the page number and row count before passing the orders to the
 * sender. Other replies and failures reach the sender as errors, so mPage and getCount move only
 * on success.
 */
package com.quanevo.huishe.me.datasource.order;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 待收货物
 */
public class SendGoodsDataSource implements IAsyncDataSource<List<OrderInfo>> {
    /**
     * Most recent page that loaded successfully, starting at 0 so the first loadMore asks for page
     * 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Request<String> request;
    private Context mContext;
    private MyApplication myApplication;
    /**
     * Orders in the most recent good page; hasMore is false while this is below 10, including the
     * initial 0.
     */
    private int getCount = 0;
    public SendGoodsDataSource(Context context) {
        mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // Always page 1; mPage resets only when that reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // Failed loads leave mPage alone, so the next loadMore repeats the same page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // e.g. a page of 10 orders gives true and a page of 6 gives false.
        return getCount >= 10;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<OrderInfo>> sender, final int page) throws Exception {
        // Each call builds a new request that replaces the stored one.
        request = NoHttp.createStringRequest("http://api.example:8000/shop/order/get_order_list.do",
                RequestMethod.GET);
        // NoHttp tries the network first and falls back to cache only on network failure.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("order_status", "2");
            // Page to row offset at 10 per page: page 1 gives 0, page 2 gives 10.
            paramMap.put("index", String.valueOf(((page - 1) * 10)));
            paramMap.put("count", String.valueOf(10));
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 here is matched by the inner switch in onSucceed.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Any status other than 200 gives the sender a generic error.
                    switch (response.getHeaders().getResponseCode()) {
                        case 200://成功
                            if (RequestMethod.HEAD == response.getRequestMethod()) {// 不接受head请求的响应。
                                return;
                            }
                            switch (what) {
                                case 0:
                                    try {
                                        // Bad JSON or missing keys throw into the catch below.
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // Only "00000" is success; other codes toast and
                                        // report an error to the sender.
                                        if ("00000".equals(jsonResult.getString("error_code"))) {
                                            List<OrderInfo> books = new ArrayList<OrderInfo>();
                                            books = JsonControl.getObjectsFromJson(jsonResult.getString("orderList"), OrderInfo.class);
                                            // The page counter advances only once parsing has
                                            // succeeded.
                                            mPage = page;
                                            getCount = books.size();
                                            sender.sendData(books);
                                        } else {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        }
                                    } catch (Exception e) {
                                        // A new Exception is sent in place of the caught one.
                                        sender.sendError(new Exception());
                                    }
                                    break;
                            }
                            break;
                        default:
                            sender.sendError(new Exception());
                            break;
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures forward the library's exception unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Handed back immediately, wrapping this call's request; data arrives later via the
        // sender.
        return new MyRequestHandle(request);
    }

}
