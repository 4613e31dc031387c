/*
 * Empty view type for the home screen; both presenters cast their view to it.
 */
package com.quanevo.huishe.homepage.view;

import com.quanevo.huishe.common.mvp.IBaseView;

public interface IHomeView<DATA> extends IBaseView<DATA> {

}
