/*
 * Pages through one shop's goods, filtered by goods type, other type and sort type, and feeds them
 * to the view through the async data source contract. refresh asks for page 1, and loadMore asks
 * for the page after the last one that succeeded. Both build a GET whose index and count query
 * parameters are derived from the page number. The filters can be swapped with setData between
 * requests, and the new values are read only when the next request is built.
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
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;
import com.quanevo.huishe.store.bean.GoodsInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyDataSource implements IAsyncDataSource<List<GoodsInfo>> {
    private Context mContext;
    private Request<String> request;
    private MyApplication myApplication;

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
     * All four filter values default to empty strings and are sent as they are, empty or not.
     */
    private String shopID = "";
    private String goodsType = "";
    private String otherType = "";
    private String sortType = "";

    /**
     * Changes the filters without touching mPage or getCount. A loadMore right after setData would
     * ask for the next page under the new filters, so call refresh to start over from page 1.
     */
    public void setData(String goodsType, String otherType, String sortType) {
        this.goodsType = goodsType;
        this.otherType = otherType;
        this.sortType = sortType;
    }

    public ClassifyDataSource(Context context, String shopId, String goodsType, String otherType, String sortType) {
        mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
        shopID = shopId;
        this.goodsType = goodsType;
        this.otherType = otherType;
        this.sortType = sortType;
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
        return getCount >= pageItemCount;
    }

    /**
     * 请求服务器数据
     *
     * @param sender 用于返回数据给视图
     * @param page   页码 表示你要获取第几页的数据 通过上面的pageItemCount 指定每一页的数据条数
     */
    private RequestHandle loadHomeGroup(ResponseSender<List<GoodsInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest(
                "http://shop-api.example:8000/shop/goods/get_shop_goods_type_list.do", RequestMethod.GET);
        // 设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("shop_id", shopID);
            // index is a zero-based item offset. Page 1 gives 0 and page 3 gives (3 - 1) * 10 =
            // 20, with count fixed at pageItemCount.
            request.add("index", String.valueOf((page - 1) * pageItemCount));
            request.add("count", String.valueOf(pageItemCount));
            request.add("goods_type", goodsType);
            request.add("other_type", otherType);
            request.add("sort_type", sortType);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.getRequestMethod())// 请求方法为HEAD时不需要处理数据。
                            return;
                        switch (what) {
                            case 0:
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // Only error_code "00000" counts as success. Any other code
                                    // reaches the view as a generic Exception, and the server's
                                    // message is not shown.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        List<GoodsInfo> goodsInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("goodsInfoList"), GoodsInfo.class);
                                        // Page and count change only after a successful parse, so
                                        // a failed loadMore asks for the same page again next
                                        // time.
                                        mPage = page;
                                        // getCount feeds hasMore. A full page of 10 keeps loading
                                        // enabled, and a shorter page such as 7 items ends it.
                                        getCount = goodsInfoList.size();
                                        sender.sendData(goodsInfoList);
                                    } else {
                                        sender.sendError(new Exception());
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                break;
                        }
                    } else {
                        // A non-200 reply is reported as a bare Exception with no status
                        // information.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Unlike the non-200 branch, this passes the library's network exception
                    // through to the view.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        // The returned handle wraps the request just queued. The reply arrives later through the
        // listener, not through this return value.
        return new MyRequestHandle(request);
    }
}
