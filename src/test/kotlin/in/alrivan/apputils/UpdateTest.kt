/*
 * Robolectric tests of the update flow, which keeps an update in the shared preferences under v,
 * v_n, ut_l and ut_dt. Act_Update shows the stored update, and its Update button opens the store
 * app or, when only a browser resolves, the store web page. DialogHelper.hasPendingUpdate and the
 * screen both treat only a stored version above BuildConfig.VERSION_CODE as pending. Ser_Update
 * stores only a newer version from the server and broadcasts either completion or an error.
 */
package `in`.alrivan.apputils

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import app.common.ui.DialogHelper
import `in`.alrivan.janamtv.BuildConfig
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.serveLocally
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = Static.getSharedPreference(app)
    private val store = "https://play.google.com/store/apps/details?id=" + app.packageName

    @After fun tearDown() = resetApp()

    /**
     * Builds the service and calls onHandleIntent directly, so each check finishes on the test
     * thread before the assertions read prefs and broadcasts.
     */
    private fun check() = Intent("in.alrivan.janamtv.action.APP_UPDATE", null, app, Ser_Update::class.java).let {
        Robolectric.buildIntentService(Ser_Update::class.java, it).create().get().onHandleIntent(it)
    }
    /**
     * Broadcasts are recorded in order, so last() is the one from the latest check.
     */
    private fun lastBroadcast() = shadowOf(app).broadcastIntents.last()

    @Test fun updateScreenShowsTheStoredUpdate_andUpdateOpensTheStore() {
        prefs.edit().putInt("v", 42).putString("v_n", "5.1.0").putInt("ut_l", 3).putString("ut_dt", "Live TV in the drawer").commit()
        val screen = Robolectric.buildActivity(Act_Update::class.java).setup().get()
        assertFalse(screen.isFinishing)
        assertEquals("5.1.0", screen.versionText.text.toString())
        // Level 3 is expected to show as FEATURE, with a hint that begins with the new-features
        // text.
        assertEquals("FEATURE", screen.levelText.text.toString())
        assertTrue(screen.statusText.hint.startsWith("This update has new features"))
        assertEquals("Live TV in the drawer", screen.detailsText.text.toString())

        val update = screen.findViewById<View>(`in`.alrivan.janamtv.R.id.btnUpdate)
        update.performClick()
        assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        // a device without the store app: only a browser opens the store page
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        update.performClick()
        assertEquals(store, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test fun onlyAStoredVersionNewerThanThisBuildIsPending_elseTheUpdateScreenCloses() {
        // Worked cases: a stored version equal to this build or one below is not pending, so
        // Act_Update finishes at once. One above is pending, and the screen stays open.
        for ((stored, pending) in listOf(BuildConfig.VERSION_CODE to false, BuildConfig.VERSION_CODE - 1 to false, BuildConfig.VERSION_CODE + 1 to true)) {
            prefs.edit().putInt("v", stored).commit()
            assertEquals(pending, DialogHelper.hasPendingUpdate(app))
            assertEquals(!pending, Robolectric.buildActivity(Act_Update::class.java).setup().get().isFinishing)
        }
    }

    @Test fun checkStoresOnlyAVersionNewerThanThisBuild_andReportsCompletion() {
        val server = serveLocally()
        for (v in listOf(BuildConfig.VERSION_CODE, BuildConfig.VERSION_CODE - 1)) {
            // An answer at or below this build must leave all four keys unset and still report
            // completion.
            server.updateJson = """{"v": $v, "v_n": "old", "ut_l": 1, "ut_dt": "old"}"""
            check()
            assertFalse(prefs.contains("v") || prefs.contains("v_n") || prefs.contains("ut_l") || prefs.contains("ut_dt"))
            assertEquals("in.alrivan.janamtv.broadcast.APP_UPDATE_COMPLETE", lastBroadcast().action)
        }
        // With updateJson null, the local server gives its default answer. The check then expects
        // version 42, name 5.1.0, level 2 and that text to be stored, with the broadcast aimed at
        // this app's package.
        server.updateJson = null
        check()
        assertEquals(listOf(42, "5.1.0", 2, "Faster news loading and bug fixes."),
            listOf(prefs.getInt("v", 0), prefs.getString("v_n", null), prefs.getInt("ut_l", 0), prefs.getString("ut_dt", null)))
        assertEquals(app.packageName, lastBroadcast().`package`)
        server.stop()
    }

    @Test fun aBadAnswerOrNoServerBroadcastsTheError() {
        val server = serveLocally()
        // An HTML page is not JSON, so the error extra carries the fixed JSON-error text.
        server.updateJson = "<html>Service unavailable</html>"
        check()
        assertEquals("in.alrivan.janamtv.broadcast.APP_UPDATE_ERROR", lastBroadcast().action)
        assertEquals("Server returns invalid info [JSON Error]", lastBroadcast().getStringExtra("~EXCEPTION~"))
        server.stop()
        // With the server stopped, the connection itself fails. The extra then begins with the
        // exception marker and a java.net exception name, and v stays unset.
        check()
        assertEquals("in.alrivan.janamtv.broadcast.APP_UPDATE_ERROR", lastBroadcast().action)
        assertTrue(lastBroadcast().getStringExtra("~EXCEPTION~")!!.startsWith("~EXCEPTION~java.net."))
        assertFalse(prefs.contains("v"))
    }
}
