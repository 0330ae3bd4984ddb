// Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Accepts the app id; there is nothing to set up without an ad network. */
    public static void initialize(Context context, String appId) {
    }
}
