package com.evravex.bean;

/**
 * One cell of a calendar grid. A cell built with 0, 0, 0 is an empty padding cell.
 */
public class DateBean {
    private int year;
    private int month;
    private int day;
    /**
     * Display state of the cell: 0 plain, 1 marked, 2 selected.
     */
    private int type;

    public DateBean() {
    }

    public DateBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
