/*
 * Five plain member fields with getters and setters; FindPhoneBean extends it and adds nothing, so
 * both share this shape.
 */
package com.evravex.bean;

/**
 * A member the user can ask to pay. Names may arrive as the literal "null".
 */
public class HelpUserBean {
    private Long id;
    private String avatar;
    /**
     * Nothing here turns the text "null" into a real null, so display code must test for that
     * string as well as for null.
     */
    private String name;
    private String enName;
    private String phone;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
