package com.evravex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a paged contract list. The rows sit under pageContent.content, and either level is
 * null when its key is missing.
 */
public class ContractRecord {

    @SerializedName("title")
    private String title;
    @SerializedName("pageContent")
    private PageContentBean pageContent;

    public String getTitle() {
        return title;
    }

    public PageContentBean getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {

        @SerializedName("content")
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * Boxed types, so absent keys read as null. Unboxing status directly would throw
             * NullPointerException.
             */
            @SerializedName("id")
            private Long id;
            @SerializedName("memberId")
            private Long memberId;
            /**
             * The agree time is kept as the server's text and is not parsed here.
             */
            @SerializedName("agreeTime")
            private String agreeTime;
            @SerializedName("status")
            private Integer status;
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
             * The product count arrives as a String, so use it as a number only after parsing it.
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
        }
    }
}
