// Stand-in for Google Mobile Ads' classic InterstitialAd: keeps its ad unit id and counts
// as loaded once loadAd has been given a request. It shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdRequest loadedRequest;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Records the request; the ad is then loaded. */
    public void loadAd(AdRequest request) {
        this.loadedRequest = request;
    }

    public boolean isLoaded() {
        return loadedRequest != null;
    }
}
