/*
 * Loads the signed-in user's address list from the server one page at a time and marks which
 * address is chosen before handing the list to the list framework. refresh always asks for page 1
 * and loadMore for the page after the last one that loaded; both go through loadAddressGroup. That
 * method builds a GET request with an item offset and count, queues it, and at once returns a
 * handle wrapping the request. The response callback parses the JSON, records the page and item
 * count, sets every address's choose flag from chooseId or from the default flag, and sends either
 * the list or an error. hasMore reads the count left by the last successful page, so it reflects
 * the newest reply only.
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
import com.quanevo.huishe.me.bean.AddressInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取地址列表
 */
public class AddressListDataSource implements IAsyncDataSource<List<AddressInfo>> {

    //当前页数
    private int mPage = 0;
    //每页条数
    private final int pageItemCount = 10;
    //实际获取到数量
    private int getCount = 0;
    private MyApplication myApplication;
    private Context context;
    /**
     * Holds the most recent request; every load replaces it, and the handle returned to the
     * framework wraps this same object.
     */
    private Request<String> request;
    /**
     * When non-zero, the address whose id matches is marked chosen instead of the default address.
     */
    private int chooseId = 0;

    /**
     * @param context 上下文
     * @param chooseId 要选中的地址ID，0表示按默认地址选中
     */
    public AddressListDataSource(Context context, int chooseId) {
        this.context = context;
        this.chooseId = chooseId;
        // Supplies the current user's id for every request; the cast throws ClassCastException
        // unless the application class is MyApplication.
        myApplication = (MyApplication) context.getApplicationContext();
    }

    //刷新执行
    @Override
    public RequestHandle refresh(ResponseSender<List<AddressInfo>> sender) throws Exception {
        // A refresh always restarts at page 1; mPage only moves once a reply succeeds, so a failed
        // refresh leaves the old page number in place.
        return loadAddressGroup(sender, 1);
    }

    //加载更多执行
    @Override
    public RequestHandle loadMore(ResponseSender<List<AddressInfo>> sender) throws Exception {
        // Asks for the page after the last one that loaded: with mPage at 2 this requests page 3,
        // which is offset 20.
        return loadAddressGroup(sender, mPage + 1);
    }

    //加载数据
    private RequestHandle loadAddressGroup(final ResponseSender<List<AddressInfo>> sender, final int page) {
        //定义即将访问的网址
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/address/get_user_address_list.do", RequestMethod.GET);
        //给访问的request设置参数
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Parameters are gathered in a map and then written into the request in one call to
        // DataUtil.requestDateContrl.
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // Turns the 1-based page into a zero-based item offset: page 1 gives index 0, and page
            // 3 gives index 20.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            //将请求参数写入请求
            DataUtil.requestDateContrl(paramMap, request);
            //将请求添加到请求队列
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                //成功加载数据后的回调

                @Override
                public void onSucceed(int what, Response<String> response) throws JSONException {
                    // Any status other than 200 ends the load with a bare Exception, and no page
                    // or count is stored.
                    if (response.getHeaders().getResponseCode() == 200) {
                        // HEAD replies carry no body, so they are skipped, and neither data nor an
                        // error is sent for them.
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult = null;
                            try {
                                // A body that is not valid JSON ends the load with the parse
                                // exception as the error.
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sender.sendError(e);
                                return;
                            }
                            // Only the what code 0 is handled, which matches the code used when
                            // this request was queued.
                            if (what == 0) {
                                List<AddressInfo> userAddressInfoList = new ArrayList<AddressInfo>();
                                // The addresses are read from the userAddressInfoList field; a
                                // null result from the parser is treated as a failed load.
                                userAddressInfoList = JsonControl.getObjectsFromJson(jsonResult.optString("userAddressInfoList", null), AddressInfo.class);
                                if (userAddressInfoList == null) {
                                    sender.sendError(new Exception());
                                } else {
                                    // The page and the count are stored only after a usable list
                                    // arrives, so loadMore and hasMore always follow the last
                                    // success.
                                    mPage = page;
                                    if (userAddressInfoList != null) {
                                        getCount = userAddressInfoList.size();
                                    }
                                    // With chooseId 12, only the address whose id parses to 12
                                    // gets isChoose "1" and every other address gets "0", whatever
                                    // its default flag says.
                                    if (chooseId != 0) {
                                        for (int i = 0; i < userAddressInfoList.size(); i++) {
                                            if (chooseId == Integer.valueOf(userAddressInfoList.get(i).getAddressId())) {
                                                userAddressInfoList.get(i).setIsChoose("1");
                                            } else {
                                                userAddressInfoList.get(i).setIsChoose("0");
                                            }
                                        }
                                    } else {
                                        // Without a chooseId, the address whose default flag is
                                        // "1" is chosen; if none has that flag, no address is
                                        // marked.
                                        for (int i = 0; i < userAddressInfoList.size(); i++) {
                                            if ("1".equals(userAddressInfoList.get(i).getDefaultFlg())) {
                                                userAddressInfoList.get(i).setIsChoose("1");
                                            } else {
                                                userAddressInfoList.get(i).setIsChoose("0");
                                            }
                                        }
                                    }
                                    sender.sendData(userAddressInfoList);
                                }
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                //加载数据失败后的回调
                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Returned right away, before any reply arrives; the callbacks above report the result
        // later through the sender.
        return new MyRequestHandle(request);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means more may follow, while 9 or fewer stops paging; when a page
        // holds exactly the last 10 items, one further request returns an empty page.
        return getCount >= pageItemCount ? true : false;
    }

    /**
     * Shows the message as a system notice toast; nothing in this class calls it.
     */
    public void sysNotice(String message) {
        MyToast.getToast(context).systemNotice(message);
    }
}
