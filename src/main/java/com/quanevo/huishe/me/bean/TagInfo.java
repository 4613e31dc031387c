/*
 * A serializable record of one user-defined tag: its id, the owning user's id and its display
 * text, all strings.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 用户自己添加的标签（user/get_user_tag_list.do 的 userTagList 一项）。
 */
public class TagInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is separate from userId: each tag has its own userTagId, while userId names the owner.
     */
    private String userTagId;//标签ID
    private String userId;
    private String tagContent;//标签文字

    public String getUserTagId() {
        return userTagId;
    }

    public void setUserTagId(String userTagId) {
        this.userTagId = userTagId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }
}
