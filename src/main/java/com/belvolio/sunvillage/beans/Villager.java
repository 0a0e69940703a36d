/*
 * Plain string holder for one person, filled by the JSON parser through its setters; any field
 * missing from the reply stays null.
 */
package com.belvolio.sunvillage.beans;

/**
 * One person of the villager directory.
 */
public class Villager {

    private String avatar;
    private String name;
    private String mobile;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
