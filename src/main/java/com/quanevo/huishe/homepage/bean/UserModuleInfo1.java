/*
 * Has the same shape as the int-icon module record, except that both icon fields are strings, so
 * it can hold icon values that are not ints. Every field is a string that starts as null, and the
 * getters and setters read and write them without checks.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

public class UserModuleInfo1 implements Serializable {

    String userId ; //当前用户ID
    String createTime; //创建日期
    String homeModuleId;   //模块ID
    String moduleName;// ------模块名称
    /**
     * Both icon fields here default to null rather than 0. Code moving data between the two module
     * classes must convert these values and handle missing icons.
     */
    String moduleBigIcon;
    String moduleSmallIcon;
    String isSelected;//  默认0  1 已选择
    String useStatus;//  模块状态
    String showSort;//  显示排序

    /**
     * The printed prefix names the other module class, so log lines alone do not show which of the
     * two types produced them. Only the name, the big icon and the selected flag appear.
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

    public String getModuleBigIcon() {
        return moduleBigIcon;
    }

    public void setModuleBigIcon(String moduleBigIcon) {
        this.moduleBigIcon = moduleBigIcon;
    }

    public String getModuleSmallIcon() {
        return moduleSmallIcon;
    }

    public void setModuleSmallIcon(String moduleSmallIcon) {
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
