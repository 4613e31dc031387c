/*
 * Carries one goods record with its identifiers, name, thumbnail, price, stock, sales figures and
 * descriptive text, plus lists of standard and image entries. Every scalar value, including prices
 * and counts, is a string that stays null until set. The class only stores and returns these
 * values and does no parsing or validation. Because it is Serializable, serializing it also
 * serializes both nested lists, so their element types must be serializable too.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo1 implements Serializable {

    /**
     * 商品ID	goodsId
     * 所属商店ID	shopId
     * 商品类型	goodsType
     * 商品名称	goodsName
     * 显示的小图	showIcon
     * 商品价格	sellPrice
     * 销售量	sellCount
     * 库存	kucun
     * 订单量	orderCount
     * 备注	note
     * 上架时间	createTime
     * 销售方式	saleStyle
     * 单位	unit
     * 介绍	intro
     * */

    private String goodsId;
    private String shopId;
    private String goodsName;
    private String showIcon;
    /**
     * The price is text, and the caller decides how to format it and show the currency.
     */
    private String sellPrice;
    /**
     * standardValue is independent of goodsStandardList, and nothing in this class keeps the two
     * in agreement.
     */
    private String standardValue;
    private String unit;
    private String createTime;

    /**
     * goodsType and saleStyle are codes that this class stores without giving them any meaning.
     */
    private String goodsType;
    private String saleStyle;
    /**
     * Stock, sales and order counts are text, so a caller doing arithmetic must parse them and
     * handle null or non-numeric values.
     */
    private String kucun;
    private String intro;
    private String sellCount;
    private String orderCount;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getSaleStyle() {
        return saleStyle;
    }

    public void setSaleStyle(String saleStyle) {
        this.saleStyle = saleStyle;
    }

    public String getKucun() {
        return kucun;
    }

    public void setKucun(String kucun) {
        this.kucun = kucun;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Both list setters store the caller's list reference, so later changes the caller makes to
     * that list show through the getters.
     */
    private List<GoodsStandardInfo> goodsStandardList;
    private List<GoodsImageInfo> goodsImageList;

    private String note;

    public List<GoodsStandardInfo> getGoodsStandardList() {
        return goodsStandardList;
    }

    public void setGoodsStandardList(List<GoodsStandardInfo> goodsStandardList) {
        this.goodsStandardList = goodsStandardList;
    }

    public List<GoodsImageInfo> getGoodsImageList() {
        return goodsImageList;
    }

    public void setGoodsImageList(List<GoodsImageInfo> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }


    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
