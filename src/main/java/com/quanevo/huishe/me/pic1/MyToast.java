/*
 * Shows short toasts through one reused holder. Each new message cancels the toast still showing,
 * so rapid calls replace earlier toasts instead of queueing behind them. getToast rebuilds the
 * holder whenever a different context is passed.
 */
package com.quanevo.huishe.me.pic1;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
	private static MyToast instance;
	private static Context mcontext;
	private Toast toast = null;

	public MyToast(Context context) {
		mcontext = context;
	}

	public static MyToast getToast(Context context) {
		// 单例
		if (instance == null || mcontext != context) {
			instance = new MyToast(context);
		}
		return instance;
	}

	
	public void systemNotice(String notice) {
		if (toast == null) {
			toast = Toast.makeText(mcontext, notice, Toast.LENGTH_SHORT);

		} else {
			toast.cancel();
			toast = Toast.makeText(mcontext, notice, Toast.LENGTH_SHORT);
			toast.setText(notice);

		}
		toast.show();

	}
}
