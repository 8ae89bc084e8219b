/*
 * Filter option pairing display text with a value. It offers a no-arg constructor plus setters for
 * filling in place, and a two-argument one for building options directly.
 */
package com.cynemex.wincarERP.bean;

public class SelectInvManager {
    private String name;//选项文字
    private Integer number;//选项值, null 为不限

    /**
     * Leaves both fields null, which for number means no limit until set.
     */
    public SelectInvManager() {
    }

    public SelectInvManager(String name, Integer number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
