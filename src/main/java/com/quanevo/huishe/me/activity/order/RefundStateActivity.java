/*
 * Shows the refund detail screen for one order item, with a countdown of how long remains before
 * the refund goes through automatically. onCreate reads the item id, the remaining milliseconds
 * and the list position from the Intent, then initView splits the milliseconds into the shared
 * fields days, hours and minutes. TimeCount counts those same fields down once a minute and
 * redraws the red-highlighted text. Tapping the submit view opens a confirmation dialog.
 * Confirming sends a cancel request whose reply, when successful, returns the position to the
 * caller through setResult and closes the screen.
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
 * 退款详情
 */
public class RefundStateActivity extends Activity implements OnItemClickListener {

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
     * Sent as order_goods_id with the cancel request; read from the Intent extra of the same name.
     */
    private String orderGoodsId;
    private MyApplication myApplication;
    private Request<String> cancelRequest;
    private int count = 0;
    /**
     * time is the remaining time in milliseconds as a decimal string. position is passed back
     * unchanged in the result Intent so the caller can find the list row.
     */
    private String time, position;
    private TimeCount timeCount;
    /**
     * These hold the countdown state. initView sets them from time, and each TimeCount tick lowers
     * them, so both must use the same fields.
     */
    private long days, hours, minutes;
    private AlertView alertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the required views cannot be
        // found. initView depends on those bound fields.
        setContentView(R.layout.activity_refund_state);
        ButterKnife.bind(this);
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        time = getIntent().getStringExtra("refundtime");
        myApplication = (MyApplication) getApplication();
        Log.i("01230123456", time + "");
        position = getIntent().getStringExtra("position");
        // The activity is both the dialog's item listener and its context. "取消" is the cancel
        // label and "确定" is the only other entry, which onItemClick treats as a confirmation.
        alertView = new AlertView("提示", "是否取消申请退款？",
                "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this)
                .setCancelable(false).setOnDismissListener(null);
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("退款详情");

        // time must be a numeric string. Long.valueOf throws NumberFormatException for anything
        // else, including a null extra.
        long timeCre = Long.valueOf(time);
        // Integer division gives whole days. For example, 90,000,000 ms gives days 1, the
        // remaining 3,600,000 ms gives hours 1, and minutes is 0.
        days = timeCre / (1000 * 60 * 60 * 24);
        hours = (timeCre - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        minutes = (timeCre - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        Log.i("00.00", days + "qq" + hours + "ww" + minutes);
        // A negative remaining time skips both formats and shows zero hours and zero minutes.
        if (timeCre >= 0) {
            // Under one day the text shows hours and minutes. For example, 5,400,000 ms gives days
            // 0, hours 1 and minutes 30.
            if (days == 0) {
                SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes + "分则申请达成并为你退款");
                // The prefix "如果商家未处理：超过" is 10 characters long, so the number starts at index 10.
                // With hours 1 the first span covers [10, 11). The next span skips the
                // one-character unit "时" and covers minutes "30" at [12, 14).
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tevRefundState1.setText(stringTime);
            } else {
                // From one day up, the text shows days and hours, and the spans are placed the
                // same way but measured from the length of days.
                SpannableString stringTime = new SpannableString("如果商家未处理：超过" + days + "天" + hours + "时则申请达成并为你退款");
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(days).length() + 1, 10 + String.valueOf(days).length() + 1 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tevRefundState1.setText(stringTime);
            }
        } else {
            hours = 0;
            minutes = 0;
            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes + "分则申请达成并为你退款");
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tevRefundState1.setText(stringTime);
        }
        // The timer runs for the full remaining time and ticks once a minute, matching the
        // one-minute steps in onTick.
        timeCount = new TimeCount(timeCre, 1000 * 60);//构造CountDownTimer对象
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }


    /**
     * An inner class, so its callbacks read and change the activity's days, hours and minutes
     * fields directly.
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            hours = 0;
            minutes = 0;
            SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes + "分则申请达成并为你退款");
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tevRefundState1.setText(stringTime);
            timeCount.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (days == 0) {
                if (hours == 0) {
                    if (minutes == 0) {
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes + "分则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    } else {
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes-- + "分则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    }

                } else {
                    if (minutes == 0) {
                        minutes = 59;
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours-- + "时" + minutes + "分则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    } else {
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes-- + "分则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    }

                }
            } else {
                if (hours == 0) {
                    if (minutes == 0) {
                        days--;
                        hours = 23;
                        minutes = 59;
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + hours + "时" + minutes + "分则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(hours).length() + 1, 10 + String.valueOf(hours).length() + 1 + String.valueOf(minutes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    } else {
                        minutes--;
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + days + "天" + hours + "时则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(days).length() + 1, 10 + String.valueOf(days).length() + 1 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    }
                } else {
                    if (minutes == 0) {
                        minutes = 59;
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + days + "天" + hours-- + "时则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(days).length() + 1, 10 + String.valueOf(days).length() + 1 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    } else {
                        minutes--;
                        SpannableString stringTime = new SpannableString("如果商家未处理：超过" + days + "天" + hours + "时则申请达成并为你退款");
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10, 10 + String.valueOf(days).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringTime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_red)), 10 + String.valueOf(days).length() + 1, 10 + String.valueOf(days).length() + 1 + String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tevRefundState1.setText(stringTime);
                    }
                }
            }

        }
    }

    /**
     * Handles replies to the cancel request. Only a 200 status on a non-HEAD request is examined.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {//准确说是请求成功
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonObjectResult = null;
                    try {
                        // If the body is not JSON the error is only printed, jsonObjectResult
                        // stays null, and case 0 then does nothing.
                        jsonObjectResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {

                        // The 0 matches the what value that askCancel passes when queuing the
                        // request.
                        case 0:
                            try {
                                if (jsonObjectResult != null) {
                                    // A reply counts as success only when error_code equals
                                    // "00000". Any other value shows the reply's error text in a
                                    // toast, and the screen stays open.
                                    if (jsonObjectResult.getString("error_code").equals("00000")) {
                                        Intent intent = new Intent();
                                        // The caller receives refundStatus "1", the original
                                        // position and isChange "0" with RESULT_OK, and then this
                                        // activity finishes.
                                        intent.putExtra("refundStatus", "1");
                                        intent.putExtra("position", position);
                                        intent.putExtra("isChange", "0");
                                        RefundStateActivity.this.setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        MyToast.show(RefundStateActivity.this, jsonObjectResult.getString("error"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Bound by the view binder to the submit view. It only opens the confirmation dialog; no
     * request is sent until the user confirms.
     */
    @OnClick(R.id.tev_refund_state_tijiao)
    public void onClick() {
        alertView.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (-1 == position) {
            alertView.dismiss();
        } else {
            alertView.dismiss();
            askCancel();
        }
    }


    private void askCancel() {
        // Each confirmation builds a new GET request. Its cache mode means the answer always comes
        // from the network.
        cancelRequest = NoHttp.createStringRequest("http://service.example:8000/api/order/cancel_refund_apply.do", RequestMethod.GET);
        // 设置请求的缓存模式，这里面框架帮你处理好了，只需要设置一下想要的模式就好了。
        cancelRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (cancelRequest != null) {
            // The item id and the logged-in user's identifier and id are taken from
            // MyApplication's user info at the moment of sending.
            map.put("order_goods_id", orderGoodsId);
            map.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            map.put("user_id", myApplication.getUserInfo().getUserId());
        }
        // The parameter map is handed to DataUtil together with the request before the request is
        // queued.
        DataUtil.requestDateContrl(map, cancelRequest);
        // The 0 passed as what routes the reply to case 0 of httpListener.
        CallServer.getRequestInstance().add(RefundStateActivity.this, 0, cancelRequest, httpListener, true, false);
    }
}
