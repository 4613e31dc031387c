package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 新品页的模拟（假的）数据项。新品数据源只持有这份列表，数据都来自新品接口，
 * 所以它不带字段
 */
public class JiadeBean implements Serializable {
}
