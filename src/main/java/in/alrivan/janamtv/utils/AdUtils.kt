package `in`.alrivan.janamtv.utils

import com.google.android.gms.ads.AdRequest

object AdUtils {
    /**
     * A new request each call; newRequest tells whether the caller wants a fresh ad rather than a
     * refresh of the one shown, which a plain AdRequest does not distinguish.
     */
    @JvmStatic
    fun getAdRequest(newRequest: Boolean): AdRequest = AdRequest.Builder().build()
}
