/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location, not served by any
 * registry here; there is no positioning here). Each requestLocation() after start() reports, on the
 * main thread, the location that the system properties give: wincar.location.type (default 161,
 * a network fix), and when an address is wanted wincar.location.province (default 江苏省) and
 * wincar.location.city (default 常州市).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }

    /**
     * Returns 0 when a fix is on its way, 1 when the client was not started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        final BDLocation location = new BDLocation();
        location.locType = Integer.parseInt(System.getProperty("wincar.location.type",
                String.valueOf(BDLocation.TypeNetWorkLocation)));
        if (option.isNeedAddress) {
            location.province = System.getProperty("wincar.location.province", "江苏省");
            location.city = System.getProperty("wincar.location.city", "常州市");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
