/*
 * Shows the user's unpaid property fees, totals them, applies a time-limited discount, lets the
 * user pick WeChat or Alipay, and runs the order-and-pay flow. One shared httpListener handles
 * every server reply and dispatches on the request code. Code 0 fills the list and computes
 * hejiPrice, youhuiPrice and zhifuPrice. Code 1 is the order reply: it stores the order fields and
 * starts Alipay via mHandler or WeChat via WxPay. Code 2 confirms payment and closes the screen. A
 * payment succeeds either through the Alipay status in mHandler or through the WeChat result read
 * from MyApplication in onRestart, and both paths call paySuccess. The request and confirmDialog
 * fields are reused across steps and released in onDestroy.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.adapter.PropertyCostPayDetailAdapter;
import com.quanevo.huishe.community.bean.PayInfoBean;
import com.quanevo.huishe.community.bean.PropertyCostInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.wxpay.WxPay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物业费支付详情
 */
public class PropertyCostPayActivity extends Activity{

    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be used before it.
     */
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mlv_detail_money)
    ListView mlvDetailMoney;
    @BindView(R.id.v_detail_all)
    View vDetailAll;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rl_all_money)
    RelativeLayout rlAllMoney;
    @BindView(R.id.ll_all_money)
    LinearLayout llAllMoney;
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
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_sure_pay_btn)
    TextView tvSurePayBtn;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_youhui_money)
    TextView tvYouhuiMoney;
    @BindView(R.id.rl_youhui_money)
    RelativeLayout rlYouhuiMoney;
    @BindView(R.id.v_pay_mid)
    View vPayMid;
    @BindView(R.id.tv_zhifu_money)
    TextView tvZhifuMoney;
    @BindView(R.id.rl_zhifu_money)
    RelativeLayout rlZhifuMoney;

    private MyApplication myApplication;

    private PropertyCostPayDetailAdapter adapter;

    /**
     * Replaced wholesale by the list parsed from the code-0 reply; confirm payment reads the ids
     * from it.
     */
    List<PropertyCostInfo> propertyCostInfos = new ArrayList<>();

    /**
     * The loading dialog of whichever request is in flight, dismissed by its reply, by onFailed or
     * in onDestroy.
     */
    private Dialog confirmDialog;
    /**
     * isZhifubao and isWeixin hold "1" or "0" and mirror payType; onClick always sets exactly one
     * of them to "1".
     */
    private String isZhifubao = "0";
    private String isWeixin = "1";
    private int payType = 1;    //支付方式 1微信，2支付宝

    /**
     * Only the latest request is kept, so onDestroy can cancel just that one.
     */
    private Request<String> request;
    /**
     * zhifuPrice is always hejiPrice minus youhuiPrice, and all three are sent to the server as
     * two-decimal strings.
     */
    private double hejiPrice = 0;
    private double zhifuPrice = 0;
    private double youhuiPrice = 0;

    private IWXAPI api;
    /**
     * Filled from the order reply. orderSn is sent again by paySuccess, and the rest are passed to
     * payOrder.
     */
    private String orderSn;
    private String orderMoney;
    private String payShowTitle;
    private String payBackURLAli;
    private String payBackURLWeixin;

    private PayInfoBean payInfo = new PayInfoBean();

    /**
     * Multiplied by the first fee's amount to get the discount; an empty value means the coupon
     * amount is sent as "0".
     */
    private String rebate = "";             //优惠比例
    /**
     * Number of days subtracted from now to get the discount cutoff time.
     */
    private String dayCountPay = "0";       //时间范围，当前时间往前算几天

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_cost_pay);
        // Must run after setContentView, because the views are looked up in the inflated layout,
        // and before initView, which uses them.
        ButterKnife.bind(this);
        myApplication = (MyApplication) this.getApplication();

        initView(); //界面初始化
        // Starts the fee-list request, whose reply fills the screen asynchronously.
        initData();

        // api is kept in a field so payOrder can hand it to WxPay.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 界面初始化
     */
    private void initView(){
        // Starts with WeChat selected, matching the initial payType of 1.
        rlBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        tvTitle.setText("支付物业费");
        ivWeixinSelect.setBackgroundResource(R.drawable.ic_wuye_choose_yes);
        ivAlipaySelect.setBackgroundResource(R.drawable.ic_wuye_choose_no);
    }

    /**
     * 数据填充
     */
    private void initData(){
        // Clears the list before fetching it again.
        propertyCostInfos.clear();
        getPropertyCost();
    }

    /**
     * 待支付物业费
     */
    private void getPropertyCost(){
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/propertycost/get_property_cost_list.do", RequestMethod.GET);
        // Network only, so the list and amounts are never served from cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
            // index "0" with count "1000" asks for one large page, so in practice all unpaid fees
            // come back in a single reply.
            paramMap.put("property_cost_type","0");
            //查询页数（0-n）
            paramMap.put("index", "0");
            //每页数量
            paramMap.put("count", "1000");

            DataUtil.requestDateContrl(paramMap, request);
            // Request code 0 routes the reply to the fee-list case in httpListener.
            CallServer.getRequestInstance().add(PropertyCostPayActivity.this, 0, request, httpListener, true, false);
        }
    }

    @OnClick({R.id.rl_back_button, R.id.rl_weixin_click, R.id.rl_alipay_click, R.id.tv_sure_pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button: // 返回
                this.finish();
                break;
            case R.id.rl_weixin_click:  //微信支付
                    // Tapping the WeChat row toggles between the two methods rather than only
                    // selecting WeChat. With WeChat selected (payType 1), a tap switches to Alipay
                    // (payType 2), and a second tap switches back.
                    if ("0".equals(isWeixin)){
                        payType = 1;
                        isWeixin = "1";
                        ivWeixinSelect.setBackgroundResource(R.drawable.ic_wuye_choose_yes);
                        isZhifubao = "0";
                        ivAlipaySelect.setBackgroundResource(R.drawable.ic_wuye_choose_no);
                    } else {
                        payType = 2;
                        isWeixin = "0";
                        ivWeixinSelect.setBackgroundResource(R.drawable.ic_wuye_choose_no);
                        isZhifubao = "1";
                        ivAlipaySelect.setBackgroundResource(R.drawable.ic_wuye_choose_yes);
                    }
                break;
            case R.id.rl_alipay_click:   //支付宝支付
                // Mirrors the WeChat row: each tap flips the selection, so tapping Alipay while it
                // is selected moves back to WeChat.
                if ("0".equals(isZhifubao)){
                    payType = 2;
                    isZhifubao = "1";
                    ivAlipaySelect.setBackgroundResource(R.drawable.ic_wuye_choose_yes);
                    isWeixin = "0";
                    ivWeixinSelect.setBackgroundResource(R.drawable.ic_wuye_choose_no);
                } else {
                    payType = 1;
                    isZhifubao = "0";
                    ivAlipaySelect.setBackgroundResource(R.drawable.ic_wuye_choose_no);
                    isWeixin = "1";
                    ivWeixinSelect.setBackgroundResource(R.drawable.ic_wuye_choose_yes);
                }
                break;
            case R.id.tv_sure_pay_btn:  //确认支付
                // Ids are joined with a ";" after each one, so fees 5 and 7 give "5;7;". An empty
                // list gives "".
                String orderIds = "";
                for(int i=0; i<propertyCostInfos.size(); i++){
                    if(i==0){
                        orderIds = propertyCostInfos.get(i).getPropertyCostId() + ";";
                    } else {
                        orderIds = orderIds + propertyCostInfos.get(i).getPropertyCostId() + ";";
                    }
                }

                // With a rebate, the computed discount is sent as coupon_amount; without one, "0"
                // is sent. Either way the amounts are formatted to two decimals by
                // DataUtil.doubleChangeToStr.
                if(!"".equals(rebate) && rebate != null){   //有优惠比例
                    payNow(orderIds, String.valueOf(DataUtil.doubleChangeToStr(zhifuPrice, 2)),
                            String.valueOf(DataUtil.doubleChangeToStr(hejiPrice, 2)),
                            String.valueOf(DataUtil.doubleChangeToStr(youhuiPrice, 2)),
                            String.valueOf(payType));
                } else {
                    payNow(orderIds, String.valueOf(DataUtil.doubleChangeToStr(zhifuPrice, 2)),
                            String.valueOf(DataUtil.doubleChangeToStr(hejiPrice, 2)),
                            "0", String.valueOf(payType));
                }
                break;
        }
    }

    /**
     * 缴纳提交
     */
    private void payNow(String allId, String orderAmount, String productAmount, String couponAmount, String payType){
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/propertycost/to_pay_property_cost.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if(request != null){
            //用户ID
            paramMap.put("user_id",myApplication.getUserInfo().getUserId());
            //物业费ID(多个以;分割)
            paramMap.put("property_cost_ids",allId);
            //支付总价(优惠后)
            paramMap.put("order_amount", orderAmount);
            //商品总价(优惠前)
            paramMap.put("product_amount", productAmount);
            //优惠金额
            paramMap.put("coupon_amount",couponAmount);
            //支付方式1-微信,2-支付宝
            paramMap.put("pay_type", payType);
            //登录标识码
            paramMap.put("login_identifier",myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);

            // The dialog is shown before the request is queued and is dismissed in reply case 1 or
            // in onFailed.
            confirmDialog = LoadingUtil.createLoadingDialog(PropertyCostPayActivity.this, "订单提交中...", 0, 0, true);
            confirmDialog.show();
            // Request code 1 routes the reply to the order case, which starts the actual payment.
            CallServer.getRequestInstance().add(PropertyCostPayActivity.this, 1, request, httpListener, true, false);
        }
    }

    private void payByAl(String alString){
        // mHandler receives the Alipay result, and its case 1 turns that result into a notice and,
        // on success, paySuccess.
        AliPayCommon aliPay = new AliPayCommon(PropertyCostPayActivity.this, mHandler);
        aliPay.pay(alString);
    }

    /**
     * 发起支付
     */
    private void payOrder(String payShowTitle, String payBackURLAli, String payBackURLWeixin, String order_sn, double order_price) {
        // Only the WeChat branch does work here, because reply case 1 has already started Alipay
        // before calling this. The price is passed as String.valueOf(double), so 12.5 becomes
        // "12.5".
        if (payType == 1) { // 微信支付
            //调取微信支付接口
            WxPay wxPay = new WxPay(api, this, order_sn, payShowTitle, String.valueOf(order_price), payBackURLWeixin);
            wxPay.startPay();
        } else if (2 == payType) { // 支付宝支付已在payByAl中发起
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The WeChat result is read from MyApplication when the activity returns to the
        // foreground. Both flags are reset before the code is checked, so a later restart does not
        // handle the same result twice.
        if (myApplication.isOnPay()) {
            myApplication.setOnPay(false);
            if (myApplication.isWeixinPay()) {// 微信插件再启动
                myApplication.setWeixinPay(false);
                if ("0".equals(myApplication.getRetCode())) {
                    // 成功
                    paySuccess();
                } else if ("-1".equals(myApplication.getRetCode())) {
                    // 错误
                    sysNotice("未支付");
                } else if ("-2".equals(myApplication.getRetCode())) {
                    // 用户取消
                    sysNotice("支付取消");
                }
            }
        }
    }

    /**
     * 失败后调用
     */
    private void payFailed(){
        this.finish();
    }

    /**
     * 成功后调用
     */
    private void paySuccess(){
        // Reports the paid order by orderSn and payType; request code 2 routes the reply to the
        // case that closes the screen.
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/propertycost/pay_order_success.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if(request != null){
            paramMap.put("order_sn",orderSn);
            paramMap.put("pay_type", String.valueOf(payType));
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(PropertyCostPayActivity.this, 2, request, httpListener, true, false);
            // This dialog is shown after the request is queued and is dismissed by reply case 2 or
            // by onFailed.
            confirmDialog = LoadingUtil.createLoadingDialog(PropertyCostPayActivity.this, "正在处理中...", 0, 0, true);
            confirmDialog.show();
        }
    }

    /**
     * The handler is built during construction, so it runs on the activity's thread and may touch
     * views and show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: { // 支付宝支付的回调
                    // PayResult parses the raw result string passed in msg.obj.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        sysNotice("支付成功");
                        paySuccess();
                    } else {
                        // For "8000" only a notice is shown and paySuccess is not called; any
                        // other non-success status shows "未支付".
                        if(TextUtils.equals(resultStatus, "8000")){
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
    };

    /**
     * HttpListener
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies with any status other than 200 are ignored without a notice, and any open
            // dialog stays up.
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) // HEAD请求不处理返回数据
                    return;

                // jsonResult stays null if the body is not valid JSON, and each case checks for
                // null before reading it.
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    case 0:
                        // 我的物业费
                        try {
                            if (jsonResult != null &&
                                    jsonResult.getString("error_code").equals("00000")) {
                                // The field now points to the freshly parsed list; clicking
                                // confirm payment will use this list.
                                propertyCostInfos = JsonControl.getObjectsFromJson(jsonResult.getString("propertyCostList"), PropertyCostInfo.class);
                                rebate = jsonResult.getString("rebate");
                                dayCountPay = jsonResult.getString("dayCountPay");
                                if (!propertyCostInfos.isEmpty() && !"".equals(propertyCostInfos) && propertyCostInfos != null) {
                                    // The adapter is created on the first reply and only notified
                                    // on later ones.
                                    if(null == adapter){
                                        adapter = new PropertyCostPayDetailAdapter(PropertyCostPayActivity.this, propertyCostInfos);
                                        mlvDetailMoney.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }

                                    if (propertyCostInfos.size() > 0){
                                        for (int i = 0; i < propertyCostInfos.size(); i++){
                                            // Amounts are summed as doubles, so fees "100.00" and
                                            // "50.5" give 150.5, shown as the total.
                                            hejiPrice = hejiPrice + Double.valueOf(propertyCostInfos.get(i).getPropertyCostAmount());
                                        }
                                        tvAllMoney.setText(DataUtil.doubleChange(hejiPrice, 2) + "元");

                                        //比较时间，产生优惠价格
                                        Calendar theCa = Calendar.getInstance();
                                        theCa.setTime(new Date());
                                        theCa.add(Calendar.DATE, -Integer.valueOf(dayCountPay));   //dayCountPay为0时相当于取当前时间
                                        Date date = theCa.getTime();


                                        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String format = sdf.format(date);
                                        Date startDate = sdf.parse(format);

                                        SimpleDateFormat sdf2= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        // Only the first fee's createTime is checked, and it must
                                        // match the same pattern; otherwise parse throws and the
                                        // catch below skips the amount display.
                                        String time = propertyCostInfos.get(0).getCreateTime();
                                        Date startDate2 = sdf2.parse(time);

                                        // A first fee created before the cutoff gets no discount.
                                        // Otherwise discount = first fee amount × rebate: a first
                                        // fee of 100, rebate "0.1" and total 150 give a discount
                                        // of 10 and a payable amount of 140.
                                        if (startDate2.before(startDate)) {  //创建时间在startDate之前，无优惠
                                            youhuiPrice = 0.00000;
                                            zhifuPrice = Double.valueOf(hejiPrice) - Double.valueOf(youhuiPrice);
                                            tvYouhuiMoney.setText(DataUtil.doubleChange(youhuiPrice, 2) + "元");
                                            tvZhifuMoney.setText(DataUtil.doubleChange(zhifuPrice, 2) + "元");
                                        } else {
                                            // A non-numeric rebate throws here, and the catch
                                            // leaves the discount and payable fields as they were.
                                            youhuiPrice = Double.valueOf(propertyCostInfos.get(0).getPropertyCostAmount()) * Double.valueOf(rebate);
                                            zhifuPrice = Double.valueOf(hejiPrice) - Double.valueOf(youhuiPrice);
                                            tvYouhuiMoney.setText(DataUtil.doubleChange(youhuiPrice, 2) + "元");
                                            tvZhifuMoney.setText(DataUtil.doubleChange(zhifuPrice, 2) + "元");
                                        }

                                        // The button label shows the same two-decimal payable
                                        // amount that onClick later sends as order_amount.
                                        tvSurePayBtn.setText("确认支付 " + DataUtil.doubleChange(zhifuPrice, 2) + "元");
                                    }
                                }
                            } else {
                                MyToast.show(PropertyCostPayActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;

                    case 1:
                        //提交订单
                        if(confirmDialog != null){
                            confirmDialog.dismiss();
                        }
                        try {
                            if(jsonResult != null &&
                                    jsonResult.getString("error_code").equals("00000")){
                                orderSn = jsonResult.getString("orderSn");
                                orderMoney = jsonResult.getString("orderMoney");
                                payShowTitle = jsonResult.getString("payShowTitle");
                                payBackURLAli = jsonResult.getString("payBackURLAli");
                                payBackURLWeixin = jsonResult.getString("payBackURLWeixin");

                                // payInfo is read for every order but used only when Alipay is
                                // selected.
                                String alString = jsonResult.getString("payInfo");
                                // Alipay starts here, before the orderSn check below, while WeChat
                                // waits for payOrder.
                                if(payType == 2) {
                                    payByAl(alString);
                                }

                                if(orderSn == null || "".equals(orderSn)){
                                    sysNotice("系统繁忙，请重试~");
                                } else {
                                    // payOrder runs only for a positive order amount, so a zero
                                    // amount starts no WeChat payment.
                                    if(Double.parseDouble(orderMoney) > 0){
                                        payOrder(payShowTitle, payBackURLAli, payBackURLWeixin, orderSn, Double.parseDouble(orderMoney));     //支付类
                                    }
                                }
                            } else {
                                MyToast.show(PropertyCostPayActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;

                    case 2:
                        //支付成功
                        if(confirmDialog != null){
                            confirmDialog.dismiss();
                        }
                        try {
                            if(jsonResult != null &&
                                    jsonResult.getString("error_code").equals("00000")){
                                MyToast.show(PropertyCostPayActivity.this, "支付成功");
                            } else {
                                MyToast.show(PropertyCostPayActivity.this, jsonResult.getString("error"));
                            }
                            // The screen closes after this reply whether the server reported
                            // success or an error.
                            PropertyCostPayActivity.this.finish();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if(confirmDialog != null){
                confirmDialog.dismiss();
            }
            sysNotice("网络错误，请重试");
        }
    };

    /**
     * 消息通知toast
     */
    private void sysNotice(String msg) {
        MyToast.show(PropertyCostPayActivity.this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels only the most recent request and dismisses any open dialog, so no reply updates
        // a destroyed screen through them.
        if (request != null) {
            request.cancel();
        }

        if(confirmDialog != null){
            confirmDialog.dismiss();
        }
    }

}
