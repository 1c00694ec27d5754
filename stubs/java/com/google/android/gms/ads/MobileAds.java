// Stand-in for Google Mobile Ads' MobileAds: the initialisation entry point. The stand-in
// ads (AdView, InterstitialAd in stubs/) need no set-up, so there is nothing to do here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
