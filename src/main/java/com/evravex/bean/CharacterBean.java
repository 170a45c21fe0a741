package com.evravex.bean;

/**
 * A character (style) tag. The id is kept as text and compared with equals.
 */
public class CharacterBean {
    private String id;
    private String character;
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

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
