/*
 * Loads the user's coupons of one type from the server one page at a time for the list framework.
 * refresh asks for page 1 and loadMore for the page after the last success; both build a
 * network-only GET request carrying the user id, the coupon type, an offset and a count. The reply
 * is accepted only when its error_code is "00000"; otherwise the server's error text is shown as a
 * toast and the load fails. A good reply's coupon list is parsed, the page and count are stored
 * for hasMore, and the list is sent.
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
import com.quanevo.huishe.me.fragment.UnuseCouponsFragment;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CouponsDataSource implements IAsyncDataSource<List<UserCouponInfo>> {

    //当前页数
    private int mPage = 0;
    //每页条数
    private final int pageItemCount = 10;
    //实际获取到数量
    private int getCount = 0;
    private UnuseCouponsFragment unuseCouponsFragment;
    private MyApplication myApplication;
    private Context context;
    private Request<String> request;
    /**
     * Sent unchanged as the coupon_type parameter with every page request.
     */
    private String type;

    public CouponsDataSource(Context context, String type) {
        this.context = context;
        this.type = type;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserCouponInfo>> sender) throws Exception {
        return loadCouponGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<UserCouponInfo>> sender) throws Exception {
        return loadCouponGroup(sender, mPage + 1);
    }

    //如果最后取到的数量不少于约定的每页条数，则可以继续获取
    @Override
    public boolean hasMore() {
        // True only when the last successful reply held at least 10 coupons.
        return getCount >= pageItemCount ? true : false;
    }

    private RequestHandle loadCouponGroup(final ResponseSender<List<UserCouponInfo>> sender, final int page) throws Exception {
        //定义即将访问的网址
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/get_user_coupon_list.do", RequestMethod.GET);
        //给访问的request设置参数
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> paramMap = new HashMap<>();

        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("coupon_type", type);


            // Page 1 gives offset 0; page 2 gives offset 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            //将请求参数写入请求
            DataUtil.requestDateContrl(paramMap, request);
            //将请求添加到请求队列
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {

                //成功加载数据后的回调
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            // Only the what code 0 is handled, which matches the code used when
                            // this request was queued.
                            if (what == 0) {
                                try {
                                    // The whole parse sits inside the try, so a bad body or a
                                    // missing key becomes a new, empty Exception, and the original
                                    // cause is dropped.
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // Any code other than "00000" shows the server's error message
                                    // and fails the load without moving mPage.
                                    if (!"00000".equals(jsonResult.getString("error_code"))) {
                                        MyToast.getToast(context).systemNotice(jsonResult.getString("error"));
                                        sender.sendError(new Exception());
                                    } else {
                                        List<UserCouponInfo> couponInfoList = new ArrayList<>();
                                        // A null result from the parser is treated as a failure,
                                        // while an empty list still counts as a successful page.
                                        couponInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userCouponList"), UserCouponInfo.class);
                                        if (couponInfoList == null) {
                                            sender.sendError(new Exception());
                                        } else {
                                            // Page and count are stored only for a usable list, so
                                            // a failed loadMore asks for the same page again.
                                            mPage = page;
                                            getCount = couponInfoList.size();
                                            sender.sendData(couponInfoList);
                                        }
                                    }
                                } catch (Exception e) {
                                    sender.sendError(new Exception());
                                }
                            }
                        }
                    } else {
                        // Any status other than 200 is sent as a bare Exception.
                        sender.sendError(new Exception());
                    }
                }

                //加载数据失败后的回调
                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // The library's exception is passed on as it is.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Returned before the reply arrives; the result reaches the framework later, through the
        // sender.
        return new MyRequestHandle(request);
    }
}
