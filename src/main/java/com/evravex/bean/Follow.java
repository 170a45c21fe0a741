/*
 * Wraps one followed member's profile together with a count of their products; the outer class
 * holds the nested profile object and the count, and neither class has logic beyond getters and
 * setters.
 */
package com.evravex.bean;

/**
 * One followed author. The getter names keep the server's spelling of focusBaseMemeberInfo.
 */
public class Follow {
    /**
     * Null when the profile is absent, so callers must check it before reaching any profile field.
     */
    private FocusBaseMemeberInfoDTO focusBaseMemeberInfo;
    /**
     * Integer, so a missing count is null rather than 0, and unboxing it for display throws
     * NullPointerException.
     */
    private Integer productNum;

    public FocusBaseMemeberInfoDTO getFocusBaseMemeberInfo() {
        return focusBaseMemeberInfo;
    }

    public void setFocusBaseMemeberInfo(FocusBaseMemeberInfoDTO focusBaseMemeberInfo) {
        this.focusBaseMemeberInfo = focusBaseMemeberInfo;
    }

    public Integer getProductNum() {
        return productNum;
    }

    public void setProductNum(Integer productNum) {
        this.productNum = productNum;
    }

    /**
     * Profile of the followed author.
     */
    public static class FocusBaseMemeberInfoDTO {
        /**
         * Long rather than long, so an absent id stays null instead of reading as 0.
         */
        private Long memberId;
        private String avatar;
        /**
         * Two name fields, enUsername and username, are held side by side; nothing here picks one
         * or falls back to the other.
         */
        private String enUsername;
        private String username;
        private String city;
        private String job;
        private String remark;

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

        public String getEnUsername() {
            return enUsername;
        }

        public void setEnUsername(String enUsername) {
            this.enUsername = enUsername;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
