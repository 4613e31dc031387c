/*
 * Shows a goods detail screen filled with sample data. onCreate sets the layout, binds its views
 * into the annotated fields, then runs initData. initData builds ten GoodsInfo entries and four
 * banner image addresses, starts the banner, and appends one inflated row per entry to
 * llXihuanGoods. Code that touches the bound fields must run after the bind call, because before
 * it they are null.
 */
package com.quanevo.huishe.store.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.base.baseActFrgt.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.GlideImageLoader;
import com.quanevo.huishe.store.bean.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailActivity extends BaseActivity{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_xiaoshou)
    TextView tvXiaoshou;
    @BindView(R.id.chandi_title)
    TextView chandiTitle;
    @BindView(R.id.chandi_content)
    TextView chandiContent;
    @BindView(R.id.rl_chandi)
    RelativeLayout rlChandi;
    @BindView(R.id.baozhiqi_title)
    TextView baozhiqiTitle;
    @BindView(R.id.baozhiqi_content)
    TextView baozhiqiContent;
    @BindView(R.id.rl_baozhiqi)
    RelativeLayout rlBaozhiqi;
    @BindView(R.id.guige_title)
    TextView guigeTitle;
    @BindView(R.id.guige_content)
    TextView guigeContent;
    @BindView(R.id.rl_guige)
    RelativeLayout rlGuige;
    @BindView(R.id.tiaojian_title)
    TextView tiaojianTitle;
    @BindView(R.id.tiaojian_content)
    TextView tiaojianContent;
    @BindView(R.id.rl_tiaojian)
    RelativeLayout rlTiaojian;
    @BindView(R.id.ll_xihuan_goods)
    LinearLayout llXihuanGoods;
    @BindView(R.id.wb_goods)
    WebView wbGoods;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_shopCar)
    ImageView ivShopCar;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_goods_down_add)
    TextView tvGoodsDownAdd;
    @BindView(R.id.rel_goods_down)
    RelativeLayout relGoodsDown;

    /**
     * Image addresses for the banner. It is cleared and refilled in initData before setBanner
     * reads it.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Sample entries whose names become the rows under llXihuanGoods. The list is cleared first so
     * the rebuilt list holds exactly ten items.
     */
    private List<GoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * Holds only the most recently inflated row. Each loop pass overwrites it after the previous
     * row has already been added to the container.
     */
    private View likeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since the bind call looks the views up in it.
        setContentView(R.layout.activity_good_detail);
        ButterKnife.bind(this);
        initView();
        // initData runs after binding because it uses banner and llXihuanGoods.
        initData();
    }

    private void initView() {
    }

    private void initData() {
        setViewType(4,1000);

        goodsInfoList.clear();
        // For i = 3 this yields id "3", price "13" and a name containing 3. Index 0 to 9 gives
        // prices 10 to 19.
        for (int i=0;i<10;i++){
            GoodsInfo goodsInfo = new GoodsInfo();
            goodsInfo.setGoodsId(String.valueOf(i));
            goodsInfo.setInPrice(String.valueOf(i+10));
            goodsInfo.setGoodsName("冬日暖锅自选"+String.valueOf(i)+"套餐（2-3人）");
            goodsInfoList.add(goodsInfo);
        }

        images.clear();
        images.add("http://tupian.enterdesk.com/2014/lxy/2014/12/03/6/8.png");
        images.add("http://image.tianjimedia.com/uploadImages/2015/083/30/VVJ04M7P71W2.jpg");
        images.add("http://photocdn.sohu.com/20150827/mp29445465_1440633324509_6.jpeg");
        images.add("http://pic2.ooopic.com/12/79/17/56b1OOOPIC2c.jpg");
        setBanner();

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for(int i=0;i<goodsInfoList.size();i++){
            // Inflated with no parent, so the row is created detached and then appended by addView
            // below.
            likeView = layoutInflater.inflate(R.layout.item_like_good,null);
            TextView tv_title = (TextView) likeView.findViewById(R.id.tv_title);
            View v_space = likeView.findViewById(R.id.v_space);
            // Only the final row hides its v_space. With ten entries, index 9 gets GONE and
            // indexes 0 to 8 keep it VISIBLE, so no spacer trails the list.
            if(i == goodsInfoList.size()-1){
                v_space.setVisibility(View.GONE);
            }else {
                v_space.setVisibility(View.VISIBLE);
            }
            tv_title.setText(goodsInfoList.get(i).getGoodsName());
            llXihuanGoods.addView(likeView);
        }
    }

    @Override
    protected View getTopBar() {
        return null;
    }

    @Override
    protected void reLoad() {

    }

    /**
     * Reads the images list at call time, so it must be called after the list is filled. The
     * existing comments say start must come after every setting.
     */
    private void setBanner(){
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
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


}
