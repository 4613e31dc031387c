/*
 * Callback reporting which position's view was tapped inside a FlowTagLayout.
 */
package com.quanevo.huishe.me.common.widget;

import android.view.View;

public interface OnTagClickListener {
	void onItemClick(FlowTagLayout parent, View view, int position);
}
