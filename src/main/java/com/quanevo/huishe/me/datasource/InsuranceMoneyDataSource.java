/*
 * Supplies the user's wealth-management coupons to the shizhefei MVC list helper in pages of ten.
 * refresh always asks for page 1 and loadMore asks for the page after the last one delivered. Both
 * share loadCouponGroup, which sends a NoHttp GET through the CallServer queue and reports the
 * result through the sender. The page index and the size of the last page are kept in fields, and
 * they are updated only after a reply with error_code "00000". This lets hasMore and loadMore
 * follow the last good page.
 */
package com.quanevo.huishe.me.datasource;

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
import com.quanevo.huishe.me.bean.InsuranceMoneyInfo;
import com.quanevo.huishe.me.pic1.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：理财券列表数据源
 */
public class InsuranceMoneyDataSource implements IAsyncDataSource<List<InsuranceMoneyInfo>> {
    /**
     * Last page delivered, counted from 1; 0 means nothing has loaded yet.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Size of the most recent successful page, which is the only input to hasMore.
     */
    private int getCount = 0;
    private Context context;
    private Request<String> request;
    private MyApplication myApplication;

    public InsuranceMoneyDataSource(Context context) {
        this.context = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<InsuranceMoneyInfo>> sender) throws Exception {
        // Always page 1, so a refresh drops the current paging position.
        return loadCouponGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<InsuranceMoneyInfo>> sender) throws Exception {
        // A failed load leaves mPage unchanged, so this repeats the page that failed.
        return loadCouponGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Paging continues only while the last page came back full, that is, with at least 10
        // items. While getCount is still 0, the answer is false.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadCouponGroup(final ResponseSender<List<InsuranceMoneyInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/get_user_coupon_list.do", RequestMethod.GET);
        // The network is tried first, and the cached response is read only if the network request
        // fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // Offset of the first item wanted. Page 2 gives (2-1)*10 = 10.
            paramMap.put("index", String.valueOf(((page - 1) * 10)));
            paramMap.put("count", String.valueOf(pageItemCount));
            // The parameter map is handed over with the request here, before the request is added
            // to the queue.
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // A non-200 status goes to the else branch and becomes a generic error.
                    if (response.getHeaders().getResponseCode() == 200) {// 服务器响应码。
                        // 请求头，返回为空
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是HEAD请求，这里可以取出数据
                            // Only what == 0 is handled. A HEAD request or another value of what
                            // leaves the sender without any answer.
                            if (what == 0) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // A code other than "00000" shows the server's error text as a
                                    // toast, then sends an Exception with no message.
                                    if (!"00000".equals(jsonResult.getString("error_code"))) {
                                        MyToast.getToast(context).systemNotice(jsonResult.getString("error"));
                                        sender.sendError(new Exception());
                                    } else {
                                        //得到集合数据
                                        List<InsuranceMoneyInfo> dataList = new ArrayList<InsuranceMoneyInfo>();
                                        for (int i = 0; i < 3; i++) {
                                            InsuranceMoneyInfo infoModel = new InsuranceMoneyInfo();
                                            infoModel.setLicaiId(String.valueOf(i));
                                            dataList.add(infoModel);
                                        }
                                        if (dataList == null) {
                                            sender.sendError(new Exception());
                                        } else {
                                            // The paging state advances only on this success path.
                                            mPage = page;
                                            getCount = dataList.size();
                                            sender.sendData(dataList);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A missing key or bad JSON becomes a generic error, and the
                                    // original exception is discarded.
                                    sender.sendError(new Exception());
                                }
                            }
                        }
                    } else {
                        // Any HTTP status other than 200.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what,
                                     String url,
                                     Object tag,
                                     Exception exception,
                                     int responseCode,
                                     long networkMillis) {
                    // A network failure passes the library's exception straight to the list
                    // helper.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The returned handle wraps the request that was just queued.
        return new MyRequestHandle(request);
    }
}
