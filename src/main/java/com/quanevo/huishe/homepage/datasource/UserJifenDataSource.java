/*
 * Pages through the current user's UserJifenDetail records and supplies them to the shizhefei MVC
 * list framework. refresh and loadMore both call loadHomeGroup, passing page 1 or mPage + 1. That
 * method queues a GET request on CallServer, and its callback parses userJifenDetailList with Gson
 * and passes the list to the ResponseSender. A successful reply stores mPage and getCount, which
 * govern the next page number and hasMore. Unlike the house variant, only user_id identifies whose
 * records are fetched.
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
import com.quanevo.huishe.me.bean.UserJifenDetail;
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

public class UserJifenDataSource implements IAsyncDataSource<List<UserJifenDetail>> {

    private Context mContext;
    private Request<String> request;

    /**
     * Last page delivered successfully. Starting from 0, a loadMore issued first requests page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 20;

    private MyApplication myApplication;

    /**
     * Record count of the latest successful page. It starts at 0, so hasMore is false before the
     * first load.
     */
    private int getCount = 0;


    public UserJifenDataSource(Context context) {
        this.mContext = context;
        // The cast only works when the Application is MyApplication; otherwise it throws
        // ClassCastException.
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserJifenDetail>> sender) throws Exception {
        // 下拉刷新
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<UserJifenDetail>> sender) throws Exception {
        // 上拉加载更多
        return loadHomeGroup(sender, mPage + 1);
    }

    /**
     * A page holding exactly 20 records counts as possibly more. For example, 20 gives true and 9
     * gives false.
     */
    @Override
    public boolean hasMore() {
        // 返回条数不足一页,即为没有更多数据了
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<UserJifenDetail>> sender, final int page) throws Exception {

        request = NoHttp.createStringRequest("http://appservice.example:8000/app/jifen/get_person_jifen_detail_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        final Map<String, String> paramMap = new HashMap<String, String>();

        if(request != null) {

            paramMap.put("user_id",myApplication.getUserInfo().getUserId());
            // Row offset for the requested page. Page 1 gives 0, and page 3 gives (3-1)*20 = 40.
            paramMap.put("index", String.valueOf((page-1)*pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));

            // Runs after the map holds all three parameters, so they reach DataUtil together with
            // the request.
            DataUtil.requestDateContrl(paramMap,request);

            // The what code 0 given here is the one onSucceed receives and switches on.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.getRequestMethod())
                            return;

                        switch (what) {
                            case 0: {
                                try {
                                    // If error_code or userJifenDetailList is absent, getString
                                    // throws JSONException, and the catch passes it to the sender.
                                    JSONObject result = new JSONObject(response.get());
                                    if (result.getString("error_code").equals("00000")) {
                                        Gson gson = new Gson();
                                        // The anonymous TypeToken keeps the UserJifenDetail
                                        // element type for Gson, which a class literal could not
                                        // express.
                                        Type type = new TypeToken<ArrayList<UserJifenDetail>>() {
                                        }.getType();
                                        List<UserJifenDetail> userJifen = gson.fromJson(result.getString("userJifenDetailList"), type);

                                        // Paging advances only here, so after any failure a
                                        // retried loadMore asks for the same page.
                                        mPage = page;
                                        getCount = userJifen.size();
                                        sender.sendData(userJifen);
                                    } else {
                                        // When the server reports an error code, the exception
                                        // carries no message. The caller sees an error but not the
                                        // server's code.
                                        sender.sendError(new Exception());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    sender.sendError(e);
                                }
                                break;
                            }
                        }
                    } else {
                        // A status other than 200 is also reported as an exception without a
                        // message.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }

        // Returns a handle around the request queued above. The request field is replaced on every
        // load.
        return new MyRequestHandle(request);
    }
}
