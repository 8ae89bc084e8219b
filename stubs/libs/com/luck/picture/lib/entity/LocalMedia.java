/*
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib, not served by any registry here):
 * one picked file.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /**
     * The picked file's path on the device.
     */
    public String getPath() {
        return path;
    }
}
