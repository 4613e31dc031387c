/*
 * Loads today's new goods page by page for a list view driven by the shizhefei MVC helper, turning
 * each page of goods into rows that hold two goods side by side. refresh and loadMore both go
 * through loadHomeGroup, which queues a GET request through CallServer with what 0. The answer
 * arrives in the listener, which parses the JSON, pairs the goods and hands the rows to the
 * ResponseSender. mPage and getCount are written only after a successful parse, and loadMore and
 * hasMore read them, so they always reflect the last page that arrived.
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
import com.quanevo.huishe.store.bean.NewListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewListDataSource implements IAsyncDataSource<List<NewListBean>> {
    /**
     * Last page number that loaded successfully; it is 0 before any load, so the first loadMore
     * asks for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;//每页数量
    private Request<String> request;
    private Context mContext;
    /**
     * Number of goods, not rows, in the last successful page; hasMore compares it with
     * pageItemCount.
     */
    private int getCount = 0;
    private MyApplication myApplication;//应用程序接口

    public NewListDataSource(Context mContext) {
        this.mContext = mContext;
        myApplication = (MyApplication) mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<NewListBean>> sender) throws Exception {
        // Refresh always restarts at page 1, which is sent as index 0.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<NewListBean>> sender) throws Exception {
        // The page only advances in the success callback, so a failed loadMore asks for the same
        // page again next time.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Counts goods rather than paired rows: 10 goods give 5 rows but still report more, while
        // 7 goods report none. Before any load getCount is 0, so this is false.
        return getCount >= pageItemCount;
    }


    /*
    * 获取当天新品
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<NewListBean>> sender, int page) throws Exception {
        // The shared request field is replaced on every call, and that same object is wrapped in
        // the returned handle.
        request = NoHttp.createStringRequest(
                "http://appservice.shop.example:8000/api/goods/get_today_new_goods_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);//网络请求失败时读取缓存
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // Pages are 1-based while the server takes a start offset: page 1 gives index 0, and
            // page 3 gives index 20.
            map.put("index", String.valueOf((page - 1) * pageItemCount));//分页1
            map.put("count", String.valueOf(pageItemCount));//分页2
            DataUtil.requestDateContrl(map, request);
            // The what value 0 passed here is the one onSucceed checks before parsing.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {//响应代码
                        // Only what 0 with a non-HEAD method is parsed; otherwise the listener
                        // returns without calling the sender.
                        if (RequestMethod.HEAD != response.getRequestMethod() && what == 0)
                            try {
                                JSONObject object = new JSONObject(response.get());
                                // "00000" in error_code marks success; getString throws if the key
                                // is missing, which lands in the catch and becomes an error.
                                if ("00000".equals(object.getString("error_code"))) {
                                    String banners = object.getString("goodsInfoList");//外面商品列表
                                    List<GoodsInfo1> goodsInfos = JsonControl.getObjectsFromJson(banners,
                                            GoodsInfo1.class);

                                    // count walks goodsInfos in order while rows are built; each
                                    // row takes the next two goods, first into the ...1 fields and
                                    // then into the ...2 fields.
                                    int count = 0;
                                    List<NewListBean> list = new ArrayList<>();

                                    // An even number of goods fills every row exactly: 4 goods
                                    // give 2 rows, and an empty list gives no rows.
                                    if (goodsInfos.size() % 2 == 0) {

                                        for (int i = 0; i < goodsInfos.size() / 2; i++) {
                                            NewListBean newListBean = new NewListBean();
                                            for (int j = 0; j < 2; j++) {
                                                if (j == 0) {
                                                    newListBean.setId1(goodsInfos.get(count).getGoodsId());
                                                    newListBean.setName1(goodsInfos.get(count).getGoodsName());
                                                    newListBean.setIcon1(goodsInfos.get(count).getShowIcon());
                                                    newListBean.setPrice1(goodsInfos.get(count).getSellPrice());
                                                } else {
                                                    newListBean.setId2(goodsInfos.get(count).getGoodsId());
                                                    newListBean.setName2(goodsInfos.get(count).getGoodsName());
                                                    newListBean.setIcon2(goodsInfos.get(count).getShowIcon());
                                                    newListBean.setPrice2(goodsInfos.get(count).getSellPrice());
                                                    // A row is added only once its second slot is set.
                                                    list.add(newListBean);
                                                }

                                                count++;

                                            }
                                        }

                                    } else {

                                        // With an odd count, one extra pass holds the leftover
                                        // item: 5 goods run 3 passes.
                                        for (int i = 0; i < goodsInfos.size() / 2 + 1; i++) {
                                            NewListBean newListBean = new NewListBean();

                                            for (int j = 0; j < 2; j++) {
                                                if (j == 0) {
                                                    newListBean.setId1(goodsInfos.get(count).getGoodsId());
                                                    newListBean.setName1(goodsInfos.get(count).getGoodsName());
                                                    newListBean.setIcon1(goodsInfos.get(count).getShowIcon());
                                                    newListBean.setPrice1(goodsInfos.get(count).getSellPrice());
                                                } else {
                                                    newListBean.setId2(goodsInfos.get(count).getGoodsId());
                                                    newListBean.setName2(goodsInfos.get(count).getGoodsName());
                                                    newListBean.setIcon2(goodsInfos.get(count).getShowIcon());
                                                    newListBean.setPrice2(goodsInfos.get(count).getSellPrice());
                                                    list.add(newListBean);
                                                }

                                                count++;

                                                // After a full pair count is even, so for an odd
                                                // total this fires only after a first-slot fill.
                                                // With 5 goods it fires at count 5 and adds a third
                                                // row whose second slot stays unset.
                                                if (count == goodsInfos.size()) {
                                                    list.add(newListBean);
                                                    break;
                                                }
                                            }
                                        }
                                    }


                                    // Recorded before sendData, so any loadMore or hasMore call
                                    // made during sendData already sees this page.
                                    mPage = page;
                                    getCount = goodsInfos.size();
                                    sender.sendData(list);//发送数据
                                } else {
                                    MyToast.getToast(mContext).systemNotice(object.getString("error"));
                                    // A server error code still counts as data: the view gets an
                                    // empty list, and mPage and getCount keep their previous
                                    // values.
                                    sender.sendData(new ArrayList<NewListBean>());
                                }
                            } catch (Exception e) {
                                // A parse failure sends a new exception that carries nothing from
                                // the caught one.
                                sender.sendError(new Exception());
                            }
                    } else {
                        // Any status other than 200 is reported as an error.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                                     long networkMillis) {
                    // A transport failure passes the library's exception through unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
