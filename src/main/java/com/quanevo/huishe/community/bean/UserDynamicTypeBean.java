/*
 * Pairs a dynamic type id with its typeName. UserDynamicInfo holds the same pair as dynamicTypeId
 * and dynamicTypeName, so copying between them needs the name mapped explicitly.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

public class UserDynamicTypeBean implements Serializable {

    private String dynamicTypeId;
    private String typeName;

    public String getDynamicTypeId() {
        return dynamicTypeId;
    }

    public void setDynamicTypeId(String dynamicTypeId) {
        this.dynamicTypeId = dynamicTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


}
