/*
 * Declares a data source's request operations and a release call that presenters invoke.
 */
package com.quanevo.huishe.common.mvp;

public interface BaseModel {
    void post();
    void get();
    void release();
}
