package `in`.alrivan.janamtv

import org.koin.core.context.stopKoin

/**
 * Koin's global context and Static's cached preferences outlive one test's Application in
 * Robolectric's sandbox: each test class ends with this.
 */
fun resetApp() {
    stopKoin()
    Static::class.java.getDeclaredField("mSharedPrefs").apply { isAccessible = true }.set(Static, null)
}
