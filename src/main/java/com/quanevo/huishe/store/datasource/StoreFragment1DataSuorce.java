/*
 * Loads recommended goods page by page as a plain list for a view driven by the MVC helper, using
 * the same recommend endpoint and paging as ShangChengDataSource. refresh asks for page 1 and
 * loadMore for the page after the last success, both through loadHomeGroup, which queues a GET
 * request through CallServer. Its listener parses the JSON, updates mPage and getCount, and sends
 * the goods. A server error code sends an empty list instead of an error.
 */
package com.quanevo.huishe.store.datasource;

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
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;
import com.quanevo.huishe.store.bean.GoodsInfo1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoreFragment1DataSuorce implements IAsyncDataSource<List<GoodsInfo1>> {
    /**
     * Last page loaded successfully; it starts at 0.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;//每页数量
    private Request<String> request;
    private Context mContext;
    /**
     * Goods count of the last successful page, read by hasMore.
     */
    private int getCount = 0;
    private MyApplication myApplication;//应用程序接口

    public StoreFragment1DataSuorce(Context context) {
        mContext = context;
        myApplication = (MyApplication) mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<GoodsInfo1>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<GoodsInfo1>> sender) throws Exception {
        // A failed or rejected load leaves mPage unchanged, so this repeats the same page.
        return loadHomeGroup(sender, mPage + 1);
    }
    @Override
    public boolean hasMore() {
        // True only when the last successful page was full, with 10 items.
        return getCount >= pageItemCount;
    }

    /*
   * 热门推荐的接口
    */
    private RequestHandle loadHomeGroup(final ResponseSender<List<GoodsInfo1>> sender, int page) throws Exception {
        request = NoHttp.createStringRequest(
                "http://appservice.shop.example:8000/api/goods/get_recommend_goods_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);//网络请求失败时读取缓存
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // Offset from the 1-based page: page 3 gives index 20.
            map.put("index", String.valueOf((page - 1) * pageItemCount));//分页1
            map.put("count", String.valueOf(pageItemCount));//分页2
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {//响应代码
                        // Only what 0 without HEAD is parsed; anything else leaves the sender
                        // uncalled.
                        if (RequestMethod.HEAD != response.getRequestMethod() && what == 0)
                            try {
                                JSONObject object = new JSONObject(response.get());
                                if ("00000".equals(object.getString("error_code"))) {
                                    String banners = object.getString("goodsInfoList");//外面商品列表
                                    List<GoodsInfo1> goodsInfos = JsonControl.getObjectsFromJson(banners,
                                            GoodsInfo1.class);
                                    // Recorded before sendData, so callbacks made during it see
                                    // the new page.
                                    mPage = page;
                                    getCount = goodsInfos.size();
                                    sender.sendData(goodsInfos);//发送数据
                                } else {
                                    MyToast.getToast(mContext).systemNotice(object.getString("error"));
                                    // An error code is shown as a toast and delivered as an empty
                                    // list, not as an error. getCount keeps its old value, so
                                    // hasMore can still be true afterwards.
                                    sender.sendData(new ArrayList<GoodsInfo1>());
                                }
                            } catch (Exception e) {
                                // A parse error becomes an exception that carries nothing from the
                                // original.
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
