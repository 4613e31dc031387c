/*
 * One housekeeper task, used both as a list row and as the detail. It holds the content, images,
 * publisher, time, handling and rating state, and the progress steps. All scalar values are
 * strings, so status checks compare codes with equals, for example "3".equals(handleStatus) for a
 * completed task.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;
import java.util.List;

/**
 * 智慧管家的一个任务（报修、求助等）：列表一行（smartHousekepper.taskInfoList 一项）与任务详情（taskInfo）。
 * handleStatus：1 待处理 2 处理中 3 已完成 4 已取消；commentStatus：0 未评价。
 */
public class TaskInfoListBean implements Serializable {
    private String taskId;//任务ID
    private String taskContent;//内容
    /**
     * Split on ";" to get the separate images; for example, "a.jpg;b.jpg" gives two. Check for
     * null before splitting.
     */
    private String taskImages;//图片，以 ; 分隔
    private String nickName;//发布人
    private String userImage;//发布人头像
    private String createTime;//发布时间
    private String handleStatus;//处理状态
    /**
     * Test for no rating with "0".equals(commentStatus); the grade is stored separately, and
     * nothing here ties the two together.
     */
    private String commentStatus;//评价状态
    /**
     * The grade is text, so parse it before using it as a number; for example, "4" becomes 4.
     */
    private String commentGrade;//评分
    private List<TaskProgressInfoListBean> taskProgressInfoList;//处理进度

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getTaskImages() {
        return taskImages;
    }

    public void setTaskImages(String taskImages) {
        this.taskImages = taskImages;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentGrade() {
        return commentGrade;
    }

    public void setCommentGrade(String commentGrade) {
        this.commentGrade = commentGrade;
    }

    /**
     * Returns the stored list itself, or null when unset, and the steps keep the order in which
     * they were set.
     */
    public List<TaskProgressInfoListBean> getTaskProgressInfoList() {
        return taskProgressInfoList;
    }

    public void setTaskProgressInfoList(List<TaskProgressInfoListBean> taskProgressInfoList) {
        this.taskProgressInfoList = taskProgressInfoList;
    }
}
