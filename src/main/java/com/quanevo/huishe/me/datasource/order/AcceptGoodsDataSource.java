/*
 * Loads the signed-in user's orders with order_status 3, one page at a time, for a list framework
 * that calls refresh, loadMore and hasMore. Both refresh and loadMore go through loadHomeGroup,
 * which builds a GET request with user, status and offset parameters and queues it through
 * CallServer. The response listener parses the JSON body. On success it updates mPage and getCount
 * and then hands the list to the sender; every other outcome ends in sender.sendError. Because
 * mPage and getCount are written only inside the listener, loadMore and hasMore always reflect the
 * last page that arrived successfully.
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
 * 验收商品
 *
 */
public class AcceptGoodsDataSource implements IAsyncDataSource<List<OrderInfo>> {
    /**
     * Number of the last page loaded successfully; it starts at 0, so a loadMore before any
     * refresh asks for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Request<String> request;
    private Context mContext;
    private MyApplication myApplication;
    /**
     * Size of the last successfully parsed page, read by hasMore; it stays 0, and hasMore stays
     * false, until a page arrives.
     */
    private int getCount = 0;

    public AcceptGoodsDataSource(Context context) {
        mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // Always asks for page 1; mPage goes back to 1 only once that response succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // Since mPage changes only on success, a failed loadMore leaves it unchanged and the next
        // call requests the same page again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page is taken to mean more rows may exist: 10 orders gives true, 7 gives false,
        // and a last page of exactly 10 keeps this true until a shorter page comes back.
        return getCount >= 10;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<OrderInfo>> sender, final int page) throws Exception {
        // A new request is built on every call and stored in the request field, replacing the
        // previous one.
        request = NoHttp.createStringRequest("http://api.example:8000/shop/order/get_order_list.do",
                RequestMethod.GET);
        // NoHttp tries the network first and falls back to a cached response only when the network
        // request fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("order_status", "3");
            // Turns the page number into a zero-based row offset at 10 rows per page: page 1 gives
            // 0, page 3 gives 20.
            paramMap.put("index", String.valueOf(((page - 1) * 10)));
            paramMap.put("count", String.valueOf(10));
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 passed here is the one the inner switch in onSucceed matches.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Any HTTP status other than 200 is reported to the sender as a generic error.
                    switch (response.getHeaders().getResponseCode()) {
                        case 200://成功
                            if (RequestMethod.HEAD == response.getRequestMethod()) {// 不接受head请求的响应。
                                return;
                            }
                            switch (what) {
                                case 0:
                                    try {
                                        // Malformed JSON, or a missing error_code or orderList
                                        // key, throws here and is handled by the catch below.
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // Only error_code "00000" counts as success. Any other
                                        // code shows the server's "error" text as a toast and
                                        // reports an error to the sender.
                                        if ("00000".equals(jsonResult.getString("error_code"))) {
                                            List<OrderInfo> books = new ArrayList<OrderInfo>();
                                            books = JsonControl.getObjectsFromJson(jsonResult.getString("orderList"), OrderInfo.class);
                                            // The page counter moves forward only here, after the
                                            // list has parsed.
                                            mPage = page;
                                            getCount = books.size();
                                            sender.sendData(books);
                                        } else {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        }
                                    } catch (Exception e) {
                                        // Parse failures are reported as a fresh Exception, so the
                                        // sender never sees the original cause.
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
                    // Transport failures pass the library's own exception through unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Returned right away, before any response arrives, wrapping the request built in this
        // call.
        return new MyRequestHandle(request);
    }
}
