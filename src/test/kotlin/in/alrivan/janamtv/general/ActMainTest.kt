/*
 * Drives Act_Main in Robolectric through its drawer, back key, update banner, feedback, settings,
 * bookmarks and about screens. Each helper performs one user action and then idles the main looper
 * for 300 ms, so posted work and fragment transactions settle before the asserts. The screen on
 * show is read from the fragment in fragment_container. Started activities and services are taken
 * from the shadow application's queue. Update checks run by hand: the test builds Ser_Update from
 * the intent the activity started and calls onHandleIntent on the test thread.
 */
package `in`.alrivan.janamtv.general

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleRegistry
import app.core.ui.news.BookmarksFragment
import app.core.ui.screens.FeedbackFragment
import app.core.ui.screens.SettingsFragment
import `in`.alrivan.apputils.Act_Update
import `in`.alrivan.apputils.Ser_Update
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.serveLocally
import `in`.alrivan.janamtv.ui.about.AboutFragment
import `in`.alrivan.janamtv.ui.browser.BrowserActivity
import `in`.alrivan.janamtv.ui.live.LiveTvActivity
import `in`.alrivan.janamtv.ui.newslist.NewsListFragment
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActMainTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the two permissions the feedback screen asks for, in the order it requests them.
     * The same array is sent back as the names in the simulated system answer.
     */
    private val perms = arrayOf(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE)

    @After fun tearDown() = resetApp()

    /**
     * 300 ms of simulated main-looper time runs the handlers, animations and fragment commits that
     * the last action posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    private fun start() = Robolectric.buildActivity(Act_Main::class.java).setup().get().also { idle() }
    /**
     * Returns whatever fragment sits in the container now. The !! fails the test at once if the
     * container is empty.
     */
    private fun Act_Main.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    /**
     * performIdentifierAction runs the drawer menu's item handler, as a tap on that item would.
     */
    private fun Act_Main.pick(id: Int) = navView.menu.performIdentifierAction(id, 0).also { idle() }
    /**
     * Sends a full back press, key down then key up, before idling.
     */
    private fun Act_Main.back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
        .forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }.also { idle() }
    /**
     * The cast fails the test if the latest dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun AlertDialog.press(which: Int) = getButton(which).performClick().also { idle() }

    @Test fun drawerItemsSwapTheScreen_backClosesDrawerThenSlidesHomeThenAsksExit() {
        val main = start()
        assertEquals(listOf("Latest news", "Bookmarks", "Settings", "Feedback", "About", "Live TV", "Share"),
            (0 until main.navView.menu.size()).map { main.navView.menu.getItem(it).title.toString() })
        assertTrue(main.shown() is NewsListFragment)
        // Takes the lifecycle observer count before any navigation. After returning home, the
        // count must match again, which shows that replaced fragments removed their observers.
        val observers = (main.lifecycle as LifecycleRegistry).observerCount
        main.pick(R.id.nav_bookmarked)
        assertTrue(main.shown() is BookmarksFragment)
        main.pick(R.id.nav_live)
        // Live TV starts a separate activity instead of swapping the fragment, so About is picked
        // next from the same screen.
        assertEquals(LiveTvActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        main.pick(R.id.nav_about)
        assertTrue(main.shown() is AboutFragment)

        main.drawerLayout.openDrawer(Gravity.START, false)
        // With the drawer open, the first back press only closes the drawer and the screen stays
        // on About.
        main.back()
        // the drawer slides shut frame by frame as the screen draws
        repeat(3) { main.drawerLayout.computeScroll(); idle() }
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START))
        assertTrue(main.shown() is AboutFragment)

        // Back on a screen other than the news list returns to the news list rather than asking to
        // exit.
        main.back()
        assertTrue(main.shown() is NewsListFragment)
        // the replaced list no longer observes the screen
        assertEquals(observers, (main.lifecycle as LifecycleRegistry).observerCount)
        val last = main.supportFragmentManager.run { getBackStackEntryAt(backStackEntryCount - 1) }
        // Reads the private mEnterAnim field of the last back-stack entry, a FragmentTransaction,
        // to check that the return to the list slides in with slide_right.
        assertEquals(R.anim.slide_right, FragmentTransaction::class.java.getDeclaredField("mEnterAnim").apply { isAccessible = true }.get(last))
        // Back on the news list opens an "Exit?" dialog. Its positive button finishes the
        // activity.
        main.back()
        assertEquals("Exit?", shadowOf(dialog()).title)
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
    }

    @Test fun unknownNavItemFallsBackToLatestNews() {
        val main = start()
        main.pick(R.id.nav_settings)
        // adView is not a drawer item id. selectNavItem must then show the news list and record
        // nav_latest_news as the current item.
        main.selectNavItem(R.id.adView)
        idle()
        assertTrue(main.shown() is NewsListFragment)
        assertEquals(R.id.nav_latest_news, main.currentNavItemId)
    }

    @Test fun shareOpensAChooserWithTheShareText() {
        start().pick(R.id.nav_share)
        val chooser = shadowOf(app).nextStartedActivity
        // Share wraps an ACTION_SEND text intent in a system chooser instead of starting a share
        // target directly.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Read the news at your convenience"))
    }

    @Test fun updateCheckShowsTheBanner_itsTextOpensTheUpdateScreen_itsXHidesIt() {
        val server = serveLocally()
        val main = start()
        // Starting the activity with a server set queues the update-check service. Its intent is
        // reused for both checks in this test.
        val check = shadowOf(app).nextStartedService
        // Robolectric does not run the IntentService by itself. Calling onHandleIntent runs one
        // check on the test thread against the local server.
        Robolectric.buildIntentService(Ser_Update::class.java, check).create().get().onHandleIntent(check)
        idle()
        val banner = main.findViewById<View>(R.id.LytUpdateNoti)
        assertEquals(View.VISIBLE, banner.visibility)
        // The local server's default answer reports a level 2 update, so the banner text names
        // level 2.
        assertEquals("A Level 2 update is available! Click here!", main.findViewById<TextView>(R.id.tvUpdateNoti).text.toString())
        main.findViewById<View>(R.id.tvUpdateNoti).performClick()
        assertEquals(Act_Update::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // One tap on the text both starts Act_Update and hides the banner.
        assertEquals(View.GONE, banner.visibility)

        // A second check shows the banner again, so hiding it lasts only until the next check.
        Robolectric.buildIntentService(Ser_Update::class.java, check).create().get().onHandleIntent(check)
        idle()
        assertEquals(View.VISIBLE, banner.visibility)
        main.findViewById<View>(R.id.iBtnNotiClose).performClick()
        assertEquals(View.GONE, banner.visibility)
        // The close button only hides the banner and starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        // Two checks made two requests to the update endpoint.
        assertEquals(2, server.requestCount("/index.php"))
        server.stop()
    }

    @Test fun levelFiveOpensTheUpdateScreenAtOnce_offlineNoCheckStarts() {
        val server = serveLocally()
        // ut_l of 5 takes the level-5 path: the activity opens the update screen at once and
        // finishes itself instead of showing the banner.
        server.updateJson = """{"v": 50, "v_n": "6.0.0", "ut_l": 5, "ut_dt": "New server"}"""
        val main = start()
        val check = shadowOf(app).nextStartedService
        Robolectric.buildIntentService(Ser_Update::class.java, check).create().get().onHandleIntent(check)
        idle()
        assertEquals(Act_Update::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        server.stop()

        // Setting no active network makes the device look offline, and the activity must then not
        // queue the check service.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start()
        assertNull(shadowOf(app).nextStartedService)
    }

    /** The system's answer to the activity's pending permission request. */
    private fun Act_Main.answerPermissions(vararg grants: Int) {
        // The permission request appears as a started activity with the platform's
        // REQUEST_PERMISSIONS action, so reading it also pops it from the queue.
        val request = shadowOf(app).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        // Delivers the result the way the system would, through the names and results extras. In
        // the grant codes, -1 means denied and 0 means granted, as in PackageManager.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants))
        idle()
    }

    @Test fun feedbackExplainsAndAsksPermissions_refusalDialog_thenTheFormMailsTheFeedback() {
        val main = start()
        main.pick(R.id.nav_feedback)
        // Before asking, the activity shows an explanation dialog that names GET_ACCOUNTS.
        assertTrue(dialog().findViewById<TextView>(R.id.tvPerDlg_Detail).text.contains(Manifest.permission.GET_ACCOUNTS))
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(perms.toList(), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Denying both permissions leads to the "PERMISSION REQUIRED" dialog.
        main.answerPermissions(-1, -1)
        assertEquals("PERMISSION REQUIRED", shadowOf(dialog()).title)

        // The positive button asks again. This time the shadow grants both permissions and three
        // accounts are added before the answer arrives.
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        shadowOf(app).grantPermissions(*perms)
        listOf("reader@example.com", "work@example.org", "not-a-mail").forEach {
            shadowOf(AccountManager.get(app)).addAccount(Account(it, "com.example"))
        }
        main.answerPermissions(0, 0)
        val form = (main.shown() as FeedbackFragment).requireView()
        // The ad banner is hidden while the feedback form is on show.
        assertEquals(View.GONE, main.adView.visibility)
        val from = form.findViewById<Spinner>(R.id.spnEmail)
        // Only two of the three account names look like mail addresses, so the spinner lists two
        // and "not-a-mail" is left out.
        assertEquals(2, from.adapter.count)
        from.setSelection(1)
        // Type index 1 shows up below as the "[Bug report]" prefix on the subject.
        form.findViewById<Spinner>(R.id.spnType).setSelection(1)
        form.findViewById<EditText>(R.id.txtSubject).setText("Font size")
        form.findViewById<EditText>(R.id.txtFeedback).setText("Please allow larger text.")
        main.toolbar.menu.performIdentifierAction(R.id.menu_send, 0)

        // Sending starts a mailto intent to the app's mail address. The subject is prefixed by
        // type, and the text starts with the feedback and ends with the sender and the app
        // version.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals("mailto:" + app.getString(R.string.janam_mail), mail.dataString)
        assertEquals("[Bug report] Font size", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("Please allow larger text."))
        assertTrue(text.contains("From: work@example.org") && text.contains("App version: 5.0.1"))
    }

    @Test fun feedbackRefusesAnEmptySubjectOrText() {
        // With both permissions granted before start, picking Feedback shows the form with no
        // dialogs.
        shadowOf(app).grantPermissions(*perms)
        val main = start()
        main.pick(R.id.nav_feedback)
        val form = main.shown().requireView()
        // Checks run in order: the empty subject is reported first, before the empty feedback
        // text.
        main.toolbar.menu.performIdentifierAction(R.id.menu_send, 0)
        assertEquals("Please enter the subject", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.txtSubject).setText("Font size")
        // Feedback made only of spaces counts as empty.
        form.findViewById<EditText>(R.id.txtFeedback).setText("   ")
        main.toolbar.menu.performIdentifierAction(R.id.menu_send, 0)
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast())
        // Neither rejected send started the mail app.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun settingsStoreTheChoicesAndShowThemOnReopening() {
        val main = start()
        main.pick(R.id.nav_settings)
        var view = (main.shown() as SettingsFragment).requireView()
        // Each click is stored in the preferences at once, since they are read back while the
        // settings screen is still open.
        view.findViewById<View>(R.id.sw_notify_tone).performClick()
        view.findViewById<View>(R.id.rdCombined).performClick()
        val prefs = Static.getSharedPreference(app)
        assertFalse(prefs.getBoolean("~NotifyTone~", true))
        assertTrue(prefs.getBoolean("~NotifyCombined~", false))

        // Leaving for Bookmarks and coming back builds a new settings fragment, which must read
        // the stored choices. sw_notify was never touched and stays checked.
        main.pick(R.id.nav_bookmarked)
        main.pick(R.id.nav_settings)
        view = main.shown().requireView()
        assertTrue(view.findViewById<CompoundButton>(R.id.sw_notify).isChecked)
        assertFalse(view.findViewById<CompoundButton>(R.id.sw_notify_tone).isChecked)
        assertEquals(R.id.rdCombined, view.findViewById<RadioGroup>(R.id.rdNotiStyle).checkedRadioButtonId)
    }

    @Test fun bookmarksShowTheEmptyState() {
        val main = start()
        main.pick(R.id.nav_bookmarked)
        val view = main.shown().requireView()
        // With no bookmarks stored, the error layout shows "No bookmarks" and the swipe list is
        // hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.LayoutError).visibility)
        assertEquals("No bookmarks", view.findViewById<TextView>(R.id.tvError).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.swipeNews).visibility)
    }

    @Test fun aboutShowsTheVersion_linksOpenTheBrowser_mailAndRateOpenTheirApps() {
        val main = start()
        main.pick(R.id.nav_about)
        val view = main.shown().requireView()
        // The version text is "v" followed by the app's version, 5.0.1.
        assertEquals("v5.0.1", view.findViewById<TextView>(R.id.tvAppVersion).text.toString())
        // Taps a view, idles, and returns the next started activity, or null if the tap started
        // none.
        fun tap(id: Int) = view.findViewById<View>(id).performClick().let { idle(); shadowOf(app).nextStartedActivity }
        mapOf(R.id.iBtnFB to "https://www.facebook.com/", R.id.iBtnTwitter to "https://twitter.com/",
            R.id.iBtnWeb to app.getString(R.string.janam_url), R.id.tvPrivacyPolicy to "file:///android_asset/html/privacypolicy.html",
            R.id.tvTermsConditions to "file:///android_asset/html/terms.html", R.id.tvLicenses to "file:///android_asset/html/license.html"
        ).forEach { (id, url) ->
            val page = tap(id)
            // Each web link and each bundled page opens in BrowserActivity. The link travels in
            // its INTENT_DATA extra, and startsWith allows anything appended after the expected
            // start.
            assertEquals(BrowserActivity::class.java.name, page.component!!.className)
            assertTrue(page.getStringExtra(BrowserActivity.INTENT_DATA)!!.startsWith(url))
            // Opening the asset checks that the bundled page exists; open throws if it does not.
            if (url.startsWith("file:")) app.assets.open(url.removePrefix("file:///android_asset/")).close()
        }
        // The mail button starts a mailto intent to the app's address.
        assertEquals("mailto:" + app.getString(R.string.janam_mail), tap(R.id.iBtnMail).dataString)
        // Play review fails here (no Play Store), so rating falls back to the store page
        assertEquals("https://play.google.com/store/apps/details?id=in.alrivan.janamtv", tap(R.id.tvRateThisapp).dataString)
    }
}
