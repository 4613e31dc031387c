/*
 * Receives the upload service's broadcast. An "up" extra of "true" finishes the screen held in
 * RefundActivity.refundActivity and then hides its loading dialog; any other value shows a
 * network-failure toast.
 */
package com.quanevo.huishe.me.pic1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.quanevo.huishe.me.activity.order.RefundActivity;

public class AlterGeXin extends BroadcastReceiver{
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getStringExtra("up").equals("true")) {
			RefundActivity.refundActivity.finish();
			Loading.getLoading(RefundActivity.refundActivity).hideLoading();
		} else {
			Toast.makeText(context, "上传失败,请检查网络", Toast.LENGTH_LONG).show();
		}
		
	}

}
