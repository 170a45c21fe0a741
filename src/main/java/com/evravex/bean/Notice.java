/*
 * Plain holder of one notice row: two string ids, the poster's avatar and name, a time, a product
 * name and a product status code, with no logic.
 */
package com.evravex.bean;

/**
 * A "new work published" notice. Product status 0 is not on sale, 1 on sale, 2 sold out.
 */
public class Notice {
    /**
     * Both ids are strings, not numbers, so they are passed and compared as text.
     */
    private String id;
    private String productId;
    private String avatar;
    private String username;
    private String createTime;
    private String productName;
    /**
     * Integer, so a missing status reads as null; a switch or == on it unboxes and throws
     * NullPointerException when null.
     */
    private Integer productStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }
}
