/*
 * Loads the current user's activity-enrollment records in pages of 20 for the shizhefei MVC list
 * framework, using the same refresh, loadMore and hasMore protocol as ActivityListDataSource. Each
 * page is a network-only NoHttp GET keyed by user_id with an index offset, and Gson parses the
 * reply's activityInfoList array into ActivityEnrollUser objects. Unlike the activity list, every
 * failure here, including a bad error_code or unparsable JSON, reaches the sender as an error
 * rather than as an empty page.
 */
package com.quanevo.huishe.homepage.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.quanevo.huishe.homepage.bean.ActivityEnrollUser;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：报名列表资源
 */
public class BaoMingDataSource implements IAsyncDataSource<List<ActivityEnrollUser>> {
    private Context mContext;
    private MyApplication myApplication;
    /**
     * Page of the last successful load; loadMore asks for the one after it.
     */
    private int mPage = 0;
    /**
     * Page size: 20 rows per request, which is also the threshold hasMore compares against.
     */
    private final int pageItemCount = 20;
    private Request<String> request;
    private int getCount = 0;
    private String activityId;

    public BaoMingDataSource(Context context, String activityId) {
        mContext = context;
        this.myApplication = (MyApplication) context.getApplicationContext();
        this.activityId = activityId;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<ActivityEnrollUser>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<ActivityEnrollUser>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last successful page was full: 20 rows gives true and 13 gives false.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<ActivityEnrollUser>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/activity/get_user_activity_info_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // With 20 per page, page 1 starts at index 0 and page 4 at index 60.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            // The map is not added to the request anywhere else, so these parameters reach the
            // server only through this call.
            DataUtil.requestDateContrl(paramMap, request);
            // what is 0 here, which the success handler checks before it parses anything.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.getRequestMethod()) {
                        } else {
                            if (what == 0) {
                                JSONObject jsonResult = null;
                                try {
                                    jsonResult = new JSONObject(response.get());
                                    // A non-success code or a JSON error is reported to the
                                    // sender as an error.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<ActivityEnrollUser>>() {
                                        }.getType();
                                        List<ActivityEnrollUser> histortList = gson.fromJson(jsonResult.getString("activityInfoList"), type);
                                        // Page and count change only on success, so after an error
                                        // loadMore asks for the same page again.
                                        mPage = page;
                                        getCount = histortList.size();
                                        sender.sendData(histortList);
                                    } else {
                                        sender.sendError(new Exception());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    sender.sendError(e);
                                }
                            }
                        }
                    } else {
                        // Any HTTP status other than 200 becomes an error with no message.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Wraps the request field that this call just replaced.
        return new MyRequestHandle(request);
    }
}
