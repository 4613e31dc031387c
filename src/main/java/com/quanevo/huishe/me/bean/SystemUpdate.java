/*
 * A serializable pair of strings. versionInt must be parsed to an integer before it is compared
 * with the installed version code.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 版本更新信息（get_system_update.do 的 systemVerson）：最新版本号与安装包下载地址
 */
public class SystemUpdate implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
     * change alters it.
     */
    private String versionInt;//最新版本号（versionCode）
    private String updateUrl;//安装包下载地址

    public String getVersionInt() {
        return versionInt;
    }

    public void setVersionInt(String versionInt) {
        this.versionInt = versionInt;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
