/*
 * Mutable holder pairing a file URI string with a position and an upload flag, each with a getter
 * and a setter.
 */
package com.cynemex.wincarERP.bean;

public class UpLoadPicBean {
    private String fileUri;
    private int position;
    /**
     * Starts false, with position 0 and a null URI, until the setters run.
     */
    private boolean upLoad;

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isUpLoad() {
        return upLoad;
    }

    public void setUpLoad(boolean upLoad) {
        this.upLoad = upLoad;
    }
}
