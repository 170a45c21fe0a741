/*
 * Envelope for paged replies, where the items sit one level deeper than in the list reply, under
 * data.content, so callers check data before reading content.
 */
package com.evravex.base;

import java.util.List;

/**
 * Reply whose data is one page of a list, in data.content. Code 0 means success.
 */
public class BasePageArrayBean<T> {

    private int code;
    private String message;
    private Page<T> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Page<T> getData() {
        return data;
    }

    public void setData(Page<T> data) {
        this.data = data;
    }

    /**
     * Maps only the content key of the page object, so other keys in it are ignored when parsing.
     */
    public static class Page<T> {

        private List<T> content;

        public List<T> getContent() {
            return content;
        }

        public void setContent(List<T> content) {
            this.content = content;
        }
    }
}
