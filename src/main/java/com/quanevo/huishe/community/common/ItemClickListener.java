/*
 * Callbacks for tapping a list item by id and for tapping comment on a dynamic post.
 */
package com.quanevo.huishe.community.common;

public interface ItemClickListener {
    void onItemClick(String id);
    void pinglunClick(String userDynamicId);
}
