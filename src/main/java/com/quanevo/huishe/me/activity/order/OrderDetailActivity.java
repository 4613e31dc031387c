/*
 * Loads one order's details from the server and, depending on the status passed in by the caller,
 * lets the user pay for it with WeChat or Alipay or confirm receipt. onCreate reads the extras and
 * calls getOrderDetail, whose response reaches httpListener. There the JSON is parsed into
 * orderInfo and initView fills the screen and wires the buttons. Every request carries a "what"
 * number (0 details, 2 start payment, 4 confirm receipt, 5 report payment), and httpListener
 * switches on that number to pick the matching branch. A payment result comes back through
 * mHandler for Alipay, or through flags on MyApplication read in onRestart for WeChat. Either way,
 * success is reported through payByOther, and its reply sends an updated status back to the caller
 * and finishes.
 */
package com.quanevo.huishe.me.activity.order;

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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.adapter.order.OrderDetailAdapter;
import com.quanevo.huishe.me.bean.order.OrderGoodsInfo;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.me.common.order.widt.OrderListView;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.wxpay.WxPay;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for both AlertView dialogs it opens: the call-the-shop prompt and
 * the confirm-receipt prompt. The nage field tells onItemClick which of the two dialogs was
 * answered.
 */
public class OrderDetailActivity extends Activity implements OnItemClickListener {
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rel_top_serch)
    RelativeLayout relTopSerch;
    @BindView(R.id.rel_no_sings)
    RelativeLayout relNoSings;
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
    @BindView(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.imav_order_goods_tails)
    ImageView imavOrderGoodsTails;
    @BindView(R.id.tv_order_retail_name)
    TextView tvOrderRetailName;
    @BindView(R.id.tv_order_retail_phone)
    TextView tvOrderRetailPhone;
    @BindView(R.id.tev_order_detail_adress)
    TextView tevOrderDetailAdress;
    @BindView(R.id.rel_order_goods_retail_adrees)
    RelativeLayout relOrderGoodsRetailAdrees;
    @BindView(R.id.tev_order_date)
    TextView tevOrderDate;
    @BindView(R.id.order_data)
    View orderData;
    @BindView(R.id.lis_order_goods_retail_show)
    OrderListView lisOrderGoodsRetailShow;
    @BindView(R.id.view_order_goods_retail_show)
    View viewOrderGoodsRetailShow;
    @BindView(R.id.tv_order_goods_retail_showlist)
    TextView tvOrderGoodsRetailShowlist;
    @BindView(R.id.imv_down_select)
    ImageView imvDownSelect;
    @BindView(R.id.rel_order_retail_show_list)
    RelativeLayout relOrderRetailShowList;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_order_goods_retail_dingdanprice)
    TextView tvOrderGoodsRetailDingdanprice;
    @BindView(R.id.rel_order_retail_rel)
    RelativeLayout relOrderRetailRel;
    @BindView(R.id.order_goods_retail_line1)
    View orderGoodsRetailLine1;
    @BindView(R.id.tv_order_retail_order_price)
    TextView tvOrderRetailOrderPrice;
    @BindView(R.id.rel_order_goods_retail_jine)
    RelativeLayout relOrderGoodsRetailJine;
    @BindView(R.id.order_goods_retail_line2)
    View orderGoodsRetailLine2;
    @BindView(R.id.text_youhuijuan)
    TextView textYouhuijuan;
    @BindView(R.id.tv_order_retail_jian_price)
    TextView tvOrderRetailJianPrice;
    @BindView(R.id.rel_order_goods_retail_zhekou)
    RelativeLayout relOrderGoodsRetailZhekou;
    @BindView(R.id.order_goods_retail_line3)
    View orderGoodsRetailLine3;
    @BindView(R.id.tev_order_detail_jinfen)
    TextView tevOrderDetailJinfen;
    @BindView(R.id.rel_order_goods_retail_jifen)
    RelativeLayout relOrderGoodsRetailJifen;
    @BindView(R.id.order_goods_retail_line4)
    View orderGoodsRetailLine4;
    @BindView(R.id.tev_order_detail_yunfei)
    TextView tevOrderDetailYunfei;
    @BindView(R.id.rel_order_goods_retail_yunfei)
    RelativeLayout relOrderGoodsRetailYunfei;
    @BindView(R.id.rel_order_detail_price)
    RelativeLayout relOrderDetailPrice;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.tv_order_goods_retail_shopname)
    TextView tvOrderGoodsRetailShopname;
    @BindView(R.id.rel_order_retail_relshopname)
    RelativeLayout relOrderRetailRelshopname;
    @BindView(R.id.order_goods_retail_shopline)
    View orderGoodsRetailShopline;
    @BindView(R.id.tv_order_retail_order_shop_name)
    TextView tvOrderRetailOrderShopName;
    @BindView(R.id.rel_order_goods_retail_shopname)
    RelativeLayout relOrderGoodsRetailShopname;
    @BindView(R.id.order_goods_retail_shopline2)
    View orderGoodsRetailShopline2;
    @BindView(R.id.tv_order_retail_shop_adress)
    TextView tvOrderRetailShopAdress;
    @BindView(R.id.rel_order_goods_retail_shopadress)
    RelativeLayout relOrderGoodsRetailShopadress;
    @BindView(R.id.order_goods_retail_shopline3)
    View orderGoodsRetailShopline3;
    @BindView(R.id.view_shu)
    View viewShu;
    @BindView(R.id.tev_order_detail_shop_phone)
    TextView tevOrderDetailShopPhone;
    @BindView(R.id.rel_order_goods_retail_shopphone)
    RelativeLayout relOrderGoodsRetailShopphone;
    @BindView(R.id.rel_order_detail_shopname)
    RelativeLayout relOrderDetailShopname;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_order_goods_retail_dingdanprice1)
    TextView tvOrderGoodsRetailDingdanprice1;
    @BindView(R.id.rel_order_retail_rel1)
    RelativeLayout relOrderRetailRel1;
    @BindView(R.id.order_goods_retail_line11)
    View orderGoodsRetailLine11;
    @BindView(R.id.imv_order_detail_weixin)
    ImageView imvOrderDetailWeixin;
    @BindView(R.id.tv_order_retail_order_select1)
    ImageView tvOrderRetailOrderSelect1;
    @BindView(R.id.rel_order_goods_retail_weixin_zhifu)
    RelativeLayout relOrderGoodsRetailWeixinZhifu;
    @BindView(R.id.order_goods_retail_line31)
    View orderGoodsRetailLine31;
    @BindView(R.id.imv_order_detail_zhifubao)
    ImageView imvOrderDetailZhifubao;
    @BindView(R.id.tv_order_retail_order_select2)
    ImageView tvOrderRetailOrderSelect2;
    @BindView(R.id.rel_order_goods_retail_zhifubao_zhifu)
    RelativeLayout relOrderGoodsRetailZhifubaoZhifu;
    @BindView(R.id.rel_order_goods_zhifu)
    RelativeLayout relOrderGoodsZhifu;
    @BindView(R.id.tv_order_goods_detail_down_add)
    TextView tvOrderGoodsDetailDownAdd;
    @BindView(R.id.tv_order_goods_detail_totol)
    TextView tvOrderGoodsDetailTotol;
    @BindView(R.id.tv_order_goods_detail_price_num)
    TextView tvOrderGoodsDetailPriceNum;
    @BindView(R.id.tev_yuan)
    TextView tevYuan;
    @BindView(R.id.rel_order_down)
    RelativeLayout relOrderDown;
    private double couponPrice = 0;
    private double yunPrice = 0;
    private double allPrice = 0;
    private double hejiPrice = 0;
    private double userYue = 0;
    /**
     * 1 selects WeChat and 2 selects Alipay. It starts as 1, so WeChat is used unless the Alipay
     * row is tapped first. Both payOrder and the case-2 branch of httpListener read it when the
     * payment reply arrives.
     */
    private int payType = 1;
    private OrderDetailAdapter orderDetailAdapter;
    private OrderListView myListView;
    /**
     * Set just before a dialog is shown: "1" for the phone dialog, "2" for the receipt dialog.
     * onItemClick compares only against "1", so any other value leads to sureAccept.
     */
    private String nage = "";
    /**
     * True while the goods list is collapsed to its first three items. Each tap on
     * relOrderRetailShowList flips it.
     */
    boolean istrue = true;
    /**
     * Shared by every request builder. Each call overwrites it, so the field only ever refers to
     * the most recently queued request.
     */
    private Request<String> request;
    private Request<String> yuerequest;
    private Request<String> acceptrequest;
    private String positionId;
    private Request<String> fukuanrequest;
    /**
     * Read from the launching intent. It is sent with the detail, pay and receipt requests, and
     * again when the detail is refetched after a child result.
     */
    private String order_id;
    /**
     * Also read from the intent and never updated here. initView switches on it, so it must be
     * non-null before the detail reply arrives, or the switch throws inside onSucceed's try block.
     */
    private String orderStatus;
    private AlertView alertView;
    private TextView tuikuan;
    private String payShowTitle;
    private String orderMoney;
    private String payBackURLAli;
    private String payBackURLWeixin;
    private String orderTimeOut;
    /**
     * Filled from the case-2 payment reply. payByOther later sends it as order_sn, so a payment
     * report only makes sense after a successful pay_order reply.
     */
    private String orderSn;
    /**
     * Stays null until the case-0 reply is parsed. The list toggle and initView read it after that
     * point.
     */
    private OrderInfo orderInfo;
    private IWXAPI api;
    private MyApplication myApplication;
    /**
     * First set from the detail reply, then overwritten by payOrder with the amount the server
     * returned for payment.
     */
    private double orderPrice = 0.00;
    /**
     * Always shows exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00". The
     * leading # marks allow any number of integer digits.
     */
    private DecimalFormat df;
    /**
     * Holds only the first three goods when an order has more than three. It is the collapsed
     * view's data and stays empty for smaller orders.
     */
    private List<OrderGoodsInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must run right after setContentView. initData and initView use the bound views, and
        // binding earlier would find no layout.
        ButterKnife.bind(this);
        myApplication = (MyApplication) this.getApplication();
        df = new DecimalFormat("######0.00");
        // The WeChat API object is created and registered here because payOrder hands it to WxPay
        // later. Without registration the WeChat payment would be started with an unregistered
        // app.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        myListView = (OrderListView) this.findViewById(R.id.lis_order_goods_retail_show);
        // The three extras are read before the first request. position is only echoed back in the
        // result intent so the caller can find the row it changed.
        order_id = this.getIntent().getStringExtra("order_id");
        orderStatus = this.getIntent().getStringExtra("orderStatus");
        positionId = this.getIntent().getStringExtra("position");
        // initData only wires the back button and the phone button. Everything that depends on
        // order data waits for getOrderDetail's reply, which calls initView.
        initData();
        getOrderDetail(order_id);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The phone click handler reads tevOrderDetailShopPhone when it is clicked, not now. It
     * therefore dials whatever number initView has set by then, and an empty number if the details
     * have not loaded.
     */
    private void initData() {
        if (orderInfo != null && orderInfo.getOrderPrice() != null) {
            allPrice = Double.valueOf(orderInfo.getOrderPrice()).doubleValue();
        }
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.this.finish();
            }
        });
        tvTitle.setText("订单详情");
        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean dianhuaQuanXian = false;
                // Asks the PackageManager whether the given package holds CALL_PHONE. If it does
                // not, a toast is shown and no dialog opens.
                dianhuaQuanXian = (OrderDetailActivity.this.getPackageManager().checkPermission("android.permission.CALL_PHONE", "com.quanevo.huishe") == PackageManager.PERMISSION_GRANTED);
                if (dianhuaQuanXian) {
                    nage = "1";
                    // setCancelable(false) means the dialog only closes through its buttons. Those
                    // buttons come back to this activity's onItemClick.
                    alertView = new AlertView("提示", "确定要拨打电话" + tevOrderDetailShopPhone.getText().toString() + "吗？", "取消", new String[]{"确定"}, null, OrderDetailActivity.this, AlertView.Style.Alert, OrderDetailActivity.this).setCancelable(false).setOnDismissListener(null);
                    alertView.show();
                } else {
                    MyToast.show(OrderDetailActivity.this, "没有打电话的权限");
                }
            }
        });

    }

    @Override
    public void onItemClick(Object o, int position) {
        // AlertView reports the cancel button as position -1, which only dismisses the dialog. Any
        // other position confirms the action picked by nage.
        if (-1 == position) {
            alertView.dismiss();
        } else if ("1".equals(nage)) {
            Intent iiPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tevOrderDetailShopPhone.getText().toString()));
            // Permission is checked again at click time. If it is not granted at that point, the
            // tap does nothing and no message is shown.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(iiPhone);
            }

        } else {
            // Reached for the confirm-receipt dialog, where nage is "2". The order is confirmed on
            // the server and the reply comes back as what 4.
            sureAccept();
        }
    }

    /**
     * Fills the address, contact, date and price rows from the parsed order, then wires the
     * payment selector, the goods list and the bottom bar for the current orderStatus. It runs on
     * every detail reply, including refetches after onActivityResult, so listeners and adapters
     * are rebuilt each time.
     */
    private void initView(final OrderInfo orderInfo) {
        tvOrderRetailName.setText(orderInfo.getReceiver());
        tvOrderRetailPhone.setText(orderInfo.getPhone());
        tevOrderDetailAdress.setText(orderInfo.getAddress());
        tvOrderRetailOrderShopName.setText(orderInfo.getContactAddress());
        tevOrderDetailShopPhone.setText(orderInfo.getContactPhone());
        tevOrderDate.setText(orderInfo.getCreateTime());
        //满减
        if (Double.valueOf(orderInfo.getFullDeliverPrice()) > 0) {
            tvOrderRetailOrderPrice.setText("-¥" + df.format(Double.valueOf(orderInfo.getFullDeliverPrice())));
        } else {
            tvOrderRetailOrderPrice.setText("-¥0.00");
        }

        //优惠券
        if (Double.valueOf(orderInfo.getCouponPrice()) > 0) {
            tvOrderRetailJianPrice.setText("-¥" + df.format(Double.valueOf(orderInfo.getCouponPrice())));
        } else {
            tvOrderRetailJianPrice.setText("-¥0.00");
        }
        //运费
        if (Double.valueOf(orderInfo.getDeliveryPrice()) > 0) {
            tevOrderDetailYunfei.setText("¥" + df.format(Double.valueOf(orderInfo.getDeliveryPrice())));
        } else {
            tevOrderDetailYunfei.setText("¥0.00");
        }
        //积分
        if (Double.valueOf(orderInfo.getJifenDeductionPrice()) > 0) {
            tevOrderDetailJinfen.setText("-¥" + df.format(Double.valueOf(orderInfo.getJifenDeductionPrice())));
        } else {
            tevOrderDetailJinfen.setText("-¥0.00");
        }
       //实付金额
        if (Double.valueOf(orderInfo.getOrderPrice()) > 0) {
            tvOrderGoodsDetailPriceNum.setText("¥" + df.format(Double.valueOf(orderInfo.getOrderPrice())));
        } else {
            tvOrderGoodsDetailPriceNum.setText("¥0.00");
        }
        //商品金额
        if (Double.valueOf(orderInfo.getGoodsPrice()) > 0) {
            orderGoodsPrice.setText("¥" + df.format(Double.valueOf(orderInfo.getGoodsPrice())));
        } else {
            orderGoodsPrice.setText("¥0.00");
        }
        // The two rows work as a radio pair. Each tap swaps the checked and unchecked images and
        // stores the choice in payType, which is read only when the payment reply arrives.
        relOrderGoodsRetailWeixinZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOrderRetailOrderSelect1.setImageResource(R.drawable.ic_checked_copy);
                tvOrderRetailOrderSelect2.setImageResource(R.drawable.ic_check_copy);
                payType = 1;
            }
        });
        relOrderGoodsRetailZhifubaoZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOrderRetailOrderSelect1.setImageResource(R.drawable.ic_check_copy);
                tvOrderRetailOrderSelect2.setImageResource(R.drawable.ic_checked_copy);
                payType = 2;
            }
        });
        // 折叠时只显示前三件商品，重新加载详情时先清空
        list.clear();
        // For example, with 5 goods the collapsed list holds items 0 to 2 and the label reads
        // "共有5件商品,点击查看全部". With 3 or fewer, list stays empty and the adapter gets the full list
        // instead.
        if (orderInfo.getOrderGoodsList().size() > 3) {
            for (int i = 0; i < 3; i++) {
                list.add(orderInfo.getOrderGoodsList().get(i));
            }
        }
        if (orderInfo.getOrderGoodsList().size() > 3) {
            tvOrderGoodsRetailShowlist.setText("共有" + orderInfo.getOrderGoodsList().size() + "件商品,点击查看全部");
            orderDetailAdapter = new OrderDetailAdapter(this, orderInfo.getOrderPrice(), orderInfo.getDeliveryPrice(), this, list, order_id, orderStatus, orderInfo.getCreateTime());
            myListView.setAdapter(orderDetailAdapter);
        } else {
            tvOrderGoodsRetailShowlist.setText("共有" + orderInfo.getOrderGoodsList().size() + "件商品");
            // With three or fewer goods the expand arrow is hidden. The toggle listener below also
            // checks the size, so tapping the row does nothing.
            imvDownSelect.setVisibility(View.GONE);
            orderDetailAdapter = new OrderDetailAdapter(this, orderInfo.getOrderPrice(), orderInfo.getDeliveryPrice(), this, orderInfo.getOrderGoodsList(), order_id, orderStatus, orderInfo.getCreateTime());
            myListView.setAdapter(orderDetailAdapter);
        }
        // Only statuses "1" and "3" change the bottom bar: "1" shows the payment block and pay
        // button, "3" turns the button into a receipt confirmation. Every other status leaves the
        // layout's default visibility.
        switch (orderStatus) {
            case "1":
                relOrderDown.setVisibility(View.VISIBLE);
                relOrderGoodsZhifu.setVisibility(View.VISIBLE);
                // This replaces the "¥"-prefixed text set earlier with the bare number. For
                // example, an order price of "25" ends up as "25.00".
                tvOrderGoodsDetailPriceNum.setText("" + df.format(Double.valueOf(orderInfo.getOrderPrice())));
                tvOrderGoodsDetailDownAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payNow();
                    }
                });
                break;
            case "2":

                break;
            case "3":
                // The receipt button hides the total and amount views and shows only the bottom
                // bar with the relabelled button.
                relOrderDown.setVisibility(View.VISIBLE);
                tevYuan.setVisibility(View.GONE);
                tvOrderGoodsDetailPriceNum.setVisibility(View.GONE);
                tvOrderGoodsDetailTotol.setVisibility(View.GONE);
                tvOrderGoodsDetailDownAdd.setText("确认收货");
                tvOrderGoodsDetailDownAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // nage must be set before show(), because the dialog's confirm tap is
                        // routed through the shared onItemClick.
                        nage = "2";
                        alertView = new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"}, null, OrderDetailActivity.this, AlertView.Style.Alert, OrderDetailActivity.this).setCancelable(false).setOnDismissListener(null);
                        alertView.show();

                    }
                });
                break;
            case "4":

                break;
            case "5":

                break;
            case "6":

                break;
            case "7":

                break;
        }
        //点击查看列表
        relOrderRetailShowList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh adapter is built on every toggle instead of changing the data in place.
                // Expanding passes the full goods list, collapsing passes the three-item list, and
                // istrue records which one is showing.
                if (orderInfo.getOrderGoodsList().size() > 3) {
                    if (istrue) {
                        tvOrderGoodsRetailShowlist.setText("收起商品列表");
                        imvDownSelect.setImageResource(R.drawable.ic_list_back);
                        orderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, orderInfo.getOrderPrice(), orderInfo.getDeliveryPrice(), OrderDetailActivity.this, orderInfo.getOrderGoodsList(), order_id, orderStatus, orderInfo.getCompleteTime());
                        myListView.setAdapter(orderDetailAdapter);

                        istrue = false;
                    } else {
                        imvDownSelect.setImageResource(R.drawable.icon_select_unclick);
                        tvOrderGoodsRetailShowlist.setText("共有" + orderInfo.getOrderGoodsList().size() + "件商品,点击查看全部");
                        orderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, orderInfo.getOrderPrice(), orderInfo.getDeliveryPrice(), OrderDetailActivity.this, list, order_id, orderStatus, orderInfo.getCompleteTime());
                        myListView.setAdapter(orderDetailAdapter);
                        istrue = true;
                    }
                }

            }
        });

    }

    /**
     * Sends order_id plus the logged-in user's login_identifier and user_id. The request is queued
     * as what 4, so the reply is handled in httpListener's case 4.
     */
    private void sureAccept() {
        request = NoHttp.createStringRequest("http://appservice.shop-backend.example:8000/app/order/confirm_receipt.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("order_id", order_id);
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // The second argument is the "what" code that httpListener.onSucceed switches on.
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }


    /**
     * Asks the server to start payment for this order. The reply (what 2) carries the order
     * number, amount and Alipay payInfo that the client-side payment needs.
     */
    public void payNow() {
        request = NoHttp.createStringRequest("http://appservice.shop-backend.example:8000/app/order/pay_order.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("order_id", order_id);
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    //获取订单详情信息
    private void getOrderDetail(String order_id) {
        // The order_id parameter shadows the field of the same name. onCreate and onActivityResult
        // both pass the field, so the two always hold the same value here.
        request = NoHttp.createStringRequest("http://appservice.shop-backend.example:8000/app/order/get_order_detail.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("order_id", order_id);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * One listener handles every request this activity sends, told apart by "what". Each branch
     * treats error_code "00000" as success and otherwise shows the server's "error" text as a
     * toast.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Non-200 responses and HEAD requests end here with no change on screen, unlike
            // transport failures, which go to onFailed.
            if (response.getHeaders().getResponseCode() != 200 || RequestMethod.HEAD == response.getRequestMethod()) {
                return;
            }
            JSONObject jsonResult = null;
            // If the body is not valid JSON, jsonResult stays null and the success check in each
            // branch below is false.
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0:
                    //订单详情
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // The nested "orderInfo" string is parsed with Gson. The number is
                            // parsed right after, so a missing or non-numeric price throws and
                            // goes to the catch before the content is shown.
                            orderInfo = GsonControl.getPerson(jsonResult.getString("orderInfo"), OrderInfo.class);
                            orderPrice = Double.valueOf(orderInfo.getOrderPrice());

                            relNoSings.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                            initView(orderInfo);
                        } else {
                            // On a server-side error the content is hidden and relTopSerch is
                            // shown, the same screen state onFailed produces.
                            relNoSings.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);
                            relTopSerch.setVisibility(View.VISIBLE);
                            MyToast.show(OrderDetailActivity.this, jsonResult.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    //发起支付
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // All payment fields are kept as members. orderSn is needed later by
                            // payByOther, after the user returns from WeChat or Alipay.
                            orderSn = jsonResult.getString("orderSn");
                            payShowTitle = jsonResult.getString("payShowTitle");
                            orderMoney = jsonResult.getString("orderMoney");
                            payBackURLAli = jsonResult.getString("payBackURLAli");
                            payBackURLWeixin = jsonResult.getString("payBackURLWeixin");
                            orderTimeOut = jsonResult.getString("orderTimeOut");
                            String alString = jsonResult.getString("payInfo");
                            // Alipay is started right away from payInfo. The result arrives later
                            // on mHandler.
                            if (payType == 2) {
                                payByAl(alString);
                            }
                            // An empty orderSn produces the busy notice. With a valid orderSn,
                            // payOrder runs only if orderMoney parses to more than zero, e.g.
                            // "0.00" skips it silently.
                            if (orderSn != null && !"".equals(orderSn)) {
                                if (Double.parseDouble(orderMoney) > 0) {
                                    payOrder(payShowTitle, payBackURLAli, payBackURLWeixin, orderSn, Double.parseDouble(orderMoney));
                                }
                            } else {
                                sysNotice("系统繁忙，请重试~");
                            }
                        } else {
                            MyToast.show(OrderDetailActivity.this, jsonResult.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            sysNotice("支付成功");
                            Intent intent = new Intent();//点击返回更改订单状态
                            intent.putExtra("orderStatus", "4");
                            intent.putExtra("position", positionId);
                            intent.putExtra("gaibian", "0");
                            setResult(-1, intent);
                            finish();
                        } else {
                            MyToast.show(OrderDetailActivity.this, jsonResult.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // setResult(-1) is Activity.RESULT_OK. The caller receives orderStatus
                            // "4", the original position and gaibian "1".
                            Intent intent = new Intent();//点击返回更改订单状态
                            intent.putExtra("orderStatus", "4");
                            intent.putExtra("position", positionId);
                            intent.putExtra("gaibian", "1");
                            setResult(-1, intent);
                            MyToast.show(OrderDetailActivity.this, "已确认收货");
                            finish();

                        } else {
                            MyToast.show(OrderDetailActivity.this, jsonResult.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    try {
                        // Reply to payByOther. The caller gets RESULT_OK with orderStatus "2" and
                        // gaibian "0", then the screen closes.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            sysNotice("支付成功");
                            Intent intent = new Intent();//点击返回更改订单状态
                            intent.putExtra("orderStatus", "2");
                            intent.putExtra("position", positionId);
                            intent.putExtra("gaibian", "0");
                            setResult(-1, intent);
                            finish();
                        } else {
                            MyToast.show(OrderDetailActivity.this, jsonResult.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Runs for a failed request of any kind, including payment and receipt calls. The
            // detail content is replaced by relTopSerch in every case.
            relNoSings.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            relTopSerch.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Tells the server a client-side payment succeeded. The reply comes back as what 5.
     */
    private void payByOther(String type) {//type 1微信2支付宝
        request = NoHttp.createStringRequest("http://appservice.shop-backend.example:8000/app/order/pay_order_success.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            // orderSn comes from the earlier pay_order reply. If that reply never arrived, the
            // field is still null when this is sent.
            paramMap.put("order_sn", orderSn);
            paramMap.put("pay_type", type);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * AliPayCommon receives mHandler, and the shown handler only reacts to messages whose what is
     * 1, carrying the raw result string.
     */
    private void payByAl(String alString) {
        AliPayCommon aliPay = new AliPayCommon(OrderDetailActivity.this, mHandler);
        aliPay.pay(alString);

    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, here the
     * main thread. Toasts and finish calls triggered from handleMessage therefore run on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // PayResult is built from the raw string in msg.obj. Its status drives the
                    // three outcomes below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payByOther("2");
                    } else {
                        // Status "8000" shows a "confirming" notice and nothing is reported to the
                        // server. Any status other than 9000 and 8000 is treated as not paid.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            sysNotice("支付结果确认中");

                        } else {
                            sysNotice("未支付");

                        }
                    }
                    break;

                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * The WeChat result does not come back to this activity directly. The shared MyApplication
     * holds an on-pay flag, a WeChat flag and a return code, which are read when the user comes
     * back here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (myApplication.isOnPay()) {
            // Both flags are cleared before acting, so a later restart, for example after
            // switching apps, does not report the same payment twice.
            myApplication.setOnPay(false);
            if (myApplication.isWeixinPay()) {
                myApplication.setWeixinPay(false);
                // Return code "0" reports success with pay_type "1", "-1" shows not paid, and "-2"
                // shows cancelled. Any other code is ignored.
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

    /**
     * Acts only when payType is 1. It starts a WeChat payment through WxPay if the WeChat app is
     * installed, otherwise it shows a toast. For payType 2 the Alipay flow has already been
     * started in httpListener.
     */
    private void payOrder(String payShowTitle, String payBackURLAli, String payBackURLWeixin, String order_sn, double orderPrice) {
        // Overwrites the detail price with the amount returned by pay_order.
        this.orderPrice = orderPrice;
        if (payType == 1) {
            if (isWXAppInstalledAndSupported()) {
                // The amount is sent as String.valueOf(double), not through df. For example, 25.0
                // becomes "25.0" and 12.5 becomes "12.5".
                WxPay wxPay = new WxPay(api, OrderDetailActivity.this, order_sn, payShowTitle, String.valueOf(orderPrice), payBackURLWeixin);
                wxPay.startPay();
            } else {
                MyToast.show(OrderDetailActivity.this, "微信未安装");
            }
        } else if (payType == 2) {
        }

    }

    /**
     * Handles results for request codes 1312, 1313 and 1315, and only when resultCode is
     * RESULT_OK. isChange "0" reads the refundStatus extra and passes "0","1" to the adapter; any
     * other value reads exchangeStatus and passes "1","2".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // If orderDetailAdapter is still null because no detail reply has arrived yet,
                // these adapter calls throw before the refetch below.
                case 1312:
                    String isChange = data.getStringExtra("isChange");
                    if ("0".equals(isChange)) {
                        String refundStatusid = data.getStringExtra("refundStatus");
                        String position = data.getStringExtra("position");
                        Log.i(".0.0", position + "");
                        orderDetailAdapter.updateCourseInfo(refundStatusid, position, 1312, "0", "1");
                        orderDetailAdapter.notifyDataSetChanged();
                    } else {
                        String refundStatusid = data.getStringExtra("exchangeStatus");
                        String position = data.getStringExtra("position");
                        Log.i(".0.0", position + "");
                        orderDetailAdapter.updateCourseInfo(refundStatusid, position, 1312, "1", "2");
                        orderDetailAdapter.notifyDataSetChanged();

                    }
                    // After the adapter update the whole order is fetched again. The reply
                    // rebuilds the screen and adapter in initView, replacing the change just made
                    // in place.
                    getOrderDetail(order_id);
                    break;
                // Unlike 1312 and 1315, this code only updates the adapter row and does not
                // refetch the order.
                case 1313:
                    String isChange1 = data.getStringExtra("isChange");
                    if ("0".equals(isChange1)) {
                        String refundStatus_id = data.getStringExtra("refundStatus");
                        String position = data.getStringExtra("position");
                        orderDetailAdapter.updateCourseInfo(refundStatus_id, position, 1313, "0", "1");
                        orderDetailAdapter.notifyDataSetChanged();

                    } else {
                        String refundStatusid = data.getStringExtra("exchangeStatus");
                        String position = data.getStringExtra("position");
                        Log.i(".0.0", position + "");
                        orderDetailAdapter.updateCourseInfo(refundStatusid, position, 1313, "1", "2");
                        orderDetailAdapter.notifyDataSetChanged();
                    }
                    break;
                // Here the adapter is updated only when isChange is "1", but the detail is
                // refetched in either case.
                case 1315:
                    //订单状态更新
                    String isChange3 = data.getStringExtra("isChange");
                    if ("1".equals(isChange3)) {
                        String refundStatus_id = data.getStringExtra("exchangeStatus");
                        String position = data.getStringExtra("position");
                        orderDetailAdapter.updateCourseInfo(refundStatus_id, position, 1315, "1", "2");
                        orderDetailAdapter.notifyDataSetChanged();

                    }
                    getOrderDetail(order_id);
                    break;
            }
        }
        // The superclass is called after the switch for every result, including results not
        // handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Shows text through the app's MyToast system-notice style. Payment outcomes use this instead
     * of MyToast.show.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    /**
     * Returns only api.isWXAppInstalled(). No version or payment-support check is made.
     */
    private boolean isWXAppInstalledAndSupported() {
        return api.isWXAppInstalled();
    }
}
