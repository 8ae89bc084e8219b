/*
 * Holds a Base64 image string, read back as empty text when null.
 */
package com.cynemex.wincarERP.bean;

public  class  UpLoadVINFile{
    private String imgBase64;

    public String getImgBase64() {
        return imgBase64==null?"":imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }
}
