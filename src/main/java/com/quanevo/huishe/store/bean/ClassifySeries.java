/*
 * Holds an integer image id and a series name as a plain mutable pair, and the getters return
 * whatever was last set without checks.
 */
package com.quanevo.huishe.store.bean;

public class ClassifySeries {
    private int imageId;
    private String seriesName;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
