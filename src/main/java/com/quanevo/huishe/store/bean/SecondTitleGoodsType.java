/*
 * Groups a list of SecondGoodsType entries under one title text, as a serializable bean whose
 * getter returns the stored list itself, or null when none was set.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;
import java.util.List;

public class SecondTitleGoodsType implements Serializable {

    private String typeTitle;
    //二级品类
    private List<SecondGoodsType> secondGoodsTypeList;

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public List<SecondGoodsType> getSecondGoodsTypeList() {
        return secondGoodsTypeList;
    }

    public void setSecondGoodsTypeList(List<SecondGoodsType> secondGoodsTypeList) {
        this.secondGoodsTypeList = secondGoodsTypeList;
    }
}
