/*
 * Hands an order string to the payment SDK off the calling thread and posts the SDK's answer back
 * through the caller's Handler, so the Handler's own looper receives the result, not the worker
 * thread.
 */
package com.quanevo.huishe.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Starts a payment through the payment provider's SDK for an order string the backend signed.
 * The SDK call blocks, so it runs on a worker thread; its raw result string goes to the handler
 * as message SDK_PAY_FLAG, for PayResult to read.
 */
public class AliPayCommon {
    /**
     * Used as Message.what so a handler that also gets other messages can pick out the payment
     * result; msg.obj then holds the raw String.
     */
    public static final int SDK_PAY_FLAG = 1;

    private final Activity activity;
    private final Handler handler;

    public AliPayCommon(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderInfo, true);
                Message msg = handler.obtainMessage(SDK_PAY_FLAG, result);
                handler.sendMessage(msg);
            }
        }, "pay-task").start();
    }
}
