/*
 * Plain holder for one filter section: a heading, a unit and two text lists, with the type given
 * as an int code.
 */
package com.evravex.bean;

import java.util.List;

/**
 * One section of the search filter panel, built on the client. The type picks the row layout.
 */
public class Condition {
    private String name;
    private String unit;
    private int type;
    /**
     * Neither list is created here, so each stays null until set, and readers must allow for that.
     */
    private List<String> limit;
    private List<String> labels;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getLimit() {
        return limit;
    }

    public void setLimit(List<String> limit) {
        this.limit = limit;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
