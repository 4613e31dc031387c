/*
 * Holds one goods record, with its chosen standard and a count, as a row that Realm can store on
 * the device. Realm builds its schema from the declared fields, so each private field becomes a
 * column, and reads and writes on a stored instance go through the getters and setters. Every
 * value except goodsCount is kept as text, so callers must parse prices, freight and timestamps
 * themselves. The class declares no primary key, so Realm keeps two rows with the same goodsId as
 * separate records.
 */
package com.quanevo.huishe.store.bean;

import io.realm.RealmObject;

/**
 * Extending RealmObject makes an instance managed once it is copied into a Realm. Changing a
 * managed instance through a setter must happen inside a write transaction, while an unmanaged
 * instance behaves as an ordinary object.
 */
public class GoodsRealm extends RealmObject {
    /**
     * The String fields are null on a new unmanaged instance, and Realm String columns accept
     * null, so callers reading these fields must handle null.
     */
    private String fullFreeFreight;
    private String isRecommend;
    private String goodsStatus;
    private String freight;
    private String userId;
    /**
     * This is the only numeric column; it starts at 0 and, being a primitive int, can never be
     * null, unlike the text fields around it.
     */
    private int goodsCount;

    private String standardUnit;
    private String standardId;
    private String goodsId;
    private String goodsCode;
    private String shopId;
    private String goodsName;
    private String goodsType;
    private String otherType;
    private String showIcon;
    private String kucun;
    private String note;
    private String unixTime;
    private String createTime;
    private String intro;
    private String standardValue;
    /**
     * This price is held as text, so a sum such as price times goodsCount needs a parse first, and
     * the parse throws on null or on text that is not a number.
     */
    private String standardSellPrice;

    public String getFullFreeFreight() {
        return fullFreeFreight;
    }

    public void setFullFreeFreight(String fullFreeFreight) {
        this.fullFreeFreight = fullFreeFreight;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    /**
     * No range check is done, so a count of zero or a negative count is stored as given.
     */
    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getStandardUnit() {
        return standardUnit;
    }

    public void setStandardUnit(String standardUnit) {
        this.standardUnit = standardUnit;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getGoodsId() {
        return goodsId;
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

    public String getKucun() {
        return kucun;
    }

    public void setKucun(String kucun) {
        this.kucun = kucun;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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
}
