/*
 * Shows a list of self-chosen packages that can be pulled in both directions and is filled with
 * ten mock GoodsInfo rows. onCreate binds the views, initView wires the adapter, item clicks and
 * both refresh callbacks, and initData fills the list; reLoad repeats initData. Every data change
 * mutates goodsInfoList, calls notifyDataSetChanged and passes a count string to the title bar's
 * setPointNumber. That title bar is built in getTopBar, so it must exist before initData runs.
 */
package com.quanevo.huishe.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.base.TitleFactory.T_Style_4_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_4_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.adapter.ChoosePackageAdapter;
import com.quanevo.huishe.store.bean.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class ChoosePackageActivity extends BaseActivity {

    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    /**
     * Assigned only in getTopBar, yet initData and both refresh callbacks call it, so they depend
     * on getTopBar having run first.
     */
    T_Style_4_Factory t_Style_4_Factory;
    private ListView listView;
    //列表数据
    private List<GoodsInfo> goodsInfoList = new ArrayList<>();
    private ChoosePackageAdapter adapter;

    @Override
    protected View getTopBar() {
        t_Style_4_Factory = new T_Style_4_Factory.Builder(this)
                .setLeftImgRes(R.drawable.ic_back_black)
                .setCenterString("自选套餐")
                .setRightImgRes(R.drawable.ic_store_gouwuche)
                .setRightString("-1")
                .setIsShow(true)
                .setCallBack(new Style_4_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }

                    @Override
                    public void rightClick() {

                    }
                }).build();
        return t_Style_4_Factory.getTitleView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_package);
        // Binding must follow setContentView, because ptrListview is looked up in the inflated
        // layout, and must precede initView, which reads ptrListview.
        ButterKnife.bind(this);
        setViewType(4, 2000);
        initView();
        initData();
    }

    /**
     * 设置布局
     */
    private void initView() {
        // The adapter and click listener go on the wrapped ListView returned here, not on the
        // pull-to-refresh wrapper.
        listView = ptrListview.getRefreshableView();
        // BOTH enables pulling down and pulling up, which trigger the two separate callbacks of
        // the OnRefreshListener2 set below.
        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ChoosePackageAdapter(this, goodsInfoList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position and id are not passed, so every row opens the same detail
                // screen.
                Intent ii = new Intent(ChoosePackageActivity.this, ChoosePackageDetailActivity.class);
                startActivity(ii);
            }
        });

        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //模拟数据加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable is posted 500 ms later through a Handler made on the UI
                        // thread, so the list changes there. Pull-down replaces the data: clearing
                        // first means the list always ends with exactly ten rows, ids 0 to 9.
                        goodsInfoList.clear();
                        for (int i = 0; i < 10; i++) {
                            GoodsInfo goodsInfo = new GoodsInfo();
                            goodsInfo.setGoodsId(String.valueOf(i));
                            goodsInfo.setGoodsName("冬日暖锅自选" + String.valueOf(i) + "套餐（2-3人）");
                            goodsInfoList.add(goodsInfo);
                        }
                        adapter.notifyDataSetChanged();
                        //将下拉和上拉统一关闭
                        ptrListview.onRefreshComplete();
                        t_Style_4_Factory.setPointNumber("9");
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //模拟数据加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-up appends instead of clearing, so ids repeat: after one pull-up
                        // there are 20 rows, ids 0 to 9 twice.
                        for (int i = 0; i < 10; i++) {
                            GoodsInfo goodsInfo = new GoodsInfo();
                            goodsInfo.setGoodsId(String.valueOf(i));
                            goodsInfo.setGoodsName("冬日暖锅自选" + String.valueOf(i) + "套餐（2-3人）");
                            goodsInfoList.add(goodsInfo);
                        }
                        adapter.notifyDataSetChanged();
                        // Ends the pull-up as well, hiding the loading footer once the new rows
                        // are shown.
                        ptrListview.onRefreshComplete();
                        t_Style_4_Factory.setPointNumber("19");
                    }
                }, 500);
            }
        });
    }

    /**
     * 加载数据
     */
    private void initData() {
        // Clearing first keeps repeated calls, such as from reLoad, at ten rows instead of adding
        // ten more each time.
        goodsInfoList.clear();
        //模拟数据
        for (int i = 0; i < 10; i++) {
            GoodsInfo goodsInfo = new GoodsInfo();
            goodsInfo.setGoodsId(String.valueOf(i));
            goodsInfo.setGoodsName("冬日暖锅自选" + String.valueOf(i) + "套餐（2-3人）");
            goodsInfoList.add(goodsInfo);
        }
        adapter.notifyDataSetChanged();
        t_Style_4_Factory.setPointNumber("99");
    }

    @Override
    protected void reLoad() {
        // A retry rebuilds the same ten mock rows.
        initData();
    }

}
