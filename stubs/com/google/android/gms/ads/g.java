// Stand-in for the ad service's interstitial ad: no ad ever loads, so a() answers false and the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class g {

    public g(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
    }

    /** Sets the listener that hears of a loaded ad. */
    public void a(a_2 listener) {
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}
