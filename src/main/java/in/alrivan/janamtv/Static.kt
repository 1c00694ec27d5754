package `in`.alrivan.janamtv

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import `in`.alrivan.janamtv.utils.Keys
import `in`.alrivan.janamtv.utils.SingleLiveEvent

object Static {
    private var mSharedPrefs: SharedPreferences? = null
    val loadingNews = MutableLiveData(false)
    val newsUpdated = SingleLiveEvent<Unit>()
    val fontsUpdated = SingleLiveEvent<Unit>()

    /**
     * The first call caches the preferences, so later calls ignore their context; the elvis
     * fallback only matters if another thread clears the cache between the check and the return.
     */
    fun getSharedPreference(context: Context): SharedPreferences {
        if (mSharedPrefs == null) {
            mSharedPrefs = context.getSharedPreferences("JanamTVPrefs", Context.MODE_PRIVATE)
        }
        return mSharedPrefs ?: context.getSharedPreferences("JanamTVPrefs", Context.MODE_PRIVATE)
    }

    /** What the main screen last noted: drawer state, screen width and list columns. */
    @JvmField var fragmentState: Any? = null
    @JvmField var navigationState: Any? = null
    @JvmField var screenWidth = 0
    @JvmField var gridColumns = 1

    /**
     * The one setting for the servers: a base URL stored under "~Server~" (such as a local server)
     * takes the place of the scheme and host of each server URL the code gives.
     */
    fun serverUrl(context: Context, url: String): String =
        getSharedPreference(context).getString("~Server~", null)
            ?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    var DETAILED_FONT_SIZE = 15
    var DETAILED_TITLE_SIZE = 17
    var DETAILED_LINE_SPACING = 150

    fun saveFonts(context: Context) {
        getSharedPreference(context).edit()
            .putInt(Keys.DETAILED_FONT_SIZE, DETAILED_FONT_SIZE)
            .putInt(Keys.DETAILED_TITLE_SIZE, DETAILED_TITLE_SIZE)
            .putInt(Keys.DETAILED_LINE_SPACING, DETAILED_LINE_SPACING)
            .apply()
        // Setting value directly means this must run on the main thread, unlike postValue.
        fontsUpdated.value = Unit
    }

    fun setPiPEnabled(context: Context, enabled: Boolean) {
        getSharedPreference(context).edit()
            .putBoolean(Keys.IS_PIP_ENABLED, enabled)
            .apply()
        // Reuses the fonts event, so observers of font changes also refresh when the PiP flag
        // changes.
        fontsUpdated.value = Unit
    }

    fun getPiPEnabled(context: Context): Boolean {
        // PiP counts as enabled until the user turns it off.
        return getSharedPreference(context).getBoolean(Keys.IS_PIP_ENABLED, true)
    }
}
