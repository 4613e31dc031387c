/*
 * Serializable second-level category with an id, a name and a selection flag, all held as Strings.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 二级品类
 */
public class SecondGoodsType implements Serializable {

    private String goodsTypeId;//品类ID
    private String typeName;//品类名称
    private String isSelect;//"1" 选中，"0" 未选中

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The flag is text, so compare it with "1" instead of testing a boolean. Any other value,
     * including null, means not selected.
     */
    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
