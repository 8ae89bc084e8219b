/*
 * Holds only an image address string and can be written with Java serialization.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class DamageDetailImage implements Serializable {
    private String damageImageUrl;//逗号分隔的图片地址

    public String getDamageImageUrl() {
        return damageImageUrl;
    }
}
