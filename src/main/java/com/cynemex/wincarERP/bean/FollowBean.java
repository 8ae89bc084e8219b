/*
 * Holds one follow-up record as five strings: a time, a note, an intention, a name and a type.
 */
package com.cynemex.wincarERP.bean;

public class FollowBean {
    private String time;
    private String followNote;
    private String intention;
    private String followName;
    private String followType;

    /**
     * Arguments go to fields in this order: time, followNote, intention, followName, followType.
     * Because all five are Strings, swapping two arguments still compiles and stores the values in
     * the wrong fields.
     */
    public FollowBean(String time, String followNote, String intention, String followName, String followType) {
        this.time = time;
        this.followNote = followNote;
        this.intention = intention;
        this.followName = followName;
        this.followType = followType;
    }

    /**
     * Leaves every field null so the object can be filled through the setters. The getters then
     * return null, not empty strings.
     */
    public FollowBean() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFollowNote() {
        return followNote;
    }

    public void setFollowNote(String followNote) {
        this.followNote = followNote;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getFollowName() {
        return followName;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }
}
