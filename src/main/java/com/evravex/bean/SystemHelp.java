package com.evravex.bean;

import java.io.Serializable;

/**
 * A help article. Serializable because it is passed as an intent extra. Status 0 is shown;
 * isTop "0" is listed before "1".
 */
public class SystemHelp implements Serializable {
    private String title;
    private String content;
    private Integer status;
    private String isTop;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }
}
