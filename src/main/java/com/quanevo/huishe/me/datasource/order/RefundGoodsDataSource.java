/*
 * Pages through the user's orders with order_status 4 for a list framework built on refresh,
 * loadMore and hasMore. Both load methods call loadHomeGroup with a page number, and it sends a
 * GET request with the user id, status, row offset and page size of 10. The request's listener
 * checks the HTTP status and the JSON error_code. Only a "00000" reply updates mPage and getCount
 * and delivers the parsed orders; anything else ends in sender.sendError. hasMore and loadMore
 * therefore depend on the most recent successful response.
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
 * 退货商品
 *
 */
public class RefundGoodsDataSource implements IAsyncDataSource<List<OrderInfo>> {
    /**
     * Page number of the latest successful load; it starts at 0 so that mPage + 1 is page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Request<String> request;
    private Context mContext;
    private MyApplication myApplication;
    /**
     * Row count from the latest successful page; it drives hasMore.
     */
    private int getCount = 0;
    public RefundGoodsDataSource(Context context) {
        mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // Requests page 1; mPage becomes 1 once that reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // If the previous load failed, mPage is unchanged and this asks for the same page again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Only a full page of 10 counts as a sign of more, e.g. 10 gives true and 3 gives false.
        return getCount >= 10;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<OrderInfo>> sender, final int page) throws Exception {
        // A new request is made per load and kept in the request field, overwriting the last one.
        request = NoHttp.createStringRequest("http://api.example:8000/shop/order/get_order_list.do",
                RequestMethod.GET);
        //设置缓存模式
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();

        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("order_status", "4");
            // Zero-based row offset, 10 rows per page: page 1 gives 0, page 6 gives 50.
            paramMap.put("index", String.valueOf(((page - 1) * 10)));
            paramMap.put("count", String.valueOf(10));
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 passed here is the case the inner switch in onSucceed handles.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Replies other than HTTP 200 are sent to the sender as a generic error.
                    switch (response.getHeaders().getResponseCode()) {
                        case 200://成功
                            if (RequestMethod.HEAD == response.getRequestMethod()) {// 不接受head请求的响应。
                                return;
                            }
                            switch (what) {
                                case 0:
                                    try {
                                        // Unparseable JSON or missing fields throw into the catch
                                        // below.
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // A business error shows a toast and reports an error to
                                        // the sender.
                                        if ("00000".equals(jsonResult.getString("error_code"))) {
                                            List<OrderInfo> books = new ArrayList<OrderInfo>();
                                            books = JsonControl.getObjectsFromJson(jsonResult.getString("orderList"), OrderInfo.class);
                                            // mPage moves to the requested page only after the
                                            // list has parsed.
                                            mPage = page;
                                            getCount = books.size();
                                            sender.sendData(books);
                                        } else {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());

                                        }
                                    } catch (Exception e) {
                                        // The original exception is dropped and a new one is sent.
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
                    // Low-level request failures pass their own exception to the sender.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Returns straight away with a handle on this call's request, before any response.
        return new MyRequestHandle(request);
    }
}
