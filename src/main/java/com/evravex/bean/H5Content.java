package com.evravex.bean;

/**
 * A static document; content is HTML shown in a web view.
 */
public class H5Content {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
