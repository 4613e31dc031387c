/*
 * Callback that receives a FlowTagLayout's list of selected positions.
 */
package com.quanevo.huishe.me.common.widget;

import java.util.List;

public interface  OnTagSelectListener {
//item 选中状态变化的监听
void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
