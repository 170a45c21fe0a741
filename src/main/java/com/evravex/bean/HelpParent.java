package com.evravex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A help category with its articles. Serializable because it is passed as an intent extra.
 */
public class HelpParent implements Serializable {
    private String title;
    private List<ContentDTO> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    /**
     * One help article. Status 0 is shown; isTop "0" is listed before "1".
     */
    public static class ContentDTO implements Serializable {
        private String title;
        private Integer status;
        private String isTop;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
}
