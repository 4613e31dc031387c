/*
 * Pages through the comments of one user dynamic, whose id comes from the ss string and is sent as
 * user_dynamic_id, for a list view using the IAsyncDataSource contract. refresh loads page 1 and
 * loadMore the page after the last successful one; both build a GET request in loadHomeGroup,
 * queue it with CallServer and turn the JSON reply into UserDynamicCommentInfo objects. A
 * server-side error code is shown as a toast and delivered as an empty list rather than an error,
 * while HTTP, parse and transport failures go to sendError.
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
import com.quanevo.huishe.community.bean.UserDynamicCommentInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZhengWen1DataSource implements IAsyncDataSource<List<UserDynamicCommentInfo>> {
    /**
     * Sent unchanged as user_dynamic_id on every page.
     */
    private String ss;
    /**
     * Last successfully loaded page; a failed load leaves it as is, so loadMore asks for the same
     * page again.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Count of comments in the last successful page.
     */
    private int getCount = 0;
    private Request<String> request;
    private Context mContext;
    private MyApplication myApplication;


    public ZhengWen1DataSource(Context mContext, String ss) {
        this.mContext = mContext;
        this.ss=ss;
        this.myApplication=(MyApplication)mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserDynamicCommentInfo>> responseSender) throws Exception {
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<UserDynamicCommentInfo>> responseSender) throws Exception {
        // After page 2 loaded, this asks for page 3.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last page was full: 10 comments gives true, 4 gives false. The
        // server-error path does not touch getCount, so it keeps the previous page's answer.
        return getCount >= pageItemCount;
    }


    private RequestHandle loadHomeGroup(final ResponseSender<List<UserDynamicCommentInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_comment_list.do", RequestMethod.GET);
        // Cache mode that reads a cached reply when the network request fails, so an offline load
        // can still show a page fetched earlier for the same request.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_dynamic_id", ss);
            // Page 2 gives offset (2 - 1) * 10 = 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);

            // Queued with what = 0, which the listener requires before it parses anything.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是Head请求的才解析数据。
                            if (what == 0) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // Only "00000" is treated as success.
                                    if ("00000".equals(jsonResult.getString("error_code"))) {
                                        List<UserDynamicCommentInfo> userDynamicCommentInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicCommentList"), UserDynamicCommentInfo.class);
                                        // Counters change only after a successful parse.
                                        mPage = page;
                                        getCount = userDynamicCommentInfoList.size();
                                        sender.sendData(userDynamicCommentInfoList);
                                    } else {

                                        MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                        // An error code yields an empty list instead of sendError
                                        // and leaves mPage and getCount untouched.
                                        sender.sendData(new ArrayList<UserDynamicCommentInfo>());
                                    }
                                } catch (Exception e) {
                                    // Parse failures, such as a missing key, become an Exception
                                    // with no message.
                                    sender.sendError(new Exception());
                                }
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures forward the library's exception as is.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
