/*
 * Pairs a creation time with two small nested objects, one holding only an image URL and one
 * holding only a phone number, so a caller reaches each through two getter calls, either of which
 * may return null.
 */
package com.evravex.bean;

/**
 * One outgoing gift (transfer) record: the card given and the member who received it.
 */
public class GiftCollect {
    /**
     * Raw time text; nothing here parses or checks its format.
     */
    private String createTime;
    private AonProductSkuInfoDTO aonProductSkuInfo;
    private ToBaseMemberDTO toBaseMember;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public AonProductSkuInfoDTO getAonProductSkuInfo() {
        return aonProductSkuInfo;
    }

    public void setAonProductSkuInfo(AonProductSkuInfoDTO aonProductSkuInfo) {
        this.aonProductSkuInfo = aonProductSkuInfo;
    }

    public ToBaseMemberDTO getToBaseMember() {
        return toBaseMember;
    }

    public void setToBaseMember(ToBaseMemberDTO toBaseMember) {
        this.toBaseMember = toBaseMember;
    }

    /**
     * The card that was given.
     */
    public static class AonProductSkuInfoDTO {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * The receiving member.
     */
    public static class ToBaseMemberDTO {
        /**
         * The only receiver detail kept, so a display of the receiver has just this number to
         * show.
         */
        private String mobilePhone;

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }
    }
}
