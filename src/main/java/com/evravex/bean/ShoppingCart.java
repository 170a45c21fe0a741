/*
 * Holds a name and an itemUrl, which fastjson binds through @JSONField to keys equal to the field
 * names. The class implements Serializable, so instances can also be written with Java
 * serialization.
 */
package com.evravex.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ShoppingCart implements Serializable {
    @JSONField(name = "name")
    private String name;

    @JSONField(name = "itemUrl")
    private String itemUrl;

    public String getName() {
        return name;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }
}
