/*
 * View callbacks that deliver data, signal the end of network work, and report an error by code.
 */
package com.quanevo.huishe.common.mvp;

public interface IBaseView<DATA> {
    void initData(DATA listDatas);
    void afterNetWork();
    void error(int  where);

}
