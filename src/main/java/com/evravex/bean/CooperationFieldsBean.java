package com.evravex.bean;

/**
 * A cooperation field tag. The id is kept as text and compared with equals.
 */
public class CooperationFieldsBean {
    private String id;
    private String field;
    /**
     * Set on the client only: 1 marks a selected tag.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
