/*
 * Loads the signed-in user's shopping cart from the shop API and delivers it to an MVC view as two
 * lists. Both refresh and loadMore go through loadHomeGroup, which builds a GET request carrying
 * the user id and queues it through CallServer. Its success callback parses the cart items and
 * splits them by goods status into sendList and downList. On each successful load the cart total
 * and both lists are also written into MyApplication, and the total is passed to NewCarActivity.
 */
package com.quanevo.huishe.store.datasource;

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
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;
import com.quanevo.huishe.store.activity.NewCarActivity;
import com.quanevo.huishe.store.bean.ShopCartInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The first list in each Data2 is sendList and the second is downList.
 */
public class NewCarDataSource implements IAsyncDataSource<Data2<List<ShopCartInfo>,List<ShopCartInfo>>> {
    private Context mContext;
    private Request<String> request;

    /**
     * 当前的页数,不是数据的下标，
     */
    private int mPage = 0;
    /**
     * 每页的条数
     */
    private final int pageItemCount = 10;

    /**
     * 上一次请求成功的数据条数
     */
    private int getCount = 0;
    /**
     * Both lists are reused across loads and are cleared and refilled in place, so the references
     * held by MyApplication and by earlier Data2 objects change with the next load.
     */
    private List<ShopCartInfo> sendList = new ArrayList<>();
    private List<ShopCartInfo> downList = new ArrayList<>();
    private MyApplication myApplication;
    private NewCarActivity newCarActivity;
    private DecimalFormat df;


    public NewCarDataSource(Context context, NewCarActivity newCarActivity) {
        mContext = context;
        this.newCarActivity = newCarActivity;
        myApplication = (MyApplication) context.getApplicationContext();
        df = new DecimalFormat("###.00");

    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<List<ShopCartInfo>, List<ShopCartInfo>>> sender) throws Exception {
        // The page number is not sent to the server; it is only stored in mPage after a successful
        // answer.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<List<ShopCartInfo>, List<ShopCartInfo>>> sender) throws Exception {
        // With mPage at 1 after a refresh, this asks for page 2, but the request sent is the same
        // full-cart query.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // The cart comes whole in one answer (no page is sent, and its total is the whole cart's), so a
        // next page would only fetch it again and add its goods off the shelf twice.
        return false;
    }

    /**
     * 请求购物车数据
     *
     * @param sender 用于返回数据给视图
     * @param page   页码
     */
    private RequestHandle loadHomeGroup(ResponseSender<Data2<List<ShopCartInfo>, List<ShopCartInfo>>> sender, final int page) throws Exception {
        // The request field is replaced on every call, and the handle returned below wraps this
        // newest request.
        request = NoHttp.createStringRequest(
                "http://shop-api.example:8000/shop/cart/get_shop_cart_list.do", RequestMethod.GET);
        // 设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 given here is the one matched by case 0 in onSucceed.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Any status other than 200 is reported as an error without reading the body.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.getRequestMethod())// 请求方法为HEAD时不需要处理数据。
                            return;
                        switch (what) {
                            case 0:
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    Data2<List<ShopCartInfo>, List<ShopCartInfo>> mData;
                                    // The code "00000" delivers data, "10002" delivers null, and
                                    // any other code delivers an error.
                                    if (jsonResult.getString("error_code").equals("00000")) {

                                        List<ShopCartInfo> shopCartInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("shopCartList"), ShopCartInfo.class);
                                        myApplication.setTotalPrice(jsonResult.getString("shopCartTotalGoodsPrice"));
                                       newCarActivity.getTotalPrice(jsonResult.getString("shopCartTotalGoodsPrice"));
                                        // downList is emptied only when MyApplication already
                                        // holds a down list, while sendList is emptied on every
                                        // successful load.
                                        if (myApplication.getDownList() != null) {
                                            downList.clear();
                                        }
                                        if (sendList != null){
                                            sendList.clear();
                                        }
                                        // 状态为"1"的商品放入downList，其余放入sendList
                                        for (int i = 0; i < shopCartInfoList.size(); i++) {
                                            // Items with status "1" go to downList and all others
                                            // go to sendList. For example, statuses "1", "0", "1"
                                            // give two items in downList, one in sendList, and a
                                            // getCount of 1.
                                            if ("1".equals(shopCartInfoList.get(i).getGoodsInfo().getGoodsStatus())) {
                                                downList.add(shopCartInfoList.get(i));
                                                // This runs once per matching item with the same
                                                // list object, so MyApplication's down list is set
                                                // only when at least one status "1" item exists.
                                                myApplication.setDownList(downList);
                                            } else {
                                                sendList.add(shopCartInfoList.get(i));
                                            }
                                        }
                                        myApplication.setUpShopList(sendList);
                                        // mPage and getCount change only on this success path, so
                                        // failed or null answers leave them as they were.
                                        mPage = page;
                                        getCount = sendList.size();
                                        mData = new Data2<List<ShopCartInfo>, List<ShopCartInfo>>(sendList, downList);
                                        sender.sendData(mData);
                                    } else if (jsonResult.getString("error_code").equals("10002")) {
                                        sender.sendData(null);
                                    } else {
                                        // Errors are sent as bare Exceptions with no message, so
                                        // the view cannot tell the cause.
                                        sender.sendError(new Exception());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A malformed body, or a missing error_code, shopCartList or
                                    // shopCartTotalGoodsPrice key, ends up here.
                                    sender.sendError(e);
                                }
                                break;
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // The network exception and response code are dropped; the view only learns
                    // that the load failed.
                    sender.sendError(new Exception());
                }
            }, true, false);
        }

        // The handle is returned at once while the request runs asynchronously, and the sender is
        // called later from the listener.
        return new MyRequestHandle(request);
    }
}
