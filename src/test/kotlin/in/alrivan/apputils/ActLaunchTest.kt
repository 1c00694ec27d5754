/*
 * Robolectric tests of Act_Launch at start-up. With the services package installed, the saved font
 * settings reach Static as soon as setup ends, and Act_Main starts only once one second of looper
 * time has passed. Without the package, a "Device not supported" dialog appears; its positive
 * button finishes the activity and no main screen follows. tearDown runs resetApp after each test.
 */
package `in`.alrivan.apputils

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.os.Looper
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.general.Act_Main
import `in`.alrivan.janamtv.resetApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActLaunchTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun tearDown() = resetApp()

    @Test fun withPlayServices_loadsSavedFontsAndOpensMainAfterOneSecond() {
        // Registering this package in the shadow package manager is the only setup that the second
        // test leaves out.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        // commit writes synchronously, so both values are stored before setup creates the
        // activity.
        Static.getSharedPreference(app).edit().putInt("~DetFont~", 19).putInt("~DetLS~", 175).commit()

        val launch = Robolectric.buildActivity(Act_Launch::class.java).setup().get()
        assertEquals(19, Static.DETAILED_FONT_SIZE)
        assertEquals(175, Static.DETAILED_LINE_SPACING)
        // Nothing has started yet, because Robolectric holds the main looper's clock until idleFor
        // advances it.
        assertNull(shadowOf(app).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Act_Main::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(launch.isFinishing)
    }

    @Test fun withoutPlayServices_saysNotSupportedAndItsButtonClosesTheApp() {
        val launch = Robolectric.buildActivity(Act_Launch::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.contains("Device not supported"))
        assertFalse(launch.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(launch.isFinishing)
        // Advancing past the one-second mark shows that closing through the dialog also leaves
        // Act_Main unstarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
