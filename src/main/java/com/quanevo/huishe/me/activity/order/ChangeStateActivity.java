/*
 * Shows an exchange request with a countdown of how long the merchant has left to act, and lets
 * the user withdraw the request. onCreate reads the goods id, the remaining milliseconds and the
 * list position from the intent, builds a confirm dialog and calls initView. initView splits the
 * milliseconds into days, hours and minutes, renders the first countdown text and starts
 * TimeCount. The days, hours and minutes fields are shared by initView and TimeCount's ticks,
 * which step them down once a minute. Confirming the dialog sends the cancel request, and a
 * success code returns the position through setResult and closes the screen.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户申请取消换货
 */

public class ChangeStateActivity extends Activity implements OnItemClickListener {
    /**
     * The dialog is built once in onCreate and reused by every onClick; this activity is both its
     * context and its item listener.
     */
    private AlertView alertView;

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.ivm_refund_state)
    ImageView ivmRefundState;
    @BindView(R.id.tev_refund_state)
    TextView tevRefundState;
    @BindView(R.id.tev_refund_state1)
    TextView tevRefundState1;
    @BindView(R.id.tev_refund_state_tijiao)
    TextView tevRefundStateTijiao;
    /**
     * A new request is built on each confirmed cancel.
     */
    private Request<String> cancelRequest;
    private int count=0;
    /**
     * Holds the remaining milliseconds as text from the refundtime extra; initView parses it.
     */
    private String time;
    private TimeCount timeCount;
    /**
     * Minutes, hours and days are derived from time in initView and then decremented by
     * TimeCount.onTick.
     */
    private long minutes;
    private long hours;
    private long days;
    private String orderGoodsId;
    /**
     * The position is echoed back unchanged in the result intent.
     */
    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_state);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        // refundtime must be a decimal count of milliseconds, because Long.valueOf in initView
        // throws on null or non-numeric text.
        time = getIntent().getStringExtra("refundtime");
        Log.i("01230123456",""+time);
        position = getIntent().getStringExtra("position");
        // The dialog has a cancel button and one 确定 item. setCancelable(false) keeps a tap outside
        // the dialog from closing it.
        alertView =  new AlertView("提示", "是否取消申请？", "取消",
                new String[]{"确定"},null,this, AlertView.Style.Alert, this)
                .setCancelable(false).setOnDismissListener(null);
        initView();
    }

    //初始化
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeStateActivity.this.finish();
            }
        });
        tvTitle.setText("换货详情");
        tevRefundStateTijiao.setText("取消换货申请");
        // Example: a diff of 90,061,000 gives days 1 (86,400,000) and leaves 3,661,000. That gives
        // hours 1 and leaves 61,000, which gives minutes 1; the leftover seconds are dropped.
        long diff = Long.valueOf(time);
        //计算出天
        days = diff/86400000;
        //获取剩余的
        long restOfDay = diff-86400000*days;
        //可以计算出小时
         hours = restOfDay/3600000;
        //获取剩余的分钟
        long restOfHour = restOfDay-hours*3600000;
        //计算出分钟
         minutes = restOfHour/60000;
         Log.i("00.00",""+days+"ww"+hours+"ww"+minutes);
        // A negative diff means the time has run out, so the text shows 0 hours and 0 minutes
        // instead of negative parts.
        if (diff >= 0) {
            // Under one day the text shows hours and minutes; otherwise it shows days and hours
            // and leaves out the minutes.
            if(days==0){
                SpannableString stringTime = new SpannableString("如果商家未处理：超过"+hours+"时"+minutes+"分则申请达成并为你换货");
                // The fixed prefix 如果商家未处理：超过 is 10 characters long, so the first red span starts
                // at index 10 and covers the hour digits. The second span skips the one-character
                // unit after the hours. Example: hours 5 and minutes 30 color [10,11) and [12,14).
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10+ String.valueOf(hours).length()+1, 10+1+String.valueOf(hours).length()+String.valueOf(minutes).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tevRefundState1.setText(stringTime);
            }else{
                SpannableString stringTime = new SpannableString("如果商家未处理：超过"+days+"天"+hours+"时则申请达成并为你换货");
                // This is the same layout with days and hours. Example: days 12 and hours 3 color
                // [10,12) and [13,14).
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10+ String.valueOf(days).length()+1, 10+1+String.valueOf(days).length()+String.valueOf(hours).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tevRefundState1.setText(stringTime);
            }
        }else{
            hours =0;
            minutes = 0;
            SpannableString stringTime = new SpannableString("如果商家未处理：超过"+hours+"时"+minutes+"分则申请达成并为你换货");
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10+ String.valueOf(hours).length()+1, 10+1+String.valueOf(hours).length()+String.valueOf(minutes).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tevRefundState1.setText(stringTime);
        }

        // The timer ticks once a minute, which matches the one-minute steps taken in onTick.
        timeCount = new TimeCount(diff,  60 * 1000);
        timeCount.start();
        // The countdown text is built and kept updated, but it is hidden here.
        tevRefundState1.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            // Stops the minute ticks started in initView once the activity is destroyed.
            timeCount.cancel();
        }
    }

    //按钮点击事件
    @OnClick(R.id.tev_refund_state_tijiao)
    public void onClick() {
        // This only opens the confirm dialog; the request itself is sent from onItemClick.
        alertView.show();
    }

    //alertView点击事件
    @Override
    public void onItemClick(Object o, int position) {
        // The cancel button arrives as -1 and only closes the dialog. Any other index, here only
        // 确定, also calls askCancel.
        if (-1 == position) {
            alertView.dismiss();
        } else {
            alertView.dismiss();
            askCancel();
        }
    }

    //取消申请
    private void askCancel() {
        cancelRequest = NoHttp.createStringRequest("http://api.example:8000/app/order/cancel_refund_apply.do", RequestMethod.GET);
        // Forces a network round trip so that no cached reply is used for a cancel.
        cancelRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (cancelRequest != null) {
            paramMap.put("order_goods_id", orderGoodsId);
            // The login identifier and user id from the application's user info are sent along
            // with the goods id.
            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
            paramMap.put("user_id", MyApplication.getInstance().getUserInfo().getUserId());
        }
        DataUtil.requestDateContrl(paramMap, cancelRequest);
        // The what value 0 routes the reply to case 0 in httpListener.onSucceed.
        CallServer.getRequestInstance().add(ChangeStateActivity.this, 0, cancelRequest, httpListener, true, false);
    }

    //回调函数
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 reply is read; any other code is ignored without a message.
            if (response.getHeaders().getResponseCode() == 200) {//连接服务器成功
                //服务器返回的数据
                if (RequestMethod.HEAD == response.getRequestMethod()) return;
                JSONObject jsonResult = null;
                try {
                    // If the body is not JSON, jsonResult stays null after the stack trace is
                    // printed.
                    jsonResult=new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    //申请取消
                    case 0:
                        try {
                            // error_code 00000 means success. The result then carries
                            // exchangeStatus 1, isChange 1 and the original position, with
                            // RESULT_OK, and the screen closes.
                            if(jsonResult!= null && jsonResult.getString("error_code").equals("00000")){
                                Intent ii = new Intent();
                                ii.putExtra("exchangeStatus","1");
                                ii.putExtra("position",position);
                                ii.putExtra("isChange","1");
                                ChangeStateActivity.this.setResult(RESULT_OK, ii);
                                ChangeStateActivity.this.finish();
                            }else{
                                // Shows the server's error text. Any exception in this block, such
                                // as a missing error key, is caught and printed, and the screen
                                // stays open.
                                MyToast.show(ChangeStateActivity.this, jsonResult.getString("error"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /*计时函数*/
    class TimeCount extends MyCountDownTimer {

        /**
         * Both arguments go straight to MyCountDownTimer: the total length and the tick interval,
         * in milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the text is forced to 0 hours 0 minutes whatever the fields
            // held.
            hours =0;
            minutes = 0;
            SpannableString stringTime = new SpannableString("如果商家未处理：超过"+hours+"时"+minutes+"分则申请达成并为你换货");
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10+ String.valueOf(hours).length()+1, 10+1+String.valueOf(hours).length()+String.valueOf(minutes).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tevRefundState1.setText(stringTime);
            timeCount.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
                // Each tick stands for one elapsed minute. minutes steps down, and when it reaches
                // 0 it borrows 59 from hours. days stays at its initView value. With days 0 the
                // hour-minute text is rebuilt; otherwise the day-hour text is.
                if(days==0) {
                    if(hours==0){
                        if(minutes==0){
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes + "分则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + 1 + String.valueOf(hours).length() + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }else {
                            // minutes-- shows the current value and then lowers it. Example:
                            // minutes 10 is shown as 10 and the field becomes 9 for the next tick.
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes-- + "分则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + 1 + String.valueOf(hours).length() + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }
                    }else {
                        if(minutes==0){
                            // Borrowing: minutes wraps to 59, and hours-- shows the hour before
                            // lowering it. Example: 2 hours 0 minutes is shown as 2时59分 and leaves
                            // hours at 1.
                            minutes=59;
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours-- + "时" + minutes + "分则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + 1 + String.valueOf(hours).length() + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }else {
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes-- + "分则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + 1 + String.valueOf(hours).length() + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }
                    }
                }else{
                    if(hours==0){
                        if(minutes==0){
                            // When days is nonzero and hours and minutes are both 0, hours and
                            // minutes reset to 23 and 59 and the hour-minute text is shown.
                            hours=23;
                            minutes =59;
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes + "分则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + 1 + String.valueOf(hours).length() + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }else {
                            // minutes drops by one, but this text shows only days and hours, so it
                            // changes only when hours change.
                            minutes -= 1;
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + days + "天" + hours + "时则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(days).length() + 1, 10 + 1 + String.valueOf(days).length() + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }
                    }else{
                        if(minutes==0){
                            // Borrows in the same way: minutes becomes 59, and the hour shown is
                            // the value before hours--.
                            minutes=59;
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + days + "天" + hours-- + "时则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(days).length() + 1, 10 + 1 + String.valueOf(days).length() + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }else {
                            minutes -= 1;
                            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + days + "天" + hours + "时则申请达成并为你换货");
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(days).length() + 1, 10 + 1 + String.valueOf(days).length() + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tevRefundState1.setText(stringTime);
                        }
                    }
                    // In the multi-day case the text is hidden again after each update.
                    tevRefundState1.setVisibility(View.GONE);
                }
        }

    }
}
