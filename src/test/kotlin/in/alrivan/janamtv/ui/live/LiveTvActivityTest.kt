/*
 * Tests LiveTvActivity as reached from Act_Main's drawer, with the local server set as the app's
 * server so the stream URL points at it. openLiveTv stores the server and an ActivityController.
 * Tests use the controller to drive pause, stop, restart and configuration changes, and tearDown
 * uses both to close the screen and stop the server. The tests cover the ad across orientation and
 * picture-in-picture, the ExoPlayer's release and rebuild, the MediaSession reaching a
 * MediaController, and the PiP setting that is stored through Static and shown in the settings
 * sheet.
 */
package `in`.alrivan.janamtv.ui.live

import android.app.PictureInPictureParams
import android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.general.Act_Main
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.serveLocally
import `in`.alrivan.janamtv.ui.settings.livetv.LiveSettingsBottomSheet
import `in`.alrivan.janamtv.waitUntil
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveTvActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openLiveTv, which every test calls; tearDown reads it.
     */
    private lateinit var server: LocalServer
    /**
     * Set by openLiveTv, which every test calls. tearDown closes it, which ends the session
     * mentioned in the comment there.
     */
    private lateinit var live: ActivityController<LiveTvActivity>

    // Media3 keeps an unreleased session (by its ID) for the whole sandbox: stop the screen.
    @After fun tearDown() {
        live.close()
        server.stop()
        resetApp()
    }

    /** Opens Act_Main, selects Live TV in its drawer and starts the activity it asks for. */
    private fun openLiveTv(): LiveTvActivity {
        server = serveLocally()
        val main = Robolectric.buildActivity(Act_Main::class.java).setup().get()
        main.navView.menu.performIdentifierAction(R.id.nav_live, 0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LiveTvActivity::class.java.name, started.component!!.className)
        // setup() runs create, start and resume with the intent Act_Main asked for, so the player
        // is built before the method returns.
        live = Robolectric.buildActivity(LiveTvActivity::class.java, started).setup()
        return live.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Matches by the end of the class name because the receiver is a nested class of
     * LiveTvActivity. It is expected to be registered only while playback runs.
     */
    private fun noisyReceiverRegistered() =
        shadowOf(app).registeredReceivers.any { it.broadcastReceiver.javaClass.name.endsWith("LiveTvActivity\$NoisyBroadcastReceiver") }

    private fun ad() = live.get().findViewById<View>(R.id.adView).visibility

    private fun rotate(orientation: Int) {
        // Copies the current configuration and changes only the orientation, then delivers it
        // through the controller.
        live.configurationChange(Configuration(live.get().resources.configuration).also { it.orientation = orientation })
        idle()
    }

    private fun openSheet(): LiveSettingsBottomSheet {
        live.get().findViewById<View>(R.id.imgSettings).performClick()
        idle()
        // The sheet is looked up by its "LiveSettings" tag. The cast fails the test if another
        // fragment holds that tag.
        return live.get().supportFragmentManager.findFragmentByTag("LiveSettings") as LiveSettingsBottomSheet
    }

    /**
     * The switch is taken as the second child of the sheet's root view, so this depends on the
     * order of the sheet's layout.
     */
    private fun LiveSettingsBottomSheet.switch() = (requireView() as ViewGroup).getChildAt(1) as SwitchCompat

    @Test fun screen_adShowsInPortraitOnly_closeFinishes_settingsOpensTheSheet() {
        val activity = openLiveTv()
        assertEquals(View.VISIBLE, ad())
        rotate(Configuration.ORIENTATION_LANDSCAPE)
        assertEquals(View.GONE, ad())
        rotate(Configuration.ORIENTATION_PORTRAIT)
        assertEquals(View.VISIBLE, ad())

        assertTrue(openSheet().isAdded)
        activity.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun player_playsTheLiveUrlThroughTheServerSetting_isReleasedOnStop_andRebuiltOnStartAtTheSamePosition() {
        val view = openLiveTv().findViewById<PlayerView>(R.id.video_view)
        val first = view.player as ExoPlayer
        val item = first.currentMediaItem!!.localConfiguration!!
        // The stream URL is the server setting plus /live/playlist.m3u8, marked as HLS by its M3U8
        // MIME type.
        assertEquals(server.baseUrl + "/live/playlist.m3u8", item.uri.toString())
        assertEquals(MimeTypes.APPLICATION_M3U8, item.mimeType)
        // The player fetches the playlist off the test thread, so the test waits for the server to
        // see the request.
        waitUntil { server.requestCount("/live/playlist.m3u8") > 0 }
        assertTrue(server.requestCount("/live/playlist.m3u8") > 0)
        // The activity logs playback states under the PlayerActivity tag, and buffering shows that
        // playback began.
        assertTrue(ShadowLog.getLogsForTag("PlayerActivity").any { it.msg.contains("STATE_BUFFERING") })
        assertTrue(noisyReceiverRegistered())

        // Seeking to 6 s before stopping lets the restart check show that the position carries
        // over to the new player.
        first.seekTo(6000)
        live.pause().stop()
        // Stopping releases the player and unregisters the noisy receiver.
        assertTrue(first.isReleased)
        assertFalse(noisyReceiverRegistered())

        // restart(), not start(): Robolectric runs onStop again only after onRestart
        live.restart().resume()
        // The new player belongs to the same PlayerView and starts at the saved 6000 ms.
        val second = view.player!!
        assertNotSame(first, second)
        assertEquals(6000, second.currentPosition)
        assertTrue(noisyReceiverRegistered())
    }

    @Test fun mediaSession_servesThePlayerToAController_andIsReleasedWithIt() {
        val activity = openLiveTv()
        // Reads the private mediaSession field by reflection.
        val session = LiveTvActivity::class.java.getDeclaredField("mediaSession")
            .apply { isAccessible = true }.get(activity) as MediaSession
        assertSame(activity.findViewById<PlayerView>(R.id.video_view).player, session.player)
        // The controller connects to the session token asynchronously, so the test waits for the
        // future to complete.
        val connecting = MediaController.Builder(app, session.token).buildAsync()
        waitUntil { connecting.isDone }
        val controller = connecting.get()
        assertTrue(controller.isConnected)
        assertEquals(server.baseUrl + "/live/playlist.m3u8", controller.currentMediaItem!!.localConfiguration!!.uri.toString())

        // Stopping the screen releases the session, and the controller's connection drops
        // asynchronously.
        live.pause().stop()
        waitUntil { !controller.isConnected }
        assertFalse(controller.isConnected)
    }

    @Test fun back_withPipAllowedAndOn_entersPipHidingTheAd_whichShowsAgainOnLeavingPipInPortrait() {
        // Declaring the PiP system feature lets back enter picture-in-picture. The PiP setting is
        // on by default, as the sheet test shows.
        shadowOf(app.packageManager).setSystemFeature(FEATURE_PICTURE_IN_PICTURE, true)
        val activity = openLiveTv()
        // Back enters PiP instead of finishing, and the ad is hidden while in PiP.
        activity.onBackPressed()
        idle()
        assertTrue(activity.isInPictureInPictureMode)
        assertFalse(activity.isFinishing)
        assertEquals(View.GONE, ad())

        // what the system calls when the user expands the PiP window again
        activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
        idle()
        // Leaving PiP in portrait shows the ad again.
        assertEquals(View.VISIBLE, ad())
    }

    @Test fun pipThatTheSystemDidNotEnter_closesTheScreen() {
        shadowOf(app.packageManager).setSystemFeature(FEATURE_PICTURE_IN_PICTURE, true)
        val activity = openLiveTv()
        // what runs 30 ms after PiP was asked for, the window not in PiP
        activity.checkPIPPermission()
        // The window is not in PiP when the check runs, so the activity finishes itself.
        idle()
        assertFalse(activity.isInPictureInPictureMode)
        assertTrue(activity.isFinishing)
    }

    @Test fun withThePipSettingOff_leavingTheAppDoesNotEnterPipByItself() {
        // The setting is stored as off before the screen opens, so the params are built with it
        // off.
        Static.setPiPEnabled(app, false)
        // Reads the backing field of the lazy pipParams property by reflection. Reading its value
        // builds the params, whose auto-enter follows the stored setting.
        val params = LiveTvActivity::class.java.getDeclaredField("pipParams\$delegate")
            .apply { isAccessible = true }.get(openLiveTv()) as Lazy<*>
        assertFalse((params.value as PictureInPictureParams).isAutoEnterEnabled)
    }

    @Test fun settingsSheet_switchShowsAndStoresThePipSetting_okCloses_thenBackCloses() {
        shadowOf(app.packageManager).setSystemFeature(FEATURE_PICTURE_IN_PICTURE, true)
        val activity = openLiveTv()
        val sheet = openSheet()
        // The switch starts checked because the PiP setting is on by default.
        assertTrue(sheet.switch().isChecked)
        // A click turns the switch off and stores the setting at once.
        sheet.switch().performClick()
        assertFalse(Static.getPiPEnabled(app))
        // OK dismisses the sheet.
        sheet.requireView().findViewById<View>(R.id.ibtnOk).performClick()
        idle()
        assertFalse(sheet.isAdded)

        // A reopened sheet reads the stored value, so the switch shows off.
        assertFalse(openSheet().switch().isChecked)
        // With the setting off, back finishes the screen instead of entering PiP.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isInPictureInPictureMode)
        assertTrue(activity.isFinishing)
    }
}
