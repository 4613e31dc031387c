/*
 * Records one user's home module: owner and module ids, name, creation time, two int icon values,
 * a selected flag, use status and display order, with a getter and setter for each. Order and
 * selection are held as strings. If showSort values are compared as strings, "10" comes before "9"
 * unless they are parsed first.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

public class UserModuleInfo implements Serializable {
    String userId ; //当前用户ID
    String createTime; //创建日期
    String homeModuleId;   //模块ID
    String moduleName;// ------模块名称
    /**
     * The int icons default to 0 when never set, while the string fields default to null.
     */
    int moduleBigIcon;
    int moduleSmallIcon;
    String isSelected;//  默认0  1 已选择
    String useStatus;//  模块状态
    String showSort;//  显示排序

    /**
     * Prints only the name, the big icon and the selected flag, so modules that differ only in
     * other fields log the same.
     */
    @Override
    public String toString() {
        return "UserModuleInfo{" +
                "moduleName='" + moduleName + '\'' +
                ", moduleBigIcon=" + moduleBigIcon +
                ", isSelected='" + isSelected + '\'' +
                '}';
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHomeModuleId() {
        return homeModuleId;
    }

    public void setHomeModuleId(String homeModuleId) {
        this.homeModuleId = homeModuleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getModuleBigIcon() {
        return moduleBigIcon;
    }

    public void setModuleBigIcon(int moduleBigIcon) {
        this.moduleBigIcon = moduleBigIcon;
    }

    public int getModuleSmallIcon() {
        return moduleSmallIcon;
    }

    public void setModuleSmallIcon(int moduleSmallIcon) {
        this.moduleSmallIcon = moduleSmallIcon;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }


    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }
}
