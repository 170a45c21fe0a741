package com.evravex.bean;

/**
 * One customer-service chat message. Type 0 is drawn on the right, any other value on the
 * left.
 */
public class ChatMessage {
    /**
     * Primitive, because the screen compares two ids with !=.
     */
    private long id;
    private Long sequence;
    private int type;
    private String content;
    private String contentImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }
}
