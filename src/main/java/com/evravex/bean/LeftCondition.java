package com.evravex.bean;

/**
 * One entry of the filter panel's section list, built on the client.
 */
public class LeftCondition {
    private String name;
    /**
     * Second constructor value; the present code always passes "1" and never reads it.
     */
    private String type;

    public LeftCondition() {
    }

    public LeftCondition(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
