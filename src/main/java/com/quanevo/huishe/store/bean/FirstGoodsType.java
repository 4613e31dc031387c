/*
 * Describes a first-level goods category through its display name, a key, a selection flag held as
 * a string, and the list of its second-level categories.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;
import java.util.List;

public class FirstGoodsType implements Serializable {
    private String typeName;
    /**
     * The list is stored as given, not copied, and is null until set. Serializing this object
     * requires the SecondGoodsType elements to be serializable as well.
     */
    private List<SecondGoodsType> secondGoodsTypeList;
    private String goodsTypeKey;
    private String isSelect;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<SecondGoodsType> getSecondGoodsTypeList() {
        return secondGoodsTypeList;
    }

    public void setSecondGoodsTypeList(List<SecondGoodsType> secondGoodsTypeList) {
        this.secondGoodsTypeList = secondGoodsTypeList;
    }

    public String getGoodsTypeKey() {
        return goodsTypeKey;
    }

    public void setGoodsTypeKey(String goodsTypeKey) {
        this.goodsTypeKey = goodsTypeKey;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
