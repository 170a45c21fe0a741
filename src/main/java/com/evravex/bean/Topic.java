package com.evravex.bean;

import java.util.List;

/**
 * One author row of the trade tab with the author's latest works. isFollow is 1 when the
 * viewer follows the author.
 */
public class Topic {
    private Long memberId;
    private String avatar;
    private String enName;
    private String name;
    private String city;
    private String job;
    private Integer isFollow;
    /**
     * Never null: its size picks the row layout. An author with no works sends an empty
     * list.
     */
    private List<SkuInfoListDTO> skuInfoList;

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

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public List<SkuInfoListDTO> getSkuInfoList() {
        return skuInfoList;
    }

    public void setSkuInfoList(List<SkuInfoListDTO> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    /**
     * One recent work of the author.
     */
    public static class SkuInfoListDTO {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
