/*
 * Gson data holder with the same title plus pageContent.content shape as the appointment records.
 * Here each entry holds ids, names, avatar, city, job, introduction, productNum, a status code and
 * agreeTime. Gson sets the fields by reflection through @SerializedName, and a missing key leaves
 * the field null.
 */
package com.evravex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContractRecord {

    @SerializedName("title")
    private String title;
    /**
     * Null when the key is absent, in which case calling getContent on getPageContent() throws
     * NullPointerException.
     */
    @SerializedName("pageContent")
    private PageContentBean pageContent;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the held object, not a copy.
     */
    public PageContentBean getPageContent() {
        return pageContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPageContent(PageContentBean pageContent) {
        this.pageContent = pageContent;
    }

    public static class PageContentBean {

        /**
         * JSON array order is kept; null when content is missing.
         */
        @SerializedName("content")
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Replaces the list reference; the passed list is stored, not copied.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One entry per element of the content array; fields whose keys the server omits stay
         * null.
         */
        public static class ContentBean {

            /**
             * Long ids keep large values and stay null rather than zero when absent.
             */
            @SerializedName("id")
            private Long id;
            @SerializedName("memberId")
            private Long memberId;
            /**
             * Kept as the server's text; no date parsing happens here.
             */
            @SerializedName("agreeTime")
            private String agreeTime;
            /**
             * Boxed code with no meaning assigned in this class; unboxing a null status throws.
             */
            @SerializedName("status")
            private Integer status;
            /**
             * avatar holds whatever string the server sends; nothing here loads or validates it.
             */
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("enName")
            private String enName;
            @SerializedName("name")
            private String name;
            @SerializedName("city")
            private String city;
            @SerializedName("job")
            private String job;
            @SerializedName("introduction")
            private String introduction;
            /**
             * Held as text; any numeric use must parse it first, and parsing fails on empty or
             * non-numeric text.
             */
            @SerializedName("productNum")
            private String productNum;

            public Long getId() {
                return id;
            }

            public Long getMemberId() {
                return memberId;
            }

            public String getAgreeTime() {
                return agreeTime;
            }

            public Integer getStatus() {
                return status;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getEnName() {
                return enName;
            }

            public String getName() {
                return name;
            }

            public String getCity() {
                return city;
            }

            public String getJob() {
                return job;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setMemberId(Long memberId) {
                this.memberId = memberId;
            }

            public void setAgreeTime(String agreeTime) {
                this.agreeTime = agreeTime;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }
        }
    }
}
