/*
 * Holds one author's profile text, optional intro video and counters as parsed from a reply
 * through the setters. Every field is a wrapper or a String, so a key the reply lacks stays null,
 * and the numbers must be checked before being unboxed or shown.
 */
package com.evravex.bean;

/**
 * Profile and counters of one author as seen by the viewer; isFollow is 1 when the viewer
 * follows the author and 0 otherwise.
 */
public class AuthorInfo {
    /**
     * Boxed Long, so comparing two ids needs equals rather than ==.
     */
    private Long memberId;
    private String avatar;
    private String enName;
    private String name;
    private String city;
    private String job;
    private String introduction;
    private String remark;
    /**
     * Kept as the text the server sends; no date parsing happens here.
     */
    private String releaseTime;
    /**
     * Empty text, not null, when the author has no video: the introduction page calls
     * isEmpty() on it.
     */
    private String videoUrl;
    /**
     * Counters arrive as Integer and stay null when absent; calling toString() on them or unboxing
     * them throws on null.
     */
    private Integer userNum;
    private Integer focusNum;
    private Integer sellNum;
    /**
     * Compare with intValue() or equals(1): == between two Integer objects checks identity, and
     * unboxing a missing value throws.
     */
    private Integer isFollow;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getUserNum() {
        return userNum;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    public Integer getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(Integer focusNum) {
        this.focusNum = focusNum;
    }

    public Integer getSellNum() {
        return sellNum;
    }

    public void setSellNum(Integer sellNum) {
        this.sellNum = sellNum;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }
}
