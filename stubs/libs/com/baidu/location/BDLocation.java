/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location, not served by any registry
 * here): one location fix.
 */
package com.baidu.location;

public class BDLocation {

    /**
     * A fix found through the network.
     */
    public static final int TypeNetWorkLocation = 161;

    int locType;
    String province;
    String city;

    public int getLocType() {
        return locType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
