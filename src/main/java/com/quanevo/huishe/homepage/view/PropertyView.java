/*
 * Generic view type that adds no members to IBaseView.
 */
package com.quanevo.huishe.homepage.view;

import com.quanevo.huishe.common.mvp.IBaseView;

public interface PropertyView<T> extends IBaseView<T> {

}
