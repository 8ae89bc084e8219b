package com.cynemex.wincarERP.service.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Cache policy by connectivity: online, replies may be reused for a minute; offline, the request
 * is answered from the cache only, for up to four weeks old replies. OkHttp caches GET replies
 * only, so POST calls always go to the server when online.
 */
public class CaheInterceptor implements Interceptor {

    private static final int ONLINE_MAX_AGE = 60;
    private static final int OFFLINE_MAX_STALE = 60 * 60 * 24 * 28;

    private final Context context;

    public CaheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (isNetworkConnected()) {
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + ONLINE_MAX_AGE)
                    .build();
        }
        request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        Response response = chain.proceed(request);
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + OFFLINE_MAX_STALE)
                .build();
    }

    /**
     * Without a context there is nothing to ask, and the request goes out as if online.
     */
    private boolean isNetworkConnected() {
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
