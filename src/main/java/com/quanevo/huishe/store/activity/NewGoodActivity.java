/*
 * Shows new goods in a grid fed by NewGoodDateSource through the library's MVCUltraHelper. Pulling
 * down refreshes, stopping at the bottom loads the next page, and tapping an item opens
 * StoreDetailsActivity with its goods_id. The data source reports each page back through getList,
 * which shows the no-more label when a page is short. The helper is set up and wired to the
 * adapter, refreshed once at the end of onCreate, and released in onDestroy.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.adapter.NewGoodsAdapter;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.bean.JiadeBean;
import com.quanevo.huishe.store.datasource.NewGoodDateSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日新品：两列商品格子，下拉刷新，滑到底加载下一页，点商品进商品详情
 */
public class NewGoodActivity extends Activity {

    private static final int PAGE_COUNT = 10;//与数据源每页条数一致

    private GridView gvNewGoods;
    private TextView tvNoMore;
    private MVCHelper<List<GoodsInfo1>> mvcHelper;
    private NewGoodsAdapter adapter;
    /**
     * Handed to the data source at creation; this screen never reads it.
     */
    private List<JiadeBean> jiadeBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_good);
        PtrClassicFrameLayout ptrNewGoods = (PtrClassicFrameLayout) findViewById(R.id.ptr_new_goods);
        gvNewGoods = (GridView) findViewById(R.id.gv_new_goods);
        tvNoMore = (TextView) findViewById(R.id.tv_no_more);
        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new NewGoodsAdapter(this);
        gvNewGoods.setAdapter(adapter);
        // The data source and adapter are set before refresh, which runs last, once all listeners
        // are attached.
        mvcHelper = new MVCUltraHelper<>(ptrNewGoods);
        mvcHelper.setDataSource(new NewGoodDateSource(this, jiadeBeen, this));
        mvcHelper.setAdapter(adapter);

        gvNewGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Casts to GoodsInfo1, so the adapter must hold only GoodsInfo1 items.
                GoodsInfo1 goodsInfo1 = (GoodsInfo1) adapter.getItem(position);
                Intent intent = new Intent(NewGoodActivity.this, StoreDetailsActivity.class);
                intent.putExtra("goods_id", goodsInfo1.getGoodsId());
                startActivity(intent);
            }
        });
        //滑到底加载下一页
        gvNewGoods.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only when scrolling has stopped with the last item in view. With 20
                // items and last visible position 19 it loads, at 18 it waits, and an empty grid
                // never triggers it.
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                        && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    mvcHelper.loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        mvcHelper.refresh();
    }

    /**
     * 数据源每取到一页就告诉页面：不满一页说明没有更多了
     */
    public void getList(List<GoodsInfo1> list) {
        // A page of 7 shows the label, a page of exactly 10 hides it, and null shows it.
        tvNoMore.setVisibility(list == null || list.size() < PAGE_COUNT ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvcHelper.destory();
    }
}
