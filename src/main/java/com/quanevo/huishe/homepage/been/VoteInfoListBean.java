/*
 * One owners' meeting vote, covering its text, importance, status, time window, counts and the
 * current user's own choice. Every value is a string behind plain accessors, so codes are compared
 * with equals and counts are parsed before any arithmetic.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 业主大会的一项表决（vote/get_vote_list.do 的 voteInfoList 一项，vote/user_vote_detail.do 的 voteInfo）。
 * voteLevel：2 重要 3 非常重要；voteStatus：1 未开始 2 进行中 3 已通过 其他 未通过；
 * voteResult：当前用户的表决，0 未投票 1 赞成 2 反对。
 */
public class VoteInfoListBean implements Serializable {
    private String voteId;//表决ID
    private String title;//标题
    private String lead;//导语
    private String content;//内容（html）
    private String voteLevel;//重要程度
    /**
     * Any value other than "1", "2" or "3", including null, reads as not passed, so test the known
     * codes with equals before falling through to that case.
     */
    private String voteStatus;//状态
    private String startTime;//开始时间
    /**
     * The first ten characters hold the yyyy-MM-dd date part; check the length before calling
     * substring(0, 10).
     */
    private String endTime;//结束时间，yyyy-MM-dd...
    /**
     * The counts are text, so parse them before working out a share. For example, 30 agree out of
     * 50 delivered is 60%, but only with floating-point division, because integer 30 / 50 gives 0.
     */
    private String deliveredCount;//已送达人数
    private String agreeCount;//赞成人数
    private String opposeCount;//反对人数
    /**
     * Test "0".equals(voteResult) to see whether the user has voted yet; null matches none of the
     * three codes.
     */
    private String voteResult;//我的表决
    private String updateTime;//我表决的时间

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoteLevel() {
        return voteLevel;
    }

    public void setVoteLevel(String voteLevel) {
        this.voteLevel = voteLevel;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(String deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public String getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(String agreeCount) {
        this.agreeCount = agreeCount;
    }

    public String getOpposeCount() {
        return opposeCount;
    }

    public void setOpposeCount(String opposeCount) {
        this.opposeCount = opposeCount;
    }

    public String getVoteResult() {
        return voteResult;
    }

    public void setVoteResult(String voteResult) {
        this.voteResult = voteResult;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
