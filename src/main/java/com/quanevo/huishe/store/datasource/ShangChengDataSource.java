/*
 * Loads recommended goods page by page and delivers each page as a Data2 whose first part is a
 * separately held goods list and whose second part is the fetched page. The held list comes from
 * the constructor and can be swapped with change. refresh calls the fragment's setList before
 * queueing page 1, and loadMore asks for the page after the last successful one. loadHomeGroup
 * queues a GET request through CallServer; its listener parses the JSON and updates mPage and
 * getCount before sending.
 */
package com.quanevo.huishe.store.datasource;

import android.content.Context;
import android.util.Log;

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
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;
import com.quanevo.huishe.store.adapter.ShangChengAdapter;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.fragment.ShangChengFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 热门推荐的接口
 */
public class ShangChengDataSource implements IAsyncDataSource<Data2<List<GoodsInfo1>, List<GoodsInfo1>>> {
    /**
     * Last page loaded successfully; it stays 0 until the first success.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;//每页数量
    private Request<String> request;
    private Context mContext;
    /**
     * Size of the last fetched page; hasMore is true only when it reached pageItemCount (10).
     */
    private int getCount = 0;
    private ShangChengFragment shangChengFragment;
    MyApplication myApplication;
    private ShangChengAdapter shangChengAdapter;
    /**
     * Held list sent as the first part of every Data2. It is read when a response arrives, not
     * when the request is queued, so a change made in between is what gets sent.
     */
    private List<GoodsInfo1> goodsInfo1s;

    public ShangChengDataSource(Context mContext, ShangChengFragment shangChengFragment, List<GoodsInfo1> list) {
        this.mContext = mContext;
        this.shangChengFragment = shangChengFragment;
        this.goodsInfo1s = list;
        myApplication = (MyApplication) mContext.getApplicationContext();
    }

    /**
     * Replaces the held list by reference; responses that arrive afterwards carry the new list.
     */
    public void change(List<GoodsInfo1> list) {
        goodsInfo1s = list;
    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<List<GoodsInfo1>, List<GoodsInfo1>>> sender) throws Exception {
        // setList runs on the fragment before the request is queued, on every refresh but never on
        // loadMore.
        shangChengFragment.setList();
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<List<GoodsInfo1>, List<GoodsInfo1>>> sender) throws Exception {
        // mPage only moves on success, so a failed loadMore retries the same page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        return getCount >= pageItemCount;
    }


    /*
    * 热门推荐的接口
     */
    private RequestHandle loadHomeGroup(final ResponseSender<Data2<List<GoodsInfo1>, List<GoodsInfo1>>> sender, int page) throws Exception {
        request = NoHttp.createStringRequest(
                "http://appservice.shop.example:8000/api/goods/get_recommend_goods_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);//网络请求失败时读取缓存
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The offset is (page - 1) * 10, so page 2 requests index 10.
            map.put("index", String.valueOf((page - 1) * pageItemCount));//分页1
            map.put("count", String.valueOf(pageItemCount));//分页2
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {//响应代码
                        // A response with another what value or a HEAD method is not parsed, and
                        // the sender is never called.
                        if (RequestMethod.HEAD != response.getRequestMethod() && what == 0)
                            try {
                                JSONObject object = new JSONObject(response.get());
                                if ("00000".equals(object.getString("error_code"))) {
                                    String banners = object.getString("goodsInfoList");//外面商品列表
                                    List<GoodsInfo1> goodsInfos = new ArrayList<>();
                                    goodsInfos = JsonControl.getObjectsFromJson(banners,
                                            GoodsInfo1.class);
                                    // Page state is updated before sending, so hasMore and
                                    // loadMore already see this page during sendData.
                                    mPage = page;
                                    getCount = goodsInfos.size();
                                    Log.i("1111879978", goodsInfo1s + "");


                                    // The first part is the held list and the second is the new
                                    // page; a first page of 10 items puts those 10 in the second
                                    // part.
                                    Data2<List<GoodsInfo1>, List<GoodsInfo1>> date = new Data2<>(goodsInfo1s, goodsInfos);
                                    sender.sendData(date);
                                } else {
                                    // A server error code shows a toast and reports an error to the sender.
                                    MyToast.getToast(mContext).systemNotice(object.getString("error"));
                                    sender.sendError(new Exception());
                                }
                            } catch (Exception e) {
                                // Any parse error, including a missing key, is reported with a new
                                // exception that has no message.
                                sender.sendError(new Exception());
                            }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                                     long networkMillis) {
                    // A network failure forwards the library's exception.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
