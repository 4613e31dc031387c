/*
 * Shows an order confirmation screen for either a cart purchase or a single group-buy item, chosen
 * by the sale_style extra. It fetches the default delivery address and the pricing rules from the
 * server, then keeps a running payable total that the user changes by toggling points, picking a
 * coupon and choosing an address before submitting. onCreate reads the extras, initView shows the
 * goods price, and initData installs the points toggle and starts both requests. httpListener
 * handles the replies by request code: 0 is the order, 2 is pricing and 3 is the address.
 * initCoudan, run from the pricing reply, sets hejiPrice, which the points toggle and the coupon
 * result then change in place, so both depend on it having run. Confirming sends the current
 * values and, on success, opens the pay screen, whose OK result closes this one.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.activity.AddressManageActivity;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.adapter.OrderAdapter;
import com.quanevo.huishe.store.bean.ConfirmOrderModel;
import com.quanevo.huishe.me.bean.AddressInfo;
import com.quanevo.huishe.store.common.MeasureListView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即时购买,确认订单
 */
public class OrderConfirmActivity extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address_detail)
    RelativeLayout rlAddressDetail;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.rl_address_click)
    RelativeLayout rlAddressClick;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.mlv_goods)
    MeasureListView mlvGoods;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.img_jifen)
    ImageView imgJifen;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_yunfei_price)
    TextView tvYunfeiPrice;
    @BindView(R.id.tev_jifen)
    TextView tevJifen;
    @BindView(R.id.tv_goods_coupon)
    TextView tvGoodsCoupon;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_coupon_status)
    TextView tvCouponStatus;
    @BindView(R.id.tv_yunfei_status)
    TextView tvYunfeiStatus;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_price_big)
    TextView tvPriceBig;
    @BindView(R.id.tv_price_small)
    TextView tvPriceSmall;
    @BindView(R.id.tv_price_right)
    TextView tvPriceRight;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.rel_tuangou)
    RelativeLayout relTuangou;
    @BindView(R.id.rel_no_sings)
    RelativeLayout relNoSings;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.rel_top_serch)
    RelativeLayout relTopSerch;
    @BindView(R.id.tv_price_big1)
    TextView tvPriceBig1;
    private MyApplication myApplication;
    private OrderAdapter adapter;
    /**
     * Two-decimal formatter for displayed prices, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat df;// 价格格式化

    /**
     * Whole-number formatter used only for the points label, e.g. 3.7 becomes "4".
     */
    private DecimalFormat df1;// 价格格式化

    /**
     * Amount of the currently chosen coupon, sent as coupon_price.
     */
    private double couponPrice = 0;//优惠券减少金额

    /**
     * Coupon amount applied last time; it is added back before a new coupon is subtracted, so
     * coupons replace each other instead of stacking.
     */
    private double shangciPrice = 0;//上次金额

    /**
     * Freight actually charged, set by initCoudan to the freight or 0.00 once the free-freight
     * threshold is met.
     */
    private double yunPrice = 0;//运费

    private double allPrice = 0;

    /**
     * Re-read from confirmOrderModel on every tap of the points toggle.
     */
    private double jifenPrice;//积分抵扣金额

    /**
     * Payable total, sent as order_price. When deductions would make it zero or negative it is
     * held at 0.01 while the screen shows 0.00.
     */
    private double hejiPrice = 0;//总计

    /**
     * Total with points applied, possibly negative; it stays null until the first points tap, and
     * unchecking adds jifenPrice back to it to restore the total.
     */
    private Double jifenhou;//积分抵扣后的金额

    private String manjianhou;//满减后的金额

    private String couponId;//优惠券id

    private String couponName;//优惠券名称

    /**
     * Total after the full-reduction discount and before freight, passed to the coupon screen as
     * its price.
     */
    private String yunfeihou;//满减后、加运费前的金额

    /**
     * Total just before the coupon is subtracted; it is used to test whether the coupon would take
     * the total to zero or below.
     */
    private Double quanQian;

    private ConfirmOrderModel confirmOrderModel;

    /**
     * address, mobile and name stay null until an address reply or an address picker result
     * arrives, and confirming is refused while any of them is null.
     */
    private String address = null;

    private String mobile = null;

    private String name = null;

    private String province;// 省

    private String city;// 市

    private String area;// 区

    /**
     * true means points are not applied; every tap of the points toggle flips it.
     */
    private boolean isTrue = true;

    /**
     * "1" selects the cart path and any other value selects the single-item path, both here and in
     * the pricing logic.
     */
    private String saleStyle = "";// 购买类型

    /**
     * Goods total as a string: sent as goods_total_price and goods_price, and compared against the
     * thresholds in initCoudan.
     */
    private String totalPrice;// 商品总计价格

    //团购
    private String url = "";//图片路径
    private String goodsName = "";//商品名件
    private String goodsGeshu = "";//商品个数
    private String goodsPrice = "";//商品价格
    private String groupGoodsId = "";//团购商品id
    private String shopsId = "";//购物车商品id

    /**
     * "0" or the points deduction amount, sent as jifen_deduction_price.
     */
    private String jifen = "0";
    /**
     * Full-reduction amount applied, or "0", sent as full_deliver_price.
     */
    private String lijian = "0";

    private String tu;//图
    private String title; //名字
    private String price;//价格
    private String guige;//规格

    private String nage = "";//份
    private String totalPrice1 = "";


    /**
     * Created only when confirming, then dismissed by the order reply or by any failure.
     */
    private Dialog dialog; // 加载进度条对话框
    /**
     * Holds only the most recently created request, so after initData it refers to the pricing
     * request.
     */
    private Request<String> request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first because the binder looks every id up in the content view.
        setContentView(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();

        // Both sets of extras are read every time, but only the set matching saleStyle is used
        // later.
        tu = getIntent().getStringExtra("tu");
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        nage = getIntent().getStringExtra("nage");
        totalPrice1 = getIntent().getStringExtra("totalprice");
        saleStyle = getIntent().getStringExtra("sale_style");

        url = getIntent().getStringExtra("url");
        goodsName = getIntent().getStringExtra("goodsNmae");
        goodsGeshu = getIntent().getStringExtra("goodsGeshu");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        groupGoodsId = getIntent().getStringExtra("group_goods_id");
        shopsId = getIntent().getStringExtra("shop_id");//购物车商品id
        guige = getIntent().getStringExtra("guige");//规格
        // The formatters must exist before initView, which formats prices immediately.
        df = new DecimalFormat("######0.00");
        df1 = new DecimalFormat("######0");

        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("确认订单");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);//返回
        // For the cart path the totalprice extra is shown as is, e.g. "25" gives "¥ 25.00".
        // Otherwise unit price times count is shown. A missing or non-numeric extra throws here.
        if ("1".equals(saleStyle)) {
            tvGoodsPrice.setText("¥ " + df.format(Double.valueOf(totalPrice1)));
        } else {
            // e.g. goodsPrice "9.9" and goodsGeshu "3" give 29.700000000000003, which formats to
            // "29.70" and formats again to the same "29.70".
            double num = Double.valueOf(goodsPrice) * Integer.valueOf(goodsGeshu);
            String ss = df.format(num);
            tvGoodsPrice.setText("¥ " + df.format(Double.valueOf(ss)));
        }
        tvPriceBig1.setText(guige);
    }

    private void initData() {
        //积分
        imgJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // e.g. hejiPrice 50 and useJifen "8": applying gives jifenhou 42 and total 42, and
                // removing gives 42+8=50. With useJifen "60", applying stores jifenhou -10, holds
                // the total at 0.01 and shows 0.00, and removing restores -10+60=50.
                jifenPrice = Double.valueOf(confirmOrderModel.getUseJifen());//积分
                if (isTrue == true) {
                    jifen = confirmOrderModel.getUseJifen();
                    imgJifen.setImageResource(R.drawable.ic_checked_copy);
                    jifenhou = hejiPrice - jifenPrice;
                    if (hejiPrice - jifenPrice > 0) {
                        hejiPrice = hejiPrice - jifenPrice;
                        tvPriceHeji.setText(df.format(Double.valueOf(hejiPrice)));
                    } else {
                        hejiPrice = 0.01;//小于0时的最小钱数
                        tvPriceHeji.setText(df.format(0));
                    }
                    isTrue = false;
                } else {
                    jifen = "0";
                    imgJifen.setImageResource(R.drawable.ic_pay_nochoose);
                    if (jifenhou + jifenPrice > 0) {
                        hejiPrice = jifenhou + jifenPrice;
                        tvPriceHeji.setText(df.format(Double.valueOf(hejiPrice)));
                    } else {
                        hejiPrice = 0.01;//小于0时的最小钱数
                        tvPriceHeji.setText(df.format(0));
                    }
                    isTrue = true;
                }
            }
        });
        // The cart path lists the application's shop list. The single-item path hides that list
        // and shows one item with its image, count, name and unit price.
        if ("1".equals(saleStyle)) {
            relTuangou.setVisibility(View.GONE);
            adapter = new OrderAdapter(this, myApplication.getUpShopList());
            mlvGoods.setAdapter(adapter);
        } else {
            relTuangou.setVisibility(View.VISIBLE);
            mlvGoods.setVisibility(View.GONE);
            // Glide loads the item image with full disk caching, center crop and corners rounded
            // by 10 on every side.
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().
                    bitmapTransform(new RoundedCornersTransformation(this, 10, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(ivGoods);
            tvIntro.setText("x" + goodsGeshu);//个数
            tvTitleName.setText(goodsName);//名字
            tvBuyCount.setText("¥ " + df.format(Double.valueOf(goodsPrice)));//价格
        }
        // Without a user id no address is fetched, and confirming keeps prompting for an address
        // until one is picked.
        if (myApplication.getUserInfo().getUserId() != null) {//地址
            getAddress();
        }
        // The single-item total is left unformatted, e.g. 3 × 9.9 is sent as "29.700000000000003".
        if ("1".equals(saleStyle)) {
            totalPrice = totalPrice1;
        } else {
            totalPrice = String.valueOf((Integer.valueOf(goodsGeshu) * (Double.valueOf(goodsPrice))));
        }
        // The pricing request carries the goods total, and its reply is what runs initCoudan.
        getOrderDetail(totalPrice);
    }

    /**
     * e.g. totalPrice "100", fullPrice "80", givePrice "10", fullFreeFreight "99" and freight "6":
     * 100>80 gives total 90 with lijian "10" and yunfeihou "90.0", then 90<99 adds 6 for a total
     * of "96.00".
     */
    public void initCoudan() {//满减与运费

        tvCouponStatus.setText("(满" + confirmOrderModel.getFullPrice() + "立减)");
        tvYunfeiStatus.setText("(满" + confirmOrderModel.getFullFreeFreight() + "免运费)");
        // Only the exact string "0" matches; "0.0" falls through to the parse below.
        if ("0".equals(totalPrice)) {
            hejiPrice = 0.01;
        } else {
            hejiPrice = Double.valueOf(totalPrice);//总计赋值
        }
        // The comparison is strict, so a total equal to the threshold gets no reduction.
        if (Double.valueOf(totalPrice) > Double.valueOf(confirmOrderModel.getFullPrice())) {//满立减
            tvGoodsCoupon.setText("-¥ " + df.format(Double.valueOf(confirmOrderModel.getGivePrice())));
            lijian = confirmOrderModel.getGivePrice();
            hejiPrice = hejiPrice - Double.valueOf(confirmOrderModel.getGivePrice());//总计减
            manjianhou = String.valueOf(hejiPrice);
        } else {
            tvGoodsCoupon.setText("-¥ " + "0.00");
            lijian = "0";
        }
        // Captured before freight is added, so the coupon screen sees the total without freight.
        yunfeihou = String.valueOf(hejiPrice);
        // The freight test uses totalPrice minus lijian rather than hejiPrice, so the 0.01 floor
        // for a "0" total plays no part in it.
        if ((Double.valueOf(totalPrice) - Double.valueOf(lijian)) < Double.valueOf(confirmOrderModel.getFullFreeFreight())) {//满免运费
            tvYunfeiPrice.setText("¥ " + df.format(Double.valueOf(confirmOrderModel.getFreight())));
            yunPrice = Double.valueOf(confirmOrderModel.getFreight());
            hejiPrice = hejiPrice + Double.valueOf(confirmOrderModel.getFreight());
        } else {
            tvYunfeiPrice.setText("¥ " + "0.00");
            yunPrice = 0.00;
        }
        tvPriceHeji.setText(df.format(Double.valueOf(hejiPrice)));
    }

    /**
     * 获取地址
     */
    private void getAddress() {

        // Sent with request code 3, so its reply is handled in the third branch of httpListener.
        request = NoHttp.createStringRequest("http://api.example:8000/app/address/get_user_default_address.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 仅请求网络
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true,
                    false);
        }
    }

    /**
     * 获取确认订单信息
     */
    private void getOrderDetail(String ss) {

        // Sent with request code 2, and ss is the goods total computed in initData.
        request = NoHttp.createStringRequest("http://api.example:8000/app/order/get_confirm_order_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 仅请求网络
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("goods_total_price", ss);
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true,
                    false);
        }
    }

    /**
     * 下单
     */
    private void order() {

        // Sent with request code 0. All values are read when confirm is tapped, so points and
        // coupon changes made earlier are included.
        request = NoHttp.createStringRequest("http://api.example:8000/app/order/immediate_order.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 仅请求网络
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("sale_style", saleStyle);
            paramMap.put("group_goods_id", groupGoodsId);
            paramMap.put("group_goods_count", goodsGeshu);
            paramMap.put("shop_cart_ids", shopsId);
            paramMap.put("goods_price", totalPrice);
            // The raw double text is sent, e.g. 96.0 becomes "96.0" rather than the displayed
            // "96.00".
            paramMap.put("order_price", String.valueOf(hejiPrice));
            paramMap.put("user_coupon_id", couponId);
            paramMap.put("coupon_price", String.valueOf(couponPrice));
            paramMap.put("delivery_price", String.valueOf(yunPrice));
            paramMap.put("full_deliver_price", lijian);
            paramMap.put("jifen_deduction_price", jifen);
            paramMap.put("receiver", name);
            paramMap.put("phone", mobile);
            paramMap.put("address", province + city + area + address);
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true,
                    false);
        }
    }

    /**
     * One handler serves the confirm button, the back button, both address rows and the coupon
     * row, told apart by view id.
     */
    @OnClick({R.id.tv_confirm, R.id.rl_back_button, R.id.rl_address_detail, R.id.rl_address_click, R.id.rl_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // All three address values must be set, either by the default-address reply or by
                // the address picker.
                if (name == null || address == null || mobile == null) {
                    sysNotice("请选择收货地址");
                } else {
                    // The loading dialog is shown before the request goes out, and the order reply
                    // or onFailed dismisses it.
                    dialog = LoadingUtil.createLoadingDialog(this, "下单中...", 0, 0, true);
                    dialog.show();
                    order();
                }
                break;
            case R.id.rl_back_button:
                finish();
                break;
            // Both address rows open the same picker with pageType "0", and the result returns
            // under ADDRESS.
            case R.id.rl_address_detail:
                Intent intent1 = new Intent();
                intent1.setClass(this, AddressManageActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("pageType", "0");
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, ADDRESS);
                break;
            case R.id.rl_address_click:
                Intent intent = new Intent();
                intent.setClass(this, AddressManageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("pageType", "0");
                intent.putExtras(bundle);
                startActivityForResult(intent, ADDRESS);
                break;
            case R.id.rl_coupon:
                Intent intent2 = new Intent();
                intent2.setClass(this, NewCouponActivity.class);
                // yunfeihou is null until the pricing reply has run initCoudan.
                intent2.putExtra("price", yunfeihou);
                startActivityForResult(intent2, COUPON);
                break;
        }
    }

    /**
     * COUPON, PAY and ADDRESS must stay distinct because onActivityResult tells results apart by
     * them.
     */
    private static final int COUPON = 88;
    private static final int PAY = 77;

    private static final int ADDRESS = 99;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDRESS:
                if (resultCode == RESULT_OK) {
                    // Province, city and area arrive under the keys "p", "c" and "a" and are only
                    // joined with the address when the order is sent.
                    address = data.getStringExtra("address");
                    mobile = data.getStringExtra("mobile");
                    name = data.getStringExtra("name");
                    province = data.getStringExtra("p");
                    city = data.getStringExtra("c");
                    area = data.getStringExtra("a");
                    rlAddressClick.setVisibility(View.GONE);
                    rlAddressDetail.setVisibility(View.VISIBLE);
                    tvPhone.setText(mobile);
                    tvName.setText(name);
                    tvAddress.setText(address);
                    // Enables the confirm button and switches it to the active background, as the
                    // default-address reply also does.
                    tvConfirm.setClickable(true);
                    tvConfirm.setBackground(getResources().getDrawable(R.drawable.circle_course_lu));
                }
                break;
            case COUPON:
                if (resultCode == RESULT_OK) {
                    couponId = data.getStringExtra("couponId");
                    // The coupon screen must return a numeric couponPrice, or parsing it throws.
                    couponPrice = Double.valueOf(data.getStringExtra("couponPrice"));//优惠券
                    couponName = data.getStringExtra("couponName");
                    if (couponName != null && !"".equals(couponName)) {
                        tvCoupon.setText(couponName);//优惠券
                    } else {
                        tvCoupon.setText("");
                    }
                    // e.g. total 96 with coupon 5 gives 91 and shangciPrice 5. Then choosing
                    // coupon 8 restores 96 and subtracts 8 for 88.
                    hejiPrice = hejiPrice + shangciPrice;
                    quanQian = hejiPrice;
                    hejiPrice = hejiPrice - couponPrice;//总计减
                    // While points are applied, jifenhou is shifted by the same coupon change, so
                    // unchecking points later restores a total that still includes the new coupon.
                    if (!isTrue) {
                        jifenhou = jifenhou + shangciPrice - couponPrice;
                    }
                    shangciPrice = couponPrice;
                    if (couponPrice > 0) {
                        tvServicePrice.setText("-¥ " + df.format(Double.valueOf(couponPrice)));
                    } else {
                        tvServicePrice.setText("-¥ " + "0.00");
                    }
                    // When the coupon reaches or exceeds the total, the total is held at 0.01 and
                    // the screen shows 0.00.
                    if (quanQian - couponPrice > 0) {
                        tvPriceHeji.setText(df.format(Double.valueOf(hejiPrice)));//总计赋值
                    } else {
                        hejiPrice = 0.01;//小于0时的最小钱数
                        tvPriceHeji.setText("0.00");
                    }
                }

                break;
            case PAY:
                if (resultCode == RESULT_OK) {
                    // A successful payment closes this screen as well.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last created request is cancelled here.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 服务器通讯
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies to non-HEAD requests are handled, and any other code is
            // ignored without a message.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {// 请求成功
                // jsonResult stays null when the body is not valid JSON, which is why each branch
                // checks it first.
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // what is the request code passed to CallServer: 0 is the order, 2 is pricing and
                // 3 is the address.
                switch (what) {// 根据what判断是那个请求成功了
                    case 0:
                        try {
                            if (jsonResult != null
                                    && jsonResult.getString("error_code").equals("00000")) {
                                OrderInfo orderInfo = GsonControl.getPerson(jsonResult.getString("orderInfo"), OrderInfo.class);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (orderInfo != null) {

                                    // The pay screen receives the values echoed back in the
                                    // server's order rather than the locally computed ones, and
                                    // its result returns under PAY.
                                    Intent intent = new Intent(OrderConfirmActivity.this, PayNowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("orderGoodsList", (Serializable) orderInfo.getOrderGoodsList());
                                    bundle.putString("goodsPrice", orderInfo.getGoodsPrice());
                                    bundle.putString("fullDeliverPrice", orderInfo.getFullDeliverPrice());
                                    bundle.putString("jifenDeductionPrice", orderInfo.getJifenDeductionPrice());
                                    bundle.putString("couponPrice", orderInfo.getCouponPrice());
                                    bundle.putString("yunPrice", orderInfo.getDeliveryPrice());
                                    bundle.putString("allPrice", orderInfo.getOrderPrice());
                                    bundle.putString("name", orderInfo.getReceiver());
                                    bundle.putString("mobile", orderInfo.getPhone());
                                    bundle.putString("address", orderInfo.getAddress());
                                    bundle.putString("orderId", orderInfo.getOrderId());
                                    bundle.putString("shopName", orderInfo.getContactName());
                                    bundle.putString("shopAddress", orderInfo.getContactAddress());
                                    bundle.putString("shopPhone", orderInfo.getContactPhone());
                                    bundle.putString("time", orderInfo.getCreateTime());
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, PAY);
                                }
                            } else {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                MyToast.show(OrderConfirmActivity.this, "下单失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (jsonResult != null
                                    && jsonResult.getString("error_code").equals("00000")) {
                                confirmOrderModel = GsonControl.getPerson(jsonResult.getString("confirmOrderModel"),ConfirmOrderModel.class);
                                if (confirmOrderModel != null) {
                                    relNoSings.setVisibility(View.GONE);
                                    scrollView.setVisibility(View.VISIBLE);
                                    rlGoNow.setVisibility(View.VISIBLE);
                                    // initCoudan must run before the points label and before any
                                    // points or coupon change, because it sets the base total.
                                    initCoudan();
                                    // The same useJifen value is shown as both the points count
                                    // and the yuan amount, e.g. "8.6" shows 9 for both.
                                    tevJifen.setText("可用 " + df1.format(Double.valueOf(confirmOrderModel.getUseJifen())) + " 积分抵用 " + df1.format(Double.valueOf(confirmOrderModel.getUseJifen())) + " 元");

                                }
                            } else {
                                relNoSings.setVisibility(View.GONE);
                                relTopSerch.setVisibility(View.VISIBLE);

                                scrollView.setVisibility(View.GONE);
                                rlGoNow.setVisibility(View.GONE);
                                // With a null jsonResult this getString throws and the catch below
                                // handles it, so only the visibility change takes effect.
                                sysNotice(jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            if (jsonResult != null
                                    && jsonResult.getString("error_code").equals("00000")) {
                                // A default address fills the same fields and enables confirm
                                // exactly as an address picker result does.
                                AddressInfo userAddressInfo = GsonControl.getPerson(jsonResult.getString("userAddressInfo"), AddressInfo.class);
                                if (userAddressInfo != null) {
                                    address = userAddressInfo.getAddress();
                                    mobile = userAddressInfo.getMobile();
                                    name = userAddressInfo.getName();
                                    province = userAddressInfo.getProvince();
                                    city = userAddressInfo.getCity();
                                    area = userAddressInfo.getArea();
                                    rlAddressClick.setVisibility(View.GONE);
                                    rlAddressDetail.setVisibility(View.VISIBLE);
                                    tvPhone.setText(mobile);
                                    tvName.setText(name);
                                    tvAddress.setText(address);
                                    tvConfirm.setClickable(true);
                                    tvConfirm.setBackground(getResources().getDrawable(R.drawable.circle_course_lu));
                                } else {
                                    MyToast.show(OrderConfirmActivity.this, "还没有设置默认地址");
                                }
                            } else {
                                MyToast.show(OrderConfirmActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (dialog != null) {
                dialog.dismiss();
            }
            relNoSings.setVisibility(View.GONE);
            relTopSerch.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            rlGoNow.setVisibility(View.GONE);

        }
    };

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    /**
     * The rel_dianji row opens the same address picker as the two address rows.
     */
    @OnClick(R.id.rel_dianji)
    public void onClick() {
        Intent intent = new Intent();
        intent.setClass(OrderConfirmActivity.this, AddressManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pageType", "0");
        intent.putExtras(bundle);
        startActivityForResult(intent, ADDRESS);
    }
}
