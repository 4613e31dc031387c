/*
 * Builds a two-pane store screen: a left list of first-level categories and, on the right, either
 * a sectioned RecyclerView or a header grid whose header holds an image banner. onCreateView
 * inflates the layout once, binds the views through ButterKnife, then initView and initData fill
 * both panes with generated sample data. Tapping a left entry reaches leftListItemClickListener,
 * which refills the shared lists rightShopGoodList, rightShopGoodZeroList and images in place and
 * switches which right pane is visible. setBanner reads the shared images list, so it must run
 * after that list is refilled.
 */
package com.quanevo.huishe.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.GlideImageLoader;
import com.quanevo.huishe.common.xlistview.HeaderGridView;
import com.quanevo.huishe.store.adapter.LeftGoodsListAdapter;
import com.quanevo.huishe.store.adapter.RightGoodsListAdapter;
import com.quanevo.huishe.store.adapter.RightGoodsRecyAdapter;
import com.quanevo.huishe.store.bean.FirstGoodsType;
import com.quanevo.huishe.store.bean.SecondGoodsType;
import com.quanevo.huishe.store.bean.SecondTitleGoodsType;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城类主界面
 */

public class NewStoreFragment extends Fragment {

    @BindView(R.id.left_good_listview)
    ListView leftGoodListview;
    @BindView(R.id.right_good_headergridview)
    HeaderGridView rightGoodHeadergridview;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.right_good_recy_zero)
    RecyclerView rightGoodRecyZero;

    /**
     * Found inside headerView by initView; setBanner dereferences it, so setBanner must not run
     * before initView.
     */
    private Banner banner;  //banner View 控件

    /**
     * Kept across view recreation so the layout and its data are built only once per fragment
     * instance.
     */
    private View view; //页面视图
    private List<FirstGoodsType> leftGoodsTypeList = new ArrayList<FirstGoodsType>();  //第一类实体类list
    private List<SecondGoodsType> rightShopGoodList = new ArrayList<SecondGoodsType>(); //第二类实体类list
    private LeftGoodsListAdapter leftGoodsListAdapter;  //第一类类别adapter
    private RightGoodsListAdapter rightGoodsListAdapter;  //第二类类别adapter
    private RightGoodsRecyAdapter rightGoodsRecyAdapter;  //第二类adapter
    private View headerView;  //右侧gridview 的头部
    /**
     * Section entries for the RecyclerView pane, rebuilt in place by initData and by the handler
     * for key "0".
     */
    private List<SecondTitleGoodsType> rightShopGoodZeroList = new ArrayList<SecondTitleGoodsType>();  //头部类的集合
    /**
     * Banner image addresses, shared by the banner and the RecyclerView adapter; cleared and
     * refilled on each left click.
     */
    private List<String> images = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On a later call the cached view may still be attached to its old container. It is
        // detached first, because a view that already has a parent cannot be added to a new one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frament_new_store, null);
            // Binding must come before initView and initData, which both use the bound fields.
            ButterKnife.bind(this, view);
            initView();
            initData();
        }

        return view;
    }

    /**
     * 初始化view
     */
    private void initView() {
        //默认选中第1个，也就是推荐
        rightGoodHeadergridview.setVisibility(View.GONE);
        // Matches left entry 0 being preselected in initData: the recycler is shown and the grid
        // is hidden.
        rightGoodRecyZero.setVisibility(View.VISIBLE);

        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_store_right, null);
        banner = (Banner) headerView.findViewById(R.id.banner);
        // The banner lives in the grid header, so it is on screen only while the grid is visible,
        // that is, for left keys other than "0".
        rightGoodHeadergridview.addHeaderView(headerView, null, false);

        images.clear();
        images.add("http://tupian.enterdesk.com/2014/lxy/2014/12/03/6/8.png");
        images.add("http://image.tianjimedia.com/uploadImages/2015/083/30/VVJ04M7P71W2.jpg");
        images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");
        images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");
        // First banner start, with the four images just added.
        setBanner();
    }

    /**
     * 初始化商品列表的数据，包括左边，和右边
     */
    public void initData() {
        leftGoodsTypeList.clear();
        // Creates keys "0" to "5". Only key "0" is marked selected (isSelect "1") and named as the
        // recommended entry; the others are named "类型1" to "类型5".
        for (int i = 0; i < 6; i++) {
            FirstGoodsType firstGoodsType = new FirstGoodsType();
            if (i == 0) { // 模拟第一个默认选中
                firstGoodsType.setGoodsTypeKey(String.valueOf(i));
                firstGoodsType.setIsSelect("1");
                firstGoodsType.setTypeName("推荐");
            } else {
                firstGoodsType.setGoodsTypeKey(String.valueOf(i));
                firstGoodsType.setIsSelect("0");
                firstGoodsType.setTypeName("类型" + String.valueOf(i));
            }
            leftGoodsTypeList.add(firstGoodsType);
        }
        // leftListItemClickListener is a field initializer, so it is already assigned by the time
        // it is passed here.
        leftGoodsListAdapter = new LeftGoodsListAdapter(getContext(), leftGoodsTypeList, leftListItemClickListener);
        leftGoodListview.setAdapter(leftGoodsListAdapter);

        //------------右边默认显示RecyclerView----------------------------
        rightShopGoodZeroList.clear();
        // Five sections titled "0属性" to "4属性", each holding five items "推荐食物0" to "推荐食物4", for 25
        // items in all.
        for (int x = 0; x < 5; x++) {
            SecondTitleGoodsType secondTitleGoodsType = new SecondTitleGoodsType();
            secondTitleGoodsType.setTypeTitle(String.valueOf(x) + "属性");
            List<SecondGoodsType> secondGoodsTypeList = new ArrayList<SecondGoodsType>();
            for (int y = 0; y < 5; y++) {
                SecondGoodsType secondGoodsType = new SecondGoodsType();
                secondGoodsType.setGoodsTypeId(String.valueOf(y));
                secondGoodsType.setIsSelect("0");
                secondGoodsType.setTypeName("推荐食物" + String.valueOf(y));
                secondGoodsTypeList.add(secondGoodsType);
            }
            secondTitleGoodsType.setSecondGoodsTypeList(secondGoodsTypeList);
            rightShopGoodZeroList.add(secondTitleGoodsType);
        }

        rightGoodsRecyAdapter = new RightGoodsRecyAdapter(getContext(), images, rightShopGoodZeroList);
        rightGoodRecyZero.setAdapter(rightGoodsRecyAdapter);
        // Three columns; the span lookup below decides which positions fill a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the field rightGoodsRecyAdapter at call time, so after the key "0" handler
                // swaps in a new adapter, the lookup follows it. Positions for which isOne is true
                // take all three spans, a full row; every other position takes one span, so items
                // sit three to a row.
                return rightGoodsRecyAdapter.isOne(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        rightGoodRecyZero.setLayoutManager(layoutManager);
    }

    /**
     * 第一类选中的监听
     */
    LeftGoodsListAdapter.LeftListItemClickListener leftListItemClickListener = new LeftGoodsListAdapter.LeftListItemClickListener() {
        @Override
        public void onListItemClick(String firstKey) {
            // Rebuilt with seven items on every click, named from the key; for key "2" they run
            // from "类型2食物0" to "类型2食物6". The list is cleared and refilled rather than replaced, so
            // the object given to RightGoodsListAdapter when it was created is the one that
            // changes.
            rightShopGoodList.clear();
            for (int i = 0; i < 7; i++) {
                SecondGoodsType secondGoodsType = new SecondGoodsType();
                secondGoodsType.setGoodsTypeId(String.valueOf(i));
                secondGoodsType.setIsSelect("0");
                secondGoodsType.setTypeName("类型" + firstKey + "食物" + String.valueOf(i));
                rightShopGoodList.add(secondGoodsType);
            }

            // Because the list is cleared here, each branch below supplies its own image set: one
            // image for "0" and "1", two for "2", three for "3", and four for "4" and all other
            // keys.
            images.clear();

            // Key "0" shows the recycler and builds three sections of five items, not the five
            // sections built by initData. A new adapter is created each time from the refilled
            // lists, and this branch does not call setBanner.
            if ("0".equals(firstKey)) {
                rightGoodHeadergridview.setVisibility(View.GONE);
                rightGoodRecyZero.setVisibility(View.VISIBLE);
                images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");

                rightShopGoodZeroList.clear();
                for (int x = 0; x < 3; x++) {
                    SecondTitleGoodsType secondTitleGoodsType = new SecondTitleGoodsType();
                    secondTitleGoodsType.setTypeTitle(String.valueOf(x) + "属性");
                    List<SecondGoodsType> secondGoodsTypeList = new ArrayList<SecondGoodsType>();
                    for (int y = 0; y < 5; y++) {
                        SecondGoodsType secondGoodsType = new SecondGoodsType();
                        secondGoodsType.setGoodsTypeId(String.valueOf(y));
                        secondGoodsType.setIsSelect("0");
                        secondGoodsType.setTypeName("推荐食物" + String.valueOf(y));
                        secondGoodsTypeList.add(secondGoodsType);
                    }
                    secondTitleGoodsType.setSecondGoodsTypeList(secondGoodsTypeList);
                    rightShopGoodZeroList.add(secondTitleGoodsType);
                }
                rightGoodsRecyAdapter = new RightGoodsRecyAdapter(getContext(), images, rightShopGoodZeroList);
                rightGoodRecyZero.setAdapter(rightGoodsRecyAdapter);
            } else if ("1".equals(firstKey)) {
                rightGoodHeadergridview.setVisibility(View.VISIBLE);
                rightGoodRecyZero.setVisibility(View.GONE);
                images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");
                // The grid adapter is created on the first click with a key other than "0" and
                // reused after that. Later clicks only notify it, since rightShopGoodList was
                // refilled in place.
                if (rightGoodsListAdapter == null) {
                    rightGoodsListAdapter = new RightGoodsListAdapter(getContext(), rightShopGoodList, rightListItemClickListener);
                    rightGoodHeadergridview.setAdapter(rightGoodsListAdapter);
                } else {
                    rightGoodsListAdapter.notifyDataSetChanged();
                }
                // Restarts the banner with the single image set just above.
                setBanner();
            } else if ("2".equals(firstKey)) {
                rightGoodHeadergridview.setVisibility(View.VISIBLE);
                rightGoodRecyZero.setVisibility(View.GONE);
                images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");
                images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");
                if (rightGoodsListAdapter == null) {
                    rightGoodsListAdapter = new RightGoodsListAdapter(getContext(), rightShopGoodList, rightListItemClickListener);
                    rightGoodHeadergridview.setAdapter(rightGoodsListAdapter);
                } else {
                    rightGoodsListAdapter.notifyDataSetChanged();
                }
                // Restarts the banner with the two images set for key "2".
                setBanner();
            } else if ("3".equals(firstKey)) {
                rightGoodHeadergridview.setVisibility(View.VISIBLE);
                rightGoodRecyZero.setVisibility(View.GONE);
                images.add("http://image.tianjimedia.com/uploadImages/2015/083/30/VVJ04M7P71W2.jpg");
                images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");
                images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");
                if (rightGoodsListAdapter == null) {
                    rightGoodsListAdapter = new RightGoodsListAdapter(getContext(), rightShopGoodList, rightListItemClickListener);
                    rightGoodHeadergridview.setAdapter(rightGoodsListAdapter);
                } else {
                    rightGoodsListAdapter.notifyDataSetChanged();
                }
                // Restarts the banner with the three images set for key "3".
                setBanner();
            } else if ("4".equals(firstKey)) {
                rightGoodHeadergridview.setVisibility(View.VISIBLE);
                rightGoodRecyZero.setVisibility(View.GONE);
                images.add("http://tupian.enterdesk.com/2014/lxy/2014/12/03/6/8.png");
                images.add("http://image.tianjimedia.com/uploadImages/2015/083/30/VVJ04M7P71W2.jpg");
                images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");
                images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");
                if (rightGoodsListAdapter == null) {
                    rightGoodsListAdapter = new RightGoodsListAdapter(getContext(), rightShopGoodList, rightListItemClickListener);
                    rightGoodHeadergridview.setAdapter(rightGoodsListAdapter);
                } else {
                    rightGoodsListAdapter.notifyDataSetChanged();
                }
                setBanner();
            } else {
                rightGoodHeadergridview.setVisibility(View.VISIBLE);
                rightGoodRecyZero.setVisibility(View.GONE);
                images.add("http://tupian.enterdesk.com/2014/lxy/2014/12/03/6/8.png");
                images.add("http://image.tianjimedia.com/uploadImages/2015/083/30/VVJ04M7P71W2.jpg");
                images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");
                images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");
                if (rightGoodsListAdapter == null) {
                    rightGoodsListAdapter = new RightGoodsListAdapter(getContext(), rightShopGoodList, rightListItemClickListener);
                    rightGoodHeadergridview.setAdapter(rightGoodsListAdapter);
                } else {
                    rightGoodsListAdapter.notifyDataSetChanged();
                }
                // Restarts the banner with the same four images as initView.
                setBanner();
            }
        }
    };

    /**
     * 第二类选中的监听
     */
    RightGoodsListAdapter.RightListItemClickListener rightListItemClickListener = new RightGoodsListAdapter.RightListItemClickListener() {
        @Override
        public void onListItemClick(String secondKey, String name) {
        }
    };

    /**
     * 刷新第二类
     */
    private void shuaxinRightList() {
    }

    /**
     * 设置banner
     */
    private void setBanner() {
        //设置banner样式
        banner.setBannerStyle(0);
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
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
