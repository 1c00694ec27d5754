package `in`.alrivan.janamtv

import localserver.LocalServer
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** Starts the local server and points the app's server setting at it. */
fun serveLocally(): LocalServer = LocalServer().also {
    Static.getSharedPreference(RuntimeEnvironment.getApplication()).edit().putString("~Server~", it.start()).commit()
}

/**
 * Koin's global context and Static's cached preferences outlive one test's Application in
 * Robolectric's sandbox: each test class ends with this.
 */
fun resetApp() {
    stopKoin()
    Static::class.java.getDeclaredField("mSharedPrefs").apply { isAccessible = true }.set(Static, null)
}
