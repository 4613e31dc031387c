/*
 * Shows a read-only pull-to-refresh list of orders loaded by SendGoodsDataSource; it sends no
 * server requests of its own. initView connects an MVCPullrefshHelper to the list, the data source
 * and a SendGoodsAdapter, then starts the first load. The list reloads 500 ms after each time the
 * page becomes visible. Tapping a row opens OrderDetailActivity for that order without expecting a
 * result.
 */
package com.quanevo.huishe.me.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.me.activity.order.OrderDetailActivity;
import com.quanevo.huishe.me.adapter.order.SendGoodsAdapter;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.me.datasource.order.SendGoodsDataSource;

import java.util.List;

public class SendGoodsFragment extends Fragment{
    PullToRefreshListView pullToRefreshListView;
    private View self;
    private MVCHelper<List<OrderInfo>> mvcHelper=null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private static SendGoodsFragment instance;
    /**
     * Returns one shared fragment per process: the first call creates it, and later calls return
     * the same object.
     */
    public static SendGoodsFragment getInstance() {
        if (instance == null) {
            instance = new SendGoodsFragment();
        }
        return instance;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.fragment_goods_all, null);
        // A view can have only one parent, so an attached view is detached first; otherwise the
        // list is looked up and set up.
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_allgoods);
            initView(); //初始化视图
        }
        return self;
    }
    //fragment预加载延时加载
    @Override
    public  void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Reloads the list 500 ms after the page becomes visible, posted through a Handler on
            // the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mvcHelper.refresh();
                }
            },500);
        }
    }
    //初始化试图
    private void initView() {
        myLoadViewFactory.setShowEmptyType(5);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (pullToRefreshListView != null) {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
            mvcHelper.setDataSource(new SendGoodsDataSource(getContext()));
            // Kept as a local because only the row-click listener below needs it, and that
            // listener captures it.
            SendGoodsAdapter sendGoodsAdapter = new SendGoodsAdapter(getContext());
            mvcHelper.setAdapter(sendGoodsAdapter);
            // First load, which runs as soon as the view is built.
            mvcHelper.refresh();
            pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //列表带头部视图,position需要减1
                    Log.i("1111313213",  position + "");
                    // The list view counts its header as position 0, so tap position 1 maps to
                    // adapter item 0.
                    OrderInfo orderInfo = (OrderInfo) sendGoodsAdapter.getItem(position-1);
                    Intent intent=new Intent(getContext(),OrderDetailActivity.class);
                    Log.i("1111313213",  orderInfo.getOrderId()+ "");
                    intent.putExtra("order_id", orderInfo.getOrderId());
                    intent.putExtra("orderStatus", orderInfo.getOrderStatus());
                    // Started without a result, so the list only changes on the next refresh.
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created in initView.
        mvcHelper.destory();
    }
}
