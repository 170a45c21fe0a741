/*
 * Gson data holder for a titled list of records: the JSON object's title and pageContent.content
 * map onto nested static classes through @SerializedName. Each ContentBean carries one record's
 * ids, names, avatar, times, status codes, areas and cost. Gson writes the fields directly by
 * reflection, not through the setters. A missing key leaves a boxed or object field null and
 * leaves the primitive ifAppoint false.
 */
package com.evravex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentRecord {

    /**
     * Both keys sit at the top level of the response object; either stays null when absent.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("pageContent")
    private PageContentBean pageContent;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the held object itself, so changes through it alter this record.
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

    /**
     * Wraps the content array; if pageContent is absent, getPageContent returns null and calling
     * getContent on that result throws NullPointerException.
     */
    public static class PageContentBean {

        /**
         * The list keeps the JSON array order; Gson builds it from the array and leaves it null if
         * the key is missing.
         */
        @SerializedName("content")
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Long, not int, so ids beyond the int range fit, and null stays distinguishable from
             * zero when the key is missing.
             */
            @SerializedName("id")
            private Long id;
            @SerializedName("memberId")
            private Long memberId;
            /**
             * createTime, cooperateDate, startTime and endTime all stay the server's text; nothing
             * here parses or checks their format.
             */
            @SerializedName("createTime")
            private String createTime;
            /**
             * status and payStatus are boxed codes with no meaning assigned here; unboxing either
             * into an int throws NullPointerException when the key was absent.
             */
            @SerializedName("status")
            private Integer status;
            @SerializedName("payStatus")
            private Integer payStatus;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("enName")
            private String enName;
            @SerializedName("name")
            private String name;
            @SerializedName("cooperateDate")
            private String cooperateDate;
            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            /**
             * areas and cost are plain strings too, so cost is not a number here and any
             * arithmetic needs parsing first.
             */
            @SerializedName("areas")
            private String areas;
            @SerializedName("cost")
            private String cost;
            /**
             * Primitive, so a missing key reads as false rather than null.
             */
            @SerializedName("ifAppoint")
            private boolean ifAppoint;//是否可以再约
            @SerializedName("helpPayFromName")
            private String helpPayFromName;

            public Long getId() {
                return id;
            }

            public Long getMemberId() {
                return memberId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getPayStatus() {
                return payStatus;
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

            public String getCooperateDate() {
                return cooperateDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getAreas() {
                return areas;
            }

            public String getCost() {
                return cost;
            }

            public boolean isIfAppoint() {
                return ifAppoint;
            }

            public String getHelpPayFromName() {
                return helpPayFromName;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setMemberId(Long memberId) {
                this.memberId = memberId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setPayStatus(Integer payStatus) {
                this.payStatus = payStatus;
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

            public void setCooperateDate(String cooperateDate) {
                this.cooperateDate = cooperateDate;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setAreas(String areas) {
                this.areas = areas;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setIfAppoint(boolean ifAppoint) {
                this.ifAppoint = ifAppoint;
            }

            public void setHelpPayFromName(String helpPayFromName) {
                this.helpPayFromName = helpPayFromName;
            }
        }
    }
}
