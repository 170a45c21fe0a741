/*
 * Carries one member's cooperation terms together with the schedule, as parsed from a reply. The
 * terms are flat text or boxed fields, while the schedule comes in two forms: timeList names the
 * days that have slots, and memberCooperationDateList holds the slots themselves, each marked
 * booked or free.
 */
package com.evravex.bean;

import java.util.List;

/**
 * Cooperation conditions of a member and the schedule slots of the requested day or month.
 */
public class CooperationConditionsBean {
    /**
     * Price and limit are text exactly as sent; nothing here parses them as numbers.
     */
    private String price;
    private String limitTime;
    /**
     * Boxed, so it stays null when the reply omits it; compare with equals or intValue().
     */
    private Integer countryType;
    /**
     * Region names and codes, each joined with "-".
     */
    private String areas;
    private String areaCodes;
    /**
     * One string; any splitting is left to the reader.
     */
    private String fieldIds;
    private String cooperationTime;
    /**
     * Days ("yyyy-MM-dd") that have slots.
     */
    private String[] timeList;
    /**
     * Null, not empty, when the reply has no such key, since nothing here creates the list.
     */
    private List<MemberListBean> memberCooperationDateList;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public Integer getCountryType() {
        return countryType;
    }

    public void setCountryType(Integer countryType) {
        this.countryType = countryType;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public String getFieldIds() {
        return fieldIds;
    }

    public void setFieldIds(String fieldIds) {
        this.fieldIds = fieldIds;
    }

    public String getCooperationTime() {
        return cooperationTime;
    }

    public void setCooperationTime(String cooperationTime) {
        this.cooperationTime = cooperationTime;
    }

    public String[] getTimeList() {
        return timeList;
    }

    public void setTimeList(String[] timeList) {
        this.timeList = timeList;
    }

    public List<MemberListBean> getMemberCooperationDateList() {
        return memberCooperationDateList;
    }

    public void setMemberCooperationDateList(List<MemberListBean> memberCooperationDateList) {
        this.memberCooperationDateList = memberCooperationDateList;
    }

    /**
     * One schedule slot. ifAppoint is true once the slot is booked.
     */
    public static class MemberListBean {
        /**
         * Boxed slot id, null when absent; compare two ids with equals.
         */
        private Long id;
        private String operateTime;
        /**
         * Start and end are kept as text and are never compared or parsed here.
         */
        private String startTime;
        private String endTime;
        /**
         * Primitive, so a slot whose reply omits the flag reads as not booked.
         */
        private boolean ifAppoint;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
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

        public boolean isIfAppoint() {
            return ifAppoint;
        }

        public void setIfAppoint(boolean ifAppoint) {
            this.ifAppoint = ifAppoint;
        }
    }
}
