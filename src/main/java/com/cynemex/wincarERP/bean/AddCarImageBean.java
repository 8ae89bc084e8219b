/*
 * Pairs an image address with the name of its position, a mutable holder filled through the
 * constructor or the setters.
 */
package com.cynemex.wincarERP.bean;

public class AddCarImageBean {
    private String imageUrl;//图片地址, 空串表示未上传
    private String imageName;//图片位置名称

    /**
     * The no-argument constructor leaves both fields null until the setters are called.
     */
    public AddCarImageBean() {
    }

    public AddCarImageBean(String imageUrl, String imageName) {
        this.imageUrl = imageUrl;
        this.imageName = imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
