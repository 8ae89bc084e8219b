/*
 * Stand-in for the Baidu location SDK's BDLocationListener (com.baidu.location, not served by any
 * registry here).
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    /**
     * Wi-Fi hotspot news; the stand-in has none to give.
     */
    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
