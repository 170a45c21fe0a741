/*
 * Plain data holder for one work, read and written only through getters and setters, with its
 * author nested as a MemberDTO. Every field is a boxed or reference type, so each reads null until
 * it is set. Callers must check the Integer codes and counts for null before unboxing them.
 */
package com.evravex.bean;

import java.math.BigDecimal;

/**
 * One work (product) in the feeds and grids. Status and sellStatus are numeric codes; isNft
 * and isFollow are 1 for yes.
 */
public class Works {
    private Long id;
    private String name;
    private String imageUrl;
    /**
     * Kept as a BigDecimal so a price stays exact in decimal, which a double would not.
     */
    private BigDecimal price;
    /**
     * totalNum and buyNum are stored as given; the class itself does no check between them.
     */
    private Integer totalNum;
    private Integer buyNum;
    private Integer status;
    private Integer sellStatus;
    /**
     * These are Integer flags rather than booleans, so null, 0 and 1 are three distinct states and
     * must be told apart before testing for 1.
     */
    private Integer isNft;
    private Integer isFollow;
    /**
     * threeUrl, threeHdUrl and threeHtmlContent are plain strings kept as received; nothing here
     * parses or checks them.
     */
    private String threeUrl;
    private String threeHdUrl;
    private String threeHtmlContent;
    private String remark;
    /**
     * The author as a nested object; it is null when not set, so read its fields only after a null
     * check.
     */
    private MemberDTO member;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(Integer sellStatus) {
        this.sellStatus = sellStatus;
    }

    public Integer getIsNft() {
        return isNft;
    }

    public void setIsNft(Integer isNft) {
        this.isNft = isNft;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public String getThreeUrl() {
        return threeUrl;
    }

    public void setThreeUrl(String threeUrl) {
        this.threeUrl = threeUrl;
    }

    public String getThreeHdUrl() {
        return threeHdUrl;
    }

    public void setThreeHdUrl(String threeHdUrl) {
        this.threeHdUrl = threeHdUrl;
    }

    public String getThreeHtmlContent() {
        return threeHtmlContent;
    }

    public void setThreeHtmlContent(String threeHtmlContent) {
        this.threeHtmlContent = threeHtmlContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public MemberDTO getMember() {
        return member;
    }

    public void setMember(MemberDTO member) {
        this.member = member;
    }

    /**
     * The author of the work.
     */
    public static class MemberDTO {
        /**
         * MemberDTO is a static nested class, so it can be built on its own without a Works
         * instance; its id is a Long like the work's id.
         */
        private Long id;
        private String username;
        private String enUsername;
        private String avatar;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getEnUsername() {
            return enUsername;
        }

        public void setEnUsername(String enUsername) {
            this.enUsername = enUsername;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
