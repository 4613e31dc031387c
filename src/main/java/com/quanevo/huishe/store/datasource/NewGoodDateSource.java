/*
 * Pages through today's new goods list, ten items per page. Each successful page goes both to the
 * view, through the async data source contract, and to the NewGoodActivity given at construction.
 * Requests go to the network first and fall back to the cache on failure. A server error code
 * produces a toast with the server's error text and an empty list. Transport failures, non-200
 * replies and parse errors go to sendError, and mPage and getCount change only when a page is
 * parsed successfully.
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
import com.quanevo.huishe.store.activity.NewGoodActivity;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.bean.JiadeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewGoodDateSource implements IAsyncDataSource<List<GoodsInfo1>> {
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
    private List<JiadeBean> jiadeBeen;
    private NewGoodActivity newGoodActivity;

    /**
     * The list argument is stored by reference, so later changes made by the caller are visible
     * here.
     */
    public NewGoodDateSource(Context context, List<JiadeBean> jiadeBeen, NewGoodActivity newGoodActivity) {
        mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
        this.newGoodActivity = newGoodActivity;
        this.jiadeBeen = jiadeBeen;

    }

    @Override
    public RequestHandle refresh(ResponseSender<List<GoodsInfo1>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<GoodsInfo1>> sender) throws Exception {
        // mPage advances only on success, so after a failure loadMore asks for the same page
        // again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 keeps loading enabled. A shorter page, or no successful load yet
        // (getCount 0), makes this false.
        return getCount >= pageItemCount;
    }

    /**
     * 请求服务器数据
     *
     * @param sender 用于返回数据给视图
     * @param page   页码 表示你要获取第几页的数据 通过上面的pageItemCount 指定每一页的数据条数
     */
    private RequestHandle loadHomeGroup(ResponseSender<List<GoodsInfo1>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest(
                "http://shop-api.example:8000/shop/goods/get_today_new_goods_list.do", RequestMethod.GET);
        // 设置缓存模式
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Page 1 gives index 0, and page 4 gives (4 - 1) * 10 = 30. The 10 here matches
            // pageItemCount.
            paramMap.put("index", String.valueOf((page - 1) * 10));
            paramMap.put("count", String.valueOf(pageItemCount));
            // index and count must be in paramMap before it is applied to the request.
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.getRequestMethod()) {
                            // 请求方法为HEAD时不需要处理数据。
                            return;
                        }
                        switch (what) {
                            case 0:
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // Comparing from the literal side means a null error_code
                                    // takes the error branch instead of throwing.
                                    if ("00000".equals(jsonResult.getString("error_code"))) {
                                        List<GoodsInfo1> stockupInfos = JsonControl.getObjectsFromJson(jsonResult.getString("goodsInfoList"), GoodsInfo1.class);
                                        // The activity gets each page before the view does, and it
                                        // receives only that page, not the accumulated list.
                                        newGoodActivity.getList(stockupInfos);
                                        mPage = page;
                                        getCount = stockupInfos.size();
                                        sender.sendData(stockupInfos);
                                    } else {
                                        // The toast text comes from the reply's error field. If
                                        // that key is missing, getString throws and the catch
                                        // sends an error instead of the empty list.
                                        MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                        List<GoodsInfo1> stockupInfos = new ArrayList<>();
                                        sender.sendData(stockupInfos);
                                    }
                                } catch (Exception e) {
                                    // Every exception here, whether from JSON parsing, JsonControl
                                    // or the activity call, reaches the view as a bare Exception.
                                    sender.sendError(new Exception());
                                }
                                break;
                        }
                    } else {
                        // A non-200 reply is reported without its status code.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // The library's exception is passed through unchanged, so the view can tell a
                    // network failure apart from the bare Exceptions above.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        return new MyRequestHandle(request);
    }

}
