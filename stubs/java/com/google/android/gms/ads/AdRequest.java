// Stand-in for Google Mobile Ads' AdRequest: an empty request object, made by
// new AdRequest.Builder().build(), that AdView and InterstitialAd (stubs/) accept.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
