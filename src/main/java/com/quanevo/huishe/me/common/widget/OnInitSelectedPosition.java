package com.quanevo.huishe.me.common.widget;

/**
 * Asked once per position to decide whether that item starts selected.
 */
public interface OnInitSelectedPosition {
//返回该位置的 item 是否默认选中
boolean isSelectedPosition(int position);
}
