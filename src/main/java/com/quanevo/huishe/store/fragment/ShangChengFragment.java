/*
 * Shows the store's home list: on opening the view it first fetches the advert list, and only when
 * that succeeds fetches the first page of today's new goods, so the adverts are in hand when the
 * adapter is built. Both requests share one listener and are told apart by their what code, 1 for
 * adverts and 0 for goods. The first successful goods response builds the pull-to-refresh helper,
 * data source and adapter through initView; later goods responses only hand the new list to the
 * existing data source.
 */
package com.quanevo.huishe.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;
import com.quanevo.huishe.store.adapter.ShangChengAdapter;
import com.quanevo.huishe.store.bean.AdvertInfo;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.datasource.ShangChengDataSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城主页面
 */
public class ShangChengFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //  ptr的布局
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout contentLayout;
    private ShangChengAdapter shangChengAdapter;
    private MVCHelper<Data2<List<GoodsInfo1>, List<GoodsInfo1>>> mvcHelper;
    private ShangChengDataSource shangChengDataSource;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Shared by both fetch methods; each call replaces it with its newest request.
     */
    private Request<String> request;
    /**
     * Latest parsed results of the two responses; initView reads them, so they must be filled
     * before it runs.
     */
    private List<GoodsInfo1> goodsInfos;
    private List<AdvertInfo> adverInfo;
    private String leibie, shijian;
    /**
     * Stays true until the first successful goods response for the current view. It makes sure
     * initView runs only once per view, and later responses only push data into the existing source.
     */
    private boolean isTrue = true;

    public void ShangChengFragment(StoreFragment storeFragment) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_shangcheng, null);
        ButterKnife.bind(this, view);
        // Resetting the flag and the source ties setup to this view: a recreated view gets a fresh
        // helper and adapter bound to its new recycler view instead of feeding a source built for
        // the old one.
        isTrue = true;
        shangChengDataSource = null;

        // Starts the chain; on this path the goods request is only sent from the advert response
        // handler.
        getAdvertisementList();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myLoadViewFactory.setShowEmptyType(8);
        // A static setter, called before the helper below is constructed.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCUltraHelper<>(contentLayout);
        shangChengDataSource = new ShangChengDataSource(getContext(), this, goodsInfos);
        // The adapter receives the advert list and the goodsType and note strings parsed from the
        // responses.
        shangChengAdapter = new ShangChengAdapter(this, getContext(), contentLayout, recyclerView, adverInfo,leibie,shijian);
        shangChengAdapter.setItemClickListener(new ShangChengAdapter.ItemClickListener() {
            // Adapter positions run one ahead of the goods list: position 1 reads item 0 of the
            // data's second list, the goods list.
            @Override
            public void onItemClick(int position) {  //这里传过来的是第几个位置
                //跳转到商品详情
                GoodsInfo1 goodsInfo = shangChengAdapter.getData().getValue2().get(position - 1);
                Intent intent = new Intent(getContext(), StoreDetailsActivity.class);
                // The details screen gets the sale style, the clicked position and the goods id as
                // extras.
                intent.putExtra("saleStyle", goodsInfo.getSaleStyle());
                intent.putExtra("position", position);
                intent.putExtra("goods_id", goodsInfo.getGoodsId());
                startActivity(intent);
            }

            @Override
            public void grideItemClick(int position) {
                Log.i("1234321", " " + position);
            }
        });
        // refresh runs last, after the helper has both the source and the adapter.
        mvcHelper.setDataSource(shangChengDataSource);
        mvcHelper.setAdapter(shangChengAdapter);
        mvcHelper.refresh();
    }


    /**
     * Public hook that re-fetches the first page of goods; the response goes through the same
     * listener, so once the list exists it only updates the data source.
     */
    public void setList() {
        getTodayNewGoodList();
    }

    public void getTodayNewGoodList() {
        request = NoHttp.createStringRequest("http://api.example:8000/app/goods/get_today_new_goods_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> maps = new HashMap<>();
        if (request == null) {
        } else {
            // Asks for the first page: start index 0 and ten items.
            maps.put("index", "0");
            maps.put("count", "10");
            // The parameter map and the request go to DataUtil.requestDateContrl before the
            // request is queued under what code 0.
            DataUtil.requestDateContrl(maps, request);
            //0请求首页数据
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }

    public void getAdvertisementList() {
        request = NoHttp.createStringRequest("http://api.example:8000/app/goods/get_goods_advert_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> maps = new HashMap<>();
        if (request == null) {
        } else {
            DataUtil.requestDateContrl(maps, request);
            //1请求广告列表
            CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, true, false);
        }
    }

    /**
     * Routes both responses by what code; anything but a 200 status, or a HEAD request, is dropped
     * without a message.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                    return;
                }
                // A body that isn't JSON leaves jsonResult null, which each case treats like a
                // failed error_code and answers with an error toast.
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // Only error_code 00000 counts as success; a missing key throws inside
                            // the try and is only printed.
                            if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                                goodsInfos = JsonControl.getObjectsFromJson(jsonResult.getString("goodsInfoList"), GoodsInfo1.class);
                                leibie = jsonResult.getString("goodsType");
                                shijian = jsonResult.getString("note");
                                // Null until initView has run, so the first goods response skips
                                // this and the source is instead created with the list.
                                if (shangChengDataSource != null) {
                                    shangChengDataSource.change(goodsInfos);
                                }
                                // 首次拿到数据时才初始化列表
                                if (isTrue) {
                                    initView();
                                }
                                // Cleared after the first success so repeated goods responses
                                // never rebuild the view.
                                isTrue = false;
                            } else {
                                MyToast.getToast(getContext()).systemNotice("error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1: //广告列表
                        try {
                            if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                                // Adverts are stored before the goods request goes out, so they
                                // are available when initView builds the adapter.
                                adverInfo = JsonControl.getObjectsFromJson(jsonResult.getString("goodsAdvertList"), AdvertInfo.class);
                                Log.i("tag1102", "" + adverInfo);
                                //请求商品列表
                                getTodayNewGoodList();
                            } else {
                                MyToast.getToast(getContext()).systemNotice("error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

}
