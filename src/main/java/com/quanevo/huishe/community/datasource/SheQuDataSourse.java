/*
 * Loads a pageable list of user dynamics for one village and feeds it to a list view through the
 * IAsyncDataSource contract. refresh first pushes the VillageInfo alone with a null list, then
 * loads page 1, while loadMore asks for the page after the last one that loaded. Both go through
 * loadHomeGroup, which builds a GET string request with the current user's ids and an offset,
 * queues it with CallServer, and in the listener turns the JSON reply into UserDynamicInfo objects
 * sent back paired with the village. mPage and getCount are written only on a successful reply, so
 * hasMore and the next loadMore always follow the last page that actually arrived.
 */
package com.quanevo.huishe.community.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.community.bean.VillageInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SheQuDataSourse implements IAsyncDataSource<Data2<VillageInfo, List<UserDynamicInfo>>> {
    /**
     * Held for the life of the source and paired with every list sent, so the first half of each
     * Data2 never changes between pages.
     */
    private VillageInfo villageInfo;
    /**
     * Last page number that loaded successfully; 0 before any load, so a loadMore before any
     * refresh also asks for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Size of the last successful page; hasMore reads only this.
     */
    private int getCount = 0;
    /**
     * Replaced on every load; the returned handle wraps whichever request was created last.
     */
    private Request<String> request;
    private Context mContext;
    MyApplication myApplication;

    public SheQuDataSourse(Context mContext, VillageInfo villageInfo) {
        this.mContext = mContext;
        this.villageInfo = villageInfo;
        // The cast assumes the application class is MyApplication; any other application context
        // throws ClassCastException here.
        this.myApplication=(MyApplication)mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<VillageInfo, List<UserDynamicInfo>>> responseSender) throws Exception {
        // Sends the village at once with a null list so the header can show before the network
        // reply; the list comes later in a second sendData.
        responseSender.sendData(new Data2<VillageInfo, List<UserDynamicInfo>>(villageInfo, null));
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<VillageInfo, List<UserDynamicInfo>>> responseSender) throws Exception {
        // Derives the next page from mPage, so after a failed load mPage is unchanged and the same
        // page is requested again.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page means more may follow: 10 items returned gives true, 7 gives false.
        return getCount >= pageItemCount;
    }


    private RequestHandle loadHomeGroup(final ResponseSender<Data2<VillageInfo, List<UserDynamicInfo>>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_list.do", RequestMethod.GET);
        // Always goes to the network; no cached reply is used.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
            // Converts the 1-based page to an item offset: page 1 gives index 0, page 3 gives (3 -
            // 1) * 10 = 20.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            // Parameters are handed over here, before the request is queued, so the map must be
            // complete by this point.
            DataUtil.requestDateContrl(paramMap, request);

            // The what value 0 passed here is the one the listener checks before parsing.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是Head请求的才解析数据。
                            if (what == 0) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // Only the error_code "00000" counts as success; any other
                                    // code shows the server's error text as a toast and reports it
                                    // as an error.
                                    if ("00000".equals(jsonResult.getString("error_code"))) {
                                        List<UserDynamicInfo> books = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicList"), UserDynamicInfo.class);
                                        // Page state changes only here, after the list parsed, so
                                        // any failure leaves mPage and getCount as they were.
                                        mPage = page;
                                        getCount = books.size();
                                        Data2<VillageInfo, List<UserDynamicInfo>> date = new Data2<VillageInfo, List<UserDynamicInfo>>(villageInfo, books);
                                        sender.sendData(date);
                                    } else {
                                        MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                        sender.sendError(new Exception(jsonResult.getString("error")));
                                    }
                                } catch (Exception e) {
                                    // Any JSON or mapping failure, including a missing key,
                                    // becomes an Exception with no message; the original cause is
                                    // dropped.
                                    sender.sendError(new Exception());
                                }
                            }
                        }
                    } else {
                        // An HTTP status other than 200 is also reported as a message-less error.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass the library's own exception straight through.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
