/*
 * Loads the user's property cost history, sent with property_cost_type "1", ten items per page,
 * for the user and house in the app's stored user info. It hands pages to an asynchronous MVC list
 * controller. refresh and loadMore both go through loadCouponGroup. It records the page number and
 * item count only after a non-null list arrives, and those two values drive loadMore and hasMore.
 * A non-200 status, an error_code, a null list, a parse exception and a network failure each end
 * with sendError.
 */
package com.quanevo.huishe.community.datasource;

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
import com.quanevo.huishe.community.bean.PropertyCostInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PropertyCostHistoryDataSource implements IAsyncDataSource<List<PropertyCostInfo>> {

    // 每一页展示10个
    private final int pageItemCount = 10;
    /**
     * Last page that loaded successfully, starting at 0, so loadMore before any success requests
     * page 1.
     */
    private int mPage = 0;
    /**
     * Item count of the last successful page, compared with 10 in hasMore.
     */
    private int getCount = 0;
    private Context context;

    private Request<String> request;
    private MyApplication myApplication;

    /**
     * The context's application context must be a MyApplication, otherwise the cast below throws
     * ClassCastException.
     */
    public PropertyCostHistoryDataSource(Context context) {
        this.context = context;
        this.myApplication = ((MyApplication) context.getApplicationContext());
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<PropertyCostInfo>> sender) throws Exception {
        // A refresh always restarts at page 1, which is index 0.
        return loadCouponGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<PropertyCostInfo>> sender) throws Exception {
        // Requests the page after the last one that loaded; after page 2 it asks for page 3, which
        // is index 20.
        return loadCouponGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A page of 10 items gives true and a page of 6 gives false. An exact multiple of 10 costs
        // one extra request that comes back short.
        return getCount >= pageItemCount;
    }


    private RequestHandle loadCouponGroup(final ResponseSender<List<PropertyCostInfo>> sender, final int page) throws Exception {


        request = NoHttp.createStringRequest("http://api.example:8000/zrhs/propertycost/get_property_cost_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // User info must already be set in MyApplication, because its ids key the request.
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
            // Type "1" separates this history list from the current list, which uses "0" on the
            // same endpoint.
            paramMap.put("property_cost_type", "1");
            // Page 4 gives (4 - 1) * 10 = 30.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);

            // The what value 0 must match the check in onSucceed.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Only HTTP 200 responses are parsed; any other status goes to the else branch
                    // and ends with an error.
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                        if (RequestMethod.HEAD != response.getRequestMethod())
                            if (what == 0) {


                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // Any error_code other than "00000" shows a toast and
                                    // ends the load with an error.
                                    if (!("00000".equals(jsonResult.getString("error_code")))) {
                                        String error = jsonResult.getString("error");
                                        MyToast.getToast(context).systemNotice(error);
                                        sender.sendError(new Exception(error));
                                    } else {

                                        List<PropertyCostInfo> propertyCostInfos = new ArrayList<>();
                                        // A missing propertyCostList key throws and is caught
                                        // below.
                                        propertyCostInfos = JsonControl.getObjectsFromJson(jsonResult.getString("propertyCostList"), PropertyCostInfo.class);

                                        // A null list from JsonControl ends the load with an error
                                        // rather than delivering null.
                                        if (propertyCostInfos == null) {
                                            sender.sendError(new Exception());
                                        } else {
                                            // Paging state moves forward only when a list is
                                            // delivered.
                                            mPage = page;
                                            getCount = propertyCostInfos.size();
                                            sender.sendData(propertyCostInfos);
                                        }
                                    }


                                } catch (Exception e) {
                                    // Any exception while parsing ends the load with a plain
                                    // exception that has no message.
                                    sender.sendError(new Exception());

                                }
                            }
                    } else {
                        sender.sendError(new Exception());
                    }
                }


                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Passes the library's network exception on to the controller unchanged.
                    sender.sendError(exception);

                }
            }, true, false);
        }

        // Wraps the request just queued; it is reassigned on each call.
        return new MyRequestHandle(request);
    }


}
