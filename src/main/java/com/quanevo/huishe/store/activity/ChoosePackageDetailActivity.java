/*
 * Shows a package detail screen with an auto-playing image banner at the top and, below it, one
 * block per package that lists the prices of its goods. onCreate binds the views. initView then
 * loads four image URLs into the banner, and initData builds the mock goods and packages and
 * inflates their rows into llTaocan. Tapping a package title opens TuijianCollocationActivity.
 */
package com.quanevo.huishe.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.base.baseActFrgt.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.GlideImageLoader;
import com.quanevo.huishe.store.adapter.TaoCanGridAdapter;
import com.quanevo.huishe.store.bean.GoodsInfo;
import com.quanevo.huishe.store.bean.TaoCan;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选套餐详情
 */

public class ChoosePackageDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_taocan)
    LinearLayout llTaocan;
    //网络图片
    private List<String> images = new ArrayList<>();
    //列表数据
    private List<GoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * Holds four mock packages, and initData hands each of them the same goodsInfoList instance.
     */
    private List<TaoCan> taoCanList = new ArrayList<>();
    private TaoCanGridAdapter taoCanGridAdapter;
    /**
     * These are reassigned on each loop pass in initData, so after it finishes they hold only the
     * last inflated views.
     */
    private View taoCanTypeView;
    private View taoCanGoodView;

    @Override
    protected View getTopBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_package_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 设置布局
     */
    private void initView() {
        // Clearing first keeps the banner at four images even if initView runs again.
        images.clear();
        images.add("http://tupian.enterdesk.com/2014/lxy/2014/12/03/6/8.png");
        images.add("http://image.tianjimedia.com/uploadImages/2015/083/30/VVJ04M7P71W2.jpg");
        images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");
        images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");

        // The images must be filled before this call, since setBanner hands this list to the
        // banner before start().
        setBanner();
    }

    @Override
    protected void reLoad() {

    }

    /**
     * 加载数据
     */
    private void initData() {
        setViewType(4, 1000);
        // Builds ten goods with ids 0 to 9 and prices i + 10, so the prices shown run from 10 to
        // 19.
        goodsInfoList.clear();
        //模拟数据
        for (int i = 0; i < 10; i++) {
            GoodsInfo goodsInfo = new GoodsInfo();
            goodsInfo.setGoodsId(String.valueOf(i));
            goodsInfo.setInPrice(String.valueOf(i + 10));
            goodsInfo.setGoodsName("冬日暖锅自选" + String.valueOf(i) + "套餐（2-3人）");
            goodsInfoList.add(goodsInfo);
        }
        //模拟数据
        taoCanList.clear();
        // All four packages receive the same list, so each block shows the same ten prices.
        for (int i = 0; i < 4; i++) {
            TaoCan taoCan = new TaoCan();
            taoCan.setTaoCanId(String.valueOf(i));
            taoCan.setGoodsInfoList(goodsInfoList);
            taoCanList.add(taoCan);
        }
        //动态加载布局
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < taoCanList.size(); i++) {
            // This is inflated with a null parent, so the root's layout_ attributes are ignored
            // and addView applies default layout params.
            taoCanTypeView = layoutInflater.inflate(R.layout.item_taocan_type, null);
            TextView tv_taocan_title = (TextView) taoCanTypeView.findViewById(R.id.tv_taocan_title);
            LinearLayout ll_good_all = (LinearLayout) taoCanTypeView.findViewById(R.id.ll_good_all);
            for (int x = 0; x < taoCanList.get(i).getGoodsInfoList().size(); x++) {
                taoCanGoodView = layoutInflater.inflate(R.layout.item_taocan, null);
                GoodsInfo goodsInfo = taoCanList.get(i).getGoodsInfoList().get(x);
                TextView tv_price = (TextView) taoCanGoodView.findViewById(R.id.tv_price);
                LinearLayout ll_jia = (LinearLayout) taoCanGoodView.findViewById(R.id.ll_jia);
                tv_price.setText(goodsInfo.getInPrice());
                // The ll_jia part is hidden on the last item only: with ten goods, items 0 to 8
                // show it and item 9 does not.
                if (x == (taoCanList.get(i).getGoodsInfoList().size() - 1)) {
                    ll_jia.setVisibility(View.GONE);
                } else {
                    ll_jia.setVisibility(View.VISIBLE);
                }
                ll_good_all.addView(taoCanGoodView);
            }
            // The titles read 套餐0 to 套餐3, taken from the package ids.
            tv_taocan_title.setText("套餐" + taoCanList.get(i).getTaoCanId());
            tv_taocan_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ii = new Intent(ChoosePackageDetailActivity.this, TuijianCollocationActivity.class);
                    startActivity(ii);
                }
            });
            // Blocks are appended without removing earlier children, so each call adds a full set;
            // this method runs only from onCreate.
            llTaocan.addView(taoCanTypeView);
        }
    }

    /**
     * 设置banner
     */
    private void setBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

}
