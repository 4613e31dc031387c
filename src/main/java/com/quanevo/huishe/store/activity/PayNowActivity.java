/*
 * Shows an order's checkout summary and takes the user through paying for it with WeChat Pay or
 * Alipay. onCreate reads amounts, addresses, shop details and the goods list from the launching
 * intent. initView fills the price rows and the pay-method switch, and initData fills the goods
 * list, collapsed to three items. Pressing confirm sends request 1 in payNow; its reply either
 * starts Alipay with the returned payInfo or passes the order to WxPay through payOrder. The
 * outcome comes back through mHandler for Alipay, or through MyApplication flags read in onRestart
 * for WeChat. Either success sends request 3 in payByOther, whose success reply closes the screen
 * with RESULT_OK.
 */
package com.quanevo.huishe.store.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.alipay.AliPayCommon;
import com.quanevo.huishe.alipay.PayResult;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.order.OrderGoodsInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.store.adapter.PayOrderAdapter;
import com.quanevo.huishe.store.common.MeasureListView;
import com.quanevo.huishe.wxpay.WxPay;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayNowActivity extends Activity implements OnItemClickListener {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address_detail)
    RelativeLayout rlAddressDetail;
    @BindView(R.id.tev_order_date)
    TextView tevOrderDate;
    @BindView(R.id.mlv_goods)
    MeasureListView mlvGoods;
    @BindView(R.id.tv_list_bottom_text)
    TextView tvListBottomText;
    @BindView(R.id.iv_list_bottom_img)
    ImageView ivListBottomImg;
    @BindView(R.id.rl_list_bottom)
    RelativeLayout rlListBottom;
    @BindView(R.id.tv_goods_price1)
    TextView tvGoodsPrice1;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_lijian_price)
    TextView tvLijianPrice;
    @BindView(R.id.tv_youhuijuan_price)
    TextView tvYouhuijuanPrice;
    @BindView(R.id.tv_jifen_price)
    TextView tvJifenPrice;
    @BindView(R.id.tv_yunfei_price)
    TextView tvYunfeiPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_weixin_select)
    ImageView ivWeixinSelect;
    @BindView(R.id.rl_weixin_click)
    RelativeLayout rlWeixinClick;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.rl_alipay_click)
    RelativeLayout rlAlipayClick;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.rel_no_sings)
    RelativeLayout relNoSings;
    @BindView(R.id.rel_top_serch)
    RelativeLayout relTopSerch;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    //折扣券金额
    private double youhuijuanPrice = 0.0;
    //运费
    private double yunPrice = 0.0;
    /**
     * Shown as the total next to tvHeji. It is displayed only and never sent with the pay request.
     */
    private double allPrice = 0.0;
    //商品价格
    private double goodsPrice = 0.0;
    //用户余额
    private double userYue = 0.0;
    /**
     * 1 selects WeChat and 2 selects Alipay, as set by the two pay-method rows. It defaults to 1,
     * so WeChat is used if neither row is tapped.
     */
    private int payType = 1;

    private String address = null;
    private String mobile = null;
    private String name = null;
    /**
     * Replaced in onCreate from the intent. It is the only order parameter payNow sends.
     */
    private String orderId = "";
    private List<OrderGoodsInfo> orderGoodsInfoList = new ArrayList<>();

    private PayOrderAdapter adapter;
    private MyApplication myApplication;
    private DecimalFormat df;
    private AlertView alertView;
    /**
     * The request code that onRequestPermissionsResult matches to tell its own CALL_PHONE request
     * from others.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private boolean isYue;
    private String shopName;
    private String shopAddress;
    private String shopPhone;
    private String time;
    private double lijian;
    private double jifen;
    private String shijiMoney;
    private String payShowTitle;
    /**
     * orderSn through orderTimeOut are filled from the request-1 reply. payByOther sends orderSn,
     * so it relies on that reply having arrived.
     */
    private String orderSn;
    private String orderMoney;
    private String payBackURLAli;
    private String payBackURLWeixin;
    private String orderTimeOut;
    private boolean isWeixin = true;
    private boolean isAli = true;
    private boolean isTrue = true;

    /**
     * Holds only the most recent request; each new request replaces the reference.
     */
    private Request<String> request;
    /**
     * Shared by both requests. The what code given to CallServer, 1 from payNow and 3 from
     * payByOther, selects the branch. Non-200 responses and HEAD requests are ignored, and
     * onFailed has no body.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                } else {
                    // Stays null if the body isn't valid JSON, and each branch then does nothing.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                if (jsonResult != null) {
                                    // getString throws JSONException when a key is missing. The
                                    // catch below ends this branch, so none of the later fields
                                    // are set.
                                    String resultCode = jsonResult.getString("error_code");
                                    if (resultCode.equals("00000")) {
                                        orderSn = jsonResult.getString("orderSn");
                                        payShowTitle = jsonResult.getString("payShowTitle");
                                        orderMoney = jsonResult.getString("orderMoney");
                                        payBackURLAli = jsonResult.getString("payBackURLAli");
                                        payBackURLWeixin = jsonResult.getString("payBackURLWeixin");
                                        orderTimeOut = jsonResult.getString("orderTimeOut");
                                        String alString = jsonResult.getString("payInfo");
                                        //支付宝
                                        if (payType == 2) {
                                            // For Alipay the SDK is started here with payInfo,
                                            // before the orderSn check below. payOrder adds
                                            // nothing for payType 2.
                                            payByAl(alString);
                                        }
                                        if (orderSn == null || TextUtils.equals("", orderSn)) {
                                            sysNotice("系统繁忙，请重试~");
                                        } else {
                                            //需要在线支付
                                            if (Double.parseDouble(orderMoney) > 0) {
                                                payOrder(payShowTitle, payBackURLAli, payBackURLWeixin, orderSn, Double.parseDouble(orderMoney));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Reply to payByOther's confirmation.
                        case 3:
                            try {
                                if (jsonResult != null) {
                                    String resultCode = jsonResult.getString("error_code");
                                    if (resultCode.equals("00000")) {
                                        // 支付结果响应
                                        sysNotice("支付成功");
                                        // -1 is Activity.RESULT_OK, returned to the activity that
                                        // launched this one.
                                        setResult(-1);
                                        finish();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_now);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        // payOrder and isWXAppInstalledAndSupported use this same instance, so it must exist
        // before any payment starts.
        api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        // getExtras() must be non-null. Amounts arrive as strings: a missing key parses the "0"
        // default, but a non-numeric value throws NumberFormatException out of onCreate.
        youhuijuanPrice = Double.parseDouble(getIntent().getExtras().getString("couponPrice", "0"));
        yunPrice = Double.parseDouble(getIntent().getExtras().getString("yunPrice", "0"));
        allPrice = Double.parseDouble(getIntent().getExtras().getString("allPrice", "0"));
        goodsPrice = Double.parseDouble(getIntent().getExtras().getString("goodsPrice", "0"));

        address = getIntent().getExtras().getString("address");
        mobile = getIntent().getExtras().getString("mobile");
        name = getIntent().getExtras().getString("name");
        orderId = getIntent().getExtras().getString("orderId");
        shopName = getIntent().getExtras().getString("shopName");
        shopAddress = getIntent().getExtras().getString("shopAddress");
        shopPhone = getIntent().getExtras().getString("shopPhone");
        // Unchecked cast of a Serializable extra. initData calls size() on it, so the launcher
        // must supply orderGoodsList.
        orderGoodsInfoList = (List<OrderGoodsInfo>) getIntent().getExtras().getSerializable("orderGoodsList");
        time = getIntent().getExtras().getString("time");
        lijian = Double.parseDouble(getIntent().getExtras().getString("fullDeliverPrice", "0"));
        jifen = Double.parseDouble(getIntent().getExtras().getString("jifenDeductionPrice", "0"));
        // Always two decimals and at least one integer digit. For example, 3.456 formats as 3.46
        // and 0.5 as 0.50.
        df = new DecimalFormat("######0.00");
        // initView formats with df and the parsed amounts, so those must be set before this call.
        initView();
        initData();


    }

    private void initView() {
        tvTitle.setText("支付");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);

        tvName.setText(name);
        tvPhone.setText(mobile);
        tvAddress.setText(address);


        tvShopName.setText(shopName);
        tvShopAddress.setText(shopAddress);
        tvShopPhone.setText(shopPhone);
        tevOrderDate.setText(time);
        // A zero or negative amount leaves the row's text as the layout defines it. The discount
        // rows take a minus sign.
        if (youhuijuanPrice > 0) {
            tvYouhuijuanPrice.setText("-¥ " + df.format(youhuijuanPrice));
        }
        if (yunPrice > 0) {
            tvYunfeiPrice.setText("¥ " + df.format(yunPrice));
        }
        if (lijian > 0) {
            tvLijianPrice.setText("-¥ " + df.format(lijian));
        }
        if (jifen > 0) {
            tvJifenPrice.setText("-¥ " + df.format(jifen));
        }
        // Shown without the currency prefix, unlike the other rows.
        if (allPrice > 0) {
            tvPriceHeji.setText(df.format(allPrice));
        }

        if (goodsPrice > 0) {
            tvGoodsPrice1.setText("¥ " + df.format(goodsPrice));
        } else {
            tvGoodsPrice1.setText("¥ 0.00");
        }

        // Only swaps the check icons and payType. The choice is read when the request-1 reply
        // arrives.
        rlAlipayClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付宝支付
                ivAlipaySelect.setImageResource(R.drawable.ic_checked_copy);
                ivWeixinSelect.setImageResource(R.drawable.ic_check_copy);
                payType = 2;
            }
        });
        rlWeixinClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAlipaySelect.setImageResource(R.drawable.ic_check_copy);
                ivWeixinSelect.setImageResource(R.drawable.ic_checked_copy);
                payType = 1;
            }
        });


    }

    private void initData() {
        // With more than three goods, only the first three are shown, plus a toggle row. Example:
        // 5 goods show 3, and the text counts 5 in all with 2 more to expand.
        if (orderGoodsInfoList.size() > 3) {
            rlListBottom.setVisibility(View.VISIBLE);
            tvListBottomText.setText("共" + orderGoodsInfoList.size() + "件商品，点击展开其他" + (orderGoodsInfoList.size() - 3) + "件商品");
            adapter = new PayOrderAdapter(this, orderGoodsInfoList.subList(0, 3));
            mlvGoods.setAdapter(adapter);
            rlListBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's count tells the current state. A count of 3 or fewer means
                    // collapsed, so the full list is shown; otherwise it collapses back to three.
                    // A new adapter is built each time.
                    if (adapter.getCount() <= 3) {
                        adapter = new PayOrderAdapter(PayNowActivity.this, orderGoodsInfoList);
                        mlvGoods.setAdapter(adapter);
                        tvListBottomText.setText("收起商品列表");
                        ivListBottomImg.setImageResource(R.drawable.ic_list_back);
                    } else {
                        adapter = new PayOrderAdapter(PayNowActivity.this, orderGoodsInfoList.subList(0, 3));
                        mlvGoods.setAdapter(adapter);
                        tvListBottomText.setText("共" + orderGoodsInfoList.size() + "件商品，点击展开其他" + (orderGoodsInfoList.size() - 3) + "件商品");
                        ivListBottomImg.setImageResource(R.drawable.icon_select_unclick);
                    }
                }
            });
        } else {
            rlListBottom.setVisibility(View.GONE);
            adapter = new PayOrderAdapter(this, orderGoodsInfoList);
            mlvGoods.setAdapter(adapter);
        }

    }

    /**
     * Sends request 1 with the order id and the logged-in user's identifier. httpListener handles
     * the reply in case 1.
     */
    public void payNow() {
        request = NoHttp.createStringRequest("http://api.example:8000/app/order/pay_order.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("order_id", orderId);

            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            // Called once the map is complete, handing the params to the request.
            DataUtil.requestDateContrl(paramMap, request);
            // what 1 routes the reply to case 1 of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Reports a finished payment to the server. The WeChat path in onRestart sends pay_type "1"
     * and the Alipay handler sends "2". orderSn comes from the request-1 reply, and the response
     * is handled as what 3.
     */
    private void payByOther(String type) {
        request = NoHttp.createStringRequest("http://api.example:8000/app/order/pay_order_success.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("order_sn", orderSn);
            paramMap.put("pay_type", type);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * 用支付宝支付
     */
    private void payByAl(String alString) {
        // Given mHandler so the SDK result can be delivered back to it; handleMessage acts only on
        // what 1.
        AliPayCommon aliPay = new AliPayCommon(this, mHandler);
        aliPay.pay(alString);
    }

    /**
     * Created during construction on the main thread, so it handles messages there, where
     * sysNotice and payByOther can run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // PayResult parses the raw result string. Only resultStatus is used.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payByOther("2");

                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            sysNotice("支付结果确认中");
                        } else {
                            // 其他值判断为未支付
                            sysNotice("未支付");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Stores orderPrice. For WeChat it builds a WxPay with the order number, title, amount as a
     * string (12.5 becomes "12.5") and the WeChat callback address. The outcome is read later in
     * onRestart from MyApplication.
     */
    private void payOrder(String payShowTitle, String payBackURLAli, String payBackURLWeixin, String order_sn, double orderPrice) {
        this.orderPrice = orderPrice;
        if (payType == 1) {
            // Without the WeChat app only a toast is shown and no payment starts.
            if (isWXAppInstalledAndSupported()) {
                WxPay wxPay = new WxPay(api, this, order_sn, payShowTitle, String.valueOf(orderPrice), payBackURLWeixin);
                wxPay.startPay();
            } else {
                MyToast.show(this, "微信未安装");
            }
        } else if (payType == 2) {
            // 支付宝支付已在 payByAl 中发起
        }
    }

    @OnClick(R.id.rl_back_button)
    void back() {
        // Back returns the same RESULT_OK code as a paid order.
        setResult(-1);
        finish();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        if (myApplication.isOnPay()) {
            myApplication.setOnPay(false);
            if (myApplication.isWeixinPay()) {
                myApplication.setWeixinPay(false);
                if ("0".equals(myApplication.getRetCode())) {
                    payByOther("1");
                } else if ("-1".equals(myApplication.getRetCode())) {
                    sysNotice("未支付");
                } else if ("-2".equals(myApplication.getRetCode())) {
                    sysNotice("支付取消");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the latest request so its reply does not reach the destroyed activity.
        if (request != null) {
            request.cancel();
        }
    }

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }


    /**
     * Item listener for the call dialog. Position -1 only dismisses it. Any other position dials
     * shopPhone with ACTION_CALL, which happens only while CALL_PHONE is granted.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (-1 == position) {
            alertView.dismiss();
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent iiPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopPhone));
            startActivity(iiPhone);

        }
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {
        payNow();
    }

    @OnClick(R.id.iv_phone)
    public void phone() {
        PackageManager pm = getPackageManager();
        boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.CALL_PHONE", getPackageName()));
        if (permission) {
            // setCancelable(false) keeps the dialog open until a button is pressed. This activity
            // receives the button's item click.
            alertView = new AlertView("提示", "联系电话" + "\n" + shopPhone, "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
            alertView.show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only this activity's request code is handled here; others go to the superclass. An empty
        // grantResults counts as denied.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                alertView = new AlertView("提示", "联系电话" + "\n" + shopPhone, "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
                alertView.show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Checks only that the WeChat app is installed.
     */
    private boolean isWXAppInstalledAndSupported() {
        return api.isWXAppInstalled();
    }

    /**
     * Amount last passed to payOrder.
     */
    private double orderPrice;
}
