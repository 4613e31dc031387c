/*
 * Loads a shop's goods for one category in pages of 10 for the shizhefei MVC list framework.
 * refresh starts at page 1, loadMore asks for the page after the last success, and hasMore checks
 * whether that page was full. Each request is a NoHttp GET with the shop, category, filter and
 * sort values added straight onto it, and JsonControl turns the goodsInfoList array in the reply
 * into GoodsInfo objects. Every kind of failure (HTTP status, transport, error_code or JSON) goes
 * to the sender as an error.
 */
package com.quanevo.huishe.homepage.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;
import com.quanevo.huishe.store.bean.GoodsInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：分类列表资源
 */
public class ClassifyDataSource implements IAsyncDataSource<List<GoodsInfo>> {

    /**
     * Last page loaded successfully, 0 before any load; only a successful reply changes it.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private String shopID = "";
    private Context mContext;
    /**
     * Number of goods in the latest successful page.
     */
    private int getCount = 0;
    private MyApplication myApplication;
    private Request<String> request;
    private String goodsType = "";
    private String otherType = "";
    private String sortType = "";
    private String activityType = "";

    public ClassifyDataSource(Context context, String shopID, String goodsType, String otherType, String sort) {
        mContext = context;
        this.myApplication = (MyApplication) context.getApplicationContext();
        this.shopID = shopID;
        this.goodsType = goodsType;
        this.otherType = otherType;
        this.sortType = sort;
    }

    /**
     * Takes sort first and type second, the reverse of ActivityListDataSource.setData. The new
     * sort is sent as sort_type on the next load.
     */
    public void setData(String sort, String type) {
        this.activityType = type;
        this.sortType = sort;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<GoodsInfo>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<GoodsInfo>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // 10 goods gives true and 4 gives false; a final page of exactly 10 still allows one more
        // request.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<GoodsInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/goods/get_shop_goods_type_list.do", RequestMethod.GET);
        if (request != null) {
            // Parameters go straight onto the request here, with no separate map.
            request.add("shop_id", shopID);
            // Offset from page: page 2 gives index 10 and page 5 gives index 40.
            request.add("index", String.valueOf((page - 1) * pageItemCount));
            request.add("count", String.valueOf(pageItemCount));
            request.add("goods_type", goodsType);
            request.add("other_type", otherType);
            request.add("sort_type", sortType);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {

                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Only status 200 is parsed; anything else is reported as a bare error.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.getRequestMethod()) {
                        } else {
                            if (what == 0) {
                                JSONObject jsonResult = null;
                                try {
                                    jsonResult = new JSONObject(response.get());
                                    // On a non-success code or bad JSON an error is sent back.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        List<GoodsInfo> goodsInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("goodsInfoList"), GoodsInfo.class);
                                        // Page and count move only on success, so a failed
                                        // loadMore retries the same page.
                                        mPage = page;
                                        getCount = goodsInfoList.size();
                                        sender.sendData(goodsInfoList);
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
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Wraps the request field, which each load replaces, so it is the request just started.
        return new MyRequestHandle(request);
    }
}
