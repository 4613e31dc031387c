/*
 * A serializable type that carries only its fixed serial version id.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 个人积分页的一行。页面现在显示的是 UserJifenDetail（积分明细），这个类型只用于页面上一个未用的列表，
 * 没有字段被读写。
 */
public class GeRenBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
