/*
 * Accessor contract for a stored goods record, made of 22 getter/setter pairs in Realm's
 * realmGet$/realmSet$ form, with storage left to the implementing class. Only goodsCount is an
 * int; every other field is a String, prices and times included.
 */
package io.realm;

public interface GoodsRealmRealmProxyInterface {
    public String realmGet$unixTime();
    public String realmGet$createTime();
    /**
     * As an int, goodsCount cannot hold null, unlike the String fields around it.
     */
    public int realmGet$goodsCount();
    public String realmGet$goodsId();
    public String realmGet$goodsCode();
    public String realmGet$userId();
    public String realmGet$shopId();
    public String realmGet$goodsName();
    public String realmGet$isRecommend();
    public String realmGet$intro();
    public String realmGet$kucun();
    public String realmGet$goodsType();
    public String realmGet$otherType();
    public String realmGet$showIcon();
    public String realmGet$standardId();
    public String realmGet$standardValue();
    /**
     * Prices and freight are text, so arithmetic on them needs parsing, and this type rejects no
     * malformed value.
     */
    public String realmGet$standardSellPrice();
    public String realmGet$standardUnit();
    public String realmGet$freight();
    public String realmGet$fullFreeFreight();
    public String realmGet$note();
    public String realmGet$goodsStatus();
    /**
     * Setters repeat the getter order; a new field needs both halves, since an implementer must
     * provide every declared method.
     */
    public void realmSet$unixTime(String value);
    public void realmSet$createTime(String value);
    public void realmSet$goodsCount(int value);
    public void realmSet$goodsId(String value);
    public void realmSet$goodsCode(String value);
    public void realmSet$userId(String value);
    public void realmSet$shopId(String value);
    public void realmSet$goodsName(String value);
    public void realmSet$isRecommend(String value);
    public void realmSet$intro(String value);
    public void realmSet$kucun(String value);
    public void realmSet$goodsType(String value);
    public void realmSet$otherType(String value);
    public void realmSet$showIcon(String value);
    public void realmSet$standardId(String value);
    public void realmSet$standardValue(String value);
    public void realmSet$standardSellPrice(String value);
    public void realmSet$standardUnit(String value);
    public void realmSet$freight(String value);
    public void realmSet$fullFreeFreight(String value);
    public void realmSet$note(String value);
    public void realmSet$goodsStatus(String value);
}
