/*
 * Loads the user's points account for the shizhefei MVC helper: a header with balances and times,
 * plus pages of detail entries, delivered together as one IntegralAll. Unlike a plain page source,
 * the detail entries from every page are collected in one list, which only refresh clears. Each
 * delivery therefore holds all pages so far, and every delivery uses the same header and list
 * objects. Before each answer it also sets the footer type on the NoListDetailFactory. It uses 1
 * when the first page fails, 3 when the first page is empty and 0 in the other handled cases. For
 * that reason the factory's footer state always matches the last reply.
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
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.me.bean.IntegerTop;
import com.quanevo.huishe.me.bean.IntegralAll;
import com.quanevo.huishe.me.bean.UserJifenDetail;
import com.quanevo.huishe.me.bean.UserJifenInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralListDataSource implements IAsyncDataSource<IntegralAll<IntegerTop, List<UserJifenDetail>>> {
    /**
     * Last page delivered, counted from 1; it stays 0 until a reply with an account arrives.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Number of entries in the latest page only, not in the whole collected list.
     */
    private int getCount = 0;
    private Context context;
    private Request<String> request;
    private NoListDetailFactory integralViewFactory;
    /**
     * One header instance is reused, and its fields are overwritten by every successful reply.
     */
    private IntegerTop integerTop;
    private boolean isNo;
    private MyApplication myApplication;
    /**
     * The collected detail entries across pages; it is the same list object each time it is sent.
     */
    private List<UserJifenDetail> userJifenDetails;
    private String integralNumber;

    public IntegralListDataSource(Context context, NoListDetailFactory integralViewFactory, String integralNumber) {
        integerTop = new IntegerTop();
        isNo = false;
        userJifenDetails = new ArrayList<>();
        this.context = context;
        this.integralViewFactory = integralViewFactory;
        this.integralNumber = integralNumber;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<IntegralAll<IntegerTop, List<UserJifenDetail>>> sender) throws Exception {
        // The list is cleared before page 1 is requested, so a refresh does not append to old
        // entries. This happens even if the refresh then fails.
        userJifenDetails.clear();
        return loadInteralGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<IntegralAll<IntegerTop, List<UserJifenDetail>>> sender) throws Exception {
        return loadInteralGroup(sender, mPage + 1);
    }

    private RequestHandle loadInteralGroup(final ResponseSender<IntegralAll<IntegerTop, List<UserJifenDetail>>> sender, final int page) {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/get_user_jifen_detail_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        if (request != null) {
            // The parameters are added straight to the request, with no separate map. Page 3 gives
            // an index of 20.
            request.add("user_id", myApplication.getUserInfo().getUserId());
            request.add("index", String.valueOf(((page - 1) * 10)));
            request.add("count", String.valueOf(pageItemCount));
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 服务器响应码。
                        // 请求头，返回为空
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是HEAD请求，这里可以取出数据
                            JSONObject jsonResult = null;
                            try {
                                // If parsing fails, jsonResult stays null, and the code below
                                // treats that the same as a missing account.
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (what == 0) {
                                UserJifenInfo userJifenInfo = new UserJifenInfo();
                                try {
                                    // A null jsonResult yields a null account without calling
                                    // getString, so it leads to the error branch.
                                    userJifenInfo = jsonResult == null ? null : (UserJifenInfo) JsonControl.jsonToBean(jsonResult.getString("userJifenInfo"), userJifenInfo);
                                } catch (JSONException e) {
                                    userJifenInfo = null; // no account in the reply (a refusal): the error view below
                                    e.printStackTrace();
                                }
                                if (userJifenInfo == null){
                                    // Footer type 1 is used only when the first page fails; a
                                    // later failed page uses 0.
                                    if (1 == page) {
                                        integralViewFactory.setShowListFootType(1);
                                    } else {
                                        integralViewFactory.setShowListFootType(0);
                                    }
                                    sender.sendError(new Exception());
                                } else {
                                    // The header always takes the values from the latest reply.
                                    integerTop.setUseJifen(userJifenInfo.getUseJifen());
                                    integerTop.setUnixTime(userJifenInfo.getUnixTime());
                                    integerTop.setFrozenJifen(userJifenInfo.getFrozenJifen());
                                    integerTop.setCreateTime(userJifenInfo.getCreateTime());
                                    // If the reply has no detail list, nothing is added, but the
                                    // header still updates and data is still sent.
                                    if (userJifenInfo.getUserJifenDetailList() != null) {
                                        userJifenDetails.addAll(userJifenInfo.getUserJifenDetailList());
                                    }
                                    if (1==page){
                                        if (userJifenDetails.size() == 0 || userJifenDetails==null){
                                            // An empty first page selects footer type 3.
                                            integralViewFactory.setShowListFootType(3);
                                        } else {
                                            integralViewFactory.setShowListFootType(0);
                                        }
                                    } else {
                                        integralViewFactory.setShowListFootType(0);
                                    }

                                    mPage = page;
                                    if (userJifenInfo.getUserJifenDetailList()!=null) {
                                        // If the detail list is missing, getCount keeps its
                                        // previous value, so hasMore still reflects the earlier
                                        // page.
                                        getCount = userJifenInfo.getUserJifenDetailList().size();
                                    }
                                    IntegralAll<IntegerTop, List<UserJifenDetail>> integralAll =
                                            new IntegralAll<IntegerTop, List<UserJifenDetail>>(integerTop, userJifenDetails);
                                    sender.sendData(integralAll);
                                }
                            }
                        }
                    } else {
                        // On a non-200 status the footer is reset to 0 before the error is sent.
                        integralViewFactory.setShowListFootType(0);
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
                    // A transport failure leaves the footer type unchanged from its last setting.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }

    @Override
    public boolean hasMore() {
        // Checks the size of the last page, not the total. After 25 collected entries whose last
        // page held 5, the answer is false.
        return getCount >= pageItemCount;
    }

    public void sysNotice(String promptMsg)
    {
        // Shows the message as a toast through the common widget MyToast.
        MyToast.getToast(context).systemNotice(promptMsg);
    }
}
