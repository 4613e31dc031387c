/*
 * Carries one goods item as a serializable bean: its identity and shop, several prices, freight,
 * stock and sale counts, status flags, text, and two nested lists for its detail images and its
 * standards. Every scalar value is a String, so callers compare or parse numbers and flags as
 * text. The list getters hand back the same list objects that were set, not copies, so changes
 * made through them show up in this instance. Default Java serialization writes every field,
 * including both lists.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌商品,零售商品，特价商品
 */
public class NewGoodsInfo implements Serializable {

    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    private String fullFreeFreight;
    /**
     * 0代表下架 1代表上架
     */
    private String GoodsStatus;
    private String isRecommend;
    /**
     * jifenPrice and cashPrice sit beside sellPrice, standardSellPrice and inPrice as separate
     * price values. Nothing here relates them to each other, so each one is read on its own.
     */
    private String jifenPrice;

    /**
     * 商品运费
     */
    private String freight;

    private String cashPrice;
    /**
     * 商品Id
     */
    private String goodsId;
    /**
     * 商品编码
     */
    private String goodsCode;
    /**
     * 店铺Id
     */
    private String shopId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 品类
     */
    private String goodsType;
    /**
     * 规格
     */
    private String otherType;
    /**
     * 展示图
     */
    private String showIcon;
    /**
     * 商品价格
     */
    private String sellPrice;
    /**
     * 库存数量，总库存
     */
    private String kucun;
    /**
     * 已购数量
     */
    private String sellCount;
    /**
     * 商品短信
     */
    private String note;
    /**
     * 下单数量
     */
    private String orderCount;
    /**
     * 上下架状态 0上架 1下架
     */
    private String saleType;

    /**
     * unixTime and createTime are both plain text with no format enforced here, so any comparison
     * between them is left to the caller.
     */
    private String unixTime;
    private String createTime;
    /**
     * 介绍
     */
    private String intro;

    /**
     * standardValue and standardSellPrice hold a single standard directly, alongside the fuller
     * goodsStandardList, and nothing here keeps the two in step.
     */
    private String standardValue;
    private String standardSellPrice;
    /**
     * 库存
     */
    private String inventory;


    /**
     * shopName, shopGoodsCount and goodsTypeName hold shop and category data next to shopId and
     * goodsType, and setting one of these fields does not update the others.
     */
    private String shopName;
    private String shopGoodsCount;
    private String goodsTypeName;
    private String keyWords;
    /**
     * 进货价
     */
    private String inPrice;
    /**
     * 商品详情图片列表
     */
    private List<GoodsImageInfo> goodsImageList;
    /**
     * 商品规格列表
     */
    private List<GoodsStandardInfo> goodsStandardList;
    /**
     * isChoose is text rather than a boolean, so a check on it must compare its string value and
     * handle null.
     */
    private String isChoose;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsStatus() {
        return GoodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        // The field is spelled GoodsStatus, so the parameter does not shadow it and the assignment
        // needs no this.
        GoodsStatus = goodsStatus;
    }

    public String getFullFreeFreight() {
        return fullFreeFreight;
    }

    public void setFullFreeFreight(String fullFreeFreight) {
        this.fullFreeFreight = fullFreeFreight;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * Returns the list held by this object itself, or null if none was set, so callers should
     * check for null before iterating.
     */
    public List<GoodsImageInfo> getGoodsImageList() {
        return goodsImageList;
    }

    /**
     * Stores the given reference, not a copy, so later changes to the caller's list are seen here.
     * Default serialization also writes every element, so writing this object throws
     * NotSerializableException if an element is not serializable.
     */
    public void setGoodsImageList(List<GoodsImageInfo> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public List<GoodsStandardInfo> getGoodsStandardList() {
        return goodsStandardList;
    }

    /**
     * The same sharing rule as the image list applies: the reference is kept, and each
     * GoodsStandardInfo is written along with this object when it is serialized.
     */
    public void setGoodsStandardList(List<GoodsStandardInfo> goodsStandardList) {
        this.goodsStandardList = goodsStandardList;
    }

    public String getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(String cashPrice) {
        this.cashPrice = cashPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public String getJifenPrice() {
        return jifenPrice;
    }

    public void setJifenPrice(String jifenPrice) {
        this.jifenPrice = jifenPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getOtherType() {
        return otherType;
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    /**
     * The price is returned as stored text, so turning it into a number for totals means parsing
     * it, which fails on null or on text that is not numeric.
     */
    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * kucun and inventory are two separate stock fields with their own setters, so updating one
     * leaves the other unchanged.
     */
    public String getKucun() {
        return kucun;
    }

    public void setKucun(String kucun) {
        this.kucun = kucun;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public String getStandardSellPrice() {
        return standardSellPrice;
    }

    public void setStandardSellPrice(String standardSellPrice) {
        this.standardSellPrice = standardSellPrice;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopGoodsCount() {
        return shopGoodsCount;
    }

    public void setShopGoodsCount(String shopGoodsCount) {
        this.shopGoodsCount = shopGoodsCount;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(String isChoose) {
        this.isChoose = isChoose;
    }
}
