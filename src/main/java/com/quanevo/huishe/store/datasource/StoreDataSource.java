/*
 * Loads goods of one type page by page for a list view driven by the MVC helper, and sends each
 * page as a plain list. The type comes from the constructor, can be replaced with setData, and
 * goes out as goods_type with every request. refresh and loadMore both call loadHomeGroup, which
 * queues a GET request through CallServer. Its listener parses the JSON, records the page and its
 * size, then passes the goods to the ResponseSender.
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

public class StoreDataSource implements IAsyncDataSource<List<GoodsInfo1>> {
    /**
     * Last successful page; it is 0 before any load.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;//每页数量
    private Request<String> request;
    private Context context;
    /**
     * Size of the last page; hasMore compares it with 10.
     */
    private int getCount = 0;
    private MyApplication myApplication;
    /**
     * Goods type sent as goods_type; it is read each time loadHomeGroup builds the parameter map.
     */
    private String goodsType;

    public StoreDataSource(Context context, String goodsType) {
        this.context = context;
        this.goodsType=goodsType;
    }

    /**
     * Takes effect on the next refresh or loadMore. mPage is not reset here, so a loadMore after a
     * type change continues from the old page number.
     */
    public void setData(String ss) {
        goodsType=ss;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<GoodsInfo1>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<GoodsInfo1>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // 10 goods means another page may exist; 9 or fewer, or no load yet, means none.
        return getCount >= pageItemCount;
    }

    /*
    * 按类型分页获取商品
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<GoodsInfo1>> sender, int page) throws Exception {
        request = NoHttp.createStringRequest(
                "http://appservice.shop.example:8000/api/goods/get_type_goods_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);//网络请求失败时读取缓存
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            map.put("goods_type", goodsType);
            // Page 1 maps to index 0, and page 2 to index 10.
            map.put("index", String.valueOf((page - 1) * pageItemCount));//分页1
            map.put("count", String.valueOf(pageItemCount));//分页2
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {//响应代码
                        // Only what 0 without HEAD is parsed; any other response sends nothing.
                        if (RequestMethod.HEAD != response.getRequestMethod() && what == 0)
                            try {
                                JSONObject object = new JSONObject(response.get());
                                if ("00000".equals(object.getString("error_code"))) {
                                    String banners = object.getString("goodsInfoList");//外面商品列表
                                    List<GoodsInfo1> goodsInfos = new ArrayList<>();
                                    goodsInfos = JsonControl.getObjectsFromJson(banners,
                                            GoodsInfo1.class);
                                    // Paging state is written only here, so every failure path
                                    // leaves it unchanged.
                                    mPage = page;
                                    getCount = goodsInfos.size();

                                    sender.sendData(goodsInfos);//发送数据
                                } else {
                                    // A server error code shows a toast and is passed to the sender as an error.
                                    MyToast.getToast(context).systemNotice(object.getString("error"));
                                    sender.sendError(new Exception(object.getString("error")));
                                }
                            } catch (Exception e) {
                                // A parse failure reports a new exception with no message.
                                sender.sendError(new Exception());
                            }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                                     long networkMillis) {
                    // A transport failure passes the library's exception on.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
