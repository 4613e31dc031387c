/*
 * Shows an exchange in progress and lets the user confirm they received the replacement. onCreate
 * binds views and reads the order ids and list position from the intent. initView wires the back
 * area and the confirm text. The confirm tap sends a GET carrying the order ids, login identifier
 * and user id under request id 1. When the reply's error_code matches, the screen returns
 * RESULT_OK with the position and new status values and closes; otherwise the server's error text
 * is shown.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeingActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.ivm_refund_state)
    ImageView ivmRefundState;
    @BindView(R.id.tev_refund_state1)
    TextView tevRefundState1;
    @BindView(R.id.tev_refund_state_tijiao1)
    TextView tevRefundStateTijiao1;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Sent to the server unchanged as order_goods_id.
     */
    private String orderGoodsId;
    /**
     * Not used here except to be passed back in the result, so the caller can tell which row the
     * reply refers to.
     */
    private String position;
    /**
     * Replaced on every confirm tap, so it always refers to the latest request.
     */
    private Request<String> sureRequest;
    private MyApplication myApplication;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeing);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        position = getIntent().getStringExtra("position");
        // Read together with the other extras before initView, so the ids are set before any tap
        // can send them.
        orderId = getIntent().getStringExtra("order_id");
        initView();


    }



    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        // Set directly instead of through ButterKnife, so this listener has no debouncing and
        // stays in place after unbind.
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("换货详情");
        // Each tap sends a new confirmation, with no guard against repeats.
        tevRefundStateTijiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("03.03.03", "点了");
                visitSureInterface();
            }
        });
    }

    private void visitSureInterface() {
        sureRequest = NoHttp.createStringRequest("http://appservice.example:8000/api/order/exchange_confirm_receipt.do", RequestMethod.GET);
        // Bypasses NoHttp's cache and always goes to the network.
        sureRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (sureRequest != null) {
            map.put("order_id", orderId);
            map.put("order_goods_id", orderGoodsId);
            // Requires cached UserInfo, because its login identifier and user id are read without
            // a null check.
            map.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            map.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(map, sureRequest);
            // Queued under id 1, which is the case the listener handles. The two flags are passed
            // through to CallServer.
            CallServer.getRequestInstance().add(this, 1, sureRequest, httpListener, true, false);
        }
    }

    /**
     * 确认收货请求的回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies other than 200 are dropped, and the screen stays open.
            if (response.getHeaders().getResponseCode() == 200) {// 判断响应码是否是200。
                RequestMethod method = response.getRequestMethod();
                if (RequestMethod.HEAD != method) {
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not JSON, jsonObject is null and the matching branch is
                        // skipped.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        // Matches the id 1 given to CallServer.add.
                        case 1:
                            try {
                                if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                    // The caller reads these extras from onActivityResult:
                                    // exchangeStatus "5", the original position and isChange "1".
                                    Intent i=new Intent();
                                    i.putExtra("exchangeStatus","5");
                                    i.putExtra("position",position);
                                    i.putExtra("isChange","1");
                                    setResult(RESULT_OK,i);
                                    finish();
                                } else {
                                    MyToast.show(ChangeingActivity.this, jsonObject.getString("error"));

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
}
