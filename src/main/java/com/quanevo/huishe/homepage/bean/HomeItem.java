/*
 * Describes one home-screen entry with a name, two int values for small and big images, and a
 * use-status string, each with a getter and setter.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

public class HomeItem implements Serializable {
    private String itemName;
    /**
     * These two fields are public as well as having accessors, so code can change them directly
     * without the setters.
     */
    public int itemSmallResourse, itemBigResourse;
    /**
     * Kept as a string; no values are checked here.
     */
    private String useStatus;
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemSmallResourse() {
        return itemSmallResourse;
    }

    public void setItemSmallResourse(int itemSmallResourse) {
        this.itemSmallResourse = itemSmallResourse;
    }

    public int getItemBigResourse() {
        return itemBigResourse;
    }

    public void setItemBigResourse(int itemBigResourse) {
        this.itemBigResourse = itemBigResourse;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
