package com.cynemex.ct.httpclient.baseCode.baseMVP;

/**
 * Marker for the view side of a screen. Each screen's view interface declares what its presenter
 * calls on it.
 */
public interface MvpView {
}
