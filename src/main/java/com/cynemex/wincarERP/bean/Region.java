/*
 * Holds one block's code, name, part code and float size and position values, with plain accessors
 * and no logic. Every float field defaults to 0.0f when never set, so an unset size or coordinate
 * looks the same as a real zero.
 */
package com.cynemex.wincarERP.bean;

public class Region{

    private String blockCode;
    private float blockHeight;
    private String blockName;
    private String blockPartCode;
    /**
     * blockPartNumber is a float like the geometry fields, so a count such as 3 is stored as 3.0f
     * and returned as a float.
     */
    private float blockPartNumber;
    private float blockWeight;
    private float blockX;
    private float blockY;

    public String getBlockCode() {
        return blockCode;
    }

    public void setBlockCode(String blockCode) {
        this.blockCode = blockCode;
    }

    public float getBlockHeight() {
        return blockHeight;
    }

    public void setBlockHeight(float blockHeight) {
        this.blockHeight = blockHeight;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getBlockPartCode() {
        return blockPartCode;
    }

    public void setBlockPartCode(String blockPartCode) {
        this.blockPartCode = blockPartCode;
    }

    public float getBlockPartNumber() {
        return blockPartNumber;
    }

    public void setBlockPartNumber(float blockPartNumber) {
        this.blockPartNumber = blockPartNumber;
    }

    public float getBlockWeight() {
        return blockWeight;
    }

    public void setBlockWeight(float blockWeight) {
        this.blockWeight = blockWeight;
    }

    public float getBlockX() {
        return blockX;
    }

    public void setBlockX(float blockX) {
        this.blockX = blockX;
    }

    public float getBlockY() {
        return blockY;
    }

    public void setBlockY(float blockY) {
        this.blockY = blockY;
    }
}
