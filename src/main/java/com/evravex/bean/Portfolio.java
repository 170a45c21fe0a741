/*
 * Plain holder of one entry's id, image text and type code, with getters and setters only.
 */
package com.evravex.bean;

/**
 * One portfolio entry of a member. Type 0 is an image.
 */
public class Portfolio {
    private Long id;
    private String image;
    /**
     * Nullable Integer; compare with Integer.valueOf(0).equals(type) or check for null before
     * unboxing.
     */
    private Integer type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
