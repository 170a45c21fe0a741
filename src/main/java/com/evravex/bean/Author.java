package com.evravex.bean;

/**
 * One row of the author list pages. Text fields may arrive as the literal "null", which the
 * adapters treat as empty.
 */
public class Author {
    private Long memberId;
    private String avatar;
    private String enName;
    private String name;
    private String city;
    private String job;
    private String introduction;
    /**
     * Number of works. The key is spelled prductNum by the server, and the adapters call
     * toString() on it, so it must be present.
     */
    private Integer prductNum;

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

    public Integer getPrductNum() {
        return prductNum;
    }

    public void setPrductNum(Integer prductNum) {
        this.prductNum = prductNum;
    }
}
