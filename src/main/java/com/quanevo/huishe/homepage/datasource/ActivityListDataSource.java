/*
 * Loads the village's activity list one page at a time for the shizhefei MVC list framework.
 * refresh asks for page 1, loadMore asks for the page after the last one loaded, and hasMore
 * reports whether another page may exist. Each page is a network-only NoHttp GET whose offset
 * comes from the page number, and Gson parses the JSON reply. A successful reply updates mPage and
 * getCount, which hasMore and loadMore share; a bad error_code or unparsable body yields an empty
 * list, while HTTP or transport failures are reported as errors.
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
import com.quanevo.huishe.homepage.bean.ActivityInfo;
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
 * 功能：活动列表资源
 */
public class ActivityListDataSource implements IAsyncDataSource<List<ActivityInfo>> {
    private Context mContext;
    private MyApplication myApplication;
    /**
     * Last page loaded successfully; it is 0 until the first success, so a loadMore before any
     * load asks for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Request<String> request;
    /**
     * Size of the most recent successful page, which drives hasMore.
     */
    private int getCount = 0;
    private String activityType = "";
    private String sortType = "";

    public ActivityListDataSource(Context context, String type, String sort) {
        mContext = context;
        this.myApplication = (MyApplication) context.getApplicationContext();
        this.activityType = type;
        this.sortType = sort;
    }

    /**
     * Changes only what the next refresh or loadMore sends; it starts no request itself.
     */
    public void setData(String type, String sort) {
        this.activityType = type;
        this.sortType = sort;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<ActivityInfo>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<ActivityInfo>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page means more may follow: 10 items gives true and 7 gives false. A last page of
        // exactly 10 still gives true, so one more request is made and its result decides.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<ActivityInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/activity/get_activity_info_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
            // Page to offset: page 1 gives index 0 and page 3 gives index 20, each with count 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            paramMap.put("activity_type_id", activityType);
            paramMap.put("sort", sortType);
            // The map is never added to the request directly, so these parameters reach the server
            // only through this call.
            DataUtil.requestDateContrl(paramMap, request);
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
                                    // "00000" marks success; any other code is treated as no data.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<ActivityInfo>>() {
                                        }.getType();
                                        List<ActivityInfo> histortList = gson.fromJson(jsonResult.getString("activityInfoList"), type);

                                        // Only a successful parse advances the page, so after a
                                        // failed loadMore the next attempt asks for the same page.
                                        mPage = page;
                                        getCount = histortList.size();
                                        sender.sendData(histortList);
                                    } else {
                                        // Sends an empty list rather than an error; getCount keeps
                                        // its previous value, so hasMore does not change.
                                        sender.sendData(new ArrayList<ActivityInfo>());
                                    }
                                } catch (JSONException e) {
                                    sender.sendData(new ArrayList<ActivityInfo>());
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Any HTTP status other than 200 is reported as an error with no message.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The handle wraps the request field, which each call replaces, so it refers to the
        // request just started.
        return new MyRequestHandle(request);
    }

}
