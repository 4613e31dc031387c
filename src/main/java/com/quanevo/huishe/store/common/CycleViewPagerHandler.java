/*
 * A Handler subclass that keeps the Context passed to its constructor and adds no message handling
 * of its own.
 */
package com.quanevo.huishe.store.common;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler{
	Context context;
	public CycleViewPagerHandler(Context context) {
		this.context=context;
		
	}

}
