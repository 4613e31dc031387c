/*
 * Pages through the user's coupons of the type given to the constructor, 10 at a time, from the
 * same coupon-list endpoint as OverdueCouponsDataSource. refresh starts at page 1 and loadMore
 * continues from mPage + 1. Both run loadCouponGroup, which queues a GET via CallServer and
 * answers the controller's ResponseSender from the callback. Only a reply with error_code "00000"
 * and a parseable userCouponList is delivered, and that reply also records mPage and getCount for
 * hasMore. Server errors are shown as a toast and sent on with the server's error text as the
 * exception message.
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
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.store.bean.UserCouponInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 已使用过的优惠券
 */
public class UsedCouponsDataSource implements IAsyncDataSource<List<UserCouponInfo>> {
    private Context context;
    private MyApplication myApplication;
    private Request<String> request;
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;

    private Realm realm;

    /**
     * Passed through as coupon_type; the endpoint decides which coupons match it.
     */
    private String type;

    public UsedCouponsDataSource(Context context ,String type) {
        this.context = context;
        this.type = type;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserCouponInfo>> responseSender) throws Exception {
        return loadCouponGroup(responseSender,1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<UserCouponInfo>> responseSender) throws Exception {
        // mPage holds the last page that arrived, so this asks for the next one; before any
        // success it is 0, so loadMore asks for page 1.
        return loadCouponGroup(responseSender,mPage+1);
    }

    @Override
    public boolean hasMore() {
        // A page shorter than 10 ends paging: for example, 7 coupons on page 2 leave getCount at
        // 7, so hasMore returns false.
        if (getCount>=10) {
            return true;
        } else {
            return false;
        }

    }

    private RequestHandle loadCouponGroup(final ResponseSender<List<UserCouponInfo>> responseSender,final int page) throws Exception {
        request = NoHttp.createStringRequest("http://api.example:8000/app/user/get_user_coupon_list.do", RequestMethod.GET);
        // No cache fallback: failures reach onFailed.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> httpParams = new HashMap<>();
        if (request != null) {
            // The user id comes from the logged-in user held by MyApplication, so a user must be
            // signed in before loading.
            httpParams.put("user_id", myApplication.getUserInfo().getUserId());
            httpParams.put("coupon_type", type);
            // Offset from the 1-based page: page 4 gives (4-1)*10 = 30.
            httpParams.put("index", String.valueOf((page-1)*pageItemCount));
            httpParams.put("count", String.valueOf(pageItemCount));
            // The parameter map is handed to DataUtil together with the request once all four
            // entries are in place.
            DataUtil.requestDateContrl(httpParams, request);
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 这里的200是服务器响应码，不是NoHttp的响应码。
                        if (RequestMethod.HEAD == response.getRequestMethod())// 不能返回数据。
                            ;
                        else {
                            // Only replies tagged with the what value 0 used when queuing are
                            // handled.
                            if (what == 0) {
                                JSONObject result;
                                List<UserCouponInfo> moneyDetailList;
                                try {
                                    result = new JSONObject(response.get());
                                    if (!"00000".equals(result.getString("error_code"))) {
                                        MyToast.getToast(context).systemNotice(result.getString("error"));
                                        // Unlike the overdue-coupon source, the exception here
                                        // carries the server's error text, so the controller
                                        // receives it.
                                        responseSender.sendError(new Exception(result.getString("error")));
                                    } else {
                                        moneyDetailList = new ArrayList<>();
                                        moneyDetailList = JsonControl.getObjectsFromJson(result.getString("userCouponList"), UserCouponInfo.class);
                                        if (moneyDetailList == null) {
                                            responseSender.sendError(new Exception());
                                        } else {
                                            mPage = page;
                                            // These are updated only on success, so after an error
                                            // the next loadMore repeats the same page.
                                            getCount = moneyDetailList.size();
                                            responseSender.sendData(moneyDetailList);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Parsing failures, such as a missing key, are reported
                                    // without the original exception.
                                    responseSender.sendError(new Exception());
                                }
                            }
                        }
                    } else {
                        responseSender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures pass NoHttp's exception through.
                    responseSender.sendError(exception);
                }

            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
