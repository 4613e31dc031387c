/*
 * Loads a paged list of loan details plus a header count from the server and hands them to the
 * list controller through its ResponseSender. refresh asks for page 1 and loadMore for the page
 * after the last one that succeeded; both go through loadInteralGroup, which builds a GET request,
 * queues it via CallServer, and in the callback parses the JSON into a LoanAll pairing the shared
 * loanTop with the parsed loanDetails. mPage and getCount are written only after a successful
 * parse, and hasMore reads getCount, so the paging state always reflects the last page that
 * arrived.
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
import com.quanevo.huishe.me.bean.LoanAll;
import com.quanevo.huishe.me.bean.LoanDetail;
import com.quanevo.huishe.me.bean.LoanTop;
import com.quanevo.huishe.me.pic1.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanListDataSource implements IAsyncDataSource<LoanAll<LoanTop, List<LoanDetail>>> {
    private Context context;
    private MyApplication myApplication;
    private Request<String> request;
    /**
     * Last page number that loaded successfully; it is 0 before any load, so a first loadMore
     * would ask for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Size of the most recently delivered page; hasMore compares it against 10.
     */
    private int getCount = 0;

    private String equipmentStatus;

    private boolean isNo = false;

    /**
     * One LoanTop instance is reused for every response; only its number is overwritten.
     */
    private LoanTop loanTop = new LoanTop();
    private List<LoanDetail> loanDetails = new ArrayList<LoanDetail>();

    public LoanListDataSource(Context context) {
        this.context = context;
        this.equipmentStatus = equipmentStatus;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<LoanAll<LoanTop, List<LoanDetail>>> responseSender) throws Exception {
        // Clears the list held from earlier pages before page 1 is requested.
        loanDetails.clear();
        return loadInteralGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<LoanAll<LoanTop, List<LoanDetail>>> responseSender) throws Exception {
        return loadInteralGroup(responseSender, mPage + 1);
    }

    private RequestHandle loadInteralGroup(final ResponseSender<LoanAll<LoanTop, List<LoanDetail>>> responseSender, final int
            page) {
        request = NoHttp.createStringRequest("http://api.example:8000/app/home/get_machine_type_list.do", RequestMethod.GET);
        // Tries the network first and falls back to NoHttp's cache only when the network request
        // fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> httpParams = new HashMap<>();
        if (request != null) {
            // machine_type goes straight onto the request, while the paging values go through the
            // map handed to DataUtil below.
            request.add("machine_type", equipmentStatus);
            // The 1-based page is turned into an item offset: page 3 gives index (3-1)*10 = 20
            // with count 10.
            httpParams.put("index", String.valueOf((page - 1) * pageItemCount));
            httpParams.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(httpParams, request);
            // The what value 0 passed here comes back in onSucceed, where only what == 0 is
            // parsed.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 这里的200是服务器响应码，不是NoHttp的响应码。
                        if (RequestMethod.HEAD == response.getRequestMethod())// 不能返回数据。
                            ;
                        else {
                            JSONObject result = null;
                            try {
                                // A body that is not a JSON object is reported as an error, and
                                // the return stops the rest of the callback.
                                result = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                responseSender.sendError(e);
                                return;
                            }
                            if (what == 0) {
                                String machineCount = "0";
                                // If either key is missing, the exception is only logged and
                                // machineCount stays "0".
                                try {
                                    loanDetails = JsonControl.getObjectsFromJson(result.getString("loanDetails"), LoanDetail.class);
                                    machineCount = result.getString("machineCount");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (loanDetails == null) {
                                    responseSender.sendError(new Exception());
                                } else {
                                    loanTop.setNumber(machineCount);
                                    // Paging state moves forward only here, so a failed loadMore
                                    // leaves mPage unchanged and the next loadMore asks for the
                                    // same page again.
                                    mPage = page;
                                    getCount = loanDetails.size();
                                    LoanAll<LoanTop, List<LoanDetail>> equipmentAll = new LoanAll<LoanTop, List<LoanDetail>>(loanTop, loanDetails);
                                    responseSender.sendData(equipmentAll);
                                }
                            }
                        }
                    } else {
                        responseSender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long
                        networkMillis) {
                    // Network-level failures pass the library's own exception through unchanged.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }
        // The handle wraps the same request queued above, so the caller holds a reference to the
        // in-flight request.
        return new MyRequestHandle(request);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means more may follow; a short page, including 0, ends paging. With
        // exactly 10 items left on the server, one extra empty page is fetched before paging
        // stops.
        if (getCount >= 10) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Shows msg as a system notice toast, using the context given to the constructor.
     */
    public void sysNotice(String msg) {
        MyToast.getToast(context).systemNotice(msg);
    }
}
