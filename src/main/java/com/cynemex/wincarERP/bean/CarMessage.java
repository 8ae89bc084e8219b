/*
 * Holds only a model id, which can be set but has no getter.
 */
package com.cynemex.wincarERP.bean;

public class CarMessage {
    private int modelId;

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
